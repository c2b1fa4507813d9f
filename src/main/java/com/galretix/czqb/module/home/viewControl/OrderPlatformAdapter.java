package com.galretix.czqb.module.home.viewControl;

import android.widget.TextView;

import com.galretix.czqb.R;
import com.galretix.czqb.module.home.dataModel.OrderPlatform;

import java.util.List;

import unnamed.BaseRecyclerAdapter;
import unnamed.ListViewHolder;

/**
 * The recommended partner platforms shown after a refusal: one row (item_second_repay) per
 * platform with its name.
 */
public class OrderPlatformAdapter extends BaseRecyclerAdapter<OrderPlatform, ListViewHolder> {

    /**
     * The layout must contain a TextView with id tv_name.
     */
    public OrderPlatformAdapter(int layoutResId, List<OrderPlatform> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(ListViewHolder holder, OrderPlatform item) {
        ((TextView) holder.getConvertView().findViewById(R.id.tv_name)).setText(item.getName());
    }
}
