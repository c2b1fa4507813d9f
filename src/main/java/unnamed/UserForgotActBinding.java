/*
 * Keeps the views of a screen with phone, code, password and confirm-password fields in step with
 * the ForgotVM that a ForgotPwdCtrl presenter exposes, in both directions. setPresenter,
 * invalidateAll and onForgotVMChanged record what changed as bits in mDirtyFlags and ask for a
 * rebind. executeBindings then takes and clears those bits and rewrites only the views whose masks
 * they hit. Four inverse listeners copy typed text back into the view model, and three nested
 * click listeners forward button clicks to the presenter. The constructor marks everything dirty,
 * so the first pass writes every view and attaches the text watchers.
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

import com.galretix.czqb.module.user.viewModel.ForgotVM;
import com.jalvorix.wireless.views.NoDoubleClickButton;
import com.jalvorix.wireless.views.TimeButton;
import com.jalvorix.wireless.views.appbar.ToolBar;
import com.jalvorix.wireless.views.editText.ClearEditText;
import com.hxc.hbd.R;

public class UserForgotActBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Both tables are null, so mapBindings gets no include or id-only lists, and only the tagged
     * views fill the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final ToolBar toolBar;
    /**
     * Shown or hidden by the int from forgotVM.getIsOne.
     */
    private final LinearLayout containerLayout;
    private final ClearEditText codeEdit;
    /**
     * Enabled from forgotVM.isEnable; a click goes to presenter.checkCode.
     */
    private final NoDoubleClickButton nextButton;
    /**
     * Shown or hidden by the int from forgotVM.getIsTwo.
     */
    private final LinearLayout pwdContainer;
    private final ClearEditText pwdEdit;
    private final ClearEditText confirmPwdEdit;
    /**
     * Enabled from forgotVM.isUpdateEnable; a click goes to presenter.resetPassword.
     */
    private final NoDoubleClickButton updateButton;
    public final ClearEditText phoneEdit;
    /**
     * Enabled from forgotVM.isCodeEnable; a click goes to presenter.sendCode.
     */
    public final TimeButton codeButton;
    // variables
    private ForgotPwdCtrl mPresenter;
    /**
     * Each of these three is created the first time a pass sees a non-null presenter, then reused
     * and re-pointed through its own setPresenter.
     */
    private SendCodeClickListener mSendCodeListener;
    private UpdateClickListener mUpdateListener;
    private NextClickListener mNextListener;
    /**
     * Pending work bits: 0x1 whole view model, 0x2 presenter, 0x4 title, 0x8 isOne, 0x10 phone,
     * 0x20 code, 0x40 codeEnable, 0x80 enable, 0x100 isTwo, 0x200 pwd, 0x400 confirmPwd, 0x800
     * updateEnable, 0x1000 full invalidation. The field starts as -1 (every bit), but the
     * constructor's invalidateAll overwrites it with 0x1000.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private android.databinding.InverseBindingListener codeTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of forgotVM.code
            //         is forgotVM.setCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(codeEdit);
            // presenter
            ForgotPwdCtrl presenter = mPresenter;
            // presenter.forgotVM
            ForgotVM presenterForgotVM = null;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.forgotVM != null
            boolean presenterForgotVMJavaLangObjectNull = false;

            // mPresenter is read once into a local, so the null check and the write use the same
            // presenter.
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                presenterForgotVM = presenter.forgotVM;

                presenterForgotVMJavaLangObjectNull = (presenterForgotVM) != (null);
                if (presenterForgotVMJavaLangObjectNull) {
                    presenterForgotVM.setCode(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same null-guarded path as the code listener, but it writes pwdEdit's text through setPwd.
     */
    private android.databinding.InverseBindingListener pwdTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of forgotVM.pwd
            //         is forgotVM.setPwd((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(pwdEdit);
            // presenter
            ForgotPwdCtrl presenter = mPresenter;
            // presenter.forgotVM
            ForgotVM presenterForgotVM = null;
            // presenter.forgotVM != null
            boolean presenterForgotVMJavaLangObjectNull = false;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                presenterForgotVM = presenter.forgotVM;

                presenterForgotVMJavaLangObjectNull = (presenterForgotVM) != (null);
                if (presenterForgotVMJavaLangObjectNull) {
                    presenterForgotVM.setPwd(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same guarded path again, writing confirmPwdEdit's text through setConfirmPwd.
     */
    private android.databinding.InverseBindingListener confirmPwdTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of forgotVM.confirmPwd
            //         is forgotVM.setConfirmPwd((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPwdEdit);
            // presenter.forgotVM
            ForgotVM presenterForgotVM = null;
            // presenter.forgotVM != null
            boolean presenterForgotVMJavaLangObjectNull = false;
            // presenter
            ForgotPwdCtrl presenter = mPresenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                presenterForgotVM = presenter.forgotVM;

                presenterForgotVMJavaLangObjectNull = (presenterForgotVM) != (null);
                if (presenterForgotVMJavaLangObjectNull) {
                    presenterForgotVM.setConfirmPwd(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same guarded path again, writing phoneEdit's text through setPhone.
     */
    private android.databinding.InverseBindingListener phoneTextListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of forgotVM.phone
            //         is forgotVM.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEdit);
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.forgotVM != null
            boolean presenterForgotVMJavaLangObjectNull = false;
            // presenter.forgotVM
            ForgotVM presenterForgotVM = null;
            // presenter
            ForgotPwdCtrl presenter = mPresenter;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                presenterForgotVM = presenter.forgotVM;

                presenterForgotVMJavaLangObjectNull = (presenterForgotVM) != (null);
                if (presenterForgotVMJavaLangObjectNull) {
                    presenterForgotVM.setPhone(callbackArg_0);
                }
            }
        }
    };

    /**
     * Reached through bind, which checks the root tag first. The views sit at fixed binding
     * indexes: toolbar 0, container 1, phone 2, code 3, send-code button 4, next 5, password
     * container 6, password 7, confirm 8, update 9.
     */
    public UserForgotActBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 sizes the observer table to one slot; executeBindings registers the view model in
        // slot 0.
        super(bindingComponent, root, 1);
        // 10 is the count of binding indexes, and it must match the highest index read below plus
        // one.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.containerLayout = (LinearLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.codeEdit = (ClearEditText) bindings[3];
        this.codeEdit.setTag(null);
        this.nextButton = (NoDoubleClickButton) bindings[5];
        this.nextButton.setTag(null);
        this.pwdContainer = (LinearLayout) bindings[6];
        this.pwdContainer.setTag(null);
        this.pwdEdit = (ClearEditText) bindings[7];
        this.pwdEdit.setTag(null);
        this.confirmPwdEdit = (ClearEditText) bindings[8];
        this.confirmPwdEdit.setTag(null);
        this.updateButton = (NoDoubleClickButton) bindings[9];
        this.updateButton.setTag(null);
        this.phoneEdit = (ClearEditText) bindings[2];
        this.phoneEdit.setTag(null);
        this.codeButton = (TimeButton) bindings[4];
        this.codeButton.setTag(null);
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        // Links this binding to the root view so the framework can find it from that view later.
        setRootTag(root);
        // Runs after every view field is assigned, because the full pass it schedules touches all
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing. Every mask tested in executeBindings includes 0x1000, so
            // this one bit covers any pending bits. For example, 0x1000 & 0x1013 is non-zero, so
            // phoneEdit is rewritten.
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means work is left, including the initial -1 if it is read before
            // invalidateAll.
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
                setPresenter((ForgotPwdCtrl) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Passing null means the next pass finds no forgotVM: texts become null, flags false,
     * visibilities 0, and the three buttons lose their click listeners.
     */
    public void setPresenter(ForgotPwdCtrl Presenter) {
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 149 changed; this step is separate from
        // the view refresh that requestRebind schedules.
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    public ForgotPwdCtrl getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is observed; any other slot is ignored and schedules
        // nothing.
        switch (localFieldId) {
            case 0:
                return onForgotVMChanged((ForgotVM) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true makes the base class request a rebind; an unknown property id returns false
     * and schedules nothing.
     */
    private boolean onForgotVMChanged(ForgotVM ForgotVM, int fieldId) {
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
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // codeEnable
            case 28: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // confirmPwd
            case 33: {
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            // enable
            case 45: {
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // isOne
            case 62: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // isTwo
            case 63: {
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
            // phone
            case 90: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // pwd
            case 98: {
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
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
            // updateEnable
            case 144: {
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock before any view is touched. A change
        // that arrives during this pass sets a fresh bit and brings another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // forgotVM.phone
        java.lang.String forgotVMPhone = null;
        // forgotVM.isTwo
        int forgotVMIsTwo = 0;
        // forgotVM.isEnable
        boolean forgotVMIsEnable = false;
        // forgotVM.code
        java.lang.String forgotVMCode = null;
        // forgotVM.confirmPwd
        java.lang.String forgotVMConfirmPwd = null;
        // presenter
        ForgotPwdCtrl presenter = mPresenter;
        // forgotVM.title
        java.lang.String forgotVMTitle = null;
        // forgotVM.pwd
        java.lang.String forgotVMPwd = null;
        // forgotVM.isOne
        int forgotVMIsOne = 0;
        // forgotVM.updateEnable
        boolean forgotVMUpdateEnable = false;
        // forgotVM.codeEnable
        boolean forgotVMCodeEnable = false;
        // forgotVM
        ForgotVM forgotVM = null;
        // These stay null unless bit 0x2 or 0x1000 is set and a presenter exists. When they are
        // null in such a pass, the buttons get null and lose their listeners.
        SendCodeClickListener presenterJavaUtilMapSendCodeClickListener = null;
        UpdateClickListener presenterJavaUtilMapUpdateClickListener = null;
        NextClickListener presenterJavaUtilMapNextClickListener = null;

        // 0x1fff is the union of all thirteen bits, so any pending change enters the read phase.
        // Values that are not read keep their defaults: null, false or 0.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // Each setPresenter returns the listener itself for a non-null presenter, so the
            // ternaries yield the shared instance.
            if ((dirtyFlags & 0x1002L) != 0 && presenter != null) {
                // click listeners forwarding to the presenter
                presenterJavaUtilMapSendCodeClickListener = (((mSendCodeListener == null) ? (mSendCodeListener = new SendCodeClickListener()) : mSendCodeListener).setPresenter(presenter));
                presenterJavaUtilMapUpdateClickListener = (((mUpdateListener == null) ? (mUpdateListener = new UpdateClickListener()) : mUpdateListener).setPresenter(presenter));
                presenterJavaUtilMapNextClickListener = (((mNextListener == null) ? (mNextListener = new NextClickListener()) : mNextListener).setPresenter(presenter));
            }
            // forgotVM is read fresh from the presenter on every pass, whatever bits are set.
            if (presenter != null) {
                // read presenter.forgotVM
                forgotVM = presenter.forgotVM;
            }
            // Points slot 0 at the current forgotVM on every pass, so a view model taken from a
            // new presenter sends its property changes to onFieldChange. A null argument leaves
            // the slot observing nothing.
            updateRegistration(0, forgotVM);
            // Each mask is the property's own bit plus 0x1, 0x2 and 0x1000. Phone uses
            // 0x10|0x1|0x2|0x1000 = 0x1013, so a pass caused only by pwd (0x200) skips this read.
            if ((dirtyFlags & 0x1013L) != 0 && forgotVM != null) {
                forgotVMPhone = forgotVM.getPhone();
            }
            if ((dirtyFlags & 0x1103L) != 0 && forgotVM != null) {
                forgotVMIsTwo = forgotVM.getIsTwo();
            }
            if ((dirtyFlags & 0x1083L) != 0 && forgotVM != null) {
                forgotVMIsEnable = forgotVM.isEnable();
            }
            if ((dirtyFlags & 0x1023L) != 0 && forgotVM != null) {
                forgotVMCode = forgotVM.getCode();
            }
            if ((dirtyFlags & 0x1403L) != 0 && forgotVM != null) {
                forgotVMConfirmPwd = forgotVM.getConfirmPwd();
            }
            if ((dirtyFlags & 0x1007L) != 0 && forgotVM != null) {
                forgotVMTitle = forgotVM.getTitle();
            }
            if ((dirtyFlags & 0x1203L) != 0 && forgotVM != null) {
                forgotVMPwd = forgotVM.getPwd();
            }
            // isOne uses 0x8|0x3|0x1000 = 0x100b, so a title-only change (0x4) does not reread it.
            if ((dirtyFlags & 0x100bL) != 0 && forgotVM != null) {
                forgotVMIsOne = forgotVM.getIsOne();
            }
            if ((dirtyFlags & 0x1803L) != 0 && forgotVM != null) {
                forgotVMUpdateEnable = forgotVM.isUpdateEnable();
            }
            if ((dirtyFlags & 0x1043L) != 0 && forgotVM != null) {
                forgotVMCodeEnable = forgotVM.isCodeEnable();
            }
        }
        if ((dirtyFlags & 0x100bL) != 0) {
            // The int is used directly as a View visibility value. With no view model it stays 0,
            // which is View.VISIBLE.
            this.containerLayout.setVisibility(forgotVMIsOne);
        }
        if ((dirtyFlags & 0x1023L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.codeEdit, forgotVMCode);
        }
        // Text watchers are attached only on full invalidation, after construction or an explicit
        // invalidateAll. A presenter change alone does not re-add them, and they call the inverse
        // listeners above when text changes.
        if ((dirtyFlags & 0x1000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, codeTextListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pwdEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, pwdTextListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPwdEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, confirmPwdTextListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, phoneTextListener);
        }
        if ((dirtyFlags & 0x1083L) != 0) {
            this.nextButton.setEnabled(forgotVMIsEnable);
        }
        // All three buttons are set in the same step, so they always point at the same presenter,
        // or all lose their listener when it is null.
        if ((dirtyFlags & 0x1002L) != 0) {
            this.nextButton.setOnClickListener(presenterJavaUtilMapNextClickListener);
            this.updateButton.setOnClickListener(presenterJavaUtilMapUpdateClickListener);
            this.codeButton.setOnClickListener(presenterJavaUtilMapSendCodeClickListener);
        }
        if ((dirtyFlags & 0x1103L) != 0) {
            // Like containerLayout, this gets 0 when forgotVM is null, so the password container
            // shows.
            this.pwdContainer.setVisibility(forgotVMIsTwo);
        }
        if ((dirtyFlags & 0x1203L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pwdEdit, forgotVMPwd);
        }
        if ((dirtyFlags & 0x1403L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPwdEdit, forgotVMConfirmPwd);
        }
        if ((dirtyFlags & 0x1803L) != 0) {
            this.updateButton.setEnabled(forgotVMUpdateEnable);
        }
        if ((dirtyFlags & 0x1013L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEdit, forgotVMPhone);
        }
        if ((dirtyFlags & 0x1043L) != 0) {
            this.codeButton.setEnabled(forgotVMCodeEnable);
        }
        if ((dirtyFlags & 0x1007L) != 0) {
            // The title goes through ImageBindingAdapter.setToolBarTitle; a null title is passed
            // on as is when there is no view model.
            ImageBindingAdapter.setToolBarTitle(this.toolBar, forgotVMTitle);
        }
    }
    // Listener Stub Implementations
    public static class SendCodeClickListener implements android.view.View.OnClickListener {
        private ForgotPwdCtrl value;

        /**
         * Returns null for a null presenter, so the button gets no listener instead of one with no
         * presenter to call.
         */
        public SendCodeClickListener setPresenter(ForgotPwdCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // value is whatever presenter was last passed in; the clicked view is handed to
            // sendCode.
            this.value.sendCode(arg0);
        }
    }
    public static class UpdateClickListener implements android.view.View.OnClickListener {
        private ForgotPwdCtrl value;

        /**
         * Same contract as SendCodeClickListener.setPresenter: the listener for a presenter, null
         * for null.
         */
        public UpdateClickListener setPresenter(ForgotPwdCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the presenter's resetPassword.
            this.value.resetPassword(arg0);
        }
    }
    public static class NextClickListener implements android.view.View.OnClickListener {
        private ForgotPwdCtrl value;

        /**
         * Same contract: returns this for a presenter and null for null.
         */
        public NextClickListener setPresenter(ForgotPwdCtrl value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the presenter's checkCode.
            this.value.checkCode(arg0);
        }
    }
    // Function to inflate View for given layout resID.
    public static UserForgotActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                              DataBindingComponent bindingComponent) {
        // The cast holds only when DataBindingUtil maps user_forgot_act to this class.
        return (UserForgotActBinding) DataBindingUtil.inflate(inflater, R.layout.user_forgot_act, root, attachToRoot, bindingComponent);
    }

    // Function to inflate View for given layout resID.
    public static UserForgotActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload, using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    // Function to inflate View for given layout resID.
    public static UserForgotActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    // Function to inflate View for given layout resID.
    public static UserForgotActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds through the tag check below.
        return bind(inflater.inflate(R.layout.user_forgot_act, null, false), bindingComponent);
    }

    // Function to bind View for given layout resID.
    public static UserForgotActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    // Function to bind View for given layout resID.
    public static UserForgotActBinding bind(View view,
                                            DataBindingComponent bindingComponent) {
        // The root tag must equal the layout marker string this class expects. A view from another
        // layout, or one with a null tag, throws before any field is set.
        if (!"layout/user_forgot_act_0".equals(view.getTag())) {
            throw new RuntimeException(
                    "view tag isn't correct on view:" + view.getTag());
        }
        return new UserForgotActBinding(bindingComponent, view);
    }

}
