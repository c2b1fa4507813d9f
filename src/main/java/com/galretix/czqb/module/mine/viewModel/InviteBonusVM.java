/*
 * Observable pair of bonus amounts, cashed and not yet cashed. Both are strings that start at
 * "0.00", so the view shows zero before any setter runs, and each setter notifies its own
 * property.
 */
package com.galretix.czqb.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

public class InviteBonusVM extends BaseObservable {
    private String cashed = "0.00";
    private String noCashed = "0.00";

    @Bindable
    public String getCashed() {
        return cashed;
    }

    public void setCashed(String cashed) {
        this.cashed = cashed;
        notifyPropertyChanged(21);
    }

    @Bindable
    public String getNoCashed() {
        return noCashed;
    }

    public void setNoCashed(String noCashed) {
        this.noCashed = noCashed;
        notifyPropertyChanged(85);
    }
}
