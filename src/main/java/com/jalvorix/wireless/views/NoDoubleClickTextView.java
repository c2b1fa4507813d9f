/*
 * Each instance keeps its own last click time and reuses the interval constant of
 * NoDoubleClickButton, so both views share the same one-second window.
 */
package com.jalvorix.wireless.views;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

/** A TextView that ignores a click coming within a second of the last one, as NoDoubleClickButton. */
public class NoDoubleClickTextView extends TextView {
    private long lastClickTime = -NoDoubleClickButton.MIN_CLICK_INTERVAL;

    public NoDoubleClickTextView(Context context) {
        super(context);
    }

    public NoDoubleClickTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoDoubleClickTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean performClick() {
        long now = SystemClock.elapsedRealtime();
        // elapsedRealtime counts from boot and ignores wall-clock changes, so the window cannot be
        // skewed by them. A click 400 ms after an accepted one gives 400 < 1000 and is dropped.
        if (now - lastClickTime < NoDoubleClickButton.MIN_CLICK_INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return super.performClick();
    }
}
