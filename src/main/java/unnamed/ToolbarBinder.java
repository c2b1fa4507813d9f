package unnamed;

import android.view.View;

import com.jalvorix.wireless.views.appbar.ToolBar;

/**
 * Clears the toolbar's left listener as soon as it is bound; onClick is empty.
 */
public class ToolbarBinder {

    public ToolbarBinder(ToolBar toolBar) {
        toolBar.setLeftListener(null);
    }

    public void onClick(View view) {}
}
