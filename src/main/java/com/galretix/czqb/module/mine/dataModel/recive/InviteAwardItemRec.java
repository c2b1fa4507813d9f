package com.galretix.czqb.module.mine.dataModel.recive;

/**
 * A row of the invite award list: the friend (phone masked), the award and when it was earned.
 */
public class InviteAwardItemRec {
    /**
     * All three values are strings as received; amount is not parsed here.
     */
    private String phone;
    private String amount;
    private String createTime;

    public String getPhone() {
        return phone;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }
}
