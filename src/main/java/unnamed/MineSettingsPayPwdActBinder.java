/*
 * Ties the pay-password screen to a PayPwdCtrl: two observable strings on the controller drive the
 * title and tips views, and text typed in the input is handed back to the controller. Two flags
 * split the work: dirty asks for a rebind, while controllerChanged records that a new controller
 * was set and the input's watcher must be replaced. Each executeBindings run registers the
 * controller's titleText and tipsText as observed fields 0 and 1, so their notifications set dirty
 * through onFieldChange and refresh the texts.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvorix.wireless.views.appbar.TitleBar;
import com.jalvorix.wireless.views.appbar.ToolBar;

/**
 * Binds mine_settings_pay_pwd_act to a PayPwdCtrl (variable 149): the step title and tips follow
 * the controller, and every change of the six-digit input goes to its onInputChanged.
 */
public class MineSettingsPayPwdActBinder extends ViewDataBinding {
    public final ToolBar toolBar;
    public final TitleBar titleBar;
    private final TextView titleView;
    private final TextView tipsView;
    public final EditText pwdInput;
    private PayPwdCtrl viewModel;
    private boolean dirty;
    private boolean controllerChanged;

    public MineSettingsPayPwdActBinder(DataBindingComponent bindingComponent, View root) {
        // Two observed fields: slot 0 for titleText, slot 1 for tipsText.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 4, null, null);
        toolBar = (ToolBar) bindings[0];
        titleBar = toolBar.getTitleBar();
        titleView = (TextView) bindings[1];
        tipsView = (TextView) bindings[2];
        pwdInput = (EditText) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != 149) {
            return false;
        }
        setViewModel((PayPwdCtrl) variable);
        return true;
    }

    /**
     * controllerChanged is raised before invalidateAll so the rebind also swaps the text watcher;
     * updates inside the same controller never raise it.
     */
    public void setViewModel(PayPwdCtrl viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            controllerChanged = true;
        }
        notifyPropertyChanged(149);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A notification from either observed field marks the whole binding dirty, and the next
        // rebind rewrites both texts.
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        boolean newController;
        // Taking and clearing controllerChanged under the lock means the watcher is replaced once
        // per new controller, not on every text update.
        synchronized (this) {
            dirty = false;
            newController = controllerChanged;
            controllerChanged = false;
        }
        final PayPwdCtrl ctrl = viewModel;
        ObservableField<String> title = ctrl == null ? null : ctrl.titleText;
        ObservableField<String> tips = ctrl == null ? null : ctrl.tipsText;
        // Null unregisters a slot, so fields of a removed controller stop triggering rebinds.
        updateRegistration(0, title);
        updateRegistration(1, tips);
        TextViewBindingAdapter.setText(titleView, title == null ? null : title.get());
        TextViewBindingAdapter.setText(tipsView, tips == null ? null : tips.get());
        // setTextWatcher drops the watcher it attached before, so the input reports to one
        // controller at most; with a null controller the old watcher is only removed.
        if (newController) {
            TextViewBindingAdapter.setTextWatcher(pwdInput, null, null, ctrl == null ? null : new TextViewBindingAdapter.AfterTextChanged() {
                @Override
                public void afterTextChanged(Editable s) {
                    // ctrl is the controller captured when this watcher was installed.
                    ctrl.onInputChanged(s);
                }
            }, null);
        }
    }

    public static MineSettingsPayPwdActBinder bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/mine_settings_pay_pwd_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineSettingsPayPwdActBinder(bindingComponent, view);
    }
}
