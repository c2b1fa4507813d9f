/*
 * Binds the credit_bank_bind_act layout to a CreditBankPresenter. It shows bank name, formatted
 * card number, formatted phone and remark from the presenter's CreditBankVM, and enables the
 * submit button from the presenter's loanOrderFree field. Two objects are observed, the view model
 * as local field 0 and loanOrderFree as local field 1; their changes set dirty bits in
 * onFieldChange, and executeBindings snapshots those bits and refreshes only the views whose masks
 * match. A click on the submit button goes to the presenter's openBankPage through a reusable
 * listener.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.galretix.czqb.module.mine.viewModel.CreditBankVM;

public class CreditBankBindActBinder extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * No view is located by id alone; every mapped view carries a binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    private final android.widget.TextView mboundView1;

    private final android.widget.TextView mboundView2;

    private final android.widget.TextView mboundView3;

    private final android.widget.TextView mboundView4;

    public final com.jalvorix.wireless.views.NoDoubleClickButton submitButton;

    public final com.jalvorix.wireless.views.appbar.ToolBar toolbar;

    /**
     * May be null; then the bound texts and the click listener are cleared and the button is
     * disabled.
     */
    private CreditBankPresenter holder;

    /**
     * Created on the first pass with a non-null presenter and then reused.
     */
    private CreditBankBindClickListener holderOpenBankPageAndroidViewViewOnClickListener;

    /**
     * All bits set until the constructor's invalidateAll replaces them with 0x80.
     */
    private long mDirtyFlags = -1;

    public CreditBankBindActBinder(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two observed local fields: slot 0 for the view model and slot 1 for loanOrderFree.
        super(bindingComponent, root, 2);

        // Collects the 6 views, indexes 0 to 5, so each can be cast by index.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);

        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);

        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);

        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);

        this.submitButton = (com.jalvorix.wireless.views.NoDoubleClickButton) bindings[5];
        this.submitButton.setTag(null);

        this.toolbar = (com.jalvorix.wireless.views.appbar.ToolBar) bindings[0];
        this.toolbar.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                    // 0x80 is the full-invalidation bit, present in every mask, so the next pass
                    // refreshes every view.
                    mDirtyFlags = 0x80L;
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
                setPresenter((CreditBankPresenter) variable);
                return true;
        }
        return false;
    }

    /**
     * Bit 0x4 is in every mask except the loanOrderFree-only combination, so a new presenter
     * causes the view model, loanOrderFree and listener to be read again.
     */
    public void setPresenter(CreditBankPresenter holder) {
        this.holder = holder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    public CreditBankPresenter getHolder() {
        return holder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot; slot 1 is cast unchecked to ObservableField<Boolean>,
        // matching what executeBindings registers there.
        switch (localFieldId) {
            case 0 :
                return onVmChange((CreditBankVM) object, fieldId);
            case 1 :
                return onEnableChange((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0 reports a whole-object change and sets 0x1, which is in every view model mask; unknown
     * ids return false and cause no rebind.
     */
    private boolean onVmChange(CreditBankVM VmObj, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // bankName
            case 13: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // cardNo
            case 18: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // phone
            case 90: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // remark
            case 113: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles the loanOrderFree field registered in slot 1; an ObservableField reports changes of
     * its value with id 0, which sets bit 0x2.
     */
    private boolean onEnableChange(android.databinding.ObservableField<java.lang.Boolean> EnableObj, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes arriving mid-pass are kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhone = null;
        java.lang.String viewModelBankName = null;
        CreditBankPresenter holder = this.holder;
        CreditBankBindClickListener holderOpenBankPageAndroidViewViewOnClickListener = null;
        com.galretix.czqb.module.mine.viewModel.CreditBankVM viewModel = null;
        java.lang.String viewModelRemark = null;
        java.lang.Boolean loanOrderFreeGet = null;
        java.lang.String viewModelCardNo = null;
        android.databinding.ObservableField<java.lang.Boolean> loanOrderFree = null;

        // 0xff covers all eight bits; the reads below happen only when something is pending.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xfd is every bit except 0x2, so a change of loanOrderFree alone does not re-read
            // the view model.
            if ((dirtyFlags & 0xfdL) != 0) {

                    if (holder != null) {
                        // read holder.viewModel
                        viewModel = holder.viewModel;
                    }
                    // Re-registering slot 0 on every such pass makes the binding follow whichever
                    // view model the presenter holds now.
                    updateRegistration(0, viewModel);

                    // Phone mask 0xa5 is 0x80 + 0x20 + 0x4 + 0x1. The raw phone goes through
                    // formatPhone before display, including when it was not read because the view
                    // model is null.
                    if ((dirtyFlags & 0xa5L) != 0) {

                            if (viewModel != null) {
                                // read holder.viewModel.phone
                                viewModelPhone = viewModel.getPhone();
                            }


                            // read MoneyFormatUtils.formatPhone(holder.viewModel.phone)
                            viewModelPhone = com.jalvorix.wireless.tools.utils.MoneyFormatUtils.formatPhone(viewModelPhone);
                    }
                    // Card number mask 0x95 is 0x80 + 0x10 + 0x4 + 0x1; the value is shown only
                    // after formatBankCardNo.
                    if ((dirtyFlags & 0x95L) != 0) {

                            if (viewModel != null) {
                                // read holder.viewModel.cardNo
                                viewModelCardNo = viewModel.getCardNo();
                            }


                            // read MoneyFormatUtils.formatBankCardNo(holder.viewModel.cardNo)
                            viewModelCardNo = com.jalvorix.wireless.tools.utils.MoneyFormatUtils.formatBankCardNo(viewModelCardNo);
                    }
                    // Bank name mask 0x8d is 0x80 + 0x8 + 0x4 + 0x1 and is shown unformatted.
                    if ((dirtyFlags & 0x8dL) != 0) {

                            if (viewModel != null) {
                                // read holder.viewModel.bankName
                                viewModelBankName = viewModel.getBankName();
                            }
                    }
                    // Remark mask 0xc5 is 0x80 + 0x40 + 0x4 + 0x1.
                    if ((dirtyFlags & 0xc5L) != 0) {

                            if (viewModel != null) {
                                // read holder.viewModel.remark
                                viewModelRemark = viewModel.getRemark();
                            }
                    }
            }
            // Mask 0x86 is full invalidation, presenter or loanOrderFree. Reading the field from
            // the presenter again picks up a replaced ObservableField and registers it in slot 1.
            if ((dirtyFlags & 0x86L) != 0) {

                        if (holder != null) {
                            // read holder.loanOrderFree
                            loanOrderFree = holder.loanOrderFree;
                        }
                        updateRegistration(1, loanOrderFree);


                        // With no presenter or field, loanOrderFreeGet stays null.
                        if (loanOrderFree != null) {
                            // read holder.loanOrderFree.get()
                            loanOrderFreeGet = loanOrderFree.get();
                        }
            }
            // The listener depends only on the presenter, so mask 0x84 is full invalidation or a
            // new presenter.
            if ((dirtyFlags & 0x84L) != 0) {

                    if (holder != null) {
                        // read holder::openBankPage
                        holderOpenBankPageAndroidViewViewOnClickListener = (((this.holderOpenBankPageAndroidViewViewOnClickListener == null) ? (this.holderOpenBankPageAndroidViewViewOnClickListener = new CreditBankBindClickListener()) : this.holderOpenBankPageAndroidViewViewOnClickListener).setHolder(holder));
                    }
            }
        }
        if ((dirtyFlags & 0x8dL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelBankName);
        }
        if ((dirtyFlags & 0x95L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCardNo);
        }
        if ((dirtyFlags & 0xa5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPhone);
        }
        if ((dirtyFlags & 0xc5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelRemark);
        }
        if ((dirtyFlags & 0x86L) != 0) {

            // A null Boolean counts as false, so the button stays disabled until loanOrderFree
            // holds true; checking null first also avoids unboxing null.
            this.submitButton.setEnabled(loanOrderFreeGet != null && loanOrderFreeGet);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // A null presenter leaves this local null, which removes the click listener.
            this.submitButton.setOnClickListener(holderOpenBankPageAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class CreditBankBindClickListener implements android.view.View.OnClickListener{
        private CreditBankPresenter value;
        /**
         * Returns null for a null presenter so no listener is installed; onClick therefore runs
         * only with a non-null value.
         */
        public CreditBankBindClickListener setHolder(CreditBankPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.openBankPage(arg0); 
        }
    }
    public static CreditBankBindActBinder inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CreditBankBindActBinder inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (CreditBankBindActBinder)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.hxc.hbd.R.layout.credit_bank_bind_act, root, attachToRoot, bindingComponent);
    }
    public static CreditBankBindActBinder inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CreditBankBindActBinder inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.hxc.hbd.R.layout.credit_bank_bind_act, null, false), bindingComponent);
    }
    public static CreditBankBindActBinder bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CreditBankBindActBinder bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged layout/credit_bank_bind_act_0 is accepted; anything else throws a
        // RuntimeException naming the tag found.
        if (!"layout/credit_bank_bind_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreditBankBindActBinder(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): loanOrderFree
        flag 2 (0x4L): holder
        flag 3 (0x8L): viewModel.bankName
        flag 4 (0x10L): viewModel.cardNo
        flag 5 (0x20L): viewModel.phone
        flag 6 (0x40L): viewModel.remark
        flag 7 (0x80L): null
    flag mapping end*/
}
