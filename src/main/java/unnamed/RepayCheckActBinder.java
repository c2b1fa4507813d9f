/*
 * Binds the repay_check_act result screen to a RepayResultController. Its resultVM supplies the
 * status title, icon, reason text and action-button label, its emptyVisibility ObservableInt and
 * placeholderListener drive the placeholder layout, and its onButtonClick handles the action
 * button. Changes from the two observed objects and from setHandler set dirty bits, requestRebind
 * schedules executeBindings, and that method reads only the values whose bits are set and writes
 * them to the views. Nothing flows back from the views into the model.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galretix.czqb.module.repay.viewModel.RepayResultVM;
import com.jalvorix.wireless.views.PlaceholderLayout;
import com.jalvorix.wireless.views.appbar.ToolBar;
import com.hxc.hbd.R;

public class RepayCheckActBinder extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // ll_success has no binding expression and is found by id into slot 6. successLayout is
        // exposed but never written by executeBindings.
        sViewsWithIds.put(R.id.ll_success, 6);
    }

    public final LinearLayout successLayout;
    private final PlaceholderLayout placeholder;
    private final TextView statusText;
    private final ImageView statusIcon;
    private final TextView reasonText;
    private final TextView actionButton;
    public final ToolBar toolbar;
    /**
     * This is the only binding variable. Both observed objects and the click target are read
     * through it.
     */
    private RepayResultController handler;
    private RepayActionClickListener actionClickListener;
    /**
     * Pending-update bits are 0x1 for the whole resultVM, 0x2 placeholder state, 0x4 handler, 0x8
     * title, 0x10 icon, 0x20 reason, 0x40 btnStr and 0x80 full refresh. The value is all ones
     * until the constructor's invalidateAll sets it to 0x80.
     */
    private long dirtyFlags = -1;

    public RepayCheckActBinder(DataBindingComponent bindingComponent, View root) {
        // There are two observable slots: 0 for handler.resultVM and 1 for
        // handler.emptyVisibility.
        super(bindingComponent, root, 2);
        // Maps seven views into slots 0 to 6. Slot 6 comes from sViewsWithIds, so it has no tag to
        // clear.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.successLayout = (LinearLayout) bindings[6];
        this.placeholder = (PlaceholderLayout) bindings[1];
        this.placeholder.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        this.statusIcon = (ImageView) bindings[3];
        this.statusIcon.setTag(null);
        this.reasonText = (TextView) bindings[4];
        this.reasonText.setTag(null);
        this.actionButton = (TextView) bindings[5];
        this.actionButton.setTag(null);
        this.toolbar = (ToolBar) bindings[0];
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static RepayCheckActBinder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RepayCheckActBinder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (RepayCheckActBinder) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.repay_check_act, root, attachToRoot, bindingComponent);
    }

    public static RepayCheckActBinder inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RepayCheckActBinder inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.repay_check_act, null, false), bindingComponent);
    }

    public static RepayCheckActBinder bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RepayCheckActBinder bind(View view, DataBindingComponent bindingComponent) {
        // Throws when the root tag does not name repay_check_act.
        if (!"layout/repay_check_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RepayCheckActBinder(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so this single bit refreshes all
                // views.
                dirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
        
            case 149 :
                setHandler((RepayResultController) variable);
                break;
            default:
                variableSet = false;
                    break;
        }
        return variableSet;
    }

    public void setHandler(RepayResultController Handler) {
        this.handler = Handler;
        synchronized(this) {
            // 0x4 is in every mask, so a new controller re-registers both observed objects and
            // re-reads every value.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    public RepayResultController getHandler() {
        return handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 events come from resultVM and slot 1 events from the placeholder ObservableInt.
        // Each is turned into its own bits.
        switch (localFieldId) {
            case 0 :
                return onVmFieldChange((RepayResultVM) object, fieldId);
            case 1 :
                return onVmGetPlaceHolderState((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onVmFieldChange(RepayResultVM VmFieldTitle, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the whole resultVM changed, and bit 0x1 marks all four of its
            // values. The other cases mark one property. For example, reason (108) sets 0x20, so
            // only getReason is read and only reasonText is updated.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            // btnStr
            case 15: {
                synchronized(this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
            // icon
            case 50: {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            // reason
            case 108: {
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
            // title
            case 139: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onVmGetPlaceHolderState(ObservableInt VmGetPlaceHolderState, int fieldId) {
        switch (fieldId) {
            // An ObservableInt reports a value change as fieldId 0. Bit 0x2 appears only in the
            // placeholder mask 0x86.
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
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
            // Copies and clears the bits while holding the lock, so changes that arrive during
            // this pass trigger another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int vmPlaceHolderState = 0;
        java.lang.String vmBtnStr = null;
        java.lang.String vmTitle = null;
        RepayActionClickListener vmHandlerRepayAndroidViewViewOnClickListenerActionClickListenerSetHandlerHandlerJava = null;
        Drawable vmIcon = null;
        PlaceholderLayout.OnReloadListener vmAdapterPlaceHolderStateVmPlaceHolderStateGetHandlerHandlerH = null;
        RepayResultController handler = this.handler;
        java.lang.String vmReason = null;
        ObservableInt handlerPlaceholderState = null;
        if ((dirtyFlags & 0xffL) != 0) {

                // The placeholder state depends only on the handler and the ObservableInt. Mask
                // 0x86 leaves out the resultVM bits. With no handler, slot 1 observes nothing, and
                // state 0 is passed on with a null reload listener.
                if ((dirtyFlags & 0x86L) != 0) {
                        if (handler != null) {
                            vmAdapterPlaceHolderStateVmPlaceHolderStateGetHandlerHandlerH = handler.placeholderListener;
                            handlerPlaceholderState = handler.emptyVisibility;
                        }
                        updateRegistration(1, handlerPlaceholderState);
                        if (handlerPlaceholderState != null) {
                            vmPlaceHolderState = handlerPlaceholderState.get();
                        }
                }

                // 0xfd is every bit except 0x2, so a placeholder-state change alone never re-reads
                // or re-registers resultVM.
                if ((dirtyFlags & 0xfdL) != 0) {
                        // read handler != null ? handler.resultVM : null
                        RepayResultVM vm = ((handler) != (null)) ? (handler.resultVM) : (null);

                        updateRegistration(0, vm);

                        // Each mask is its property bit plus 0x80, 0x4 and 0x1. For icon, 0x95 =
                        // 0x80|0x10|0x4|0x1.
                        if ((dirtyFlags & 0x95L) != 0 && vm != null) {
                            vmIcon = vm.getIcon();
                        }
                        if ((dirtyFlags & 0x8dL) != 0 && vm != null) {
                            vmTitle = vm.getTitle();
                        }
                        if ((dirtyFlags & 0xa5L) != 0 && vm != null) {
                            vmReason = vm.getReason();
                        }
                        if ((dirtyFlags & 0xc5L) != 0 && vm != null) {
                            vmBtnStr = vm.getBtnStr();
                        }
                }

                // The click target depends only on the handler. With a null handler the local
                // stays null, and actionButton's listener is cleared below.
                if ((dirtyFlags & 0x84L) != 0 && handler != null) {
                        // read handler::onButtonClick
                        vmHandlerRepayAndroidViewViewOnClickListenerActionClickListenerSetHandlerHandlerJava = (((actionClickListener == null) ? (actionClickListener = new RepayActionClickListener()) : actionClickListener).setHandler(handler));
                }
        }

        if ((dirtyFlags & 0x86L) != 0) {
            // The state and the reload listener go to the adapter together, so both are reapplied
            // whenever the handler or the state changes.
            ToolBarBindingAdapter.setPlaceholderState(this.placeholder, vmPlaceHolderState, vmAdapterPlaceHolderStateVmPlaceHolderStateGetHandlerHandlerH);
        }
        if ((dirtyFlags & 0x8dL) != 0) {
            TextViewBindingAdapter.setText(this.statusText, vmTitle);
        }
        if ((dirtyFlags & 0x95L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.statusIcon, vmIcon);
        }
        if ((dirtyFlags & 0xa5L) != 0) {
            TextViewBindingAdapter.setText(this.reasonText, vmReason);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.actionButton.setOnClickListener(vmHandlerRepayAndroidViewViewOnClickListenerActionClickListenerSetHandlerHandlerJava);
        }
        // actionButton takes its listener and its label from separate bits, so a btnStr change
        // alone leaves the click target in place.
        if ((dirtyFlags & 0xc5L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, vmBtnStr);
        }
    }
    // Listener Stub Implementations
    public static class RepayActionClickListener implements android.view.View.OnClickListener{
        private RepayResultController handler;
        /**
         * Returns null for a null controller, which makes executeBindings clear the button's
         * listener.
         */
        public RepayActionClickListener setHandler(RepayResultController value) {
            this.handler = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.handler.onButtonClick(arg0);
        }
    }
}
