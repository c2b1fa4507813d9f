/*
 * Carries the current loan. HomeTwoController reads state, realAmount and fee; the other fields
 * have getters only.
 */
package com.galretix.czqb.module.home.dataModel;

/**
 * A loan as the home page shows it.
 */
public class LoanRec {
    /**
     * States "19", "21", "27" and "31" turn on the second-repay action on the home page.
     */
    private String state;
    /**
     * Shown as the amount paid out.
     */
    private String realAmount;
    /**
     * Shown as the service charge.
     */
    private String fee;
    private String timeLimit;
    private String repayDate;
    private String reAmount;
    private String orderState;
    private String amount;
    private String interest;
    private String applyTime;

    public String getState() {
        return state;
    }

    public String getRealAmount() {
        return realAmount;
    }

    public String getFee() {
        return fee;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public String getRepayDate() {
        return repayDate;
    }

    public String getReAmount() {
        return reAmount;
    }

    public String getOrderState() {
        return orderState;
    }

    public String getAmount() {
        return amount;
    }

    public String getInterest() {
        return interest;
    }

    public String getApplyTime() {
        return applyTime;
    }
}
