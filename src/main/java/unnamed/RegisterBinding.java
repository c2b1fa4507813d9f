/*
 * Binds the user_register_act layout to a RegisterPresenter and the RegisterVM held in that
 * presenter's registerVM field. Assigning the presenter, or a change to a RegisterVM property,
 * sets bits in mDirtyFlags. executeBindings takes those bits and rewrites only the affected views:
 * the three edit texts, the agreement checkbox, and the enabled state of the register and code
 * buttons. Edits to the code field, both password fields and the checkbox flow back into
 * RegisterVM through four inverse listeners. Clicks and focus changes are forwarded to presenter
 * methods by reusable listener objects.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galretix.czqb.module.user.viewModel.RegisterVM;

/**
 * The single observed slot, 0, holds the current RegisterVM; the presenter is a plain field
 * tracked through dirty bit 0x2.
 */
public class RegisterBinding extends android.databinding.ViewDataBinding {
    /**
     * sViewsWithIds, filled in the static block, is how mapBindings finds the toolbar and the
     * protocol layout, which are matched by view id rather than by a binding tag.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    // views

    public final android.widget.CheckBox agreeCheckBox;
    public final com.jalvorix.wireless.views.NoDoubleClickButton registerButton;
    public final com.jalvorix.wireless.views.editText.ClearEditText codeEditText;
    private final android.widget.ScrollView scrollView;
    private final android.widget.TextView protocolText;
    public final com.jalvorix.wireless.views.editText.ClearEditText pwdEditText;
    public final android.widget.LinearLayout protocolLayout;
    public final com.jalvorix.wireless.views.TimeButton codeButton;
    public final com.jalvorix.wireless.views.appbar.ToolBar toolBar;
    public final com.jalvorix.wireless.views.editText.ClearEditText twoPwdEditText;
    // variables
    // listeners
    private RegisterPresenter presenter;
    /**
     * Cached listener instances, created on the first pass with a presenter and reused after that;
     * a new presenter only changes their target.
     */
    private FocusChangeListener focusChangeListener;
    private RegisterButtonClickListener textClickListener;
    private TextClickListener registerButtonListener;
    private TimeButtonClickListener timeButtonListener;
    /**
     * Copies codeEditText's text into registerVM.setCode on each edit. It reads
     * presenter.registerVM at event time, and the edit is not stored when either is null.
     */
    private android.databinding.InverseBindingListener codeListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of registerVM.code
            //         is registerVM.setCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(codeEditText);
            // presenter.registerVM
            RegisterVM presenterRegisterVM = null;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            RegisterPresenter presenter = RegisterBinding.this.presenter;


            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenterRegisterVM = presenter.registerVM;

