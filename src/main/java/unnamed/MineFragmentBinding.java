/*
 * Binds the views of the mine_frag_new layout to a MineNewCtrl presenter and the MineVM held in
 * its viewModel field. The view model's phone and invitation code fill two text views, and seven
 * row click listeners forward taps to presenter methods. setPresenter and onFieldChange only set
 * bits in a dirty-flag word under the instance lock and request a rebind. executeBindings later
 * takes and clears those bits and updates just the views whose masks overlap them. The flag
 * mapping block at the end gives the bit layout behind every mask.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.galretix.czqb.module.mine.viewModel.MineVM;
import com.hxc.hbd.R;

public class MineFragmentBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids of views that have no binding expression to their slot in the bindings
     * array, so mapBindings puts icon in slot 10 and remainingBorrowText in slot 11.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_icon, 10);
        sViewsWithIds.put(R.id.tv_remaining_borrow, 11);
    }

    // views
    private final android.widget.ScrollView mboundView0;
    /**
     * Slots 1 to 9 of the bindings array hold the tagged views: phoneText and invitationCodeText
     * get text from the vm, and each of the seven rows gets a click listener.
     */
    private final android.widget.TextView phoneText;
    private final android.widget.RelativeLayout rowOne;
    private final android.widget.RelativeLayout rowTwo;
    private final android.widget.RelativeLayout rowThree;
    private final android.widget.RelativeLayout rowFour;
    private final android.widget.RelativeLayout rowFive;
    private final android.widget.RelativeLayout rowSix;
    private final android.widget.TextView invitationCodeText;
    private final android.widget.RelativeLayout rowSeven;
    /**
     * Found by resource id only; executeBindings never writes to icon or remainingBorrowText, so
     * callers set these views directly.
     */
    public final android.widget.ImageView icon;
    public final android.widget.TextView remainingBorrowText;

    // variables
    private MineNewCtrl presenter;

    // listeners
    private ClickListenerFirst clickListenerFirst;
    /**
     * Each listener is created the first time the presenter is bound, then reused on later rebinds
     * with only its presenter reference replaced.
     */
    private ClickListenerSecond clickListenerSecond;
    private ClickListenerThird clickListenerThird;
    private ClickListenerFourth clickListenerFourth;
    private ClickListenerFifth clickListenerFifth;
    private ClickListenerSixth clickListenerSixth;
    private ClickListenerSeventh clickListenerSeventh;

    // General variables.
    private long mDirtyFlags = -1L;

    /**
     * Maps 12 slots from root and clears the tag on each tagged view; slots 10 and 11, found by
     * id, keep their tags. The super argument 1 is the single observable slot, slot 0, used for
     * vm. mDirtyFlags starts at -1L, but invalidateAll here replaces it with 0x10 before the first
     * pass.
     */
    public MineFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        icon = (android.widget.ImageView) bindings[10];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[1];
        this.phoneText.setTag(null);
        this.rowOne = (android.widget.RelativeLayout) bindings[2];
        this.rowOne.setTag(null);
        this.rowTwo = (android.widget.RelativeLayout) bindings[3];
        this.rowTwo.setTag(null);
        this.rowThree = (android.widget.RelativeLayout) bindings[4];
        this.rowThree.setTag(null);
        this.rowFour = (android.widget.RelativeLayout) bindings[5];
        this.rowFour.setTag(null);
        this.rowFive = (android.widget.RelativeLayout) bindings[6];
        this.rowFive.setTag(null);
        this.rowSix = (android.widget.RelativeLayout) bindings[7];
        this.rowSix.setTag(null);
        this.invitationCodeText = (android.widget.TextView) bindings[8];
        this.invitationCodeText.setTag(null);
        this.rowSeven = (android.widget.RelativeLayout) bindings[9];
        this.rowSeven.setTag(null);
        remainingBorrowText = (android.widget.TextView) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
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
            setPresenter((MineNewCtrl) variable);
            break;
        default:
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets flag 1 (0x2), which is in all three text masks and the listener mask. The next pass
     * re-reads viewModel, re-registers it in slot 0 and rebuilds the listeners. A null presenter
     * leaves vm null, so both texts are set to null and every row's click listener is cleared.
     */
    public void setPresenter(MineNewCtrl presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    public MineNewCtrl getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return updateVmFlags((MineVM) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a vm property id into its dirty bit and returns true so a rebind is requested; unknown
     * ids return false and trigger nothing. Id 0 sets 0x1, which is in both text masks. Example: a
     * phone change (90) sets 0x4, which passes 0x17 but not 0x1b, so only phoneText is refreshed.
     */
    private boolean updateVmFlags(MineVM vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 90: {
                // phone
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 58: {
                // invitationCode
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        MineVM vm = null;
        java.lang.String vmPhone = null;
        unnamed.MineNewCtrl presenter = this.presenter;
        ClickListenerSecond presenterOpenLendRecordAndroidViewViewOnClickListener = null;
        ClickListenerFirst presenterOpenWebLinkAndroidViewViewOnClickListener = null;
        java.lang.String vmInvitationCode = null;
        ClickListenerThird presenterOpenCreditCenterAndroidViewViewOnClickListener = null;
        ClickListenerFourth presenterOpenCardAndroidViewViewOnClickListener = null;
        ClickListenerFifth presenterOnSpareClickAndroidViewViewOnClickListener = null;
        ClickListenerSixth presenterOpenBankPageAndroidViewViewOnClickListener = null;
        ClickListenerSeventh presenterOpenSettingsAndroidViewViewOnClickListener = null;


        // 0x1f is every flag. Any change re-reads vm from the presenter and re-registers slot 0,
        // so change listening follows whichever MineVM the presenter holds now; a null vm drops
        // the registration.
        if ((dirtyFlags & 0x1fL) != 0) {



                if (presenter != null) {
                    // read presenter.viewModel
                    vm = presenter.viewModel;
                }
            updateRegistration(0, vm);


            // 0x17 is the vm, presenter, vm.phone and full-invalidate bits; a change to the
            // invitation code alone (0x8) skips this read.
            if ((dirtyFlags & 0x17L) != 0) {

                    if (vm != null) {
                        // read vm.phone
                        vmPhone = vm.getPhone();
                    }
            }
            // 0x1b is the vm, presenter, vm.invitationCode and full-invalidate bits; a phone-only
            // change (0x4) skips this read.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (vm != null) {
                        // read vm.invitationCode
                        vmInvitationCode = vm.getInvitationCode();
                    }
            }
        }
        // Listeners depend only on the presenter bit (0x2) or a full invalidate (0x10). With a
        // null presenter the locals stay null, and the rows below lose their click listeners.
        if ((dirtyFlags & 0x12L) != 0) {

                if (presenter != null) {
                    // read presenter::openLendRecord
                    presenterOpenLendRecordAndroidViewViewOnClickListener = (((clickListenerSecond == null) ? (clickListenerSecond = new ClickListenerSecond()) : clickListenerSecond).setPresenter(presenter));
                    // read presenter::openWebLink
                    presenterOpenWebLinkAndroidViewViewOnClickListener = (((clickListenerFirst == null) ? (clickListenerFirst = new ClickListenerFirst()) : clickListenerFirst).setPresenter(presenter));
                    // read presenter::openCreditCenter
                    presenterOpenCreditCenterAndroidViewViewOnClickListener = (((clickListenerThird == null) ? (clickListenerThird = new ClickListenerThird()) : clickListenerThird).setPresenter(presenter));
                    // read presenter::openCard
                    presenterOpenCardAndroidViewViewOnClickListener = (((clickListenerFourth == null) ? (clickListenerFourth = new ClickListenerFourth()) : clickListenerFourth).setPresenter(presenter));
                    // read presenter::onSpareClick
                    presenterOnSpareClickAndroidViewViewOnClickListener = (((clickListenerFifth == null) ? (clickListenerFifth = new ClickListenerFifth()) : clickListenerFifth).setPresenter(presenter));
                    // read presenter::openBankPage
                    presenterOpenBankPageAndroidViewViewOnClickListener = (((clickListenerSixth == null) ? (clickListenerSixth = new ClickListenerSixth()) : clickListenerSixth).setPresenter(presenter));
                    // read presenter::openSettings
                    presenterOpenSettingsAndroidViewViewOnClickListener = (((clickListenerSeventh == null) ? (clickListenerSeventh = new ClickListenerSeventh()) : clickListenerSeventh).setPresenter(presenter));
                }
        }
        // Uses the same mask as the read of vmPhone, so the text is only written in a pass that
        // actually re-read it.
        if ((dirtyFlags & 0x17L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, vmPhone);
        }
        // The row-to-handler pairing does not follow the listener class numbering: rowOne gets
        // openCard (ClickListenerFourth) and rowFive gets openWebLink (ClickListenerFirst).
        if ((dirtyFlags & 0x12L) != 0) {

            this.rowOne.setOnClickListener(presenterOpenCardAndroidViewViewOnClickListener);
            this.rowTwo.setOnClickListener(presenterOpenLendRecordAndroidViewViewOnClickListener);
            this.rowThree.setOnClickListener(presenterOpenCreditCenterAndroidViewViewOnClickListener);
            this.rowFour.setOnClickListener(presenterOpenBankPageAndroidViewViewOnClickListener);
            this.rowFive.setOnClickListener(presenterOpenWebLinkAndroidViewViewOnClickListener);
            this.rowSix.setOnClickListener(presenterOnSpareClickAndroidViewViewOnClickListener);
            this.rowSeven.setOnClickListener(presenterOpenSettingsAndroidViewViewOnClickListener);
        }
        // Same mask as the invitation-code read, so a phone-only pass leaves this text untouched.
        if ((dirtyFlags & 0x1bL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.invitationCodeText, vmInvitationCode);
        }
    }
    // Listener Stub Implementations
    public static class ClickListenerFirst implements android.view.View.OnClickListener{
        private unnamed.MineNewCtrl presenter;
        /**
         * Returns this for a non-null presenter and null otherwise, so a missing presenter gives
         * the view no listener at all.
         */
        public ClickListenerFirst setPresenter(unnamed.MineNewCtrl presenter) {
            this.presenter = presenter;
            return presenter == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.openWebLink(arg0);
        }
    }
    /**
     * Same pattern as ClickListenerFirst, forwarding taps on rowTwo to openLendRecord.
     */
    public static class ClickListenerSecond implements android.view.View.OnClickListener{
        private unnamed.MineNewCtrl presenter;
        public ClickListenerSecond setPresenter(unnamed.MineNewCtrl presenter) {
            this.presenter = presenter;
            return presenter == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.openLendRecord(arg0);
        }
    }
    /**
     * Forwards taps on rowThree to openCreditCenter.
     */
    public static class ClickListenerThird implements android.view.View.OnClickListener{
        private unnamed.MineNewCtrl presenter;
        public ClickListenerThird setPresenter(unnamed.MineNewCtrl presenter) {
            this.presenter = presenter;
            return presenter == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.openCreditCenter(arg0);
        }
    }
    /**
     * Forwards taps on rowOne to openCard.
     */
    public static class ClickListenerFourth implements android.view.View.OnClickListener{
        private unnamed.MineNewCtrl presenter;
        public ClickListenerFourth setPresenter(unnamed.MineNewCtrl presenter) {
            this.presenter = presenter;
            return presenter == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.openCard(arg0);
        }
    }
    /**
     * Forwards taps on rowSix to onSpareClick.
     */
    public static class ClickListenerFifth implements android.view.View.OnClickListener{
        private unnamed.MineNewCtrl presenter;
        public ClickListenerFifth setPresenter(unnamed.MineNewCtrl presenter) {
            this.presenter = presenter;
            return presenter == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.onSpareClick(arg0);
        }
    }
    /**
     * Forwards taps on rowFour to openBankPage.
     */
    public static class ClickListenerSixth implements android.view.View.OnClickListener{
        private unnamed.MineNewCtrl presenter;
        public ClickListenerSixth setPresenter(unnamed.MineNewCtrl presenter) {
            this.presenter = presenter;
            return presenter == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.openBankPage(arg0);
        }
    }
    /**
     * Forwards taps on rowSeven to openSettings.
     */
    public static class ClickListenerSeventh implements android.view.View.OnClickListener{
        private unnamed.MineNewCtrl presenter;
        public ClickListenerSeventh setPresenter(unnamed.MineNewCtrl presenter) {
            this.presenter = presenter;
            return presenter == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.openSettings(arg0);
        }
    }
    /**
     * Uses the default DataBindingComponent; the four-argument form lets DataBindingUtil inflate
     * mine_frag_new into root and build the binding.
     */
    public static MineFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (MineFragmentBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.mine_frag_new, root, attachToRoot, bindingComponent);
    }
    public static MineFragmentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, then binds the resulting root directly.
     */
    public static MineFragmentBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.mine_frag_new, null, false), bindingComponent);
    }
    public static MineFragmentBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Builds a binding only over a root tagged with this layout's tag; any other tag, including
     * none, throws RuntimeException.
     */
    public static MineFragmentBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/mine_frag_new_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): presenter
        flag 2 (0x4L): vm.phone
        flag 3 (0x8L): vm.invitationCode
        flag 4 (0x10L): null
    flag mapping end*/
}
