/*
 * Binds the home screen layout to a HomeController and the HomeTwoVM it returns from getHomeVM().
 * It copies credit limits, loan amounts, interest, dates, order state and repay flags into text
 * views, wires four click handlers, and feeds a RecyclerView from the controller's itemModel.
 * setViewControl and the change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and updates only the
 * views whose masks match. Instances come from the static inflate and bind methods, which build
 * the binding over the home_frag layout root.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galretix.czqb.common.ui.ItemListModel;
import com.galretix.czqb.module.home.viewControl.HomeController;
import com.galretix.czqb.module.home.viewModel.HomeTwoVM;
import com.galretix.czqb.views.HomeSeekBar;
import com.jalvorix.wireless.tools.utils.DoubleUtils;

public class HomeFragBinding extends ViewDataBinding {
    /**
     * The layout has no included sub-layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Maps the layout ids of views without binding expressions to slots 19 to 45 of the array that
     * mapBindings fills. Slots 0 to 18 hold the bound views, whose tags the constructor clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds
            = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(com.hxc.hbd.R.id.swipe, 19);
        sViewsWithIds.put(com.hxc.hbd.R.id.swipe_target, 20);
        sViewsWithIds.put(com.hxc.hbd.R.id.content, 21);
        sViewsWithIds.put(com.hxc.hbd.R.id.rl_lend_title_content, 22);
        sViewsWithIds.put(com.hxc.hbd.R.id.banner, 23);
        sViewsWithIds.put(com.hxc.hbd.R.id.rl_top, 24);
        sViewsWithIds.put(com.hxc.hbd.R.id.iv_line, 25);
        sViewsWithIds.put(com.hxc.hbd.R.id.hsb_selected_money, 26);
        sViewsWithIds.put(com.hxc.hbd.R.id.ll_detail, 27);
        sViewsWithIds.put(com.hxc.hbd.R.id.ll_order, 28);
        sViewsWithIds.put(com.hxc.hbd.R.id.iv_circle, 29);
        sViewsWithIds.put(com.hxc.hbd.R.id.ll_available, 30);
        sViewsWithIds.put(com.hxc.hbd.R.id.textView7, 31);
        sViewsWithIds.put(com.hxc.hbd.R.id.textView9, 32);
        sViewsWithIds.put(com.hxc.hbd.R.id.ll_loan_content, 33);
        sViewsWithIds.put(com.hxc.hbd.R.id.loan_money, 34);
        sViewsWithIds.put(com.hxc.hbd.R.id.tv_tips, 35);
        sViewsWithIds.put(com.hxc.hbd.R.id.recycler_view, 36);
        sViewsWithIds.put(com.hxc.hbd.R.id.tv_day, 37);
        sViewsWithIds.put(com.hxc.hbd.R.id.home_loan_interest_tip, 38);
        sViewsWithIds.put(com.hxc.hbd.R.id.home_loan_time_tip, 39);
        sViewsWithIds.put(com.hxc.hbd.R.id.ll_repay_again, 40);
        sViewsWithIds.put(com.hxc.hbd.R.id.rl, 41);
        sViewsWithIds.put(com.hxc.hbd.R.id.rl_recommend, 42);
        sViewsWithIds.put(com.hxc.hbd.R.id.ll_tip, 43);
        sViewsWithIds.put(com.hxc.hbd.R.id.v, 44);
        sViewsWithIds.put(com.hxc.hbd.R.id.rv_recommend, 45);
    }
    // views
    public final com.youth.banner.Banner banner;
    public final android.widget.LinearLayout content;
    public final android.widget.TextView homeLoanInterestTip;
    public final android.widget.TextView homeLoanTimeTip;
    public final HomeSeekBar hsbSelectedMoney;
    public final android.widget.ImageView ivCircle;
    /**
     * Slot 18 gets the repay-notice click handler, and its visibility follows the view model's
     * repay flag.
     */
    public final android.widget.ImageView mboundView18;
    public final android.widget.ImageView ivLine;
    public final android.widget.LinearLayout llAvailable;
    public final android.widget.LinearLayout llDetail;
    public final android.widget.LinearLayout llLoanContent;
    public final android.widget.LinearLayout llOrder;
    public final android.widget.RelativeLayout llRepayAgain;
    public final android.widget.LinearLayout llTip;
    public final android.widget.RelativeLayout loanMoneyLayout;
    /**
     * These private fields hold bound views reached only through this class. mboundView0 is the
     * root; the others are written in executeBindings.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView12;
    private final com.jalvorix.wireless.views.NoDoubleClickTextView mboundView14;
    private final com.jalvorix.wireless.views.NoDoubleClickTextView mboundView16;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;
    /**
     * Slot 15 takes its adapter, item type and clipToPadding from the controller's itemModel.
     */
    public final android.support.v7.widget.RecyclerView rvItems;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final com.jalvorix.wireless.views.NoDoubleClickTextView tvRepayAgain;

    public final android.widget.RelativeLayout rlHome;
    public final android.widget.RelativeLayout rlLendTitleContent;
    public final android.widget.RelativeLayout rlRecommend;
    public final android.widget.RelativeLayout rlTop;
    public final android.support.v7.widget.RecyclerView rvRecommend;
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefresh;
    public final android.support.v4.widget.NestedScrollView swipeTarget;
    public final android.widget.TextView textView7;
    /**
     * Slot 13 shows loanMoney, using the same formatted text as mboundView3.
     */
    public final android.widget.TextView tvLoanMoney;
    public final android.widget.TextView textView9;

    public final android.widget.TextView tvDay;
    /**
     * Slots 2 and 1 show the formatted maxCredit and minCredit.
     */
    public final android.widget.TextView tvMaxCredit;
    public final android.widget.TextView tvMinCredit;
    public final android.widget.TextView tvTips;
    public final android.view.View viewDivider;
    // variables
    private HomeController mViewControl;
    // listeners
    private CZQBModuleHomeViewControlHomeControllerIconClickListener mViewControlOnRepayNoticeClickAndroidViewViewOnClickListener;
    /**
     * With the field above, these four fields cache the click listeners across passes. Each field
     * holds the listener class that forwards to the controller method in its name.
     */
    private CZQBModuleHomeViewControlHomeControllerDetailClickListener mViewControlOnAccountClickAndroidViewViewOnClickListener;
    private CZQBModuleHomeViewControlHomeControllerRepayAgainClickListener mViewControlOnSecondRepayClickAndroidViewViewOnClickListener;
    private CZQBModuleHomeViewControlHomeControllerRepayClickListener mViewControlOnBorrowTabClickAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public HomeFragBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The value 4 is the count of observed local fields, matching ids 0 to 3 in onFieldChange
        // and in the updateRegistration calls.
        super(bindingComponent, root, 4);
        // Fills 46 slots, indices 0 to 45, so every cast below reads a slot this layout defines.
        final Object[] bindings = mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds);
        this.banner = (com.youth.banner.Banner) bindings[23];
        this.content = (android.widget.LinearLayout) bindings[21];
        this.homeLoanInterestTip = (android.widget.TextView) bindings[38];
        this.homeLoanTimeTip = (android.widget.TextView) bindings[39];
        this.hsbSelectedMoney = (HomeSeekBar) bindings[26];
        this.ivCircle = (android.widget.ImageView) bindings[29];
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        // Each bound view has its binding tag cleared after lookup, which leaves the view's tag
        // free once the binding exists.
        this.mboundView18.setTag(null);
        this.ivLine = (android.widget.ImageView) bindings[25];
        this.llAvailable = (android.widget.LinearLayout) bindings[30];
        this.llDetail = (android.widget.LinearLayout) bindings[27];
        this.llLoanContent = (android.widget.LinearLayout) bindings[33];
        this.llOrder = (android.widget.LinearLayout) bindings[28];
        this.llRepayAgain = (android.widget.RelativeLayout) bindings[40];
        this.llTip = (android.widget.LinearLayout) bindings[43];
        this.loanMoneyLayout = (android.widget.RelativeLayout) bindings[34];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (com.jalvorix.wireless.views.NoDoubleClickTextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (com.jalvorix.wireless.views.NoDoubleClickTextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rvItems = (android.support.v7.widget.RecyclerView) bindings[15];
        this.rvItems.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[36];
        this.tvRepayAgain = (com.jalvorix.wireless.views.NoDoubleClickTextView) bindings[17];
        this.tvRepayAgain.setTag(null);

        this.rlHome = (android.widget.RelativeLayout) bindings[41];
        this.rlLendTitleContent = (android.widget.RelativeLayout) bindings[22];
        this.rlRecommend = (android.widget.RelativeLayout) bindings[42];
        this.rlTop = (android.widget.RelativeLayout) bindings[24];
        this.rvRecommend = (android.support.v7.widget.RecyclerView) bindings[45];
        this.swipeRefresh = (android.support.v4.widget.SwipeRefreshLayout) bindings[19];
        this.swipeTarget = (android.support.v4.widget.NestedScrollView) bindings[20];
        this.textView7 = (android.widget.TextView) bindings[31];
        this.tvLoanMoney = (android.widget.TextView) bindings[13];
        this.tvLoanMoney.setTag(null);
        this.textView9 = (android.widget.TextView) bindings[32];
        this.tvDay = (android.widget.TextView) bindings[37];
        this.tvMaxCredit = (android.widget.TextView) bindings[2];
        this.tvMaxCredit.setTag(null);
        this.tvMinCredit = (android.widget.TextView) bindings[1];
        this.tvMinCredit.setTag(null);
        this.tvTips = (android.widget.TextView) bindings[35];
        this.viewDivider = (android.view.View) bindings[44];
        // Links the root view to this binding so the library can find it again from the view.
        setRootTag(root);
        // Schedules a full first pass; without it, no text, listener, adapter or layout manager
        // would be set until some change arrived.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bit rather than ORing it. 0x40000 is in every mask in
                // executeBindings, so this one bit makes the next pass refresh every view, set the
                // layout manager and re-register all observers.
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true while any bit is set, including bits raised after executeBindings cleared
            // the field for its current pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Id 149 is the only variable this binding accepts, and it routes to setViewControl.
            // Any other id changes nothing and returns false, so callers can tell the variable was
            // ignored.
            case 149 :
                setViewControl((HomeController) variable);
                return true;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setViewControl(HomeController viewControl) {
        // The reference is stored before the bit is set, so any pass that sees the bit also reads
        // the new controller.
        this.mViewControl = viewControl;
        synchronized(this) {
            // Bit 0x10 marks a new controller. It appears in the masks for the listeners, the item
            // list and every view-model branch, because all of them read through the controller.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding that property 149 changed, then schedules a pass.
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    public HomeController getViewControl() {
        return mViewControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids match the updateRegistration slots in executeBindings: 0 for the
        // item model, 1 for its ObservableField holder, 2 for the items list and 3 for the view
        // model. An unknown id returns false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onItemModelChange((ItemListModel) object, fieldId);
            case 1 :
                return onItemModelFieldChange((ObservableField<ItemListModel>) object, fieldId);
            case 2 :
                return onItemsListChange((ObservableList) object, fieldId);
            case 3 :
                return onViewModelChange((HomeTwoVM) object, fieldId);
        }
        return false;
    }
    private boolean onItemModelChange(ItemListModel ItemModel, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole ItemListModel changed. Bit 0x1 is in masks 0x40013 and
            // 0x40017, so type, clipToPadding and the adapter are reread, but no text view is
            // touched.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onItemModelFieldChange(ObservableField<ItemListModel> ItemModelField, int fieldId) {
        switch (fieldId) {
            // The holder changing, for example when set() stores a new model, uses bit 0x2, which
            // hits the same masks as 0x1.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onItemsListChange(ObservableList ItemsList, int fieldId) {
        switch (fieldId) {
            // Bit 0x4 is in 0x40017 but not in 0x40013. A list change therefore re-sets the
            // adapter while leaving the item type and clipping alone.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onViewModelChange(HomeTwoVM ViewModel, int fieldId) {
        switch (fieldId) {
            // A whole-model change sets 0x8, which every view-model mask contains, so all text and
            // visibility views refresh.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // creatTimeStr
            case 36: {
                // Each named property gets its own bit, and only that property's mask contains it.
                // For example, creatTimeStr's 0x2000 matches only 0x42018, so only mboundView9 is
                // rewritten.
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            // interest
            case 55: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
            // interestStr
            case 57: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            // loanMoney
            case 67: {
                synchronized(this) {
                        // Bit 0x80 for loanMoney feeds two views at once: tvLoanMoney and
                        // mboundView3.
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
            // loanMoneyStr
            case 68: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
            // maxCredit
            case 73: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // maxDays
            case 74: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
            // minCredit
            case 76: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // orderState
            case 86: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
            // reAmount
            case 103: {
                synchronized(this) {
                        mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            // repay
            case 114: {
                synchronized(this) {
                        // Bit 0x10000 for repay drives the visibility of both mboundView18 and
                        // mboundView16.
                        mDirtyFlags |= 0x10000L;
                }
                return true;
            }
            // repayDate
            case 116: {
                synchronized(this) {
                        mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            // secondRepay
            case 123: {
                synchronized(this) {
                        mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        // Any other property id of the view model is ignored and triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags under the lock. Changes that arrive during this pass then
        // set fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals start as null, 0 or false. When the controller or view model is null, these
        // defaults are what reach the views.
        java.lang.String viewModelOrderState = null;
        java.lang.String viewModelCreatTimeStr = null;
        java.lang.String loanMoneyStrText = null;
        int itemModelType = 0;
        java.lang.String maxDaysText = null;
        HomeController viewControl = mViewControl;
        boolean itemModelClipToPadding = false;
        ItemView itemModelItemView = null;
        java.lang.String interestText = null;
        boolean viewModelSecondRepay = false;
        java.lang.String interestStrText = null;
        java.lang.String tvLoanMoneyText = null;
        CZQBModuleHomeViewControlHomeControllerRepayAgainClickListener viewControlOnSecondRepayClickAndroidViewViewOnClickListener = null;
        CZQBModuleHomeViewControlHomeControllerIconClickListener viewControlOnRepayNoticeClickAndroidViewViewOnClickListener = null;
        java.lang.String loanMoneyText = null;
        java.lang.String viewModelReAmount = null;
        boolean viewModelRepay = false;
        java.lang.String minCreditText = null;
        CZQBModuleHomeViewControlHomeControllerDetailClickListener viewControlOnAccountClickAndroidViewViewOnClickListener = null;
        CZQBModuleHomeViewControlHomeControllerRepayClickListener viewControlOnBorrowTabClickAndroidViewViewOnClickListener = null;
        ObservableList itemModelItems = null;
        java.lang.String viewModelRepayDate = null;
        int repayVisibility = 0;
        java.lang.String maxCreditText = null;

        // 0x7ffff covers bits 0x1 through 0x40000, which is every bit the handlers, setViewControl
        // and invalidateAll can set. All reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7ffffL) != 0) {

                // Listeners are rebuilt only for a new controller or a full invalidation. With a
                // null controller this block is skipped and the four locals stay null, so the
                // setOnClickListener calls below clear the handlers.
                if ((dirtyFlags & 0x40010L) != 0 && viewControl != null) {
                    CZQBModuleHomeViewControlHomeControllerIconClickListener iconClickListener;
                    // Each listener object is created once and kept in its field. Later passes
                    // reuse it and only swap the controller it calls, through setValue.
                    if (mViewControlOnRepayNoticeClickAndroidViewViewOnClickListener == null) {
                        iconClickListener = new CZQBModuleHomeViewControlHomeControllerIconClickListener();
                        mViewControlOnRepayNoticeClickAndroidViewViewOnClickListener = iconClickListener;
                    } else {
                        iconClickListener = mViewControlOnRepayNoticeClickAndroidViewViewOnClickListener;
                    }
                    // setValue returns the listener itself here, because the controller was
                    // checked to be non-null.
                    viewControlOnRepayNoticeClickAndroidViewViewOnClickListener = iconClickListener.setValue(viewControl);
                    CZQBModuleHomeViewControlHomeControllerDetailClickListener detailClickListener;
                    if (mViewControlOnAccountClickAndroidViewViewOnClickListener == null) {
                        detailClickListener = new CZQBModuleHomeViewControlHomeControllerDetailClickListener();
                        mViewControlOnAccountClickAndroidViewViewOnClickListener = detailClickListener;
                    } else {
                        detailClickListener = mViewControlOnAccountClickAndroidViewViewOnClickListener;
                    }
                    viewControlOnAccountClickAndroidViewViewOnClickListener = detailClickListener.setValue(viewControl);
                    CZQBModuleHomeViewControlHomeControllerRepayAgainClickListener repayAgainClickListener;
                    if (mViewControlOnSecondRepayClickAndroidViewViewOnClickListener == null) {
                        repayAgainClickListener = new CZQBModuleHomeViewControlHomeControllerRepayAgainClickListener();
                        mViewControlOnSecondRepayClickAndroidViewViewOnClickListener = repayAgainClickListener;
                    } else {
                        repayAgainClickListener = mViewControlOnSecondRepayClickAndroidViewViewOnClickListener;
                    }
                    viewControlOnSecondRepayClickAndroidViewViewOnClickListener = repayAgainClickListener.setValue(viewControl);
                    CZQBModuleHomeViewControlHomeControllerRepayClickListener repayClickListener;
                    if (mViewControlOnBorrowTabClickAndroidViewViewOnClickListener == null) {
                        repayClickListener = new CZQBModuleHomeViewControlHomeControllerRepayClickListener();
                        mViewControlOnBorrowTabClickAndroidViewViewOnClickListener = repayClickListener;
                    } else {
                        repayClickListener = mViewControlOnBorrowTabClickAndroidViewViewOnClickListener;
                    }
                    viewControlOnBorrowTabClickAndroidViewViewOnClickListener = repayClickListener.setValue(viewControl);
                }
                // The item list depends on the controller, the holder field, the model inside it
                // and its items list, which is why the mask is 0x40017.
                if ((dirtyFlags & 0x40017L) != 0) {
                    // read viewControl.itemModel
                    ObservableField<ItemListModel> viewControlItemModel = null;
                    if (viewControl != null) {
                        viewControlItemModel = viewControl.itemModel;
                    }
                    // Registers slot 1 before reading get(), so a later set() on the holder
                    // triggers a pass. Registering null, or a different holder, drops the watch on
                    // the previous one.
                    updateRegistration(1, viewControlItemModel);

                    // read viewControl.itemModel.get()
                    ItemListModel itemModel = null;
                    if (viewControlItemModel != null) {
                        itemModel = viewControlItemModel.get();
                    }
                    // Slot 0 watches the model itself, so replacing its fields can raise bit 0x1.
                    updateRegistration(0, itemModel);

                    if (itemModel != null) {
                        // read viewControl.itemModel.get().items
                        itemModelItems = itemModel.items;
                        // read viewControl.itemModel.get().itemView
                        itemModelItemView = itemModel.itemView;
                    }
                    // Slot 2 watches the items list, so its change events raise bit 0x4 and re-set
                    // the adapter.
                    updateRegistration(2, itemModelItems);

                    // Type and clipToPadding are read only under 0x40013, so a list-only change,
                    // bit 0x4, skips them.
                    if ((dirtyFlags & 0x40013L) != 0 && itemModel != null) {
                        // read viewControl.itemModel.get().type
                        itemModelType = itemModel.type;
                        // read viewControl.itemModel.get().clipToPadding
                        itemModelClipToPadding = itemModel.clipToPadding;
                    }
                }
                // 0x7fff8 is every bit from 0x8 upward. The view model is fetched again and
                // re-registered in slot 3 whenever any of them is set, even if only one property
                // changed.
                if ((dirtyFlags & 0x7fff8L) != 0) {

                        // read viewControl.getHomeVM()
                        HomeTwoVM viewModel = null;
                        if (viewControl != null) {
                            viewModel = viewControl.getHomeVM();
                        }
                        updateRegistration(3, viewModel);

                        // Each property mask is 0x40000, 0x10 and 0x8 plus that property's own
                        // bit. orderState is read only when a model exists; otherwise the text
                        // stays null.
                        if ((dirtyFlags & 0x40418L) != 0 && viewModel != null) {
                            // read viewControl.getHomeVM.orderState
                            viewModelOrderState = viewModel.getOrderState();
                        }
                        // Worked example: a minCredit change sets only 0x20. Mask 0x40038 matches
                        // it and the other property masks do not, so only minCreditText is
                        // computed and only tvMinCredit is written. formatCredit is called even
                        // without a model, with null as its argument.
                        if ((dirtyFlags & 0x40038L) != 0) {
                            // read viewControl.getHomeVM.minCredit
                            minCreditText = DoubleUtils.formatCredit(viewModel != null ? (Object) viewModel.getMinCredit() : (Object) null);
                        }
                        if ((dirtyFlags & 0x42018L) != 0 && viewModel != null) {
                            // read viewControl.getHomeVM.creatTimeStr
                            viewModelCreatTimeStr = viewModel.getCreatTimeStr();
                        }
                        if ((dirtyFlags & 0x40818L) != 0) {
                            // read viewControl.getHomeVM.loanMoneyStr
                            java.lang.String formattedLoanMoneyStr = DoubleUtils.formatAmount(viewModel != null ? (Object) viewModel.getLoanMoneyStr() : (Object) null);
                            // The formatted amount fills the yuan string resource. mboundView7 is
                            // used only to reach Resources.
                            loanMoneyStrText = this.mboundView7.getResources().getString(com.hxc.hbd.R.string.yuan, formattedLoanMoneyStr);
                        }
                        if ((dirtyFlags & 0x40218L) != 0) {
                            // read viewControl.getHomeVM.maxDays
                            java.lang.String viewModelMaxDays = viewModel != null ? viewModel.getMaxDays() : null;
                            // maxDays is passed unformatted into the days resource, and it is null
                            // when there is no view model.
                            maxDaysText = this.mboundView5.getResources().getString(com.hxc.hbd.R.string.days, viewModelMaxDays);
                        }
                        if ((dirtyFlags & 0x41018L) != 0) {
                            // read viewControl.getHomeVM.interestStr
                            java.lang.String formattedInterestStr = DoubleUtils.formatAmount(viewModel != null ? (Object) viewModel.getInterestStr() : (Object) null);
                            interestStrText = this.mboundView8.getResources().getString(com.hxc.hbd.R.string.yuan, formattedInterestStr);
                        }
                        if ((dirtyFlags & 0x40098L) != 0) {
                            // read viewControl.getHomeVM.loanMoney
                            java.lang.String formattedLoanMoney = DoubleUtils.formatAmount(viewModel != null ? (Object) viewModel.getLoanMoney() : (Object) null);
                            // One formatted loanMoney value fills the same yuan resource for
                            // tvLoanMoney and mboundView3, so the two views show the same text.
                            tvLoanMoneyText = this.tvLoanMoney.getResources().getString(com.hxc.hbd.R.string.yuan, formattedLoanMoney);
                            loanMoneyText = this.mboundView3.getResources().getString(com.hxc.hbd.R.string.yuan, formattedLoanMoney);
                        }
                        // secondRepay stays false without a view model, which hides tvRepayAgain
                        // through ViewAdapters.setVisible.
                        if ((dirtyFlags & 0x60018L) != 0 && viewModel != null) {
                            // read viewControl.getHomeVM.secondRepay
                            viewModelSecondRepay = viewModel.isSecondRepay();
                        }
                        if ((dirtyFlags & 0x48018L) != 0 && viewModel != null) {
                            // read viewControl.getHomeVM.reAmount
                            viewModelReAmount = viewModel.getReAmount();
                        }
                        if ((dirtyFlags & 0x50018L) != 0) {
                            // read viewControl.getHomeVM.repay
                            if (viewModel != null) {
                                viewModelRepay = viewModel.isRepay();
                            }
                            if ((dirtyFlags & 0x50018L) != 0) {
                                    if (viewModelRepay) {
                                            dirtyFlags |= 0x100000L;
                                    }
                                    else {
                                            dirtyFlags |= 0x80000L;
                                    }
                            }

                            // read viewControl.getHomeVM.repay ? View.VISIBLE : View.GONE
                            repayVisibility = (viewModelRepay) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                        }
                        if ((dirtyFlags & 0x40118L) != 0) {
                            // read viewControl.getHomeVM.interest
                            interestText = DoubleUtils.formatInterest(viewModel != null ? viewModel.getInterest() : null);
                        }
                        if ((dirtyFlags & 0x44018L) != 0 && viewModel != null) {
                            // read viewControl.getHomeVM.repayDate
                            viewModelRepayDate = viewModel.getRepayDate();
                        }
                        // maxCredit follows the same path as minCredit, with bit 0x40 and mask
                        // 0x40058.
                        if ((dirtyFlags & 0x40058L) != 0) {
                            // read viewControl.getHomeVM.maxCredit
                            maxCreditText = DoubleUtils.formatCredit(viewModel != null ? (Object) viewModel.getMaxCredit() : (Object) null);
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x40010L) != 0) {
            // Setters run only after all reads, and each is guarded by the same mask as its read,
            // so a view is written only when its inputs may have changed. mboundView18 opens the
            // repay notice, mboundView14 the account, mboundView16 the borrow tab, and
            // tvRepayAgain the second repay.
            this.mboundView18.setOnClickListener(viewControlOnRepayNoticeClickAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(viewControlOnAccountClickAndroidViewViewOnClickListener);
            this.mboundView16.setOnClickListener(viewControlOnBorrowTabClickAndroidViewViewOnClickListener);
            this.tvRepayAgain.setOnClickListener(viewControlOnSecondRepayClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x50018L) != 0) {
            // mboundView18 takes the computed VISIBLE or GONE value, while mboundView16 receives
            // the raw repay flag through ViewAdapters.setVisible.
            this.mboundView18.setVisibility(repayVisibility);
            ViewAdapters.setVisible((View) this.mboundView16, viewModelRepay);
        }
        if ((dirtyFlags & 0x44018L) != 0) {
            // Each of the following text setters consumes the string its matching branch above
            // produced, or null when that branch skipped the read.
            TextViewBindingAdapter.setText(this.mboundView10, viewModelRepayDate);
        }
        if ((dirtyFlags & 0x48018L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, viewModelReAmount);
        }
        if ((dirtyFlags & 0x40118L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, interestText);
            TextViewBindingAdapter.setText(this.mboundView4, interestText);
        }
        if ((dirtyFlags & 0x40098L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, loanMoneyText);
            TextViewBindingAdapter.setText(this.tvLoanMoney, tvLoanMoneyText);
        }
        if ((dirtyFlags & 0x40218L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, maxDaysText);
        }
        if ((dirtyFlags & 0x40418L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelOrderState);
        }
        if ((dirtyFlags & 0x40818L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, loanMoneyStrText);
        }
        if ((dirtyFlags & 0x41018L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, interestStrText);
        }
        if ((dirtyFlags & 0x42018L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, viewModelCreatTimeStr);
        }
        if ((dirtyFlags & 0x40013L) != 0) {
            // Item type and clipToPadding fall back to 0 and false when no item model is present.
            this.rvItems.setClipToPadding(itemModelClipToPadding);
            ViewAdapters.setItemType(this.rvItems, itemModelType);
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            // The layout manager is set only on a full invalidation, such as the first pass after
            // construction, and never on later data changes.
            RecyclerViewBindingAdapter.setLayoutManager(this.rvItems, Layouts.linear());
        }
        if ((dirtyFlags & 0x40017L) != 0) {
            // Re-sets the adapter whenever the controller, holder, model or items list changes.
            // The item view and list come from itemModel and are both null when there is no model.
            RecyclerViewBindingAdapter.setAdapter(this.rvItems, RecyclerViewBindingAdapter.itemViewOf(itemModelItemView), itemModelItems, null, null);
        }
        if ((dirtyFlags & 0x60018L) != 0) {
            // tvRepayAgain's visibility follows secondRepay, bit 0x20000, independently of the
            // repay flag that drives the other two views.
            ViewAdapters.setVisible((View) this.tvRepayAgain, viewModelSecondRepay);
        }
        if ((dirtyFlags & 0x40058L) != 0) {
            TextViewBindingAdapter.setText(this.tvMaxCredit, maxCreditText);
        }
        if ((dirtyFlags & 0x40038L) != 0) {
            TextViewBindingAdapter.setText(this.tvMinCredit, minCreditText);
        }
    }

    // Listener Stub Implementations
    public static class CZQBModuleHomeViewControlHomeControllerIconClickListener implements View.OnClickListener {
        /**
         * Holds the controller whose onRepayNoticeClick receives clicks from mboundView18.
         */
        private HomeController value;
        public CZQBModuleHomeViewControlHomeControllerIconClickListener setValue(HomeController value) {
            this.value = value;
            // Returning null for a null controller lets the caller pass the result straight to
            // setOnClickListener and clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            // Forwards the clicked view unchanged to the controller.
            this.value.onRepayNoticeClick(view);
        }
    }
    /**
     * Forwards clicks on mboundView14 to the held controller's onAccountClick, using the same null
     * rule in setValue.
     */
    public static class CZQBModuleHomeViewControlHomeControllerDetailClickListener implements View.OnClickListener {
        private HomeController value;
        public CZQBModuleHomeViewControlHomeControllerDetailClickListener setValue(HomeController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onAccountClick(view);
        }
    }
    /**
     * Forwards clicks on tvRepayAgain to the held controller's onSecondRepayClick.
     */
    public static class CZQBModuleHomeViewControlHomeControllerRepayAgainClickListener implements View.OnClickListener {
        private HomeController value;
        public CZQBModuleHomeViewControlHomeControllerRepayAgainClickListener setValue(HomeController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onSecondRepayClick(view);
        }
    }
    /**
     * Forwards clicks on mboundView16 to the held controller's onBorrowTabClick.
     */
    public static class CZQBModuleHomeViewControlHomeControllerRepayClickListener implements View.OnClickListener {
        private HomeController value;
        public CZQBModuleHomeViewControlHomeControllerRepayClickListener setValue(HomeController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onBorrowTabClick(view);
        }
    }
    /**
     * Uses the library's default binding component and no parent view.
     */
    public static HomeFragBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HomeFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates home_frag and returns this binding. root and attachToRoot behave as
     * they do in LayoutInflater.
     */
    public static HomeFragBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HomeFragBinding>inflate(inflater, com.hxc.hbd.R.layout.home_frag, root, attachToRoot, bindingComponent);
    }
    public static HomeFragBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, so the root tag check below applies.
        return bind(inflater.inflate(com.hxc.hbd.R.layout.home_frag, null, false), bindingComponent);
    }
    public static HomeFragBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeFragBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the home_frag_0 layout tag. A view from another layout, or one with
        // no tag, throws with the tag actually found.
        if (!"layout/home_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps all 46 views and schedules the first full pass.
        return new HomeFragBinding(bindingComponent, view);
    }
}
