// Stand-in for com.aspsine.swipetoloadlayout.OnRefreshListener (SwipeToLoadLayout, not on Maven Central).
package com.aspsine.swipetoloadlayout;

public interface OnRefreshListener {
    void onRefresh();
}
