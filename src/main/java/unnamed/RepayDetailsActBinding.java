/*
 * Binds the repay details screen's views to a RepayDetailsController, keeping them in step with
 * its observable fields and with the RepayDetailsVM details object it exposes. The constructor
 * pulls 22 views out of the inflated layout by index and requests a full bind. After that,
 * setViewModel, setVariable and the onChange handlers only set bits in the shared dirtyFlags word.
 * executeBindings later reads and clears that word, then pushes just the values whose bits were
 * set. Bits 0x1 to 0x80 track the eight observed objects, 0x100 tracks the controller itself,
 * 0x200 to 0x200000 track single properties of the details object, and 0x400000 means a full
 * rebind.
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
import com.galretix.czqb.module.repay.viewModel.RepayDetailsVM;

/**
 * Besides one final reference per bound view, its mutable state is only dirtyFlags, the current
 * controller and a click listener that is reused across passes.
 */
public class RepayDetailsActBinding extends android.databinding.ViewDataBinding {

    /**
     * Both tables stay null, so mapBindings gets no included layouts and no extra id-only views
     * beyond the 22 indexed slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final android.widget.RelativeLayout feeLayout;
    private final android.support.v7.widget.RecyclerView itemList;
    public final com.jalvorix.wireless.views.appbar.ToolBar toolBar;
    private final android.widget.LinearLayout interestLayout;
    private final android.widget.TextView interestText;
    private final android.widget.TextView amountText;
    private final com.jalvorix.wireless.views.NoDoubleClickButton payButton;
    private final android.widget.TextView realAmountText;
    private final android.widget.TextView realRepayAmountLabel;
    private final android.widget.TextView feeText;
    private final android.widget.LinearLayout penaltyLayout;
    private final android.widget.TextView timeLimitText;
    /**
     * Not final and possibly null; every read in executeBindings checks it before going further.
     */
    private RepayDetailsController viewModel;
    private final android.widget.TextView passFeeText;
    private final android.widget.TextView creditTimeText;
    private final android.widget.TextView bankText;
    private final android.widget.LinearLayout amountSection;
    private final android.widget.TextView repayAmountText;
    private final android.widget.TextView repayTimeText;
    private final android.widget.LinearLayout repayTimeSection;
    private final android.widget.TextView realRepayAmountText;
    private final android.widget.TextView penaltyFeeText;
    private final android.widget.TextView realRepayTimeText;

    /**
     * Created on the first pass that has a non-null controller, then kept and re-pointed at
     * whatever controller is current, so the button never needs a new listener object.
     */
    private ViewModelClickListener clickListener;

    // dirty flag
    private long dirtyFlags = -1;

