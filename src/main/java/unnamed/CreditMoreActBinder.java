/*
 * Two-way binds the credit_more_act form to a CreditMoreHandler presenter and the view model that
 * its getVm returns. View-model changes arrive through onFieldChange on slot 0 as dirty bits.
 * executeBindings then pushes only the affected strings into the four edit texts, and the enable
 * flag onto submit. Typed text goes the other way: each edit text's watcher calls its
 * InverseBindingListener, which hands the text to the matching view-model setter. A submit click
 * reaches presenter.save through a cached listener that is rebuilt whenever the presenter changes.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalvorix.wireless.views.NoDoubleClickTextView;
import com.jalvorix.wireless.views.appbar.ToolBar;
import com.jalvorix.wireless.views.editText.ClearEditText;

/**
 * Binds credit_more_act to a CreditMoreHandler. Four edit texts show and write back the taobao, email,
 * qq and wechat fields of presenter.vm, submit's enabled state follows vm.enable, and a click
 * calls presenter.save.
 */
public class CreditMoreActBinder extends ViewDataBinding {
    /**
     * No included layouts or id-only views; all six views are found by binding tag.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ToolBar toolBar;
    @NonNull
    private final ClearEditText taobao;
    @NonNull
    private final ClearEditText email;
    @NonNull
    private final ClearEditText qq;
    @NonNull
    private final ClearEditText wechat;
    @NonNull
    private final NoDoubleClickTextView submit;
    /**
     * Read without the lock by executeBindings and by the inverse listeners; each copies it into a
     * local before use.
     */
    @Nullable
    private CreditMoreHandler presenter;
    private ClickListenerImpl mPresenterSaveAndroidViewViewOnClickListener;
    /**
     * Called by the watcher on taobao after any text change. It reads the current text and writes
     * it through setTaobao; with no presenter or no view model, the text is dropped and the model
     * keeps its old value.
     */
    private InverseBindingListener taobaoListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.vm.taobao
            //         is presenter.vm.setTaobao(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(taobao);
            // localize variables for thread safety
            // presenter
            CreditMoreHandler presenter = CreditMoreActBinder.this.presenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.vm
            com.galretix.czqb.module.mine.viewModel.CreditMoreVM presenterVm = null;

            // If setTaobao reports property 134, bit 0x4 queues a pass that sets taobao to the
            // string just read; TextViewBindingAdapter.setText leaves the view alone when the
            // content is unchanged, which keeps the round trip from looping.
            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenterVm = presenter.getVm();

