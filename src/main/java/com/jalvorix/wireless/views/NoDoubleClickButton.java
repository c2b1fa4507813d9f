/*
 * Filters clicks at performClick, so taps and programmatic clicks alike are dropped, returning
 * false, inside the interval. Only an accepted click moves lastClickTime, so fast repeated taps
 * let one through per second.
 */
package com.jalvorix.wireless.views;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.Button;

/** A Button that ignores a click coming within {@link #MIN_CLICK_INTERVAL} ms of the last one. */
public class NoDoubleClickButton extends Button {
    public static final long MIN_CLICK_INTERVAL = 1000L;
    /**
     * Starting one interval in the past lets the first click pass even while elapsedRealtime is
     * still below 1000, as right after boot.
     */
    private long lastClickTime = -MIN_CLICK_INTERVAL;

    public NoDoubleClickButton(Context context) {
        super(context);
    }

    public NoDoubleClickButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoDoubleClickButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean performClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return super.performClick();
    }
}
