/*
 * Binds the credit_accumulation_fund_act layout to a CreditAccumulationPresenter. setPresenter and
 * invalidateAll set a dirty bit and request a rebind, and executeBindings then reads the
 * presenter's view model and writes its tips text, button text and enabled state, plus a click
 * listener that calls onAccumulationFundClick. No object is registered for observation, so the
 * views change only after one of those two calls.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;

public class CreditAccumulationFundActBinder extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No view is located by id alone; every mapped view carries a binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final android.widget.TextView mboundView1;

    private final com.jalvorix.wireless.views.NoDoubleClickButton mboundView2;

    public final com.jalvorix.wireless.views.appbar.ToolBar toolbar;

    /**
     * May be null; then the texts are cleared, the button is disabled and its click listener
     * removed on the next pass.
     */
    private CreditAccumulationPresenter holder;

    private CreditAccumulationClickListener holderOnAccumulationFundClickAndroidViewViewOnClickListener;

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1;

    public CreditAccumulationFundActBinder(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 0 passed to super means no local fields are observed.
        super(bindingComponent, root, 0);

        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);

        this.mboundView2 = (com.jalvorix.wireless.views.NoDoubleClickButton) bindings[2];
        this.mboundView2.setTag(null);

        this.toolbar = (com.jalvorix.wireless.views.appbar.ToolBar) bindings[0];
        this.toolbar.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    /**
     * 0x2 is the full-invalidation bit; it and the presenter bit 0x1 together form the only mask
     * 0x3, so any pass rebinds every view.
     */
    public void invalidateAll() {
        synchronized (this) {
                    mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // holder variable id
            case 149 :
                setPresenter((CreditAccumulationPresenter) variable);
                return true;
        }
        return false;
    }

    /**
     * Stores the presenter, sets bit 0x1 and requests a rebind; notifyPropertyChanged informs
     * observers of this binding.
     */
    public void setPresenter(CreditAccumulationPresenter holder) {
        this.holder = holder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    public CreditAccumulationPresenter getHolder() {
        return holder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during the pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String holderViewModelTips = null;
        CreditAccumulationPresenter holder = this.holder;
        java.lang.String holderViewModelBtnStr = null;
        boolean holderViewModelEnable = false;
        CreditAccumulationClickListener holderOnAccumulationFundClickAndroidViewViewOnClickListener = null;
        com.galretix.czqb.module.mine.viewModel.CreditAccumulationVM viewModel = null;

        // With only two bits, any pending flag reaches this block; a null presenter or view model
        // leaves texts null, enabled false and the listener null.
        if ((dirtyFlags & 0x3L) != 0) {

                    if (holder != null) {
                        // read holder.viewModel
                        viewModel = holder.viewModel;
                        // read holder::onAccumulationFundClick
                        holderOnAccumulationFundClickAndroidViewViewOnClickListener = (((this.holderOnAccumulationFundClickAndroidViewViewOnClickListener == null) ? (this.holderOnAccumulationFundClickAndroidViewViewOnClickListener = new CreditAccumulationClickListener()) : this.holderOnAccumulationFundClickAndroidViewViewOnClickListener).setHolder(holder));
                    }


                    if (viewModel != null) {
                        // read holder.viewModel.tips
                        holderViewModelTips = viewModel.getTips();
                        // read holder.viewModel.btnStr
                        holderViewModelBtnStr = viewModel.getBtnStr();
                        // read holder.viewModel.enable
                        holderViewModelEnable = viewModel.isEnable();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, holderViewModelTips);
            this.mboundView2.setEnabled(holderViewModelEnable);
            this.mboundView2.setOnClickListener(holderOnAccumulationFundClickAndroidViewViewOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, holderViewModelBtnStr);
        }
    }
    // Listener Stub Implementations
    public static class CreditAccumulationClickListener implements android.view.View.OnClickListener{
        private CreditAccumulationPresenter value;
        /**
         * Returns null for a null presenter so no listener gets installed; onClick therefore runs
         * only with a non-null value.
         */
        public CreditAccumulationClickListener setHolder(CreditAccumulationPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAccumulationFundClick(arg0); 
        }
    }
    public static CreditAccumulationFundActBinder inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CreditAccumulationFundActBinder inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (CreditAccumulationFundActBinder)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.hxc.hbd.R.layout.credit_accumulation_fund_act, root, attachToRoot, bindingComponent);
    }
    public static CreditAccumulationFundActBinder inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CreditAccumulationFundActBinder inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.hxc.hbd.R.layout.credit_accumulation_fund_act, null, false), bindingComponent);
    }
    public static CreditAccumulationFundActBinder bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CreditAccumulationFundActBinder bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged layout/credit_accumulation_fund_act_0 is accepted; anything else
        // throws a RuntimeException naming the tag found.
        if (!"layout/credit_accumulation_fund_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreditAccumulationFundActBinder(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): holder
        flag 1 (0x2L): null
    flag mapping end*/
}
