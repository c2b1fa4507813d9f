/*
 * Request body of UserService.checkCode, which checks an SMS code for a phone; type and signMsg
 * are sent as set, and the reply comes back as a ProbeSmsRec.
 */
package com.galretix.czqb.module.user.dataModel.submit;

/**
 * An SMS code to check.
 */
public class ValidateCodeSub {
    private String phone;
    private String vcode;
    private String type;
    private String signMsg;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSignMsg(String signMsg) {
        this.signMsg = signMsg;
    }
}
