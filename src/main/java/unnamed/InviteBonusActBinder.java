/*
 * Binds the invite_bonus_act layout to an InviteBonusViewModel. The layout holds a swipe-to-load
 * list, whose adapter, item view, type and padding come from an observable ItemListModel, and two
 * amount texts from the InviteBonusVM returned by getViewModel(). executeBindings registers five
 * observable objects under local ids 0 to 4, and onFieldChange sends each change to a handler that
 * sets one dirty bit; setViewControl sets bit 32 and invalidateAll sets bit 256. Each pass takes
 * and clears the flags, re-registers every link of the observed chains and writes only the views
 * whose mask meets the snapshot.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.galretix.czqb.common.SwipeLoadListener;
import com.galretix.czqb.common.ui.ItemListModel;
import com.galretix.czqb.module.mine.viewModel.InviteBonusVM;
import com.jalvorix.wireless.tools.utils.MoneyFormatUtils;
import com.jalvorix.wireless.views.appbar.ToolBar;
import com.hxc.hbd.R;

public class InviteBonusActBinder extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Gives slots 5 to 8 to views without binding expressions, which are found by id.
     */
    private static final SparseIntArray viewIdMap;
    public final TextView cashedText;
    public final LinearLayout emptyContainer;
    public final ImageView emptyImage;
    public final TextView emptyText;
    public final TextView noCashedText;
    public final ScrollView scrollView;
    private final RecyclerView recyclerView;
    private final SwipeToLoadLayout swipeToLoadLayout;
    public final ToolBar toolBar;
    /**
     * Named viewControl but typed InviteBonusViewModel; its listConfig and swipeListener fields
     * and getViewModel() are the roots of everything executeBindings reads.
     */
    private InviteBonusViewModel viewControl;
    /**
     * Bits: 1 ItemListModel, 2 listConfig field, 4 items list, 8 InviteBonusVM, 16 swipeListener
     * field, 32 new viewControl, 64 property 85, 128 property 21, 256 rebind everything.
     */
    private long dirtyFlags;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.swipe_target, 5);
        viewIdMap.put(R.id.empty, 6);
        viewIdMap.put(R.id.empty_img, 7);
        viewIdMap.put(R.id.empty_text, 8);
    }

    public InviteBonusActBinder(DataBindingComponent bindingComponent, View root) {
        // The 5 matches the local ids 0 to 4 passed to updateRegistration.
        super(bindingComponent, root, 5);
        this.dirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap);

        this.emptyContainer = (LinearLayout) bindings[6];
        this.emptyImage = (ImageView) bindings[7];
        this.emptyText = (TextView) bindings[8];
        this.swipeToLoadLayout = (SwipeToLoadLayout) bindings[1];
        this.swipeToLoadLayout.setTag(null);

        this.recyclerView = (RecyclerView) bindings[4];
        this.recyclerView.setTag(null);

        this.noCashedText = (TextView) bindings[2];
        this.noCashedText.setTag(null);

        this.scrollView = (ScrollView) bindings[5];

        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);

        this.cashedText = (TextView) bindings[3];
        this.cashedText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 256, which every mask contains; the layout-manager step runs only on
     * this bit.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 256;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only id 149 is accepted and cast to InviteBonusViewModel; other ids return false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 149:
                setViewControl((InviteBonusViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 32 is in every mask except the layout-manager one, so a new object refreshes the list,
     * swipe listener and both amounts.
     */
    public void setViewControl(InviteBonusViewModel viewControl) {
        this.viewControl = viewControl;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    public InviteBonusViewModel getViewControl() {
        return this.viewControl;
    }

    /**
     * The local id tells which registered object changed: 0 ItemListModel, 1 listConfig, 2 items,
     * 3 InviteBonusVM, 4 swipeListener.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onListConfigDirty((ItemListModel) object, fieldId);
            case 1:
                return onListConfigFieldDirty((ObservableField) object, fieldId);
            case 2:
                return onItemsDirty((ObservableList) object, fieldId);
            case 3:
                return onVmDirty((InviteBonusVM) object, fieldId);
            case 4:
                return onMoneyDirty((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0, a whole-object change, counts; single ItemListModel property changes return
     * false and cause no rebind.
     */
    private boolean onListConfigDirty(ItemListModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onListConfigFieldDirty(ObservableField<ItemListModel> object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Bit 4 is in the adapter mask 295 but not in 291, so an items change resets the adapter
     * without re-reading type, padding or clipping.
     */
    private boolean onItemsDirty(ObservableList object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Property 85 sets 64 for noCashed (mask 360) and 21 sets 128 for cashed (mask 424); id 0 sets
     * 8, which both contain.
     */
    private boolean onVmDirty(InviteBonusVM ViewModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            case 21:
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            case 85:
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onMoneyDirty(ObservableField<SwipeLoadListener> object, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * The flags are copied and cleared in one locked step; anything flagged during the pass waits
     * for the next one.
     */
    protected void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ObservableField<ItemListModel> listConfigFieldValue = null;
        ItemListModel ListConfig = null;
        ObservableList ItemsValue = null;
        ItemView ItemViewValue = null;
        int TypeValue = 0;
        float PaddingTopValue = 0;
        boolean ClipToPaddingValue = false;
        ObservableField<SwipeLoadListener> swipeListenerFieldValue = null;
        InviteBonusViewModel viewModelInstance = this.viewControl;
        SwipeLoadListener swipeListener = null;
        String cashedString = null;
        String noCashedString = null;
        // 511 covers all nine bits, so this runs for any flag.
        if ((511 & localDirtyFlags) != 0) {
            // 295 = 256+32+4+2+1: any change along viewControl, listConfig, the ItemListModel or
            // its items.
            if ((295 & localDirtyFlags) != 0) {
                if (viewModelInstance != null) {
                    listConfigFieldValue = viewModelInstance.listConfig;
                }
                // Registers each link from the outside in, so replacing the field's value or its
                // list moves the observer to the new object; a null link unregisters that level
                // and leaves the inner ones null.
                updateRegistration(1, listConfigFieldValue);
                if (listConfigFieldValue != null) {
                    ListConfig = listConfigFieldValue.get();
                }
                updateRegistration(0, ListConfig);
                if (ListConfig != null) {
                    ItemsValue = ListConfig.items;
                    ItemViewValue = ListConfig.itemView;
                }
                updateRegistration(2, ItemsValue);
                // 291 omits bit 4, so type, padding and clipping are not re-read for a bare items
                // change.
                if ((291 & localDirtyFlags) != 0 && ListConfig != null) {
                    TypeValue = ListConfig.type;
                    PaddingTopValue = ListConfig.getPaddingTop();
                    ClipToPaddingValue = ListConfig.clipToPadding;
                }
            }
            // 488 = 256+128+64+32+8: a full rebind, a new viewControl, a whole-VM change or either
            // amount property.
            if ((488 & localDirtyFlags) != 0) {
                InviteBonusVM vmObjectValue = viewModelInstance != null ? viewModelInstance.getViewModel() : null;
                updateRegistration(3, vmObjectValue);
                if ((360 & localDirtyFlags) != 0) {
                    // Without a VM, formatAmount receives null. noCashed is shown as formatted,
                    // while cashed is also placed into R.string.yuan.
                    noCashedString = MoneyFormatUtils.formatAmount(vmObjectValue != null ? (Object) vmObjectValue.getNoCashed() : null);
                } else {
                    noCashedString = null;
                }
                if ((424 & localDirtyFlags) != 0) {
                    String cashedValue = MoneyFormatUtils.formatAmount(vmObjectValue != null ? (Object) vmObjectValue.getCashed() : null);
                    cashedString = this.cashedText.getResources().getString(R.string.yuan, new Object[]{cashedValue});
                }
            }
            // 304 = 256+32+16: a full rebind, a new viewControl or a new value in the
            // swipeListener field.
            if ((304 & localDirtyFlags) != 0) {
                if (viewModelInstance != null) {
                    swipeListenerFieldValue = viewModelInstance.swipeListener;
                }
                updateRegistration(4, swipeListenerFieldValue);
                if (swipeListenerFieldValue != null) {
                    swipeListener = swipeListenerFieldValue.get();
                }
            }
        }
        if ((304 & localDirtyFlags) != 0) {
            // A null listener is passed as is when there is no viewControl or the field is empty.
            CommonBindingAdapters.setSwipeListener(this.swipeToLoadLayout, swipeListener);
        }
        if ((291 & localDirtyFlags) != 0) {
            this.recyclerView.setClipToPadding(ClipToPaddingValue);

            ViewBindingAdapter.setPaddingTop(this.recyclerView, PaddingTopValue);

            CommonBindingAdapters.setListType(this.recyclerView, TypeValue);
        }
        if ((256 & localDirtyFlags) != 0) {
            // Set only on a full rebind; later passes keep the same layout manager.
            RecyclerViewBindingAdapter.setLayoutManager(this.recyclerView, Layouts.defaultLayout());
        }
        if ((295 & localDirtyFlags) != 0) {
            // Runs for any change on the list chain, including a bare items change.
            RecyclerViewBindingAdapter.setAdapter(this.recyclerView, RecyclerViewBindingAdapter.itemViewOf(ItemViewValue), ItemsValue, null, null);
        }
        if ((360 & localDirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.noCashedText, noCashedString);
        }
        if ((424 & localDirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.cashedText, cashedString);
        }
    }

    public static InviteBonusActBinder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static InviteBonusActBinder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (InviteBonusActBinder) DataBindingUtil.inflate(inflater, R.layout.invite_bonus_act, root, attachToRoot, bindingComponent);
    }

    public static InviteBonusActBinder inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static InviteBonusActBinder inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.invite_bonus_act, null, false), bindingComponent);
    }

    public static InviteBonusActBinder bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Accepts only a root tagged "layout/invite_bonus_act_0"; any other tag throws
     * RuntimeException naming the tag found.
     */
    public static InviteBonusActBinder bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/invite_bonus_act_0".equals(view.getTag())) {
            return new InviteBonusActBinder(bindingComponent, view);
        }

        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
