/*
 * Lays one placeholder panel over the XML children, built on the first loading, empty or error
 * state and then reused. setState stores the state that the panel's click listener reads, so a tap
 * reloads only in the empty or error state. While loading, the panel still takes taps but does
 * nothing with them. The content state hides the panel rather than removing it.
 */
package com.jalvorix.wireless.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Holds its content (the children from XML) and lays a placeholder over it while the state is
 * {@link #STATE_LOADING}, {@link #STATE_EMPTY} or {@link #STATE_ERROR}. Tapping the empty or error
 * placeholder calls the reload listener. The placeholder views carry no ids or tags.
 */
public class PlaceholderLayout extends FrameLayout {
    public static final int STATE_CONTENT = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_EMPTY = 2;
    public static final int STATE_ERROR = 3;

    private int state = STATE_CONTENT;
    private OnReloadListener reloadListener;
    private LinearLayout placeholder;
    private ProgressBar progressBar;
    private TextView messageText;

    public interface OnReloadListener {
        void onReload(View view);
    }

    public PlaceholderLayout(Context context) {
        super(context);
    }

    public PlaceholderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PlaceholderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** One of the STATE_ constants; any other value shows the content. */
    public void setState(int state) {
        // The state is stored before the check so the click listener always sees the latest value.
        this.state = state;
        if (state != STATE_LOADING && state != STATE_EMPTY && state != STATE_ERROR) {
            if (placeholder != null) {
                placeholder.setVisibility(GONE);
            }
            return;
        }
        // The panel is built only here, so a layout that stays in the content state never adds the
        // extra views.
        ensurePlaceholder();
        progressBar.setVisibility(state == STATE_LOADING ? VISIBLE : GONE);
        messageText.setText(state == STATE_LOADING ? "加载中…" : state == STATE_EMPTY ? "暂无数据，点击刷新" : "加载失败，点击重试");
        placeholder.setVisibility(VISIBLE);
        // Moving the panel to the end of the child list makes it draw above, and receive touches
        // before, the content children.
        placeholder.bringToFront();
    }

    public void setOnReloadListener(OnReloadListener listener) {
        this.reloadListener = listener;
    }

    private void ensurePlaceholder() {
        if (placeholder != null) {
            return;
        }
        placeholder = new LinearLayout(getContext());
        placeholder.setOrientation(LinearLayout.VERTICAL);
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setBackgroundColor(Color.WHITE);
        // Being clickable, the panel consumes touches so they never reach the content beneath,
        // even while loading.
        placeholder.setClickable(true);
        progressBar = new ProgressBar(getContext());
        messageText = new TextView(getContext());
        messageText.setTextColor(getResources().getColor(R.color.placeholder_text));
        messageText.setGravity(Gravity.CENTER);
        placeholder.addView(progressBar);
        placeholder.addView(messageText);
        placeholder.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The state is read at tap time, so one listener serves every later state.
                if ((state == STATE_EMPTY || state == STATE_ERROR) && reloadListener != null) {
                    reloadListener.onReload(v);
                }
            }
        });
        // Full size in both directions, so the panel covers the whole layout.
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
