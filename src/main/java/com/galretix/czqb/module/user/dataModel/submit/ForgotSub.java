/*
 * Request body of UserService.forgetPwd, which sets a new login password for a mobile number after
 * its SMS code; it has setters only, so the caller fills each field before the call.
 */
package com.galretix.czqb.module.user.dataModel.submit;

/**
 * A new login password after an SMS check.
 */
public class ForgotSub {
    private String mobile;
    private String password;
    /**
     * This class keeps the repeat exactly as given and never compares it with password.
     */
    private String confirmPassword;
    private String verifyCode;
    private String signMsg;

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setConfirmPassword(String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setSignMsg(String signMsg) {
        this.signMsg = signMsg;
    }
}