                if ((presenterRegisterVM) != (null)) {
                    presenterRegisterVM.setCode(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as codeListener, but for pwdEditText and setPwd.
     */
    private android.databinding.InverseBindingListener pwdListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of registerVM.pwd
            //         is registerVM.setPwd((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(pwdEditText);
            // presenter.registerVM
            RegisterVM presenterRegisterVM = null;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            RegisterPresenter presenter = RegisterBinding.this.presenter;


            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenterRegisterVM = presenter.registerVM;

                if ((presenterRegisterVM) != (null)) {
                    presenterRegisterVM.setPwd(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stores agreeCheckBox's isChecked() value through setCheck when the box is toggled, under the
     * same null checks as the text listeners.
     */
    private android.databinding.InverseBindingListener checkListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of registerVM.check
            //         is registerVM.setCheck((boolean) callbackArg_0)
            boolean callbackArg_0 = agreeCheckBox.isChecked();
            // presenter.registerVM
            RegisterVM presenterRegisterVM = null;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            RegisterPresenter presenter = RegisterBinding.this.presenter;


            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenterRegisterVM = presenter.registerVM;

                if ((presenterRegisterVM) != (null)) {
                    presenterRegisterVM.setCheck(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as codeListener, but for twoPwdEditText and setTwoPwd.
     */
    private android.databinding.InverseBindingListener twoPwdListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of registerVM.twoPwd
            //         is registerVM.setTwoPwd((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(twoPwdEditText);
            // presenter.registerVM
            RegisterVM presenterRegisterVM = null;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            RegisterPresenter presenter = RegisterBinding.this.presenter;


            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenterRegisterVM = presenter.registerVM;

                if ((presenterRegisterVM) != (null)) {
                    presenterRegisterVM.setTwoPwd(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty Flags
    private long mDirtyFlags = -1L;

    /**
     * Asks mapBindings for 10 slots: 0 is the root ScrollView, 1 to 7 are tagged views, and 8 and
     * 9 are the toolbar and protocol layout found by id. Only the tagged views have their tags
     * cleared. invalidateAll then replaces the initial -1 flags with 0x100 for the first full
     * bind.
     */
    public RegisterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.agreeCheckBox = ((android.widget.CheckBox) bindings[5]);
        this.agreeCheckBox.setTag(null);
        this.registerButton = ((com.jalvorix.wireless.views.NoDoubleClickButton) bindings[7]);
        this.registerButton.setTag(null);
        this.codeEditText = ((com.jalvorix.wireless.views.editText.ClearEditText) bindings[1]);
        this.codeEditText.setTag(null);
        this.scrollView = ((android.widget.ScrollView) bindings[0]);
        this.scrollView.setTag(null);
        this.protocolText = ((android.widget.TextView) bindings[6]);
        this.protocolText.setTag(null);
        this.pwdEditText = ((com.jalvorix.wireless.views.editText.ClearEditText) bindings[3]);
        this.pwdEditText.setTag(null);
        this.protocolLayout = ((android.widget.LinearLayout) bindings[9]);
        this.codeButton = ((com.jalvorix.wireless.views.TimeButton) bindings[2]);
        this.codeButton.setTag(null);
        this.toolBar = ((com.jalvorix.wireless.views.appbar.ToolBar) bindings[8]);
        this.twoPwdEditText = ((com.jalvorix.wireless.views.editText.ClearEditText) bindings[4]);
        this.twoPwdEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x100, replacing any pending bits; that bit is in every mask of
            // executeBindings, so all views refresh and the inverse listeners get attached.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any dirty bit is set, whether from the presenter, a RegisterVM property or
        // a full refresh.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 149 is accepted, and it goes to setPresenter; other ids return false,
        // and a value of the wrong type fails the cast.
        switch (variableId) {
            case 149:
                setPresenter((RegisterPresenter) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 appears in every mask, so a new presenter, or null, rewires the listeners and
     * rereads every RegisterVM property on the next pass. notifyPropertyChanged(149) informs
     * observers of the binding itself, and requestRebind schedules that pass.
     */
    public void setPresenter(RegisterPresenter Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    public RegisterPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the RegisterVM registered in executeBindings; true asks the superclass for a
        // rebind.
        switch (localFieldId) {
            case 0:
                {
                    return onRegisterFieldChange((RegisterVM) object, fieldId);
                }
        }
        return false;
    }

    /**
     * Maps a RegisterVM property id to one dirty bit: id 0 (every property) sets 0x1; 27 (code)
     * sets 0x4; 28 (codeEnable) sets 0x8; 98 (pwd) sets 0x10; 143 (twoPwd) sets 0x20; 23 (check)
     * sets 0x40; 45 (enable) sets 0x80. Any other id returns false and requests no rebind.
     */
    private boolean onRegisterFieldChange(RegisterVM RegisterVM, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            case 27:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
            case 98:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
            case 143:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
            case 28:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
            case 23:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
            case 45:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them under the lock, so changes made during
        // this pass set new bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.galretix.czqb.module.user.viewModel.RegisterVM registerVM = null;
        java.lang.String registerVMCode = null;
        FocusChangeListener permissionFocusChangeListener = null;
        TimeButtonClickListener testHandlerTimeButtonClickListener = null;
        TextClickListener testHandlerTextClickListener = null;
        boolean registerVMEnable = false;
        java.lang.String registerVMPwd = null;
        RegisterButtonClickListener testHandlerRegisterButtonClickListener = null;
        RegisterPresenter presenter = RegisterBinding.this.presenter;
        java.lang.String registerVMTwoPwd = null;
        boolean registerVMCheck = false;
        boolean registerVMCodeEnable = false;

        // Each property mask is 0x100 | 0x2 | 0x1 plus one property's bit. Example: toggling check
        // sets 0x40, which matches only 0x143, so only the checkbox is rewritten; a new presenter
        // sets 0x2, which is in every mask, so all properties are reread.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Listeners are rebuilt only for a presenter change or a full refresh. With a null
            // presenter the locals stay null, and the views below have their click and focus
            // listeners cleared.
            if ((dirtyFlags & 0x102L) != 0 && presenter != null) {
                // read presenter::openProtocol
                testHandlerTextClickListener = (((registerButtonListener == null) ? (registerButtonListener = new TextClickListener()) : registerButtonListener).setPresenter(presenter));
                // read presenter::sendCode
                testHandlerTimeButtonClickListener = (((timeButtonListener == null) ? (timeButtonListener = new TimeButtonClickListener()) : timeButtonListener).setPresenter(presenter));
                // read presenter::onFocusChange
                permissionFocusChangeListener = (((focusChangeListener == null) ? (focusChangeListener = new FocusChangeListener()) : focusChangeListener).setPresenter(presenter));
                // read presenter::register
                testHandlerRegisterButtonClickListener = (((textClickListener == null) ? (textClickListener = new RegisterButtonClickListener()) : textClickListener).setPresenter(presenter));
            }
            // read presenter.registerVM
            if (presenter != null) {
                // registerVM is read as a field on every pass, so replacing it on the presenter
                // takes effect once a rebind runs.
                registerVM = presenter.registerVM;
            }
            // Observes the current RegisterVM in slot 0 and drops the previous one. With null the
            // slot empties and the reads below keep their defaults: null text and false flags.
            updateRegistration(0, registerVM);
            if ((dirtyFlags & 0x113L) != 0 && registerVM != null) {
                // read presenter.registerVM.pwd
                registerVMPwd = registerVM.getPwd();
            }
            if ((dirtyFlags & 0x143L) != 0 && registerVM != null) {
                // read presenter.registerVM.check
                registerVMCheck = registerVM.isCheck();
            }
            if ((dirtyFlags & 0x107L) != 0 && registerVM != null) {
                // read presenter.registerVM.code
                registerVMCode = registerVM.getCode();
            }
            if ((dirtyFlags & 0x183L) != 0 && registerVM != null) {
                // read presenter.registerVM.enable
                registerVMEnable = registerVM.isEnable();
            }
            if ((dirtyFlags & 0x10bL) != 0 && registerVM != null) {
                // read presenter.registerVM.codeEnable
                registerVMCodeEnable = registerVM.isCodeEnable();
            }
            if ((dirtyFlags & 0x123L) != 0 && registerVM != null) {
                // read presenter.registerVM.twoPwd
                registerVMTwoPwd = registerVM.getTwoPwd();
            }
        }

        if ((dirtyFlags & 0x143L) != 0) {
            // This runs before the checkbox listener is attached under 0x100 below, so on the
            // first pass setting the initial state does not call checkListener.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, registerVMCheck);
        }
        // Attached only on a full refresh; each listener reads the presenter when an edit happens,
        // so a later presenter change needs no reattachment.
        if ((dirtyFlags & 0x100L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, null, checkListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeEditText, null, null, null, codeListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pwdEditText, null, null, null, pwdListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.twoPwdEditText, null, null, null, twoPwdListener);
        }
        if ((dirtyFlags & 0x183L) != 0) {
            // The register button accepts clicks only while enable is true, and is disabled when
            // no RegisterVM is present.
            this.registerButton.setEnabled(registerVMEnable);
        }
        // One focus listener instance serves all three edit texts; the focused view is passed on
        // so the presenter can tell them apart.
        if ((dirtyFlags & 0x102L) != 0) {
            this.registerButton.setOnClickListener(testHandlerRegisterButtonClickListener);
            this.codeEditText.setOnFocusChangeListener(permissionFocusChangeListener);
            this.protocolText.setOnClickListener(testHandlerTextClickListener);
            this.pwdEditText.setOnFocusChangeListener(permissionFocusChangeListener);
            this.codeButton.setOnClickListener(testHandlerTimeButtonClickListener);
            this.twoPwdEditText.setOnFocusChangeListener(permissionFocusChangeListener);
        }
        if ((dirtyFlags & 0x107L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.codeEditText, registerVMCode);
        }
        if ((dirtyFlags & 0x113L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.pwdEditText, registerVMPwd);
        }
        if ((dirtyFlags & 0x10bL) != 0) {
            // The code button's enabled state follows codeEnable and is false without a
            // RegisterVM.
            this.codeButton.setEnabled(registerVMCodeEnable);
        }
        if ((dirtyFlags & 0x123L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.twoPwdEditText, registerVMTwoPwd);
        }
    }
    // Listener Stub Implementations
    public static class RegisterButtonClickListener implements android.view.View.OnClickListener {
        private RegisterPresenter presenter;
        /**
         * Returns null for a null presenter so the result can clear a view's listener directly;
         * otherwise it returns this. Every listener class below follows the same pattern.
         */
        public RegisterButtonClickListener setPresenter(RegisterPresenter presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.register(arg0);
        }
    }
    /**
     * Passes the view and its new focus state from any of the three edit texts to onFocusChange.
     */
    public static class FocusChangeListener implements android.view.View.OnFocusChangeListener {
        private RegisterPresenter presenter;
        public FocusChangeListener setPresenter(RegisterPresenter presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            this.presenter.onFocusChange(arg0, arg1);
        }
    }
    /**
     * Forwards clicks on codeButton to sendCode, which is clickable only while codeEnable is true.
     */
    public static class TimeButtonClickListener implements android.view.View.OnClickListener {
        private RegisterPresenter presenter;
        public TimeButtonClickListener setPresenter(RegisterPresenter presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.sendCode(arg0);
        }
    }
    /**
     * Forwards clicks on protocolText to openProtocol.
     */
    public static class TextClickListener implements android.view.View.OnClickListener {
        private RegisterPresenter presenter;
        public TextClickListener setPresenter(RegisterPresenter presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.openProtocol(arg0);
        }
    }
    /**
     * Uses the default DataBindingComponent; the library inflates user_register_act, optionally
     * attaching it to root.
     */
    public static RegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<RegisterBinding>inflate(inflater, com.hxc.hbd.R.layout.user_register_act, root, attachToRoot, bindingComponent);
    }
    public static RegisterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and goes through bind, so the layout tag is verified before
     * construction.
     */
    public static RegisterBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.hxc.hbd.R.layout.user_register_act, null, false), bindingComponent);
    }
    public static RegisterBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RegisterBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the view carries this layout's root tag; a null tag also fails, and the
        // message shows what was found.
        if (!"layout/user_register_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RegisterBinding(bindingComponent, view);
    }

    static {
        sIncludes = null;
        // Maps the toolbar id to slot 8 and the protocol id to slot 9, so mapBindings can place
        // these untagged views at the indices the constructor reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.hxc.hbd.R.id.toolbar, 8);
        sViewsWithIds.put(com.hxc.hbd.R.id.protocol, 9);
    }

}
