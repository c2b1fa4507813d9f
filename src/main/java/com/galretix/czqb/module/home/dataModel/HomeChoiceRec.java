package com.galretix.czqb.module.home.dataModel;

/**
 * Loan choice for an amount and term: the interest, the service fee taken off the payout, the
 * amount paid out, the amount and date to repay.
 */
public class HomeChoiceRec {
    /**
     * All amounts and the date are the server's text; nothing here parses or checks them.
     */
    private String interest;
    private String serviceFee;
    private String realAmount;
    private String repayAmount;
    private String repayDate;

    public String getInterest() {
        return interest;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public String getRealAmount() {
        return realAmount;
    }

    public String getRepayAmount() {
        return repayAmount;
    }

    public String getRepayDate() {
        return repayDate;
    }
}
