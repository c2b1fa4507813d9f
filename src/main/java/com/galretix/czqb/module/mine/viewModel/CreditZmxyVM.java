/*
 * Turns the credit-authorization code isCredit into a button label, a tip text and an enable flag.
 * setIsCredit is the only method here that changes enable. It stores the code, sets enable true
 * only for "10", and notifies bindings so the label, tip and enablement refresh together.
 */
package com.galretix.czqb.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.galretix.czqb.R;
import com.jalvorix.wireless.tools.utils.ContextHolder;

public class CreditZmxyVM extends BaseObservable {
    private String isCredit;
    private String score;
    private boolean enable;
    private String btnStr;
    private String tipsStr;
    private boolean visiable;

    public String getIsCredit() {
        return isCredit;
    }

    public void setIsCredit(String isCredit) {
        this.isCredit = isCredit;
        notifyPropertyChanged(15);
        notifyPropertyChanged(138);
        if ("10".equals(this.isCredit))
            enable = true;
        else enable = false;
        notifyPropertyChanged(45);

    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    @Bindable
    public String getBtnStr() {
        // "10", "20" and "30" map to literal labels for not yet authorized, in progress and
        // authorized. Any other code leaves btnStr as it was, which is null until a known code has
        // been seen.
        switch (isCredit) {
            case "10":
                btnStr = "去授权";
                break;
            case "20":
                btnStr = "授权中";
                break;
            case "30":
                btnStr = "已授权";
                break;
        }
        return btnStr;
    }

    @Bindable
    public String getTipsStr() {
        // Only "10" gets the not-applied tip. Every other code, null included, gets the applied
        // tip.
        if ("10".equals(isCredit)) {
            return ContextHolder.getContext().getString(R.string.zmxy_not_apply_tip);
        } else {
            return ContextHolder.getContext().getString(R.string.zmxy_applied_tip);
        }
    }

    @Bindable
    public boolean isEnable() {
        return enable;
    }

    @Bindable
    public boolean isVisiable() {
        return visiable;
    }

    public void setVisiable(boolean visiable) {
        this.visiable = visiable;
        notifyPropertyChanged(151);
    }
}
