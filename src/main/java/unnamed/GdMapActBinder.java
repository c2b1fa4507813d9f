/*
 * Keeps the views of gd_map_act in step with a GdMapViewModel. It observes no fields, so a rebind
 * happens only on invalidateAll or when a new model is set. Each pass puts the model's place list
 * into the RecyclerView through RecyclerViewBindingAdapter. The layout manager is set only on a
 * pass that follows invalidateAll. The static bind methods accept only a root with this layout's
 * tag.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;

import com.amap.api.maps.MapView;
import com.galretix.czqb.common.ui.ItemListModel;
import com.jalvorix.wireless.views.appbar.ToolBar;

/**
 * Binds gd_map_act to a GdMapViewModel (variable 149): the AMap map view (its lifecycle is driven
 * by GdMapAct) and the list of places (item_poi_layout rows).
 */
public class GdMapActBinder extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ToolBar toolBar;
    public final MapView mapView;
    public final RecyclerView poiList;
    private GdMapViewModel viewModel;
    private long mDirtyFlags = -1;

    public GdMapActBinder(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // This pulls the toolbar, the map view and the list, in that order.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        this.mapView = (MapView) bindings[1];
        this.mapView.setTag(null);
        this.poiList = (RecyclerView) bindings[2];
        this.poiList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the bit that makes the next pass set the layout manager.
            mDirtyFlags = 0x2L;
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
        if (variableId == 149) {
            setViewModel((GdMapViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(GdMapViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Setting a model sets only 0x1, so the layout manager is not set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    public GdMapViewModel getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared together, so a request made during the pass is not
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // This runs only after invalidateAll, which the constructor calls, so the list gets
            // its linear layout on the first pass.
            RecyclerViewBindingAdapter.setLayoutManager(this.poiList, Layouts.linear());
        }
        ItemListModel places = viewModel == null ? null : viewModel.places;
        if (places != null) {
            // The adapter is set again on every pass that has a place list, using the list's own
            // row view and items.
            RecyclerViewBindingAdapter.setAdapter(this.poiList, RecyclerViewBindingAdapter.itemViewOf(places.itemView), places.items, null, null);
        }
    }

    public static GdMapActBinder bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GdMapActBinder bind(View view, DataBindingComponent bindingComponent) {
        // A root from another layout fails here rather than with a wrong cast.
        if (!"layout/gd_map_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GdMapActBinder(bindingComponent, view);
    }
}
