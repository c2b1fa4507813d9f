// Stand-in for com.aspsine.swipetoloadlayout.OnLoadMoreListener (SwipeToLoadLayout, not on Maven Central).
package com.aspsine.swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
