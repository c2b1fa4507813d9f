package com.galretix.czqb.module.mine.dataModel.recive;

/**
 * A row of the invite record list: a friend who registered with the invitation code (phone
 * masked), the friend's own code (to list whom they invited) and the registration time.
 */
public class InviteRecordItemRec {
    private String phone;
    private String inviteCode;
    private String createTime;
    /**
     * The only mutable field: it has a setter so the list can change it locally, and it reads 0
     * when never set.
     */
    private int visibility;

    public String getPhone() {
        return phone;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }
}
