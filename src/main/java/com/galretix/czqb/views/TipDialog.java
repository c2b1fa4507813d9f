package com.galretix.czqb.views;

import android.content.Context;

/**
 * The ResultDialog of an extension (postpone) request.
 */
public class TipDialog extends ResultDialog {

    public TipDialog(Context context) {
        // Same layout as ResultDialog; only the message differs.
        super(context, "展期请求已提交，请查看展期结果");
    }
}
