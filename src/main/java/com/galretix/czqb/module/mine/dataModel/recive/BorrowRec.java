/*
 * Holds one loan to repay, read-only; with no setters or constructor, its fields can only be
 * filled by reflective decoding of the reply. An absent field stays null for the String and
 * Integer ones and 0.0 for the doubles. amount alone is text, while the fee, interest and penalty
 * parts are doubles.
 */
package com.galretix.czqb.module.mine.dataModel.recive;

/**
 * A loan to repay (act/borrow/findAll.htm); money amounts are numbers except amount.
 */
public class BorrowRec {
    /**
     * Integer rather than int, so an absent id reads as null, not 0.
     */
    private Integer id;
    private String borrowId;
    /**
     * Kept as text, unlike realAmount and the fee fields, so any sum with them needs amount parsed
     * first.
     */
    private String amount;
    private double realAmount;
    private double fee;
    private double interest;
    private double serviceFee;
    private double penaltyAmout;
    private double penaltyManageAmt;
    private String repayTimeStr;
    private String beheadFee;
    private String state;
    private String msg;

    public Integer getId() {
        return id;
    }

    public String getBorrowId() {
        return borrowId;
    }

    public String getAmount() {
        return amount;
    }

    public double getRealAmount() {
        return realAmount;
    }

    public double getFee() {
        return fee;
    }

    public double getInterest() {
        return interest;
    }

    public double getServiceFee() {
        return serviceFee;
    }

    public double getPenaltyAmout() {
        return penaltyAmout;
    }

    public double getPenaltyManageAmt() {
        return penaltyManageAmt;
    }

    public String getRepayTimeStr() {
        return repayTimeStr;
    }

    public String getBeheadFee() {
        return beheadFee;
    }

    public String getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }
}
