/*
 * Binds the work-information screen. The controller's creditWorkVM is watched in slot 0, each
 * rebind copies its values into the views, and three edit texts write user changes back through
 * inverse listeners. The click listeners are set again when the controller changes or on a full
 * rebind. The text watchers are installed only on a full rebind, such as the one started by the
 * constructor.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galretix.czqb.module.mine.viewModel.CreditWorkVM;
import com.hxc.hbd.R;
import com.jalvorix.wireless.views.NoDoubleClickButton;
import com.jalvorix.wireless.views.appbar.ToolBar;
import com.jalvorix.wireless.views.editText.ClearEditText;

/**
 * Binds credit_work_act to a CreditWorkController (variable 149): the fields of its creditWorkVM
 * (company name and phone and the address detail both ways), and the taps on the address, the
 * years at work, the work photos and save.
 */
public class CreditWorkActBinder extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final ToolBar toolBar;
    public final ClearEditText companyNameEdit;
    public final ClearEditText companyPhoneEdit;
    public final TextView companyAddressText;
    public final ClearEditText addressDetailEdit;
    public final TextView workTimeText;
    public final TextView workPhotoText;
    public final NoDoubleClickButton saveButton;
    private CreditWorkController viewModel;
    /** Bit 0: the form changed; bit 1: the controller; bit 2: all. */
    private long mDirtyFlags = -1;

    public CreditWorkActBinder(DataBindingComponent bindingComponent, View root) {
        // One observable slot, which holds the CreditWorkVM.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        this.companyNameEdit = (ClearEditText) bindings[1];
        this.companyNameEdit.setTag(null);
        this.companyPhoneEdit = (ClearEditText) bindings[2];
        this.companyPhoneEdit.setTag(null);
        this.companyAddressText = (TextView) bindings[3];
        this.companyAddressText.setTag(null);
        this.addressDetailEdit = (ClearEditText) bindings[4];
        this.addressDetailEdit.setTag(null);
        this.workTimeText = (TextView) bindings[5];
        this.workTimeText.setTag(null);
        this.workPhotoText = (TextView) bindings[6];
        this.workPhotoText.setTag(null);
        this.saveButton = (NoDoubleClickButton) bindings[7];
        this.saveButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind sets only bit 2, and that bit alone sets the click listeners again and
            // installs the watchers.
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
        // 149 carries the controller; every other id returns false.
        if (variableId == 149) {
            setViewModel((CreditWorkController) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(CreditWorkController viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    public CreditWorkController getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the form, is watched; changes reported for any other slot are ignored.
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final CreditWorkController ctrl = this.viewModel;
        CreditWorkVM vm = ctrl == null ? null : ctrl.creditWorkVM;
        // Registration runs on every pass, so replacing the controller or its creditWorkVM moves
        // the watch to the new form; a null form stops the watch.
        updateRegistration(0, vm);
        // 0x6 means a new controller or a full rebind; a form change alone (0x1) keeps the
        // existing listeners.
        if ((dirtyFlags & 0x6L) != 0) {
            // With no controller, each of the four click listeners is removed.
            this.companyAddressText.setOnClickListener(ctrl == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ctrl.chooseAddress(v);
                }
            });
            this.workTimeText.setOnClickListener(ctrl == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ctrl.showWorkTimePicker(v);
                }
            });
            this.workPhotoText.setOnClickListener(ctrl == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ctrl.openWorkPhoto(v);
                }
            });
            this.saveButton.setOnClickListener(ctrl == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ctrl.save(v);
                }
            });
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The watchers look up the form through form() on every change, so they keep working
            // for later controllers without being installed again.
            TextViewBindingAdapter.setTextWatcher(this.companyNameEdit, null, null, null, companyNameChanged);
            TextViewBindingAdapter.setTextWatcher(this.companyPhoneEdit, null, null, null, companyPhoneChanged);
            TextViewBindingAdapter.setTextWatcher(this.addressDetailEdit, null, null, null, addressDetailChanged);
        }
        // The text values are pushed on every pass while a form exists, even when only the
        // controller bit is set; with no form the views keep their old text.
        if (vm != null) {
            // The adapter leaves a view alone when its text is unchanged, so writing back the
            // value the user just typed does not fire the watcher again in a loop.
            TextViewBindingAdapter.setText(this.companyNameEdit, vm.getCompanyName());
            TextViewBindingAdapter.setText(this.companyPhoneEdit, vm.getCompanyPhone());
            TextViewBindingAdapter.setText(this.companyAddressText, vm.getCompanyAddress());
            TextViewBindingAdapter.setText(this.addressDetailEdit, vm.getAddressDetail());
            TextViewBindingAdapter.setText(this.workTimeText, vm.getWorkTimeStr());
            // One label is shown when the value is exactly "10", and the other for anything else,
            // including null.
            TextViewBindingAdapter.setText(this.workPhotoText, "10".equals(vm.getWorkPhoto()) ? "已上传" : "去上传");
        }
    }

    private CreditWorkVM form() {
        // Reads the controller's current form each time, so listeners created once still reach a
        // form that is set later.
        return viewModel == null ? null : viewModel.creditWorkVM;
    }

    private final InverseBindingListener companyNameChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // A change made before any controller is set is dropped.
            if (form() != null) {
                form().setCompanyName(TextViewBindingAdapter.getTextString(companyNameEdit));
            }
        }
    };

    private final InverseBindingListener companyPhoneChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            if (form() != null) {
                form().setCompanyPhone(TextViewBindingAdapter.getTextString(companyPhoneEdit));
            }
        }
    };

    private final InverseBindingListener addressDetailChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            if (form() != null) {
                form().setAddressDetail(TextViewBindingAdapter.getTextString(addressDetailEdit));
            }
        }
    };

    public static CreditWorkActBinder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.<CreditWorkActBinder>inflate(inflater, R.layout.credit_work_act, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CreditWorkActBinder bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CreditWorkActBinder bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view that was not inflated from credit_work_act.
        if (!"layout/credit_work_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreditWorkActBinder(bindingComponent, view);
    }
}
