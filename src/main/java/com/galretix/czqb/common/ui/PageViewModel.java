/*
 * Groups the bindable state that a paged list screen shares between its view and its logic in
 * observable fields, so bound views update when a field is set.
 */
package com.galretix.czqb.common.ui;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.View;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.galretix.czqb.common.DataLoader;
import com.galretix.czqb.common.SwipeLoadListener;
import com.jalvorix.wireless.network.entity.PageMo;
import com.jalvorix.wireless.views.PlaceholderLayout;

import unnamed.BaseListAdapter;

public abstract class PageViewModel {
    public ObservableField<ItemListModel> itemModel = new ObservableField<>();
    public ObservableField<BaseListAdapter> adapter = new ObservableField<>();
    public ObservableField<SwipeLoadListener> swipeListener = new ObservableField<>();
    public DataLoader dataLoader;
    public PageMo page = new PageMo();
    public ObservableField<Boolean> loading = new ObservableField<>(false);
    /**
     * The empty view starts invisible rather than gone, so it keeps its space in the layout.
     */
    public ObservableInt emptyVisibility = new ObservableInt(View.INVISIBLE);
    public PlaceholderLayout.OnReloadListener placeholderListener;
    /**
     * Not observable, so setting it does not notify bound views.
     */
    private SwipeToLoadLayout swipeLayout;

    public SwipeToLoadLayout getSwipeLayout(){
        return swipeLayout;
    }

    public void setSwipeLayout(SwipeToLoadLayout swipeLayout){
        this.swipeLayout = swipeLayout;
    }
}
