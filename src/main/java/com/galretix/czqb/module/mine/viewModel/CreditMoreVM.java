/*
 * Observable form for four contact fields. Each setter stores its value, notifies data binding of
 * that property, then runs checkInput. checkInput calls setEnable, which notifies its own
 * property, so the bound button's enabled state updates in the same call as every field edit.
 */
package com.galretix.czqb.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.jalvorix.wireless.tools.utils.StringUtils;

public class CreditMoreVM extends BaseObservable {
    private String qq;
    private String email;
    private String taobao;
    private String wechat;
    private boolean enable;

    @Bindable
    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(44);
        checkInput();
    }

    @Bindable
    public String getQq() {
        return qq;
    }

    public void setQq(String qq) {
        this.qq = qq;
        notifyPropertyChanged(102);
        checkInput();
    }

    @Bindable
    public String getTaobao() {
        return taobao;
    }

    public void setTaobao(String taobao) {
        this.taobao = taobao;
        notifyPropertyChanged(134);
        checkInput();
    }

    @Bindable
    public String getWechat() {
        return wechat;
    }

    public void setWechat(String wechat) {
        this.wechat = wechat;
        notifyPropertyChanged(152);
        checkInput();
    }

    @Bindable
    public boolean isEnable() {
        return enable;
    }

    /**
     * Notifies on every call, even when the value does not change, because each field setter
     * reaches here through checkInput.
     */
    public void setEnable(boolean enable) {
        this.enable = enable;
        notifyPropertyChanged(45);
    }

    // Email is optional; qq, wechat and taobao must all be filled in
    private void checkInput(){
        // Example: qq "1", wechat "w" and taobao "" leave enable false. Setting taobao to "t" then
        // turns it true, whatever email holds.
        if (StringUtils.isEmpty(qq)||StringUtils.isEmpty(wechat)||StringUtils.isEmpty(taobao)) {
            setEnable(false);
        } else setEnable(true);
    }


}
