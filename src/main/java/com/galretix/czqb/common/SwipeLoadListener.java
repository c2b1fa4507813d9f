package com.galretix.czqb.common;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * Adapts the swipe layout's two callbacks to named methods: onRefresh maps to refresh and
 * onLoadMore maps to loadMore.
 */
public abstract class SwipeLoadListener implements com.aspsine.swipetoloadlayout.OnRefreshListener, com.aspsine.swipetoloadlayout.OnLoadMoreListener{
    @Override
    public void onRefresh() {
        refresh();
    }

    @Override
    public void onLoadMore() {
        loadMore();
    }

    public abstract void bindLayout(SwipeToLoadLayout swipeToLoadLayout);

    public abstract void loadMore();
    public abstract void refresh();
}
