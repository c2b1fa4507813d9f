package unnamed;

import android.view.View;

import com.jalvorix.wireless.views.appbar.ToolBar;

/**
 * Clears the toolbar's left listener as soon as it is bound; submitClick closes the screen.
 */
public class ToolbarBinder {

    public ToolbarBinder(ToolBar toolBar) {
        toolBar.setLeftListener(null);
    }

    public void submitClick(View view) { UiUtils.getActivity(view).finish(); }
}
