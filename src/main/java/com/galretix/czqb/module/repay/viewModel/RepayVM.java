/*
 * Observable state for a repay view: amount, real amount, total service and service as text, an
 * overdue message, overdue, discount and repay flags, and a group of wl fields (id, icon, title,
 * description, URL). Every setter stores its value and calls notifyPropertyChanged with its own
 * fixed id. Each getter is @Bindable, so bound views refresh after any set.
 */
package com.galretix.czqb.module.repay.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class RepayVM extends BaseObservable {

    private String amount;
    private String overdueMsg;
    private String realAmount;
    private String totalService;
    /**
     * The three flags start false and the strings null until their setters run.
     */
    private boolean overdue;
    private boolean discount;
    private boolean repay;
    private String wlId;
    private String service;
    @Bindable
    public String getWlId() {
        return wlId;
    }

    public void setWlId(String wlId) {
        this.wlId = wlId;
        // Each property in this class notifies a different id; a setter that reused another's id
        // would refresh the wrong views.
        notifyPropertyChanged(156);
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
    public String getWlTitle() {
        return wlTitle;
    }

    public void setWlTitle(String wlTitle) {
        this.wlTitle = wlTitle;
        notifyPropertyChanged(157);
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
    public String getWlUrl() {
        return wlUrl;
    }

    public void setWlUrl(String wlUrl) {
        this.wlUrl = wlUrl;
        notifyPropertyChanged(158);
    }

    /**
     * The wl fields are declared below their accessors, which Java allows inside a class body.
     */
    private String wlIcon;

    private String wlTitle;
    private String wlDesc;
    private String wlUrl;

    @Bindable
    public String getService() {
        return service;
    }

    public void setService(String service) {
        this.service = service;
        notifyPropertyChanged(124);
    }

    @Bindable
    public boolean isRepay() {
        return repay;
    }

    public void setRepay(boolean repay) {
        this.repay = repay;
        notifyPropertyChanged(114);
    }

    @Bindable
    public boolean isOverdue() {
        return overdue;
    }

    public void setOverdue(boolean overdue) {
        this.overdue = overdue;
        notifyPropertyChanged(87);
    }

    @Bindable
    public boolean isDiscount() {
        return discount;
    }

    public void setDiscount(boolean discount) {
        this.discount = discount;
        notifyPropertyChanged(40);
    }

    @Bindable
    public String getAmount() {
        return amount;
    }

    /**
     * The value is stored as given, with no parsing or formatting.
     */
    public void setAmount(String amount) {
        this.amount = amount;
        notifyPropertyChanged(6);
    }

    @Bindable
    public String getOverdueMsg() {
        return overdueMsg;
    }

    public void setOverdueMsg(String overdueMsg) {
        this.overdueMsg = overdueMsg;
        notifyPropertyChanged(88);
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
    public String getTotalService() {
        return totalService;
    }

    public void setTotalService(String totalService) {
        this.totalService = totalService;
        notifyPropertyChanged(142);
    }
}
