/*
 * Binds the views of the user_login_act layout to a LoginCtrl presenter and to the LoginVM that
 * getLoginVM returns. Setting the presenter, or a change to a LoginVM property, only ORs a bit
 * into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose mask overlaps them. Clicks and focus changes reach presenter
 * methods through small reusable listener objects. Text typed into the phone and password fields
 * flows back into LoginVM through two inverse listeners. Instances come from the static inflate
 * and bind methods, which check the root view's layout tag.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galretix.czqb.module.user.viewModel.LoginVM;

/**
 * The one observed slot given to the superclass, slot 0, holds whichever LoginVM the presenter
 * currently returns; the presenter itself is a plain field tracked only through dirty bit 0x2.
 */
public class LoginBinding extends android.databinding.ViewDataBinding {
    /**
     * Both are set to null in the static block: the layout has no included layouts and no views
     * located by id, so mapBindings finds all 11 views through their binding tags.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    // views

    public final com.jalvorix.wireless.views.editText.ClearEditText pwdEditText;
    public final android.widget.ImageView clearImage;
    public final com.jalvorix.wireless.views.editText.ClearEditText phoneEditText;
    public final com.jalvorix.wireless.views.appbar.ToolBar toolBarTop;
    public final com.jalvorix.wireless.views.appbar.ToolBar toolBarBottom;
    private final android.widget.ScrollView scrollView;
    private final android.widget.TextView errorText;
    private final com.jalvorix.wireless.views.NoDoubleClickButton firstButton;
    private final com.jalvorix.wireless.views.NoDoubleClickButton secondButton;
    private final com.jalvorix.wireless.views.NoDoubleClickButton thirdButton;
    private final android.widget.TextView textView;
    // variables
    private LoginCtrl presenter;
    // listeners
    private PasswordTextClickListener textClickListener;
    /**
     * Cached listener instances, created on the first pass that has a presenter and reused
     * afterwards, so a later presenter change only swaps their target instead of allocating new
     * objects.
     */
    private FirstButtonClickListener firstButtonListener;
    private PasswordFocusListener passwordFocusListener;
    private SecondButtonClickListener secondButtonListener;
    private TextClickListener imageClickListener;
    private ImageClickListener thirdButtonListener;
    private ThirdButtonClickListener toolBarListener;
    /**
     * Runs from the text watcher that executeBindings attaches to pwdEditText and copies the
     * field's current text into LoginVM.setPwd. When the presenter or its LoginVM is null, the
     * edit is not stored anywhere.
     */
    private android.databinding.InverseBindingListener pwdListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginVM.pwd
            //         is loginVM.setPwd((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(pwdEditText);
            // loginVM != null
            boolean loginVMJavaLangObjectNull = false;
            // loginVM
            LoginVM loginVM = null;
            // presenter.loginVM
            LoginVM presenterLoginVM = null;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            LoginCtrl presenter = LoginBinding.this.presenter;


            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                // The view model is looked up at event time rather than captured, so a presenter
                // set after the watcher was attached is used at once.
                presenterLoginVM = presenter.getLoginVM();

                loginVM = presenterLoginVM;

