/*
 * Request body of UserService.resetPwd for changing the login password: the session token and
 * account id, the old password, and the new one typed twice.
 */
package com.galretix.czqb.module.user.dataModel.submit;

/**
 * A login password change.
 */
public class ResetPwdSub {
    private String token;
    private String accountId;
    private String oldPwd;
    private String newPwd;
    /**
     * Holds the repeat of newPwd; this class keeps both as given and does not compare them.
     */
    private String verifyPwd;

    public void setToken(String token) {
        this.token = token;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public void setOldPwd(String oldPwd) {
        this.oldPwd = oldPwd;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }

    public void setVerifyPwd(String verifyPwd) {
        this.verifyPwd = verifyPwd;
    }
}
