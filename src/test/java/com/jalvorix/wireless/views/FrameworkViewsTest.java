/*
 * Exercises the library's custom views inside a real Robolectric activity rebuilt before each
 * test: timed countdown and click suppression, title-bar structure and actions, an edit field's
 * clear icon, placeholder states, and lookup of the library's own styleables, colours and
 * drawables. Timed behaviour is driven by advancing the main looper's clock through idle instead
 * of by waiting.
 */
package com.jalvorix.wireless.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvorix.wireless.views.appbar.TitleBar;
import com.jalvorix.wireless.views.appbar.ToolBar;
import com.jalvorix.wireless.views.editText.ClearEditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

/** Behaviour of the library views that the screens' layouts and controllers rely on. */
@RunWith(RobolectricTestRunner.class)
public class FrameworkViewsTest {
    private Activity activity;

    @Before
    public void setUp() {
        // setup() drives the activity through create, start and resume, so setContentView and
        // finish behave as on a device.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void timeButtonCountsDownDisabledThenComesBack() {
        TimeButton button = new TimeButton(activity);
        button.setText("获取验证码");
        // With 3000 ms the label shows whole seconds left, starting at 3秒 right after start and
        // dropping by one each second.
        button.setMillis(3000L);
        button.start();
        assertFalse(button.isEnabled());
        assertEquals("3秒", button.getText().toString());
        button.setEnabled(true); // a binding refresh must not cut the countdown short
        assertFalse(button.isEnabled());
        idle(1);
        assertEquals("2秒", button.getText().toString());
        // After 3 seconds in total the countdown is done, so the original label returns and the
        // button is enabled again.
        idle(2);
        assertTrue(button.isEnabled());
        assertEquals("获取验证码", button.getText().toString());
    }

    @Test
    public void secondClickWithinASecondIsIgnored() {
        // A one-element array lets the anonymous listener change a count that the test can read.
        final int[] clicks = {0};
        NoDoubleClickButton button = new NoDoubleClickButton(activity);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicks[0]++;
            }
        });
        button.performClick();
        // The second click comes at the same clock time, so it falls inside the one-second window
        // and is dropped.
        button.performClick();
        assertEquals(1, clicks[0]);
        // Once a second has passed on the looper clock, a click gets through again.
        idle(1);
        button.performClick();
        assertEquals(2, clicks[0]);
    }

    @Test
    public void toolBarAsLayoutRootKeepsItsChildrenBelowTheTitleBar() {
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.title, "登录").build();
        ToolBar toolBar = new ToolBar(activity, attrs);
        TextView content = new TextView(activity);
        toolBar.addView(content);
        TitleBar titleBar = toolBar.getTitleBar();
        // The title bar sits at index 0, so a child added later lands after it at index 1.
        assertSame(titleBar, toolBar.getChildAt(0));
        assertSame(content, toolBar.getChildAt(1));
        assertTrue(texts(titleBar).contains("登录"));
        // Nothing the bar adds may answer a host layout's findViewById or binding tags.
        assertNoIdsOrTags(titleBar);

        // The left button goes back until a null listener removes it.
        titleBar.getChildAt(0).performClick();
        // The left button is the title bar's first child; going back shows up as the activity
        // finishing.
        assertTrue(activity.isFinishing());
        toolBar.setLeftListener(null);
        assertEquals(View.GONE, titleBar.getChildAt(0).getVisibility());
    }

    @Test
    public void titleBarActionsRunAndCanBeRemoved() {
        TitleBar titleBar = new TitleBar(activity);
        final View[] performed = {null};
        // addAction returns the view it made, and that same view is passed to performAction on a
        // click.
        View view = titleBar.addAction(new TitleBar.TextAction("保存") {
            @Override
            public void performAction(View v) {
                performed[0] = v;
            }
        });
        view.performClick();
        assertSame(view, performed[0]);
        assertEquals(1, titleBar.getActionCount());
        titleBar.removeActionAt(0);
        assertEquals(0, titleBar.getActionCount());
    }

    @Test
    public void clearIconShowsWithFocusAndTextAndEmptiesTheField() {
        ClearEditText edit = new ClearEditText(activity);
        activity.setContentView(edit);
        edit.setText("13812345678");
        // Index 2 is the right-hand compound drawable; text alone, without focus, does not show
        // the icon.
        assertNull(edit.getCompoundDrawables()[2]);
        edit.requestFocus();
        assertTrue(edit.getCompoundDrawables()[2] != null);
        // The field needs a size so the touch point maps onto it: at 400 by 80, x = 395 and y = 40
        // lie at the right edge, mid height, over the icon.
        edit.layout(0, 0, 400, 80);
        MotionEvent up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 395, 40, 0);
        edit.onTouchEvent(up);
        assertEquals("", edit.getText().toString());
        assertNull(edit.getCompoundDrawables()[2]);
    }

    @Test
    public void placeholderReloadsOnlyFromEmptyOrError() {
        PlaceholderLayout layout = new PlaceholderLayout(activity);
        final int[] reloads = {0};
        layout.setOnReloadListener(new PlaceholderLayout.OnReloadListener() {
            @Override
            public void onReload(View view) {
                reloads[0]++;
            }
        });
        layout.setState(PlaceholderLayout.STATE_LOADING);
        View placeholder = layout.getChildAt(0);
        placeholder.performClick();
        assertEquals(0, reloads[0]);
        // Clicks are ignored while loading and reach the listener once in the error state; the
        // content state then hides the placeholder.
        layout.setState(PlaceholderLayout.STATE_ERROR);
        placeholder.performClick();
        assertEquals(1, reloads[0]);
        layout.setState(PlaceholderLayout.STATE_CONTENT);
        assertEquals(View.GONE, placeholder.getVisibility());
    }

    @Test
    public void libraryViewsFindTheirStyleablesColoursAndDrawable() {
        DragSortGridLayout grid = new DragSortGridLayout(activity);
        grid.setItems(Arrays.asList("一", "二"));
        TextView first = (TextView) grid.getChildAt(0);
        TextView second = (TextView) grid.getChildAt(1);
        // The first item takes the selected colour and the second the normal one, both read from
        // the library's colour resources, and the item background comes from its drawable.
        assertEquals(activity.getResources().getColor(R.color.gridlayout_text_selected), first.getCurrentTextColor());
        assertEquals(activity.getResources().getColor(R.color.gridlayout_text_normal), second.getCurrentTextColor());
        assertTrue(first.getBackground() != null);

        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.labelTxt, "姓名").addAttribute(R.attr.labelColor, "#ff0000").build();
        ExplainEditField field = new ExplainEditField(activity, attrs);
        field.addView(new android.widget.EditText(activity));
        // onFinishInflate is called by hand because the field is not inflated from XML; the label
        // appears after it, following the added EditText at index 1.
        field.onFinishInflate();
        TextView label = (TextView) field.getChildAt(1);
        assertEquals("姓名", label.getText().toString());
        assertEquals(Color.RED, label.getCurrentTextColor());
    }

    private static void idle(int seconds) {
        // Moves the paused main looper's clock forward and runs every task that falls due within
        // that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /**
     * Collects the text of a view and all its descendants depth first, so a nested title can be
     * found.
     */
    private static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    /**
     * Walks the whole tree and fails on the first view that has an id or a tag.
     */
    private static void assertNoIdsOrTags(View view) {
        assertEquals(View.NO_ID, view.getId());
        assertNull(view.getTag());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                assertNoIdsOrTags(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
