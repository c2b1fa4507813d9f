package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Keeps a screen's content above the soft keyboard. With the translucent status bar BaseActivity
 * sets, adjustResize no longer resizes the content, so its height is set to the visible part of
 * the window whenever that changes.
 */
public class SoftKeyboardFixer {
    private final View content;
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        // The listener registered in the constructor keeps the fixer reachable, so nothing else
        // has to hold it.
        new SoftKeyboardFixer(activity);
    }

    private SoftKeyboardFixer(Activity activity) {
        FrameLayout frame = (FrameLayout) activity.findViewById(android.R.id.content);
        // The activity's own root view, the only child of the content frame. setContentView must
        // have run before this.
        content = frame.getChildAt(0);
        content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                resizeContent();
            }
        });
    }

    private void resizeContent() {
        Rect visible = new Rect();
        content.getWindowVisibleDisplayFrame(visible);
        int usableHeight = visible.bottom;
        // Unchanged or unmeasured heights return early, so the requestLayout below does not keep
        // firing this listener.
        if (usableHeight == usableHeightPrevious || usableHeight <= 0) {
            return;
        }
        // For example, with a root height of 1920 and a visible bottom of 1100, 820 exceeds 480,
        // so the content gets 1100. A bottom of 1850 leaves 70, and the content fills the screen
        // again.
        int fullHeight = content.getRootView().getHeight();
        ViewGroup.LayoutParams params = content.getLayoutParams();
        // A keyboard takes more than a quarter of the screen; otherwise the content fills it.
        params.height = fullHeight - usableHeight > fullHeight / 4 ? usableHeight : ViewGroup.LayoutParams.MATCH_PARENT;
        content.requestLayout();
        usableHeightPrevious = usableHeight;
    }
}
