/*
 * Binds the repay_frag layout to a RepayHomePresenter and the RepayVM it holds. setViewModel
 * stores the presenter and schedules a rebind, and RepayVM property changes arrive through
 * onFieldChange as bits in mDirtyFlags. executeBindings later reads those bits once, fetches only
 * the affected values and pushes text, visibility, an image URL and click listeners into the
 * views. Text in overdueMsgText flows back into RepayVM.setOverdueMsg through an inverse listener.
 * Eight small listener classes each hold the presenter and forward a click to one presenter
 * method, and the static inflate and bind methods build the binding from the layout or an already
 * inflated view.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.galretix.czqb.module.repay.viewModel.RepayVM;
import com.jalvorix.wireless.tools.utils.MoneyFormatUtils;
import com.hxc.hbd.R;

public class RepayFragBinding extends android.databinding.ViewDataBinding  {

    /**
     * The layout has no included sub-layouts, so null is what mapBindings receives for them.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 23–29 of the array mapBindings returns; slots 0–22 are filled by
     * mapBindings from the layout itself, so the constructor's indices must agree with both this
     * table and the layout.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_postpone_no_sign, 23);
        sViewsWithIds.put(R.id.iv_postpone_no_sign, 24);
        sViewsWithIds.put(R.id.repay_state, 25);
        sViewsWithIds.put(R.id.relativeLayout, 26);
        sViewsWithIds.put(R.id.ll_qq, 27);
        sViewsWithIds.put(R.id.ll_postpone, 28);
        sViewsWithIds.put(R.id.iv_postpone, 29);
    }
    // views
    public final android.widget.TextView actionTextView;
    /**
     * Visible only when RepayVM.isRepay() is true; repayToolBar always gets the opposite
     * visibility in the same pass.
     */
    public final com.jalvorix.wireless.views.appbar.ToolBar toolBar;
    /**
     * Shows the image at the RepayVM's wlIcon URL, passed through ImageBindingAdapter.setImageUrl.
     */
    public final android.widget.ImageView iconImage;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView payButton;
    private final android.view.View divider;
    private final android.widget.LinearLayout discountLayout;
    /**
     * Gets the amount after MoneyFormatUtils.format alone, without the yuan string that
     * realAmountText, serviceText and totalServiceText are wrapped in.
     */
    private final android.widget.TextView amountText;
    private final android.widget.TextView discountText;
    private final android.widget.ImageView closeIcon;
    private final android.widget.LinearLayout repayOptionLayout;
    private final android.widget.LinearLayout overdueLayout;
    private final android.widget.LinearLayout payMethodLayout;
    private final android.widget.RelativeLayout couponLayout;
    private final com.jalvorix.wireless.views.NoDoubleClickButton submitButton;
    private final android.widget.TextView realAmountText;
    private final android.widget.TextView totalServiceText;
    /**
     * Visible when isRepay() is false, and also when no RepayVM is bound, because a missing
     * RepayVM counts as not repaid; gone when isRepay() is true.
     */
    public final com.jalvorix.wireless.views.appbar.ToolBar repayToolBar;
    public final android.widget.RelativeLayout headerLayout;
    public final android.widget.RelativeLayout stateLayout;
    public final android.widget.TextView serviceText;
    public final android.widget.TextView descText;
    /**
     * The only two-way field: executeBindings writes RepayVM.getOverdueMsg() into it,
     * overdueMsgWatcher copies edits back, and its visibility follows isOverdue().
     */
    public final android.widget.TextView overdueMsgText;
    public final android.widget.ImageView backIcon;
    public final android.widget.TextView titleText;
    public final android.widget.ImageView postponeIcon;
    public final android.widget.LinearLayout postponeLayout;
    public final android.widget.ImageView postponeNoSignIcon;
    public final android.widget.LinearLayout postponeNoSignLayout;
    public final android.widget.LinearLayout qqLayout;
    // variables
    private RepayHomePresenter repayPresenter;
    // cached click listeners, rebound to the current presenter on each binding
    private MainClickListener mainClickListener;
    /**
     * One instance serves both backIcon and closeIcon, so both views call onAgreementClick on the
     * same presenter.
     */
    private AgreementClickListener agreementClickListener;
    private ActiveRepayClickListener activeRepayClickListener;
    private JdPayClickListener jdPayClickListener;
    private CheckstandClickListener checkstandClickListener;
    private FeeDetailClickListener feeDetailClickListener;
    private WlBannerClickListener wlBannerClickListener;
    private PostponeClickListener postponeClickListener;
    // listeners
    private android.databinding.InverseBindingListener overdueMsgWatcher = new android.databinding.InverseBindingListener() {
        // Runs when overdueMsgText's text changes and copies that text into the presenter's
        // RepayVM; if the presenter or its repayVM is null at that moment, the edit is dropped
        // without error.
        @Override
        public void onChange() {
            // Inverse of repayPresenter.repayVM.overdueMsg
            //         is repayPresenter.repayVM.setOverdueMsg(overdueMsgValue)
            java.lang.String overdueMsgValue = android.databinding.adapters.TextViewBindingAdapter.getTextString(overdueMsgText);
            // repayPresenter.repayVM != null
            boolean repayPresenterRepayVMJavaLangObjectNull = false;
            // repayPresenter.repayVM
            com.galretix.czqb.module.repay.viewModel.RepayVM repayPresenterRepayVM = null;
            // repayPresenter != null
            boolean repayPresenterJavaLangObjectNull = false;
            // repayPresenter
            RepayHomePresenter repayPresenter = RepayFragBinding.this.repayPresenter;

            repayPresenterJavaLangObjectNull = (repayPresenter) != (null);
            if (repayPresenterJavaLangObjectNull) {

                // The presenter's repayVM is read again on every edit, so a RepayVM swapped into
                // the presenter after binding still receives the text.
                repayPresenterRepayVM = repayPresenter.repayVM;

                repayPresenterRepayVMJavaLangObjectNull = (repayPresenterRepayVM) != (null);
                if (repayPresenterRepayVMJavaLangObjectNull) {

                    repayPresenterRepayVM.setOverdueMsg(overdueMsgValue);
                }
            }
        }
    };

    /**
     * One bit per watched input: 0x1 the RepayVM as a whole, 0x2 the presenter, 0x4 repay, 0x8
     * overdueMsg, 0x10 overdue, 0x20 realAmount, 0x40 service, 0x80 totalService, 0x100 discount,
     * 0x200 amount, 0x400 wlIcon, 0x800 wlTitle, 0x1000 wlDesc and 0x2000 a full rebind. Starting
     * at -1 sets every bit, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the value.
     */
    private long mDirtyFlags = -1;

    public RepayFragBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot; updateRegistration puts the RepayVM in slot 0, and
        // its changes come back as localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // Walks the root view once and returns 30 slots, one per view used here; the casts below
        // throw ClassCastException if the layout holds a different view type at a slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.actionTextView = ((android.widget.TextView) bindings[2]);
        // Views at slots 0–22 have their tags cleared after lookup; the id-mapped views at slots
        // 23–29 are left as they are.
        this.actionTextView.setTag(null);
        this.toolBar = ((com.jalvorix.wireless.views.appbar.ToolBar) bindings[5]);
        this.toolBar.setTag(null);
        this.iconImage = ((android.widget.ImageView) bindings[20]);
        this.iconImage.setTag(null);
        this.postponeIcon = ((android.widget.ImageView) bindings[29]);
        this.postponeNoSignIcon = ((android.widget.ImageView) bindings[24]);
        this.backIcon = ((android.widget.ImageView) bindings[3]);
        this.backIcon.setTag(null);
        this.postponeLayout = ((android.widget.LinearLayout) bindings[28]);
        this.postponeNoSignLayout = ((android.widget.LinearLayout) bindings[23]);
        this.qqLayout = ((android.widget.LinearLayout) bindings[27]);
        this.rootLayout = ((android.widget.LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.payButton = ((android.widget.TextView) bindings[10]);
        this.payButton.setTag(null);
        this.divider = ((android.view.View) bindings[11]);
        this.divider.setTag(null);
        this.discountLayout = ((android.widget.LinearLayout) bindings[12]);
        this.discountLayout.setTag(null);
        this.amountText = ((android.widget.TextView) bindings[13]);
        this.amountText.setTag(null);
        this.discountText = ((android.widget.TextView) bindings[14]);
        this.discountText.setTag(null);
        this.closeIcon = ((android.widget.ImageView) bindings[15]);
        this.closeIcon.setTag(null);
        this.repayOptionLayout = ((android.widget.LinearLayout) bindings[16]);
        this.repayOptionLayout.setTag(null);
        this.overdueLayout = ((android.widget.LinearLayout) bindings[17]);
        this.overdueLayout.setTag(null);
        this.payMethodLayout = ((android.widget.LinearLayout) bindings[18]);
        this.payMethodLayout.setTag(null);
        this.couponLayout = ((android.widget.RelativeLayout) bindings[19]);
        this.couponLayout.setTag(null);
        this.submitButton = ((com.jalvorix.wireless.views.NoDoubleClickButton) bindings[4]);
        this.submitButton.setTag(null);
        this.realAmountText = ((android.widget.TextView) bindings[7]);
        this.realAmountText.setTag(null);
        this.totalServiceText = ((android.widget.TextView) bindings[9]);
        this.totalServiceText.setTag(null);
        this.repayToolBar = ((com.jalvorix.wireless.views.appbar.ToolBar) bindings[1]);
        this.repayToolBar.setTag(null);
        this.headerLayout = ((android.widget.RelativeLayout) bindings[26]);
        this.stateLayout = ((android.widget.RelativeLayout) bindings[25]);
        this.serviceText = ((android.widget.TextView) bindings[8]);
        this.serviceText.setTag(null);
        this.descText = ((android.widget.TextView) bindings[22]);
        this.descText.setTag(null);
        this.overdueMsgText = ((android.widget.TextView) bindings[6]);
        this.overdueMsgText.setTag(null);
        this.titleText = ((android.widget.TextView) bindings[21]);
        this.titleText.setTag(null);
        // Tags the root view so that this binding can later be found again from the view.
        setRootTag(root);
        // Replaces the flags with the full-rebind bit, so the first executeBindings pass writes
        // every view and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings for later instead of running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 149 is accepted, and its value is cast to RepayHomePresenter, so
        // another type under that id throws ClassCastException; any other id leaves the binding
        // unchanged and returns false.
        boolean variableSet = true;
        if (149 == variableId) {
            setViewModel((RepayHomePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the presenter and marks bit 0x2; views change on the scheduled pass, not here. A null
     * presenter is accepted: the next pass sets every click listener to null, drops the old
     * RepayVM registration and writes the views as if the RepayVM were empty.
     */
    public void setViewModel(RepayHomePresenter viewModel) {
        this.repayPresenter = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that variable 149 changed.
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    public RepayHomePresenter getViewModel() {
        return repayPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so every RepayVM notification goes to
        // markRepayVMDirty; a change from any other slot reports nothing.
        switch (localFieldId) {
            case 0 :
                return markRepayVMDirty((com.galretix.czqb.module.repay.viewModel.RepayVM) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a RepayVM property id into one dirty bit and returns true, so the binding schedules a
     * rebind. fieldId 0 means the whole object changed and sets 0x1, which every mask that reads a
     * RepayVM value contains. For example, wlTitle (157) sets 0x800, and only the titleText write,
     * whose mask 0x2803 holds that bit, runs again. An id not listed returns false and schedules
     * nothing.
     */
    private boolean markRepayVMDirty(RepayVM object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // amount
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // discount
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // overdue
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // overdueMsg
        else if (fieldId == 88) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // realAmount
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // repay
        else if (fieldId == 114) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // service
        else if (fieldId == 124) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // totalService
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // wlDesc
        else if (fieldId == 154) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // wlIcon
        else if (fieldId == 155) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // wlTitle
        else if (fieldId == 157) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelWlTitle = null;
        java.lang.String viewModelOverdueMsg = null;
        java.lang.String viewModelWlDesc = null;
        java.lang.String serviceYuan = null;
        // Read once into a local, so the whole pass uses one presenter even if setViewModel runs
        // while it is under way.
        RepayHomePresenter repayPresenter = this.repayPresenter;
        java.lang.String amountFormatted = null;
        PostponeClickListener postponeClick = null;
        java.lang.String viewModelWlIcon;
        FeeDetailClickListener feeDetailClick;
        WlBannerClickListener wlBannerClick;
        MainClickListener mainClick;
        int overdueVisibility;
        java.lang.String realAmountYuan;
        CheckstandClickListener checkstandClick;
        int repayToolBarVisibility;
        AgreementClickListener agreementClick;
        int discountVisibility;
        JdPayClickListener jdPayClick;
        int toolBarVisibility;
        java.lang.String totalServiceYuan;
        ActiveRepayClickListener activeRepayClick;

        // 0x3fff covers every bit from 0x1 to 0x2000; with none of them set, the else branch gives
        // every local a null or zero value and every view write below is skipped.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // Listeners are rebuilt only for a new presenter or a full rebind. Each setValue
            // points the cached object at the current presenter and returns it, so the same
            // listener instances are reused from one presenter to the next.
            if ((dirtyFlags & 0x2002L) != 0 && repayPresenter != null) {
                if (mainClickListener == null) {
                    mainClickListener = new MainClickListener();
                }
                mainClick = mainClickListener.setValue(repayPresenter);
                if (agreementClickListener == null) {
                    agreementClickListener = new AgreementClickListener();
                }
                agreementClick = agreementClickListener.setValue(repayPresenter);
                if (activeRepayClickListener == null) {
                    activeRepayClickListener = new ActiveRepayClickListener();
                }
                activeRepayClick = activeRepayClickListener.setValue(repayPresenter);
                if (jdPayClickListener == null) {
                    jdPayClickListener = new JdPayClickListener();
                }
                jdPayClick = jdPayClickListener.setValue(repayPresenter);
                if (checkstandClickListener == null) {
                    checkstandClickListener = new CheckstandClickListener();
                }
                checkstandClick = checkstandClickListener.setValue(repayPresenter);
                if (feeDetailClickListener == null) {
                    feeDetailClickListener = new FeeDetailClickListener();
                }
                feeDetailClick = feeDetailClickListener.setValue(repayPresenter);
                if (wlBannerClickListener == null) {
                    wlBannerClickListener = new WlBannerClickListener();
                }
                wlBannerClick = wlBannerClickListener.setValue(repayPresenter);
                if (postponeClickListener == null) {
                    postponeClickListener = new PostponeClickListener();
                }
                postponeClick = postponeClickListener.setValue(repayPresenter);
            }
            else {
                // Reached for a null presenter or when only RepayVM bits are set. In the second
                // case these nulls are never applied, because the listener writes below test the
                // same 0x2002 mask.
                mainClick = null;
                agreementClick = null;
                activeRepayClick = null;
                jdPayClick = null;
                checkstandClick = null;
                feeDetailClick = null;
                wlBannerClick = null;
                postponeClick = null;
            }

            com.galretix.czqb.module.repay.viewModel.RepayVM repayPresenterRepayVM = null;
            if (repayPresenter != null) {
                // read repayPresenter.repayVM
                repayPresenterRepayVM = repayPresenter.repayVM;
            }
            // Runs on every pass that has any dirty bit and points slot 0 at the presenter's
            // current repayVM; with a null presenter or repayVM, the previously registered RepayVM
            // stops reporting changes.
            updateRegistration(0, repayPresenterRepayVM);

            // A value read from a null RepayVM stays null, and the view is then written with null.
            if ((dirtyFlags & 0x2803L) != 0 && repayPresenterRepayVM != null) {
                // read repayPresenter.repayVM.wlTitle
                viewModelWlTitle = repayPresenterRepayVM.getWlTitle();
            }
            // service, realAmount and totalService are wrapped in the yuan string resource with
            // the value as the format argument; this also runs with a null RepayVM, in which case
            // null is passed as that argument.
            if ((dirtyFlags & 0x2043L) != 0) {
                // read repayPresenter.repayVM.service
                java.lang.String viewModelService = repayPresenterRepayVM != null ? repayPresenterRepayVM.getService() : null;
                // The resource is looked up through serviceText only to reach the Resources
                // object.
                serviceYuan = serviceText.getResources().getString(R.string.yuan, viewModelService);
            }
            // amount goes through MoneyFormatUtils.format only, while realAmount is formatted
            // first and then placed in the yuan string.
            if ((dirtyFlags & 0x2203L) != 0) {
                // read repayPresenter.repayVM.amount
                amountFormatted = MoneyFormatUtils.format(repayPresenterRepayVM != null ? (Object) repayPresenterRepayVM.getAmount() : (Object) null);
            }
            if ((dirtyFlags & 0x200bL) != 0 && repayPresenterRepayVM != null) {
                // read repayPresenter.repayVM.overdueMsg
                viewModelOverdueMsg = repayPresenterRepayVM.getOverdueMsg();
            }
            if ((dirtyFlags & 0x3003L) != 0 && repayPresenterRepayVM != null) {
                // read repayPresenter.repayVM.wlDesc
                viewModelWlDesc = repayPresenterRepayVM.getWlDesc();
            }
            // One boolean drives two opposite visibilities: isRepay() true gives toolBar VISIBLE
            // and repayToolBar GONE; false, or a null RepayVM, gives the reverse.
            if ((dirtyFlags & 0x2007L) != 0) {
                // read repayPresenter.repayVM.repay
                boolean viewModelRepay = false;
                if (repayPresenterRepayVM != null) {
                    viewModelRepay = repayPresenterRepayVM.isRepay();
                }
                if((dirtyFlags & 0x2007L) != 0) {
                    if(viewModelRepay) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // read repayPresenter.repayVM.repay ? View.GONE : View.VISIBLE
                    repayToolBarVisibility = ((viewModelRepay) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read repayPresenter.repayVM.repay ? View.VISIBLE : View.GONE
                    toolBarVisibility = ((viewModelRepay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            else {
                // 0 equals View.VISIBLE, but it is never applied, because the toolbar writes below
                // test the same 0x2007 mask as the branch above.
                toolBarVisibility = 0;
                repayToolBarVisibility = 0;
            }
            // overdue only controls overdueMsgText's visibility; a null RepayVM counts as not
            // overdue and hides the text.
            if ((dirtyFlags & 0x2013L) != 0) {
                // read repayPresenter.repayVM.overdue
                boolean viewModelOverdue = false;
                if (repayPresenterRepayVM != null) {
                    viewModelOverdue = repayPresenterRepayVM.isOverdue();
                }
                if((dirtyFlags & 0x2013L) != 0) {
                    if(viewModelOverdue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                overdueVisibility = viewModelOverdue ? View.VISIBLE : View.GONE;
            }
            else {
                overdueVisibility = 0;
            }
            if ((dirtyFlags & 0x2023L) != 0) {
                // read repayPresenter.repayVM.realAmount
                java.lang.String realAmountFormatted = MoneyFormatUtils.format(repayPresenterRepayVM != null ? (Object) repayPresenterRepayVM.getRealAmount() : (Object) null);
                // The formatted real amount becomes the yuan string's argument, so the view shows
                // that formatted value inside the yuan text.
                realAmountYuan = realAmountText.getResources().getString(R.string.yuan, realAmountFormatted);
            }
            else {
                realAmountYuan = null;
            }
            if ((dirtyFlags & 0x2083L) != 0) {
                // read repayPresenter.repayVM.totalService
                java.lang.String viewModelTotalService = repayPresenterRepayVM != null ? repayPresenterRepayVM.getTotalService() : null;
                totalServiceYuan = totalServiceText.getResources().getString(R.string.yuan, viewModelTotalService);
            }
            else {
                totalServiceYuan = null;
            }
            // read repayPresenter.repayVM.wlIcon
            viewModelWlIcon = (dirtyFlags & 0x2403L) != 0 && repayPresenterRepayVM != null ? repayPresenterRepayVM.getWlIcon() : null;
            // One discount flag shows or hides three views together: divider, discountLayout and
            // discountText; a null RepayVM hides all three.
            if ((dirtyFlags & 0x2103L) != 0) {
                // read repayPresenter.repayVM.discount
                boolean viewModelDiscount = false;
                if (repayPresenterRepayVM != null) {
                    viewModelDiscount = repayPresenterRepayVM.isDiscount();
                }
                if((dirtyFlags & 0x2103L) != 0) {
                    if(viewModelDiscount) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read repayPresenter.repayVM.discount ? View.VISIBLE : View.GONE
                    discountVisibility = ((viewModelDiscount) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            else {
                discountVisibility = 0;
            }
        }
        else {
            // With no bit set, these assignments only give each local a value; every write below
            // is skipped because no mask finds a bit.
            toolBarVisibility = 0;
            totalServiceYuan = null;
            viewModelWlIcon = null;
            wlBannerClick = null;
            feeDetailClick = null;
            checkstandClick = null;
            amountFormatted = null;
            serviceYuan = null;
            discountVisibility = 0;
            repayToolBarVisibility = 0;
            overdueVisibility = 0;
            realAmountYuan = null;
            jdPayClick = null;
            viewModelOverdueMsg = null;
            viewModelWlTitle = null;
            viewModelWlDesc = null;
            activeRepayClick = null;
            mainClick = null;
            agreementClick = null;
        }

        // actionTextView goes to onMainClick, backIcon and closeIcon to onAgreementClick,
        // payButton to onFeeDetailClick, repayOptionLayout to onActiveRepayClick and overdueLayout
        // to onJdPayClick. payMethodLayout goes to onPostponeClick, couponLayout to
        // onWlBannerClick and submitButton to onCheckstandClick. With a null presenter, every one
        // of them is set to null.
        if ((dirtyFlags & 0x2002L) != 0) {
            this.actionTextView.setOnClickListener(mainClick);
            this.backIcon.setOnClickListener(agreementClick);
            this.payButton.setOnClickListener(feeDetailClick);
            this.closeIcon.setOnClickListener(agreementClick);
            this.repayOptionLayout.setOnClickListener(activeRepayClick);
            this.overdueLayout.setOnClickListener(jdPayClick);
            this.payMethodLayout.setOnClickListener(postponeClick);
            this.couponLayout.setOnClickListener(wlBannerClick);
            this.submitButton.setOnClickListener(checkstandClick);
        }
        if ((dirtyFlags & 0x2007L) != 0) {
            this.toolBar.setVisibility(toolBarVisibility);
            this.repayToolBar.setVisibility(repayToolBarVisibility);
        }
        // Rewritten when wlIcon, the RepayVM or the presenter changes, or on a full rebind (0x400
        // | 0x1 | 0x2 | 0x2000 = 0x2403).
        if ((dirtyFlags & 0x2403L) != 0) {
            ImageBindingAdapter.setImageUrl(this.iconImage, viewModelWlIcon, (Drawable) null, (Drawable) null);
        }
        if ((dirtyFlags & 0x2103L) != 0) {
            this.divider.setVisibility(discountVisibility);
            this.discountLayout.setVisibility(discountVisibility);
            this.discountText.setVisibility(discountVisibility);
        }
        if ((dirtyFlags & 0x2203L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, amountFormatted);
        }
        if ((dirtyFlags & 0x2023L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.realAmountText, realAmountYuan);
        }
        if ((dirtyFlags & 0x2083L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalServiceText, totalServiceYuan);
        }
        if ((dirtyFlags & 0x2043L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.serviceText, serviceYuan);
        }
        if ((dirtyFlags & 0x3003L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descText, viewModelWlDesc);
        }
        // Writes the RepayVM value into the same view that overdueMsgWatcher reads; the adapter's
        // setText skips text equal to what the view already shows, so an edit that comes back
        // through a RepayVM notification does not rewrite the field.
        if ((dirtyFlags & 0x200bL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.overdueMsgText, viewModelOverdueMsg);
        }
        if ((dirtyFlags & 0x2013L) != 0) {
            this.overdueMsgText.setVisibility(overdueVisibility);
        }
        // The watcher is attached only on a full rebind, that is after construction or
        // invalidateAll; a new presenter needs no new watcher, because the watcher looks up the
        // presenter at edit time.
        if ((dirtyFlags & 0x2000L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.overdueMsgText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, overdueMsgWatcher);
        }
        // Runs again for wlTitle (0x800), for a whole-RepayVM change, for a new presenter or on a
        // full rebind.
        if ((dirtyFlags & 0x2803L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelWlTitle);
        }
    }
    /**
     * Uses the default binding component; with a parent given, the layout goes through
     * DataBindingUtil.inflate.
     */
    public static RepayFragBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RepayFragBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (RepayFragBinding)android.databinding.DataBindingUtil.<RepayFragBinding>inflate(inflater, R.layout.repay_frag, root, attachToRoot, bindingComponent);
    }
    public static RepayFragBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates repay_frag with no parent, then passes the root view to bind for the tag check.
     */
    public static RepayFragBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.repay_frag, null, false), bindingComponent);
    }
    public static RepayFragBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RepayFragBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals the string layout/repay_frag_0; any other view,
        // including one with no tag, throws RuntimeException with the found tag in the message.
        if (!"layout/repay_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RepayFragBinding(bindingComponent, view);
    }

    /**
     * Holds a presenter and forwards each click to onPostponeClick. setValue returns null for a
     * null presenter, so a view given the result ends up with no listener. The seven classes below
     * follow the same pattern, each calling a different presenter method.
     */
    public static class PostponeClickListener implements android.view.View.OnClickListener{
        private RepayHomePresenter value;
        public PostponeClickListener setValue(RepayHomePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPostponeClick(arg0);
        }
    }

    public static class WlBannerClickListener implements android.view.View.OnClickListener{
        private RepayHomePresenter value;
        public WlBannerClickListener setValue(RepayHomePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onWlBannerClick(arg0);
        }
    }

    public static class FeeDetailClickListener implements android.view.View.OnClickListener{
        private RepayHomePresenter value;
        public FeeDetailClickListener setValue(RepayHomePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onFeeDetailClick(arg0);
        }
    }

    public static class CheckstandClickListener implements android.view.View.OnClickListener{
        private RepayHomePresenter value;
        public CheckstandClickListener setValue(RepayHomePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCheckstandClick(arg0);
        }
    }

    public static class JdPayClickListener implements android.view.View.OnClickListener{
        private RepayHomePresenter value;
        public JdPayClickListener setValue(RepayHomePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onJdPayClick(arg0);
        }
    }

    public static class ActiveRepayClickListener implements android.view.View.OnClickListener{
        private RepayHomePresenter value;
        public ActiveRepayClickListener setValue(RepayHomePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onActiveRepayClick(arg0);
        }
    }

    /**
     * Set on both backIcon and closeIcon, which share the one cached instance.
     */
    public static class AgreementClickListener implements android.view.View.OnClickListener{
        private RepayHomePresenter value;
        public AgreementClickListener setValue(RepayHomePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onAgreementClick(arg0);
        }
    }

    /**
     * Used only by actionTextView.
     */
    public static class MainClickListener implements android.view.View.OnClickListener{
        private RepayHomePresenter value;
        public MainClickListener setValue(RepayHomePresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMainClick(arg0);
        }
    }
}
