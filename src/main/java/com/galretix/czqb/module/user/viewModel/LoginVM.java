package com.galretix.czqb.module.user.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

/**
 * Form of the two-step login screen: step true is the phone step, false the password step. Each
 * step's button is enabled once its field has text; LoginCtrl checks the format on the tap.
 */
public class LoginVM extends BaseObservable {
    private String phone;
    private String pwd;
    private boolean step = true;
    private boolean dubug;

    @Bindable
    public String getPhone() {
        return phone;
    }

    /**
     * This raises two ids because isStepEnable has no setter and is derived from phone, so the
     * phone setter is its only refresh.
     */
    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(90);
        notifyPropertyChanged(132);
    }

    @Bindable
    public String getPwd() {
        return pwd;
    }

    /**
     * This raises a second id for the same reason: isEnable has no setter of its own and reads
     * pwd.
     */
    public void setPwd(String pwd) {
        this.pwd = pwd;
        notifyPropertyChanged(98);
        notifyPropertyChanged(45);
    }

    @Bindable
    public boolean isStep() {
        return step;
    }

    public void setStep(boolean step) {
        this.step = step;
        notifyPropertyChanged(131);
    }

    @Bindable
    public boolean isDubug() {
        return dubug;
    }

    public void setDubug(boolean dubug) {
        this.dubug = dubug;
        notifyPropertyChanged(42);
    }

    /**
     * A null or empty phone keeps the button off; the format is not checked here.
     */
    @Bindable
    public boolean isStepEnable() {
        return !TextUtils.isEmpty(phone);
    }

    @Bindable
    public boolean isEnable() {
        return !TextUtils.isEmpty(pwd);
    }
}
