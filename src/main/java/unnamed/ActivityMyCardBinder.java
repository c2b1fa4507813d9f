/*
 * Gives typed access to the ListView in activity_my_card; with no variables and no observed
 * fields, every binding callback does nothing and hasPendingBindings always reports false.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ListView;

/**
 * Binds activity_my_card (MyCardAct), whose rows are filled by hand: only the list is exposed.
 */
public class ActivityMyCardBinder extends ViewDataBinding {
    public final ListView listView;

    public ActivityMyCardBinder(DataBindingComponent bindingComponent, View root) {
        // Zero observer slots, since nothing in this layout is bound to data.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 2, null, null);
        // Index 1 is the list; index 0, the root, is not kept in a field.
        listView = (ListView) bindings[1];
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids are accepted, so setting any variable reports false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    public static ActivityMyCardBinder bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/activity_my_card_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyCardBinder(bindingComponent, view);
    }
}
