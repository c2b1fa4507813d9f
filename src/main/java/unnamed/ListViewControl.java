package unnamed;

import android.view.View;

import com.galretix.czqb.common.ui.PageViewModel;

/**
 * The view model of a tab's list page (ListFragment): the page's root and the tag that names it.
 * No code gives a tab page its items, so the list stays as the page's owner fills it.
 */
public class ListViewControl extends PageViewModel {
    public final View root;
    public final String pageTag;

    /**
     * Root and tag are kept as given; neither is checked for null.
     */
    public ListViewControl(View root, String pageTag) {
        this.root = root;
        this.pageTag = pageTag;
    }
}
