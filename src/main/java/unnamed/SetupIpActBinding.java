/*
 * Binds the setup_ip_act layout to a SetupIpPresenter and its SetupIpVM. setPresenter stores the
 * presenter and schedules a rebind, and SetupIpVM changes arrive through onFieldChange as dirty
 * bits. executeBindings then writes the ip and port strings into two edit fields and attaches the
 * save click listener to the save button. Edits in either field are copied back through setIp or
 * setPort by two inverse listeners, and the static inflate and bind methods build the binding from
 * the layout or an already tagged view.
 */
package unnamed;

import android.view.View;

import com.galretix.czqb.module.user.viewModel.SetupIpVM;
import com.hxc.hbd.R;

public class SetupIpActBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 4–7 of the eight slots mapBindings returns; slots 0–3 are filled by
     * mapBindings from the layout itself.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.no_repay_state, 4);
        sViewsWithIds.put(R.id.menu, 5);
        sViewsWithIds.put(R.id.rbtn_http, 6);
        sViewsWithIds.put(R.id.rbtn_https, 7);
    }
    // variables
    private SetupIpPresenter presenter;
    // cached click listener, rebound to the current presenter on each binding
    private SetupIpClickListener clickListener;
    // listeners
    private android.databinding.InverseBindingListener ipWatcher = new android.databinding.InverseBindingListener() {
        // Copies ipEdit's current text into presenter.viewModel when the text changes; with no
        // presenter or viewModel at that moment, the text is dropped.
        @Override
        public void onChange() {
            // Inverse of presenter.viewModel.ip
            //         is presenter.viewModel.setIp(ipValue)
            java.lang.String ipValue = android.databinding.adapters.TextViewBindingAdapter.getTextString(ipEdit);
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            SetupIpPresenter presenter = SetupIpActBinding.this.presenter;
            // presenter.viewModel
            com.galretix.czqb.module.user.viewModel.SetupIpVM presenterViewModel = null;
            // presenter.viewModel != null
            boolean presenterViewModelJavaLangObjectNull = false;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

                presenterViewModel = presenter.viewModel;

                presenterViewModelJavaLangObjectNull = (presenterViewModel) != (null);
                if (presenterViewModelJavaLangObjectNull) {

                    presenterViewModel.setIp(ipValue);
                }
            }
        }
    };
    /**
     * Works like ipWatcher but for portEdit and setPort; the port is kept as a String, so no
     * parsing or range check happens here.
     */
    private android.databinding.InverseBindingListener portWatcher = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.viewModel.port
            //         is presenter.viewModel.setPort(portValue)
            java.lang.String portValue = android.databinding.adapters.TextViewBindingAdapter.getTextString(portEdit);
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            SetupIpPresenter presenter = SetupIpActBinding.this.presenter;
            // presenter.viewModel != null
            boolean presenterViewModelJavaLangObjectNull = false;
            // presenter.viewModel
            com.galretix.czqb.module.user.viewModel.SetupIpVM presenterViewModel = null;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {

                presenterViewModel = presenter.viewModel;

                presenterViewModelJavaLangObjectNull = (presenterViewModel) != (null);
                if (presenterViewModelJavaLangObjectNull) {

                    presenterViewModel.setPort(portValue);
                }
            }
        }
    };

    /**
     * Bits: 0x1 the SetupIpVM as a whole, 0x2 the presenter, 0x4 ip, 0x8 port, 0x10 full rebind.
     * Starting at -1 keeps hasPendingBindings true until invalidateAll narrows the value to 0x10.
     */
    private long mDirtyFlags = -1;
    // views
    private final android.widget.ScrollView rootScrollView;
    /**
     * Its click route is SetupIpClickListener, which calls the presenter's onSaveClick.
     */
    private final com.jalvorix.wireless.views.NoDoubleClickButton saveButton;
    public final android.widget.RadioGroup protocolGroup;
    public final com.jalvorix.wireless.views.editText.ClearEditText ipEdit;
    public final com.jalvorix.wireless.views.appbar.ToolBar toolBar;
    public final com.jalvorix.wireless.views.editText.ClearEditText portEdit;
    public final android.widget.RadioButton httpRadio;
    public final android.widget.RadioButton httpsRadio;

    public SetupIpActBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves one observable slot, slot 0, which updateRegistration fills with the SetupIpVM.
        super(bindingComponent, root, 1);
        // Only the views at slots 0–3 have their tags cleared below; the id-mapped views keep
        // theirs.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootScrollView = ((android.widget.ScrollView) bindings[0]);
        this.rootScrollView.setTag(null);
        this.saveButton = ((com.jalvorix.wireless.views.NoDoubleClickButton) bindings[3]);
        this.saveButton.setTag(null);
        this.protocolGroup = ((android.widget.RadioGroup) bindings[5]);
        this.ipEdit = ((com.jalvorix.wireless.views.editText.ClearEditText) bindings[1]);
        this.ipEdit.setTag(null);
        this.toolBar = ((com.jalvorix.wireless.views.appbar.ToolBar) bindings[4]);
        this.portEdit = ((com.jalvorix.wireless.views.editText.ClearEditText) bindings[2]);
        this.portEdit.setTag(null);
        this.httpRadio = ((android.widget.RadioButton) bindings[6]);
        this.httpsRadio = ((android.widget.RadioButton) bindings[7]);
        setRootTag(root);
        // Sets the full-rebind bit, so the first pass fills both fields, attaches the save
        // listener and attaches both watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x10; every mask in executeBindings contains that bit,
                // so the next pass redoes everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is waiting; executeBindings resets the flags to zero.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 149 is the only one accepted and must hold a SetupIpPresenter, or the cast
        // throws; any other id returns false.
        if (149 == variableId) {
            setPresenter((SetupIpPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null presenter is accepted: the next pass removes the save button's listener, drops the
     * SetupIpVM registration and writes null into both fields.
     */
    public void setPresenter(SetupIpPresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    public SetupIpPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so every SetupIpVM notification reaches
        // markSetupIpVMDirty.
        switch (localFieldId) {
            case 0 :
                return markSetupIpVMDirty((com.galretix.czqb.module.user.viewModel.SetupIpVM) object, fieldId);
        }
        return false;
    }
    /**
     * ip (60) sets 0x4, port (95) sets 0x8 and fieldId 0 sets 0x1, which both text masks contain.
     * For example, a port change gives 0x8: 0x8 & 0x1b is nonzero while 0x8 & 0x17 is zero, so
     * only portEdit is rewritten. An id not listed returns false.
     */
    private boolean markSetupIpVMDirty(SetupIpVM object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // ip
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // port
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes made during this pass set bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterViewModelPort = null;
        java.lang.String presenterViewModelIp = null;
        SetupIpClickListener presenterSaveClick = null;
        com.galretix.czqb.module.user.viewModel.SetupIpVM presenterViewModel = null;
        SetupIpPresenter presenter = this.presenter;

        if ((dirtyFlags & 0x1fL) != 0) {

            // The listener is rebound only for a new presenter or a full rebind; with a null
            // presenter presenterSaveClick stays null, and that null then removes the save
            // button's listener.
            if ((dirtyFlags & 0x12L) != 0 && presenter != null) {
                if (clickListener == null) {
                    clickListener = new SetupIpClickListener();
                }
                presenterSaveClick = clickListener.setValue(presenter);
            }

            if (presenter != null) {
                // read presenter.viewModel
                presenterViewModel = presenter.viewModel;
            }
            // Points slot 0 at the presenter's current viewModel; a null value stops the previous
            // SetupIpVM from reporting changes.
            updateRegistration(0, presenterViewModel);

            // Mask 0x17 is the ip bit plus the whole-object, presenter and full-rebind bits.
            if ((dirtyFlags & 0x17L) != 0 && presenterViewModel != null) {
                // read presenter.viewModel.ip
                presenterViewModelIp = presenterViewModel.getIp();
            }
            if ((dirtyFlags & 0x1bL) != 0 && presenterViewModel != null) {
                // read presenter.viewModel.port
                presenterViewModelPort = presenterViewModel.getPort();
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.saveButton.setOnClickListener(presenterSaveClick);
        }
        if ((dirtyFlags & 0x17L) != 0) {
            // The adapter skips text equal to what the field already shows, so an edit echoed back
            // through a SetupIpVM notification does not reset the field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ipEdit, presenterViewModelIp);
        }
        // The watchers are attached only on a full rebind; they look up the presenter when the
        // text changes, so a later setPresenter needs no new watchers.
        if ((dirtyFlags & 0x10L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ipEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ipWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.portEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, portWatcher);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.portEdit, presenterViewModelPort);
        }
    }
    /**
     * Uses the default binding component; with a parent given, the layout goes through
     * DataBindingUtil.inflate.
     */
    public static SetupIpActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SetupIpActBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (SetupIpActBinding)android.databinding.DataBindingUtil.<SetupIpActBinding>inflate(inflater, R.layout.setup_ip_act, root, attachToRoot, bindingComponent);
    }
    public static SetupIpActBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates setup_ip_act with no parent, then passes the root view to bind for the tag check.
     */
    public static SetupIpActBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.setup_ip_act, null, false), bindingComponent);
    }
    public static SetupIpActBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SetupIpActBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a view tagged with the string layout/setup_ip_act_0; any other tag, or
        // none, throws RuntimeException with the found tag in the message.
        if (!"layout/setup_ip_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SetupIpActBinding(bindingComponent, view);
    }

    /**
     * Holds a presenter and forwards each click to onSaveClick; setValue returns null for a null
     * presenter, so the save button is then left with no listener.
     */
    public static class SetupIpClickListener implements android.view.View.OnClickListener{
        private SetupIpPresenter value;
        public SetupIpClickListener setValue(SetupIpPresenter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSaveClick(arg0);
        }
    }
}
