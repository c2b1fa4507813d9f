/*
 * Plain data record with an id, name, sort order, remark, city id and city sort. It offers getters
 * and setters, a protected constructor that reads these fields from a Parcel, a CREATOR that uses
 * that constructor, and a toString.
 */
package com.galretix.czqb.module.repay.viewModel;

import android.os.Parcel;
import android.os.Parcelable;

public class ProBean {

    private int ProID;
    private String name;
    private int ProSort;
    private String ProRemark;
    private int CityID;
    private int CitySort;

    public int getProID() {
        return ProID;
    }

    public void setProID(int proID) {
        ProID = proID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getProSort() {
        return ProSort;
    }

    public void setProSort(int proSort) {
        ProSort = proSort;
    }

    public String getProRemark() {
        return ProRemark;
    }

    public void setProRemark(String proRemark) {
        ProRemark = proRemark;
    }

    public int getCityID() {
        return CityID;
    }

    public void setCityID(int cityID) {
        CityID = cityID;
    }

    public int getCitySort() {
        return CitySort;
    }

    public void setCitySort(int citySort) {
        CitySort = citySort;
    }

    /**
     * Leaves the ints at 0 and the strings null until the setters run.
     */
    public ProBean() {
    }

    /**
     * Reads int, string, int, string, int, int in field order; any writer must use the same order,
     * or the values land in the wrong fields.
     */
    protected ProBean(Parcel in) {
        ProID = in.readInt();
        name = in.readString();
        ProSort = in.readInt();
        ProRemark = in.readString();
        CityID = in.readInt();
        CitySort = in.readInt();
    }

    public static final Parcelable.Creator<ProBean> CREATOR = new Parcelable.Creator<ProBean>() {
        @Override
        public ProBean createFromParcel(Parcel in) {
            return new ProBean(in);
        }

        @Override
        public ProBean[] newArray(int size) {
            // Returns an array of nulls of the requested size.
            return new ProBean[size];
        }
    };

    @Override
    public String toString() {
        // For example: ProBean{ProID=1, name='A', ProSort=2, ProRemark='null', CityID=3,
        // CitySort=4}. String fields are quoted, and a null prints as null inside the quotes.
        return "ProBean{" +
                "ProID=" + ProID +
                ", name='" + name + '\'' +
                ", ProSort=" + ProSort +
                ", ProRemark='" + ProRemark + '\'' +
                ", CityID=" + CityID +
                ", CitySort=" + CitySort +
                '}';
    }
}
