/*
 * Plain holder for one repay record row, with the same fields as RepayRecordItemRec but settable.
 * It is not observable, so changes made after the row is bound do not refresh it. Only amount,
 * order number, message, repay time text, loan id and punish have getters and can be read back.
 */
package com.galretix.czqb.module.repay.viewModel;

/**
 * One row of the repay record list (list_item_repay_record): a loan still to repay.
 */
public class RepayRecordItemVM {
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
    /**
     * Stays false when setPunish is never called.
     */
    private boolean punish;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPenaltyAmout(String penaltyAmout) {
        this.penaltyAmout = penaltyAmout;
    }

    public void setFee(String fee) {
        this.fee = fee;
    }

    public void setPenalty(String penalty) {
        this.penalty = penalty;
    }

    public void setRepayTime(String repayTime) {
        this.repayTime = repayTime;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getRepayTimeStr() {
        return repayTimeStr;
    }

    public void setRepayTimeStr(String repayTimeStr) {
        this.repayTimeStr = repayTimeStr;
    }

    public void setRealAmount(String realAmount) {
        this.realAmount = realAmount;
    }

    public String getBorrowId() {
        return borrowId;
    }

    /**
     * The loan id is kept as a string, the same as in the record.
     */
    public void setBorrowId(String borrowId) {
        this.borrowId = borrowId;
    }

    public void setState(String state) {
        this.state = state;
    }

    public boolean isPunish() {
        return punish;
    }

    public void setPunish(boolean punish) {
        this.punish = punish;
    }
}
