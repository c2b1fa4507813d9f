/*
 * Holds the home page's state as a data-binding observable. Each setter stores its value, and most
 * of them also call notifyPropertyChanged with a fixed id so bound views redraw. Some setters
 * notify without a matching getter in this class. Other fields are plain storage, with neither a
 * notification nor a @Bindable getter, and are read only through their plain getters where one
 * exists.
 */
package com.galretix.czqb.module.home.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import java.util.List;

/**
 * Home page state: the amounts and terms to choose from, the chosen amount, the current loan and
 * the partner card. Property changes notify the ids the home bindings observe.
 */
public class HomeTwoVM extends BaseObservable {
    /**
     * authCount and authTotal can only be written here; the class has no getter for them, and
     * their setters notify no one.
     */
    private String authCount;
    private String authTotal;
    /**
     * borrow, count, fee, loanTime, pwd and title have setters that notify an id but no getter in
     * this class.
     */
    private boolean borrow;
    private String borrowId;
    private String cardId;
    private String cardName;
    private String cardNo;
    private String count;
    private String creatTimeStr;
    /**
     * creditList and dayList keep the reference given rather than a copy, so later changes to that
     * list show through here, and setting them notifies nothing.
     */
    private List<String> creditList;
    private List<String> dayList;
    private String fee;
    private String getMoney;
    private String interest;
    private String interestStr;
    private String interests;
    /**
     * Starts as "0" rather than null, so getLoanMoney returns text before any amount is set.
     */
    private String loanMoney = "0";
    private String loanMoneyStr;
    private String loanTime;
    private String maxCredit;
    private String maxDays;
    private String minCredit;
    private String orderState;
    private boolean pwd;
    private String reAmount;
    private boolean repay;
    private String repayDate;
    private String repayNotice;
    private String repayNoticeTwo;
    private String repayNoticeThree;
    private boolean secondRepay;
    private String serviceMoney;
    private String title;
    private String total;
    private String wlDesc;
    private String wlIcon;
    private String wlId;
    private String wlTitle;
    private String wlUrl;

    public void setAuthCount(String authCount) {
        this.authCount = authCount;
    }

    public void setAuthTotal(String authTotal) {
        this.authTotal = authTotal;
    }

    public void setBorrow(boolean borrow) {
        this.borrow = borrow;
        notifyPropertyChanged(14);
    }

    public void setBorrowId(String borrowId) {
        this.borrowId = borrowId;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        // cardId is set without notifying, so no bound view is told of it; getCardId is a plain
        // getter.
        this.cardId = cardId;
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
        // Card name and number notify separately, so a view bound to both is told twice when both
        // are set.
        notifyPropertyChanged(18);
    }

    public void setCount(String count) {
        this.count = count;
        notifyPropertyChanged(35);
    }

    @Bindable
    public String getCreatTimeStr() {
        return creatTimeStr;
    }

    public void setCreatTimeStr(String creatTimeStr) {
        this.creatTimeStr = creatTimeStr;
        notifyPropertyChanged(36);
    }

    public List<String> getCreditList() {
        return creditList;
    }

    /**
     * Replaces the list reference without notifying, so code that shows the list must call
     * getCreditList again.
     */
    public void setCreditList(List<String> creditList) {
        this.creditList = creditList;
    }

    public void setDayList(List<String> dayList) {
        this.dayList = dayList;
    }

    public void setFee(String fee) {
        this.fee = fee;
        notifyPropertyChanged(47);
    }

    @Bindable
    public String getGetMoney() {
        return getMoney;
    }

