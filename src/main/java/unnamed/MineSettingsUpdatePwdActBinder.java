/*
 * Links the change-password screen with an UpdatePwdCtrl and the SettingsUpdatePwdVM it exposes,
 * in both directions. Each executeBindings run reads the view model again, registers it as
 * observed field 0 and writes its phone and three passwords into the views; a notification from it
 * sets dirty through onFieldChange and repeats this. When setViewModel has raised
 * controllerChanged, the run also attaches text watchers that copy each edited password back into
 * the view model, and a click listener that passes the submit button to the controller.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.galretix.czqb.module.mine.viewModel.SettingsUpdatePwdVM;
import com.jalvorix.wireless.views.appbar.TitleBar;
import com.jalvorix.wireless.views.appbar.ToolBar;

/**
 * Binds mine_settings_update_pwd_act to an UpdatePwdCtrl (variable 149): the masked phone follows
 * its SettingsUpdatePwdVM, the three password inputs are written back into it, and the submit
 * button calls onSubmitClick.
 */
public class MineSettingsUpdatePwdActBinder extends ViewDataBinding {
    public final ToolBar toolBar;
    public final TitleBar titleBar;
    private final TextView phoneText;
    private final EditText pwdEdit;
    private final EditText newPwdEdit;
    private final EditText confirmPwdEdit;
    private final View submitButton;
    private UpdatePwdCtrl viewModel;
    private boolean dirty;
    private boolean controllerChanged;

    public MineSettingsUpdatePwdActBinder(DataBindingComponent bindingComponent, View root) {
        // One observed field: slot 0 holds the SettingsUpdatePwdVM.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 6, null, null);
        toolBar = (ToolBar) bindings[0];
        titleBar = toolBar.getTitleBar();
        phoneText = (TextView) bindings[1];
        pwdEdit = (EditText) bindings[2];
        newPwdEdit = (EditText) bindings[3];
        confirmPwdEdit = (EditText) bindings[4];
        submitButton = (View) bindings[5];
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
        setViewModel((UpdatePwdCtrl) variable);
        return true;
    }

    public void setViewModel(UpdatePwdCtrl viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            controllerChanged = true;
        }
        notifyPropertyChanged(149);
        // controllerChanged is raised first so this rebind also reattaches the watchers and the
        // click listener.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any notification from the registered view model marks the whole binding dirty.
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        boolean newController;
        // Taking and clearing controllerChanged under the lock makes the listeners attach once per
        // new controller, not on each text change.
        synchronized (this) {
            dirty = false;
            newController = controllerChanged;
            controllerChanged = false;
        }
        final UpdatePwdCtrl ctrl = viewModel;
        final SettingsUpdatePwdVM vm = ctrl == null ? null : ctrl.getViewModel();
        // Re-registered on every run, so a different view model returned by the controller becomes
        // the observed one; null unregisters the slot.
        updateRegistration(0, vm);
        TextViewBindingAdapter.setText(phoneText, vm == null ? null : vm.getPhone());
        // Writing the view model's value back into the field it came from does not loop:
        // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so the
        // watcher is not fired.
        TextViewBindingAdapter.setText(pwdEdit, vm == null ? null : vm.getPwd());
        TextViewBindingAdapter.setText(newPwdEdit, vm == null ? null : vm.getNewPwd());
        TextViewBindingAdapter.setText(confirmPwdEdit, vm == null ? null : vm.getConfirmPwd());
        // Watchers and the click listener are attached only for a new controller and capture vm
        // from this run, so edits keep going to that view model even if the controller later
        // returns another one.
        if (newController) {
            // The fifth argument is called after every text change; null there removes the
            // previous watcher, leaving the field unbound.
            TextViewBindingAdapter.setTextWatcher(pwdEdit, null, null, null, vm == null ? null : new InverseBindingListener() {
                @Override
                public void onChange() {
                    // getTextString reads the field's current text as a String for the view model.
                    vm.setPwd(TextViewBindingAdapter.getTextString(pwdEdit));
                }
            });
            TextViewBindingAdapter.setTextWatcher(newPwdEdit, null, null, null, vm == null ? null : new InverseBindingListener() {
                @Override
                public void onChange() {
                    vm.setNewPwd(TextViewBindingAdapter.getTextString(newPwdEdit));
                }
            });
            TextViewBindingAdapter.setTextWatcher(confirmPwdEdit, null, null, null, vm == null ? null : new InverseBindingListener() {
                @Override
                public void onChange() {
                    vm.setConfirmPwd(TextViewBindingAdapter.getTextString(confirmPwdEdit));
                }
            });
            // A null controller clears the click listener, so taps on the button do nothing.
            submitButton.setOnClickListener(ctrl == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // ctrl is the controller captured when the listener was attached.
                    ctrl.onSubmitClick(v);
                }
            });
        }
    }

    public static MineSettingsUpdatePwdActBinder bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/mine_settings_update_pwd_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineSettingsUpdatePwdActBinder(bindingComponent, view);
    }
}
