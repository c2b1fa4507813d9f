/*
 * Holds a payment form's name, bank name, card number, bank code, ID card, phone and code, plus an
 * applyEnable flag, as an observable for data binding. Every setter stores its value and then
 * calls notifyPropertyChanged with a fixed id. Each getter is @Bindable, so bound views re-read
 * the property after each set.
 */
package com.galretix.czqb.module.repay.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class JdPayVM extends BaseObservable {
    private String name;
    private String bankName;
    private String bankCard;
    private String bankCode;
    private String idCard;
    private String phoneNum;
    private String code;
    /**
     * Defaults to false, so isApplyEnable reports false until setApplyEnable(true) is called.
     */
    private boolean applyEnable;

    @Bindable
    public boolean isApplyEnable() {
        return applyEnable;
    }

    public void setApplyEnable(boolean applyEnable) {
        this.applyEnable = applyEnable;
        // The literal ids must match the property ids the binding layer generated; a mismatch
        // refreshes the wrong property or none.
        notifyPropertyChanged(7);
    }

    @Bindable
    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
        notifyPropertyChanged(12);
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(79);
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
        notifyPropertyChanged(53);
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
        notifyPropertyChanged(11);
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
        notifyPropertyChanged(13);
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
        notifyPropertyChanged(94);
    }

    public void setCode(String code) {
        this.code = code;
        notifyPropertyChanged(27);
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getIdCard() {
        return idCard;
    }

    @Bindable
    public String getBankCard() {
        return bankCard;
    }

    @Bindable
    public String getBankName() {
        return bankName;
    }

    @Bindable
    public String getPhoneNum() {
        return phoneNum;
    }

    @Bindable
    public String getCode() {
        return code;
    }
}