                loginVMJavaLangObjectNull = (loginVM) != (null);
                if (loginVMJavaLangObjectNull) {




                    loginVM.setPwd(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as pwdListener, but for phoneEditText and LoginVM.setPhone, with the same drop of the
     * edit when the presenter or view model is null.
     */
    private android.databinding.InverseBindingListener phoneListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginVM.phone
            //         is loginVM.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(phoneEditText);
            // loginVM != null
            boolean loginVMJavaLangObjectNull = false;
            // loginVM
            LoginVM loginVM = null;
            // presenter.loginVM
            LoginVM presenterLoginVM = null;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            LoginCtrl presenter = LoginBinding.this.presenter;


            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenterLoginVM = presenter.getLoginVM();

                loginVM = presenterLoginVM;

                loginVMJavaLangObjectNull = (loginVM) != (null);
                if (loginVMJavaLangObjectNull) {




                    loginVM.setPhone(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty Flags
    private long mDirtyFlags = -1L;

    /**
     * Passes 1 as the number of observed slots, then asks mapBindings for 11 views indexed by the
     * tags in the layout, with index 0 being the root ScrollView. Each tag is cleared after
     * lookup, and setRootTag records this binding on the root view. The closing invalidateAll
     * replaces the initial -1 flags with 0x100 and queues the first full bind.
     */
    public LoginBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.pwdEditText = ((com.jalvorix.wireless.views.editText.ClearEditText) bindings[6]);
        this.pwdEditText.setTag(null);
        this.clearImage = ((android.widget.ImageView) bindings[7]);
        this.clearImage.setTag(null);
        this.phoneEditText = ((com.jalvorix.wireless.views.editText.ClearEditText) bindings[2]);
        this.phoneEditText.setTag(null);
        this.scrollView = ((android.widget.ScrollView) bindings[0]);
        this.scrollView.setTag(null);
        this.errorText = ((android.widget.TextView) bindings[10]);
        this.errorText.setTag(null);
        this.firstButton = ((com.jalvorix.wireless.views.NoDoubleClickButton) bindings[3]);
        this.firstButton.setTag(null);
        this.secondButton = ((com.jalvorix.wireless.views.NoDoubleClickButton) bindings[4]);
        this.secondButton.setTag(null);
        this.thirdButton = ((com.jalvorix.wireless.views.NoDoubleClickButton) bindings[8]);
        this.thirdButton.setTag(null);
        this.textView = ((android.widget.TextView) bindings[9]);
        this.textView.setTag(null);
        this.toolBarTop = ((com.jalvorix.wireless.views.appbar.ToolBar) bindings[5]);
        this.toolBarTop.setTag(null);
        this.toolBarBottom = ((com.jalvorix.wireless.views.appbar.ToolBar) bindings[1]);
        this.toolBarBottom.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending bits are replaced. Nothing is lost, because
        // 0x100 is inside every mask tested in executeBindings; it refreshes every view and is
        // also the only bit that attaches the text watchers.
        synchronized (this) {
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including a view model change that has been recorded
        // but not yet applied to the views.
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
        // Variable id 149 is the only one this layout accepts and is routed to setPresenter. Any
        // other id returns false so the caller knows nothing was stored; a value of the wrong type
        // fails the cast with ClassCastException.
        switch (variableId) {
            case 149:
                setPresenter((LoginCtrl) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 is in every mask of executeBindings, so a new presenter rewires all listeners and
     * rereads every LoginVM property. notifyPropertyChanged(149) informs observers of this binding
     * itself. requestRebind schedules executeBindings instead of running it now. A null presenter
     * is allowed: the next pass clears every click and focus listener and empties the observed
     * slot.
     */
    public void setPresenter(LoginCtrl Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    public LoginCtrl getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the LoginVM registered in executeBindings. Returning true tells the
        // superclass to request a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0:
                {
                    return onLoginFieldChange((LoginVM) object, fieldId);
                }
        }
        return false;
    }

    /**
     * Maps a LoginVM property id to one dirty bit: id 0, which the binding library sends when
     * every property may have changed, sets 0x1; 131 (step) sets 0x4; 90 (phone) sets 0x8; 132
     * (stepEnable) sets 0x10; 42 (dubug) sets 0x20; 98 (pwd) sets 0x40; 45 (enable) sets 0x80. The
     * pairing matches which mask below reads each property. Unknown ids return false and cause no
     * rebind.
     */
    private boolean onLoginFieldChange(LoginVM LoginVM, int fieldId) {
        switch (fieldId) {
            case 0:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
            case 131:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
            case 132:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
            case 42:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
            case 90:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
            case 98:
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
        // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
        // while the views are being updated sets fresh bits and triggers another pass instead of
        // being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String loginVMPwd = null;
        java.lang.String loginVMPhone = null;
        com.galretix.czqb.module.user.viewModel.LoginVM loginVM = null;
        boolean loginVMDubug = false;
        boolean stepEnable = false;
        boolean enable = false;
        boolean step = false;
        int secondButtonVisibility = 0;
        int toolBarTopVisibility = 0;
        int toolBarBottomVisibility = 0;
        // The presenter is read once into a local so every step of this pass uses the same
        // instance.
        LoginCtrl presenter = LoginBinding.this.presenter;
        PasswordTextClickListener testHandlerPasswordTextClickListener = null;
        FirstButtonClickListener firstHandlerFirstButtonClickListener = null;
        PasswordFocusListener permissionPasswordFocusListener = null;
        SecondButtonClickListener testHandlerSecondButtonClickListener = null;
        TextClickListener testHandlerTextClickListener = null;
        ImageClickListener testHandlerImageClickListener = null;
        ThirdButtonClickListener localPresenterLoginThirdButton = null;

        // 0x1ff covers bits 0x1 through 0x100. Each property mask below is 0x100 | 0x2 | 0x1 plus
        // that property's own bit. Example: a pwd change sets 0x40, which matches 0x143 but none
        // of 0x10b, 0x113, 0x123, 0x183 or 0x107, so only the password text is reread and
        // rewritten.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Listeners are rebuilt only on a presenter change or a full refresh; a LoginVM change
            // (0x1) does not touch them. With a null presenter the locals stay null, so the views
            // below get their listeners cleared.
            if ((dirtyFlags & 0x102L) != 0 && presenter != null) {
                // read presenter::openForgotPwd
                testHandlerPasswordTextClickListener = (((textClickListener == null) ? (textClickListener = new PasswordTextClickListener()) : textClickListener).setPresenter(presenter));
                // read presenter::checkPhoneExists
                firstHandlerFirstButtonClickListener = (((firstButtonListener == null) ? (firstButtonListener = new FirstButtonClickListener()) : firstButtonListener).setPresenter(presenter));
                // read presenter::onFocusChange
                permissionPasswordFocusListener = (((passwordFocusListener == null) ? (passwordFocusListener = new PasswordFocusListener()) : passwordFocusListener).setPresenter(presenter));
                // read presenter::openSetupIp
                testHandlerSecondButtonClickListener = (((secondButtonListener == null) ? (secondButtonListener = new SecondButtonClickListener()) : secondButtonListener).setPresenter(presenter));
                // read presenter::showPopup
                testHandlerTextClickListener = (((imageClickListener == null) ? (imageClickListener = new TextClickListener()) : imageClickListener).setPresenter(presenter));
                // read presenter::togglePasswordVisible
                testHandlerImageClickListener = (((thirdButtonListener == null) ? (thirdButtonListener = new ImageClickListener()) : thirdButtonListener).setPresenter(presenter));
                // read presenter::login
                localPresenterLoginThirdButton = (((toolBarListener == null) ? (toolBarListener = new ThirdButtonClickListener()) : toolBarListener).setPresenter(presenter));
            }
            // read presenter.loginVM
            if (presenter != null) {
                // Reads the LoginVM from the presenter on every pass rather than caching it, so a
                // presenter that returns a different view model is picked up.
                loginVM = presenter.getLoginVM();
            }
            // Observes the current LoginVM in slot 0 so its property changes reach
            // onLoginFieldChange, and drops the previous one. When the value is null the slot is
            // emptied and the reads below keep their defaults: null strings and false.
            updateRegistration(0, loginVM);
            if ((dirtyFlags & 0x143L) != 0 && loginVM != null) {
                // read presenter.loginVM.pwd
                loginVMPwd = loginVM.getPwd();
            }
            if ((dirtyFlags & 0x10bL) != 0 && loginVM != null) {
                // read presenter.loginVM.phone
                loginVMPhone = loginVM.getPhone();
            }
            if ((dirtyFlags & 0x123L) != 0) {
                if (loginVM != null) {
                    // read presenter.loginVM.dubug
                    loginVMDubug = loginVM.isDubug();
                }
                // mark which branch of the conditional is in use
                if (loginVMDubug) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
                // dubug true shows secondButton; false, which includes a missing LoginVM, sets it
                // to GONE so it takes no space and cannot be clicked.
                secondButtonVisibility = ((loginVMDubug) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x113L) != 0 && loginVM != null) {
                // read presenter.loginVM.stepEnable
                stepEnable = loginVM.isStepEnable();
            }
            if ((dirtyFlags & 0x183L) != 0 && loginVM != null) {
                // read presenter.loginVM.enable
                enable = loginVM.isEnable();
            }
            if ((dirtyFlags & 0x107L) != 0) {
                if (loginVM != null) {
                    // read presenter.loginVM.step
                    step = loginVM.isStep();
                }
                // mark which branch of the conditionals is in use
                if (step) {
                    dirtyFlags = dirtyFlags | 0x400L | 0x4000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x200L | 0x2000L;
                }
                // step chooses exactly one of the two toolbars: true shows toolBarBottom and
                // removes toolBarTop, while false (also when no LoginVM) does the reverse.
                toolBarBottomVisibility = ((step) ? (View.VISIBLE) : (View.GONE));
                toolBarTopVisibility = ((step) ? (View.GONE) : (View.VISIBLE));
            }
        }

        // One focus listener instance serves both edit texts; the presenter's onFocusChange
        // receives the focused view as its first argument to tell them apart.
        if ((dirtyFlags & 0x102L) != 0) {
            this.pwdEditText.setOnFocusChangeListener(permissionPasswordFocusListener);
            this.clearImage.setOnClickListener(testHandlerImageClickListener);
            this.phoneEditText.setOnFocusChangeListener(permissionPasswordFocusListener);
            this.errorText.setOnClickListener(testHandlerTextClickListener);
            this.firstButton.setOnClickListener(firstHandlerFirstButtonClickListener);
            this.secondButton.setOnClickListener(testHandlerSecondButtonClickListener);
            this.thirdButton.setOnClickListener(localPresenterLoginThirdButton);
            this.textView.setOnClickListener(testHandlerPasswordTextClickListener);
        }
        // This write comes before the watchers are attached under 0x100 below, so on the first
        // pass it does not reach pwdListener.
        if ((dirtyFlags & 0x143L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.pwdEditText, loginVMPwd);
        }
        // Watchers are attached only on a full refresh. They read the presenter when an edit
        // happens, so a later presenter change needs no reattachment.
        if ((dirtyFlags & 0x100L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.pwdEditText, null, null, null, pwdListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEditText, null, null, null, phoneListener);
        }
        if ((dirtyFlags & 0x10bL) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneEditText, loginVMPhone);
        }
        if ((dirtyFlags & 0x113L) != 0) {
            // firstButton follows stepEnable and thirdButton follows enable; both end up disabled
            // when no LoginVM is present.
            this.firstButton.setEnabled(stepEnable);
        }
        if ((dirtyFlags & 0x123L) != 0) {
            this.secondButton.setVisibility(secondButtonVisibility);
        }
        if ((dirtyFlags & 0x183L) != 0) {
            this.thirdButton.setEnabled(enable);
        }
        if ((dirtyFlags & 0x107L) != 0) {
            this.toolBarTop.setVisibility(toolBarTopVisibility);
            this.toolBarBottom.setVisibility(toolBarBottomVisibility);
        }
    }
    // Listener Stub Implementations
    public static class PasswordTextClickListener implements android.view.View.OnClickListener {
        private LoginCtrl presenter;
        /**
         * Returns null for a null presenter so the result can go straight to setOnClickListener
         * and clear it; otherwise it returns this. The same pattern is used by every listener
         * class below.
         */
        public PasswordTextClickListener setPresenter(LoginCtrl presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.openForgotPwd(arg0);
        }
    }
    /**
     * Forwards clicks on firstButton to checkPhoneExists, which is clickable only while stepEnable
     * is true.
     */
    public static class FirstButtonClickListener implements android.view.View.OnClickListener {
        private LoginCtrl presenter;
        public FirstButtonClickListener setPresenter(LoginCtrl presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.checkPhoneExists(arg0);
        }
    }
    /**
     * Set on both pwdEditText and phoneEditText, passing the view and its new focus state through
     * unchanged.
     */
    public static class PasswordFocusListener implements android.view.View.OnFocusChangeListener {
        private LoginCtrl presenter;
        public PasswordFocusListener setPresenter(LoginCtrl presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }
        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            this.presenter.onFocusChange(arg0, arg1);
        }
    }
    /**
     * Forwards clicks on secondButton to openSetupIp; the button is only visible while dubug is
     * true.
     */
    public static class SecondButtonClickListener implements android.view.View.OnClickListener {
        private LoginCtrl presenter;
        public SecondButtonClickListener setPresenter(LoginCtrl presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.openSetupIp(arg0);
        }
    }
    /**
     * Forwards clicks on errorText to showPopup.
     */
    public static class TextClickListener implements android.view.View.OnClickListener {
        private LoginCtrl presenter;
        public TextClickListener setPresenter(LoginCtrl presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.showPopup(arg0);
        }
    }
    /**
     * Forwards clicks on clearImage to togglePasswordVisible.
     */
    public static class ImageClickListener implements android.view.View.OnClickListener {
        private LoginCtrl presenter;
        public ImageClickListener setPresenter(LoginCtrl presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.togglePasswordVisible(arg0);
        }
    }
    /**
     * Forwards clicks on thirdButton to login; the button accepts clicks only while enable is
     * true.
     */
    public static class ThirdButtonClickListener implements android.view.View.OnClickListener {
        private LoginCtrl presenter;
        public ThirdButtonClickListener setPresenter(LoginCtrl presenter) {
            this.presenter = presenter;
            return (presenter == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.login(arg0);
        }
    }
    /**
     * Uses the default DataBindingComponent; the binding library inflates user_login_act,
     * optionally attaching it to root, and returns this binding for it.
     */
    public static LoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LoginBinding>inflate(inflater, com.hxc.hbd.R.layout.user_login_act, root, attachToRoot, bindingComponent);
    }
    public static LoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and then goes through bind, so the root's layout tag is checked
     * before the binding is built.
     */
    public static LoginBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.hxc.hbd.R.layout.user_login_act, null, false), bindingComponent);
    }
    public static LoginBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LoginBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag differs from the one this layout's root carries; a null tag
        // also fails, and the exception message shows the tag found.
        if (!"layout/user_login_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LoginBinding(bindingComponent, view);
    }

    static {
        // Nothing is registered here, so the constructor relies entirely on tags set in the
        // layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
}
