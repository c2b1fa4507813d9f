/*
 * Carries changed personal information as text only: the same text fields as CreditPersonSub minus
 * idAddr and authority, and with no files. Each stays null unless its setter runs.
 */
package com.galretix.czqb.module.mine.dataModel.submit;

/**
 * Changed personal information (multipart).
 */
public class UpdatePersonSub {
    /**
     * The address is sent both as liveAddr plus detailAddr and split into province, city, area and
     * coordinate below; nothing here ties them together.
     */
    private String detailAddr;
    private String liveAddr;
    private String education;
    private String idNo;
    private String realName;
    private String userQQ;
    private String email;
    private String liveProvince;
    private String liveCity;
    private String liveArea;
    private String liveCoordinate;

    public void setDetailAddr(String detailAddr) {
        this.detailAddr = detailAddr;
    }

    public void setLiveAddr(String liveAddr) {
        this.liveAddr = liveAddr;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setIdNo(String idNo) {
        this.idNo = idNo;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setUserQQ(String userQQ) {
        this.userQQ = userQQ;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLiveProvince(String liveProvince) {
        this.liveProvince = liveProvince;
    }

    public void setLiveCity(String liveCity) {
        this.liveCity = liveCity;
    }

    public void setLiveArea(String liveArea) {
        this.liveArea = liveArea;
    }

    public void setLiveCoordinate(String liveCoordinate) {
        this.liveCoordinate = liveCoordinate;
    }
}
