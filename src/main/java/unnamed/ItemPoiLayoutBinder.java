/*
 * Binds one row of the item_poi_layout layout to a PioSearchItemVM by copying the view model's
 * title and snippet strings into two TextViews. Callers get an instance through inflate or bind,
 * then hand over the view model through setViewModel or through setVariable with id 65. The data
 * binding runtime later calls executeBindings, which reads the dirtyFlags bits that setViewModel
 * and invalidateAll set under the object's lock. The binding does not watch changes inside the
 * view model, so the row refreshes only when a view model is set again or everything is
 * invalidated.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galretix.czqb.module.mine.viewModel.PioSearchItemVM;
import com.hxc.hbd.R;

public class ItemPoiLayoutBinder extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps the layout ids of views that carry no binding expression to their slots in the bindings
     * array, so mapBindings can still find the container at index 3 and the icon at index 4.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.rl_layout, 3);
        viewsWithIds.put(R.id.iv_poi_item, 4);
    }
    // views
    private final android.widget.LinearLayout containerLayout;
    /**
     * Public so callers can reach the id-only views directly; these two get no setTag(null) below
     * because they were found by id rather than by a binding tag.
     */
    public final android.widget.RelativeLayout rlLayout;
    public final android.widget.ImageView poiIcon;
    public final android.widget.TextView snippetView;
    public final android.widget.TextView titleView;
    // variables
    private PioSearchItemVM viewModel;

    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidation; executeBindings refreshes on
     * either one. The constructor's call to invalidateAll replaces the initial -1.
     */
    private long dirtyFlags = -1;
    public ItemPoiLayoutBinder(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count 5 is the number of slots: index 0 is the root, 1 and 2 are the two TextViews
        // matched by tag, and 3 and 4 are the views listed in viewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds);
        this.poiIcon = (android.widget.ImageView) bindings[4];
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that mapBindings used to locate bound views frees those tags for other
        // uses; the root gets its own tag from setRootTag.
        this.containerLayout.setTag(null);
        this.rlLayout = (android.widget.RelativeLayout) bindings[3];
        this.snippetView = (android.widget.TextView) bindings[2];
        this.snippetView.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // Makes the first pass write both texts even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            // Any id other than 65 leaves the binding unchanged and returns false; a value of the
            // wrong type fails the cast with a ClassCastException.
            case 65 :
                setViewModel((com.galretix.czqb.module.mine.viewModel.PioSearchItemVM) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * No updateRegistration call is made, so later property changes on the view model are not
     * watched; set the view model again to refresh the row.
     */
    public void setViewModel(com.galretix.czqb.module.mine.viewModel.PioSearchItemVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public PioSearchItemVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot of the bits and clears them under the lock, so a setViewModel call
            // that arrives during binding sets fresh bits and schedules another pass instead of
            // being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelSnippet = null;
        com.galretix.czqb.module.mine.viewModel.PioSearchItemVM viewModel = this.viewModel;
        java.lang.String viewModelTitle = null;

        // 0x3 covers both bits. With a null view model both strings stay null and are still passed
        // to the TextViews.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.snippet
                    viewModelSnippet = viewModel.getSnippet();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.snippetView, viewModelSnippet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
        }
    }

    public static ItemPoiLayoutBinder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPoiLayoutBinder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemPoiLayoutBinder)DataBindingUtil.<ItemPoiLayoutBinder>inflate(inflater, R.layout.item_poi_layout, root, attachToRoot, bindingComponent);
    }
    public static ItemPoiLayoutBinder inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPoiLayoutBinder inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the new view has no parent layout params, and then goes
        // through the tag check in bind.
        return bind(inflater.inflate(R.layout.item_poi_layout, null, false), bindingComponent);
    }
    public static ItemPoiLayoutBinder bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemPoiLayoutBinder bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of an item_poi_layout inflation carries this tag; any other view is
        // rejected here instead of being cast into the wrong slots.
        if (!"layout/item_poi_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemPoiLayoutBinder(bindingComponent, view);
    }
}
