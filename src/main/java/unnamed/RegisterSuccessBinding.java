/*
 * Data binding for the user_register_success_act layout: it holds the toolbar and submit button
 * and routes the button's click to the bound ToolbarBinder's submitClick. Setters set bits in
 * dirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock and
 * then applies only what they cover. Bit 0x1 means the view model was replaced and 0x2 means a
 * full invalidation; the click listener is rebuilt when either bit is set. The static inflate and
 * bind helpers check the root's layout tag before constructing.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvorix.wireless.views.NoDoubleClickButton;
import com.jalvorix.wireless.views.appbar.ToolBar;
import com.hxc.hbd.R;

public class RegisterSuccessBinding extends ViewDataBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sparseIntArray;
    // views
    @NonNull
    private final NoDoubleClickButton submitButton;
    @NonNull
    public final ToolBar toolBar;
    // variables
    @Nullable
    private ToolbarBinder viewModel;
    // listeners
    @Nullable
    private RegisterClickListener clickListener;

    // runtime
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // The super call registers 0 observables, so there is no field change to react to and
        // false is returned.
        return false;
    }



    // dirty flag
    private  long dirtyFlags = -1;
    /**
     * Field initializers run after super(), so dirtyFlags starts at -1 (all bits set), and the
     * invalidateAll at the end of the constructor narrows it to 0x2.
     */
    public RegisterSuccessBinding(@Nullable DataBindingComponent bindingComponent,
                          @Nullable View root) {
        super(bindingComponent,  root,0);
        // Collects 2 tagged views: index 0 is the toolbar and index 1 the submit button. Their
        // binding tags are cleared once they have been found.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includedLayouts, sparseIntArray);
        this.submitButton = (NoDoubleClickButton) bindings[1];
        this.submitButton.setTag(null);
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        // Tags the root with this binding so that DataBindingUtil can find it again from the view.
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Assigned, not ORed: a pending 0x1 is dropped, but 0x2 alone already
                    // satisfies the 0x3 mask that 0x1 would trigger.
                    dirtyFlags = 0x2L;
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
            // Only variable id 149 is accepted, and the cast throws ClassCastException for a
            // non-ToolbarBinder. Other ids return false, so the caller knows the value was not
            // applied.
            switch (variableId) {
            
                case 149 :
                    setViewModel((ToolbarBinder) variable);
                    break;
            
                default:
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable ToolbarBinder viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Locked because executeBindings reads and resets the flags under the same lock.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    @Nullable
    public ToolbarBinder getViewModel() {
        return viewModel;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot, then zero: bits set while this pass runs stay pending for the next pass
            // instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ToolbarBinder viewModel = this.viewModel;
        RegisterClickListener viewModelOnSubmitClick = null;

        // 0x3 is 0x1|0x2, so either a new view model or a full invalidation rebuilds the listener.
        if ((dirtyFlags & 0x3L) != 0) {
                // One RegisterClickListener is created lazily and then reused. A null view model
                // skips this block, so viewModelOnSubmitClick stays null.
                if (viewModel != null) {
                    // read viewModel::submitClick
                    viewModelOnSubmitClick = (((clickListener == null) ? (clickListener = new RegisterClickListener()) : clickListener).setViewModel(viewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null view model this removes the button's click listener.
            this.submitButton.setOnClickListener(viewModelOnSubmitClick);
        }
    }
    // Listener Stub Implementations
    public static class RegisterClickListener implements android.view.View.OnClickListener{
        private ToolbarBinder value;
        /**
         * Returns itself only for a non-null view model, so the button never receives a listener
         * that would call through null.
         */
        public RegisterClickListener setViewModel(ToolbarBinder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click view to the view model's submitClick.
            this.value.submitClick(view); 
        }
    }
    @NonNull
    public static RegisterSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                         @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RegisterSuccessBinding>inflate(inflater, R.layout.user_register_success_act, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds through bind's tag check.
        return bind(inflater.inflate(R.layout.user_register_success_act, null, false), bindingComponent);
    }
    @NonNull
    public static RegisterSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RegisterSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag, such as one inflated from a different layout, fails
        // here with the tag in the message.
        if (!"layout/user_register_success_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RegisterSuccessBinding(bindingComponent, view);
    }
    static {
        includedLayouts = null;
        sparseIntArray = null;
    }
}
