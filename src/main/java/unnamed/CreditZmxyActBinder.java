/*
 * Keeps the views of credit_zmxy_act in step with the CreditZmxyVM held by a CreditZmxyController.
 * Setting the controller, or any change the model reports, sets dirty bits and requests a rebind.
 * Each binding pass then re-registers the model as observed field 0 and wires the button to
 * authorize. It also copies the texts, the enabled state and the note's visibility into the views.
 * The static bind methods build the binder only for a root that carries this layout's tag.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.galretix.czqb.module.mine.viewModel.CreditZmxyVM;
import com.jalvorix.wireless.views.NoDoubleClickButton;
import com.jalvorix.wireless.views.appbar.ToolBar;

/**
 * Binds credit_zmxy_act to a CreditZmxyController (variable 149): the tips and the button of its
 * CreditZmxyVM (text, enabled, tap to authorise) and the own-account note (visiable).
 */
public class CreditZmxyActBinder extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ToolBar toolBar;
    private final TextView tipsText;
    public final NoDoubleClickButton authButton;
    private final TextView ownAccountText;
    private CreditZmxyController viewModel;
    /**
     * Each bit records a different cause: 0x1 a reported model change, 0x2 a new controller, 0x4 a
     * full invalidation. The executeBindings method reads none of them and always rebinds
     * everything.
     */
    private long mDirtyFlags = -1;

    public CreditZmxyActBinder(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots, and slot 0 is the model.
        super(bindingComponent, root, 1);
        // This pulls the four tagged views out of the root in layout order.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        this.tipsText = (TextView) bindings[1];
        this.tipsText.setTag(null);
        this.authButton = (NoDoubleClickButton) bindings[2];
        this.authButton.setTag(null);
        this.ownAccountText = (TextView) bindings[3];
        this.ownAccountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Id 149 is the layout's only variable; any other id is refused with false.
        if (variableId == 149) {
            setViewModel((CreditZmxyController) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(CreditZmxyController viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    public CreditZmxyController getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the model, is observed, so changes to anything else are ignored.
        if (localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the model is read, so a change during the pass sets new
            // bits and brings another pass.
            mDirtyFlags = 0;
        }
        final CreditZmxyController ctrl = this.viewModel;
        CreditZmxyVM vm = ctrl == null ? null : ctrl.viewModel;
        // This moves observation to the current model, or drops it when the model is null.
        updateRegistration(0, vm);
        // The listener is rebuilt on every pass. With no controller the button has no listener.
        this.authButton.setOnClickListener(ctrl == null ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ctrl.authorize(v);
            }
        });
        // A null model leaves the views showing whatever they had before.
        if (vm != null) {
            TextViewBindingAdapter.setText(this.tipsText, vm.getTipsStr());
            TextViewBindingAdapter.setText(this.authButton, vm.getBtnStr());
            this.authButton.setEnabled(vm.isEnable());
            // GONE removes the note from the layout, so it takes no space.
            this.ownAccountText.setVisibility(vm.isVisiable() ? View.VISIBLE : View.GONE);
        }
    }

    public static CreditZmxyActBinder bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CreditZmxyActBinder bind(View view, DataBindingComponent bindingComponent) {
        // A root from another layout fails here rather than with a wrong cast later.
        if (!"layout/credit_zmxy_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreditZmxyActBinder(bindingComponent, view);
    }
}
