/*
 * List model for invite records. Each row uses list_item_invite_record, and row clicks go to the
 * listener that getOnItemClickListener returns from ItemListModel.
 */
package com.galretix.czqb.module.mine.viewModel;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.ItemListModel;
import com.galretix.czqb.module.mine.dataModel.recive.InviteRecordItemRec;

import unnamed.ItemBindingAdapter;

public class InviteRecordVM extends ItemListModel<InviteRecordItemRec> {

    @Override
    protected void selectView(ItemBindingAdapter adapter, int position, InviteRecordItemRec item) {
        adapter.addItemLayout(65, R.layout.list_item_invite_record).setItemClickListener(getOnItemClickListener());
    }
}
