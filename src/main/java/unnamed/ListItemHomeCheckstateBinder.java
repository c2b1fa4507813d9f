/*
 * Binds a CheckProgressVM to a list_item_home_checkstate row by copying its title and content
 * strings into two TextViews. The view model arrives through setViewModel or setVariable with id
 * 65, both of which set dirty bit 0x1; invalidateAll sets bit 0x2. executeBindings refreshes both
 * texts when either bit is set. The urgent TextView is exposed but never bound here, and changes
 * inside the view model are not watched.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galretix.czqb.module.home.viewModel.CheckProgressVM;
import com.hxc.hbd.R;

public class ListItemHomeCheckstateBinder extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Registers the urgent view's id at slot 3 so mapBindings finds it even though it has no
     * binding expression.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.tv_urgent, 3);
    }
    // views
    private final android.widget.LinearLayout containerLayout;
    /**
     * Public because it is the only view this binding leaves for callers to fill.
     */
    public final android.widget.TextView urgentView;
    private final android.widget.TextView titleView;
    private final android.widget.TextView contentView;
    // variables
    private CheckProgressVM viewModel;

    private long dirtyFlags = -1;
    public ListItemHomeCheckstateBinder(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root, the title and the content, found by tags, and the urgent view,
        // found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.contentView = (android.widget.TextView) bindings[2];
        this.contentView.setTag(null);
        // Not tag-cleared, since mapBindings found it by id and not by a binding tag.
        this.urgentView = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor relies on this to trigger the first pass before any model is
                // set.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 65 :
                // A value of another type fails the cast with a ClassCastException; any other id
                // returns false.
                setViewModel((com.galretix.czqb.module.home.viewModel.CheckProgressVM) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Not registered for change callbacks, so a model whose title or content changes later must be
     * set again to update the row.
     */
    public void setViewModel(com.galretix.czqb.module.home.viewModel.CheckProgressVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public CheckProgressVM getViewModel() {
        return viewModel;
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
            dirtyFlags = this.dirtyFlags;
            // The snapshot and clear happen together under the lock so that a setter racing with
            // binding sets bits for a new pass instead of losing them.
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        java.lang.String viewModelContent = null;
        com.galretix.czqb.module.home.viewModel.CheckProgressVM viewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null model leaves both strings null, and they are still written because the
                // mask test passed.
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, viewModelContent);
        }
    }

    public static ListItemHomeCheckstateBinder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemHomeCheckstateBinder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ListItemHomeCheckstateBinder)DataBindingUtil.<ListItemHomeCheckstateBinder>inflate(inflater, R.layout.list_item_home_checkstate, root, attachToRoot, bindingComponent);
    }
    public static ListItemHomeCheckstateBinder inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemHomeCheckstateBinder inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then passes the root through bind's tag check.
        return bind(inflater.inflate(R.layout.list_item_home_checkstate, null, false), bindingComponent);
    }
    public static ListItemHomeCheckstateBinder bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemHomeCheckstateBinder bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view that is not the root of a list_item_home_checkstate inflation.
        if (!"layout/list_item_home_checkstate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ListItemHomeCheckstateBinder(bindingComponent, view);
    }
}
