package com.galretix.czqb.module.user.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * Form of the register screen: SMS code, password twice and the agreement box. Register is enabled
 * while the agreement is ticked; RegisterPresenter checks the fields on the tap.
 */
public class RegisterVM extends BaseObservable {
    private String code;
    private String pwd;
    private String twoPwd;
    private boolean check;

    @Bindable
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        notifyPropertyChanged(27);
    }

    @Bindable
    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
        notifyPropertyChanged(98);
    }

    @Bindable
    public String getTwoPwd() {
        return twoPwd;
    }

    public void setTwoPwd(String twoPwd) {
        this.twoPwd = twoPwd;
        notifyPropertyChanged(143);
    }

    @Bindable
    public boolean isCheck() {
        return check;
    }

    /**
     * isEnable is derived from check, so ticking or unticking must raise a second change besides
     * the box's own.
     */
    public void setCheck(boolean check) {
        this.check = check;
        notifyPropertyChanged(23);
        notifyPropertyChanged(45);
    }

    /**
     * This is always true, so this model never disables the code button.
     */
    @Bindable
    public boolean isCodeEnable() {
        return true;
    }

    @Bindable
    public boolean isEnable() {
        return check;
    }
}
