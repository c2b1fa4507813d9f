/*
 * Builds the bar in code as three children of a frame: a back button at the start, a single-line
 * title centred across the full width, and a row of action buttons at the end. addAction turns
 * each Action into an icon or a text button, depending on whether getDrawable is non-zero. Actions
 * can then be counted and removed by index. The back button finds its activity by unwrapping the
 * context at click time.
 */
package com.jalvorix.wireless.views.appbar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvorix.wireless.views.R;

/**
 * Title bar: a back button on the left, the title in the middle and action buttons on the right.
 * The back button finishes the host activity until {@link #setLeftListener} replaces it; a null
 * listener hides it. The title can come from app:title. Its own views carry no ids or tags.
 */
public class TitleBar extends FrameLayout {
    private final TextView leftView;
    private final TextView titleView;
    private final LinearLayout actionsLayout;

    /**
     * getDrawable returning 0 means no icon, and addAction then shows getText instead.
     */
    public interface Action {
        String getText();

        @DrawableRes
        int getDrawable();

        void performAction(View view);
    }

    /** A right-side text button. */
    public abstract static class TextAction implements Action {
        private final String text;

        public TextAction(String text) {
            this.text = text;
        }

        @Override
        public String getText() {
            return text;
        }

        @Override
        public int getDrawable() {
            // Zero makes addAction build a text button.
            return 0;
        }
    }

    /** A right-side icon button. */
    public abstract static class ImageAction implements Action {
        private final int drawable;

        public ImageAction(@DrawableRes int drawable) {
            this.drawable = drawable;
        }

        @Override
        public String getText() {
            return null;
        }

        @Override
        public int getDrawable() {
            // Any non-zero id makes addAction build an icon button, and getText is then never
            // shown.
            return drawable;
        }
    }

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The bar is never shorter than 48dp, whatever its children measure.
        setMinimumHeight(dp(48));
        // A background set in XML is kept; the colour resource applies only when none was given.
        if (getBackground() == null) {
            setBackgroundColor(getResources().getColor(R.color.titlebar_background));
        }
        // Shared by the back glyph and the title; text actions read the same resource on their
        // own.
        int textColor = getResources().getColor(R.color.titlebar_text);

        leftView = new TextView(context);
        leftView.setText("\u2039");
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
        leftView.setTextColor(textColor);
        leftView.setGravity(Gravity.CENTER);
        leftView.setPadding(dp(16), 0, dp(16), 0);
        leftView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity is looked up when tapped, so a view built on a themed wrapper still
                // finishes its host. With no activity in the chain, the tap does nothing.
                Activity activity = findActivity(getContext());
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        addView(leftView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.START | Gravity.CENTER_VERTICAL));

        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleView.setTextColor(textColor);
        titleView.setSingleLine(true);
        // Equal 56dp padding on both sides keeps the centred text symmetric while leaving room at
        // the edges for the side buttons.
        titleView.setPadding(dp(56), 0, dp(56), 0);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        actionsLayout = new LinearLayout(context);
        actionsLayout.setOrientation(LinearLayout.HORIZONTAL);
        actionsLayout.setGravity(Gravity.CENTER_VERTICAL);
        addView(actionsLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT,
                Gravity.END | Gravity.CENTER_VERTICAL));

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);
        // A missing title attribute reads as null and leaves the title empty until setTitle is
        // called.
        titleView.setText(a.getString(R.styleable.TitleBar_title));
        a.recycle();
    }

    public void setTitle(@StringRes int resId) {
        titleView.setText(resId);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    /** Replaces the back action; null hides the left button. */
    public void setLeftListener(View.OnClickListener listener) {
        leftView.setOnClickListener(listener);
        // The button is hidden only for null, so passing a listener again makes it visible after
        // an earlier null.
        leftView.setVisibility(listener == null ? GONE : VISIBLE);
    }

    /** Appends a button for the action at the right end and returns it. */
    public View addAction(final Action action) {
        View view;
        // The icon wins, so a custom Action giving both a drawable and text shows only the icon.
        if (action.getDrawable() != 0) {
            ImageView image = new ImageView(getContext());
            image.setImageResource(action.getDrawable());
            image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            view = image;
        } else {
            TextView text = new TextView(getContext());
            text.setText(action.getText());
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            text.setTextColor(getResources().getColor(R.color.titlebar_text));
            text.setGravity(Gravity.CENTER);
            view = text;
        }
        view.setPadding(dp(12), 0, dp(12), 0);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                action.performAction(v);
            }
        });
        // Each new action goes after the earlier ones, so index 0 is the first action added, at
        // the left of the row.
        actionsLayout.addView(view, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        return view;
    }

    public int getActionCount() {
        // actionsLayout holds only action views, so this counts the actions and nothing else.
        return actionsLayout.getChildCount();
    }

    public void removeActionAt(int index) {
        actionsLayout.removeViewAt(index);
    }

    private int dp(int value) {
        // Converts density-independent pixels to pixels, truncated by the cast: at density 2.0,
        // dp(48) gives 96 and at 1.5 dp(7) gives 10.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private static Activity findActivity(Context context) {
        // Walks the wrapper chain until it reaches an Activity or a context that is not a
        // ContextWrapper, in which case it returns null. A ContextThemeWrapper around an activity
        // is unwrapped in one step.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
