/*
 * Holds one InviteAwardItemRec and writes its phone and amount into the row's two text views each
 * time the binding runs. setVariable stores the record and calls invalidateAll, which raises one
 * dirty flag and requests a rebind; executeBindings clears the flag and rewrites both texts. The
 * record is not observed, so edits to it after binding show only once the variable is set again.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import com.galretix.czqb.module.mine.dataModel.recive.InviteAwardItemRec;

/**
 * Binds list_item_invite_award (variable 65: InviteAwardItemRec), a row of a friend and the award earned.
 */
public class ListItemInviteAwardBinder extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;
    private InviteAwardItemRec item;
    private boolean dirty;

    public ListItemInviteAwardBinder(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: 1 and 2 are the text views, slot 0 is not read here.
        Object[] bindings = mapBindings(bindingComponent, root, 3, null, null);
        firstText = (TextView) bindings[1];
        secondText = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Other ids return false so the caller knows this layout has no such variable.
        if (variableId != 65) {
            return false;
        }
        item = (InviteAwardItemRec) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        // A null record writes null to both texts, so a reused row is blanked rather than keeping
        // the previous friend's values.
        TextViewBindingAdapter.setText(firstText, item == null ? null : item.getPhone());
        TextViewBindingAdapter.setText(secondText, item == null ? null : item.getAmount());
    }

    public static ListItemInviteAwardBinder bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged for this layout is accepted; anything else throws before its children
        // are cast.
        if (!"layout/list_item_invite_award_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemInviteAwardBinder(bindingComponent, view);
    }
}
