/*
 * Keeps the credit_linker_act views in step with a CreditLinkerHandler presenter and the viewModel
 * it holds. setPresenter, onFieldChange (for property changes on the observed view model) and
 * invalidateAll OR bits into mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose mask they hit.
 * The view model is observed through slot 0 and re-registered on every pass, so swapping the
 * presenter also swaps the watched model.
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
import android.widget.TextView;

import com.jalvorix.wireless.views.appbar.ToolBar;

/**
 * Binds credit_linker_act to a CreditLinkerHandler. Two name texts and two relation texts come from
 * presenter.viewModel, and tapping a relation opens its picker.
 */
public class ContactBinding extends ViewDataBinding {
    /**
     * Neither included layouts nor id-only views are used; every bound view is found through its
     * binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final TextView relation1;
    @NonNull
    public final TextView relation2;
    @NonNull
    public final ToolBar toolBar;
    /**
     * Dirty bits: 0x1 view model object, 0x2 presenter, 0x4 relation1, 0x8 name1, 0x10 relation2,
     * 0x20 name2, 0x40 full refresh. The constructor's invalidateAll overwrites the initial -1
     * with 0x40.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final TextView name1;
    @NonNull
    private final TextView name2;
    /**
     * Null until setPresenter is called; every read in executeBindings checks for null first.
     */
    @Nullable
    private CreditLinkerHandler presenter;
    /**
     * Listener objects are created on first use and reused on later passes, with their target
     * replaced through setValue.
     */
    private SecondClickListenerImpl mPresenterShowKinsfolkRelationPickerAndroidViewViewOnClickListener;
    private FirstClickListenerImpl mPresenterShowContactRelationPickerAndroidViewViewOnClickListener;

