/*
 * Binds the credit_phone_act layout's tips text and submit button to a CreditPhoneCtrl controller
 * and the CreditPhoneVM in its viewModel field. The inner view model supplies the button's enabled
 * state and label plus the tips text. A click on the button calls requestAuth on the controller.
 * No inner properties are observed, so the views refresh only after setViewModel or invalidateAll
 * marks a dirty bit and executeBindings runs.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galretix.czqb.module.mine.viewModel.CreditPhoneVM;
import com.jalvorix.wireless.views.NoDoubleClickButton;
import com.jalvorix.wireless.views.appbar.ToolBar;
import com.hxc.hbd.R;

public class CreditPhoneActBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final NoDoubleClickButton btnSubmit;
    public final ToolBar toolBar;
    private final TextView tvTips;
    /**
     * Bit 1 means setViewModel ran and bit 2 means invalidateAll ran. The -1 start value is
     * replaced in the constructor.
     */
    private long mDirtyFlags = -1;
    private CreditPhoneCtrl mViewModel;

    public CreditPhoneActBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed-field slots: nothing inside the view model is registered for change
        // callbacks.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnSubmit = (NoDoubleClickButton)bindings[2];
        this.btnSubmit.setTag(null);
        this.tvTips = (TextView)bindings[1];
        this.tvTips.setTag(null);
        this.toolBar = (ToolBar)bindings[0];
        this.toolBar.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning drops bit 1, but the rebind mask accepts either bit, so a full refresh
            // still happens.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 149:
                this.setViewModel((CreditPhoneCtrl)variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(CreditPhoneCtrl ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 is enough to refresh every view in the next pass.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(149);
        super.requestRebind();
    }

    public CreditPhoneCtrl getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false. A change inside CreditPhoneVM never schedules a rebind, so callers must
        // set the view model again or call invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setViewModel during the pass sets a new bit
            // and schedules another run.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String viewModelTips = null;
        boolean viewModelIsEnable = false;
        CreditPhoneCtrl viewModel = this.mViewModel;
        String viewModelBtnStr = null;
        SubmitClickListener androidViewViewOnClickListener = null;
        CreditPhoneVM viewModel1 = null;
        // Mask 3 covers both bits. Every trigger refreshes the whole screen.
        if ((dirtyFlags & 3L) != 0L) {
            if (viewModel != null) {
                viewModel1 = viewModel.viewModel;

                // One listener object is kept and re-pointed at the current controller on each
                // pass.
                if (mClickListener == null){
                    androidViewViewOnClickListener = new SubmitClickListener();
                    mClickListener = androidViewViewOnClickListener;
                }else{
                    androidViewViewOnClickListener = mClickListener;
                }
                androidViewViewOnClickListener = androidViewViewOnClickListener.bind(viewModel);
            }
            // With a null controller or inner view model, the defaults apply. The button is
            // disabled, its click listener is cleared and both texts are set to null.
            if (viewModel1 != null) {
                viewModelIsEnable = viewModel1.isEnable();
                viewModelTips = viewModel1.getTips();
                viewModelBtnStr = viewModel1.getBtnStr();
            }
        }

        if ((3L & dirtyFlags) != 0L) {
            this.btnSubmit.setEnabled(viewModelIsEnable);
            // A null listener here removes any earlier handler from the button.
            this.btnSubmit.setOnClickListener(androidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.btnSubmit, viewModelBtnStr);
            TextViewBindingAdapter.setText(this.tvTips, viewModelTips);
        }

    }

    public static CreditPhoneActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CreditPhoneActBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CreditPhoneActBinding) DataBindingUtil.inflate(inflater, R.layout.credit_phone_act, root, attachToRoot, bindingComponent);
    }

    public static CreditPhoneActBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CreditPhoneActBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.credit_phone_act, (ViewGroup) null, false), bindingComponent);
    }

    public static CreditPhoneActBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CreditPhoneActBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's binding tag is accepted. Any other view makes bind
        // throw.
        if (!"layout/credit_phone_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new CreditPhoneActBinding(bindingComponent, view);
        }
    }

    /**
     * bind returns null for a null controller, and executeBindings binds only a non-null one, so
     * mViewModel is set whenever this listener is installed.
     */
    public static class SubmitClickListener implements View.OnClickListener {
        private CreditPhoneCtrl mViewModel;

        public SubmitClickListener bind(CreditPhoneCtrl value){
            this.mViewModel = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.mViewModel.requestAuth(view);
        }
    }

    /**
     * Created on the first pass with a controller and reused after that.
     */
    private CreditPhoneActBinding.SubmitClickListener mClickListener;
}
