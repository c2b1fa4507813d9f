/*
 * Carries a password change; pwd and newPwd can come from the constructors or from the setters.
 */
package com.galretix.czqb.module.mine.dataModel.submit;

/**
 * A password change.
 */
public class UpdatePwdSub {
    private String pwd;
    private String newPwd;

    public UpdatePwdSub() {
    }

    /**
     * Sets only pwd and leaves newPwd null.
     */
    public UpdatePwdSub(String pwd) {
        this.pwd = pwd;
    }

    /**
     * The argument order is newPwd first and then pwd, the opposite of the field order, so
     * swapping them sends the passwords the wrong way round.
     */
    public UpdatePwdSub(String newPwd, String pwd) {
        this.newPwd = newPwd;
        this.pwd = pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
    }
}
