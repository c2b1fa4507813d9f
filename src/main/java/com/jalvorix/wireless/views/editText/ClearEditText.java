package com.jalvorix.wireless.views.editText;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/**
 * An EditText that shows a clear icon at its right end while it has focus and text; tapping the
 * icon empties it. Focus is tracked through onFocusChanged, so an OnFocusChangeListener set from
 * outside stays in place.
 */
public class ClearEditText extends EditText {
    private Drawable clearDrawable;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        Drawable[] drawables = getCompoundDrawables();
        // A right-hand drawable set in XML is used as the clear icon instead of the platform one.
        clearDrawable = drawables[2] != null ? drawables[2]
                : getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel);
        // The icon is a square 1.5 times the text size; e.g. 32 px text gives a 48 px icon.
        int size = (int) (getTextSize() * 1.5f);
        // setCompoundDrawables draws with these bounds, not the intrinsic size, so they must be
        // set before the icon is first shown.
        clearDrawable.setBounds(0, 0, size, size);
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Also called from the super constructor, before init has run.
        if (clearDrawable != null) {
            updateClearIcon();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a release inside the right padding, where the icon sits, clears the text. Returning
        // true keeps the EditText from also handling that release.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getTotalPaddingRight() && event.getX() <= getWidth()) {
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }

    private void updateClearIcon() {
        // The icon shows only while the field is focused and not empty.
        boolean show = isFocused() && length() > 0;
        Drawable[] d = getCompoundDrawables();
        // The drawables are set only when visibility flips, not on every keystroke.
        if ((d[2] != null) != show) {
            setCompoundDrawables(d[0], d[1], show ? clearDrawable : null, d[3]);
        }
    }
}
