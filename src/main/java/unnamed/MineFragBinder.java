/*
 * Binds the mine_frag layout to a MineCtrl: a phone TextView and a RecyclerView of MineItemVM rows
 * are filled from the MineVM held in the controller's viewModel field. Observer slot 0 watches
 * that MineVM and slot 1 watches its items list. Their callbacks and setViewModel set bits in
 * mDirtyFlags, and executeBindings refreshes only the views whose masks match. The constructor's
 * invalidateAll forces the first full pass, which is also the only time the layout manager from
 * Layouts.linear() is installed.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galretix.czqb.module.mine.viewModel.MineItemVM;
import com.hxc.hbd.R;

public class MineFragBinder extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Null because all three views are located by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.ScrollView rootScroll;
    public final android.support.v7.widget.RecyclerView itemList;
    public final android.widget.TextView phoneText;
    // variables
    private MineCtrl viewModel;

    public MineFragBinder(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for the MineVM and 1 for its items list.
        super(bindingComponent, root, 2);
        // Three tagged views: 0 the ScrollView root, 1 the phone text, 2 the list.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootScroll = (android.widget.ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.itemList = (android.support.v7.widget.RecyclerView) bindings[2];
        this.itemList.setTag(null);
        this.phoneText = (android.widget.TextView) bindings[1];
        this.phoneText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 4 (0x10) appears in every mask in executeBindings, so this single bit
                // refreshes every view, including the layout manager.
                mDirtyFlags = 0x10L;
        }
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 149 /* viewModel */ :
                setViewModel((MineCtrl) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(MineCtrl viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Flag 2 (0x4) is in masks 0x1f, 0x1d, 0x17 and 0x15, so a new controller re-reads the
            // MineVM, phone, items and type; only the 0x10-only layout manager block is skipped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    public MineCtrl getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmVm((com.galretix.czqb.module.mine.viewModel.MineVM) object, fieldId);
            case 1 :
                return onChangeVmItems((android.databinding.ObservableList<com.galretix.czqb.module.mine.viewModel.MineItemVM>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the whole MineVM as changed (0x1), which reaches phone, items and type. Id
     * 90 sets 0x8, which the flag mapping lists as vm.vm.phone and which only mask 0x1d contains.
     * Every other id is ignored and returns false.
     */
    private boolean onChangeVmVm(com.galretix.czqb.module.mine.viewModel.MineVM VmVm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 90: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmItems(android.databinding.ObservableList<com.galretix.czqb.module.mine.viewModel.MineItemVM> VmItems, int fieldId) {
        // A list change reported with field id 0 sets 0x2, which only the items mask 0x17
        // contains, so only the adapter and items are rebound.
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
            // Taking and zeroing the flags under the lock keeps changes that arrive mid-pass for
            // the next pass.
            mDirtyFlags = 0;
        }
        // Defaults used when there is no controller or no MineVM: null phone, null list and item
        // view, and type 0.
        java.lang.String vmVmPhone = null;
        android.databinding.ObservableList<com.galretix.czqb.module.mine.viewModel.MineItemVM> vmItems = null;
        com.galretix.czqb.module.mine.viewModel.MineVM vmVm = null;
        int vmVmType = 0;
        ItemView<MineItemVM> vmItemView = null;
        MineCtrl viewModel = this.viewModel;

        // 0x1f covers all five flags. The MineVM is re-read and slot 0 re-registered on any of
        // them, so a replaced MineVM starts being observed on the next pass.
        if ((dirtyFlags & 0x1fL) != 0) {

            if (viewModel != null) {
                // read vm.vm
                vmVm = viewModel.viewModel;
            }
            updateRegistration(0, vmVm);

            // 0x1d = 0x1, 0x4, 0x8, 0x10. Example: a phone change (0x8) enters only this inner
            // block and, below, only the setText block.
            if ((dirtyFlags & 0x1dL) != 0) {

                        if (vmVm != null) {
                            // read vm.vm.phone
                            vmVmPhone = vmVm.getPhone();
                        }
            }
            // 0x17 = 0x1, 0x2, 0x4, 0x10. The item view is read together with the list but has no
            // observer slot, so a new one is seen only with a MineVM change, a new controller or a
            // full refresh.
            if ((dirtyFlags & 0x17L) != 0) {

                        if (vmVm != null) {
                            // read vm.vm.items
                            vmItems = vmVm.items;
                            // read vm.vm.itemView
                            vmItemView = vmVm.itemView;
                        }
                        // Slot 1 follows the current list, so changes to it come back through
                        // onChangeVmItems as flag 0x2.
                        updateRegistration(1, vmItems);
            }
            // 0x15 = 0x1, 0x4, 0x10. type is a plain field, so a change to it alone triggers no
            // rebind; it is re-read only with the whole MineVM, a new controller or a full
            // refresh.
            if ((dirtyFlags & 0x15L) != 0) {

                        if (vmVm != null) {
                            // read vm.vm.type
                            vmVmType = vmVm.type;
                        }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Receives 0 when there is no MineVM.
            ImageBindingAdapter.setType(this.itemList, vmVmType);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Runs only on a full refresh, never when data changes.
            RecyclerViewBindingAdapter.setLayoutManager(this.itemList, Layouts.linear());
        }
        if ((dirtyFlags & 0x17L) != 0) {

            // Each time this block runs, a new adapter is built from the current item view and
            // bound together with the current list.
            RecyclerViewBindingAdapter.bindItems(this.itemList, RecyclerViewBindingAdapter.createAdapter(vmItemView), vmItems, null, null);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // A missing MineVM passes null as the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, vmVmPhone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static MineFragBinder inflate(LayoutInflater inflater, ViewGroup inflationView, boolean attachToInflationView) {
        return inflate(inflater, inflationView, attachToInflationView, DataBindingUtil.getDefaultComponent());
    }
    public static MineFragBinder inflate(LayoutInflater inflater, ViewGroup inflationView, boolean attachToInflationView, DataBindingComponent bindingComponent) {
        return (MineFragBinder) DataBindingUtil.inflate(inflater, R.layout.mine_frag, inflationView, attachToInflationView, bindingComponent);
    }
    public static MineFragBinder inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MineFragBinder inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.mine_frag, null, false), bindingComponent);
    }
    public static MineFragBinder bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MineFragBinder bind(View view, DataBindingComponent bindingComponent) {
        // Any root that lacks the mine_frag tag, including one with a null tag, is rejected before
        // a binding is created.
        if (!"layout/mine_frag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineFragBinder(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm.vm
        flag 1 (0x2L): vm.items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): vm.vm.phone
        flag 4 (0x10L): null
    flag mapping end*/
}
