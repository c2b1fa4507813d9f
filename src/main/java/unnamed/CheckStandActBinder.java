/*
 * Binds check_stand_act to a DiscountPayWayCtrl by finding four views under the root and keeping a
 * mask of dirty bits. On each rebind it points the confirm button's click at the current
 * controller, or removes the click when there is no controller. The two spinners are public for
 * other code to fill and this binding never touches them. setController sets bit 0x1,
 * invalidateAll sets bit 0x2, and executeBindings consumes both.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;

/**
 * Binds check_stand_act to a DiscountPayWayCtrl: the two spinners the controller fills and the
 * confirm button (-> onConfirmClick).
 */
public class CheckStandActBinder extends ViewDataBinding {

    private final LinearLayout rootLayout;
    public final Spinner discountSpinner;
    public final Spinner payWaySpinner;
    private final Button confirmButton;
    private DiscountPayWayCtrl controller;
    /**
     * Bit 0x1 marks a new controller and bit 0x2 a full rebind; the constructor's call to
     * invalidateAll replaces the starting -1 with 0x2.
     */
    private long dirtyFlags = -1;

    public CheckStandActBinder(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings finds four views: index 0 is the root layout, 1 and 2 are the spinners, and
        // 3 is the button. Each tag is cleared after lookup so the layout tags do not stay on the
        // views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, null, null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.discountSpinner = (Spinner) bindings[1];
        this.discountSpinner.setTag(null);
        this.payWaySpinner = (Spinner) bindings[2];
        this.payWaySpinner.setTag(null);
        this.confirmButton = (Button) bindings[3];
        this.confirmButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public static CheckStandActBinder bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from check_stand_act has this tag; any other view throws.
        if (!"layout/check_stand_act_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CheckStandActBinder(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 149 is the variable id this layout uses for its controller; every other id is refused by
        // returning false.
        if (variableId == 149) {
            setController((DiscountPayWayCtrl) variable);
            return true;
        }
        return false;
    }

    public void setController(DiscountPayWayCtrl controller) {
        this.controller = controller;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are read and cleared in one locked step, so a change made during binding
            // sets new bits and causes another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        final DiscountPayWayCtrl controller = this.controller;
        // 0x3 covers a new controller and a full rebind; for example, after setController(null)
        // the mask is 0x1 and the click listener is removed.
        if ((dirtyFlags & 0x3L) != 0) {
            confirmButton.setOnClickListener(controller == null ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    controller.onConfirmClick(v);
                }
            });
        }
    }
}
