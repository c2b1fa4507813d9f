/*
 * Keeps one MineItemVM and writes its glyph, title and two visibility flags onto the row's four
 * views whenever the data binding framework runs executeBindings. setVariable stores the item and
 * calls invalidateAll, which raises a single dirty flag and asks for a rebind. executeBindings
 * clears that flag first and then rewrites every view, so there is no per-field tracking. The item
 * itself is not observed, since onFieldChange returns false, so a changed item shows only after
 * setVariable or invalidateAll is called again.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.galretix.czqb.module.mine.viewModel.MineItemVM;

/**
 * Binds item_mine, a row of the Mine menu (variable 65: MineItemVM): glyph, title, the thin line
 * and the group gap below it.
 */
public class ItemMineBinder extends ViewDataBinding {
    public final TextView iconText;
    public final TextView titleText;
    private final View line;
    private final View gap;
    private MineItemVM item;
    private boolean dirty;

    public ItemMineBinder(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has five slots, indexed by the tags the layout gave its views; slot 0 is not
        // read here, and slots 1 to 4 are the four bound views.
        Object[] bindings = mapBindings(bindingComponent, root, 5, null, null);
        iconText = (TextView) bindings[1];
        titleText = (TextView) bindings[2];
        line = (View) bindings[3];
        gap = (View) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public synchronized boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other id is refused with false so the caller can tell the variable does not belong
        // to this layout.
        if (variableId != 65) {
            return false;
        }
        item = (MineItemVM) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        // With no item the views are left as they were, including text from an earlier item when
        // the row is rebound with null.
        if (item == null) {
            return;
        }
        iconText.setText(item.getIconFont());
        titleText.setText(item.getTitle());
        // GONE rather than INVISIBLE, so a hidden line or gap takes no space in the row.
        line.setVisibility(item.isLine() ? View.VISIBLE : View.GONE);
        gap.setVisibility(item.isGap() ? View.VISIBLE : View.GONE);
    }

    public static ItemMineBinder bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag written for this layout; any other view fails here, before
        // the constructor casts its children.
        if (!"layout/item_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMineBinder(bindingComponent, view);
    }
}
