/*
 * Holds one borrowing-record row for data binding. Setters turn raw input into display text and
 * notify bound views, and getters hand the stored strings back to the layout. Money and
 * minute-formatted time are converted on the way in, so getMoney and getTime return display text
 * rather than the raw input. A private helper maps status codes to a color through setStatusColor.
 */
package com.galretix.czqb.module.mine.viewModel;

import android.content.res.Resources;
import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.galretix.czqb.R;
import com.jalvorix.wireless.tools.utils.ContextHolder;
import com.jalvorix.wireless.tools.utils.DateUtil;
import com.jalvorix.wireless.tools.utils.MoneyFormatUtils;

/**
 * 描述：借款记录的item
 */
public class LendRecordItemVM extends BaseObservable {

    private String id;

    private String money;
    private String status;
    private String time;
    private String statuStr;
    /**
     * Read from the app resources as each instance is created, so ContextHolder must already hold
     * a context before any item is built.
     */
    private int statusColor = ContextHolder.getContext().getResources().getColor(R.color.app_color_secondary);

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Bindable
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        // Stores the localized text, not the raw amount: the amount is formatted with
        // formatAmountPlain and then placed into the lendrecord_item_money string.
        this.money = ContextHolder.getContext().getString(R.string.lendrecord_item_money, MoneyFormatUtils.formatAmountPlain((Object) money));
        notifyPropertyChanged(78);
    }

    @Bindable
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        // Unlike the other setters, this one sends no change notification, so bound views keep the
        // old status until something else refreshes them.
        this.status = status;
    }

    @Bindable
    public String getTime() {
        return time;
    }

    public void setTime(int time) {
        // The int is boxed and formatted with DateUtil's MINUTE pattern, while the String overload
        // below stores its text unchanged.
        this.time = DateUtil.format(DateUtil.Format.MINUTE, Integer.valueOf(time));
        notifyPropertyChanged(135);
    }
    public void setTime(String time) {
        this.time = time;
        notifyPropertyChanged(135);
    }

    @Bindable
    public String getStatuStr() {
        return statuStr;
    }

    public void setStatuStr(String statuStr) {
        this.statuStr = statuStr;
        this.notifyPropertyChanged(128);
    }

    @Bindable
    public int getStatusColor() {
        return statusColor;
    }

    public void setStatusColor(int statusColor) {
        this.statusColor = statusColor;
        this.notifyPropertyChanged(130);
    }
    private void getColor(){
        Resources resource = ContextHolder.getContext().getResources();
        // A switch on a String throws NullPointerException when status is null, so setStatus must
        // have run first.
        switch (status){
            case "10":
                setStatusColor(resource.getColor(R.color.app_color_secondary));
                break;
            case "20":
                // Code "20" keeps the current color, unlike the default branch, which resets it to
                // the secondary color.
                break;
            case "21":
                setStatusColor(resource.getColor(R.color.red_btn));
                break;
            case "22":
                setStatusColor(resource.getColor(R.color.app_color_secondary));
                break;
            case "26":
                setStatusColor(resource.getColor(R.color.app_color_secondary));
                break;
            case "27":
                setStatusColor(resource.getColor(R.color.red_btn));
                break;
            case "30":
                setStatusColor(resource.getColor(R.color.home_tag_color));
                break;
            case "40":
                setStatusColor(resource.getColor(R.color.text_grey));
                break;
            case "50":
                setStatusColor(resource.getColor(R.color.home_tag_color));
                break;
            default:
                setStatusColor(resource.getColor(R.color.app_color_secondary));
        }
    }
}
