/*
 * Bindable list model: subclasses fill the observable items and choose each row's layout in
 * selectView, which the itemView callback calls for each position.
 */
package com.galretix.czqb.common.ui;

import android.databinding.BaseObservable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.galretix.czqb.R;
import com.jalvorix.wireless.tools.utils.ContextHolder;

import unnamed.ItemBindingAdapter;
import unnamed.ItemView;

public abstract class ItemListModel<T> extends BaseObservable {
    public boolean clipToPadding = true;

    public int type = 0;

    public final ObservableList<T> items = new ObservableArrayList<>();
    /**
     * viewTypeCount returns 0 here, leaving the per-item choice entirely to selectView.
     */
    public final ItemView<T> itemView = new ItemView<T>() {

        @Override
        public void select(ItemBindingAdapter adapter, int position, T item) {
            selectView(adapter, position, item);
        }

        @Override
        public int viewTypeCount() {
            return 0;
        }
    };


    /**
     * Subclasses read this through getOnItemClickListener.
     */
    private ItemBindingAdapter.ItemClickListener onItemClickListener;

    protected ItemBindingAdapter.ItemClickListener getOnItemClickListener(){
        return onItemClickListener;
    }

    abstract protected void selectView(ItemBindingAdapter adapter, int position, T item);

    public void setOnItemClickListener(ItemBindingAdapter.ItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Top padding is 0 while clipToPadding is true; otherwise it is the x20 dimension from the app
     * context's resources.
     */
    public float getPaddingTop(){
        return clipToPadding ? 0 : ContextHolder.getContext().getResources().getDimension(R.dimen.x20);
    }
}
