/*
 * Holds one record as seven values, filled either by the full constructor or by the empty
 * constructor and then the setters. With the empty constructor, status reads 0 and every string
 * reads null until it is set. The second group of getters returns these same fields under other
 * names, so a setter call changes what both names report.
 */
package com.galretix.czqb.module.mine.ui.activity;

class RecordInfo{
    public RecordInfo(int status, String title, String date, String amount, String time, String remark, String orderNo){
        this.status = status;
        this.title = title;
        this.date = date;
        this.amount = amount;
        this.time = time;
        this.remark = remark;
        this.orderNo = orderNo;
    }
    public RecordInfo(){}
    /**
     * status is a primitive int, so an unset record reports 0 here and from getType, never null.
     */
    private int status;
    private String title;
    private String date;
    private String amount;
    private String time;
    private String remark;
    private String orderNo;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    // MyCardAct reads a coupon through these names: the constructor's date, amount, time, remark
    // and orderNo hold the coupon's money, content, use time, start and end.
    public int getType() {
        // Returns status unchanged, so setStatus also decides what this getter reports.
        return status;
    }

    public String getMoney() {
        return date;
    }

    public String getContent() {
        return amount;
    }

    public String getUseTime() {
        return time;
    }

    public String getStartTime() {
        return remark;
    }

    public String getEndTime() {
        return orderNo;
    }
}
