package com.galretix.czqb.module.home.dataModel;

/**
 * A loan application: the amount, the term in days, the receiving card and where the user is.
 */
public class LoanSub {
    private String amount;
    private String timeLimit;
    private String cardId;
    private String address;
    private String coordinate;

    /**
     * Fields are only set here and have no getters. The coordinate travels as one string.
     */
    public LoanSub(String amount, String timeLimit, String cardId, String address, String coordinate) {
        this.amount = amount;
        this.timeLimit = timeLimit;
        this.cardId = cardId;
        this.address = address;
        this.coordinate = coordinate;
    }
}