    public RepayDetailsActBinding(DataBindingComponent bindingComponent, View root) {
        // The 8 is the number of observable slots, matching local field ids 0 to 7 that
        // executeBindings passes to updateRegistration and onFieldChange dispatches on.
        super(bindingComponent, root, 8);

        // 22 is the number of view slots; each index below must match the slot that view was
        // given, or the cast will fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.feeLayout = (android.widget.RelativeLayout) bindings[20];
        this.feeLayout.setTag(null);
        this.itemList = (android.support.v7.widget.RecyclerView) bindings[1];
        this.itemList.setTag(null);
        this.interestLayout = (android.widget.LinearLayout) bindings[8];
        this.interestLayout.setTag(null);
        this.interestText = (android.widget.TextView) bindings[5];
        this.interestText.setTag(null);
        this.amountText = (android.widget.TextView) bindings[2];
        this.amountText.setTag(null);
        this.payButton = (com.jalvorix.wireless.views.NoDoubleClickButton) bindings[21];
        this.payButton.setTag(null);
        this.realAmountText = (android.widget.TextView) bindings[3];
        this.realAmountText.setTag(null);
        this.realRepayAmountLabel = (android.widget.TextView) bindings[18];
        this.realRepayAmountLabel.setTag(null);
        this.feeText = (android.widget.TextView) bindings[4];
        this.feeText.setTag(null);
        this.penaltyLayout = (android.widget.LinearLayout) bindings[6];
        this.penaltyLayout.setTag(null);
        this.timeLimitText = (android.widget.TextView) bindings[10];
        this.timeLimitText.setTag(null);
        this.passFeeText = (android.widget.TextView) bindings[7];
        this.passFeeText.setTag(null);
        this.creditTimeText = (android.widget.TextView) bindings[11];
        this.creditTimeText.setTag(null);
        this.bankText = (android.widget.TextView) bindings[12];
        this.bankText.setTag(null);
        this.amountSection = (android.widget.LinearLayout) bindings[13];
        this.amountSection.setTag(null);
        this.repayAmountText = (android.widget.TextView) bindings[14];
        this.repayAmountText.setTag(null);
        this.repayTimeText = (android.widget.TextView) bindings[15];
        this.repayTimeText.setTag(null);
        this.repayTimeSection = (android.widget.LinearLayout) bindings[16];
        this.repayTimeSection.setTag(null);
        this.realRepayAmountText = (android.widget.TextView) bindings[17];
        this.realRepayAmountText.setTag(null);
        this.penaltyFeeText = (android.widget.TextView) bindings[9];
        this.penaltyFeeText.setTag(null);
        this.realRepayTimeText = (android.widget.TextView) bindings[19];
        this.realRepayTimeText.setTag(null);
        this.toolBar = (com.jalvorix.wireless.views.appbar.ToolBar) bindings[0];
        this.toolBar.setTag(null);
        // invalidateAll queues a first pass with the full-rebind bit. Even before any controller
        // is set, the layout manager is installed and every text view receives null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x400000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 149 :
                setViewModel((RepayDetailsController) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    /**
     * The controller is stored before bit 0x100 is set. That bit is in every controller-dependent
     * mask, so the next pass re-reads all observables and the details object from the new
     * controller. Listeners on id 149 are notified, then a rebind is scheduled.
     */
    public void setViewModel(RepayDetailsController viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    public RepayDetailsController getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ItemListModel) object, fieldId);
            case 1 :
                return onChangeItemObservable((android.databinding.ObservableField<ItemListModel>) object, fieldId);
            case 2 :
                return onChangeItems((android.databinding.ObservableList) object, fieldId);
            case 3 :
                return onChangeShowSection((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVisibility((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeEnabled((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeSecondVisibility((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModel((RepayDetailsVM) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks bit 0x1; a change to any other property id of the item model is ignored
     * and returns false.
     */
    private boolean onChangeItem(ItemListModel Item, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemObservable(android.databinding.ObservableField<ItemListModel> ItemObservable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * List changes set 0x4, which the adapter mask 0x400107 catches but the list-type mask
     * 0x400103 does not. Adding items rebinds the adapter without re-reading the type.
     */
    private boolean onChangeItems(android.databinding.ObservableList Items, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 is tested only by mask 0x400108, so this change touches repayTimeSection and nothing
     * else.
     */
    private boolean onChangeShowSection(android.databinding.ObservableField<java.lang.Boolean> ShowSection, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x10 feeds only mask 0x400110, the feeLayout visibility write.
     */
    private boolean onChangeVisibility(android.databinding.ObservableField<Integer> Visibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x20 feeds only mask 0x400120, the amountSection visibility write.
     */
    private boolean onChangeEnabled(android.databinding.ObservableField<java.lang.Boolean> Enabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x40 feeds mask 0x400140, which updates penaltyLayout and interestLayout together.
     */
    private boolean onChangeSecondVisibility(android.databinding.ObservableField<java.lang.Integer> SecondVisibility, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x80, which is inside every details mask (all contain 0x180), so every value
     * read from the details object is refreshed. Each other listed id sets one property bit, and
     * unlisted ids return false.
     */
    private boolean onChangeViewModel(RepayDetailsVM ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
            // Bit 0x200 is matched only by mask 0x400380, so id 6 rewrites just amountText.
            case 6: {
                synchronized(this) {
                    dirtyFlags |= 0x200L;
                }
                return true;
            }
            // For example id 10 sets 0x20000; 0x420180 & 0x20000 is non-zero while every other
            // mask gives zero, so only bankText is set again.
            case 10: {
                synchronized(this) {
                    dirtyFlags |= 0x20000L;
                }
                return true;
            }
            // Id 38 sets 0x10000, caught only by 0x410180, the creditTimeText write.
            case 38: {
                synchronized(this) {
                    dirtyFlags |= 0x10000L;
                }
                return true;
            }
            case 47: {
                synchronized(this) {
                    dirtyFlags |= 0x800L;
                }
                return true;
            }
            case 55: {
                synchronized(this) {
                    dirtyFlags |= 0x1000L;
                }
                return true;
            }
            case 89: {
                synchronized(this) {
                    dirtyFlags |= 0x2000L;
                }
                return true;
            }
            case 104: {
                synchronized(this) {
                    dirtyFlags |= 0x400L;
                }
                return true;
            }
            // Id 106 sets 0x100000, caught by 0x500180, which writes the same string to both
            // realRepayAmountText and realRepayAmountLabel.
            case 106: {
                synchronized(this) {
                    dirtyFlags |= 0x100000L;
                }
                return true;
            }
            // Id 107 sets 0x200000, caught only by 0x600180, the realRepayTimeText write.
            case 107: {
                synchronized(this) {
                    dirtyFlags |= 0x200000L;
                }
                return true;
            }
            case 115: {
                synchronized(this) {
                    dirtyFlags |= 0x40000L;
                }
                return true;
            }
            case 122: {
                synchronized(this) {
                    dirtyFlags |= 0x80000L;
                }
                return true;
            }
            case 136: {
                synchronized(this) {
                    dirtyFlags |= 0x8000L;
                }
                return true;
            }
            case 153: {
                synchronized(this) {
                    dirtyFlags |= 0x4000L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults are what views get when the controller or details object is null: null
        // text, a disabled button, list type 0 and a null listener.
        java.lang.String viewModelFee = null;
        java.lang.String viewModelWeiYueFeeStr = null;
        java.lang.String viewModelTimeLimit = null;
        java.lang.String viewModelRepayAmount = null;
        java.lang.Boolean hasRepayGet = null;
        RepayDetailsController viewModel = this.viewModel;
        java.lang.Integer visibilityGet = null;
        java.lang.Boolean realRepayVisibleGet = null;
        java.lang.String viewModelRealAmount = null;
        boolean detailsVMNotNull = false;
        java.lang.String viewModelPassFeeStr = null;
        ViewModelClickListener viewModelClickListener = null;
        java.lang.String viewModelRealRepayAmount = null;
        java.lang.String viewModelAmount = null;
        java.lang.String viewModelRealRepayTime = null;
        java.lang.String viewModelCreditTime = null;
        java.lang.String viewModelInterest = null;
        java.lang.String viewModelBank = null;
        int itemListTagType = 0;
        java.lang.Integer secondVisibilityGet = null;
        java.lang.String viewModelRepayTimeStr = null;
        ItemView itemModelItemView = null;
        ObservableList itemModelItems = null;

        // 0x7fffff covers all 23 bits in use, so this read phase is skipped only when nothing is
        // dirty, in which case every write below is skipped too.
        if ((dirtyFlags & 0x7fffffL) != 0) {

            // The listener is fetched only when the controller or full-rebind bit is set and a
            // controller exists. Otherwise viewModelClickListener stays null and the button's
            // listener is cleared below.
            if (((dirtyFlags & 0x400100L) != 0) && (viewModel != null)) {
                ViewModelClickListener listener;
                if (this.clickListener == null) {
                    listener = new ViewModelClickListener();
                    this.clickListener = listener;
                } else {
                    listener = this.clickListener;
                }
                viewModelClickListener = listener.setViewModel(viewModel);
            }
            // The chain controller, itemModel holder, item model, list is walked again when any
            // link changes. Each level is re-registered in its slot even when null, so observation
            // follows whichever objects are now current.
            if ((dirtyFlags & 0x400107L) != 0) {
                ObservableField<ItemListModel> itemModel1 = null;
                if (viewModel != null) {
                    // read viewModel.itemModel
                    itemModel1 = viewModel.itemModel;
                }
                updateRegistration(1, itemModel1);

                ItemListModel itemModel = null;
                if (itemModel1 != null) {
                    // read viewModel.itemModel.get()
                    itemModel = itemModel1.get();
                }
                updateRegistration(0, itemModel);

                if (itemModel != null) {
                    itemModelItems = itemModel.items;
                    itemModelItemView = itemModel.itemView;
                }
                updateRegistration(2, itemModelItems);

                // The type is re-read only for the item model, holder, controller or full-rebind
                // bits; a list-only change skips it and the list-type write below is skipped as
                // well.
                if (((dirtyFlags & 0x400103L) != 0) && (itemModel != null)) {
                    itemListTagType = itemModel.type;
                }
            }
            // This block and the next three follow one pattern for a single ObservableField:
            // re-register it in slots 3 to 6, then unwrap it. A null controller or null field
            // leaves the local null.
            if ((dirtyFlags & 0x400108L) != 0) {
                ObservableField<java.lang.Boolean> realRepayVisible = null;
                if (viewModel != null) {
                    realRepayVisible = viewModel.realRepayVisible;
                }
                updateRegistration(3, realRepayVisible);

                if (realRepayVisible != null) {
                    realRepayVisibleGet = realRepayVisible.get();
                }
            }
            if ((dirtyFlags & 0x400110L) != 0) {
                ObservableField<java.lang.Integer> contentVisibility = null;
                if (viewModel != null) {
                    contentVisibility = viewModel.contentVisibility;
                }
                updateRegistration(4, contentVisibility);

                if (contentVisibility != null) {
                    visibilityGet = contentVisibility.get();
                }
            }
            if ((dirtyFlags & 0x400120L) != 0) {
                ObservableField<java.lang.Boolean> hasRepay = null;
                if (viewModel != null) {
                    hasRepay = viewModel.hasRepay;
                }
                updateRegistration(5, hasRepay);

                if (hasRepay != null) {
                    hasRepayGet = hasRepay.get();
                }
            }
            if ((dirtyFlags & 0x400140L) != 0) {
                ObservableField<java.lang.Integer> penaltyVisibility = null;
                if (viewModel != null) {
                    penaltyVisibility = viewModel.penaltyVisibility;
                }
                updateRegistration(6, penaltyVisibility);

                if (penaltyVisibility != null) {
                    secondVisibilityGet = penaltyVisibility.get();
                }
            }
            // Runs for the details object bit, any of its property bits, the controller bit or a
            // full rebind. The object is fetched through getDetailsVM and registered in slot 7.
            if ((dirtyFlags & 0x7fff80L) != 0) {
                RepayDetailsVM itemModelItemViewModel = null;
                if (viewModel != null) {
                    // read viewModel.detailsVM
                    itemModelItemViewModel = viewModel.getDetailsVM();
                }
                updateRegistration(7, itemModelItemViewModel);

                // Each getter is guarded by its own property bit plus 0x180 and 0x400000. For
                // example id 55 sets 0x1000, which only mask 0x401180 contains, so of these
                // getters only getInterest runs.
                if (((dirtyFlags & 0x400980L) != 0) && (itemModelItemViewModel != null)) {
                    viewModelFee = itemModelItemViewModel.getFee();
                }
                if (((dirtyFlags & 0x404180L) != 0) && (itemModelItemViewModel != null)) {
                    viewModelWeiYueFeeStr = itemModelItemViewModel.getWeiYueFeeStr();
                }
                if (((dirtyFlags & 0x408180L) != 0) && (itemModelItemViewModel != null)) {
                    viewModelTimeLimit = itemModelItemViewModel.getTimeLimit();
                }
                if (((dirtyFlags & 0x440180L) != 0) && (itemModelItemViewModel != null)) {
                    viewModelRepayAmount = itemModelItemViewModel.getRepayAmount();
                }
                if (((dirtyFlags & 0x402180L) != 0) && (itemModelItemViewModel != null)) {
                    viewModelPassFeeStr = itemModelItemViewModel.getPassFeeStr();
                }
                if ((dirtyFlags & 0x400180L) != 0) {
                    // the pay button is enabled only while details are present
                    detailsVMNotNull = itemModelItemViewModel != null;
                }
                if (((dirtyFlags & 0x400580L) != 0) && (itemModelItemViewModel != null)) {
                    viewModelRealAmount = itemModelItemViewModel.getRealAmount();
                }
                if (((dirtyFlags & 0x400380L) != 0) && (itemModelItemViewModel != null)) {
                    viewModelAmount = itemModelItemViewModel.getAmount();
                }
                if (((dirtyFlags & 0x500180L) != 0) && (itemModelItemViewModel != null)) {
                    viewModelRealRepayAmount = itemModelItemViewModel.getRealRepayAmount();
                }
                if (((dirtyFlags & 0x410180L) != 0) && (itemModelItemViewModel != null)) {
                    viewModelCreditTime = itemModelItemViewModel.getCreditTimeStr();
                }
                if (((dirtyFlags & 0x600180L) != 0) && (itemModelItemViewModel != null)) {
                    viewModelRealRepayTime = itemModelItemViewModel.getRealRepayTime();
                }
                if (((dirtyFlags & 0x420180L) != 0) && (itemModelItemViewModel != null)) {
                    viewModelBank = itemModelItemViewModel.getBank();
                }
                if (((dirtyFlags & 0x401180L) != 0) && (itemModelItemViewModel != null)) {
                    viewModelInterest = itemModelItemViewModel.getInterest();
                }
                if (((dirtyFlags & 0x480180L) != 0) && (itemModelItemViewModel != null)) {
                    viewModelRepayTimeStr = itemModelItemViewModel.getRepayTimeStr();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x400103L) != 0) {
                // Runs under the same mask that read itemListTagType, so the type passed is never
                // a stale default from a pass that skipped the read.
                ViewBindings.setListType(this.itemList, itemListTagType);
        }
        if ((dirtyFlags & 0x400000L) != 0) {
                // Only invalidateAll sets 0x400000, so the layout manager is installed on full
                // rebinds and never on ordinary property changes.
                RecyclerViewBindingAdapter.setLayoutManager(this.itemList, Layouts.linear());
        }
        if ((dirtyFlags & 0x400107L) != 0) {
                // The adapter is set again whenever any link of the item model chain changes. With
                // no item model, both the item view and the list passed are null.
                RecyclerViewBindingAdapter.setAdapter(this.itemList, RecyclerViewBindingAdapter.itemViewOf(itemModelItemView), itemModelItems, null, null);
        }
        if ((dirtyFlags & 0x408180L) != 0) {

                // read viewModel.detailsVM.getTimeLimit()
                TextViewBindingAdapter.setText(this.timeLimitText, viewModelTimeLimit);
        }
        if ((dirtyFlags & 0x410180L) != 0) {

                // read viewModel.detailsVM.getCreditTimeStr()
                TextViewBindingAdapter.setText(this.creditTimeText, viewModelCreditTime);
        }
        if ((dirtyFlags & 0x420180L) != 0) {

                // read viewModel.detailsVM.getBank()
                TextViewBindingAdapter.setText(this.bankText, viewModelBank);
        }
        if ((dirtyFlags & 0x400120L) != 0) {

                // read viewModel.hasRepay.get()
                ViewBindings.setVisible(this.amountSection, java.lang.Boolean.TRUE.equals(hasRepayGet));
        }
        if ((dirtyFlags & 0x440180L) != 0) {

                // read viewModel.detailsVM.getRepayAmount()
                TextViewBindingAdapter.setText(this.repayAmountText, viewModelRepayAmount);
        }
        if ((dirtyFlags & 0x480180L) != 0) {

                // read viewModel.detailsVM.getRepayTimeStr()
                TextViewBindingAdapter.setText(this.repayTimeText, viewModelRepayTimeStr);
        }
        // As with amountSection, a null realRepayVisible value passes false.
        if ((dirtyFlags & 0x400108L) != 0) {

                // read viewModel.realRepayVisible.get()
                ViewBindings.setVisible(this.repayTimeSection, java.lang.Boolean.TRUE.equals(realRepayVisibleGet));
        }
        if ((dirtyFlags & 0x500180L) != 0) {

                // read viewModel.detailsVM.getRealRepayAmount()
                TextViewBindingAdapter.setText(this.realRepayAmountText, viewModelRealRepayAmount);
                TextViewBindingAdapter.setText(this.realRepayAmountLabel, viewModelRealRepayAmount);
        }
        if ((dirtyFlags & 0x600180L) != 0) {

                // read viewModel.detailsVM.getRealRepayTime()
                TextViewBindingAdapter.setText(this.realRepayTimeText, viewModelRealRepayTime);
        }
        if ((dirtyFlags & 0x400380L) != 0) {

                // read viewModel.detailsVM.getAmount()
                TextViewBindingAdapter.setText(this.amountText, viewModelAmount);
        }
        if ((dirtyFlags & 0x400110L) != 0) {

                // read viewModel.contentVisibility.get()
                if (visibilityGet != null) {
                    // When contentVisibility holds null, feeLayout keeps whatever visibility it
                    // had before.
                    this.feeLayout.setVisibility(visibilityGet);
                }
        }
        if ((dirtyFlags & 0x400180L) != 0) {

                // Tied to 0x180 as well as 0x400000, so swapping the controller or the details
                // object re-evaluates the enabled state.
                this.payButton.setEnabled(detailsVMNotNull);
        }
        if ((dirtyFlags & 0x400100L) != 0) {

                // A null listener is passed when there is no controller, which removes any
                // listener set on an earlier pass.
                this.payButton.setOnClickListener(viewModelClickListener);
        }
        if ((dirtyFlags & 0x400580L) != 0) {

                // read viewModel.detailsVM.getRealAmount()
                TextViewBindingAdapter.setText(this.realAmountText, viewModelRealAmount);
        }
        if ((dirtyFlags & 0x400980L) != 0) {

                // read viewModel.detailsVM.getFee()
                TextViewBindingAdapter.setText(this.feeText, viewModelFee);
        }
        if ((dirtyFlags & 0x401180L) != 0) {

                // read viewModel.detailsVM.getInterest()
                TextViewBindingAdapter.setText(this.interestText, viewModelInterest);
        }
        if ((dirtyFlags & 0x400140L) != 0) {

                // read viewModel.penaltyVisibility.get()
                this.penaltyLayout.setVisibility(secondVisibilityGet);
                this.interestLayout.setVisibility(secondVisibilityGet);
        }
        if ((dirtyFlags & 0x402180L) != 0) {

                // read viewModel.detailsVM.getPassFeeStr()
                TextViewBindingAdapter.setText(this.passFeeText, viewModelPassFeeStr);
        }
        // penaltyFeeText shows the getWeiYueFeeStr value, refreshed by field id 153 (bit 0x4000)
        // or by the shared bits.
        if ((dirtyFlags & 0x404180L) != 0) {

                // read viewModel.detailsVM.getWeiYueFeeStr()
                TextViewBindingAdapter.setText(this.penaltyFeeText, viewModelWeiYueFeeStr);
        }
    }

    /**
     * Forwards button clicks to the controller's openRepayType. setViewModel returns null for a
     * null controller, so a caller can hand the result straight to setOnClickListener.
     */
    public static class ViewModelClickListener implements android.view.View.OnClickListener {
        private RepayDetailsController value;
        public ViewModelClickListener setViewModel(RepayDetailsController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged to whatever controller was last set.
            this.value.openRepayType(arg0); 
        }
    }

    /**
     * Uses the default binding component; the parent and attachToRoot are passed through to the
     * four-argument overload.
     */
    public static RepayDetailsActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static RepayDetailsActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates repay_details_act into the given parent, attaching only when
        // attachToRoot is true, and returns the binding it creates for that layout.
        return (RepayDetailsActBinding)DataBindingUtil.<RepayDetailsActBinding>inflate(inflater, com.hxc.hbd.R.layout.repay_details_act, root, attachToRoot, bindingComponent);
    }
    public static RepayDetailsActBinding inflate(LayoutInflater inflater) {
        // Parentless variant that also uses the default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static RepayDetailsActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the same tag
        // check applies.
        return bind(inflater.inflate(com.hxc.hbd.R.layout.repay_details_act, null, false), bindingComponent);
    }
    public static RepayDetailsActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RepayDetailsActBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string. A view from any other layout throws a
        // RuntimeException that quotes the tag it found.
        if (!"layout/repay_details_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RepayDetailsActBinding(bindingComponent, view);
    }
}
