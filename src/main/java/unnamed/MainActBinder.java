/*
 * Binds the main_act layout, which declares no variables and no observable fields; the binding
 * only exposes the content FrameLayout and the bottom navigation bar to whoever inflates it. The
 * dirty-flag cycle is kept, but executeBindings has nothing to update, so each pass just clears
 * the single flag.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hxc.hbd.R;

public class MainActBinder extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Content and tabs are found by resource id and placed in array slots 1 and 2; only the root
     * in slot 0 is found by its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.tabs, 2);
    }
    // views
    public final android.widget.FrameLayout content;
    private final android.widget.LinearLayout rootLayout;
    public final com.ashokvarma.bottomnavigation.BottomNavigationBar bottomNavigationBar;

    public MainActBinder(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.content = (android.widget.FrameLayout) bindings[1];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared, since the other two views are located by id rather than
        // by tag.
        this.rootLayout.setTag(null);
        this.bottomNavigationBar = (com.ashokvarma.bottomnavigation.BottomNavigationBar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag whose only effect is to keep hasPendingBindings true until the
                // next pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist for this layout, so every id is refused.
        boolean variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flag is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static MainActBinder inflate(LayoutInflater inflater, ViewGroup inflationView, boolean attachToInflationView) {
        return inflate(inflater, inflationView, attachToInflationView, DataBindingUtil.getDefaultComponent());
    }
    public static MainActBinder inflate(LayoutInflater inflater, ViewGroup inflationView, boolean attachToInflationView, DataBindingComponent bindingComponent) {
        return (MainActBinder) DataBindingUtil.inflate(inflater, R.layout.main_act, inflationView, attachToInflationView, bindingComponent);
    }
    public static MainActBinder inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MainActBinder inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.main_act, null, false), bindingComponent);
    }
    public static MainActBinder bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MainActBinder bind(View view, DataBindingComponent bindingComponent) {
        // A root without the main_act tag, including one with a null tag, is rejected with an
        // exception.
        if (!"layout/main_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MainActBinder(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
