/*
 * Maps the accumulation-fund credit state code to a tip, a button label and a button-enabled flag.
 * Each getter recomputes from state on every call.
 */
package com.galretix.czqb.module.mine.viewModel;

import com.galretix.czqb.R;
import com.jalvorix.wireless.tools.utils.ContextHolder;

public class CreditAccumulationVM {
    private String state;
    private String tips;
    private String btnStr;
    private boolean enable;

    public String getTips() {
        // "30" and "20" each get their own tip. Any other value, including null, gets the
        // not-credited tip, and because equals is called on the literal, a null state is safe
        // here.
        if ("30".equals(state)) {
            return ContextHolder.getContext().getString(R.string.accumulation_fund_credited_tips);
        } else if ("20".equals(state)) {
            return ContextHolder.getContext().getString(R.string.accumulation_fund_crediting_tips);
        } else {
            return ContextHolder.getContext().getString(R.string.accumulation_fund_no_credit_tips);
        }
    }

    public String getBtnStr() {
        if ("30".equals(state)) {
            return ContextHolder.getContext().getString(R.string.accumulation_fund_credited);
        } else if ("20".equals(state)) {
            return ContextHolder.getContext().getString(R.string.accumulation_fund_crediting);
        } else {
            return ContextHolder.getContext().getString(R.string.accumulation_fund_go_credit);
        }
    }

    /**
     * Enabled only when state is neither "30" nor "20". For example, "10" or null gives true, and
     * "20" gives false.
     */
    public boolean isEnable() {
        return !("30".equals(state) || "20".equals(state));
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
