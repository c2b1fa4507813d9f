/*
 * Data binding for the user_reset_pwd_act layout. It links three password fields, a submit button
 * and a toolbar to a ResetPasswordPresenter and the ResetPwdVM that getViewModel returns. Data
 * flows both ways: executeBindings writes the VM's old, new and confirm passwords into the edits
 * and its enable state into the button, and three inverse listeners copy typed text back into the
 * VM. The VM is observed as local field 0, so its property changes reach onChangeViewModel, which
 * sets one dirty bit per property. executeBindings then redoes only the views whose masks overlap
 * the pending bits.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galretix.czqb.module.user.viewModel.ResetPwdVM;
import com.jalvorix.wireless.views.NoDoubleClickButton;
import com.jalvorix.wireless.views.appbar.ToolBar;
import com.jalvorix.wireless.views.editText.ClearEditText;
import com.hxc.hbd.R;

public class ResetPwdBinding extends ViewDataBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseIntArray;
    // views
    @NonNull
    private final ClearEditText confirmPwdEdit;
    @NonNull
    private final ClearEditText newPwdEdit;
    @NonNull
    private final ClearEditText oldPwdEdit;
    @NonNull
    private final NoDoubleClickButton submitButton;
    @NonNull
    public final ToolBar toolBar;
    // variables
    @Nullable
    private ResetPasswordPresenter viewModel;
    // listeners
    @Nullable
    private ResetPwdClickListener clickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener oldPwdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pwdOld
            //         is viewModel.setPwdOld((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(oldPwdEdit);
            // Runs on each text change in oldPwdEdit. The text is read first and stored only if
            // both the presenter and its ResetPwdVM exist; otherwise the typed value is not kept
            // in any model.
            ResetPasswordPresenter viewModel = ResetPwdBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ResetPwdVM viewModelViewModel = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // The VM is fetched again on every change, so the text goes to the VM current at
                // typing time, not one cached at bind time.
                viewModelViewModel = viewModel.getViewModel();

                viewModelJavaLangObjectNull = (viewModelViewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelViewModel.setPwdOld(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener newPwdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pwdNew
            //         is viewModel.setPwdNew((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(newPwdEdit);
            // Same pattern for newPwdEdit: the text reaches setPwdNew only when the presenter and
            // its VM are both non-null.
            ResetPasswordPresenter viewModel = ResetPwdBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ResetPwdVM viewModelViewModel = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelViewModel = viewModel.getViewModel();

                viewModelJavaLangObjectNull = (viewModelViewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelViewModel.setPwdNew(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener confirmPwdListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pwdConfirm
            //         is viewModel.setPwdConfirm((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(confirmPwdEdit);
            // Same pattern for confirmPwdEdit, feeding setPwdConfirm.
            ResetPasswordPresenter viewModel = ResetPwdBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ResetPwdVM viewModelViewModel = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelViewModel = viewModel.getViewModel();

                viewModelJavaLangObjectNull = (viewModelViewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModelViewModel.setPwdConfirm(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // runtime
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local field 0 is the ResetPwdVM registered by updateRegistration in executeBindings.
        // There is only this one slot, because the constructor passes 1 to super.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ResetPwdVM) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(ResetPwdVM ViewModel, int fieldId) {
        // Each VM property id sets one bit, and the masks in executeBindings pair that bit with a
        // view: 101 sets 0x4 (old password text), 100 sets 0x8 (new), 99 sets 0x10 (confirm) and
        // 45 sets 0x20 (button enabled). Id 0, the library's all-properties id, sets 0x1, which
        // every property mask includes.
        switch (fieldId) {
            case 101: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            case 45: {
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
            case 100: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            case 99: {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Unknown ids return false and set no bit, so no rebind follows.
        return false;
    }


    // dirty flag
    private  long dirtyFlags = -1;
    /**
     * As in the other bindings, dirtyFlags is -1 when the constructor body starts, and
     * invalidateAll then sets it to 0x40.
     */
    public ResetPwdBinding(@Nullable DataBindingComponent bindingComponent,
                          @Nullable View root) {
        super(bindingComponent,  root,1);
        // Slots in the 5 tagged views: 0 toolbar, 1 old, 2 new, 3 confirm, 4 submit.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, sparseIntArray);
        this.confirmPwdEdit = (ClearEditText) bindings[3];
        this.confirmPwdEdit.setTag(null);
        this.newPwdEdit = (ClearEditText) bindings[2];
        this.newPwdEdit.setTag(null);
        this.oldPwdEdit = (ClearEditText) bindings[1];
        this.oldPwdEdit.setTag(null);
        this.submitButton = (NoDoubleClickButton) bindings[4];
        this.submitButton.setTag(null);
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // 0x40 is the full-invalidation bit and appears in every mask, so the next
                    // pass rebinds every view and attaches the text watchers.
                    dirtyFlags = 0x40L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
            
                // Only id 149 is accepted; a value of another type throws ClassCastException in
                // the cast.
                case 149 :
                    setViewModel((ResetPasswordPresenter) variable);
                    break;
            
                default:
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable ResetPasswordPresenter viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 marks a new presenter and appears in every mask, because a new presenter can
            // return a different VM.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    @Nullable
    public ResetPasswordPresenter getViewModel() {
        return viewModel;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock, so bits set during this pass survive for the next
            // one.
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelPwdNew = null;
        boolean viewModelEnable = false;
        java.lang.String viewModelPwdConfirm = null;

        // viewModel
        ResetPasswordPresenter viewModel = this.viewModel;
        // viewModel.pwdOld
        java.lang.String viewModelPwdOld = null;
        // viewModel
        ResetPwdVM viewModelViewModel = null;
        ResetPwdClickListener viewModelOnSubmitClick = null;

        // 0x7f covers all seven bits. When none is set nothing is read, and every block below is
        // skipped, since every mask lies inside 0x7f.
        if ((dirtyFlags & 0x7fL) != 0) {
            // read viewModel
            viewModelViewModel = viewModel == null?null:viewModel.getViewModel();
            // Switches observation in slot 0 to the current VM, possibly null, so property changes
            // from a previously bound VM no longer mark bits here.
            updateRegistration(0, viewModelViewModel);
            // read viewModel.pwdNew
            if ((dirtyFlags & 0x4bL) != 0) {
                // Example: only the notification for id 100 (bit 0x8) is pending. 0x4b overlaps
                // it, so pwdNew is read and written to newPwdEdit, while 0x47, 0x53, 0x63 and 0x42
                // do not overlap, leaving the other fields and the button untouched.
                viewModelPwdNew = viewModelViewModel == null?null:viewModelViewModel.getPwdNew();
            }
            // read viewModel.enable
            if ((dirtyFlags & 0x63L) != 0) {
                // A missing presenter or VM leaves the button disabled, because enable defaults to
                // false.
                viewModelEnable = viewModelViewModel == null?false:viewModelViewModel.isEnable();
            }
            // read viewModel.pwdConfirm
            if ((dirtyFlags & 0x53L) != 0) {
                viewModelPwdConfirm = viewModelViewModel == null?null:viewModelViewModel.getPwdConfirm();
            }
            // read viewModel.submitClick
            if ((dirtyFlags & 0x42L) != 0) {
                // The listener depends only on the presenter (0x42 is 0x40|0x2), not on VM
                // property changes.
                if (viewModel != null) {
                    // read viewModel::submitClick
                    viewModelOnSubmitClick = (((clickListener == null) ? (clickListener = new ResetPwdClickListener()) : clickListener).setViewModel(viewModel));
                }
            }
            // read viewModel.pwdOld
            if ((dirtyFlags & 0x47L) != 0) {
                // 0x47 is 0x40|0x4|0x2|0x1: a full invalidation, a new presenter, the VM's
                // all-properties change or its old-password change.
                viewModelPwdOld = viewModelViewModel == null?null:viewModelViewModel.getPwdOld();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x47L) != 0) {

            TextViewBindingAdapter.setText(this.oldPwdEdit, viewModelPwdOld);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Watchers are attached only when 0x40 is pending, as after the constructor's
            // invalidateAll, so each edit gets its inverse listener at that point and not on every
            // rebind.
            TextViewBindingAdapter.setTextWatcher(this.confirmPwdEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, confirmPwdListener);
            TextViewBindingAdapter.setTextWatcher(this.newPwdEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, newPwdListener);
            TextViewBindingAdapter.setTextWatcher(this.oldPwdEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, oldPwdListener);
        }
        if ((dirtyFlags & 0x4bL) != 0) {

            TextViewBindingAdapter.setText(this.newPwdEdit, viewModelPwdNew);
        }
        if ((dirtyFlags & 0x53L) != 0) {

            TextViewBindingAdapter.setText(this.confirmPwdEdit, viewModelPwdConfirm);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            // 0x63 is 0x40|0x20|0x2|0x1, so the button follows isEnable when it changes or when
            // the VM or presenter is replaced.
            this.submitButton.setEnabled(viewModelEnable);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // A null presenter sets a null listener, which removes click handling from the button.
            this.submitButton.setOnClickListener(viewModelOnSubmitClick);
        }
    }
    // Listener Stub Implementations
    public static class ResetPwdClickListener implements android.view.View.OnClickListener{
        private ResetPasswordPresenter value;
        public ResetPwdClickListener setViewModel(ResetPasswordPresenter value) {
            this.value = value;
            // Returns null for a null presenter, so executeBindings sets no listener that would
            // call through null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click to the presenter's onSubmitClick.
            this.value.onSubmitClick(view); 
        }
    }
    @NonNull
    public static ResetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ResetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                         @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ResetPwdBinding>inflate(inflater, R.layout.user_reset_pwd_act, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ResetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.user_reset_pwd_act, null, false), bindingComponent);
    }
    @NonNull
    public static ResetPwdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ResetPwdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binding fails unless the root carries this layout's tag.
        if (!"layout/user_reset_pwd_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ResetPwdBinding(bindingComponent, view);
    }
    static {
        includedLayouts = null;
        sparseIntArray = null;
    }
}
