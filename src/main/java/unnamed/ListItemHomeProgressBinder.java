/*
 * Binds a LoanProgressVM to one step of the list_item_home_progress row: a state icon, two
 * connector dots, state and loan-time spannables, a remark and a checked label. Whenever bit 0x1
 * (new model) or bit 0x2 (full invalidation) is set, all seven values are read from the view model
 * in one pass and turned into view settings. isGrey picks the dots' color resource, isEnd decides
 * the value passed to the dots' visibility adapter, and isCheck shows or removes the checked
 * label. The view model is not observed, so the row updates only through setViewModel, setVariable
 * with id 65 or invalidateAll.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galretix.czqb.module.repay.viewModel.LoanProgressVM;
import com.hxc.hbd.R;

public class ListItemHomeProgressBinder extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Null because each of the seven bound views is matched by a binding tag.
     */
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final android.widget.LinearLayout containerLayout;
    private final android.widget.ImageView statusIcon;
    private final android.widget.TextView firstDot;
    private final android.widget.TextView secondDot;
    private final android.widget.TextView stateText;
    private final android.widget.TextView loanTimeText;
    private final android.widget.TextView remarkText;
    /**
     * Public, while the other views stay private; executeBindings still sets its visibility from
     * isCheck.
     */
    public final android.widget.TextView checkedLabel;
    // variables
    private LoanProgressVM viewModel;

    private long dirtyFlags = -1;
    public ListItemHomeProgressBinder(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root at index 0 and the seven bound views at indices 1 through 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includedLayouts, viewsWithIds);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.statusIcon = (android.widget.ImageView) bindings[1];
        this.statusIcon.setTag(null);
        this.firstDot = (android.widget.TextView) bindings[2];
        this.firstDot.setTag(null);
        this.secondDot = (android.widget.TextView) bindings[3];
        this.secondDot.setTag(null);
        this.stateText = (android.widget.TextView) bindings[4];
        this.stateText.setTag(null);
        this.loanTimeText = (android.widget.TextView) bindings[5];
        this.loanTimeText.setTag(null);
        this.remarkText = (android.widget.TextView) bindings[6];
        this.remarkText.setTag(null);
        this.checkedLabel = (android.widget.TextView) bindings[7];
        this.checkedLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit; together with 0x1 it forms the 0x3 mask that executeBindings
                // tests.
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
            case 65 :
                // A value of another type fails the cast with a ClassCastException; any other id
                // returns false.
                setViewModel((com.galretix.czqb.module.repay.viewModel.LoanProgressVM) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stored without registration, and onFieldChange below has no cases, so property changes
     * inside the model never reach this binding.
     */
    public void setViewModel(com.galretix.czqb.module.repay.viewModel.LoanProgressVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public LoanProgressVM getViewModel() {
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
            dirtyFlags = this.dirtyFlags;
            // Reading and clearing the bits under the lock keeps a concurrent setViewModel from
            // being dropped between the read and the reset.
            this.dirtyFlags = 0;
        }
        boolean viewModelIsGrey = false;
        boolean viewModelIsEnd = false;
        android.text.Spannable viewModelState = null;
        android.graphics.drawable.Drawable viewModelStateIcon = null;
        android.text.Spannable viewModelLoanTime = null;
        java.lang.String viewModelRemark = null;
        boolean viewModelIsCheck = false;
        com.galretix.czqb.module.repay.viewModel.LoanProgressVM viewModel = this.viewModel;
        boolean viewModelNotEnd = false;
        int viewModelFirstDotColor = 0;
        int viewModelSecondDotColor = 0;
        int viewModelCheckVisibility = 0;

        // With a null model all values keep their defaults: no icon, null texts, and every boolean
        // false.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.isGrey
                    viewModelIsGrey = viewModel.isGrey_1();
                    // read viewModel.stateIcon
                    viewModelStateIcon = viewModel.getStateIcon();
                    // read viewModel.isEnd
                    viewModelIsEnd = viewModel.isEnd();
                    // read viewModel.state
                    viewModelState = viewModel.getState();
                    // read viewModel.remark
                    viewModelRemark = viewModel.getRemark();
                    // read viewModel.loanTime
                    viewModelLoanTime = viewModel.getLoanTime();
                    // read viewModel.isCheck
                    viewModelIsCheck = viewModel.isCheck();
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsGrey) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if(viewModelIsCheck) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModel.isGrey ? @color/divide_line : @color/app_color_principal
                    viewModelFirstDotColor = ((viewModelIsGrey) ? (DynamicUtil.getColorFromResource(firstDot, R.color.divide_line)) : (DynamicUtil.getColorFromResource(firstDot, R.color.app_color_principal)));
                    // read viewModel.isGrey ? @color/divide_line : @color/app_color_principal
                    viewModelSecondDotColor = ((viewModelIsGrey) ? (DynamicUtil.getColorFromResource(secondDot, R.color.divide_line)) : (DynamicUtil.getColorFromResource(secondDot, R.color.app_color_principal)));
                    // read !viewModel.isEnd
                    viewModelNotEnd = !viewModelIsEnd;
                    // read viewModel.isCheck ? View.VISIBLE : View.GONE
                    viewModelCheckVisibility = ((viewModelIsCheck) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: isGrey true, isEnd false and isCheck false give both dots the divide_line
            // color, pass true to setVisible for each dot and set checkedLabel to GONE. With a
            // null model the dots take app_color_principal instead, and the label is again GONE.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.statusIcon, viewModelStateIcon);
            // The color is resolved through the dot view's own resources by DynamicUtil and then
            // wrapped into a drawable by ColorDrawableHelper before it becomes the background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.firstDot, ColorDrawableHelper.convertColorToDrawable(viewModelFirstDotColor));
            // The value passed is !isEnd, so the dots get true for every step except the one the
            // model marks as the end.
            ToolBarBindingAdapter.setVisible((View) this.firstDot, viewModelNotEnd);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.secondDot, ColorDrawableHelper.convertColorToDrawable(viewModelSecondDotColor));
            ToolBarBindingAdapter.setVisible((View) this.secondDot, viewModelNotEnd);
            // Spannable values keep any spans the model attached to the state and loan-time texts.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.stateText, viewModelState);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.loanTimeText, viewModelLoanTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.remarkText, viewModelRemark);
            // GONE rather than INVISIBLE, so an unchecked row gives up the label's space in the
            // layout.
            this.checkedLabel.setVisibility(viewModelCheckVisibility);
        }
    }

    public static ListItemHomeProgressBinder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemHomeProgressBinder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ListItemHomeProgressBinder)DataBindingUtil.<ListItemHomeProgressBinder>inflate(inflater, R.layout.list_item_home_progress, root, attachToRoot, bindingComponent);
    }
    public static ListItemHomeProgressBinder inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemHomeProgressBinder inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent, the inflated root goes directly through bind's tag check.
        return bind(inflater.inflate(R.layout.list_item_home_progress, null, false), bindingComponent);
    }
    public static ListItemHomeProgressBinder bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemHomeProgressBinder bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view that is not the root of a list_item_home_progress inflation.
        if (!"layout/list_item_home_progress_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemHomeProgressBinder(bindingComponent, view);
    }
}
