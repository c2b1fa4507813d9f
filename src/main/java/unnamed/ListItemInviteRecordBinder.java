/*
 * Holds one InviteRecordItemRec and writes its phone and registration time into two text views,
 * and its visibility value onto the detail mark, each time the binding runs. setVariable stores
 * the record and calls invalidateAll, which raises one dirty flag and requests a rebind;
 * executeBindings clears it and rewrites the views. The record is not observed, so later edits to
 * it show only after the variable is set again.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import com.galretix.czqb.module.mine.dataModel.recive.InviteRecordItemRec;

/**
 * Binds list_item_invite_record (variable 65: InviteRecordItemRec), a row of an invited friend: phone and registration time, with the detail mark the list hides.
 */
public class ListItemInviteRecordBinder extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;
    private final View detailMark;
    private InviteRecordItemRec item;
    private boolean dirty;

    public ListItemInviteRecordBinder(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: 1 and 2 are the texts, 3 is the detail mark, slot 0 is not read.
        Object[] bindings = mapBindings(bindingComponent, root, 4, null, null);
        firstText = (TextView) bindings[1];
        secondText = (TextView) bindings[2];
        detailMark = (View) bindings[3];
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
        if (variableId != 65) {
            return false;
        }
        item = (InviteRecordItemRec) variable;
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
        // A null record blanks both texts rather than leaving an earlier record's values.
        TextViewBindingAdapter.setText(firstText, item == null ? null : item.getPhone());
        TextViewBindingAdapter.setText(secondText, item == null ? null : item.getCreateTime());
        // The mark takes the record's value directly as a View visibility constant; with no record
        // it keeps its last state, unlike the two texts above.
        if (item != null) {
            detailMark.setVisibility(item.getVisibility());
        }
    }

    public static ListItemInviteRecordBinder bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged for this layout is accepted; anything else throws before the
        // constructor casts its children.
        if (!"layout/list_item_invite_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemInviteRecordBinder(bindingComponent, view);
    }
}
