/*
 * Binds a plain String to the single TextView of the item_protocol layout. setText, or setVariable
 * with id 65, stores the string and sets dirty bit 0x1, and invalidateAll sets bit 0x2.
 * executeBindings copies the stored string into the TextView whenever either bit is set. The
 * string is not observed, so a new value appears only after the next setter or invalidateAll call.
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

public class ItemProtocolBinder extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Null because both bound views are found through binding tags, so no id-only views need
     * mapping.
     */
    private static final SparseIntArray viewsWithIds = null;
    // views
    private final android.widget.LinearLayout containerLayout;
    private final android.widget.TextView contentView;
    // variables
    private String text;

    private long dirtyFlags = -1;
    public ItemProtocolBinder(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root at index 0 and the TextView at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds);
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.contentView = (android.widget.TextView) bindings[1];
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is absorbed into the
                // full-refresh bit; executeBindings treats the two bits the same way.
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
            // A value that is not a String fails this cast with a ClassCastException; any other id
            // returns false and leaves the text unchanged.
            case 65 :
                setText((java.lang.String) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null, which is passed to the TextView on the next pass.
     */
    public void setText(java.lang.String text) {
        this.text = text;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    public java.lang.String getText() {
        return text;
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
            // Reading and clearing the bits together under the lock keeps a concurrent setText
            // from being cleared before it is bound.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String text = this.text;

        if ((dirtyFlags & 0x3L) != 0) {

            // Example: setText("A") sets 0x1, and 0x1 & 0x3 is non-zero, so "A" is written here on
            // the next pass.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, text);
        }
    }

    public static ItemProtocolBinder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemProtocolBinder inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemProtocolBinder)DataBindingUtil.<ItemProtocolBinder>inflate(inflater, R.layout.item_protocol, root, attachToRoot, bindingComponent);
    }
    public static ItemProtocolBinder inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemProtocolBinder inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Without a parent, the inflated root is checked by bind's tag test before it is wrapped.
        return bind(inflater.inflate(R.layout.item_protocol, null, false), bindingComponent);
    }
    public static ItemProtocolBinder bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemProtocolBinder bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view that is not the root of an item_protocol inflation, so it is never cast
        // into the wrong slots.
        if (!"layout/item_protocol_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProtocolBinder(bindingComponent, view);
    }
}
