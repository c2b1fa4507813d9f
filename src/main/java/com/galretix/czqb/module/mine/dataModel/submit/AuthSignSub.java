/*
 * Carries the card signing result on to the server. It has setters and no getters, and each field
 * stays null until its setter runs; nothing here checks which ones were set.
 */
package com.galretix.czqb.module.mine.dataModel.submit;

/**
 * Result of the card signing SDK.
 */
public class AuthSignSub {
    private String agreeNo;
    private String signResult;
    private String uuid;
    private String bank;
    private String cardNo;

    public void setAgreeNo(String agreeNo) {
        this.agreeNo = agreeNo;
    }

    public void setSignResult(String signResult) {
        this.signResult = signResult;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
}
