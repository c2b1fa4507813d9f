/*
 * Binds the check_state_activity layout to a WeiLiangViewControl and keeps its views in step with
 * that control. Each input that changes sets a bit in dirtyFlags and asks for a rebind. Inputs are
 * the control itself (set directly or through setVariable id 149) and four observed objects: the
 * control's HomeTwoVM and its hasWeiLiang, tipText and latestDay fields. executeBindings takes a
 * snapshot of those bits and rereads only the inputs whose masks match. It then re-registers the
 * observables and writes text, image, visibility and click listeners. Static inflate and bind
 * methods build instances, and bind requires the root tag this layout carries.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galretix.czqb.module.home.viewControl.WeiLiangViewControl;
import com.galretix.czqb.module.home.viewModel.HomeTwoVM;
import com.jalvorix.wireless.views.appbar.ToolBar;
import com.hxc.hbd.R;

public class CheckStateActivityBinding extends ViewDataBinding {
    /**
     * With no included layouts and no id map, mapBindings finds every view through its binding
     * tag.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts =  null;
    private static final SparseIntArray viewIdMap =  null;
    /**
     * Bits: 0x1 the whole HomeTwoVM, 0x2 hasWeiLiang, 0x4 tipText, 0x8 latestDay, 0x10 the
     * control, 0x20/0x40/0x80 HomeTwoVM properties 155/157/154, 0x100 full refresh.
     */
    private long dirtyFlags = -1L;
    public final ImageView icon;
    private final ToolBar toolBar;
    private final TextView stateLabel;
    private final TextView titleLabel;
    private final TextView actionText;
    private final RelativeLayout actionContainer;
    public final TextView descText;
    public final TextView titleText;
    private WeiLiangViewControl viewControl;
    /**
     * Both listeners are created on first use in executeBindings and then reused, only retargeted
     * through setValue.
     */
    private CheckClickListener checkListener;
    private NextClickListener nextListener;

    public CheckStateActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable slots, matching localFieldId 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4);
        // Collects the 8 tagged views into an array indexed by tag number; index 0 is the root
        // toolbar.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap);
        this.icon = (android.widget.ImageView) bindings[5];
        // Each view's binding tag is cleared once it has been looked up.
        this.icon.setTag(null);
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        this.stateLabel = (android.widget.TextView) bindings[1];
        this.stateLabel.setTag(null);
        this.titleLabel = (android.widget.TextView) bindings[2];
        this.titleLabel.setTag(null);
        this.actionText = (android.widget.TextView) bindings[3];
        this.actionText.setTag(null);
        this.actionContainer = (android.widget.RelativeLayout) bindings[4];
        this.actionContainer.setTag(null);
        this.descText = (android.widget.TextView) bindings[7];
        this.descText.setTag(null);
        this.titleText = (android.widget.TextView) bindings[6];
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings, so all values are reread; this
                // also replaces the -1 start value.
                dirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Id 149 is the only variable this binding accepts; any other id returns false and
            // changes nothing.
            case 149 :
                setViewControl((com.galretix.czqb.module.home.viewControl.WeiLiangViewControl) variable);
                break;
            default :
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setViewControl(WeiLiangViewControl viewControl) {
        this.viewControl = viewControl;
        synchronized(this) {
            // 0x10 appears in every read mask, because all inputs hang off the control, so a new
            // control refreshes every view.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    public WeiLiangViewControl getViewControl() {
        return viewControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration; returning true reports
        // that a bit was set.
        switch (localFieldId) {
            case 0 :
                return onVmChanged((com.galretix.czqb.module.home.viewModel.HomeTwoVM) object, fieldId);
            case 1 :
                return onCheckedChanged((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            // Slot 2 holds tipText and slot 3 holds latestDay in executeBindings, so these
            // handlers mark 0x4 and 0x8.
            case 2 :
                return onTitleChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onDescChanged((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onVmChanged(HomeTwoVM vm, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole object changed; 0x1 is in the title, icon and description
            // masks, so all three are reread.
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            // Property 155 sets 0x20, which only the icon mask 0x131 contains.
            case 155 :
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            // Property 157 sets 0x40, which only the title mask 0x151 contains.
            case 157 :
                synchronized(this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            // Property 154 sets 0x80, which only the description mask 0x191 contains.
            case 154 :
                synchronized(this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
        }
        // Any other property id of the view model is ignored and triggers no rebind.
        return false;
    }
    private boolean onCheckedChanged(ObservableField<Boolean> checked, int fieldId) {
        switch (fieldId) {
            // For an ObservableField, field id 0 signals a new value, the only change reported
            // here.
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onTitleChanged(ObservableField<String> title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onDescChanged(ObservableField<String> desc, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears the field under the lock, so changes arriving during this pass
        // set bits for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String vmWlIcon = null;
        java.lang.String tipTextGet = null;
        java.lang.String latestDayGet = null;
        // A local copy keeps one control for the whole pass even if setViewControl runs meanwhile.
        com.galretix.czqb.module.home.viewControl.WeiLiangViewControl viewControl = this.viewControl;
        java.lang.Boolean hasWeiLiangGet = null;
        java.lang.String vmWlTitle = null;
        java.lang.String vmWlDesc = null;
        com.galretix.czqb.module.home.viewModel.HomeTwoVM vm = null;
        android.databinding.ObservableField<java.lang.String> latestDay = null;
        android.databinding.ObservableField<java.lang.String> tipText = null;
        android.databinding.ObservableField<java.lang.Boolean> hasWeiLiang = null;
        int hasWeiLiangVisibility = 0;

        NextClickListener viewControlOnWeiLiangClickAndroidViewViewAndroidDatabindingInverseAdapterViewControlOnWeiLiangClickWeiLiangViewControlAndroidViewViewOnClickListenerNull = null;
        CheckClickListener viewControlOnCreditCenterClickAndroidViewViewAndroidDatabindingInverseAdapterViewControlOnCreditCenterClickWeiLiangViewControlAndroidViewViewOnClickListenerNull = null;

        // 0x1ff covers every input bit; with none set, nothing is read and every write below is
        // skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {


                if ((dirtyFlags & 0x1f1L) != 0) {
                        if(viewControl != null) {
                            // read vm
                            vm = viewControl.homeTwoVm;
                        }
                        // Registers the current view model, possibly null, in slot 0 so its
                        // changes come back as localFieldId 0.
                        updateRegistration(0, vm);


                        // Example: after property 157 changes, flags are 0x40; 0x40 & 0x151 is
                        // nonzero so the title is read, while 0x40 & 0x131 is zero so the icon is
                        // skipped.
                        if ((dirtyFlags & 0x151L) != 0) {

                            if (vm != null) {
                                // read vm.wlTitle
                                vmWlTitle = vm.getWlTitle();
                            }
                        }

                        if ((dirtyFlags & 0x131L) != 0) {

                            if (vm != null) {
                                // read vm.wlIcon
                                vmWlIcon = vm.getWlIcon();
                            }
                        }

                        if ((dirtyFlags & 0x191L) != 0) {

                            if (vm != null) {
                                // read vm.wlDesc
                                vmWlDesc = vm.getWlDesc();
                            }
                        }
                }
                if ((dirtyFlags & 0x112L) != 0) {

                    if (viewControl != null) {
                        // read viewControl.hasWeiLiang
                        hasWeiLiang = viewControl.hasWeiLiang;
                    }
                    // Re-registering on each read keeps slot 1 on the hasWeiLiang field of the
                    // current control.
                    updateRegistration(1, hasWeiLiang);


                    if (hasWeiLiang != null) {
                        // read viewControl.hasWeiLiang.get()
                        hasWeiLiangGet = hasWeiLiang.get();
                    }


                    if ((dirtyFlags & 0x112L) != 0) {
                        if(java.lang.Boolean.TRUE.equals(hasWeiLiangGet)) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                    // TRUE gives VISIBLE and FALSE gives GONE; a null value leaves 0, which equals
                    // View.VISIBLE.
                    if (hasWeiLiangGet != null) {
                        // read viewControl.hasWeiLiang.get() ? View.VISIBLE : View.GONE
                        hasWeiLiangVisibility = (hasWeiLiangGet.booleanValue()) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    }
                }
                if ((dirtyFlags & 0x114L) != 0) {

                    if (viewControl != null) {
                        // read viewControl.tipText
                        tipText = viewControl.tipText;
                    }
                    // Slot 2 follows tipText, whose value goes to stateLabel.
                    updateRegistration(2, tipText);


                    if (tipText != null) {
                        // read viewControl.tipText.get()
                        tipTextGet = tipText.get();
                    }
                }
                if ((dirtyFlags & 0x118L) != 0) {

                    if (viewControl != null) {
                        // read viewControl.latestDay
                        latestDay = viewControl.latestDay;
                    }
                    // Slot 3 follows latestDay, whose value goes to titleLabel.
                    updateRegistration(3, latestDay);


                    if (latestDay != null) {
                        // read viewControl.latestDay.get()
                        latestDayGet = latestDay.get();
                    }
                }
                // Listeners are rebuilt only when the control changes or on a full refresh; if the
                // control is null both stay null and the writes below clear the clicks.
                if ((dirtyFlags & 0x110L) != 0) {
                        if(viewControl != null) {
                            // read viewControl::onWeiLiangClick
                            viewControlOnWeiLiangClickAndroidViewViewAndroidDatabindingInverseAdapterViewControlOnWeiLiangClickWeiLiangViewControlAndroidViewViewOnClickListenerNull = (nextListener == null) ? (nextListener = new NextClickListener()) : nextListener;
                        // setValue points the reused listener at this control and returns it, or
                        // null for a null control.
                        viewControlOnWeiLiangClickAndroidViewViewAndroidDatabindingInverseAdapterViewControlOnWeiLiangClickWeiLiangViewControlAndroidViewViewOnClickListenerNull = viewControlOnWeiLiangClickAndroidViewViewAndroidDatabindingInverseAdapterViewControlOnWeiLiangClickWeiLiangViewControlAndroidViewViewOnClickListenerNull.setValue(viewControl); 


                            // read viewControl::onCreditCenterClick
                            viewControlOnCreditCenterClickAndroidViewViewAndroidDatabindingInverseAdapterViewControlOnCreditCenterClickWeiLiangViewControlAndroidViewViewOnClickListenerNull = (checkListener == null) ? (checkListener = new CheckClickListener()) : checkListener;
                        viewControlOnCreditCenterClickAndroidViewViewAndroidDatabindingInverseAdapterViewControlOnCreditCenterClickWeiLiangViewControlAndroidViewViewOnClickListenerNull = viewControlOnCreditCenterClickAndroidViewViewAndroidDatabindingInverseAdapterViewControlOnCreditCenterClickWeiLiangViewControlAndroidViewViewOnClickListenerNull.setValue(viewControl); 
                    }
                }
        }
        // Each write uses the same mask as its read, so a view only receives a value read in this
        // pass.
        if ((dirtyFlags & 0x131L) != 0) {

            // Passes null for both drawable arguments of the image adapter.
            ImageBindingAdapter.setImageUrl(this.icon, vmWlIcon, (Drawable) null, (Drawable) null);
        }
        if ((dirtyFlags & 0x114L) != 0) {

            TextViewBindingAdapter.setText(this.stateLabel, tipTextGet);
        }
        if ((dirtyFlags & 0x118L) != 0) {

            TextViewBindingAdapter.setText(this.titleLabel, latestDayGet);
        }
        // actionText forwards to onCreditCenterClick and actionContainer to onWeiLiangClick.
        if ((dirtyFlags & 0x110L) != 0) {

            this.actionText.setOnClickListener(viewControlOnCreditCenterClickAndroidViewViewAndroidDatabindingInverseAdapterViewControlOnCreditCenterClickWeiLiangViewControlAndroidViewViewOnClickListenerNull);
            this.actionContainer.setOnClickListener(viewControlOnWeiLiangClickAndroidViewViewAndroidDatabindingInverseAdapterViewControlOnWeiLiangClickWeiLiangViewControlAndroidViewViewOnClickListenerNull);
        }
        if ((dirtyFlags & 0x112L) != 0) {

            // Shows or removes the whole clickable container according to hasWeiLiang.
            this.actionContainer.setVisibility(hasWeiLiangVisibility);
        }
        if ((dirtyFlags & 0x191L) != 0) {

            TextViewBindingAdapter.setText(this.descText, vmWlDesc);
        }
        if ((dirtyFlags & 0x151L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, vmWlTitle);
        }
    }
    // Listener Stub Implementations
    public static class NextClickListener implements android.view.View.OnClickListener{
        private WeiLiangViewControl value;
        /**
         * Returning null for a null control lets the caller install no listener instead of one
         * with no target.
         */
        public NextClickListener setValue(WeiLiangViewControl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards the click and its view to the control set by the last setValue.
            this.value.onWeiLiangClick(arg0); 
        }
    }
    public static class CheckClickListener implements android.view.View.OnClickListener{
        private WeiLiangViewControl value;
        public CheckClickListener setValue(WeiLiangViewControl value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) { 
            // Forwards to the control's onCreditCenterClick with the clicked view.
            this.value.onCreditCenterClick(arg0); 
        }
    }
    /**
     * Uses the default binding component.
     */
    public static CheckStateActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CheckStateActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding, attaching to root only when
        // attachToRoot is true.
        return (CheckStateActivityBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.check_state_activity, root, attachToRoot, bindingComponent);
    }
    public static CheckStateActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CheckStateActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the detached view.
        return bind(inflater.inflate(R.layout.check_state_activity, null, false), bindingComponent);
    }
    public static CheckStateActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CheckStateActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, including none, throws.
        if (!"layout/check_state_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CheckStateActivityBinding(bindingComponent, view);
    }
}
