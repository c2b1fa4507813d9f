/*
 * Draws one dashed line from the view's top-left corner, either horizontally or vertically. The
 * color and the orientation come from XML attributes, which are read once at construction. The
 * color defaults to black and the orientation defaults to 0.
 */
package com.jalvorix.wireless.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class DashedLine extends View {

    private int color;
    private int orientation;

    public DashedLine(Context context, final AttributeSet attrs) {
        super(context, attrs);

        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DashedLine);
        color = a.getColor(R.styleable.DashedLine_dashedLineColor, Color.BLACK);
        orientation = a.getInt(R.styleable.DashedLine_dashedLineOrientation, 0);
        a.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);// 不填充
        paint.setColor(color);// 线的颜色
        paint.setStrokeWidth(5);// 线宽
        Path path = new Path();// 第一条线
        path.moveTo(0, 0);
        // Orientation 0 draws horizontally and 1 draws vertically. Any other value leaves the path
        // as a bare moveTo, so nothing is drawn.
        if (orientation == 0) {
            path.lineTo(900, 0);

        } else if (orientation == 1) {
            path.lineTo(0, 900);
        }
        // The intervals give 4 px of dash, then 4 px of gap. The phase of 4 starts the pattern one
        // interval in.
        paint.setPathEffect(new DashPathEffect(new float[] {4, 4, 4, 4}, 4));// 虚线
        canvas.drawPath(path, paint);
    }

}
