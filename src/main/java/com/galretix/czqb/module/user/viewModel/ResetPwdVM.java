/*
 * Backs the reset-password form. Each setter sends two change notifications: the first is the
 * field's own id, and the second is the same id in all three setters.
 */
package com.galretix.czqb.module.user.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.text.TextUtils;

/**
 * Form of the reset-password screen: old, new and confirm password. Submit is enabled once all
 * three have text (ResetPasswordPresenter checks nothing itself).
 */
public class ResetPwdVM extends BaseObservable {
    private String pwdOld;
    private String pwdNew;
    private String pwdConfirm;

    @Bindable
    public String getPwdOld() {
        return pwdOld;
    }

    public void setPwdOld(String pwdOld) {
        this.pwdOld = pwdOld;
        notifyPropertyChanged(101);
        notifyPropertyChanged(45);
    }

    @Bindable
    public String getPwdNew() {
        return pwdNew;
    }

    public void setPwdNew(String pwdNew) {
        this.pwdNew = pwdNew;
        notifyPropertyChanged(100);
        notifyPropertyChanged(45);
    }

    @Bindable
    public String getPwdConfirm() {
        return pwdConfirm;
    }

    public void setPwdConfirm(String pwdConfirm) {
        this.pwdConfirm = pwdConfirm;
        notifyPropertyChanged(99);
        notifyPropertyChanged(45);
    }

    @Bindable
    public boolean isEnable() {
        // TextUtils.isEmpty treats null and "" alike, so this stays false until all three fields
        // hold at least one character; for example, old "a", new "b" and an empty confirm gives
        // false.
        return !TextUtils.isEmpty(pwdOld) && !TextUtils.isEmpty(pwdNew) && !TextUtils.isEmpty(pwdConfirm);
    }
}