                if (presenterVm != null) {
                    // read presenter.vm.setTaobao(((java.lang.String) callbackArg_0))
                    presenterVm.setTaobao(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for email through setEmail; a reported change comes back as property 44, bit
     * 0x8.
     */
    private InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.vm.email
            //         is presenter.vm.setEmail(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            // presenter
            CreditMoreHandler presenter = CreditMoreActBinder.this.presenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.vm
            com.galretix.czqb.module.mine.viewModel.CreditMoreVM presenterVm = null;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenterVm = presenter.getVm();

                if (presenterVm != null) {
                    // read presenter.vm.setEmail(((java.lang.String) callbackArg_0))
                    presenterVm.setEmail(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for qq through setQq; property 102, bit 0x10.
     */
    private InverseBindingListener qqListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.vm.qq
            //         is presenter.vm.setQq(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(qq);
            // localize variables for thread safety
            // presenter
            CreditMoreHandler presenter = CreditMoreActBinder.this.presenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.vm
            com.galretix.czqb.module.mine.viewModel.CreditMoreVM presenterVm = null;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenterVm = presenter.getVm();

                if (presenterVm != null) {
                    // read presenter.vm.setQq(((java.lang.String) callbackArg_0))
                    presenterVm.setQq(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for wechat through setWechat; property 152, bit 0x20.
     */
    private InverseBindingListener wechatListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.vm.wechat
            //         is presenter.vm.setWechat(((java.lang.String) callbackArg_0))
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(wechat);
            // localize variables for thread safety
            // presenter
            CreditMoreHandler presenter = CreditMoreActBinder.this.presenter;
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter.vm
            com.galretix.czqb.module.mine.viewModel.CreditMoreVM presenterVm = null;

            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {


                presenterVm = presenter.getVm();

                if (presenterVm != null) {
                    // read presenter.vm.setWechat(((java.lang.String) callbackArg_0))
                    presenterVm.setWechat(callbackArg_0);
                }
            }
        }
    };
    /**
     * Dirty bits: 0x1 view model object, 0x2 presenter, 0x4 taobao, 0x8 email, 0x10 qq, 0x20
     * wechat, 0x40 enable, 0x80 full refresh. The constructor's invalidateAll replaces the initial
     * -1 with 0x80.
     */
    private long mDirtyFlags = -1;

    public CreditMoreActBinder(DataBindingComponent bindingComponent, View root) {
        // One observable slot, slot 0, holds the view model. mapBindings fills 6 slots: 0 toolbar,
        // then taobao, email, qq, wechat and submit in slots 1 to 5.
        super(bindingComponent, root, 1);

        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);
        this.taobao = (ClearEditText) bindings[1];
        this.taobao.setTag(null);
        this.email = (ClearEditText) bindings[2];
        this.email.setTag(null);
        this.qq = (ClearEditText) bindings[3];
        this.qq.setTag(null);
        this.wechat = (ClearEditText) bindings[4];
        this.wechat.setTag(null);
        this.submit = (NoDoubleClickTextView) bindings[5];
        this.submit.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x80 is in every mask, so a full refresh re-reads
            // everything and also re-installs the four text watchers.
            mDirtyFlags = 0x80L;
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
        // Id 149 is the presenter, also the id that setPresenter announces; other ids return false
        // and leave the binding unchanged.
        boolean variableSet = true;
        switch (variableId) {
            case 149:
                setPresenter((CreditMoreHandler) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable CreditMoreHandler presenter) {
        // Bit 0x2 is in every mask except the watcher one, so a new presenter re-reads all values
        // and rebuilds the save listener.
        this.presenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Nullable
    public CreditMoreHandler getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onVmChange((com.galretix.czqb.module.mine.viewModel.CreditMoreVM) object, fieldId);
        }
        return false;
    }

    /**
     * Turns a view-model property id into its dirty bit and returns true to request a rebind. Id 0
     * sets 0x1, which every value mask contains, so all five values are re-read; unknown ids
     * return false.
     */
    private boolean onVmChange(com.galretix.czqb.module.mine.viewModel.CreditMoreVM VM, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case 44: { // email
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case 45: { // enable
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case 102: { // qq
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case 134: { // taobao
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case 152: { // wechat
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the bits under the lock; a change reported during the pass sets new
        // bits and is handled by a later pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmEmail = null;
        java.lang.String vmTaobao = null;
        java.lang.String vmWechat = null;
        java.lang.String vmQq = null;
        com.galretix.czqb.module.mine.viewModel.CreditMoreVM vm = null;
        CreditMoreHandler presenter = this.presenter;
        boolean vmEnable = false;
        ClickListenerImpl presenterSaveAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xffL) != 0) {
            // 0x82 is full refresh or new presenter. With a null presenter the listener local
            // stays null, so submit loses its click handler below.
            if ((dirtyFlags & 0x82L) != 0) {
                if (presenter != null) {
                    // read presenter::save
                    presenterSaveAndroidViewViewOnClickListener = (mPresenterSaveAndroidViewViewOnClickListener == null) ? (mPresenterSaveAndroidViewViewOnClickListener = new ClickListenerImpl()) : mPresenterSaveAndroidViewViewOnClickListener;
                    presenterSaveAndroidViewViewOnClickListener = presenterSaveAndroidViewViewOnClickListener.setValue(presenter);
                }
            }

            // getVm is called on every pass, and the registration below follows whichever view
            // model it returns.
            vm = presenter != null ? presenter.getVm() : null;

            // Re-registering slot 0 replaces the observer on any previous view model; a null model
            // leaves nothing observed.
            updateRegistration(0, vm);


            // Each value mask is 0x80|0x02|0x01 plus that value's own bit. For example, email is
            // 0x8b, so a change to email alone skips taobao, qq, wechat and enable.
            if ((dirtyFlags & 0x8bL) != 0) {

                if (vm != null) {
                    // read presenter.vm.email
                    vmEmail = vm.getEmail();
                }
            }
            if ((dirtyFlags & 0x87L) != 0) {

                if (vm != null) {
                    // read presenter.vm.taobao
                    vmTaobao = vm.getTaobao();
                }
            }
            if ((dirtyFlags & 0xa3L) != 0) {

                if (vm != null) {
                    // read presenter.vm.wechat
                    vmWechat = vm.getWechat();
                }
            }
            if ((dirtyFlags & 0x93L) != 0) {

                if (vm != null) {
                    // read presenter.vm.qq
                    vmQq = vm.getQq();
                }
            }
            // With a null view model, vmEnable stays false and submit ends up disabled; the
            // strings likewise stay null and the fields are emptied.
            if ((dirtyFlags & 0xc3L) != 0) {

                if (vm != null) {
                    // read presenter.vm.enable
                    vmEnable = vm.isEnable();
                }
            }
        }
        // On the first pass taobao is filled before its watcher is attached below, so the initial
        // value is not echoed to setTaobao. On later passes the attached watcher sees a changed
        // text and writes it back.
        if ((dirtyFlags & 0x87L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.taobao, vmTaobao);
        }
        // Watchers are attached only on a full refresh. They stay attached across later passes and
        // read this.presenter at call time, so a presenter swap needs no reinstall.
        if ((dirtyFlags & 0x80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.taobao, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, taobaoListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, emailListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.qq, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, qqListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.wechat, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, wechatListener);
        }
        // Unlike taobao, email, qq and wechat are filled after their watchers exist. On the first
        // pass, a value that differs from the shown text is therefore echoed back through the
        // matching setter.
        if ((dirtyFlags & 0x8bL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.email, vmEmail);
        }
        if ((dirtyFlags & 0x93L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.qq, vmQq);
        }
        if ((dirtyFlags & 0xa3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.wechat, vmWechat);
        }
        if ((dirtyFlags & 0xc3L) != 0) {

            this.submit.setEnabled(vmEnable);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.submit.setOnClickListener(presenterSaveAndroidViewViewOnClickListener);
        }
    }

    /**
     * A Listener object for the <code>presenter.save(view)</code> expression.
     */
    public static class ClickListenerImpl implements android.view.View.OnClickListener {
        private CreditMoreHandler value;

        /**
         * Returns null for a null target, so no listener is installed that would dereference null
         * in onClick. The object is reused across passes with its target replaced.
         */
        public ClickListenerImpl setValue(CreditMoreHandler value) {
            this.value = value;
            return value == null ? null : this;

        }

        @Override
        public void onClick(android.view.View arg0) {
            // Calls save with the clicked view; the pass that installed this listener set value to
            // a non-null presenter.
            this.value.save(arg0);
        }
    }

    @NonNull
    public static CreditMoreActBinder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreditMoreActBinder inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CreditMoreActBinder) DataBindingUtil.<CreditMoreActBinder>inflate(inflater, com.hxc.hbd.R.layout.credit_more_act, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CreditMoreActBinder inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreditMoreActBinder inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds, so the returned root is detached and its tag
        // is checked.
        return bind(inflater.inflate(com.hxc.hbd.R.layout.credit_more_act, null, false), bindingComponent);
    }

    @NonNull
    public static CreditMoreActBinder bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreditMoreActBinder bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's binding tag makes bind throw instead of casting the wrong
        // views.
        if (!"layout/credit_more_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreditMoreActBinder(bindingComponent, view);
    }
}
