/*
 * Builds a horizontal row in code: a label sized to its text, followed by a value view that fills
 * the rest. Each view takes its own text size and colour resource. Both texts can come from XML
 * attributes, but only the value can be changed later.
 */
package com.jalvorix.wireless.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A settings row: a label on the left (app:leftText) and a value on the right (app:rightText,
 * or {@link #setRightText(String)}). Its two text views carry no ids or tags.
 */
public class LeftRightLayout extends LinearLayout {
    private final TextView leftView;
    private final TextView rightView;

    public LeftRightLayout(Context context) {
        this(context, null);
    }

    public LeftRightLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeftRightLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        leftView = new TextView(context);
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        leftView.setTextColor(getResources().getColor(R.color.leftright_left_text));
        rightView = new TextView(context);
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightView.setTextColor(getResources().getColor(R.color.leftright_right_text));
        rightView.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // A zero width with weight 1 gives the value all space left after the label, and END
        // gravity pushes its text to the right edge.
        addView(rightView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LeftRightLayout);
        // An attribute missing from the XML reads as null, which leaves that view without text.
        leftView.setText(a.getString(R.styleable.LeftRightLayout_leftText));
        rightView.setText(a.getString(R.styleable.LeftRightLayout_rightText));
        // The TypedArray is returned to the system pool here and must not be read after this call.
        a.recycle();
    }

    public void setRightText(String text) {
        rightView.setText(text);
    }
}
