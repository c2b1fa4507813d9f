/*
 * Checks two shared helpers of the common package directly, on a bare Activity, without starting
 * the app. DialogUtils.showConfirm must show its message and call the listener of the button
 * pressed, and showDismissableAlert must close on confirm. H5Urls.buildUrl must join a relative
 * path to the server address stored in PreferenceCache under input_url, and must leave an absolute
 * URL unchanged.
 */
package com.galretix.czqb.common;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import cn.pedant.SweetAlert.SweetAlertDialog;

import unnamed.PreferenceCache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Rules of the shared helpers in common: the alert dialogs and the web page URLs.
 */
@RunWith(RobolectricTestRunner.class)
public class InfraCommonTest {

    @Test
    public void dialogsShowTheTextAndRunTheListenerOfTheButtonPressed() {
        // A plain Activity built by Robolectric is enough to host the dialogs.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> pressed = new ArrayList<>();
        DialogUtils.showConfirm(activity, "open GPS?", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog dialog) {
                pressed.add("confirm");
            }
        }, new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog dialog) {
                pressed.add("cancel");
            }
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("open GPS?", ((TextView) dialog.findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText().toString());
        // Cancel is pressed before confirm. The recorded order "[cancel, confirm]" shows that each
        // button ran its own listener exactly once.
        dialog.findViewById(cn.pedant.SweetAlert.R.id.cancel_button).performClick();
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertEquals("[cancel, confirm]", pressed.toString());

        DialogUtils.showDismissableAlert(activity, "done");
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        alert.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        // The main looper is run two seconds ahead, so any delayed work from the press has run
        // before the check.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse(alert.isShowing());
    }

    @Test
    public void pageUrlsAreRelativeToTheServerAddress() {
        PreferenceCache.getInstance().putValue("input_url", "http://127.0.0.1:8089");
        assertEquals("http://127.0.0.1:8089/h5/help.htm", H5Urls.buildUrl("h5/help.htm"));
        assertEquals("https://example.cn/a.htm", H5Urls.buildUrl("https://example.cn/a.htm"));
    }
}
