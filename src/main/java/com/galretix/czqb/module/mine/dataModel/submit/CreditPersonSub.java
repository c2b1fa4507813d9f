/*
 * Carries the personal information form for a multipart upload: four File parts plus text fields,
 * set one by one and never read back here. Any field whose setter is not called stays null.
 * Nothing here checks that the files exist or that the text fields agree with each other.
 */
package com.galretix.czqb.module.mine.dataModel.submit;

import java.io.File;

/**
 * Personal information with the ID-card and liveness files (multipart).
 */
public class CreditPersonSub {
    /**
     * The four files are the ID-card front and back, the liveness photo and the liveness data
     * file.
     */
    private File frontImg;
    private File backImg;
    private File livingImg;
    private File livenessDataFile;
    /**
     * These match the address and authority that IDCardViewData reads from the card's front and
     * back.
     */
    private String idAddr;
    private String authority;
    /**
     * Location is sent twice: split into province, city, area and coordinate, and again as
     * liveAddr plus detailAddr; nothing here keeps the two in step.
     */
    private String liveProvince;
    private String liveCity;
    private String liveArea;
    private String liveCoordinate;
    private String detailAddr;
    private String liveAddr;
    private String education;
    private String email;
    private String idNo;
    private String realName;
    private String userQQ;

    public void setFrontImg(File frontImg) {
        this.frontImg = frontImg;
    }

    public void setBackImg(File backImg) {
        this.backImg = backImg;
    }

    public void setLivingImg(File livingImg) {
        this.livingImg = livingImg;
    }

    public void setLivenessDataFile(File livenessDataFile) {
        this.livenessDataFile = livenessDataFile;
    }

    public void setIdAddr(String idAddr) {
        this.idAddr = idAddr;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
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

    public void setDetailAddr(String detailAddr) {
        this.detailAddr = detailAddr;
    }

    public void setLiveAddr(String liveAddr) {
        this.liveAddr = liveAddr;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setEmail(String email) {
        this.email = email;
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
}
