/*
 * Holds one InviteWithdrawItemRec and writes its amount and time into the row's two text views
 * each time the binding runs. setVariable stores the record and calls invalidateAll, which raises
 * one dirty flag and requests a rebind; executeBindings clears the flag and rewrites both texts.
 * Nothing in the record is observed, so edits made to it after binding appear only once the
 * variable is set again.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import com.galretix.czqb.module.mine.dataModel.recive.InviteWithdrawItemRec;

/**
 * Binds list_item_invite_withdraw (variable 65: InviteWithdrawItemRec), a row of an invite reward paid out: amount and time.
 */
public class ListItemInviteWithdrawBinder extends ViewDataBinding {
    public final TextView firstText;
    public final TextView secondText;
    private InviteWithdrawItemRec item;
    private boolean dirty;

    public ListItemInviteWithdrawBinder(DataBindingComponent bindingComponent, View root) {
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
        item = (InviteWithdrawItemRec) variable;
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
        // A null record writes null to both texts, blanking a reused row.
        TextViewBindingAdapter.setText(firstText, item == null ? null : item.getAmount());
        TextViewBindingAdapter.setText(secondText, item == null ? null : item.getCreateTime());
    }

    public static ListItemInviteWithdrawBinder bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged for this layout is accepted; anything else throws before its children
        // are cast.
        if (!"layout/list_item_invite_withdraw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemInviteWithdrawBinder(bindingComponent, view);
    }
}
