/*
 * Wraps an inflated item_credit_security view in a binding with no variables and no observed
 * fields. The constructor maps only the root, clears the root's marker tag and stores this binding
 * as the root's tag. Every hook after that is empty, so the view's content never changes.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding of item_credit_security, a credit-center row layout that no screen uses: it binds no variable.
 */
public class ItemCreditSecurityBinder extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public ItemCreditSecurityBinder(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable field slots are registered, so onFieldChange is never reached
        // with a real change.
        super(bindingComponent, root, 0);
        // The 1 is the count of mapped views, which is the root alone.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // No variables means no pending work, so executePendingBindings has nothing to run.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    public static ItemCreditSecurityBinder bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCreditSecurityBinder bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from another layout fails here with a RuntimeException carrying the tag
        // it had.
        if (!"layout/item_credit_security_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCreditSecurityBinder(bindingComponent, view);
    }
}
