// Stand-in for com.aspsine.swipetoloadlayout.SwipeToLoadLayout (not on Maven Central): a layout
// whose content (child swipe_target) is pulled down to refresh or pulled up at its end to load
// more. The header (swipe_refresh_header) and footer (swipe_load_more_footer) show while the
// matching state is on.
package com.aspsine.swipetoloadlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Header and footer here are only shown or hidden and never follow the finger or animate, and a
 * load starts once a release passes three touch slops, whereas the library's SwipeToLoadLayout
 * scrolls them with the pull and starts a load once the pull passes its trigger offset, which by
 * default is the header or footer height.
 */
public class SwipeToLoadLayout extends FrameLayout {
    private final int touchSlop;
    private View header;
    private View target;
    private View footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private float downY;
    private boolean dragging;

    public SwipeToLoadLayout(Context context) {
        this(context, null);
    }

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        header = child("swipe_refresh_header");
        target = child("swipe_target");
        footer = child("swipe_load_more_footer");
        place(header, Gravity.TOP);
        place(footer, Gravity.BOTTOM);
        showStates();
    }

    private View child(String idName) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        return id == 0 ? null : findViewById(id);
    }

    private void place(View view, int gravity) {
        if (view != null && view.getLayoutParams() instanceof LayoutParams) {
            ((LayoutParams) view.getLayoutParams()).gravity = gravity;
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        this.refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        this.loadMoreEnabled = enabled;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    /**
     * Turning refresh on (while no load-more runs) shows the header and calls onRefresh.
     */
    public void setRefreshing(boolean refreshing) {
        if (refreshing == this.refreshing || (refreshing && (!refreshEnabled || loadingMore))) {
            return;
        }
        this.refreshing = refreshing;
        showStates();
        // onRefresh runs at once inside this call, while the library calls it only after the
        // header has scrolled into its refreshing place.
        if (refreshing && refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    /**
     * Turning load-more on (while no refresh runs) shows the footer and calls onLoadMore.
     */
    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore == this.loadingMore || (loadingMore && (!loadMoreEnabled || refreshing))) {
            return;
        }
        this.loadingMore = loadingMore;
        showStates();
        if (loadingMore && loadMoreListener != null) {
            loadMoreListener.onLoadMore();
        }
    }

    private void showStates() {
        if (header != null) {
            header.setVisibility(refreshing ? VISIBLE : GONE);
        }
        if (footer != null) {
            footer.setVisibility(loadingMore ? VISIBLE : GONE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                dragging = !refreshing && !loadingMore && Math.abs(dy) > touchSlop
                        && (dy > 0 ? canRefresh() : canLoadMore());
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                return true;
            case MotionEvent.ACTION_UP:
                // A pull longer than a few touch slops, in a direction the content allows,
                // starts the matching load.
                float dragY = ev.getY() - downY;
                if (dragY > 3 * touchSlop && canRefresh()) {
                    setRefreshing(true);
                } else if (dragY < -3 * touchSlop && canLoadMore()) {
                    setLoadingMore(true);
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private boolean canRefresh() {
        return refreshEnabled && (target == null || !target.canScrollVertically(-1));
    }

    private boolean canLoadMore() {
        return loadMoreEnabled && (target == null || !target.canScrollVertically(1));
    }
}
