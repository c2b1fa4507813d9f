/*
 * Draws a circular gauge: a ring with a filled centre, a fixed label, a number from setText, and a
 * progress arc that grows clockwise from the top. setProgress animates the arc from a background
 * thread, which raises the shared progress field and asks for a redraw. onDraw turns that field
 * into a sweep angle out of maxProgress.
 */
package com.galretix.czqb.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.galretix.czqb.R;

public class TasksCompletedView extends View {
    private int centerX;
    private int centerY;
    private Paint fillPaint;
    private Paint ringPaint;
    private Paint labelPaint;
    private Paint textPaint;
    private float radius;
    private float strokeWidth;
    private int fillColor;
    private int progressColor;
    private int ringColor;
    private int maxProgress = 100;
    private double progress;
    private float arcRadius;
    private TextView labelView;
    private String text;
    private float textWidth;
    private float textHeight;
    private float labelWidth;
    private String fallbackText;
    private int size;

    public TasksCompletedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initPaints();
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // 第2、3个参数用来设置style来默认属性，但是我们不需要使用
        TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.TasksCompletedView, 0, 0);
        // Attributes are read by position in the TasksCompletedView styleable. Radius comes from 0
        // with a default of 80 and stroke width from 1 with a default of 10. The fill, progress
        // and ring colours come from 3, 4 and 5, each defaulting to opaque white.
        radius = ta.getDimension(0, 80);
        strokeWidth = ta.getDimension(1, 10);
        fillColor = ta.getColor(3, 0xffffffff);
        progressColor = ta.getColor(4, 0xffffffff);
        ringColor = ta.getColor(5, 0xffffffff);
        size = (int) ta.getDimension(1, 150);
        // Centres the arc in the visible ring band: with radius 80 and stroke 10, arcRadius is 85,
        // and a 10 px arc covers 80 to 90.
        arcRadius = radius + strokeWidth / 2;
    }

    private void initPaints() {
        // 边框
        ringPaint = new Paint();
        ringPaint.setAntiAlias(true); // 抗锯齿
        ringPaint.setColor(ringColor);  //设置画笔颜色
        ringPaint.setStyle(Paint.Style.STROKE); //画线
        // Doubled because the fill circle drawn over it hides the inner half of the stroke, which
        // leaves a band as wide as strokeWidth outside radius.
        ringPaint.setStrokeWidth(strokeWidth * 2);    //设置画笔宽度

        // 内圈
        fillPaint = new Paint();
        fillPaint.setAntiAlias(true); // 抗锯齿
        fillPaint.setColor(fillColor); // 设置画笔颜色
        fillPaint.setStyle(Paint.Style.FILL); // 画实心圆

        // 环形进度
        progressPaint = new Paint();
        progressPaint.setAntiAlias(true); // 抗锯齿
        progressPaint.setColor(progressColor); // 设置画笔颜色
        progressPaint.setStyle(Paint.Style.STROKE); // 画线
        progressPaint.setStrokeWidth(strokeWidth); // 设置画笔宽度

        // 数字
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(getResources().getColor(R.color.text_dark));
        textPaint.setTextSize(spToPx(45));

        // 标签
        labelPaint = new Paint();
        labelPaint.setAntiAlias(true);
        labelPaint.setStyle(Paint.Style.FILL);
        labelPaint.setColor(getResources().getColor(R.color.text_grey));
        labelPaint.setTextSize(spToPx(14));

        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Full line height of the number font, used to place the number's baseline and the label
        // above it.
        textHeight = (int) Math.ceil(fm.descent - fm.ascent);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        centerX = getWidth() / 2; //获取圆心的x坐标
        centerY = getHeight() / 2;

        canvas.drawCircle(centerX, centerY, radius, ringPaint); // 画外环
        canvas.drawCircle(centerX, centerY, radius, fillPaint); // 画实心圆

        // 画字符串
        String labelString = "总额度(元)";
        labelWidth = labelPaint.measureText(labelString, 0, labelString.length());
        // The label is lifted half a number line above the centre, then moved 30 px back down.
        canvas.drawText(labelString, centerX - labelWidth / 2, centerY - textHeight / 2 + 30, labelPaint);

        // A missing or empty text is replaced by "0" and stored, so later draws show 0 as well.
        if (text != null && !text.equals("")) {
            textWidth = textPaint.measureText(text, 0, text.length());
            canvas.drawText(text, centerX - textWidth / 2, centerY + textHeight / 2, textPaint);
        } else {
            text = "0";
            textWidth = textPaint.measureText(text, 0, text.length());
            canvas.drawText(text, centerX - textWidth / 2, centerY + textHeight / 2, textPaint);
        }

        // The sweep is 360 × progress / maxProgress degrees, starting from -90, which is the top;
        // progress 50 gives a half circle.
        if (progress > 0) { // 画进度条
            RectF oval = new RectF();
            oval.left = (centerX - arcRadius); // 左上角x
            oval.top = (centerY - arcRadius); // 左上角y
            oval.right = arcRadius * 2 + (centerX - arcRadius); // 左边 + 2 * 半径（宽、高）
            oval.bottom = arcRadius * 2 + (centerY - arcRadius); // 上边 + 2 * 半径（宽、高）
            // 画进度图
            canvas.drawArc(oval, -90, 360 * ((float) progress / maxProgress), false, progressPaint);
        } else {
            if (null == fallbackText || fallbackText.equals("")) {
                fallbackText = "0";
            }
        }
    }

    /**
     * Resets progress and starts a thread that adds 2 every 20 ms until progress passes target,
     * using postInvalidate because the thread runs off the UI thread. The check comes before each
     * step, so a target of 10 stops at 12. A target of 0 or below leaves progress at 0, and no arc
     * is drawn.
     */
    public void setProgress(final double target) {
        progress = 0;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (target == 0){
                        return;
                    }
                    while (progress <= target) {
                        Thread.sleep(20);
                        progress += 2;
                        postInvalidate();
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private Paint progressPaint;
    /**
     * Converts scaled pixels to pixels using the display metrics, truncating toward zero.
     */
    private int spToPx(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }
}
