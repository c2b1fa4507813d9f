/*
 * Formats one RepayRecordItemVM into the row: the amount with 元 appended, the due time, the order
 * number and the message, whose colour follows the overdue flag. Dirtiness is a bit mask, where
 * 0x1 means the item was replaced and 0x2 means a full refresh. executeBindings does not look at
 * which bit is set: it resets the mask and rewrites all four texts and the colour. setItem also
 * notifies observers of this binding that variable 65 changed before it requests the rebind.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galretix.czqb.R;
import com.galretix.czqb.module.repay.viewModel.RepayRecordItemVM;
import com.jalvorix.wireless.tools.utils.MoneyFormatUtils;

/**
 * Binds one repay record row (list_item_repay_record) to a RepayRecordItemVM: amount to repay, due
 * date, order number and the server's message (red while overdue).
 */
public class ListItemRepayRecordBinder extends ViewDataBinding {

    private final LinearLayout rootLayout;
    private final TextView amountText;
    private final TextView repayTimeText;
    private final TextView orderNoText;
    private final TextView msgText;
    private RepayRecordItemVM item;
    /**
     * Starts at -1, all bits set, so hasPendingBindings is true even before the constructor's
     * invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1;

    public ListItemRepayRecordBinder(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, null, null);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared once it is found, removing the markers mapBindings
        // matched on.
        this.rootLayout.setTag(null);
        this.amountText = (TextView) bindings[1];
        this.amountText.setTag(null);
        this.repayTimeText = (TextView) bindings[2];
        this.repayTimeText.setTag(null);
        this.orderNoText = (TextView) bindings[3];
        this.orderNoText.setTag(null);
        this.msgText = (TextView) bindings[4];
        this.msgText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static ListItemRepayRecordBinder bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/list_item_repay_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemRepayRecordBinder(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is replaced; either value leads to the
            // same full rewrite.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 65) {
            setItem((RepayRecordItemVM) variable);
            return true;
        }
        return false;
    }

    public void setItem(RepayRecordItemVM item) {
        this.item = item;
        synchronized (this) {
            // ORs in 0x1 so a pending 0x2 bit is kept.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        RepayRecordItemVM item = this.item;
        // With no item the views keep their previous texts and colour.
        if (item == null) {
            return;
        }
        // The formatted amount gets the 元 suffix appended after MoneyFormatUtils.formatAmount
        // returns.
        TextViewBindingAdapter.setText(amountText, MoneyFormatUtils.formatAmount((Object) item.getAmount()) + "元");
        TextViewBindingAdapter.setText(repayTimeText, item.getRepayTimeStr());
        TextViewBindingAdapter.setText(orderNoText, item.getOrderNo());
        TextViewBindingAdapter.setText(msgText, item.getMsg());
        // Red while isPunish is true, grey otherwise; the colour is set on every rebind, so a
        // reused row does not keep the red of an earlier overdue record.
        msgText.setTextColor(msgText.getResources().getColor(item.isPunish() ? R.color.red_btn : R.color.text_grey));
    }
}
