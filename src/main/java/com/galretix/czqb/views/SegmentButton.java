/*
 * Builds a two-part toggle from an inflated layout, with exactly one side, left or right, selected
 * at a time. Clicks on either half go through onClick to setSegmentButton. That method sets the
 * selected state of the chosen half's container, text and icon, and clears the other half. It then
 * records the choice and tells the listener.
 */
package com.galretix.czqb.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galretix.czqb.R;

public class SegmentButton extends LinearLayout implements View.OnClickListener{

    private RelativeLayout useLayout;
    private RelativeLayout historyLayout;
    private TextView leftText;
    private TextView rightText;
    private ImageView useIcon;
    private ImageView historyIcon;

    private OnSegmentSelectedListener segmentListener;
    /**
     * True when the left half is selected; only setSegmentButton sets it.
     */
    private boolean useSelected;

    public boolean isUseSelected() {
        return useSelected;
    }

    public OnSegmentSelectedListener getOnSegmentSelectedListener() {
        return segmentListener;
    }

    public void setOnSegmentSelectedListener(OnSegmentSelectedListener segmentListener) {
        this.segmentListener = segmentListener;
    }

    public SegmentButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        View.inflate(context, R.layout.segment, this);
        this.useLayout = (RelativeLayout) findViewById(R.id.rl_use);
        this.historyLayout = (RelativeLayout) findViewById(R.id.rl_history);
        this.useIcon = (ImageView) findViewById(R.id.iv_use);
        this.historyIcon = (ImageView) findViewById(R.id.iv_history);
        this.leftText = (TextView) findViewById(R.id.tv_left);
        this.rightText = (TextView) findViewById(R.id.tv_right);
        // The left and right captions are read by index, 0 and 1, from the SegmentButton
        // styleable, so its attribute order decides which caption goes where. The array is
        // recycled once both captions are read.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SegmentButton);
        String leftStr = array.getString(0);
        String rightStr = array.getString(1);
        array.recycle();
        leftText.setText(leftStr);
        rightText.setText(rightStr);
        this.useLayout.setOnClickListener(this);
        this.historyLayout.setOnClickListener(this);
        // This runs before any listener can be set, so the starting left selection is never
        // reported.
        setSegmentButton(true);
    }

    /**
     * Notifies the listener on every call, even when the chosen side is already selected.
     */
    public void setSegmentButton(boolean isLeft) {
        if (isLeft) {
            useLayout.setSelected(true);
            leftText.setSelected(true);
            useIcon.setSelected(true);
            historyLayout.setSelected(false);
            rightText.setSelected(false);
            historyIcon.setSelected(false);
        } else {
            historyLayout.setSelected(true);
            rightText.setSelected(true);
            historyIcon.setSelected(true);
            useLayout.setSelected(false);
            leftText.setSelected(false);
            useIcon.setSelected(false);
        }
        this.useSelected = isLeft;
        if (segmentListener != null)
            segmentListener.onSegmentSelected(isLeft);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_use) {
            setSegmentButton(true);
        } else if (v.getId() == R.id.rl_history) {
            setSegmentButton(false);
        }
    }

}
