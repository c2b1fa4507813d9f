/*
 * Binds a LendRecordItemVM, given as variable 65, to the money, time and state TextViews of
 * item_lendrecord. The item is observed as field slot 0. onFieldChange maps each known field id to
 * a single dirty bit. executeBindings checks each view against its own bit plus the whole-item and
 * full-rebind bits. A change to one property therefore rewrites only the view that shows it.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galretix.czqb.module.mine.viewModel.LendRecordItemVM;

/**
 * Binds one loan record row (item_lendrecord) to a LendRecordItemVM: money, time and the state
 * text in the state colour. Dirty bits: 0x1 item object, 0x2 money, 0x4 time, 0x8 statuStr,
 * 0x10 statusColor, 0x20 full rebind.
 */
public class ItemLendrecordBinder extends ViewDataBinding {

    private final LinearLayout rootLayout;
    private final TextView moneyText;
    private final TextView timeText;
    private final TextView stateText;
    private LendRecordItemVM item;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x20.
     */
    private long dirtyFlags = -1;

    public ItemLendrecordBinder(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Maps the 4 views with no included layouts and no id-only views, so indices 0 to 3 are
        // the root, money, time and state views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moneyText = (TextView) bindings[1];
        this.moneyText.setTag(null);
        this.timeText = (TextView) bindings[2];
        this.timeText.setTag(null);
        this.stateText = (TextView) bindings[3];
        this.stateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Only this overload exists, so callers must pass a component. A view without this layout's
     * root tag throws.
     */
    public static ItemLendrecordBinder bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_lendrecord_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemLendrecordBinder(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone is enough, because every mask in executeBindings contains it.
            dirtyFlags = 0x20L;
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
        // Only 65 is taken. Any other id returns false so the caller can try elsewhere.
        if (variableId == 65) {
            setItem((LendRecordItemVM) variable);
            return true;
        }
        return false;
    }

    public void setItem(LendRecordItemVM item) {
        // Moves slot 0's observer to the new item, so changes from the old one no longer mark this
        // row dirty.
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        long bit;
        // localFieldId is not checked, since slot 0 is the only registration. Id 0 is data
        // binding's id for a change to all properties, so it marks the whole item.
        switch (fieldId) {
            case 0:
                bit = 0x1L;
                break;
            case 78:
                bit = 0x2L;
                break;
            case 135:
                bit = 0x4L;
                break;
            case 128:
                bit = 0x8L;
                break;
            case 130:
                bit = 0x10L;
                break;
            default:
                // Unknown field ids return false, meaning the change needs no rebind.
                return false;
        }
        synchronized (this) {
            dirtyFlags |= bit;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags under the lock, so changes made during this pass are kept for
        // the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LendRecordItemVM item = this.item;
        // A null item binds nothing. The flags are already cleared, so the views keep their old
        // text until setItem runs.
        if (item == null) {
            return;
        }
        // For example, field 78 changing sets 0x2. 0x2 & 0x23 is nonzero, but the masks 0x25, 0x29
        // and 0x31 give zero, so only the money text is set.
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(moneyText, item.getMoney());
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(timeText, item.getTime());
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(stateText, item.getStatuStr());
        }
        // Colour has its own mask, so a field 130 change, which sets 0x10, recolours the state
        // text without setting it again.
        if ((dirtyFlags & 0x31L) != 0) {
            stateText.setTextColor(item.getStatusColor());
        }
    }
}
