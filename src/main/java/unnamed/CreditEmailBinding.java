/*
 * Keeps typed references to the toolbar, email field and submit button of credit_emali_act without
 * binding any data to them. There are no variables or observables, so setVariable and
 * onFieldChange always return false. executeBindings only clears the pending bit that
 * invalidateAll sets.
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
import com.jalvorix.wireless.views.editText.ClearEditText;
import com.hxc.hbd.R;

public class CreditEmailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ect, 1);
        sViewsWithIds.put(R.id.confirm, 2);
    }

    @NonNull
    public final NoDoubleClickButton submitButton;
    @NonNull
    public final ClearEditText emailInput;
    @NonNull
    public final ToolBar toolBar;
    /**
     * Only bit 0x1, full refresh, is ever set.
     */
    private long mDirtyFlags = -1;

    public CreditEmailBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observable slots, since nothing is observed.
        super(bindingComponent, root, 0);

        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // Only the toolbar's tag is cleared; the two views found by id keep their tags.
        this.submitButton = (NoDoubleClickButton) bindings[2];
        this.emailInput = (ClearEditText) bindings[1];
        this.toolBar = (ToolBar) bindings[0];
        this.toolBar.setTag(null);

        setRootTag(root);
        // The bit set here is cleared by the first executeBindings, which touches no views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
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
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the bits is all a pass does; afterwards hasPendingBindings returns
        // false until the next invalidateAll.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CreditEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreditEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (CreditEmailBinding) DataBindingUtil.<CreditEmailBinding>inflate(inflater, com.hxc.hbd.R.layout.credit_emali_act, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CreditEmailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreditEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.hxc.hbd.R.layout.credit_emali_act, null, false), bindingComponent);
    }

    @NonNull
    public static CreditEmailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CreditEmailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's binding tag.
        if (!"layout/credit_emali_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CreditEmailBinding(bindingComponent, view);
    }
}
