package com.galretix.czqb.views;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Tells that a repayment request was sent; its button closes it, and the opener then shows the
 * result (PayDialog and TipDialog are the same dialog for the other repay ways).
 */
public class ResultDialog extends Dialog {

    /**
     * The default message is the repayment one. Subclasses pass their own text through the
     * protected constructor.
     */
    public ResultDialog(Context context) {
        this(context, "还款请求已提交，请查看还款结果");
    }

    /**
     * Protected, so only subclasses choose the message.
     */
    protected ResultDialog(Context context, String message) {
        super(context);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        TextView text = new TextView(context);
        text.setText(message);
        content.addView(text);
        Button ok = new Button(context);
        ok.setText("确定");
        // The button only dismisses; it hands no result back to the opener.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        content.addView(ok);
        setContentView(content);
    }
}
