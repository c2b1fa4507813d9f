/*
 * Shows one photo slot from a CreditWorkPhotoVM and redraws it when that view model reports a
 * change. setViewModel registers the view model as observed field 0 and sets dirty bit 0x1;
 * onFieldChange sets the same bit for any notification from it, so new url or flag values reach
 * executeBindings without the variable being set again. executeBindings loads the image through
 * ImageBindingAdapter and applies the view model's visibility values to the add, delete and
 * complete marks, hiding the delete icon while the add mark is visible.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.galretix.czqb.module.mine.viewModel.CreditWorkPhotoVM;

/**
 * Binds a CreditWorkPhotoVM (variable 65) to list_item_work_photo: the photo (url), the add mark
 * of the empty slot (uploadEnable), the delete icon of a photo (isUpload) and the uploaded mark
 * (isComplete).
 */
public class ListItemWorkPhotoBinder extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final View photoClickArea;
    public final ImageView photoImage;
    private final View addMark;
    public final View deleteIcon;
    private final View completeMark;
    private CreditWorkPhotoVM viewModel;
    /**
     * Starts at -1, all bits set, so a rebind is pending before the constructor's invalidateAll
     * replaces it with 0x2.
     */
    private long mDirtyFlags = -1;

    public ListItemWorkPhotoBinder(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed fields, matching the single slot 0 that setViewModel
        // registers.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        ((View) bindings[0]).setTag(null);
        this.photoClickArea = (View) bindings[1];
        this.photoClickArea.setTag(null);
        this.photoImage = (ImageView) bindings[2];
        this.photoImage.setTag(null);
        this.addMark = (View) bindings[3];
        this.addMark.setTag(null);
        this.deleteIcon = (View) bindings[4];
        this.deleteIcon.setTag(null);
        this.completeMark = (View) bindings[5];
        this.completeMark.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (variableId == 65) {
            setViewModel((CreditWorkPhotoVM) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(CreditWorkPhotoVM viewModel) {
        // Registering first moves slot 0's listener to the new view model, so only the current one
        // can mark this row dirty; null just unregisters the slot.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    public CreditWorkPhotoVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other id is not this binding's and is reported as
        // unhandled.
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Returning true tells the framework a rebind is needed.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        CreditWorkPhotoVM vm = this.viewModel;
        // With no view model the image and all three marks keep their last state.
        if (vm == null) {
            return;
        }
        // The placeholder and error drawables passed to ImageBindingAdapter are both null.
        ImageBindingAdapter.setImage(this.photoImage, vm.getUrl(), (Drawable) null, (Drawable) null);
        // getUploadEnable is used directly as a visibility value for the add mark.
        this.addMark.setVisibility(vm.getUploadEnable());
        // While the add mark is VISIBLE the delete icon is GONE whatever getIsUpload says;
        // otherwise it takes getIsUpload. For example an empty slot with uploadEnable VISIBLE and
        // isUpload VISIBLE shows only the add mark.
        this.deleteIcon.setVisibility(vm.getUploadEnable() == View.VISIBLE ? View.GONE : vm.getIsUpload());
        this.completeMark.setVisibility(vm.getIsComplete());
    }

    /**
     * Same as the two-argument bind, using DataBindingUtil's default component.
     */
    public static ListItemWorkPhotoBinder bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemWorkPhotoBinder bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/list_item_work_photo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemWorkPhotoBinder(bindingComponent, view);
    }
}
