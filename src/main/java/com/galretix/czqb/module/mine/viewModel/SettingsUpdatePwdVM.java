package com.galretix.czqb.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * Form of the change-login-password screen: the masked phone it is for, then the old, new and
 * confirm password as typed ("" until typed, UpdatePwdCtrl compares them directly).
 */
public class SettingsUpdatePwdVM extends BaseObservable {
    private String phone;
    /**
     * These start as "", but the setters store null as passed; only the initial value is sure to
     * be non-null.
     */
    private String pwd = "";
    private String newPwd = "";
    private String confirmPwd = "";

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(90);
    }

    @Bindable
    public String getPwd() {
        return pwd;
    }

    /**
     * Each setter refreshes only its own field; nothing here compares the passwords.
     */
    public void setPwd(String pwd) {
        this.pwd = pwd;
        notifyPropertyChanged(98);
    }

    @Bindable
    public String getNewPwd() {
        return newPwd;
    }

    public void setNewPwd(String newPwd) {
        this.newPwd = newPwd;
        notifyPropertyChanged(86);
    }

    @Bindable
    public String getConfirmPwd() {
        return confirmPwd;
    }

    public void setConfirmPwd(String confirmPwd) {
        this.confirmPwd = confirmPwd;
        notifyPropertyChanged(33);
    }
}
