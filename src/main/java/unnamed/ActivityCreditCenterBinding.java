/*
 * Ties a credit-center screen's views to a CreditCenterViewModel whose four ObservableFields feed
 * two RecyclerViews, a SwipeToLoadLayout and an ImageView. setViewModel and field-change callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later takes those bits and
 * pushes just the matching values into the views. Each field is registered as an observed slot (0
 * to 3) while binding, so a later set on it returns through onFieldChange as the same bit. Only
 * the full pass that the constructor schedules through invalidateAll installs the layout managers.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.galretix.czqb.common.SwipeLoadListener;
import com.galretix.czqb.common.ui.ItemListModel;
import com.hxc.hbd.R;
import com.jalvorix.wireless.views.appbar.TitleBar;

/**
 * Binds credit_center_two_act (root tag layout/credit_center_two_act_0) to CreditCenterViewModel (variable 149): the required items
 * (itemModel) in primaryList, the optional ones (optionalItems) in secondaryList, pull to refresh
 * (swipeListener) and the logo (authImgLogo).
 */
public class ActivityCreditCenterBinding extends ViewDataBinding {
    /**
     * Both are null because mapBindings finds all six views by their binding tags, with no
     * included layouts and no views bound only by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    public final TitleBar titleBar;
    private final SwipeToLoadLayout swipeLayout;
    private final ImageView logoImage;
    public final RecyclerView primaryList;
    public final RecyclerView secondaryList;
    private CreditCenterViewModel viewModel;
    /** Bits 0-3: itemModel, optionalItems, swipeListener, authImgLogo; 4: viewModel; 5: all. */
    private long mDirtyFlags = -1;

    public ActivityCreditCenterBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 reserves one observer slot per ObservableField read in executeBindings; slot
        // numbers match bits 0 to 3 of mDirtyFlags.
        super(bindingComponent, root, 4);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar = (TitleBar) bindings[1];
        this.titleBar.setTag(null);
        this.swipeLayout = (SwipeToLoadLayout) bindings[2];
        this.swipeLayout.setTag(null);
        this.logoImage = (ImageView) bindings[3];
        this.logoImage.setTag(null);
        this.primaryList = (RecyclerView) bindings[4];
        this.primaryList.setTag(null);
        this.secondaryList = (RecyclerView) bindings[5];
        this.secondaryList.setTag(null);
        setRootTag(root);
        // Sets only bit 5, so the first executeBindings reads every field and also installs the
        // layout managers, since every mask below includes 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough: bit 5 alone makes every block in executeBindings run,
            // so pending single bits add nothing.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id returns false, so the caller knows this layout has no such variable; a
        // value of the wrong type makes the cast throw ClassCastException.
        if (variableId == 149) {
            setViewModel((CreditCenterViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(CreditCenterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is in all four field masks, so a new view model makes every field be re-read
            // and re-registered, while the layout managers are left as they are.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    public CreditCenterViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is the all-properties id that ObservableField.set reports; any other id, or a
        // slot outside 0 to 3, is not bound here and returns false, so no rebind is requested.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 3) {
            return false;
        }
        synchronized (this) {
            // Example: a new logo URL is reported on slot 3, giving bit 0x8, so only the 0x38
            // blocks run and neither list is touched.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and causes another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CreditCenterViewModel viewModel = this.viewModel;
        ObservableField<ItemListModel> itemModelField = null;
        ObservableField<ItemListModel> optionalField = null;
        ObservableField<SwipeLoadListener> swipeField = null;
        ObservableField<String> logoField = null;
        ItemListModel itemModel = null;
        ItemListModel optionalItems = null;
        SwipeLoadListener swipeListener = null;
        String authImgLogo = null;
        // With no view model every field stays null, so updateRegistration below drops the old
        // observers and the views receive null values.
        if (viewModel != null) {
            itemModelField = viewModel.itemModel;
            optionalField = viewModel.optionalItems;
            swipeField = viewModel.swipeListener;
            logoField = viewModel.authImgLogo;
        }
        // 0x31 is bit 0 (itemModel changed), bit 4 (new view model) or bit 5 (full rebind); the
        // masks 0x32, 0x34 and 0x38 follow the same pattern for bits 1 to 3.
        if ((dirtyFlags & 0x31L) != 0) {
            updateRegistration(0, itemModelField);
            itemModel = itemModelField == null ? null : itemModelField.get();
        }
        if ((dirtyFlags & 0x32L) != 0) {
            updateRegistration(1, optionalField);
            optionalItems = optionalField == null ? null : optionalField.get();
        }
        if ((dirtyFlags & 0x34L) != 0) {
            updateRegistration(2, swipeField);
            swipeListener = swipeField == null ? null : swipeField.get();
        }
        if ((dirtyFlags & 0x38L) != 0) {
            updateRegistration(3, logoField);
            authImgLogo = logoField == null ? null : logoField.get();
        }
        // Runs only after invalidateAll, so each list gets its linear layout manager on the first
        // pass and after any later full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {
            RecyclerViewBindingAdapter.setLayoutManager(this.primaryList, Layouts.linear());
            RecyclerViewBindingAdapter.setLayoutManager(this.secondaryList, Layouts.linear());
        }
        // A null item model leaves the list's current adapter and rows in place rather than
        // clearing them.
        if ((dirtyFlags & 0x31L) != 0 && itemModel != null) {
            ImageBindingAdapter.setType(this.primaryList, itemModel.type);
            RecyclerViewBindingAdapter.setAdapter(this.primaryList, RecyclerViewBindingAdapter.itemViewOf(itemModel.itemView), itemModel.items, null, null);
        }
        if ((dirtyFlags & 0x32L) != 0 && optionalItems != null) {
            ImageBindingAdapter.setType(this.secondaryList, optionalItems.type);
            RecyclerViewBindingAdapter.setAdapter(this.secondaryList, RecyclerViewBindingAdapter.itemViewOf(optionalItems.itemView), optionalItems.items, null, null);
        }
        // Unlike the lists, the swipe listener and the logo are pushed even when null, so clearing
        // those fields clears the views too.
        if ((dirtyFlags & 0x34L) != 0) {
            CommonBindingAdapters.setSwipeListener(this.swipeLayout, swipeListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ImageBindingAdapter.setImageUrl(this.logoImage, authImgLogo, (Drawable) null, (Drawable) null);
        }
    }

    public static ActivityCreditCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCreditCenterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCreditCenterBinding>inflate(inflater, R.layout.credit_center_two_act, root, attachToRoot, bindingComponent);
    }

    public static ActivityCreditCenterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCreditCenterBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's tag throws, so a view inflated from another layout
        // cannot be bound to this class.
        if (!"layout/credit_center_two_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCreditCenterBinding(bindingComponent, view);
    }
}
