/*
 * Reuses CommonListBinding's constructor and rebinding unchanged. It adds only its own tag check
 * for bind and a setter that takes a ListViewControl.
 */
package unnamed;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.View;

/**
 * Binding of common_view_pager_recycler, the list page of a tab: CommonListBinding's list without
 * the title and texts.
 */
public class CommonViewPagerRecyclerBinder extends CommonListBinding {

    public CommonViewPagerRecyclerBinder(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }

    public void setViewControl(ListViewControl viewControl) {
        // The ListViewControl is handed to setViewModel, so it goes through the same dirty-bit
        // rebinding as any PageViewModel.
        setViewModel(viewControl);
    }

    public static CommonViewPagerRecyclerBinder bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommonViewPagerRecyclerBinder bind(View view, DataBindingComponent bindingComponent) {
        // Only views tagged for common_view_pager_recycler pass this check; the superclass bind
        // accepts only its own layout's tag.
        if (!"layout/common_view_pager_recycler_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonViewPagerRecyclerBinder(bindingComponent, view);
    }
}
