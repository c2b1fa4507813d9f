/*
 * Read-only record of a loan's terms and fees. Every field is a private string with a getter and
 * no setter or constructor, so values can only be filled in by reflection, for example a JSON
 * mapper that matches fields by name. Nothing is parsed or checked here: amounts and times keep
 * the form they arrive in, and a field that is absent reads as null.
 */
package com.galretix.czqb.module.repay.dataModel.rec;

/**
 * The loan part of the repayment details.
 */
public class RepayDetailsContentRec {
    /**
     * All values are strings, so a reader that needs numbers must parse them and handle null.
     */
    private String cardNo;
    private String bank;
    private String amount;
    private String realAmount;
    private String serviceFee;
    private String interest;
    private String penaltyAmount;
    private String createTime;
    private String creditTimeStr;
    private String timeLimit;
    private String penalty;

    public String getCardNo() {
        return cardNo;
    }

    public String getBank() {
        return bank;
    }

    public String getAmount() {
        return amount;
    }

    public String getRealAmount() {
        return realAmount;
    }

    public String getServiceFee() {
        return serviceFee;
    }

    public String getInterest() {
        return interest;
    }

    public String getPenaltyAmount() {
        return penaltyAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreditTimeStr() {
        return creditTimeStr;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public String getPenalty() {
        return penalty;
    }
}
