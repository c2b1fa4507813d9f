/*
 * Provides an image view the user can drag around the screen within set bounds, which then docks
 * to an edge on release. onTouchEvent moves the view with layout() on each move event. On release
 * it decides whether the gesture was a tap or a long press, and computes a docking offset in
 * translateX or translateY from dockMode. That offset either drives a TranslateAnimation whose end
 * listener lays the view out at the edge, or is used at once by snapToDock. The setters return
 * this, so they can be chained.
 */
package com.galretix.czqb.views;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public class DragImageView extends AppCompatImageView {

    private static final String TAG = DragImageView.class.getSimpleName();
    /**
     * Touch point of the last ACTION_DOWN in the view's own coordinates; it is kept for the whole
     * gesture, as the move case explains.
     */
    private int downX;
    private int downY;
    /**
     * Set once a move goes more than 2 px from the down point; it then blocks the tap and
     * long-press checks on release.
     */
    private boolean moved;
    /**
     * Docking offsets computed on release; each mode writes only one axis, so the other axis keeps
     * its value from an earlier gesture.
     */
    private int translateX;
    private int translateY;
    /**
     * 0 docks to the nearer of left or right, 1 to the nearer of top or bottom, and 2 to 5 always
     * to left, right, top or bottom; any other value skips docking.
     */
    private int dockMode;
    private boolean autoDock;
    private long downTime;
    private long animDuration = 500;
    private int screenWidth;
    private int screenHeight;
    private int leftBound;
    private int rightMargin;
    private int bottomMargin;
    private int topBound;
    private OnTapListener tapListener;
    private OnLongPressListener longPressListener;

    public DragImageView(Context context) {
        this(context, null);
    }

    public DragImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    public interface OnTapListener {
        void onTap();
    }

    public interface OnLongPressListener {
        void onLongPress();
    }

    /***
     * 自动贴边设置
     */
    public DragImageView setAutoDock(boolean autoDock) {
        this.autoDock = autoDock;
        return this;
    }

    public DragImageView setAnimDuration(long animDuration) {
        this.animDuration = animDuration;
        return this;
    }

    public DragImageView setDockMode(int mode) {
        this.dockMode = mode;
        return this;
    }

    /**
     * right and bottom are stored as margins in from the screen edges, not as coordinates:
     * setDockBounds(0, 100, 0, 0) on a screen 1080 px wide lets the view move between x 0 and
     * 1080, and below y 100.
     */
    public DragImageView setDockBounds(int left, int top, int right, int bottom) {
        this.leftBound = left;
        this.topBound = top;
        this.rightMargin = right;
        this.bottomMargin = bottom;
        return this;
    }

    public DragImageView setOnTapListener(OnTapListener tapListener) {
        this.tapListener = tapListener;
        return this;
    }

    public DragImageView setOnLongPressListener(OnLongPressListener longPressListener) {
        this.longPressListener = longPressListener;
        return this;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getX();
                downY = (int) event.getY();
                downTime = System.currentTimeMillis();
                moved = false;
                break;
            // getX and getY are relative to the view, and the view follows the finger, so dx is
            // the drift since the last layout. With the view at left 100 and grabbed at x 20, a
            // finger at view x 30 gives dx 10. The view moves to left 110, and the finger is back
            // at view x 20.
            case MotionEvent.ACTION_MOVE:
                // 移动
                int dx = x - downX;
                int dy = y - downY;
                // 更新left top right bottom
                int l = getLeft() + dx;
                int t = getTop() + dy;
                int r = getRight() + dx;
                int b = getBottom() + dy;
                // 移动中进行边界处理，更新l t r b
                if (getLeft() + dx < leftBound) {
                    l = leftBound;
                    r = leftBound + getWidth();
                }
                if (getTop() + dy < topBound) {
                    t = topBound;
                    b = topBound + getHeight();
                }
                if (getRight() + dx > screenWidth - rightMargin) {
                    l = screenWidth - rightMargin - getWidth();
                    r = screenWidth - rightMargin;
                }
                if (getBottom() + dy > screenHeight - bottomMargin) {
                    t = screenHeight - bottomMargin - getHeight();
                    b = screenHeight - bottomMargin;
                }
                // Each axis is clamped on its own. The right and bottom checks run after the left
                // and top ones, so if the view is larger than the allowed area, the right or
                // bottom limit wins.
                layout(l, t, r, b);
                if (Math.abs(x - downX) > 2 || Math.abs(y - downY) > 2) {
                    // 只有位置发生大于2的变化时才认为移动了，避免用户点击时的移动干扰
                    moved = true;
                }
                break;
            // A tap needs the release to be within 2 px of the down point, with no earlier move
            // past 2 px. If the press was held longer than 1000 ms, it counts as a long press
            // instead.
            case MotionEvent.ACTION_UP:
                // 判定为点击事件
                if (Math.abs(x - downX) < 2 && Math.abs(y - downY) < 2 && !moved) {
                    if (System.currentTimeMillis() - downTime > 1000) {
                        // 长按
                        longPressListener.onLongPress();
                    } else {
                        tapListener.onTap();
                    }
                }
                // 布局贴边
                switch (dockMode) {
                    // Compares the view's centre x, which is right minus half the width, with half
                    // the screen width. On a 1080 px screen, a view at left 300 with width 100 has
                    // centre 350, which is at most 540, so translateX becomes leftBound minus 300,
                    // a shift to the left.
                    case 0:
                        // 自动贴左右边
                        if (getRight() - (getRight() - getLeft()) / 2 <= screenWidth / 2) {
                            // left
                            translateX = -(getLeft() - leftBound);
                        } else {
                            // right
                            translateX = screenWidth - rightMargin - getRight();
                        }
                        break;
                    case 1:
                        // 自动贴上下边
                        if (getBottom() - (getBottom() - getTop()) / 2 <= screenHeight / 2) {
                            // top
                            translateY = -(getTop() - topBound);
                        } else {
                            // bottom
                            translateY = screenHeight - bottomMargin - getBottom();
                        }
                        break;
                    case 2:
                        // left
                        translateX = -(getLeft() - leftBound);
                        break;
                    case 3:
                        // right
                        translateX = screenWidth - rightMargin - getRight();
                        break;
                    case 4:
                        // top
                        translateY = -(getTop() - topBound);
                        break;
                    case 5:
                        // bottom
                        translateY = screenHeight - bottomMargin - getBottom();
                        break;
                }
                // With autoDock the view slides over animDuration ms and is laid out at the end;
                // without it, the view jumps to the edge at once.
                if (autoDock) {
                    animateToEdge();
                } else {
                    snapToDock();
                }
                break;
        }
        return true;
    }

    /**
     * A TranslateAnimation shifts only where the view is drawn, not its layout position. fillAfter
     * keeps it drawn at the edge until the end listener clears the animation and snapToDock moves
     * the real bounds. Clearing first stops the offset from being drawn on top of the new
     * position.
     */
    private void animateToEdge() {
        TranslateAnimation translate = new TranslateAnimation(0, translateX, 0, translateY);
        translate.setDuration(animDuration);
        translate.setFillAfter(true);
        translate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                clearAnimation();
                snapToDock();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        startAnimation(translate);
    }

    /**
     * Lays the view out flush against the chosen edge, keeping its current size. In modes 0 and 1
     * the side follows the sign of translateX or translateY from the release, and zero counts as
     * right or bottom.
     */
    private void snapToDock() {
        switch (dockMode) {
            case 0:
                if (translateX >= 0) {
                    // right
                    layout(screenWidth - getWidth() - rightMargin, getTop(),
                            screenWidth - rightMargin, getBottom());
                } else {
                    // left
                    layout(leftBound, getTop(),
                            leftBound + getWidth(), getBottom());
                }
                break;
            case 1:
                if (translateY >= 0) {
                    // bottom
                    layout(getLeft(), screenHeight - bottomMargin - getHeight(),
                            getRight(), screenHeight - bottomMargin);
                } else {
                    // top
                    layout(getLeft(), topBound,
                            getRight(), topBound + getHeight());
                }
                break;
            case 2:
                // left
                layout(leftBound, getTop(),
                        leftBound + getWidth(), getBottom());
                break;
            case 3:
                // right
                layout(screenWidth - rightMargin - getWidth(), getTop(),
                        screenWidth - rightMargin, getBottom());
                break;
            case 4:
                // top
                layout(getLeft(), topBound,
                        getRight(), topBound + getHeight());
                break;
            case 5:
                // bottom
                layout(getLeft(), screenHeight - bottomMargin - getHeight(),
                        getRight(), screenHeight - bottomMargin);
                break;
        }
    }
}
