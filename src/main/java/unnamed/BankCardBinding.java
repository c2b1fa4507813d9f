/*
 * Binds the credit_bank_act layout to a BankCardBindPresenter and the CreditBankVM it exposes.
 * setPresenter stores the presenter and marks it dirty, and property changes of the registered
 * view model arrive through onFieldChange and set per-field bits in mDirtyFlags. executeBindings,
 * run later after requestRebind, snapshots and clears those bits and writes only the affected
 * values into the views. Four inverse listeners copy user edits from the name, card number, phone
 * and code views back into the view model. Three reusable click listener classes forward clicks
 * from the bank name view, the submit button and the countdown view to the presenter, and the
 * static inflate and bind methods build an instance from a view hierarchy.
 */
package unnamed;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.galretix.czqb.module.mine.viewModel.CreditBankVM;
import com.hxc.hbd.R;

public class BankCardBinding extends android.databinding.ViewDataBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Slot table for views that carry an id but no binding expression; the constructor reads
     * titleView from slot 10, which this table fills from the textView2 id.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.hxc.hbd.R.id.textView2, 10);
    }

    /**
     * mboundViewN is taken from index N of the bindings array; these text views are private
     * because only executeBindings writes to them.
     */
    private final android.widget.TextView mboundView1;

    private final android.widget.TextView mboundView2;

    private final android.widget.TextView mboundView3;

    private final android.widget.TextView mboundView4;

    /**
     * The three edit fields show card number, phone and code and are two-way bound:
     * executeBindings writes into them and the inverse listeners below read their text back.
     */
    private final com.jalvorix.wireless.views.editText.ClearEditText mboundView5;

    private final com.jalvorix.wireless.views.editText.ClearEditText mboundView6;

    private final com.jalvorix.wireless.views.editText.ClearEditText mboundView7;

    /**
     * Public and not written by any binding; it is exposed only so the host screen can reach the
     * view.
     */
    public final android.widget.TextView titleView;

    private final com.jalvorix.wireless.views.NoDoubleClickButton submitButton;

    /**
     * Current presenter; it may be null, and then every value read in executeBindings stays null
     * or false and all click listeners are cleared.
     */
    private BankCardBindPresenter holder;

    /**
     * Each listener object is created on the first pass with a non-null presenter and kept
     * afterwards; later passes only retarget it through setHolder.
     */
    private CreditBankThirdClickListener holderShowBankPickerAndroidViewViewOnClickListener;

    private CreditBankSecondClickListener holderOnSubmitClickAndroidViewViewOnClickListener;

    private CreditBankFirstClickListener holderOnSyncClickAndroidViewViewOnClickListener;

    /**
     * Starts with every bit set so the object reports pending bindings before the constructor's
     * invalidateAll narrows the flags to 0x200.
     */
    private long mDirtyFlags = -1;

    /**
     * Countdown view at index 8; its click is forwarded to the presenter's onSyncClick.
     */
    public final com.jalvorix.wireless.views.TimeButton countDownView;

    public final com.jalvorix.wireless.views.appbar.ToolBar toolbar;
    /**
     * The 1 passed to super is the number of observed local fields; slot 0 is the view model
     * registered in executeBindings.
     */
    public BankCardBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);

        // Collects the 11 views of the layout, indexes 0 to 10, so each can be cast by index
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);

        this.mboundView1 = (android.widget.TextView) bindings[1];
        // The tag only served to locate the view during mapBindings, so it is cleared once the
        // reference is held.
        this.mboundView1.setTag(null);

        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);

        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);

        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);

        this.mboundView5 = (com.jalvorix.wireless.views.editText.ClearEditText) bindings[5];
        this.mboundView5.setTag(null);

        this.mboundView6 = (com.jalvorix.wireless.views.editText.ClearEditText) bindings[6];
        this.mboundView6.setTag(null);

        this.mboundView7 = (com.jalvorix.wireless.views.editText.ClearEditText) bindings[7];
        this.mboundView7.setTag(null);

        this.submitButton = (com.jalvorix.wireless.views.NoDoubleClickButton) bindings[9];
        this.submitButton.setTag(null);

        // titleView is found through the id table rather than a binding tag, so its tag is not
        // touched.
        this.titleView = (android.widget.TextView) bindings[10];

        this.countDownView = (com.jalvorix.wireless.views.TimeButton) bindings[8];
        this.countDownView.setTag(null);

        this.toolbar = (com.jalvorix.wireless.views.appbar.ToolBar) bindings[0];
        this.toolbar.setTag(null);

        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);

        // Schedules the first full bind; nothing is written to the views until executeBindings
        // runs.
        invalidateAll();
    }

    /**
     * Replaces the flags with the full-invalidation bit 0x200 instead of OR-ing; every mask in
     * executeBindings contains 0x200, so the next pass rebinds every view and also installs the
     * text watchers, which only this bit triggers.
     */
    public void invalidateAll() {
        synchronized (this) {
                    mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any bit, including the full-invalidation bit, waits for executeBindings to clear
     * it.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 149, the presenter, is handled; any other id returns false so the caller
     * knows it was not consumed. A value of another type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // holder variable id
            case 149 :
                setPresenter((BankCardBindPresenter) variable);
                return true;
        }
        return false;
    }

    /**
     * Bit 0x2 is part of every read mask, so the next pass re-reads the view model from the new
     * presenter, re-registers it and rebinds the click listeners; notifyPropertyChanged informs
     * observers of this binding.
     */
    public void setPresenter(BankCardBindPresenter holder) {
        this.holder = holder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    public BankCardBindPresenter getHolder() {
        return holder;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmChange((CreditBankVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a view model property id to its dirty bit. Id 0 reports a change of the whole object
     * and sets 0x1, which sits in every field mask, so every value is re-read; an unknown id
     * returns false and causes no rebind.
     */
    private boolean onVmChange(CreditBankVM VmObj, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // again
            case 4: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // bankName
            case 13: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // cardNo
            case 18: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // code
            case 27: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // enable
            case 45: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            // name
            case 79: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // phone
            case 90: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCode = null;
        java.lang.String toolbarAndroidStringCreditBankTitle = null;
        java.lang.String submitButtonAndroidStringBankBindAgain = null;
        java.lang.String viewModelName = null;
        java.lang.String mboundView1AndroidStringCreditBankTips1 = null;
        BankCardBindPresenter holder = this.holder;
        com.galretix.czqb.module.mine.viewModel.CreditBankVM viewModel = null;
        CreditBankFirstClickListener holderOnSyncClickAndroidViewViewOnClickListener = null;
        java.lang.String viewModelPhone = null;
        boolean viewModelAgain = false;
        CreditBankThirdClickListener holderShowBankPickerAndroidViewViewOnClickListener = null;
        boolean viewModelEnable = false;
        CreditBankSecondClickListener holderOnSubmitClickAndroidViewViewOnClickListener = null;
        java.lang.String mboundView4AndroidStringBankBankCard = null;
        java.lang.String viewModelCardNo = null;
        java.lang.String viewModelBankName = null;

        // 0x3ff covers bits 0 to 9; values are read from the presenter only when at least one of
        // them is set.
        if ((dirtyFlags & 0x3ffL) != 0) {

            if (holder != null) {
                // read holder.viewModel
                viewModel = holder.viewModel;
            }
            // Registering slot 0 on every pass makes the binding follow whichever view model the
            // presenter currently holds; with a null view model the slot is left without a
            // listened object.
            updateRegistration(0, viewModel);

            if ((dirtyFlags & 0x283L) != 0) {

                    if (viewModel != null) {
                        // read holder.viewModel.code
                        viewModelCode = viewModel.getCode();
                    }
            }
            // Phone mask 0x243 is 0x200 + 0x40 + 0x2 + 0x1.
            if ((dirtyFlags & 0x243L) != 0) {

                    if (viewModel != null) {
                        // read holder.viewModel.phone
                        viewModelPhone = viewModel.getPhone();
                    }
            }
            // Card number mask 0x223 is 0x200 + 0x20 + 0x2 + 0x1.
            if ((dirtyFlags & 0x223L) != 0) {

                    if (viewModel != null) {
                        // read holder.viewModel.cardNo
                        viewModelCardNo = viewModel.getCardNo();
                    }
            }
            if ((dirtyFlags & 0x303L) != 0) {

                    if (viewModel != null) {
                        // read holder.viewModel.enable
                        viewModelEnable = viewModel.isEnable();
                    }
            }
            // Bank name mask 0x213 is 0x200 + 0x10 + 0x2 + 0x1.
            if ((dirtyFlags & 0x213L) != 0) {

                    if (viewModel != null) {
                        // read holder.viewModel.bankName
                        viewModelBankName = viewModel.getBankName();
                    }
            }
            // Mask 0x207 adds the again bit 0x4. A null view model leaves again false, so the four
            // texts then use their non-again strings.
            if ((dirtyFlags & 0x207L) != 0) {

                    if (viewModel != null) {
                        // read holder.viewModel.again
                        viewModelAgain = viewModel.isAgain();
                    }
                if((dirtyFlags & 0x207L) != 0) {
                    if(viewModelAgain) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read holder.viewModel.again ? @string/bank_bank_card : @string/bank_card_no
                    mboundView4AndroidStringBankBankCard = ((viewModelAgain) ? (this.mboundView4.getResources().getString(R.string.bank_bank_card)) : (this.mboundView4.getResources().getString(R.string.bank_card_no)));
                    // read holder.viewModel.again ? @string/bank_bind_again : @string/bank_bind_save
                    submitButtonAndroidStringBankBindAgain = ((viewModelAgain) ? (this.submitButton.getResources().getString(R.string.bank_bind_again)) : (this.submitButton.getResources().getString(R.string.bank_bind_save)));
                    // read holder.viewModel.again ? @string/credit_bank_tips1 : @string/credit_bank_tips
                    mboundView1AndroidStringCreditBankTips1 = ((viewModelAgain) ? (this.mboundView1.getResources().getString(R.string.credit_bank_tips1)) : (this.mboundView1.getResources().getString(R.string.credit_bank_tips)));
                    // read holder.viewModel.again ? @string/credit_bank_again_title : @string/credit_bank_title
                    toolbarAndroidStringCreditBankTitle = ((viewModelAgain) ? (this.toolbar.getResources().getString(R.string.credit_bank_again_title)) : (this.toolbar.getResources().getString(R.string.credit_bank_title)));
            }
            // Name mask 0x20b is 0x200 + 0x8 + 0x2 + 0x1.
            if ((dirtyFlags & 0x20bL) != 0) {

                    if (viewModel != null) {
                        // read holder.viewModel.name
                        viewModelName = viewModel.getName();
                    }
            }
            // Listeners depend only on the presenter, so their mask 0x202 is full invalidation or
            // a new presenter; view model changes never touch them.
            if ((dirtyFlags & 0x202L) != 0) {

                    if (holder != null) {
                        // read holder::onSyncClick
                        holderOnSyncClickAndroidViewViewOnClickListener = (((this.holderOnSyncClickAndroidViewViewOnClickListener == null) ? (this.holderOnSyncClickAndroidViewViewOnClickListener = new CreditBankFirstClickListener()) : this.holderOnSyncClickAndroidViewViewOnClickListener).setHolder(holder));
                        // read holder::onSubmitClick
                        holderOnSubmitClickAndroidViewViewOnClickListener = (((this.holderOnSubmitClickAndroidViewViewOnClickListener == null) ? (this.holderOnSubmitClickAndroidViewViewOnClickListener = new CreditBankSecondClickListener()) : this.holderOnSubmitClickAndroidViewViewOnClickListener).setHolder(holder));
                        // read holder::showBankPicker
                        holderShowBankPickerAndroidViewViewOnClickListener = (((this.holderShowBankPickerAndroidViewViewOnClickListener == null) ? (this.holderShowBankPickerAndroidViewViewOnClickListener = new CreditBankThirdClickListener()) : this.holderShowBankPickerAndroidViewViewOnClickListener).setHolder(holder));
                    }
            }
        }
        // The tips label, card label, submit text and toolbar title all follow again, so they are
        // written together under its mask.
        if ((dirtyFlags & 0x207L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringCreditBankTips1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringBankBankCard);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, submitButtonAndroidStringBankBindAgain);
            // The toolbar title goes through the project's BindingAdapters.setTitle instead of a
            // plain setText.
            BindingAdapters.setTitle(this.toolbar, toolbarAndroidStringCreditBankTitle);
        }
        if ((dirtyFlags & 0x20bL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelName);
        }
        // Watchers are attached only on full invalidation because the inverse listeners are fixed
        // fields that read the current presenter when they fire, so a new presenter does not
        // require reattaching them.
        if ((dirtyFlags & 0x200L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)mboundView2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView5, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)mboundView5androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)mboundView6androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (android.databinding.InverseBindingListener)mboundView7androidTextAttrChanged);
        }
        // With a null presenter these locals stay null, which removes the click listeners from all
        // three views.
        if ((dirtyFlags & 0x202L) != 0) {

            this.mboundView3.setOnClickListener(holderShowBankPickerAndroidViewViewOnClickListener);
            this.submitButton.setOnClickListener(holderOnSubmitClickAndroidViewViewOnClickListener);
            this.countDownView.setOnClickListener(holderOnSyncClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x213L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBankName);
        }
        if ((dirtyFlags & 0x223L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelCardNo);
        }
        if ((dirtyFlags & 0x243L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelPhone);
        }
        if ((dirtyFlags & 0x283L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelCode);
        }
        // With no view model, viewModelEnable stays false and the submit button is disabled.
        if ((dirtyFlags & 0x303L) != 0) {

            this.submitButton.setEnabled(viewModelEnable);
        }
    }
    /**
     * Runs on each text change of the name view and stores the text in the view model; if the
     * presenter or its view model is null the edit is not stored anywhere.
     */
    private android.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of holder.viewModel.name
            //         is holder.viewModel.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            BankCardBindPresenter holder = BankCardBinding.this.holder;
            com.galretix.czqb.module.mine.viewModel.CreditBankVM viewModel = null;

            if ((holder) != null) {
                // read holder.viewModel
                viewModel = holder.viewModel;


                // read holder.viewModel.setName(callbackArg_0)
                if ((viewModel) != null) {
                    viewModel.setName(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for the card number field: its text is stored with setCardNo, or dropped when
     * there is no presenter or view model.
     */
    private android.databinding.InverseBindingListener mboundView5androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of holder.viewModel.cardNo
            //         is holder.viewModel.setCardNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView5);
            BankCardBindPresenter holder = BankCardBinding.this.holder;
            com.galretix.czqb.module.mine.viewModel.CreditBankVM viewModel = null;

            if ((holder) != null) {
                // read holder.viewModel
                viewModel = holder.viewModel;


                // read holder.viewModel.setCardNo(callbackArg_0)
                if ((viewModel) != null) {
                    viewModel.setCardNo(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for the phone field, stored through setPhone.
     */
    private android.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of holder.viewModel.phone
            //         is holder.viewModel.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            BankCardBindPresenter holder = BankCardBinding.this.holder;
            com.galretix.czqb.module.mine.viewModel.CreditBankVM viewModel = null;

            if ((holder) != null) {
                // read holder.viewModel
                viewModel = holder.viewModel;


                // read holder.viewModel.setPhone(callbackArg_0)
                if ((viewModel) != null) {
                    viewModel.setPhone(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for the code field, stored through setCode.
     */
    private android.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of holder.viewModel.code
            //         is holder.viewModel.setCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            BankCardBindPresenter holder = BankCardBinding.this.holder;
            com.galretix.czqb.module.mine.viewModel.CreditBankVM viewModel = null;

            if ((holder) != null) {
                // read holder.viewModel
                viewModel = holder.viewModel;


                // read holder.viewModel.setCode(callbackArg_0)
                if ((viewModel) != null) {
                    viewModel.setCode(callbackArg_0);
                }
            }
        }
    };
    // Listener Stub Implementations
    public static class CreditBankFirstClickListener implements android.view.View.OnClickListener{
        private BankCardBindPresenter value;
        /**
         * Returns null for a null presenter so the caller installs no listener; as a result
         * onClick only runs while value is non-null.
         */
        public CreditBankFirstClickListener setHolder(BankCardBindPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to countDownView in executeBindings.
            this.value.onSyncClick(arg0); 
        }
    }
    public static class CreditBankSecondClickListener implements android.view.View.OnClickListener{
        private BankCardBindPresenter value;
        /**
         * Same null rule as the other listener classes.
         */
        public CreditBankSecondClickListener setHolder(BankCardBindPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to submitButton.
            this.value.onSubmitClick(arg0); 
        }
    }
    public static class CreditBankThirdClickListener implements android.view.View.OnClickListener{
        private BankCardBindPresenter value;
        /**
         * Same null rule as the other listener classes.
         */
        public CreditBankThirdClickListener setHolder(BankCardBindPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached to the bank name view mboundView3.
            this.value.showBankPicker(arg0); 
        }
    }
    /**
     * Uses the default binding component; with a parent, DataBindingUtil inflates the layout and
     * creates the binding in one call.
     */
    public static BankCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BankCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (BankCardBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.hxc.hbd.R.layout.credit_bank_act, root, attachToRoot, bindingComponent);
    }
    public static BankCardBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BankCardBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds the result, so the root is not attached
        // anywhere.
        return bind(inflater.inflate(com.hxc.hbd.R.layout.credit_bank_act, null, false), bindingComponent);
    }
    public static BankCardBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static BankCardBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged layout/credit_bank_act_0 is accepted; any other tag, including none,
        // throws a RuntimeException that names the tag found.
        if (!"layout/credit_bank_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BankCardBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): holder
        flag 2 (0x4L): viewModel.again
        flag 3 (0x8L): viewModel.name
        flag 4 (0x10L): viewModel.bankName
        flag 5 (0x20L): viewModel.cardNo
        flag 6 (0x40L): viewModel.phone
        flag 7 (0x80L): viewModel.code
        flag 8 (0x100L): viewModel.enable
        flag 9 (0x200L): null
        flags 10-17 (0x400L-0x20000L): viewModel.again branches
    flag mapping end*/
}
