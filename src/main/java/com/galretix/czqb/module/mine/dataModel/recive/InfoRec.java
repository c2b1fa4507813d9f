/*
 * Holds the mine page data, read-only; InviteAct reads phone and invitationCode from it once
 * MineService.getInfo returns.
 */
package com.galretix.czqb.module.mine.dataModel.recive;

/**
 * The mine page information.
 */
public class InfoRec {
    private String phone;
    private String invitationCode;
    /**
     * Kept as text as sent, not as a number.
     */
    private String profitRate;
    private String idState;
    private String bankCardState;

    public String getPhone() {
        return phone;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public String getProfitRate() {
        return profitRate;
    }

    public String getIdState() {
        return idState;
    }

    public String getBankCardState() {
        return bankCardState;
    }
}
