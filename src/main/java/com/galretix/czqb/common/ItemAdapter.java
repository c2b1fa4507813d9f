/*
 * Adds an item-to-position lookup and a public, position-based click listener to the list adapter.
 */
package com.galretix.czqb.common;

import java.util.List;

import unnamed.BaseListAdapter;
import unnamed.ListViewHolder;

public abstract class ItemAdapter<T, K extends ListViewHolder> extends BaseListAdapter<T, K>{

    public ItemAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public ItemAdapter(List<T> data) {
        super(data);
    }

    /**
     * Yields -1 for a null item, a null or empty list, or an absent item; indexOf matches by
     * equals, so a duplicate item maps to its first position.
     */
    public int getItemPosition(T data){
        return data != null && mData != null && !mData.isEmpty() ? mData.indexOf(data) : -1;
    }

    public interface ItemClickListener{
        void onItemClick(int position);
    }

    public ItemClickListener onItemClickListener;

    public void setOnItemClickListener(ItemClickListener listener){
        onItemClickListener = listener;
    }
}
