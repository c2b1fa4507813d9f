package com.galretix.czqb.views;

import android.content.Context;

/**
 * The ResultDialog of a bound-card repayment.
 */
public class PayDialog extends ResultDialog {

    /**
     * Shows the default ResultDialog message and adds nothing of its own.
     */
    public PayDialog(Context context) {
        super(context);
    }
}
