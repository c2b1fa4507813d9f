/*
 * Carries the tip texts for a repayment fee breakdown, one per fee kind plus a total, and a flag
 * saying whether to show them, with plain getters and setters and no other logic.
 */
package com.galretix.czqb.module.repay.dataModel.rec;

public class RepayFeeDetailRec {

    /**
     * loanTips : string
     * serviceTips : string
     * weiYueTips : string
     * yuQiTips : string
     */
    private String totalTips;
    private String loanTips;
    private String serviceTips;
    private String weiYueTips;
    private String yuQiTips;
    private boolean isShow;

    public RepayFeeDetailRec() {
    }

    /**
     * totalTips is the fifth argument, after the four per-fee tips, not first as in the field
     * order. Because all of these are Strings, swapped arguments compile and mix up the texts.
     */
    public RepayFeeDetailRec(String loanTips, String serviceTips, String weiYueTips, String yuQiTips, String totalTips, boolean isShow) {
        this.loanTips = loanTips;
        this.serviceTips = serviceTips;
        this.weiYueTips = weiYueTips;
        this.yuQiTips = yuQiTips;
        this.totalTips = totalTips;
        this.isShow = isShow;
    }

    public String getTotalTips() {
        return totalTips;
    }

    public void setTotalTips(String totalTips) {
        this.totalTips = totalTips;
    }

    public String getLoanTips() {
        return loanTips;
    }

    public void setLoanTips(String loanTips) {
        this.loanTips = loanTips;
    }

    public String getServiceTips() {
        return serviceTips;
    }

    public void setServiceTips(String serviceTips) {
        this.serviceTips = serviceTips;
    }

    public String getWeiYueTips() {
        return weiYueTips;
    }

    public void setWeiYueTips(String weiYueTips) {
        this.weiYueTips = weiYueTips;
    }

    public String getYuQiTips() {
        return yuQiTips;
    }

    public void setYuQiTips(String yuQiTips) {
        this.yuQiTips = yuQiTips;
    }

    /**
     * The field is isShow, but its accessors are isShow() and setShow(boolean). It stays false
     * after the no-arg constructor.
     */
    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }
}
