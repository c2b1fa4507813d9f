/*
 * Drives MainAct using the launch, logIn, click and await helpers and the host and server fields
 * inherited from HomeJobsBase, then checks which activity is in front. One test walks the bottom
 * tabs. Tapping the Mine tab while logged out goes to LoginAct, and backing out of it leaves tab 0
 * selected. After login the same tap shows MineFragment and hides HomeFragment, and a route with
 * type=1 opens another MainAct on tab 1. The other tests cover leaving with back, an update dialog
 * whose download ends in an install intent, a forced update, and WebViewAct loading a page and
 * reporting a platform id.
 */
package com.galretix.czqb;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.common.ui.WebViewAct;
import com.github.mzule.activityrouter.router.Routers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.HomeFragment;
import unnamed.MineFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main tabs and the Mine tab's login gate, the update when the server has a newer version
 * and the in-app browser, from the app's start against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest extends HomeJobsBase {

    @Test
    public void tabsAndTheMineTabsLoginGate() throws Exception {
        MainAct main = launch();
        assertEquals(0, main.getCurrentTabPosition());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("HomeFrag") instanceof HomeFragment);

        // Tab index 2 is the Mine tab. While logged out, the tap should push the login screen
        // instead of switching tabs, so the test waits until MainAct is no longer in front.
        click(tab(main, 2));
        await(() -> !(host.front() instanceof MainAct));
        assertEquals("com.galretix.czqb.module.user.ui.activity.LoginAct", host.front().getClass().getName());
        // Finishing the login screen without logging in acts as the user backing out. The next
        // assertion requires that the selection did not stay on the Mine tab.
        host.front().finish();
        await(() -> host.front() == main);
        assertEquals("back from login without logging in", 0, main.getCurrentTabPosition());

        MainAct loggedIn = logIn();
        click(tab(loggedIn, 2));
        // Once logged in, the tap switches tabs in place, and no new activity comes to the front.
        assertTrue(loggedIn == host.front());
        assertTrue(loggedIn.getSupportFragmentManager().findFragmentByTag("MineFrag") instanceof MineFragment);
        // Tabs are swapped by hiding fragments, so HomeFrag is still attached and is only hidden.
        assertTrue(loggedIn.getSupportFragmentManager().findFragmentByTag("HomeFrag").isHidden());

        // Routing to appCommon/main starts another MainAct. The wait needs both conditions because
        // the old activity is itself a MainAct.
        Routers.open(loggedIn, UrlBuilder.build("appCommon/main?type=1"));
        await(() -> host.front() != loggedIn && host.front() instanceof MainAct);
        assertEquals("type=1 opens the repay tab", 1, ((MainAct) host.front()).getCurrentTabPosition());
    }

    @Test
    public void backLeavesTheApp() throws Exception {
        // Back on the main screen finishes it, and after 500 ms of the host's clock nothing is
        // left in front. The preference check confirms that leaving does not write isFirstAuth.
        launch().onBackPressed();
        host.advance(500);
        assertEquals(null, host.front());
        assertFalse(RuntimeEnvironment.getApplication().getSharedPreferences("basic_datas", Context.MODE_PRIVATE)
                .contains("isFirstAuth"));
    }

    /** The i-th tab of the bottom bar as the user taps it. */
    static View tab(MainAct main, int i) {
        // Tabs are gathered in the order of a depth-first walk of the view tree, so i counts tabs
        // in the order the walk meets them, with 0 for the first.
        java.util.List<View> tabs = new java.util.ArrayList<>();
        collectTabs(main.findViewById(R.id.tabs), tabs);
        return tabs.get(i);
    }

    private static void collectTabs(View v, java.util.List<View> into) {
        // Tabs are matched by the suffix of the class name, so a class ending in
        // BottomNavigationTab counts whatever its package.
        if (v.getClass().getName().endsWith("BottomNavigationTab")) {
            into.add(v);
        }
        // The loop condition also stops at once for a leaf View, so only ViewGroups are descended
        // into.
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            collectTabs(((android.view.ViewGroup) v).getChildAt(i), into);
        }
    }

    @Test
    public void newerVersionIsDownloadedAndInstalled() throws Exception {
        // Publishes release 2, version 1.1, not forced, with these notes and a four-byte package
        // body. launch then shows the update dialog with the notes as its message.
        server.publishRelease(2, "1.1", false, "修复已知问题", new byte[]{'P', 'K', 3, 4});
        MainAct main = launch();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("修复已知问题", ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The download runs off the main thread. The loop therefore alternates idling the main
        // looper, which delivers callbacks and toasts, with short sleeps, and gives up after 15 s
        // of wall-clock time.
        long end = System.currentTimeMillis() + 15000;
        while (!"下载完成".equals(ShadowToast.getTextOfLatestToast())) {
            if (System.currentTimeMillis() > end) {
                fail("no download");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // After the "下载完成" toast, the next started activity must be a VIEW intent for an APK whose
        // URI comes from the app's file provider authority.
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.galretix.czqb.provider", install.getData().getAuthority());
    }

    @Test
    public void forcedUpdateCannotBeDismissedAndReportsAFailedDownload() throws Exception {
        // Publishes a forced release with no package body. Pressing the positive button must then
        // end in the download-failure toast.
        server.publishRelease(3, "2.0", true, "必须更新", null);
        launch();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Because the update is forced, the dialog cannot be cancelled and its negative button is
        // not shown, so updating is the only way forward.
        assertFalse(shadowOf(dialog).isCancelable());
        assertFalse(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "下载失败,请到应用商城更新。".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void browserShowsThePageAndRecordsThePlatform() throws Exception {
        MainAct main = launch();
        Routers.open(main, UrlBuilder.build("appCommon/webView?title=帮助中心&url=" + server.baseUrl()
                + "h5/help.htm&postData="));
        await(() -> host.front() instanceof WebViewAct);
        Activity web = host.front();
        assertEquals(server.baseUrl() + "h5/help.htm",
                shadowOf((android.webkit.WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        assertTrue(find(web.getWindow().getDecorView(), "帮助中心") != null);
        // This intent carries no id extra, and the platform-record endpoint must have received
        // nothing so far.
        assertEquals(null, server.lastRequest("order/refuse/surplusOrderDetals/save.htm"));
        web.onBackPressed();
        await(() -> host.front() == main);

        // The browser is started directly with urls, title and id extras, and the id is what
        // reaches the server as platformId.
        main.startActivity(new Intent(main, WebViewAct.class).putExtra("urls", "http://partner.example/p2")
                .putExtra("title", "合作平台").putExtra("id", "p2"));
        await(() -> server.lastRequest("order/refuse/surplusOrderDetals/save.htm") != null);
        assertEquals("p2", server.lastRequest("order/refuse/surplusOrderDetals/save.htm").params.get("platformId"));
    }
}
