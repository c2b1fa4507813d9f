/*
 * Observable state of one work-photo row: a url, an upload-enable int and two visibility ints.
 * Each setter stores its value and notifies data binding of that property.
 */
package com.galretix.czqb.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.view.View;

public class CreditWorkPhotoVM extends BaseObservable{

    private String url;
    private int uploadEnable = 0;
    /**
     * isUpload and isComplete hold View visibility constants and start as GONE, so a new row shows
     * neither until a setter runs. uploadEnable starts at 0.
     */
    private int isUpload = View.GONE;
    private int isComplete = View.GONE;

    @Bindable
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
        notifyPropertyChanged(146);
    }

    @Bindable
    public int getUploadEnable() {
        return uploadEnable;
    }

    public void setUploadEnable(int uploadEnable) {
        this.uploadEnable = uploadEnable;
        notifyPropertyChanged(145);
    }

    @Bindable
    public int getIsUpload() {
        return isUpload;
    }

    public void setIsUpload(int isUpload) {
        this.isUpload = isUpload;
        notifyPropertyChanged(64);
    }

    @Bindable
    public int getIsComplete() {
        return isComplete;
    }

    public void setIsComplete(int isComplete) {
        this.isComplete = isComplete;
        notifyPropertyChanged(61);
    }
}
