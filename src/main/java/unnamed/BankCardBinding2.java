/*
 * Binds the quick_repay_act layout to a BankCardPresenter. The presenter's payVM supplies the
 * name, masked ID card, bank card, bank name, phone number and code text, and the presenter's
 * methods become the click handlers of the submit, send-code and bank-name views. Updates move
 * through dirty bits: setHandler and change events from payVM set bits, requestRebind schedules
 * executeBindings, and executeBindings reads only the values whose bits are set and pushes them to
 * the matching views. Three edit fields also flow back, because their inverse listeners copy typed
 * text into payVM setters.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galretix.czqb.module.repay.viewModel.JdPayVM;
import com.jalvorix.wireless.views.NoDoubleClickButton;
import com.jalvorix.wireless.views.TimeButton;
import com.jalvorix.wireless.views.appbar.ToolBar;
import com.jalvorix.wireless.views.editText.ClearEditText;
import com.hxc.hbd.R;

public class BankCardBinding2 extends ViewDataBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // tv_bank_address has no binding expression, so it is found by its resource id and stored
        // at slot 9 of the bindings array rather than through a binding tag.
        sViewsWithIds.put(R.id.tv_bank_address, 9);
    }

    public final ClearEditText bankCardEdit;
    public final ClearEditText codeEdit;
    public final TextView idCardText;
    public final TextView nameText;
    public final ClearEditText phoneNumEdit;
    public final NoDoubleClickButton submitButton;
    public final TimeButton sendCodeButton;
    public final ToolBar toolbar;
    public final TextView bankNameText;
    public final TextView bankAddressText;
    /**
     * This is the only binding variable. Every model value is read through handler.payVM, so
     * replacing the handler (bit 0x2) makes every view rebind.
     */
    private BankCardPresenter handler;
    /**
     * These click adapters are cached across rebinds, so a new handler only swaps their target
     * instead of allocating new listeners.
     */
    private SendCodeClickListener sendCodeListener;
    private SubmitClickListener submitListener;
    private BankNameClickListener bankNameListener;
    /**
     * Writes the bank-card field back to the model by reading the current text and storing it with
     * setBankCard. With no handler or no payVM the typed text is dropped. The code and phone
     * watchers below do the same for their fields.
     */
    private InverseBindingListener bankCardWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.payVM.bankCard
            String bankCard = TextViewBindingAdapter.getTextString(bankCardEdit);
            BankCardPresenter handler = BankCardBinding2.this.handler;
            if (handler != null) {
                JdPayVM payVM = handler.payVM;
                if (payVM != null) {
                    payVM.setBankCard(bankCard);
                }
            }
        }
    };
    private InverseBindingListener codeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.payVM.code
            String code = TextViewBindingAdapter.getTextString(codeEdit);
            BankCardPresenter handler = BankCardBinding2.this.handler;
            if (handler != null) {
                JdPayVM payVM = handler.payVM;
                if (payVM != null) {
                    payVM.setCode(code);
                }
            }
        }
    };
    private InverseBindingListener phoneNumWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.payVM.phoneNum
            String phoneNum = TextViewBindingAdapter.getTextString(phoneNumEdit);
            BankCardPresenter handler = BankCardBinding2.this.handler;
            if (handler != null) {
                JdPayVM payVM = handler.payVM;
                if (payVM != null) {
                    payVM.setPhoneNum(phoneNum);
                }
            }
        }
    };
    /**
     * Pending-update bits are 0x1 for the whole payVM, 0x2 handler, 0x4 name, 0x8 idCard, 0x10
     * bankCard, 0x20 bankName, 0x40 phoneNum, 0x80 code and 0x100 full refresh. The value starts
     * as all ones until the constructor's invalidateAll narrows it to 0x100.
     */
    private long dirtyFlags = -1;

    public BankCardBinding2(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots, and slot 0 holds the payVM registration made in
        // executeBindings.
        super(bindingComponent, root, 1);
        // Collects the layout's 10 views into an array indexed by binding slot, 0 to 9. Tagged
        // views are found by tag, and tv_bank_address is found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.bankCardEdit = (ClearEditText) bindings[3];
        // Each tagged view's lookup tag is cleared once it has been mapped. bankAddressText was
        // found by id, so it is skipped.
        this.bankCardEdit.setTag(null);
        this.codeEdit = (ClearEditText) bindings[6];
        this.codeEdit.setTag(null);
        this.idCardText = (TextView) bindings[2];
        this.idCardText.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.phoneNumEdit = (ClearEditText) bindings[5];
        this.phoneNumEdit.setTag(null);
        this.submitButton = (NoDoubleClickButton) bindings[8];
        this.submitButton.setTag(null);
        this.sendCodeButton = (TimeButton) bindings[7];
        this.sendCodeButton.setTag(null);
        this.toolbar = (ToolBar) bindings[0];
        this.toolbar.setTag(null);
        this.bankNameText = (TextView) bindings[4];
        this.bankNameText.setTag(null);
        this.bankAddressText = (TextView) bindings[9];
        // Tags the root with this binding, then schedules a first full bind so the views are
        // filled on the first pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Inflate overloads without a component use the default DataBindingComponent. The ViewGroup
     * variants go through DataBindingUtil, and the others inflate a detached view and hand it to
     * bind.
     */
    public static BankCardBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static BankCardBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (BankCardBinding2) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.quick_repay_act, root, attachToRoot, bindingComponent);
    }

    public static BankCardBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BankCardBinding2 inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.quick_repay_act, null, false), bindingComponent);
    }

    public static BankCardBinding2 bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static BankCardBinding2 bind(View view, DataBindingComponent bindingComponent) {
        // Throws when the root tag does not name quick_repay_act, instead of casting views from
        // some other layout.
        if (!"layout/quick_repay_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BankCardBinding2(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 is in every mask checked in executeBindings, so
                // this single bit refreshes all values, listeners and watchers.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit still waits for executeBindings, including right after
            // construction.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // 149 is the id this binding maps to handler, and it is reused in notifyPropertyChanged.
        // Any other id leaves nothing set and returns false.
        boolean variableSet = true;
            switch (variableId) {
        
            case 149 :
                setHandler((BankCardPresenter) variable);
                break;
            default:
                variableSet = false;
                    break;
        }
        return variableSet;
    }

    public void setHandler(BankCardPresenter Handler) {
        this.handler = Handler;
        synchronized(this) {
            // Bit 0x2 is part of every value mask, so a new handler re-reads every field from its
            // payVM and retargets all three click adapters.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    public BankCardPresenter getHandler() {
        return handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object, the payVM registered in executeBindings. Events from
        // any other slot cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onVmFieldChange((JdPayVM) object, fieldId);
        }
        return false;
    }
    private boolean onVmFieldChange(JdPayVM VmFieldBankCard, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole payVM changed, and bit 0x1 is in every value mask, so all
            // six fields are re-read. The other cases mark one property each. For example, a
            // phoneNum event (94) sets 0x40, so executeBindings calls only getPhoneNum and updates
            // only phoneNumEdit.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            // bankCard
            case 11: {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            // bankName
            case 13: {
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
            // code
            case 27: {
                synchronized(this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
            // idCard
            case 53: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            // name
            case 79: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            // phoneNum
            case 94: {
                synchronized(this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        // Property ids that are not listed here mark nothing and return false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits while holding the lock. A change that arrives while the views
        // are being updated then sets fresh bits and is handled by the next pass instead of being
        // wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String vmBankCard = null;
        java.lang.String vmGetCode = null;
        java.lang.String vmName = null;
        java.lang.String vmGetPhoneNum = null;
        SendCodeClickListener vmBankCardHandlerGetOnSignClickAndroidViewViewOnClickListenerSendCodeListenerSetHandlerHandlerJava = null;
        SubmitClickListener vmBankCardHandlerOnQuickRepayClickAndroidViewViewOnClickListenerSubmitListenerSetHandlerHandlerJava = null;
        java.lang.String vmGetBankName = null;
        java.lang.String vmGetIdCardMaskForBuriedPoint = null;
        BankNameClickListener vmBankCardHandlerShowBankPickerAndroidViewViewOnClickListenerBankNameListenerSetHandlerHandlerJava = null;
        BankCardPresenter handler = this.handler;
        // 0x1ff covers every bit, so the payVM is looked up on any pending change.
        if ((dirtyFlags & 0x1ffL) != 0) {
                JdPayVM vm = null;
                if (handler != null) {
                    vm = handler.payVM;
                }
                // Re-registers slot 0 on the current payVM on each pass, so after a handler swap,
                // change events come from the new model. With no handler, vm is null and slot 0
                // observes nothing.
                updateRegistration(0, vm);

                // Each mask is its property bit plus 0x100, 0x2 and 0x1. For code, 0x183 =
                // 0x100|0x80|0x2|0x1. When vm is null the local stays null, and the view is
                // blanked below.
                if ((dirtyFlags & 0x183L) != 0 && vm != null) {
                        vmGetCode = vm.getCode();
                }
                if ((dirtyFlags & 0x10bL) != 0) {
                        // Unlike the other reads, PhoneMasker.mask is still called when vm is
                        // null, with a null argument.
                        vmGetIdCardMaskForBuriedPoint = PhoneMasker.mask(vm != null ? vm.getIdCard() : null);
                }
                if ((dirtyFlags & 0x123L) != 0 && vm != null) {
                        vmGetBankName = vm.getBankName();
                }
                if ((dirtyFlags & 0x143L) != 0 && vm != null) {
                        vmGetPhoneNum = vm.getPhoneNum();
                }
                if ((dirtyFlags & 0x113L) != 0 && vm != null) {
                        vmBankCard = vm.getBankCard();
                }
                if ((dirtyFlags & 0x107L) != 0 && vm != null) {
                        vmName = vm.getName();
                }

                // Listeners are recomputed only for a new handler or a full refresh. With a null
                // handler the locals stay null, so all three views lose their click listeners
                // below.
                if ((dirtyFlags & 0x102L) != 0) {
                    if (handler != null) {
                            // read handler::onSignClick
                            vmBankCardHandlerGetOnSignClickAndroidViewViewOnClickListenerSendCodeListenerSetHandlerHandlerJava = (((sendCodeListener == null) ? (sendCodeListener = new SendCodeClickListener()) : sendCodeListener).setHandler(handler));
                            // read handler::onQuickRepayClick
                            vmBankCardHandlerOnQuickRepayClickAndroidViewViewOnClickListenerSubmitListenerSetHandlerHandlerJava = (((submitListener == null) ? (submitListener = new SubmitClickListener()) : submitListener).setHandler(handler));
                            // read handler::showBankPicker
                            vmBankCardHandlerShowBankPickerAndroidViewViewOnClickListenerBankNameListenerSetHandlerHandlerJava = (((bankNameListener == null) ? (bankNameListener = new BankNameClickListener()) : bankNameListener).setHandler(handler));
                    }
            }
        }
        // TextViewBindingAdapter.setText leaves the view unchanged when the text is equal. This
        // keeps the write-back watcher from looping from view to model and back on every
        // keystroke.
        if ((dirtyFlags & 0x113L) != 0) {
            TextViewBindingAdapter.setText(this.bankCardEdit, vmBankCard);
        }
        // Watchers are attached only on a full refresh (0x100). They look up handler.payVM when an
        // event fires, so a handler change needs no reattachment.
        if ((dirtyFlags & 0x100L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.bankCardEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, bankCardWatcher);
            TextViewBindingAdapter.setTextWatcher(this.codeEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, codeWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneNumEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneNumWatcher);
        }
        if ((dirtyFlags & 0x183L) != 0) {
            TextViewBindingAdapter.setText(this.codeEdit, vmGetCode);
        }
        if ((dirtyFlags & 0x10bL) != 0) {
            TextViewBindingAdapter.setText(this.idCardText, vmGetIdCardMaskForBuriedPoint);
        }
        if ((dirtyFlags & 0x107L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, vmName);
        }
        if ((dirtyFlags & 0x143L) != 0) {
            TextViewBindingAdapter.setText(this.phoneNumEdit, vmGetPhoneNum);
        }
        // A null listener here replaces any listener set on an earlier pass.
        if ((dirtyFlags & 0x102L) != 0) {
            this.submitButton.setOnClickListener(vmBankCardHandlerOnQuickRepayClickAndroidViewViewOnClickListenerSubmitListenerSetHandlerHandlerJava);
            this.sendCodeButton.setOnClickListener(vmBankCardHandlerGetOnSignClickAndroidViewViewOnClickListenerSendCodeListenerSetHandlerHandlerJava);
            this.bankNameText.setOnClickListener(vmBankCardHandlerShowBankPickerAndroidViewViewOnClickListenerBankNameListenerSetHandlerHandlerJava);
        }
        if ((dirtyFlags & 0x123L) != 0) {
            TextViewBindingAdapter.setText(this.bankNameText, vmGetBankName);
        }
    }
    // Listener Stub Implementations
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        private BankCardPresenter handler;
        /**
         * Returns null for a null presenter, which makes executeBindings clear the view's
         * listener.
         */
        public SubmitClickListener setHandler(BankCardPresenter value) {
            this.handler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click to the presenter set on the most recent rebind.
            this.handler.onQuickRepayClick(arg0);
        }
    }
    public static class SendCodeClickListener implements android.view.View.OnClickListener{
        private BankCardPresenter handler;
        public SendCodeClickListener setHandler(BankCardPresenter value) {
            this.handler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onSignClick(arg0);
        }
    }
    public static class BankNameClickListener implements android.view.View.OnClickListener{
        private BankCardPresenter handler;
        public BankNameClickListener setHandler(BankCardPresenter value) {
            this.handler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.handler.showBankPicker(arg0);
        }
    }
}
