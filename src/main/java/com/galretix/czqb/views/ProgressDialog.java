/*
 * A spinner dialog built in a private constructor and obtained through create. Its two text lines
 * start hidden, and setMessage and setSubMessage each fill one line and make it visible. A dialog
 * that is never given text shows the spinner alone.
 */
package com.galretix.czqb.views;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The loading dialog: a spinner with an optional message and sub-message below it.
 */
public class ProgressDialog extends Dialog {
    private final TextView messageView;
    private final TextView subMessageView;

    private ProgressDialog(Context context) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        content.addView(new ProgressBar(context));
        messageView = new TextView(context);
        // GONE rather than INVISIBLE, so an unused line takes no space under the spinner.
        messageView.setVisibility(View.GONE);
        content.addView(messageView);
        subMessageView = new TextView(context);
        subMessageView.setVisibility(View.GONE);
        content.addView(subMessageView);
        setContentView(content);
    }

    public static ProgressDialog create(Context context) {
        return new ProgressDialog(context);
    }

    public void setMessage(String message) {
        messageView.setText(message);
        // Once shown, a line stays visible; a later call with an empty string leaves an empty line
        // that is still visible.
        messageView.setVisibility(View.VISIBLE);
    }

    public void setSubMessage(String subMessage) {
        subMessageView.setText(subMessage);
        subMessageView.setVisibility(View.VISIBLE);
    }
}
