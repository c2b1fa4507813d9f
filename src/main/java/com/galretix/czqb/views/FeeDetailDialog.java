/*
 * Builds a plain dialog from one RepayFeeDetailRec when it is constructed. Each non-empty tip
 * string becomes a TextView line, in a fixed order (loan, service, breach, overdue, total), above
 * a button that dismisses the dialog.
 */
package com.galretix.czqb.views;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galretix.czqb.module.repay.dataModel.rec.RepayFeeDetailRec;

/**
 * The parts of a repayment (loan, service fee, breach fee, overdue fee) and its total, one line
 * each; its button closes it.
 */
public class FeeDetailDialog extends Dialog {

    public FeeDetailDialog(Context context, RepayFeeDetailRec feeDetail) {
        super(context);
        setTitle("费用明细");
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // Converts sixteen density-independent pixels to pixels and truncates the result: a
        // density of 1.5 gives 24 and 2.0 gives 32.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(padding, padding, padding, padding);
        for (String tip : new String[]{feeDetail.getLoanTips(), feeDetail.getServiceTips(), feeDetail.getWeiYueTips(),
                feeDetail.getYuQiTips(), feeDetail.getTotalTips()}) {
            // Null or empty tips are skipped, so a repayment with no overdue fee shows no overdue
            // line.
            if (!TextUtils.isEmpty(tip)) {
                TextView line = new TextView(context);
                line.setText(tip);
                content.addView(line);
            }
        }
        // The button is added after the loop, so it always sits below the last line.
        Button close = new Button(context);
        close.setText("知道了");
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        content.addView(close);
        setContentView(content);
    }
}
