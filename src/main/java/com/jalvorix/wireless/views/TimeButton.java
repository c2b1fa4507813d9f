/*
 * Counts down with a Runnable posted to a main-thread handler once per second. Each tick takes a
 * second off remaining and either repaints the text or calls stop. The counting flag ties start,
 * stop and setEnabled together, and idleText keeps the text to put back.
 */
package com.jalvorix.wireless.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * SMS-code button: {@link #start()} disables it and counts the seconds down on its text; at zero,
 * or on {@link #stop()}, it gets its text back and is enabled again. While counting, setEnabled
 * cannot enable it.
 */
public class TimeButton extends Button {
    private static final long SECOND = 1000L;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long millis = 60 * SECOND;
    private long remaining;
    private boolean counting;
    private CharSequence idleText;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            remaining -= SECOND;
            if (remaining <= 0) {
                stop();
            } else {
                showRemaining();
                handler.postDelayed(this, SECOND);
            }
        }
    };

    public TimeButton(Context context) {
        super(context);
    }

    public TimeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Length of the countdown; 60 seconds unless set. */
    public void setMillis(long millis) {
        this.millis = millis;
    }

    public void start() {
        // A restart cancels the pending tick but keeps the saved text, so the countdown text is
        // never captured as the text to restore.
        if (counting) {
            handler.removeCallbacks(tick);
        } else {
            idleText = getText();
        }
        remaining = millis;
        if (remaining <= 0) {
            return;
        }
        counting = true;
        super.setEnabled(false);
        showRemaining();
        handler.postDelayed(tick, SECOND);
    }

    public void stop() {
        handler.removeCallbacks(tick);
        if (counting) {
            counting = false;
            setText(idleText);
            super.setEnabled(true);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Any request made during a countdown resolves to disabled. stop clears counting first and
        // then enables through super.
        super.setEnabled(enabled && !counting);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the posted tick means no callback runs for a view that has left the window.
        stop();
        super.onDetachedFromWindow();
    }

    private void showRemaining() {
        // Rounds up, so a part second still shows. With setMillis(2500), the text goes 3, then 2
        // (1500 ms), then 1 (500 ms), and the next tick stops it.
        setText((remaining + SECOND - 1) / SECOND + "秒");
    }
}
