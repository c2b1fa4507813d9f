/*
 * Lays out children left to right in rows, honouring each child's margins, and starts a new row
 * when a child would pass the right padding. onMeasure measures every child and walks them to find
 * the content size, then resolves that against the parent's spec. onLayout repeats the same walk
 * over the measured width to place the children, so the two walks must keep the same rules or
 * children land outside the measured area. GONE children are skipped in both walks and take no
 * space.
 */
package com.galretix.czqb.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

public class FlowLayout extends ViewGroup {

    private static final String TAG = "FlowLayout";

    /**
     * Returning MarginLayoutParams here and in generateDefaultLayoutParams is what lets the casts
     * in onMeasure and onLayout read margins.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return createMarginLayoutParams(attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            // Children are measured before the walk because the walk reads their measured sizes;
            // measureChild ignores margins, so the walk adds them itself.
            measureChild(childView, widthMeasureSpec, heightMeasureSpec);
        }
        //获取当前设置的测量模式
        int sizeWidth = 0, sizeHeight = 0;
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        int widthSpecSize = 0;//可用的最大宽度
        if (modeWidth == MeasureSpec.UNSPECIFIED) {//宽度不受限制时给一个足够大的值
            widthSpecSize = Integer.MAX_VALUE;
        } else {
            widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
        }
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);

        //循环遍历子View计算所需的宽高
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int lineMaxHeight = 0;//维护每一行最大的高度，作为计算下一行view开始top的位置
        for (int index = 0; index < childCount; index++) {
            View childView = getChildAt(index);
            if(childView.getVisibility() == View.GONE){//如果当前view的可见状态为隐藏，那么就不进行处理了，就不占位
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) childView.getLayoutParams();
            //获取view的测量的宽度和高度，如果有了Margin，那么还需要计算Margin的值
            int childViewMeasuredWidth = childView.getMeasuredWidth();
            int childViewMeasuredHeight = childView.getMeasuredHeight();
            Log.d(TAG, "onLayout() childViewMeasuredWidth=" +
                    childViewMeasuredWidth + ", childViewMeasuredHeight=" +
                    childViewMeasuredHeight);
            //当前view加上左右Margin后占据的实际宽度
            int realWidth = childViewMeasuredWidth + lp.leftMargin + lp.rightMargin;
            //当已经分配的宽度 加上 当前view占据的宽度  超出所有宽度，那么换行
            if(left + realWidth > widthSpecSize - getPaddingRight()){
                //换行
                left = getPaddingLeft();//left更新为换行后的位置
                top += lineMaxHeight;
            }
            //left移到下一个view的起点
            left += realWidth;
            //计算实际占据的高度
            int realHeight = childViewMeasuredHeight + lp.topMargin;
            // Row height includes the top and bottom margins. sizeHeight is rewritten for every
            // visible child, so it ends as the bottom of the last row plus the bottom padding.
            lineMaxHeight = Math.max(lineMaxHeight, realHeight + lp.bottomMargin);
            sizeWidth = Math.max(sizeWidth, left + getPaddingRight());
            sizeHeight = top + lineMaxHeight + getPaddingBottom();
        }
        // With no visible children both content sizes stay 0, so only an EXACTLY spec gives the
        // view a size.
        setMeasuredDimension(resolveSize(modeWidth, widthSpecSize, sizeWidth),
                resolveSize(modeHeight, heightSpecSize, sizeHeight));
    }

    /**
     * Picks the final size from the spec mode. EXACTLY uses the spec size. AT_MOST takes the
     * smaller of spec and content, so a 500 px limit with 320 px of content gives 320. UNSPECIFIED
     * takes the content size, which also covers the Integer.MAX_VALUE width set above.
     */
    public int resolveSize(int mode, int sepcSize, int wrapSize) {
        int result = sepcSize;
        if (MeasureSpec.EXACTLY == mode) {
            result = sepcSize;
        } else if (MeasureSpec.AT_MOST == mode) {
            result = Math.min(sepcSize, wrapSize);
        } else {
            result = wrapSize;
        }
        return result;
    }

    public MarginLayoutParams createMarginLayoutParams(AttributeSet attributeSet) {
        return new MarginLayoutParams(getContext(), attributeSet);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // left and top mark the outer corner of the next free slot, before the child's margins are
        // added.
        int left = getPaddingLeft() + 0;//每个view的左边界
        int top = getPaddingTop() + 0;//每个view的上边界
        int maxHeight = 0;//每一行的最大高度，下次换行时使用
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        Log.d(TAG, "onLayout() measuredWidth=" + measuredWidth + ", measuredHeight=" + measuredHeight);
        int childCount = getChildCount();
        for (int index = 0; index < childCount; index++) {
            View childView = getChildAt(index);
            if (childView.getVisibility() == View.GONE) {//如果当前view的可见状态为隐藏，那么就不进行处理了，就不占位
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) childView.getLayoutParams();
            //获取view的测量的宽度和高度，如果有了Margin，那么还需要计算Margin的值
            int childViewMeasuredWidth = childView.getMeasuredWidth();
            int childViewMeasuredHeight = childView.getMeasuredHeight();
            Log.d(TAG, "onLayout() childViewMeasuredWidth=" + childViewMeasuredWidth + ", childViewMeasuredHeight=" + childViewMeasuredHeight);
            //当前view加上左右Margin后占据的实际宽度
            int realWidth = lp.leftMargin + childViewMeasuredWidth + lp.rightMargin;
            //当已经分配的宽度 加上 当前view占据的宽度  超出所有宽度，那么换行
            if (left + realWidth > measuredWidth - getPaddingRight()) {
                //换行
                left = getPaddingLeft();//left更新为换行后的位置
                top += maxHeight;
            }
            //当前childView的左边界
            int childViewLeft = left + lp.leftMargin;
            //当前childView的上边界
            int childViewTop = top + lp.topMargin;
            // A child of width 100 with 5 px margins, reached at left 10, is placed from 15 to
            // 115, and the next child's slot starts at 120.
            childView.layout(childViewLeft, childViewTop,
                    childViewLeft + childViewMeasuredWidth, childViewTop + childViewMeasuredHeight);
            left += realWidth;
            maxHeight = Math.max(maxHeight, lp.topMargin + childViewMeasuredHeight + lp.bottomMargin);
        }
    }
}
