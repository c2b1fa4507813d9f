/*
 * Holds the data of the Mine page on top of ItemListModel with MineItemVM rows. Phone and
 * invitation code are bindable and notify when set; the profit rate is a plain field. selectView
 * gives every row the same item_mine layout and passes clicks to the list model's item click
 * listener.
 */
package com.galretix.czqb.module.mine.viewModel;

import android.databinding.Bindable;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.ItemListModel;

import unnamed.ItemBindingAdapter;

/**
 * The Mine page: the masked phone, the invitation code, the invite profit rate and the menu rows.
 */
public class MineVM extends ItemListModel<MineItemVM> {
    private String phone;
    private String invitationCode;
    private String profitRate;

    @Bindable
    public String getPhone() {
        return phone;
    }

    /**
     * The value is stored first and then notified, so bound views read the new phone.
     */
    public void setPhone(String phone) {
        this.phone = phone;
        notifyPropertyChanged(90);
    }

    @Bindable
    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
        notifyPropertyChanged(58);
    }

    public String getProfitRate() {
        return profitRate;
    }

    /**
     * Raises no change notification.
     */
    public void setProfitRate(String profitRate) {
        this.profitRate = profitRate;
    }

    @Override
    protected void selectView(ItemBindingAdapter adapter, int position, MineItemVM item) {
        // Position and item are not used, so all rows share one layout and one click listener.
        adapter.setLayout(65, R.layout.item_mine).setItemClickListener(getOnItemClickListener());
    }
}