    public void setGetMoney(String getMoney) {
        this.getMoney = getMoney;
        notifyPropertyChanged(48);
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
    public String getInterestStr() {
        return interestStr;
    }

    public void setInterestStr(String interestStr) {
        this.interestStr = interestStr;
        notifyPropertyChanged(57);
    }

    public void setInterests(String interests) {
        this.interests = interests;
    }

    @Bindable
    public String getLoanMoney() {
        return loanMoney;
    }

    public void setLoanMoney(String loanMoney) {
        this.loanMoney = loanMoney;
        // Every call notifies, even when the new amount equals the old one, so bound views rebind
        // each time.
        notifyPropertyChanged(67);
    }

    @Bindable
    public String getLoanMoneyStr() {
        return loanMoneyStr;
    }

    public void setLoanMoneyStr(String loanMoneyStr) {
        this.loanMoneyStr = loanMoneyStr;
        notifyPropertyChanged(68);
    }

    public void setLoanTime(String loanTime) {
        this.loanTime = loanTime;
        notifyPropertyChanged(70);
    }

    @Bindable
    public String getMaxCredit() {
        return maxCredit;
    }

    public void setMaxCredit(String maxCredit) {
        this.maxCredit = maxCredit;
        notifyPropertyChanged(73);
    }

    /**
     * maxCredit, minCredit and maxDays are kept as text exactly as set; no bound or range is
     * checked here.
     */
    @Bindable
    public String getMaxDays() {
        return maxDays;
    }

    public void setMaxDays(String maxDays) {
        this.maxDays = maxDays;
        notifyPropertyChanged(74);
    }

    @Bindable
    public String getMinCredit() {
        return minCredit;
    }

    public void setMinCredit(String minCredit) {
        this.minCredit = minCredit;
        notifyPropertyChanged(76);
    }

    @Bindable
    public String getOrderState() {
        return orderState;
    }

    /**
     * orderState is kept as text, and this class gives no meaning to its values.
     */
    public void setOrderState(String orderState) {
        this.orderState = orderState;
        notifyPropertyChanged(86);
    }

    public void setPwd(boolean pwd) {
        this.pwd = pwd;
        notifyPropertyChanged(98);
    }

    @Bindable
    public String getReAmount() {
        return reAmount;
    }

    public void setReAmount(String reAmount) {
        this.reAmount = reAmount;
        notifyPropertyChanged(103);
    }

    @Bindable
    public boolean isRepay() {
        return repay;
    }

    /**
     * repay and secondRepay are booleans read through is-getters, so bindings use isRepay and
     * isSecondRepay.
     */
    public void setRepay(boolean repay) {
        this.repay = repay;
        notifyPropertyChanged(114);
    }

    @Bindable
    public String getRepayDate() {
        return repayDate;
    }

    public void setRepayDate(String repayDate) {
        this.repayDate = repayDate;
        notifyPropertyChanged(116);
    }

    public String getRepayNotice() {
        return repayNotice;
    }

    public void setRepayNotice(String repayNotice) {
        this.repayNotice = repayNotice;
    }

    public String getRepayNoticeTwo() {
        return repayNoticeTwo;
    }

    public void setRepayNoticeTwo(String repayNoticeTwo) {
        this.repayNoticeTwo = repayNoticeTwo;
    }

    public String getRepayNoticeThree() {
        return repayNoticeThree;
    }

    public void setRepayNoticeThree(String repayNoticeThree) {
        this.repayNoticeThree = repayNoticeThree;
    }

    @Bindable
    public boolean isSecondRepay() {
        return secondRepay;
    }

    public void setSecondRepay(boolean secondRepay) {
        this.secondRepay = secondRepay;
        notifyPropertyChanged(123);
    }

    @Bindable
    public String getServiceMoney() {
        return serviceMoney;
    }

    public void setServiceMoney(String serviceMoney) {
        this.serviceMoney = serviceMoney;
        notifyPropertyChanged(125);
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(139);
    }

    public void setTotal(String total) {
        // total can only be written; no getter for it exists in this class.
        this.total = total;
    }

    @Bindable
    public String getWlDesc() {
        return wlDesc;
    }

    public void setWlDesc(String wlDesc) {
        this.wlDesc = wlDesc;
        notifyPropertyChanged(154);
    }

    @Bindable
    public String getWlIcon() {
        return wlIcon;
    }

    public void setWlIcon(String wlIcon) {
        this.wlIcon = wlIcon;
        notifyPropertyChanged(155);
    }

    @Bindable
    public String getWlId() {
        return wlId;
    }

    public void setWlId(String wlId) {
        this.wlId = wlId;
        notifyPropertyChanged(156);
    }

    @Bindable
    public String getWlTitle() {
        return wlTitle;
    }

    public void setWlTitle(String wlTitle) {
        this.wlTitle = wlTitle;
        notifyPropertyChanged(157);
    }

    public String getWlUrl() {
        return wlUrl;
    }

    public void setWlUrl(String wlUrl) {
        // wlUrl changes without a notification, unlike the other wl setters; readers fetch it with
        // getWlUrl when they need it.
        this.wlUrl = wlUrl;
    }
}
