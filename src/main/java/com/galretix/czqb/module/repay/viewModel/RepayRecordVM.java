/*
 * List model for RepayRecordItemVM items: every item binds to variable 65 with the
 * list_item_repay_record layout and gets the listener returned by getOnItemClickListener.
 */
package com.galretix.czqb.module.repay.viewModel;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.ItemListModel;

import unnamed.ItemBindingAdapter;

public class RepayRecordVM extends ItemListModel<RepayRecordItemVM> {
    @Override
    protected void selectView(ItemBindingAdapter itemBinding, int index, RepayRecordItemVM item) {
        itemBinding.set(65, R.layout.list_item_repay_record).setOnItemClickListener(getOnItemClickListener());
    }

}
