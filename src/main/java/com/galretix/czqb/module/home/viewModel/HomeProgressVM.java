package com.galretix.czqb.module.home.viewModel;

import com.galretix.czqb.R;
import com.galretix.czqb.common.ui.ItemListModel;
import com.galretix.czqb.module.repay.viewModel.LoanProgressVM;

import unnamed.ItemBindingAdapter;

/**
 * The progress timeline of the current loan on the home page: one list_item_home_progress row per
 * node; a row click goes to the listener the controller set.
 */
public class HomeProgressVM extends ItemListModel<LoanProgressVM> {
    @Override
    protected void selectView(ItemBindingAdapter adapter, int position, LoanProgressVM item) {
        // Every row uses the same layout whatever its position or item. The listener is set again
        // on each bind, so a listener set later applies from the next bind.
        adapter.set(65, R.layout.list_item_home_progress).setOnItemClickListener(getOnItemClickListener());
    }
}
