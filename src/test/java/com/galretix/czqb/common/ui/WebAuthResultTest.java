/*
 * Opens WebViewAct on an authorisation page, then calls its WebViewClient's onPageFinished
 * directly in place of a real page load. finishOnPage builds the intent, optionally adds a
 * zhimastate extra, and returns the activity after that call, so the cases differ only in the
 * extra and the reported URL. Reaching auth.htm finishes the activity with code1004Second, or with
 * code1006Second and code "1" when zhimastate is "20". Another URL keeps the activity open. A page
 * titled "授权失败" finishes it with code "0".
 */
package com.galretix.czqb.common.ui;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.galretix.czqb.AppHost;
import com.galretix.czqb.common.RequestCodes;
import com.hxc.hbd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The web authorisations end in the in-app browser: reaching the server's authorisation result
 * page closes it with the result its opener waits for (WebViewConfigurator).
 */
@RunWith(RobolectricTestRunner.class)
public class WebAuthResultTest {

    /**
     * The shadow's WebViewClient is the one WebViewAct installed, so calling onPageFinished runs
     * the app's own page handling.
     */
    private static Activity finishOnPage(String zhimastate, String page) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewAct.class).putExtra("title", "auth").putExtra("urls", "http://127.0.0.1:9/h5/auth.htm?ticket=t");
        if (zhimastate != null) {
            intent.putExtra("zhimastate", zhimastate);
        }
        // AppHost.start returns the created activity. After the activity finishes, its result code
        // and result intent are read from its shadow.
        Activity activity = new AppHost().start(intent, null, -1);
        WebView webView = (WebView) activity.findViewById(R.id.webView);
        // Confirms that the browser loaded the urls extra before the page finish is reported.
        assertEquals("http://127.0.0.1:9/h5/auth.htm?ticket=t", shadowOf(webView).getLastLoadedUrl());
        shadowOf(webView).getWebViewClient().onPageFinished(webView, page);
        return activity;
    }

    @Test
    public void authorisationResultPageClosesWithTheOpenersResult() {
        Activity carrier = finishOnPage(null, "http://127.0.0.1:9/h5/auth.htm?ticket=t");
        assertTrue(carrier.isFinishing());
        assertEquals(RequestCodes.code1004Second, shadowOf(carrier).getResultCode());

        ShadowActivity zhima = shadowOf(finishOnPage("20", "http://127.0.0.1:9/h5/auth.htm?ticket=t"));
        assertEquals(RequestCodes.code1006Second, zhima.getResultCode());
        assertEquals("1", zhima.getResultIntent().getStringExtra("code"));

        // A finished load of another page, such as help.htm, must leave the browser open.
        assertFalse(finishOnPage(null, "http://127.0.0.1:9/h5/help.htm").isFinishing());

        for (String zhimastate : new String[]{null, "20"}) {
            Activity failed = finishOnPage(zhimastate, "http://127.0.0.1:9/h5/help.htm");
            // The anonymous WebView overrides only getTitle, so the client sees the failure title
            // while the URL reported is still the auth page.
            WebView failedPage = new WebView(failed) {
                @Override
                public String getTitle() {
                    return "授权失败";
                }
            };
            // This second onPageFinished call follows a help.htm call that left the activity open,
            // so on the auth URL only the title decides the outcome, with or without zhimastate.
            shadowOf((WebView) failed.findViewById(R.id.webView)).getWebViewClient().onPageFinished(failedPage, "http://127.0.0.1:9/h5/auth.htm?ticket=t");
            assertTrue(failed.isFinishing());
            assertFalse("a failed authorisation is not 认证中", RequestCodes.code1004Second == shadowOf(failed).getResultCode());
            assertEquals("0", shadowOf(failed).getResultIntent().getStringExtra("code"));
        }
    }
}
