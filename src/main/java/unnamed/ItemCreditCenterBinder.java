/*
 * Binds a CreditCenterItemVM, given as variable 65, to the five mapped views of
 * item_credit_center. The item is registered as observed field slot 0, so its property changes
 * arrive in onFieldChange and only set dirty bits. executeBindings later takes and clears the bits
 * under a lock and updates the views they cover. Field id 51 sets a bit that refreshes only the
 * icon. Any other field id refreshes the icon and every text.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galretix.czqb.module.mine.viewModel.CreditCenterItemVM;
import com.galretix.czqb.views.iconfont.IconTextView;
import com.hxc.hbd.R;

/**
 * Binds a CreditCenterItemVM (variable 65) to item_credit_center: icon font, title, tips and the
 * state text, highlighted when done. Listens to the item, so a new state rebinds the row.
 */
public class ItemCreditCenterBinder extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout containerLayout;
    private final IconTextView iconView;
    private final TextView titleView;
    private final TextView tipsView;
    private final TextView statusView;
    private CreditCenterItemVM viewModel;
    /** Bit 0: the item changed; bit 1: icon font; bit 2: all. */
    private long mDirtyFlags = -1;

    public ItemCreditCenterBinder(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable field slots; slot 0 is the item.
        super(bindingComponent, root, 1);
        // Maps 5 views: the container, icon, title, tips and status, in the order the casts below
        // expect.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.iconView = (IconTextView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.tipsView = (TextView) bindings[3];
        this.tipsView.setTag(null);
        this.statusView = (TextView) bindings[4];
        this.statusView.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit. Nothing is drawn until a model is set, because
        // executeBindings returns early on null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, since 0x4 is included in both masks in executeBindings and
            // so already covers every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only 65 is accepted. Any other id returns false, so the caller knows this binding did
        // not take it.
        if (variableId == 65) {
            setViewModel((CreditCenterItemVM) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(CreditCenterItemVM viewModel) {
        // Replaces the observer on slot 0, so changes from a previously bound item stop reaching
        // this binding.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    public CreditCenterItemVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            // For example, a change to field 51 sets 0x2. In executeBindings, 0x2 & 0x7 is nonzero
            // and 0x2 & 0x5 is zero, so only the icon text is set again.
            mDirtyFlags |= fieldId == 51 ? 0x2L : 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot and clears it under the lock, so a change that arrives while the views
        // update sets fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreditCenterItemVM viewModel = this.viewModel;
        // With no model the flags are already cleared and the views keep what they showed. The
        // next setViewModel sets 0x1 again.
        if (viewModel == null) {
            return;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.iconView.setText(viewModel.getIconFont());
        }
        if ((dirtyFlags & 0x5L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModel.getTitle());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tipsView, viewModel.getTips());
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, viewModel.isComplete());
            // Chooses between two fixed ARGB colours by isState, and does so in the same pass as
            // the texts.
            this.statusView.setTextColor(viewModel.isState() ? 0xfffe891f : 0xff555555);
        }
    }

    public static ItemCreditCenterBinder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCreditCenterBinder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates item_credit_center through DataBindingUtil with the given component. The binder
        // is the result of that call, not built directly here.
        return DataBindingUtil.<ItemCreditCenterBinder>inflate(inflater, R.layout.item_credit_center, root, attachToRoot, bindingComponent);
    }

    public static ItemCreditCenterBinder bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCreditCenterBinder bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged as this layout's root can be wrapped. Any other view throws and names
        // the tag it found.
        if (!"layout/item_credit_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCreditCenterBinder(bindingComponent, view);
    }
}
