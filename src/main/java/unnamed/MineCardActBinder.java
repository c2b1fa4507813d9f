/*
 * Binds the mine_card_act layout, exposing its toolbar, segment button and card ListView as
 * fields. It accepts the viewModel variable id but keeps no controller and observes nothing.
 * executeBindings only clears the dirty flags, so after construction this binding never writes to
 * its views.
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

public class MineCardActBinder extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * The segment button and the list are found by resource id and placed in slots 1 and 2; the
     * toolbar is the root in slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.segment_button, 1);
        sViewsWithIds.put(R.id.lv_card, 2);
    }
    // views
    public final android.widget.ListView cardList;
    public final com.galretix.czqb.views.SegmentButton segmentButton;
    public final com.jalvorix.wireless.views.appbar.ToolBar toolBar;

    public MineCardActBinder(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots; onFieldChange has no cases to match.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.cardList = (android.widget.ListView) bindings[2];
        this.segmentButton = (com.galretix.czqb.views.SegmentButton) bindings[1];
        this.toolBar = (com.jalvorix.wireless.views.appbar.ToolBar) bindings[0];
        // Only the root toolbar was found by tag, so only its tag is cleared.
        this.toolBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2), the full-refresh bit. Flag 0, listed for viewModel, is never
                // set because setViewModel has an empty body.
                mDirtyFlags = 0x2L;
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
        // Id 149 returns true so callers see the variable as accepted, but nothing is stored and
        // no rebind is requested.
        boolean variableSet = true;
        switch (variableId) {
            case 149 /* viewModel */ :
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(CardListCtrl viewModel) {
    }
    /**
     * Always null, since no field holds a controller.
     */
    public CardListCtrl getViewModel() {
        return null;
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
            // The pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static MineCardActBinder inflate(LayoutInflater inflater, ViewGroup inflationView, boolean attachToInflationView) {
        return inflate(inflater, inflationView, attachToInflationView, DataBindingUtil.getDefaultComponent());
    }
    public static MineCardActBinder inflate(LayoutInflater inflater, ViewGroup inflationView, boolean attachToInflationView, DataBindingComponent bindingComponent) {
        return (MineCardActBinder) DataBindingUtil.inflate(inflater, R.layout.mine_card_act, inflationView, attachToInflationView, bindingComponent);
    }
    public static MineCardActBinder inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MineCardActBinder inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.mine_card_act, null, false), bindingComponent);
    }
    public static MineCardActBinder bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MineCardActBinder bind(View view, DataBindingComponent bindingComponent) {
        // A root without the mine_card_act tag, or with a null tag, throws instead of being bound.
        if (!"layout/mine_card_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MineCardActBinder(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
