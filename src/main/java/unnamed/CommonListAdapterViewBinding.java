/*
 * Binds the common_list_adapter_view layout to a PageViewModel. The layout holds a toolbar, a
 * container shown while the model's loading flag is true, a swipe layout that takes the model's
 * swipe listener, and a RecyclerView that takes the model's adapter. Setting the model (directly
 * or through setVariable id 149) or a change in one of its three observable fields sets a bit in
 * dirtyFlags and requests a rebind. executeBindings takes a snapshot of the bits, rereads only the
 * matching fields, re-registers them and pushes their values to the views, applying the layout
 * manager only on a full refresh. bind rejects a root whose tag differs from this layout's.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.galretix.czqb.common.SwipeLoadListener;
import com.galretix.czqb.common.ui.PageViewModel;
import com.jalvorix.wireless.views.appbar.ToolBar;
import com.hxc.hbd.R;

public class CommonListAdapterViewBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts =  null;
    /**
     * tips1 and tips2 carry no bound values, so they are found by id and stored at array indexes 4
     * and 5.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.tips1, 4);
        viewIdMap.put(R.id.tips2, 5);
    }
    /**
     * Bits: 0x1 loading, 0x2 adapter, 0x4 swipeListener, 0x8 the model, 0x10 full refresh.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout container;
    private final SwipeToLoadLayout swipeLayout;
    public final RecyclerView recyclerView;
    public final TextView tips1;
    public final TextView tips2;
    public final ToolBar toolBar;
    private PageViewModel uiModel;

    public CommonListAdapterViewBinding(DataBindingComponent bindingComponent, View root) {
        // Three observable slots, one per watched model field.
        super(bindingComponent, root, 3);
        // Six views in all: four tagged views plus the two id-mapped tips views, whose tags are
        // left as they are.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap);
        this.container = (android.widget.RelativeLayout) bindings[1];
        this.container.setTag(null);
        this.swipeLayout = (com.aspsine.swipetoloadlayout.SwipeToLoadLayout) bindings[2];
        this.swipeLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.tips1 = (android.widget.TextView) bindings[4];
        this.tips2 = (android.widget.TextView) bindings[5];
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the only bit in the layout-manager mask, so that step runs only after
                // invalidateAll, for example from the constructor.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 149 :
                // Id 149 selects the model; any other id returns false.
                setUiModel((com.galretix.czqb.common.ui.PageViewModel) variable);
                break;
            default :
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setUiModel(PageViewModel uiModel) {
        this.uiModel = uiModel;
        synchronized(this) {
            // 0x8 is in all three field masks but not the 0x10-only one, so a new model rereads
            // the fields without resetting the layout manager.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    public PageViewModel getUiModel() {
        return uiModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 hold loading, adapter and swipeListener as registered in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onFlagChanged((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onItemsChanged((android.databinding.ObservableField<BaseListAdapter>) object, fieldId);
            case 2 :
                return onStateChanged((android.databinding.ObservableField<com.galretix.czqb.common.SwipeLoadListener>) object, fieldId);
        }
        return false;
    }
    private boolean onFlagChanged(ObservableField<Boolean> flag, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals a new value in the observed field.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onItemsChanged(ObservableField<BaseListAdapter> items, int fieldId) {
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
    private boolean onStateChanged(ObservableField<SwipeLoadListener> state, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits together under the lock; changes during the pass wait for
            // the next rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean uiModelFlagGet = null;
        BaseListAdapter uiModelItemsGet = null;
        com.galretix.czqb.common.SwipeLoadListener uiModelStateGet = null;
        // Local copy keeps one model for the whole pass.
        com.galretix.czqb.common.ui.PageViewModel uiModel = this.uiModel;
        android.databinding.ObservableField<java.lang.Boolean> uiModelFlag = null;
        android.databinding.ObservableField<com.galretix.czqb.common.SwipeLoadListener> uiModelState = null;
        android.databinding.ObservableField<BaseListAdapter> uiModelItems = null;


        if ((dirtyFlags & 0x1fL) != 0) {
                // Example: loading becomes true, giving flags 0x1; 0x1 & 0x19 is nonzero so the
                // container is updated, and 0x1 & 0x1c is zero so the swipe layout is left alone.
                if ((dirtyFlags & 0x19L) != 0) {

                    if (uiModel != null) {
                        // read uiModel.flag
                        uiModelFlag = uiModel.loading;
                    }
                    // Registers the loading field, possibly null, in slot 0.
                    updateRegistration(0, uiModelFlag);


                    if (uiModelFlag != null) {
                        // read uiModel.flag.get()
                        uiModelFlagGet = uiModelFlag.get();
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                    if (uiModel != null) {
                        // read uiModel.items
                        uiModelItems = uiModel.adapter;
                    }
                    // Slot 1 follows the adapter field.
                    updateRegistration(1, uiModelItems);


                    if (uiModelItems != null) {
                        // read uiModel.items.get()
                        uiModelItemsGet = uiModelItems.get();
                    }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                    if (uiModel != null) {
                        // read uiModel.state
                        uiModelState = uiModel.swipeListener;
                    }
                    // Slot 2 follows the swipe listener field.
                    updateRegistration(2, uiModelState);


                    if (uiModelState != null) {
                        // read uiModel.state.get()
                        uiModelStateGet = uiModelState.get();
                    }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null or false loading value hides the container; only TRUE shows it.
            ImageBindingAdapter.setVisible(this.container, uiModelFlagGet != null && uiModelFlagGet.booleanValue());
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            ImageBindingAdapter.setSwipeLoadListener(this.swipeLayout, uiModelStateGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Sets the default layout once per full refresh, before the adapter write below on
            // that pass.
            RecyclerViewBindingAdapter.setLayout(this.recyclerView, Layouts.defaultLayout());
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // May pass a null adapter when the model or its field is null.
            ImageBindingAdapter.setAdapter(this.recyclerView, uiModelItemsGet);
        }
    }
    public static CommonListAdapterViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CommonListAdapterViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns this binding for it.
        return (CommonListAdapterViewBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.common_list_adapter_view, root, attachToRoot, bindingComponent);
    }
    public static CommonListAdapterViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CommonListAdapterViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached and binds the result.
        return bind(inflater.inflate(R.layout.common_list_adapter_view, null, false), bindingComponent);
    }
    public static CommonListAdapterViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CommonListAdapterViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root not tagged for this layout by throwing.
        if (!"layout/common_list_adapter_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonListAdapterViewBinding(bindingComponent, view);
    }
}
