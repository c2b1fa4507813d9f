/*
 * Filled field by field and sent as the body of MineService.validateUser to check the real name,
 * ID number and code before the trade password is reset.
 */
package com.galretix.czqb.module.user.dataModel.submit;

/**
 * Identity check before resetting the trade password.
 */
public class ForgotPaySub {
    private String idNo;
    private String realName;
    private String vcode;

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }
}