    /**
     * Passes 1 as the number of observable slots, matching the single view model kept in slot 0.
     * mapBindings fills 5 slots: 0 toolbar, 1 relation1, 2 name1, 3 relation2, 4 name2.
     */
    public ContactBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);

        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.name1 = (TextView) bindings[2];
        this.name1.setTag(null);
        this.name2 = (TextView) bindings[4];
        this.name2.setTag(null);
        this.relation1 = (TextView) bindings[1];
        this.relation1.setTag(null);
        this.relation2 = (TextView) bindings[3];
        this.relation2.setTag(null);
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x40 is part of every mask in executeBindings, so any other
            // pending bits add nothing to a full refresh.
            mDirtyFlags = 64;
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
        // Id 149 is the presenter, the same id that setPresenter announces; any other id returns
        // false and changes nothing.
        boolean variableSet = true;
        switch (variableId) {
            case 149:
                setPresenter((CreditLinkerHandler) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable CreditLinkerHandler presenter) {
        // Only the dirty bit is guarded by the lock, not the field write. Bit 0x2 makes the next
        // pass rebuild both listeners and re-read the view model.
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Nullable
    public CreditLinkerHandler getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onVmChange((com.galretix.czqb.module.mine.viewModel.CreditLinkerVM) object, fieldId);
        }
        return false;
    }

    /**
     * Maps a view-model property id to its dirty bit and returns true so that a rebind follows; an
     * unknown id returns false and the change is ignored.
     */
    private boolean onVmChange(com.galretix.czqb.module.mine.viewModel.CreditLinkerVM VM, int fieldId) {
        switch (fieldId) {
            // Bit 0x1 is in every text mask, so this case re-reads all four texts.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1;
                }
                return true;
            }
            case 80: { // name1
                synchronized (this) {
                    mDirtyFlags |= 0x8;
                }
                return true;
            }
            case 81: { // name2
                synchronized (this) {
                    mDirtyFlags |= 0x20;
                }
                return true;
            }
            case 109: { // relation1
                synchronized (this) {
                    mDirtyFlags |= 0x4;
                }
                return true;
            }
            case 110: { // relation2
                synchronized (this) {
                    mDirtyFlags |= 0x10;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits under the lock, so a change reported while this pass runs
        // sets fresh bits and triggers a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String myViewModelRelation1 = null;
        com.galretix.czqb.module.mine.viewModel.CreditLinkerVM myViewModel = null;
        java.lang.String myViewModelRelation2 = null;
        java.lang.String myViewModelName2 = null;
        java.lang.String myViewModelName1 = null;
        SecondClickListenerImpl presenterShowKinsfolkRelationPickerAndroidViewViewOnClickListener = null;
        FirstClickListenerImpl presenterShowContactRelationPickerAndroidViewViewOnClickListener = null;
        CreditLinkerHandler presenter = this.presenter;

        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x42 is full refresh or new presenter. With a null presenter both listener locals
            // stay null, so the relation views lose their click handlers below.
            if ((dirtyFlags & 0x42L) != 0) {
                if (presenter != null) {
                    // read presenter::showKinsfolkRelationPicker
                    presenterShowKinsfolkRelationPickerAndroidViewViewOnClickListener = (mPresenterShowKinsfolkRelationPickerAndroidViewViewOnClickListener == null) ? (mPresenterShowKinsfolkRelationPickerAndroidViewViewOnClickListener = new SecondClickListenerImpl()) : mPresenterShowKinsfolkRelationPickerAndroidViewViewOnClickListener;
                    presenterShowKinsfolkRelationPickerAndroidViewViewOnClickListener = presenterShowKinsfolkRelationPickerAndroidViewViewOnClickListener.setValue(presenter);
                    // read presenter::showContactRelationPicker
                    presenterShowContactRelationPickerAndroidViewViewOnClickListener = (mPresenterShowContactRelationPickerAndroidViewViewOnClickListener == null) ? (mPresenterShowContactRelationPickerAndroidViewViewOnClickListener = new FirstClickListenerImpl()) : mPresenterShowContactRelationPickerAndroidViewViewOnClickListener;
                    presenterShowContactRelationPickerAndroidViewViewOnClickListener = presenterShowContactRelationPickerAndroidViewViewOnClickListener.setValue(presenter);
                }
            }

            // read presenter.viewModel
            myViewModel = presenter != null ? presenter.viewModel : null;

            // Re-registering slot 0 on each pass makes the observer follow the current view model;
            // a null model leaves nothing observed.
            updateRegistration(0, myViewModel);


            // Each text mask is full refresh, presenter, model object and that field's own bit;
            // for example 0x4b = 0x40|0x08|0x02|0x01 for name1. A null view model leaves the
            // string null, which empties the text.
            if ((dirtyFlags & 0x4bL) != 0) {

                if (myViewModel != null) {
                    // read presenter.viewModel.name1
                    myViewModelName1 = myViewModel.getName1();
                }
            }
            if ((dirtyFlags & 0x53L) != 0) {

                if (myViewModel != null) {
                    // read presenter.viewModel.relation2
                    myViewModelRelation2 = myViewModel.getRelation2();
                }
            }
            if ((dirtyFlags & 0x63L) != 0) {

                if (myViewModel != null) {
                    // read presenter.viewModel.name2
                    myViewModelName2 = myViewModel.getName2();
                }
            }
            if ((dirtyFlags & 0x47L) != 0) {

                if (myViewModel != null) {
                    // read presenter.viewModel.relation1
                    myViewModelRelation1 = myViewModel.getRelation1();
                }
            }
        }
        if ((dirtyFlags & 0x4bL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.name1, myViewModelName1);
        }
        // bindNameView runs only on a full refresh (bit 0x40), not when the presenter or model
        // changes; name1 gets 0 and name2 gets 1.
        if ((dirtyFlags & 0x40L) != 0) {

            CreditLinkerHandler.bindNameView(this.name1, 0);
            CreditLinkerHandler.bindNameView(this.name2, 1);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.name2, myViewModelName2);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            // relation1 opens the kinsfolk picker and relation2 opens the contact picker.
            this.relation1.setOnClickListener(presenterShowKinsfolkRelationPickerAndroidViewViewOnClickListener);
            this.relation2.setOnClickListener(presenterShowContactRelationPickerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x47L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.relation1, myViewModelRelation1);
        }
        if ((dirtyFlags & 0x53L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.relation2, myViewModelRelation2);
        }
    }

    /**
     * A Listener object for the <code>presenter.showKinsfolkRelationPicker(view)</code> expression.
     */
    public static class SecondClickListenerImpl implements android.view.View.OnClickListener {
        private CreditLinkerHandler value;

        /**
         * Returns null for a null target, so the caller installs no listener at all rather than
         * one whose onClick would dereference null.
         */
        public SecondClickListenerImpl setValue(CreditLinkerHandler value) {
            this.value = value;
            return value == null ? null : this;

        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.showKinsfolkRelationPicker(arg0);
        }
    }

    /**
     * A Listener object for the <code>presenter.showContactRelationPicker(view)</code> expression.
     */
    public static class FirstClickListenerImpl implements android.view.View.OnClickListener {
        private CreditLinkerHandler value;

        public FirstClickListenerImpl setValue(CreditLinkerHandler value) {
            this.value = value;
            return value == null ? null : this;

        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.showContactRelationPicker(arg0);
        }
    }

    @NonNull
    public static ContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast relies on DataBindingUtil creating this class for credit_linker_act.
        return (ContactBinding) DataBindingUtil.<ContactBinding>inflate(inflater, com.hxc.hbd.R.layout.credit_linker_act, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.hxc.hbd.R.layout.credit_linker_act, null, false), bindingComponent);
    }

    @NonNull
    public static ContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContactBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other tag, or none, throws before any
        // view is mapped.
        if (!"layout/credit_linker_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContactBinding(bindingComponent, view);
    }
}
