/*
 * List model for invite withdrawals. Each row uses list_item_invite_withdraw, and no click
 * listener is attached here.
 */
package com.galretix.czqb.module.mine.viewModel;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.ItemListModel;
import com.galretix.czqb.module.mine.dataModel.recive.InviteWithdrawItemRec;

import unnamed.ItemBindingAdapter;

public class InviteWithdrawVM extends ItemListModel<InviteWithdrawItemRec> {
    @Override
    protected void selectView(ItemBindingAdapter adapter, int position, InviteWithdrawItemRec item) {
        adapter.addItemLayout(65, R.layout.list_item_invite_withdraw);
    }
}
