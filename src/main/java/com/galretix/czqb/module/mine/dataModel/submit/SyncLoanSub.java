/*
 * Carries a bank card to the server; the three constructors chain, so code and orderId are null
 * unless the longer forms supply them.
 */
package com.galretix.czqb.module.mine.dataModel.submit;

/**
 * A bank card (with the SMS code and the order id where given).
 */
public class SyncLoanSub {
    private String cardNo;
    private String bankCode;
    private String bankName;
    private String phone;
    private String code;
    private String orderId;

    public SyncLoanSub(String cardNo, String bankCode, String bankName, String phone) {
        this.cardNo = cardNo;
        this.bankCode = bankCode;
        this.bankName = bankName;
        this.phone = phone;
    }

    /**
     * Chains to the four-argument form and then adds code, leaving orderId null.
     */
    public SyncLoanSub(String cardNo, String bankCode, String bankName, String phone, String code) {
        this(cardNo, bankCode, bankName, phone);
        this.code = code;
    }

    /**
     * Chains through both shorter forms, so all six fields are set.
     */
    public SyncLoanSub(String cardNo, String bankCode, String bankName, String phone, String code, String orderId) {
        this(cardNo, bankCode, bankName, phone, code);
        this.orderId = orderId;
    }
}
