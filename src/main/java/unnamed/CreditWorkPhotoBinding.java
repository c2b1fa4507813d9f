/*
 * Connects the mine_credit_work_photo_act layout to a CreditWorkPhotoController. It wires the
 * photo RecyclerView, a tappable preview container with its ImageView, and a submit button to the
 * controller's observable fields. Each observed value owns one bit in mDirtyFlags. Setters and
 * change callbacks set bits and call requestRebind; executeBindings later takes and clears the
 * bits under the object lock and refreshes only the views whose masks match. Instances come from
 * bind or inflate, so the root tag is checked first, and the constructor's invalidateAll forces
 * the first full pass.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galretix.czqb.common.ui.ItemListModel;
import com.hxc.hbd.R;

public class CreditWorkPhotoBinding extends ViewDataBinding {
    
    /**
     * No included layouts, so mapBindings gets null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Null because no bound view is found through its resource id; all five are located by their
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout headerLayout;
    public final android.support.v7.widget.RecyclerView photoList;
    private final android.widget.LinearLayout photoContainer;
    private final android.widget.ImageView imageView;
    public final com.jalvorix.wireless.views.NoDoubleClickButton submitButton;
    /**
     * Current controller; executeBindings copies it into a local once per pass, and each block
     * reads from that copy.
     */
    private CreditWorkPhotoController viewModel;
    // listeners
    private SubmitClickListener submitHandler;
    /**
     * Both listener objects are created lazily in executeBindings and reused on every later pass;
     * only the controller they point to is swapped.
     */
    private PhotoClickListener photoHandler;

    public CreditWorkPhotoBinding(DataBindingComponent bindingComponent, View root) {
        // The 6 is the number of observable slots, matching local field ids 0 to 5 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 6);
        // Collects the 5 tagged views into an array indexed by tag number: 0 root, 1 preview
        // container, 2 image, 3 list, 4 button. The casts below depend on those indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.headerLayout = (android.widget.LinearLayout) bindings[0];
        // Each view's lookup tag is cleared once it has been found.
        this.headerLayout.setTag(null);
        this.photoContainer = (android.widget.LinearLayout) bindings[1];
        this.photoContainer.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[2];
        this.imageView.setTag(null);
        this.submitButton = (com.jalvorix.wireless.views.NoDoubleClickButton) bindings[4];
        this.submitButton.setTag(null);
        this.photoList = (android.support.v7.widget.RecyclerView) bindings[3];
        this.photoList.setTag(null);
        // setRootTag stores this binding on the root so DataBindingUtil can return it for that
        // view; invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 7 (0x80) is part of every mask in executeBindings, so this one bit makes
                // every block run, including the layout manager block that only it triggers. It
                // replaces the all-ones start value rather than adding to it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; the read takes the same lock the setters
            // use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 149 belongs to this layout. Any other id changes nothing and returns false, so a
        // caller can tell the variable was not accepted.
        boolean variableSet = true;
        switch (variableId) {
            case 149 /* viewModel */ :
                setViewModel((CreditWorkPhotoController) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(CreditWorkPhotoController viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Flag 6 (0x40) is in every mask except the 0x80-only layout manager block. A new
            // controller therefore re-reads every field, re-registers every observer and rebuilds
            // the listeners.
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners on this binding that the viewModel variable changed.
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    public CreditWorkPhotoController getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmItem((ItemListModel) object, fieldId);
            case 1 :
                return onChangeVmItemField((ObservableField<ItemListModel>) object, fieldId);
            case 2 :
                return onChangeVmPreviewVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmAddButtonVisible((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmPhotoItems((PhotoList) object, fieldId);
            case 5 :
                return onChangeVmPreviewDrawable((android.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmItem(ItemListModel VmItem, int fieldId) {
        // Field id 0 means the whole object changed. Any other property id is ignored and returns
        // false, so no rebind is queued; the five handlers below follow the same rule, each with
        // its own bit.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmItemField(ObservableField<ItemListModel> VmItemField, int fieldId) {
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
    private boolean onChangeVmPreviewVisible(android.databinding.ObservableField<java.lang.Boolean> VmPreviewVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmAddButtonVisible(android.databinding.ObservableField<java.lang.Boolean> VmAddButtonVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmPhotoItems(PhotoList VmPhotoItems, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmPreviewDrawable(android.databinding.ObservableField<android.graphics.drawable.Drawable> VmPreviewDrawable, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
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
            // Copying and zeroing under the lock means a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views whenever the controller or any link in a chain is null:
        // padding 0, a null drawable, and null Booleans that count as false below.
        float vmItemPaddingTop = 0;
        ItemListModel vmItem = null;
        CreditWorkPhotoController viewModel = this.viewModel;
        PhotoList vmPhotoItems = null;
        SubmitClickListener viewModelOnSubmitClickAndroidViewViewOnClickListener = null;
        PhotoClickListener viewModelOnPreviewCloseClickAndroidViewViewOnClickListener = null;
        java.lang.Boolean vmPreviewVisible = null;
        java.lang.Boolean vmAddButtonVisible = null;
        ObservableField<ItemListModel> vmItemField = null;
        ObservableField<java.lang.Boolean> vmPreviewVisibleField = null;
        ObservableField<java.lang.Boolean> vmAddButtonVisibleField = null;
        PhotoList vmPhotoItemsField = null;
        ObservableField<android.graphics.drawable.Drawable> vmPreviewDrawableField = null;
        android.graphics.drawable.Drawable vmPreviewDrawable = null;

        // 0xff covers all eight flags. If none is set, nothing is read, and every view block below
        // is skipped too because each mask is a subset of 0xff.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc3 = item (0x1), itemField (0x2), controller (0x40) and full refresh (0x80).
            // itemField is registered before it is read, so a later set() on it (0x2) re-runs this
            // block and moves slot 0 onto the new item.
            if ((dirtyFlags & 0xc3L) != 0) {
                        if (viewModel != null) {
                            // read vm itemField
                            vmItemField = viewModel.itemField;
                        }
                        updateRegistration(1, vmItemField);
                        if (vmItemField != null) {
                            vmItem = vmItemField.get();
                        }
                        updateRegistration(0, vmItem);
                        if (vmItem != null) {
                            // Example: if itemField holds no item, vmItem stays null and the
                            // padding applied at the bottom is 0.
                            vmItemPaddingTop = vmItem.getPaddingTop();
                        }
            }
            // Example: previewVisible.set(true) sets only 0x4. That bit matches 0xc4 but none of
            // 0xc3, 0xc0, 0xc8, 0xd0 or 0xe0, so only the preview container's visibility is
            // refreshed.
            if ((dirtyFlags & 0xc4L) != 0) {
                        if (viewModel != null) {
                            // read vm previewVisible
                            vmPreviewVisibleField = viewModel.previewVisible;
                        }
                        updateRegistration(2, vmPreviewVisibleField);
                        if (vmPreviewVisibleField != null) {
                            vmPreviewVisible = vmPreviewVisibleField.get();
                        }
            }
            // The listeners and the adapter depend only on the controller itself, so they are
            // rebuilt only on flag 6 or 7, and only when a controller is set. With a null
            // controller, both listener locals stay null.
            if ((dirtyFlags & 0xc0L) != 0 && viewModel != null) {

                        // read vm::onSubmitClick
                        viewModelOnSubmitClickAndroidViewViewOnClickListener = ((submitHandler == null) ? (submitHandler = new SubmitClickListener()) : submitHandler).setViewModel(viewModel);
                        // read vm::onPreviewCloseClick
                        viewModelOnPreviewCloseClickAndroidViewViewOnClickListener = ((photoHandler == null) ? (photoHandler = new PhotoClickListener()) : photoHandler).setViewModel(viewModel);
                        // The adapter field has no observer slot, so its value is read only when
                        // flag 6 or 7 is set.
                        ImageBindingAdapter.setAdapter(this.photoList, viewModel.adapter.get());
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                        if (viewModel != null) {
                            // read vm addButtonVisible
                            vmAddButtonVisibleField = viewModel.addButtonVisible;
                        }
                        updateRegistration(3, vmAddButtonVisibleField);
                        if (vmAddButtonVisibleField != null) {
                            vmAddButtonVisible = vmAddButtonVisibleField.get();
                        }
            }
            // photoItems is itself the observable (a PhotoList), so it is registered in slot 4 and
            // passed on as is rather than unwrapped with get().
            if ((dirtyFlags & 0xd0L) != 0) {
                        if (viewModel != null) {
                            // read vm photoItems
                            vmPhotoItemsField = viewModel.photoItems;
                        }
                        updateRegistration(4, vmPhotoItemsField);
                        if (vmPhotoItemsField != null) {
                            vmPhotoItems = vmPhotoItemsField;
                        }
            }
            // 0xe0 = previewDrawable (0x20) plus 0x40 and 0x80; a missing field leaves a null
            // drawable for the ImageView.
            if ((dirtyFlags & 0xe0L) != 0) {
                        if (viewModel != null) {
                            // read vm previewDrawable
                            vmPreviewDrawableField = viewModel.previewDrawable;
                        }
                        updateRegistration(5, vmPreviewDrawableField);
                        if (vmPreviewDrawableField != null) {
                            vmPreviewDrawable = vmPreviewDrawableField.get();
                        }
            }
        }
        // When the controller is null, both locals are still null here, so the container and the
        // button end up with no click listener.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.photoContainer.setOnClickListener(viewModelOnPreviewCloseClickAndroidViewViewOnClickListener);
            this.submitButton.setOnClickListener(viewModelOnSubmitClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Boolean.TRUE.equals turns both null and false into false, so a missing field passes
            // false.
            ImageBindingAdapter.setVisible(this.photoContainer, java.lang.Boolean.TRUE.equals(vmPreviewVisible));
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView, vmPreviewDrawable);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The button's enabled state follows addButtonVisible; null counts as false.
            this.submitButton.setEnabled(java.lang.Boolean.TRUE.equals(vmAddButtonVisible));
        }
        if ((dirtyFlags & 0xc3L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.photoList, vmItemPaddingTop);
        }
        // Set only on a full refresh (0x80), not when the controller or any field changes.
        if ((dirtyFlags & 0x80L) != 0) {

            RecyclerViewBindingAdapter.setLayoutManager(this.photoList, Layouts.grid(3));
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // Runs on a photoItems change (0x10), a new controller or a full refresh; null is
            // passed when no controller is set.
            ImageBindingAdapter.setPhotoList(this.photoList, vmPhotoItems);
        }
    }
    // Listener Stub Implementations
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        /**
         * The controller that clicks are forwarded to, replaced on each pass that reaches the
         * listener block.
         */
        private CreditWorkPhotoController value;
        public SubmitClickListener setViewModel(CreditWorkPhotoController value) {
            this.value = value;
            // Returning null for a null controller lets a caller install no listener instead of
            // one that forwards to nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the controller from the last setViewModel call.
            this.value.onSubmitClick(arg0); 
        }
    }
    public static class PhotoClickListener implements android.view.View.OnClickListener{
        private CreditWorkPhotoController value;
        public PhotoClickListener setViewModel(CreditWorkPhotoController value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPreviewCloseClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static CreditWorkPhotoBinding inflate(LayoutInflater inflater, ViewGroup inflationView, boolean attachToInflationView) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, inflationView, attachToInflationView, DataBindingUtil.getDefaultComponent());
    }
    public static CreditWorkPhotoBinding inflate(LayoutInflater inflater, ViewGroup inflationView, boolean attachToInflationView, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under the given parent and returns the binding it creates for
        // this layout.
        return (CreditWorkPhotoBinding) DataBindingUtil.inflate(inflater, R.layout.mine_credit_work_photo_act, inflationView, attachToInflationView, bindingComponent);
    }
    public static CreditWorkPhotoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CreditWorkPhotoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then passed through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.mine_credit_work_photo_act, null, false), bindingComponent);
    }
    public static CreditWorkPhotoBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CreditWorkPhotoBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other tag, including null, throws instead of
        // binding fields to the wrong view tree.
        if (!"layout/mine_credit_work_photo_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreditWorkPhotoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm.item
        flag 1 (0x2L): vm.itemField
        flag 2 (0x4L): vm.previewVisible
        flag 3 (0x8L): vm.addButtonVisible
        flag 4 (0x10L): vm.photoItems
        flag 5 (0x20L): vm.previewDrawable
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
