/*
 * Binds the views of mine_settings_act to a SettingsCtrl presenter. Two observable string fields
 * on the presenter are passed to custom adapters for itemOne and itemFour, and five click
 * listeners send taps on four items and an action text to presenter methods. setPresenter and the
 * two observable slots set bits in a dirty-flag word under the instance lock and request a rebind.
 * executeBindings clears the word and updates only the views whose masks overlap it, following the
 * bit layout in the flag mapping block at the end.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.hxc.hbd.R;

public class MineSettingsActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view is located by its layout tag; none is found by resource id.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // views
    private final com.jalvorix.wireless.views.appbar.ToolBar toolBar;
    /**
     * Slots 1 to 4 each get a click listener, and itemOne and itemFour also receive a string
     * through ToolBarBindingAdapter.
     */
    private final com.jalvorix.wireless.views.LeftRightLayout itemOne;
    private final com.jalvorix.wireless.views.LeftRightLayout itemTwo;
    private final com.jalvorix.wireless.views.LeftRightLayout itemThree;
    private final com.jalvorix.wireless.views.LeftRightLayout itemFour;
    /**
     * Slot 5 receives the logout click listener.
     */
    private final com.jalvorix.wireless.views.NoDoubleClickTextView actionText;

    // variables
    private SettingsCtrl presenter;

    // listeners
    private ClickListenerFirst clickListenerFirst;
    /**
     * Created the first time a presenter is bound, then reused with only the presenter reference
     * replaced.
     */
    private ClickListenerSecond clickListenerSecond;
    private ClickListenerThird clickListenerThird;
    private ClickListenerFourth clickListenerFourth;
    private ClickListenerFifth clickListenerFifth;

    // General variables.
    private long mDirtyFlags = -1L;

    /**
     * Maps 6 slots from root, clears their tags and starts with invalidateAll. The super argument
     * 2 matches the two observable slots used: 0 for payPwdButtonText and 1 for versionLabel.
     */
    public MineSettingsActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.toolBar = (com.jalvorix.wireless.views.appbar.ToolBar) bindings[0];
        this.toolBar.setTag(null);
        this.itemOne = (com.jalvorix.wireless.views.LeftRightLayout) bindings[1];
        this.itemOne.setTag(null);
        this.itemTwo = (com.jalvorix.wireless.views.LeftRightLayout) bindings[2];
        this.itemTwo.setTag(null);
        this.itemThree = (com.jalvorix.wireless.views.LeftRightLayout) bindings[3];
        this.itemThree.setTag(null);
        this.itemFour = (com.jalvorix.wireless.views.LeftRightLayout) bindings[4];
        this.itemFour.setTag(null);
        this.actionText = (com.jalvorix.wireless.views.NoDoubleClickTextView) bindings[5];
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        switch (variableId) {
        case 149:
            setPresenter((SettingsCtrl) variable);
            break;
        default:
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets flag 2 (0x4), present in all three masks, so a new presenter re-reads both observable
     * fields, re-registers slots 0 and 1 and rebuilds the five listeners. A null presenter leaves
     * both strings null and clears all five click listeners.
     */
    public void setPresenter(SettingsCtrl presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    public SettingsCtrl getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return updateTitleFlag((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return updateSubtitleFlag((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 is handled, setting flag 0 (0x1) and returning true so a rebind is
     * requested; any other id is ignored.
     */
    private boolean updateTitleFlag(android.databinding.ObservableField<java.lang.String> payPwdButtonText, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Like updateTitleFlag but for slot 1, setting flag 1 (0x2).
     */
    private boolean updateSubtitleFlag(android.databinding.ObservableField<java.lang.String> versionLabel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> payPwdButtonText = null;
        java.lang.String payPwdButtonTextGet = null;
        unnamed.SettingsCtrl presenter = this.presenter;
        java.lang.String versionLabelGet = null;
        android.databinding.ObservableField<java.lang.String> versionLabel = null;
        ClickListenerFirst presenterLogoutAndroidViewViewOnClickListener = null;
        ClickListenerSecond presenterOpenUpdatePwdAndroidViewViewOnClickListener = null;
        ClickListenerThird presenterOpenAgreementAndroidViewViewOnClickListener = null;
        ClickListenerFourth presenterOpenIdeasAndroidViewViewOnClickListener = null;
        ClickListenerFifth presenterOpenPayPwdAndroidViewViewOnClickListener = null;


        // 0xf is every flag; the two inner masks decide which field is re-read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the payPwdButtonText, presenter and full-invalidate bits. Example: after
            // versionLabel.set, onFieldChange sets only 0x2, which fails this mask, so
            // payPwdButtonText is neither re-read nor pushed to itemFour.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (presenter != null) {
                        // read presenter.payPwdButtonText
                        payPwdButtonText = presenter.payPwdButtonText;
                    }
                // Re-registers slot 0 even when the presenter is null, so listening moves with
                // whichever field object the presenter now holds.
                updateRegistration(0, payPwdButtonText);

                if (payPwdButtonText != null) {
                    // read presenter.payPwdButtonText.get()
                    payPwdButtonTextGet = payPwdButtonText.get();
                }
            }
            // 0xe is the versionLabel, presenter and full-invalidate bits.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (presenter != null) {
                        // read presenter.versionLabel
                        versionLabel = presenter.versionLabel;
                    }
                // Slot 1 follows the presenter's current versionLabel object, and a null object
                // drops the registration.
                updateRegistration(1, versionLabel);

                if (versionLabel != null) {
                    // read presenter.versionLabel.get()
                    versionLabelGet = versionLabel.get();
                }
            }
        }
        // 0xc is the presenter and full-invalidate bits. Changes to either observable field leave
        // the listeners as they are.
        if ((dirtyFlags & 0xcL) != 0) {

                if (presenter != null) {
                    // read presenter::logout
                    presenterLogoutAndroidViewViewOnClickListener = (((clickListenerFirst == null) ? (clickListenerFirst = new ClickListenerFirst()) : clickListenerFirst).setPresenter(presenter));
                    // read presenter::openUpdatePwd
                    presenterOpenUpdatePwdAndroidViewViewOnClickListener = (((clickListenerSecond == null) ? (clickListenerSecond = new ClickListenerSecond()) : clickListenerSecond).setPresenter(presenter));
                    // read presenter::openAgreement
                    presenterOpenAgreementAndroidViewViewOnClickListener = (((clickListenerThird == null) ? (clickListenerThird = new ClickListenerThird()) : clickListenerThird).setPresenter(presenter));
                    // read presenter::openIdeas
                    presenterOpenIdeasAndroidViewViewOnClickListener = (((clickListenerFourth == null) ? (clickListenerFourth = new ClickListenerFourth()) : clickListenerFourth).setPresenter(presenter));
                    // read presenter::openPayPwd
                    presenterOpenPayPwdAndroidViewViewOnClickListener = (((clickListenerFifth == null) ? (clickListenerFifth = new ClickListenerFifth()) : clickListenerFifth).setPresenter(presenter));
                }
        }
        // itemOne goes to openAgreement, itemTwo to openIdeas, itemThree to openUpdatePwd,
        // itemFour to openPayPwd and actionText to logout; the listener classes are not numbered
        // in that order.
        if ((dirtyFlags & 0xcL) != 0) {

            this.itemOne.setOnClickListener(presenterOpenAgreementAndroidViewViewOnClickListener);
            this.itemTwo.setOnClickListener(presenterOpenIdeasAndroidViewViewOnClickListener);
            this.itemThree.setOnClickListener(presenterOpenUpdatePwdAndroidViewViewOnClickListener);
            this.itemFour.setOnClickListener(presenterOpenPayPwdAndroidViewViewOnClickListener);
            this.actionText.setOnClickListener(presenterLogoutAndroidViewViewOnClickListener);
        }
        // Same mask as the versionLabel read, so the adapter only runs in a pass that re-read the
        // value; the value may be null when the presenter or field is null.
        if ((dirtyFlags & 0xeL) != 0) {

            unnamed.ToolBarBindingAdapter.bindVersionLabel(this.itemOne, versionLabelGet);
        }
        // Same mask as the payPwdButtonText read.
        if ((dirtyFlags & 0xdL) != 0) {

            unnamed.ToolBarBindingAdapter.bindPayPwdText(this.itemFour, payPwdButtonTextGet);
        }
    }
    // Listener Stub Implementations
    public static class ClickListenerFirst implements android.view.View.OnClickListener{
        private unnamed.SettingsCtrl presenter;
        /**
         * Returns null for a null presenter, so the view is left with no listener rather than one
         * with nothing to call.
         */
        public ClickListenerFirst setPresenter(unnamed.SettingsCtrl presenter) {
            this.presenter = presenter;
            return presenter == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.logout(arg0);
        }
    }
    /**
     * Forwards taps on itemThree to openUpdatePwd.
     */
    public static class ClickListenerSecond implements android.view.View.OnClickListener{
        private unnamed.SettingsCtrl presenter;
        public ClickListenerSecond setPresenter(unnamed.SettingsCtrl presenter) {
            this.presenter = presenter;
            return presenter == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.openUpdatePwd(arg0);
        }
    }
    /**
     * Forwards taps on itemOne to openAgreement.
     */
    public static class ClickListenerThird implements android.view.View.OnClickListener{
        private unnamed.SettingsCtrl presenter;
        public ClickListenerThird setPresenter(unnamed.SettingsCtrl presenter) {
            this.presenter = presenter;
            return presenter == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.openAgreement(arg0);
        }
    }
    /**
     * Forwards taps on itemTwo to openIdeas.
     */
    public static class ClickListenerFourth implements android.view.View.OnClickListener{
        private unnamed.SettingsCtrl presenter;
        public ClickListenerFourth setPresenter(unnamed.SettingsCtrl presenter) {
            this.presenter = presenter;
            return presenter == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.openIdeas(arg0);
        }
    }
    /**
     * Forwards taps on itemFour to openPayPwd.
     */
    public static class ClickListenerFifth implements android.view.View.OnClickListener{
        private unnamed.SettingsCtrl presenter;
        public ClickListenerFifth setPresenter(unnamed.SettingsCtrl presenter) {
            this.presenter = presenter;
            return presenter == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.openPayPwd(arg0);
        }
    }
    /**
     * Uses the default DataBindingComponent and lets DataBindingUtil inflate mine_settings_act
     * into root.
     */
    public static MineSettingsActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineSettingsActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (MineSettingsActivityBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.mine_settings_act, root, attachToRoot, bindingComponent);
    }
    public static MineSettingsActivityBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, then binds the resulting root directly.
     */
    public static MineSettingsActivityBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.mine_settings_act, null, false), bindingComponent);
    }
    public static MineSettingsActivityBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Only a root carrying this layout's tag is accepted; any other tag throws RuntimeException.
     */
    public static MineSettingsActivityBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/mine_settings_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineSettingsActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter.payPwdButtonText
        flag 1 (0x2L): presenter.versionLabel
        flag 2 (0x4L): presenter
        flag 3 (0x8L): null
    flag mapping end*/
}
