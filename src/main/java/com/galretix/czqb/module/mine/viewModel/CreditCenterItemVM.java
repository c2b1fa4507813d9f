package com.galretix.czqb.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;

/**
 * One credit item of the credit center: its icon, title, tips and the state the server reports
 * ("10" not started, "20" in review, "30" done; "22" identity done but email missing).
 */
public class CreditCenterItemVM extends BaseObservable {
    /**
     * Also returned by getIconId; only getIconFont is bindable, so setIconFont refreshes views
     * that read iconFont and none that read getIconId.
     */
    private int iconFont;
    private String title;
    private String tips;
    private boolean must;
    private String complete;
    private Drawable icon;

    @Bindable
    public int getIconFont() {
        return iconFont;
    }

    public void setIconFont(int iconFont) {
        this.iconFont = iconFont;
        notifyPropertyChanged(51);
    }

    public int getIconId() {
        return iconFont;
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(139);
    }

    @Bindable
    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
        notifyPropertyChanged(137);
    }

    public boolean isMust() {
        return must;
    }

    public void setMust(boolean must) {
        // Not observable: changing it after binding raises no notification.
        this.must = must;
    }

    /** The state as the row shows it. */
    @Bindable
    public String isComplete() {
        // Any code other than "30", "20" and "22", null included, shows the not-done text.
        if ("30".equals(complete)) {
            return "已完成";
        } else if ("20".equals(complete)) {
            return "认证中";
        } else if ("22".equals(complete)) {
            return "待完善";
        }
        return "未完成";
    }

    public void setComplete(String complete) {
        this.complete = complete;
        // Both isComplete and isState derive from complete, so every bound property is refreshed
        // instead of one id.
        notifyChange();
    }

    /** Done: the row is highlighted. */
    public boolean isState() {
        // Only "30" is highlighted; "20" and "22" are not.
        return "30".equals(complete);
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
