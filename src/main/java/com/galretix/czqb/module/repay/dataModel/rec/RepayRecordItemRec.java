/*
 * Holds one row of the repay record list as it arrives: string amounts, fee, penalty, times, order
 * and loan ids, a message and a state, plus the boolean punish. There are getters only, so fields
 * are set by name. A missing string reads as null and a missing punish reads as false.
 * RepayRecordItemVM has the same fields on the view side.
 */
package com.galretix.czqb.module.repay.dataModel.rec;

/**
 * A row of the repay record list.
 */
public class RepayRecordItemRec {
    private String amount;
    private String orderNo;
    private String penaltyAmout;
    private String fee;
    private String penalty;
    private String repayTime;
    private String msg;
    private String repayTimeStr;
    private String realAmount;
    private String borrowId;
    private String state;
    private boolean punish;

    public String getAmount() {
        return amount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPenaltyAmout() {
        return penaltyAmout;
    }

    public String getFee() {
        return fee;
    }

    public String getPenalty() {
        return penalty;
    }

    public String getRepayTime() {
        return repayTime;
    }

    public String getMsg() {
        return msg;
    }

    public String getRepayTimeStr() {
        return repayTimeStr;
    }

    public String getRealAmount() {
        return realAmount;
    }

    public String getBorrowId() {
        return borrowId;
    }

    public String getState() {
        return state;
    }

    public boolean isPunish() {
        return punish;
    }
}
