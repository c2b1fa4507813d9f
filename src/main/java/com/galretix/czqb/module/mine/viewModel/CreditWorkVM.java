/*
 * Holds the work-information form as data-binding state. Company name, phone, address, detail
 * address, the years-at-work code and text, and the photo value are bindable, and each of their
 * setters notifies its own id. Province, city, area and coordinate are plain fields with no
 * notification. All fields start null and every setter stores its value unchanged, so a getter
 * returns null until its setter has run.
 */
package com.galretix.czqb.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

/**
 * Work information form: company, its phone and address (picked on the map, with region and
 * coordinate), years at work (dictionary code and text) and whether work photos were uploaded
 * ("10").
 */
public class CreditWorkVM extends BaseObservable {
    /**
     * No setter here turns null into "", so code that reads these values must allow for null.
     */
    private String companyName;
    private String companyPhone;
    private String companyAddress;
    private String addressDetail;
    private String workTime;
    private String workTimeStr;
    private String workPhoto;
    private String companyProvince;
    private String companyCity;
    private String companyArea;
    private String companyCoordinate;

    @Bindable
    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
        notifyPropertyChanged(30);
    }

    @Bindable
    public String getCompanyPhone() {
        return companyPhone;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
        notifyPropertyChanged(31);
    }

    @Bindable
    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
        notifyPropertyChanged(29);
    }

    @Bindable
    public String getAddressDetail() {
        return addressDetail;
    }

    public void setAddressDetail(String addressDetail) {
        // Uses the same id, 3, as CreditPersonVM.setAddressDetail; both properties are named
        // addressDetail.
        this.addressDetail = addressDetail;
        notifyPropertyChanged(3);
    }

    @Bindable
    public String getWorkTime() {
        return workTime;
    }

    /**
     * Set independently of setWorkTimeStr. Nothing here keeps the code and its text in step, so a
     * caller that changes one should also change the other.
     */
    public void setWorkTime(String workTime) {
        this.workTime = workTime;
        notifyPropertyChanged(160);
    }

    @Bindable
    public String getWorkTimeStr() {
        return workTimeStr;
    }

    public void setWorkTimeStr(String workTimeStr) {
        this.workTimeStr = workTimeStr;
        notifyPropertyChanged(161);
    }

    @Bindable
    public String getWorkPhoto() {
        return workPhoto;
    }

    /**
     * Not interpreted here: getWorkPhoto returns the raw string.
     */
    public void setWorkPhoto(String workPhoto) {
        this.workPhoto = workPhoto;
        notifyPropertyChanged(159);
    }

    public String getCompanyProvince() {
        return companyProvince;
    }

    /**
     * The region parts and the coordinate raise no notification, so setting them does not refresh
     * any bound view.
     */
    public void setCompanyProvince(String companyProvince) {
        this.companyProvince = companyProvince;
    }

    public String getCompanyCity() {
        return companyCity;
    }

    public void setCompanyCity(String companyCity) {
        this.companyCity = companyCity;
    }

    public String getCompanyArea() {
        return companyArea;
    }

    public void setCompanyArea(String companyArea) {
        this.companyArea = companyArea;
    }

    public String getCompanyCoordinate() {
        return companyCoordinate;
    }

    public void setCompanyCoordinate(String companyCoordinate) {
        this.companyCoordinate = companyCoordinate;
    }
}
