/*
 * Holds the icon, title, reason and button label of a repay or extension result as observable
 * properties; each setter stores its value and then sends a fixed property id, so the views bound
 * to that getter read it again.
 */
package com.galretix.czqb.module.repay.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;

/**
 * The repay / extension result shown on repay_check_act: icon, title, reason and the button label.
 */
public class RepayResultVM extends BaseObservable {
    private String title;
    private String reason;
    private String btnStr;
    private Drawable icon;

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        // The assignment must come first, because a bound view calls getTitle when it is notified
        // and would otherwise still show the old text.
        notifyPropertyChanged(139);
    }

    @Bindable
    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
        notifyPropertyChanged(108);
    }

    @Bindable
    public String getBtnStr() {
        return btnStr;
    }

    public void setBtnStr(String btnStr) {
        this.btnStr = btnStr;
        notifyPropertyChanged(15);
    }

    @Bindable
    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
        notifyPropertyChanged(50);
    }
}
