/*
 * Binds a CreditCenterItemVM to the item_two_credit_center row: an icon-font glyph, an image, a
 * title and a status text whose color follows the model's state. Unlike the other row binders,
 * this one watches its view model. setViewModel registers the model as local field 0, and the
 * model's property callbacks reach onViewModelChanged, which sets the dirty bits that
 * executeBindings reads to decide which views to refresh. Bit 0x1 means the whole model changed,
 * bit 0x2 that property id 51 changed, and bit 0x4 that everything was invalidated.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galretix.czqb.module.mine.viewModel.CreditCenterItemVM;
import com.hxc.hbd.R;

public class ItemTwoCreditCenterBinder extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final android.widget.LinearLayout containerLayout;
    private final com.galretix.czqb.views.iconfont.IconTextView iconView;
    private final android.widget.ImageView iconImage;
    private final android.widget.TextView titleView;
    private final android.widget.TextView statusView;
    // variables
    private CreditCenterItemVM viewModel;

    private long dirtyFlags = -1;
    public ItemTwoCreditCenterBinder(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, the slot that updateRegistration(0, ...) fills
        // in setViewModel.
        super(bindingComponent, root, 1);
        // Five slots, all matched by binding tags: the root, the icon-font view, the image, the
        // title and the status text.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, viewsWithIds);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.iconView = (com.galretix.czqb.views.iconfont.IconTextView) bindings[1];
        this.iconView.setTag(null);
        this.iconImage = (android.widget.ImageView) bindings[2];
        this.iconImage.setTag(null);
        this.titleView = (android.widget.TextView) bindings[3];
        this.titleView.setTag(null);
        this.statusView = (android.widget.TextView) bindings[4];
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-refresh bit is 0x4 here because the model and its property 51 already
                // use 0x1 and 0x2.
                dirtyFlags = 0x4L;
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
            case 65 :
                setViewModel((com.galretix.czqb.module.mine.viewModel.CreditCenterItemVM) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.galretix.czqb.module.mine.viewModel.CreditCenterItemVM viewModel) {
        // Registering before storing moves the change listener from any previously registered
        // model to this one, so only the current model can mark the row dirty.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public CreditCenterItemVM getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the view model registered in setViewModel, and it is the only
                // observed field.
                return onViewModelChanged((CreditCenterItemVM) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelChanged(CreditCenterItemVM ViewModel, int fieldId) {
        switch (fieldId) {
            // A field id of 0 is handled like a new model: it sets bit 0x1, so every view is
            // refreshed. Returning true asks the runtime for a rebind.
            case 0:
                {
                    synchronized(this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
            // Property id 51 sets only 0x2, which executeBindings maps to the icon-font text
            // alone.
            case 51:
                {
                    synchronized(this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        // Any other property id is ignored and no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelState = false;
        int viewModelIconColor = 0;
        android.graphics.drawable.Drawable viewModelIcon = null;
        java.lang.String viewModelComplete = null;
        int viewModelIconFont = 0;
        java.lang.String viewModelTitle = null;
        com.galretix.czqb.module.mine.viewModel.CreditCenterItemVM viewModel = this.viewModel;

        // 0x7 covers all three bits, while the inner 0x5 test skips the image, title and status
        // reads when only property 51 changed. Example: a property-51 notification leaves
        // dirtyFlags at 0x2; 0x2 & 0x5 is zero, so only getIconFont is read and only iconView is
        // written.
        if ((dirtyFlags & 0x7L) != 0) {

                if ((dirtyFlags & 0x5L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.getIcon();
                        // read viewModel.complete
                        viewModelComplete = viewModel.isComplete();
                        // read viewModel.state
                        viewModelState = viewModel.isState();
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }


                    if ((dirtyFlags & 0x5L) != 0) {
                        if(viewModelState) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }


                        // Picks one of two fixed color values from the state; with a null model
                        // the state stays false and the status text gets the second value.
                        viewModelIconColor = ((viewModelState) ? (0xfffe891f) : (0xff555555));
                }

                // Read on every pass that reaches this block, including a pass triggered only by
                // property 51; a null model leaves the value at 0.
                if (viewModel != null) {
                    // read viewModel.iconFont
                    viewModelIconFont = viewModel.getIconFont();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            this.iconView.setText( viewModelIconFont);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconImage, viewModelIcon);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusView, viewModelComplete);
            // The status color is recomputed only under 0x5, together with the status text, so
            // both come from the same read of the model.
            this.statusView.setTextColor(viewModelIconColor);
        }
    }

    public static ItemTwoCreditCenterBinder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTwoCreditCenterBinder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemTwoCreditCenterBinder)DataBindingUtil.<ItemTwoCreditCenterBinder>inflate(inflater, R.layout.item_two_credit_center, root, attachToRoot, bindingComponent);
    }
    public static ItemTwoCreditCenterBinder inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTwoCreditCenterBinder inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent, the inflated root goes straight through bind's tag check.
        return bind(inflater.inflate(R.layout.item_two_credit_center, null, false), bindingComponent);
    }
    public static ItemTwoCreditCenterBinder bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemTwoCreditCenterBinder bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view that is not the root of an item_two_credit_center inflation.
        if (!"layout/item_two_credit_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTwoCreditCenterBinder(bindingComponent, view);
    }
}
