/*
 * A text view that applies one process-wide Typeface to every instance; the first instance loads
 * it from the icon font asset.
 */
package com.galretix.czqb.views.iconfont;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A TextView in the app's icon font; its text is a glyph string (R.string.iconfont_*).
 */
public class IconTextView extends AppCompatTextView {
    private static Typeface typeface;

    public IconTextView(Context context) {
        this(context, null);
    }

    public IconTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public IconTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The class lock makes views built on different threads load the asset only once. The
        // application context keeps the cached font from holding an activity.
        synchronized (IconTextView.class) {
            if (typeface == null) {
                typeface = Typeface.createFromAsset(context.getApplicationContext().getAssets(), IconFontProvider.TTF_FILE);
            }
        }
        setTypeface(typeface);
    }
}
