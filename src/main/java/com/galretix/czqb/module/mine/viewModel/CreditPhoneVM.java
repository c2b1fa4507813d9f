/*
 * Derives the phone-credit tip, button label, button-enabled flag and a show flag from the state
 * code, with phoneStateValid adding one more tip case. Getters compute from state on each call.
 * The setters only store their value and send no change notification.
 */
package com.galretix.czqb.module.mine.viewModel;

import com.galretix.czqb.R;
import com.jalvorix.wireless.tools.utils.ContextHolder;

public class CreditPhoneVM {
    private String state;
    private String tips;
    private String btnStr;
    private boolean enable;
    private boolean isShow;
    private boolean phoneStateValid;

    public boolean isPhoneStateValid() {
        return phoneStateValid;
    }

    public void setPhoneStateValid(boolean phoneStateValid) {
        this.phoneStateValid = phoneStateValid;
    }

    /**
     * Order matters: for "30" and "20" phoneStateValid is ignored. Only for other states does true
     * select the fixed message asking the user to authenticate again.
     */
    public String getTips() {
        if ("30".equals(state)) {
            return ContextHolder.getContext().getString(R.string.phone_credited_tips);
        } else if ("20".equals(state)) {
            return ContextHolder.getContext().getString(R.string.phone_crediting_tips);
        } else if (phoneStateValid) {
            return "您的认证信息已过期请重新认证";
        } else {
            return ContextHolder.getContext().getString(R.string.phone_no_credit_tips);
        }
    }

    /**
     * Computed from state alone: true only when state is "10", and false for null or any other
     * code.
     */
    public boolean isShow() {
        boolean isShow = false;
        if ("10".equals(state)) {
            isShow = true;
        }
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public String getBtnStr() {
        if ("30".equals(state)) {
            return ContextHolder.getContext().getString(R.string.phone_credited);
        } else if ("20".equals(state)) {
            return ContextHolder.getContext().getString(R.string.phone_crediting);
        } else {
            return ContextHolder.getContext().getString(R.string.phone_go_credit);
        }
    }

    /**
     * Uses the same split as the tips: enabled unless state is "30" or "20", so null enables the
     * button.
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
