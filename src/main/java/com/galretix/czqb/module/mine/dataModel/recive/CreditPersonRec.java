/*
 * Holds the personal information already on record, read-only. Every field is a String, including
 * the three image fields and the coordinates.
 */
package com.galretix.czqb.module.mine.dataModel.recive;

/**
 * The personal information already submitted.
 */
public class CreditPersonRec {
    private String realName;
    private String idNo;
    private String liveAddr;
    private String liveDetailAddr;
    /**
     * The images arrive here as strings, whereas CreditPersonSub uploads them as File fields.
     */
    private String frontImg;
    private String backImg;
    private String livingImg;
    private String education;
    /**
     * Latitude and longitude come back as two strings, whereas CreditPersonSub sends a single
     * liveCoordinate.
     */
    private String latitude;
    private String longitude;
    private String userQQ;
    private String email;

    public String getRealName() {
        return realName;
    }

    public String getIdNo() {
        return idNo;
    }

    public String getLiveAddr() {
        return liveAddr;
    }

    public String getLiveDetailAddr() {
        return liveDetailAddr;
    }

    public String getFrontImg() {
        return frontImg;
    }

    public String getBackImg() {
        return backImg;
    }

    public String getLivingImg() {
        return livingImg;
    }

    public String getEducation() {
        return education;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getUserQQ() {
        return userQQ;
    }

    public String getEmail() {
        return email;
    }
}
