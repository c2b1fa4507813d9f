/*
 * Holds the personal-information form as data-binding state. Each bindable setter stores its value
 * and then notifies that property's id, so bound views refresh. The five typed text fields start
 * as "" and their setters turn null into "", while picker values, photo fields and OCR fields keep
 * null as given. Location, OCR time and the liveness counter are plain fields with no
 * notification. The counter can be set as an int or parsed from a string through setFaceTime.
 */
package com.galretix.czqb.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * Form of the personal-information screen. Typed fields hold "" rather than null, since the save
 * checks trim them; the three photos are local paths or server URLs.
 */
public class CreditPersonVM extends BaseObservable {
    private String name = "";
    private String cardNo = "";
    private String email = "";
    private String userQQ = "";
    private String addressDetail = "";
    /**
     * From here on, fields start null and their setters store null unchanged, so their getters can
     * return null.
     */
    private String address;
    private String education;
    private String marriage;
    private String liveTime;
    private String cardPositive;
    private String cardOpposite;
    private String faceImg;
    private String idAddr;
    private String strAuthority;
    private String national;
    private String sex;
    private String latitude;
    private String longitude;
    private String ocrTime;
    private int faceTimeInt;
    /**
     * Starts true; changeAble below keeps the Java default false until setChangeAble is called.
     */
    private boolean enable = true;
    private boolean changeAble;

    @Bindable
    public String getName() {
        return name;
    }

    public void setName(String value) {
        // Example: setName(null) stores "", so a later getName().trim() yields "" rather than
        // throwing.
        this.name = value == null ? "" : value;
        notifyPropertyChanged(79);
    }

    @Bindable
    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String value) {
        this.cardNo = value == null ? "" : value;
        notifyPropertyChanged(18);
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String value) {
        this.email = value == null ? "" : value;
        notifyPropertyChanged(44);
    }

    @Bindable
    public String getUserQQ() {
        return userQQ;
    }

    public void setUserQQ(String value) {
        this.userQQ = value == null ? "" : value;
        notifyPropertyChanged(148);
    }

    @Bindable
    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String value) {
        this.addressDetail = value == null ? "" : value;
        notifyPropertyChanged(3);
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    public void setAddress(String value) {
        // Unlike the typed fields above, null is stored as is, so getAddress can still return null
        // after this call.
        this.address = value;
        notifyPropertyChanged(2);
    }

    @Bindable
    public String getEducation() {
        return education;
    }

    public void setEducation(String value) {
        this.education = value;
        notifyPropertyChanged(43);
    }

    @Bindable
    public String getMarriage() {
        return marriage;
    }

    public void setMarriage(String value) {
        this.marriage = value;
        notifyPropertyChanged(72);
    }

    @Bindable
    public String getLiveTime() {
        return liveTime;
    }

    public void setLiveTime(String value) {
        this.liveTime = value;
        notifyPropertyChanged(66);
    }

    @Bindable
    public String getCardPositive() {
        return cardPositive;
    }

    public void setCardPositive(String value) {
        this.cardPositive = value;
        notifyPropertyChanged(20);
    }

    @Bindable
    public String getCardOpposite() {
        return cardOpposite;
    }

    public void setCardOpposite(String value) {
        this.cardOpposite = value;
        notifyPropertyChanged(19);
    }

    @Bindable
    public String getFaceImg() {
        return faceImg;
    }

    public void setFaceImg(String value) {
        this.faceImg = value;
        notifyPropertyChanged(46);
    }

    @Bindable
    public String getIdAddr() {
        return idAddr;
    }

    public void setIdAddr(String value) {
        this.idAddr = value;
        notifyPropertyChanged(52);
    }

    @Bindable
    public String getStrAuthority() {
        return strAuthority;
    }

    public void setStrAuthority(String value) {
        this.strAuthority = value;
        notifyPropertyChanged(133);
    }

    @Bindable
    public String getNational() {
        return national;
    }

    public void setNational(String value) {
        this.national = value;
        notifyPropertyChanged(82);
    }

    @Bindable
    public String getSex() {
        return sex;
    }

    public void setSex(String value) {
        this.sex = value;
        notifyPropertyChanged(126);
    }

    @Bindable
    public boolean isEnable() {
        return enable;
    }

    /**
     * Notifies like the text fields, so bound views re-read isEnable after the change.
     */
    public void setEnable(boolean enable) {
        this.enable = enable;
        notifyPropertyChanged(45);
    }

    @Bindable
    public boolean isChangeAble() {
        return changeAble;
    }

    public void setChangeAble(boolean changeAble) {
        this.changeAble = changeAble;
        notifyPropertyChanged(22);
    }

    public String getLatitude() {
        return latitude;
    }

    /**
     * Plain field with no notification; the coordinate is kept as text, exactly as given.
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getOcrTime() {
        return ocrTime;
    }

    /**
     * Stored as text with no parsing and no notification.
     */
    public void setOcrTime(String ocrTime) {
        this.ocrTime = ocrTime;
    }

    /** Liveness attempts left today. */
    public int getFaceTimeInt() {
        return faceTimeInt;
    }

    /**
     * Sets the count directly, with no parsing and no notification.
     */
    public void setFaceTimeInt(int faceTimeInt) {
        this.faceTimeInt = faceTimeInt;
    }

    /**
     * Trims and parses the text, for example " 3 " gives 3. Null input throws NullPointerException
     * on trim. Text such as "abc", or a number beyond int range such as "3000000000", throws
     * NumberFormatException. Both are RuntimeException, so the catch sets the count to 0 in each
     * of these cases.
     */
    public void setFaceTime(String faceTime) {
        try {
            faceTimeInt = Integer.parseInt(faceTime.trim());
        } catch (RuntimeException e) {
            faceTimeInt = 0;
        }
    }
}
