/*
 * Backs the two-step forgotten-login-password form. Each step's visibility is stored as an Android
 * View constant rather than a boolean, so a layout can bind it straight to visibility. Moving to
 * step two means setting isOne to GONE and isTwo to VISIBLE, and each of those calls sends its own
 * notification.
 */
package com.galretix.czqb.module.user.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

/**
 * Form of the forgotten-login-password screen: step one (phone and SMS code) is shown until the
 * code is checked, then step two (new password twice). The buttons stay enabled: ForgotPwdCtrl
 * checks the fields itself on each tap.
 */
public class ForgotVM extends BaseObservable {
    /**
     * Starts as null until the owner calls setTitle, unlike the fixed title in ForgotPayVM.
     */
    private String title;
    private String phone;
    private String code;
    private String pwd;
    private String confirmPwd;
    /**
     * Step one starts VISIBLE and step two GONE; the setters accept any int and do not keep the
     * two in opposite states.
     */
    private int isOne = View.VISIBLE;
    private int isTwo = View.GONE;

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(139);
    }

    @Bindable
    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(90);
    }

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
    public String getConfirmPwd() {
        return confirmPwd;
    }

    public void setConfirmPwd(String confirmPwd) {
        this.confirmPwd = confirmPwd;
        notifyPropertyChanged(33);
    }

    @Bindable
    public int getIsOne() {
        return isOne;
    }

    public void setIsOne(int isOne) {
        this.isOne = isOne;
        notifyPropertyChanged(62);
    }

    @Bindable
    public int getIsTwo() {
        return isTwo;
    }

    public void setIsTwo(int isTwo) {
        this.isTwo = isTwo;
        notifyPropertyChanged(63);
    }

    @Bindable
    public boolean isEnable() {
        return true;
    }

    @Bindable
    public boolean isCodeEnable() {
        return true;
    }

    /**
     * Always true, like isEnable and isCodeEnable; nothing sends a notification for it because its
     * value never changes.
     */
    @Bindable
    public boolean isUpdateEnable() {
        return true;
    }
}
