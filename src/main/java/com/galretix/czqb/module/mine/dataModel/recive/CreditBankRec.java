/*
 * Holds the bound bank card, read-only; all four fields are text, including loanNotOrder, and each
 * stays null when absent.
 */
package com.galretix.czqb.module.mine.dataModel.recive;

/**
 * The bound bank card.
 */
public class CreditBankRec {
    private String bank;
    private String cardNo;
    private String phone;
    private String loanNotOrder;

    public String getBank() {
        return bank;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getPhone() {
        return phone;
    }

    public String getLoanNotOrder() {
        return loanNotOrder;
    }
}
