/*
 * Binds common_view_pager by mapping the root, a TabLayout and a ViewPager, and exposes the last
 * two. It has no variables and watches nothing, and its rebind methods do nothing, so callers set
 * up the tabs and pages on the fields directly.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Binding of common_view_pager: the tabs and the pages a TabViewModel sets up.
 */
public class CommonViewPagerBinder extends ViewDataBinding {
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    public CommonViewPagerBinder(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, which matches onFieldChange never being used.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, null, null);
        ((View) bindings[0]).setTag(null);
        this.tabLayout = (TabLayout) bindings[1];
        this.tabLayout.setTag(null);
        this.viewPager = (ViewPager) bindings[2];
        this.viewPager.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Every variable id is refused, so a layout variable set through the generic setter has no
        // effect.
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static CommonViewPagerBinder bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommonViewPagerBinder bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/common_view_pager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonViewPagerBinder(bindingComponent, view);
    }
}
