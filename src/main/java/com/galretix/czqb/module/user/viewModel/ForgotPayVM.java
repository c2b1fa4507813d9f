/*
 * Backs the forgotten-trade-password form with observable fields; each setter stores its value and
 * then sends that field's own binding id, so bound inputs and the model stay in step. The title is
 * fixed.
 */
package com.galretix.czqb.module.user.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * Form of the forgotten-trading-password screen. The buttons stay enabled: ForgotPayPwdCtrl checks
 * the fields itself when "next" is tapped.
 */
public class ForgotPayVM extends BaseObservable {
    /**
     * There is no setter, so this initial value is what the screen shows for the whole life of the
     * object.
     */
    private String title = "找回交易密码";
    private String phone;
    private String name;
    private String no;
    private String code;

    @Bindable
    public String getTitle() {
        return title;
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
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(79);
    }

    @Bindable
    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
        notifyPropertyChanged(84);
    }

    @Bindable
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
        notifyPropertyChanged(27);
    }

    /**
     * Returns true whatever the fields contain; since the value cannot change, no setter sends a
     * notification for it.
     */
    @Bindable
    public boolean isEnable() {
        return true;
    }

    @Bindable
    public boolean isCodeEnable() {
        return true;
    }
}
