/*
 * Backs a suggestion form in which each new idea text updates a character counter and the
 * submit-enabled flag, and each change notifies bound views.
 */
package com.galretix.czqb.module.mine.viewModel;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.jalvorix.wireless.tools.utils.StringUtils;

/**
 * 描述：提交建议
 */
public class SettingsIdeaVM extends BaseObservable {

    private String idea;
    private final int MAX_LEN = 160;
    private final int MIN_LEN = 0;

    private String count = "0/160";
    private boolean enable = false;

    @Bindable
    public String getIdea() {
        return idea;
    }

    public void setIdea(String idea) {
        this.idea = idea;
        // change runs before the idea's own notification and calls idea.length(), so passing null
        // throws NullPointerException.
        change();
        notifyPropertyChanged(54);
    }

    @Bindable
    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
        notifyPropertyChanged(35);
    }

    @Bindable
    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
        notifyPropertyChanged(45);
    }

    private void change() {
        // The integer addition happens before the concatenation, so five characters give "5/160".
        // MAX_LEN only feeds this text and does not cut longer input.
        setCount(idea.length() + MIN_LEN + "/" + MAX_LEN);
        setEnable(!StringUtils.isEmpty(idea));
    }
}
