package com.galretix.czqb.module.mine.dataModel.recive;

/**
 * A row of the invite withdraw list: the amount paid out and when.
 */
public class InviteWithdrawItemRec {
    /**
     * Read-only; amount and createTime are strings as received.
     */
    private String amount;
    private String createTime;

    public String getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }
}
