package com.galretix.czqb.common;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/**
 * Adapts the swipe layout's two callbacks to named methods: a maps to refresh and b maps to
 * loadMore.
 */
public abstract class SwipeLoadListener implements com.aspsine.swipetoloadlayout.b, com.aspsine.swipetoloadlayout.c{
    @Override
    public void a() {
        refresh();
    }

    @Override
    public void b() {
        loadMore();
    }

    public abstract void bindLayout(SwipeToLoadLayout swipeToLoadLayout);

    public abstract void loadMore();
    public abstract void refresh();
}
