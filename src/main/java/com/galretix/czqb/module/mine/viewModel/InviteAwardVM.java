/*
 * List model for invite awards. Every row uses list_item_invite_award whatever its view type, and
 * no click listener is attached here.
 */
package com.galretix.czqb.module.mine.viewModel;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.ItemListModel;
import com.galretix.czqb.module.mine.dataModel.recive.InviteAwardItemRec;

import unnamed.ItemBindingAdapter;

public class InviteAwardVM extends ItemListModel<InviteAwardItemRec> {

    @Override
    protected void selectView(ItemBindingAdapter adapter, int viewType, InviteAwardItemRec item) {
        adapter.addItemLayout(65, R.layout.list_item_invite_award);
    }
}
