/*
 * Holds the display texts of one loan's repayment details for data binding. Each bindable setter
 * stores its value and then notifies that property's id, so bound views refresh. cardNo and
 * createTime have setters only, with no getter and no notification. Nothing is computed here:
 * every getter returns exactly the string that was last set.
 */
package com.galretix.czqb.module.repay.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * The texts of one loan on repay_details_act (amounts already formatted with their unit).
 */
public class RepayDetailsVM extends BaseObservable {
    /**
     * All fields start null, and each getter returns null until its setter has run.
     */
    private String amount;
    private String bank;
    private String cardNo;
    private String createTime;
    private String creditTimeStr;
    private String fee;
    private String interest;
    private String passFeeStr;
    private String realAmount;
    /**
     * realRepayAmount and repayAmount are separate fields with separate ids, so setting one does
     * not refresh a view bound to the other.
     */
    private String realRepayAmount;
    private String realRepayTime;
    private String repayAmount;
    private String repayTimeStr;
    private String timeLimit;
    private String weiYueFeeStr;

    @Bindable
    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
        // The value is stored before the notification, so a bound view that re-reads getAmount
        // sees the new text. Every setter below keeps this order.
        notifyPropertyChanged(6);
    }

    @Bindable
    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
        notifyPropertyChanged(10);
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    @Bindable
    public String getCreditTimeStr() {
        return creditTimeStr;
    }

    public void setCreditTimeStr(String creditTimeStr) {
        this.creditTimeStr = creditTimeStr;
        // Notifies only the creditTimeStr property; the other time texts keep their own ids.
        notifyPropertyChanged(38);
    }

    @Bindable
    public String getFee() {
        return fee;
    }

    public void setFee(String fee) {
        this.fee = fee;
        notifyPropertyChanged(47);
    }

    @Bindable
    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
        notifyPropertyChanged(55);
    }

    @Bindable
    public String getPassFeeStr() {
        return passFeeStr;
    }

    public void setPassFeeStr(String passFeeStr) {
        this.passFeeStr = passFeeStr;
        notifyPropertyChanged(89);
    }

    @Bindable
    public String getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(String realAmount) {
        this.realAmount = realAmount;
        notifyPropertyChanged(104);
    }

    @Bindable
    public String getRealRepayAmount() {
        return realRepayAmount;
    }

    public void setRealRepayAmount(String realRepayAmount) {
        this.realRepayAmount = realRepayAmount;
        notifyPropertyChanged(106);
    }

    @Bindable
    public String getRealRepayTime() {
        return realRepayTime;
    }

    public void setRealRepayTime(String realRepayTime) {
        this.realRepayTime = realRepayTime;
        // realRepayTime and repayTimeStr are independent; setting one leaves the other as it was.
        notifyPropertyChanged(107);
    }

    @Bindable
    public String getRepayAmount() {
        return repayAmount;
    }

    public void setRepayAmount(String repayAmount) {
        this.repayAmount = repayAmount;
        notifyPropertyChanged(115);
    }

    @Bindable
    public String getRepayTimeStr() {
        return repayTimeStr;
    }

    public void setRepayTimeStr(String repayTimeStr) {
        this.repayTimeStr = repayTimeStr;
        notifyPropertyChanged(122);
    }

    @Bindable
    public String getTimeLimit() {
        return timeLimit;
    }

    public void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
        // timeLimit is stored as given, with no unit added here.
        notifyPropertyChanged(136);
    }

    @Bindable
    public String getWeiYueFeeStr() {
        return weiYueFeeStr;
    }

    public void setWeiYueFeeStr(String weiYueFeeStr) {
        this.weiYueFeeStr = weiYueFeeStr;
        notifyPropertyChanged(153);
    }
}
