package com.jalvorix.wireless.views.appbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.jalvorix.wireless.views.R;

/**
 * A vertical container whose first child is a {@link TitleBar}; the children given in XML follow
 * below it, so a ToolBar can be the root of a screen's layout. The title can come from app:title.
 */
public class ToolBar extends LinearLayout {
    private final TitleBar titleBar;

    public ToolBar(Context context) {
        this(context, null);
    }

    public ToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // Built without the XML attributes, so it takes none of the ToolBar's id, size or background.
        titleBar = new TitleBar(context);
        // 48dp in pixels for this display; e.g. at density 2.0 the title bar is 96 px tall.
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        // Index 0 keeps the title bar above the XML children, which are added only after the
        // constructor returns.
        addView(titleBar, 0, new LayoutParams(LayoutParams.MATCH_PARENT, height));
        // getString gives null when app:title is absent, and that null is passed on to setTitle.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        titleBar.setTitle(a.getString(R.styleable.TitleBar_title));
        // The TypedArray must not be read after recycle.
        a.recycle();
    }

    public TitleBar getTitleBar() {
        return titleBar;
    }

    public void setTitle(String title) {
        titleBar.setTitle(title);
    }

    public void setTitle(@StringRes int resId) {
        titleBar.setTitle(resId);
    }

    /** Replaces the back action; null hides the left button. */
    public void setLeftListener(View.OnClickListener listener) {
        titleBar.setLeftListener(listener);
    }

    public View addAction(TitleBar.Action action) {
        return titleBar.addAction(action);
    }
}
