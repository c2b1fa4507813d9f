/*
 * Binds a screen with a phone text view, name, number and code fields, a send-code button and a
 * next button to the ForgotPayVM that a ForgotPayPwdCtrl presenter exposes. setPresenter,
 * invalidateAll and onForgotPayVMChanged set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits and rewrites only the views whose masks match. Four
 * inverse listeners copy text from the phone view and the three edit fields back into the view
 * model. Two nested click listeners route button clicks to the presenter's sendPayCode and
 * validatePayUser.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galretix.czqb.module.user.viewModel.ForgotPayVM;
import com.jalvorix.wireless.views.NoDoubleClickButton;
import com.jalvorix.wireless.views.TimeButton;
import com.jalvorix.wireless.views.appbar.ToolBar;
import com.jalvorix.wireless.views.editText.ClearEditText;
import com.hxc.hbd.R;

public class UserForgotPayActBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Both tables are null, so mapBindings gets no include or id-only lists, and only tagged views
     * fill the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final ToolBar toolBar;
    /**
     * A plain TextView, yet it gets a text watcher and an inverse listener like the edit fields,
     * so text changes in it are copied into forgotPayVM.phone.
     */
    private final TextView phoneText;
    private final ClearEditText nameEdit;
    private final ClearEditText noEdit;
    private final ClearEditText codeEdit;
    /**
     * Enabled from forgotPayVM.isEnable; a click goes to presenter.validatePayUser.
     */
    private final NoDoubleClickButton nextButton;
    /**
     * Enabled from forgotPayVM.isCodeEnable; a click goes to presenter.sendPayCode.
     */
    public final TimeButton sendCodeButton;
    // variables
    private ForgotPayPwdCtrl mPresenter;
    /**
     * Created the first time a pass sees a non-null presenter, then reused and re-pointed through
     * setPresenter.
     */
    private SendCodeClickListener mSendCodeListener;
    private NextClickListener mNextListener;
    /**
     * Pending work bits: 0x1 whole view model, 0x2 presenter, 0x4 title, 0x8 phone, 0x10 name,
     * 0x20 no, 0x40 code, 0x80 codeEnable, 0x100 enable, 0x200 full invalidation. The field starts
     * as -1, but the constructor's invalidateAll replaces it with 0x200.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private android.databinding.InverseBindingListener phoneTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of forgotPayVM.phone
            //         is forgotPayVM.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(phoneText);
            // forgotPayVM != null
            boolean forgotPayVMJavaLangObjectNull = false;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // forgotPayVM
            ForgotPayVM forgotPayVM = null;
            // presenter
            ForgotPayPwdCtrl presenter = mPresenter;

            // mPresenter is read once into a local, so the null check and the write use the same
            // presenter.
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                forgotPayVM = presenter.forgotPayVM;

                forgotPayVMJavaLangObjectNull = (forgotPayVM) != (null);
                if (forgotPayVMJavaLangObjectNull) {
                    forgotPayVM.setPhone(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same guarded path, writing nameEdit's text through setName.
     */
    private android.databinding.InverseBindingListener nameTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of forgotPayVM.name
            //         is forgotPayVM.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);
            // forgotPayVM != null
            boolean forgotPayVMJavaLangObjectNull = false;
            // presenter
            ForgotPayPwdCtrl presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // forgotPayVM
            ForgotPayVM forgotPayVM = null;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                forgotPayVM = presenter.forgotPayVM;

                forgotPayVMJavaLangObjectNull = (forgotPayVM) != (null);
                if (forgotPayVMJavaLangObjectNull) {
                    forgotPayVM.setName(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same guarded path, writing noEdit's text through setNo.
     */
    private android.databinding.InverseBindingListener noTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of forgotPayVM.no
            //         is forgotPayVM.setNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(noEdit);
            // forgotPayVM != null
            boolean forgotPayVMJavaLangObjectNull = false;
            // forgotPayVM
            ForgotPayVM forgotPayVM = null;
            // presenter
            ForgotPayPwdCtrl presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                forgotPayVM = presenter.forgotPayVM;

                forgotPayVMJavaLangObjectNull = (forgotPayVM) != (null);
                if (forgotPayVMJavaLangObjectNull) {
                    forgotPayVM.setNo(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same guarded path, writing codeEdit's text through setCode.
     */
    private android.databinding.InverseBindingListener codeTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of forgotPayVM.code
            //         is forgotPayVM.setCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(codeEdit);
            // presenter.forgotPayVM
            ForgotPayVM presenterForgotPayVM = null;
            // presenter.forgotPayVM != null
            boolean presenterForgotPayVMJavaLangObjectNull = false;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            ForgotPayPwdCtrl presenter = mPresenter;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                presenterForgotPayVM = presenter.forgotPayVM;

                presenterForgotPayVMJavaLangObjectNull = (presenterForgotPayVM) != (null);
                if (presenterForgotPayVMJavaLangObjectNull) {
                    presenterForgotPayVM.setCode(callbackArg_0);
                }
            }
        }
    };

    /**
     * Reached through bind after the tag check. The binding indexes are toolbar 0, phoneText 1,
     * name 2, number 3, code 4, send-code button 5, next 6.
     */
    public UserForgotPayActBinding(DataBindingComponent bindingComponent, View root) {
        // One observer slot, filled with forgotPayVM as slot 0 during executeBindings.
        super(bindingComponent, root, 1);
        // 7 must equal the highest binding index read below plus one.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.phoneText = (TextView) bindings[1];
        this.phoneText.setTag(null);
        this.nameEdit = (ClearEditText) bindings[2];
        this.nameEdit.setTag(null);
        this.noEdit = (ClearEditText) bindings[3];
        this.noEdit.setTag(null);
        this.codeEdit = (ClearEditText) bindings[4];
        this.codeEdit.setTag(null);
        this.nextButton = (NoDoubleClickButton) bindings[6];
        this.nextButton.setTag(null);
        this.sendCodeButton = (TimeButton) bindings[5];
        this.sendCodeButton.setTag(null);
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        // Links this binding to the root view so the framework can find it from that view.
        setRootTag(root);
        // Called last, because the full pass it schedules reads every view field assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing. Every mask in executeBindings contains 0x200, so this bit
            // alone covers all pending work; 0x200 & 0x213 is non-zero, so nameEdit is rewritten.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the starting -1, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // presenter
            case 149:
                setPresenter((ForgotPayPwdCtrl) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * A null presenter leaves the next pass without a view model: texts become null, buttons
     * disabled and without click listeners.
     */
    public void setPresenter(ForgotPayPwdCtrl Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of variable 149; the view refresh itself comes from requestRebind.
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    public ForgotPayPwdCtrl getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is observed; other slots return false.
        switch (localFieldId) {
            case 0:
                return onForgotPayVMChanged((ForgotPayVM) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true makes the base class schedule a rebind; an unknown property id returns false
     * and nothing is scheduled.
     */
    private boolean onForgotPayVMChanged(ForgotPayVM ForgotPayVM, int fieldId) {
        switch (fieldId) {
            // all properties
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // code
            case 27: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // codeEnable
            case 28: {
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
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // no
            case 84: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // phone
            case 90: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // title
            case 139: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are taken and cleared under the lock first, so changes during this pass set fresh
        // bits and cause another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // forgotPayVM
        ForgotPayVM forgotPayVM = null;
        // forgotPayVM.name
        java.lang.String forgotPayVMName = null;
        // forgotPayVM.title
        java.lang.String forgotPayVMTitle = null;
        // presenter
        ForgotPayPwdCtrl presenter = mPresenter;
        // forgotPayVM.no
        java.lang.String forgotPayVMNo = null;
        // forgotPayVM.isEnable
        boolean forgotPayVMIsEnable = false;
        // forgotPayVM.code
        java.lang.String forgotPayVMCode = null;
        // forgotPayVM.codeEnable
        boolean forgotPayVMCodeEnable = false;
        // forgotPayVM.phone
        java.lang.String forgotPayVMPhone = null;
        // These stay null unless 0x2 or 0x200 is set and a presenter exists; a null reaches the
        // buttons in such a pass and clears their listeners.
        SendCodeClickListener presenterJavaUtilMapSendCodeClickListener = null;
        NextClickListener presenterJavaUtilMapNextClickListener = null;

        // 0x3ff covers all ten bits, so any pending change enters the read phase; unread values
        // keep null or false.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if (presenter != null) {
                // read presenter.forgotPayVM
                forgotPayVM = presenter.forgotPayVM;
            }
            // Points slot 0 at the current forgotPayVM on every pass, so a new view model's
            // changes reach onFieldChange; null leaves the slot observing nothing.
            updateRegistration(0, forgotPayVM);
            // Each mask is the property bit plus 0x1, 0x2 and 0x200. Name uses 0x10|0x3|0x200 =
            // 0x213, so a code-only change (0x40) skips this read.
            if ((dirtyFlags & 0x213L) != 0 && forgotPayVM != null) {
                forgotPayVMName = forgotPayVM.getName();
            }
            if ((dirtyFlags & 0x207L) != 0 && forgotPayVM != null) {
                forgotPayVMTitle = forgotPayVM.getTitle();
            }
            if ((dirtyFlags & 0x223L) != 0 && forgotPayVM != null) {
                forgotPayVMNo = forgotPayVM.getNo();
            }
            if ((dirtyFlags & 0x303L) != 0 && forgotPayVM != null) {
                forgotPayVMIsEnable = forgotPayVM.isEnable();
            }
            if ((dirtyFlags & 0x243L) != 0 && forgotPayVM != null) {
                forgotPayVMCode = forgotPayVM.getCode();
            }
            if ((dirtyFlags & 0x283L) != 0 && forgotPayVM != null) {
                forgotPayVMCodeEnable = forgotPayVM.isCodeEnable();
            }
            if ((dirtyFlags & 0x20bL) != 0 && forgotPayVM != null) {
                forgotPayVMPhone = forgotPayVM.getPhone();
            }
            // Listeners are built after the view model reads, but both come from the same
            // presenter local, so the order does not matter.
            if ((dirtyFlags & 0x202L) != 0 && presenter != null) {
                // click listeners forwarding to the presenter
                presenterJavaUtilMapSendCodeClickListener = (((mSendCodeListener == null) ? (mSendCodeListener = new SendCodeClickListener()) : mSendCodeListener).setPresenter(presenter));
                presenterJavaUtilMapNextClickListener = (((mNextListener == null) ? (mNextListener = new NextClickListener()) : mNextListener).setPresenter(presenter));
            }
        }
        if ((dirtyFlags & 0x20bL) != 0) {
            // Written under phone's mask 0x20b; a title-only change (0x4) leaves this view alone.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, forgotPayVMPhone);
        }
        // Text watchers are attached only on full invalidation, after construction or an explicit
        // invalidateAll, and not when only the presenter changes.
        if ((dirtyFlags & 0x200L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, phoneTextListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, nameTextListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, noTextListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, codeTextListener);
        }
        if ((dirtyFlags & 0x213L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, forgotPayVMName);
        }
        if ((dirtyFlags & 0x223L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.noEdit, forgotPayVMNo);
        }
        if ((dirtyFlags & 0x243L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, forgotPayVMCode);
        }
        if ((dirtyFlags & 0x303L) != 0) {
            this.nextButton.setEnabled(forgotPayVMIsEnable);
        }
        // Both buttons are set together, so they always share one presenter or both lose their
        // listener when it is null.
        if ((dirtyFlags & 0x202L) != 0) {
            this.nextButton.setOnClickListener(presenterJavaUtilMapNextClickListener);
            this.sendCodeButton.setOnClickListener(presenterJavaUtilMapSendCodeClickListener);
        }
        if ((dirtyFlags & 0x283L) != 0) {
            this.sendCodeButton.setEnabled(forgotPayVMCodeEnable);
        }
        if ((dirtyFlags & 0x207L) != 0) {
            // The title goes through ImageBindingAdapter.setToolBarTitle; it is null when there is
            // no view model.
            ImageBindingAdapter.setToolBarTitle(this.toolBar, forgotPayVMTitle);
        }
    }
    // Listener Stub Implementations
    public static class SendCodeClickListener implements android.view.View.OnClickListener {
        private ForgotPayPwdCtrl value;

        /**
         * Returns this for a non-null presenter and null otherwise, so a missing presenter leaves
         * the button with no listener.
         */
        public SendCodeClickListener setPresenter(ForgotPayPwdCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the presenter last passed to setPresenter.
            this.value.sendPayCode(arg0);
        }
    }
    public static class NextClickListener implements android.view.View.OnClickListener {
        private ForgotPayPwdCtrl value;

        /**
         * Same contract: the listener for a presenter, null for null.
         */
        public NextClickListener setPresenter(ForgotPayPwdCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the presenter's validatePayUser.
            this.value.validatePayUser(arg0);
        }
    }
    // Function to inflate View for given layout resID.
    public static UserForgotPayActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                                  DataBindingComponent bindingComponent) {
        // The cast holds only when DataBindingUtil maps user_forgot_pay_act to this class.
        return (UserForgotPayActBinding) DataBindingUtil.inflate(inflater, R.layout.user_forgot_pay_act, root, attachToRoot, bindingComponent);
    }

    // Function to inflate View for given layout resID.
    public static UserForgotPayActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    // Function to inflate View for given layout resID.
    public static UserForgotPayActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    // Function to inflate View for given layout resID.
    public static UserForgotPayActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds through the tag check below.
        return bind(inflater.inflate(R.layout.user_forgot_pay_act, null, false), bindingComponent);
    }

    // Function to bind View for given layout resID.
    public static UserForgotPayActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    // Function to bind View for given layout resID.
    public static UserForgotPayActBinding bind(View view,
                                               DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's marker string. Any other tag, including null,
        // throws before a binding is built.
        if (!"layout/user_forgot_pay_act_0".equals(view.getTag())) {
            throw new RuntimeException(
                    "view tag isn't correct on view:" + view.getTag());
        }
        return new UserForgotPayActBinding(bindingComponent, view);
    }

}
