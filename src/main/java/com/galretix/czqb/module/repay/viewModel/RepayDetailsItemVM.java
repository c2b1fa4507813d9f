/*
 * List model for LoanProgressVM items: every item, whatever its index, binds to variable 65 with
 * the list_item_home_progress layout.
 */
package com.galretix.czqb.module.repay.viewModel;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.ItemListModel;

import unnamed.ItemBindingAdapter;

public class RepayDetailsItemVM extends ItemListModel<LoanProgressVM> {
    @Override
    protected void selectView(ItemBindingAdapter itemBinding, int index, LoanProgressVM item) {
        itemBinding.set(65, R.layout.list_item_home_progress);
    }
}
