/*
 * Holds the state of each credit item, read-only: ten items as string codes and three checks as
 * booleans. The codes named in the class comment are compared as strings, so "10" and 10 are not
 * the same here. idState and bankCardState also appear in InfoRec.
 */
package com.galretix.czqb.module.mine.dataModel.recive;

/**
 * Credit item states ("10" not done, "20" in progress, "30" done).
 */
public class CreditStatusRec {
    private String idState;
    private String bankCardState;
    private String phoneState;
    private String zhimaState;
    private String emailState;
    private String contactState;
    private String workInfoState;
    private String otherInfoState;
    private String accFundState;
    private String aliPayState;
    /**
     * The three booleans read false when the reply omits them, while the ten state strings read
     * null.
     */
    private boolean phoneStateValid;
    private boolean phoneConsistent;
    private boolean alipayConsistent;

    public String getIdState() {
        return idState;
    }

    public String getBankCardState() {
        return bankCardState;
    }

    public String getPhoneState() {
        return phoneState;
    }

    public String getZhimaState() {
        return zhimaState;
    }

    public String getEmailState() {
        return emailState;
    }

    public String getContactState() {
        return contactState;
    }

    public String getWorkInfoState() {
        return workInfoState;
    }

    public String getOtherInfoState() {
        return otherInfoState;
    }

    public String getAccFundState() {
        return accFundState;
    }

    public String getAliPayState() {
        return aliPayState;
    }

    public boolean isPhoneStateValid() {
        return phoneStateValid;
    }

    public boolean isPhoneConsistent() {
        return phoneConsistent;
    }

    public boolean isAlipayConsistent() {
        return alipayConsistent;
    }
}
