/*
 * Holds the loan application page's state for data binding. LoanController writes the amounts,
 * term, card and protocol texts, and it reads the address and coordinate when submitting. Each
 * setter except setCoordinate notifies a fixed id, and each getter except getCoordinate is
 * @Bindable.
 */
package com.galretix.czqb.module.home.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * The loan being applied for (home_loan_act): amounts, term, card, the protocol link texts, the
 * agreement check and where the user is.
 */
public class LoanActVM extends BaseObservable {
    /**
     * borrow, loanService and daiKou each hold a protocol name wrapped in 《》, or null when the
     * protocol list lacked that code.
     */
    private String borrow;
    private String cardName;
    /**
     * cardName and cardNo are empty strings when no card is bound; otherwise cardNo holds the
     * formatted number.
     */
    private String cardNo;
    private boolean checked;
    private String daiKou;
    private String interest;
    private String interestRate;
    private String loanMoney;
    private String loanService;
    /**
     * loanTime holds the display text built from R.string.days, not the raw day count that the
     * requests send.
     */
    private String loanTime;
    /**
     * realMoney, repayMoney, repayTime, vipFee and interest come from the fee quote and stay null
     * until it succeeds.
     */
    private String realMoney;
    private String repayMoney;
    private String repayTime;
    private String vipFee;
    /**
     * address decides whether submitLoan sends anything: null or empty stops it.
     */
    private String address;
    private String coordinate;

    @Bindable
    public String getBorrow() {
        return borrow;
    }

    public void setBorrow(String borrow) {
        this.borrow = borrow;
        notifyPropertyChanged(14);
    }

    @Bindable
    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
        notifyPropertyChanged(17);
    }

    @Bindable
    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
        notifyPropertyChanged(18);
    }

    @Bindable
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        notifyPropertyChanged(24);
    }

    @Bindable
    public String getDaiKou() {
        return daiKou;
    }

    public void setDaiKou(String daiKou) {
        this.daiKou = daiKou;
        notifyPropertyChanged(39);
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
    public String getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(String interestRate) {
        this.interestRate = interestRate;
        notifyPropertyChanged(56);
    }

    @Bindable
    public String getLoanMoney() {
        return loanMoney;
    }

    public void setLoanMoney(String loanMoney) {
        this.loanMoney = loanMoney;
        notifyPropertyChanged(67);
    }

    @Bindable
    public String getLoanService() {
        return loanService;
    }

    public void setLoanService(String loanService) {
        this.loanService = loanService;
        notifyPropertyChanged(69);
    }

    @Bindable
    public String getLoanTime() {
        return loanTime;
    }

    public void setLoanTime(String loanTime) {
        this.loanTime = loanTime;
        notifyPropertyChanged(70);
    }

    @Bindable
    public String getRealMoney() {
        return realMoney;
    }

    public void setRealMoney(String realMoney) {
        this.realMoney = realMoney;
        notifyPropertyChanged(105);
    }

    @Bindable
    public String getRepayMoney() {
        return repayMoney;
    }

    public void setRepayMoney(String repayMoney) {
        this.repayMoney = repayMoney;
        notifyPropertyChanged(117);
    }

    @Bindable
    public String getRepayTime() {
        return repayTime;
    }

    public void setRepayTime(String repayTime) {
        this.repayTime = repayTime;
        notifyPropertyChanged(121);
    }

    @Bindable
    public String getVipFee() {
        return vipFee;
    }

    public void setVipFee(String vipFee) {
        this.vipFee = vipFee;
        notifyPropertyChanged(150);
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        // Notifying id 2 lets a view bound to getAddress show the location once it arrives.
        notifyPropertyChanged(2);
    }

    public String getCoordinate() {
        return coordinate;
    }

    /**
     * coordinate is read only at submit time, so it changes without notifying.
     */
    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }
}
