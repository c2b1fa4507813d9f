/*
 * Binds the views of mine_settings_idea_act to a FeedbackCtrl presenter and the SettingsIdeaVM in
 * its ideaViewModel field. The idea EditText binds both ways: vm.idea is pushed into it, and
 * ideaChangeListener writes user edits back. vm.count fills countText, vm.enable toggles
 * submitButton, and a click listener sends submit taps to submitIdea. Setters and vm change
 * callbacks set bits in a dirty-flag word under the instance lock and request a rebind.
 * executeBindings clears the word and updates only the views whose masks overlap it.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.galretix.czqb.module.mine.viewModel.SettingsIdeaVM;
import com.hxc.hbd.R;

public class MineSettingsIdeaActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Puts the view with id ll in slot 4 of the bindings array, where the constructor reads it
        // as container.
        sViewsWithIds.put(R.id.ll, 4);
    }

    // views
    public final android.widget.EditText ideaEdit;
    /**
     * Found by id only and never written by executeBindings, so callers handle container directly.
     */
    public final android.widget.RelativeLayout container;
    private final com.jalvorix.wireless.views.appbar.ToolBar toolBar;
    private final com.jalvorix.wireless.views.NoDoubleClickTextView submitButton;
    public final android.widget.TextView countText;

    // variables
    private FeedbackCtrl presenter;

    // listeners
    private ClickListenerFirst clickListenerFirst;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener ideaChangeListener = new android.databinding.InverseBindingListener() {
        // Runs when the EditText text changes and is installed only on a full invalidate. A
        // missing presenter or view model drops the edit without error.
        @Override
        public void onChange() {
            // Writes the edited text back to presenter.ideaViewModel.idea
            java.lang.String ideaChange = android.databinding.adapters.TextViewBindingAdapter.getTextString(ideaEdit);
            // presenter.ideaViewModel
            SettingsIdeaVM ideaViewModel = null;
            // presenter
            unnamed.FeedbackCtrl presenter = MineSettingsIdeaActivityBinding.this.presenter;
            // presenter.ideaViewModel != null
            boolean ideaViewModelJavaLangObjectNull = false;


            if (presenter != null) {
                ideaViewModel = presenter.ideaViewModel;
            }
            ideaViewModelJavaLangObjectNull = (ideaViewModel) != (null);
            if (ideaViewModelJavaLangObjectNull) {




                ideaViewModel.setIdea(((java.lang.String) ideaChange));
            }
        }
    };

    // General variables.
    private long mDirtyFlags = -1L;

    public MineSettingsIdeaActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // Maps 5 slots from root. container keeps its tag because it is found by id, while the
        // other views have theirs cleared. The super argument 1 is the single observable slot used
        // for the vm.
        this.ideaEdit = (android.widget.EditText) bindings[1];
        this.ideaEdit.setTag(null);
        this.container = (android.widget.RelativeLayout) bindings[4];
        this.toolBar = (com.jalvorix.wireless.views.appbar.ToolBar) bindings[0];
        this.toolBar.setTag(null);
        this.submitButton = (com.jalvorix.wireless.views.NoDoubleClickTextView) bindings[3];
        this.submitButton.setTag(null);
        this.countText = (android.widget.TextView) bindings[2];
        this.countText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        case 149:
            setPresenter((FeedbackCtrl) variable);
            break;
        default:
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets flag 1 (0x2), present in every mask except the watcher-only 0x20, so a new presenter
     * refreshes texts, the enabled state and the submit listener but reuses the installed watcher.
     */
    public void setPresenter(FeedbackCtrl presenter) {
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }
    public FeedbackCtrl getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return updateVmFlags((SettingsIdeaVM) object, fieldId);
        }
        return false;
    }
    /**
     * Maps vm property ids to dirty bits and returns true so a rebind is requested. Example: a
     * count change (35) sets 0x8, which passes only 0x2b, so only countText is rewritten.
     */
    private boolean updateVmFlags(SettingsIdeaVM vm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 45: {
                // enable
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 54: {
                // idea
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 35: {
                // count
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmEnable = false;
        SettingsIdeaVM vm = null;
        java.lang.String vmCount = null;
        java.lang.String vmIdea = null;
        unnamed.FeedbackCtrl presenter = this.presenter;
        ClickListenerFirst presenterSubmitIdeaAndroidViewViewOnClickListener = null;


        // 0x3f is every flag; vm is re-read from the presenter and re-registered in slot 0 on any
        // change.
        if ((dirtyFlags & 0x3fL) != 0) {



                if (presenter != null) {
                    // read presenter.ideaViewModel
                    vm = presenter.ideaViewModel;
                }
            updateRegistration(0, vm);


            // 0x33 is the vm, presenter, vm.enable and full-invalidate bits; without a vm,
            // vmEnable stays false and the button ends up disabled.
            if ((dirtyFlags & 0x33L) != 0) {

                    if (vm != null) {
                        // read vm.enable
                        vmEnable = vm.isEnable();
                    }
            }
            // 0x2b is the vm, presenter, vm.count and full-invalidate bits.
            if ((dirtyFlags & 0x2bL) != 0) {

                    if (vm != null) {
                        // read vm.count
                        vmCount = vm.getCount();
                    }
            }
            // 0x27 is the vm, presenter, vm.idea and full-invalidate bits.
            if ((dirtyFlags & 0x27L) != 0) {

                    if (vm != null) {
                        // read vm.idea
                        vmIdea = vm.getIdea();
                    }
            }


            // 0x22 is the presenter and full-invalidate bits; a null presenter leaves the local
            // null and clears the submit listener.
            if ((dirtyFlags & 0x22L) != 0) {

                    if (presenter != null) {
                        // read presenter::submitIdea
                        presenterSubmitIdeaAndroidViewViewOnClickListener = (((clickListenerFirst == null) ? (clickListenerFirst = new ClickListenerFirst()) : clickListenerFirst).setPresenter(presenter));
                    }
            }
        }
        if ((dirtyFlags & 0x27L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.ideaEdit, vmIdea);
        }
        // Mask 0x20 alone, so the watcher is set only on a full invalidate and not on presenter or
        // vm changes.
        if ((dirtyFlags & 0x20L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.ideaEdit, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, ideaChangeListener);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            this.submitButton.setEnabled(vmEnable);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            this.submitButton.setOnClickListener(presenterSubmitIdeaAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2bL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.countText, vmCount);
        }
    }
    // Listener Stub Implementations
    public static class ClickListenerFirst implements android.view.View.OnClickListener{
        private unnamed.FeedbackCtrl presenter;
        /**
         * Returns null for a null presenter so submitButton gets no listener; onClick then always
         * has a presenter to call.
         */
        public ClickListenerFirst setPresenter(unnamed.FeedbackCtrl presenter) {
            this.presenter = presenter;
            return presenter == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.submitIdea(arg0);
        }
    }
    /**
     * Uses the default DataBindingComponent and lets DataBindingUtil inflate
     * mine_settings_idea_act into root.
     */
    public static MineSettingsIdeaActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineSettingsIdeaActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (MineSettingsIdeaActivityBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.mine_settings_idea_act, root, attachToRoot, bindingComponent);
    }
    public static MineSettingsIdeaActivityBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MineSettingsIdeaActivityBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.mine_settings_idea_act, null, false), bindingComponent);
    }
    public static MineSettingsIdeaActivityBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a root carrying this layout's tag; otherwise throws RuntimeException.
     */
    public static MineSettingsIdeaActivityBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/mine_settings_idea_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineSettingsIdeaActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): presenter
        flag 2 (0x4L): vm.idea
        flag 3 (0x8L): vm.count
        flag 4 (0x10L): vm.enable
        flag 5 (0x20L): null
    flag mapping end*/
}
