/*
 * Wraps an EditText that must be the first child, and adds a floating label over it. The label
 * appears shrunk, half transparent and shifted up once text is entered, and it hides again when
 * the field is emptied. The label's text, color and duration come from attributes read by the
 * constructors. onFinishInflate builds the label after the XML children exist and records the
 * EditText's top margin as the shift distance. The watcher animates only when the text changes
 * between empty and non-empty, and it forwards every change to an optional listener.
 */
package com.jalvorix.wireless.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.support.v4.view.ViewCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

public class ExplainEditField extends FrameLayout {
    private EditText editText;
    private InputTextWatcherListener inputTextWatcherListener;
    /**
     * This flag tracks whether the label is shown, so the label animates only on a change between
     * empty and non-empty, not on every keystroke.
     */
    private boolean hasText = false;
    private TextView labelView;
    /**
     * It holds −1 until onFinishInflate copies the EditText's top margin into it.
     */
    private int labelMarginTop = -1;    //label在上下移动时所需的上下偏移量
    private String labelText;    //显示的文本
    private int labelDuration;    //上下移动所需时间
    private int labelColor;    //显示文本的颜色

    /**
     * This constructor skips initAttributes, so the duration and color stay 0 and the label text
     * stays null.
     */
    public ExplainEditField(Context context) {
        super(context);
    }

    public ExplainEditField(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    public ExplainEditField(Context context, AttributeSet attrs,
                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * The duration defaults to 400 ms and the color to white. If reading the attributes throws,
     * the fields keep whatever values they had.
     */
    protected void initAttributes(Context context, AttributeSet attrs) {
        try {
            TypedArray a = context.obtainStyledAttributes(attrs,
                    R.styleable.ExplainEditField);
            labelDuration = a.getInteger(
                    R.styleable.ExplainEditField_labelDuration, 400);
            labelColor = a
                    .getColor(R.styleable.ExplainEditField_labelColor, Color.WHITE);
            labelText = a.getString(R.styleable.ExplainEditField_labelTxt);
            a.recycle();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * This also assigns labelView, which onFinishInflate and the watcher use afterwards.
     */
    private TextView createLabel() {
        labelView = new TextView(getContext());
        labelView.setText(labelText);
        labelView.setTextColor(labelColor);

        return labelView;
    }

    /**
     * Returns the first child if it is an EditText, otherwise null.
     */
    private EditText findEditText() {
        EditText editText = null;

        if (getChildCount() > 0 && getChildAt(0) instanceof EditText) {
            editText = (EditText) (getChildAt(0));
        }

        return editText;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Without an EditText as the first child, no label or watcher is set up.
        editText = findEditText();
        if (editText == null) {
            return;
        }

        editText.addTextChangedListener(new TextChangeWatcher());
        // The label is added after the EditText, so the FrameLayout draws it on top, at the
        // top-left.
        addView(createLabel());

        // With the pivot at the top-left, scaling keeps the label anchored at that corner. Scale 0
        // and alpha 0 keep it hidden until text appears.
        ViewCompat.setPivotX(labelView, 0);
        ViewCompat.setPivotY(labelView, 0);
        ViewCompat.setScaleX(labelView, 0);
        ViewCompat.setScaleY(labelView, 0);
        ViewCompat.setAlpha(labelView, 0);

        ViewGroup.LayoutParams layoutParams = editText.getLayoutParams();
        // The cast succeeds for children inflated into this FrameLayout, whose params are
        // FrameLayout.LayoutParams.
        FrameLayout.LayoutParams params = FrameLayout.LayoutParams.class
                .cast(layoutParams);
        // For example, a top margin of 20 px shows the label at translationY −20 and hides it at
        // +20.
        labelMarginTop = params.topMargin;
    }

    public void setInputTextWatcherListener(
            InputTextWatcherListener inputTextWatcherListener) {
        this.inputTextWatcherListener = inputTextWatcherListener;
    }

    public InputTextWatcherListener getInputTextWatcherListener() {
        return inputTextWatcherListener;
    }

    /**
     * editText输入监听
     */
    private class TextChangeWatcher implements TextWatcher {
        public TextChangeWatcher() {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start,
                                  int lengthBefore, int lengthAfter) {
            // For example, typing the first character (length 1 while hasText is false) shows the
            // label, and later characters start no animation. Deleting back to length 0 hides it.
            if (charSequence.length() > 0 && !hasText) {
                // The animator starts by itself on the next frame, so no start() call is needed.
                ViewCompat.animate(labelView).alpha(0.5F).scaleX(0.8F)
                        .scaleY(0.8F).translationY(-labelMarginTop)
                        .setDuration(labelDuration);
                hasText = true;
            } else if (charSequence.length() == 0 && hasText) {
                ViewCompat.animate(labelView).alpha(0).scaleX(0).scaleY(0)
                        .translationY(labelMarginTop).setDuration(labelDuration);
                hasText = false;
            }

            // The listener is called on every change, including changes that start no animation.
            if (inputTextWatcherListener != null) {
                inputTextWatcherListener.onInputTextChanged(editText,
                        charSequence);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start,
                                      int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    }

    /**
     * 输入监听接口
     */
    public interface InputTextWatcherListener {
        /**
         * The listener receives the wrapped EditText and its full current text.
         */
        public void onInputTextChanged(EditText editText, CharSequence s);
    }
}
