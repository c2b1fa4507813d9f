package com.galretix.czqb;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import com.galretix.czqb.module.user.dataModel.receive.OauthTokenMo;
import com.galretix.czqb.module.user.dataModel.submit.LoginSub;
import com.galretix.czqb.network.api.UserService;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Callable;

import loanserver.StandInLoanServer;
import unnamed.ApiClient;
import unnamed.LoginHelper;
import unnamed.PreferenceCache;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The device and the user for the main-screen and loan job tests: the stand-in server with a
 * registered user, the app started as after the guide, logging in, applying, waiting for screens.
 */
abstract class HomeJobsBase {
    static final String PHONE = "13800138000";
    static final String PWD = "abc12345";
    static final String CARD = "6222021234567890123";

    StandInLoanServer server;
    AppHost host;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startLoanServer();
        server.addUser(PHONE, PWD);
        // Removing the stored token and "isLand" makes each test start logged out.
        PreferenceCache.getInstance().removeObject(OauthTokenMo.class);
        PreferenceCache.getInstance().removeValue("isLand");
        // Clearing these flags starts the app past the guide, as if it had run before.
        RuntimeEnvironment.getApplication().getSharedPreferences("basic_datas", Context.MODE_PRIVATE).edit()
                .putBoolean("isFirstIn", false).putBoolean("isFirstAuth", false).commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MyApplication.address = "北京市朝阳区建国路1号";
        MyApplication.latitude = 39.9;
        MyApplication.longitude = 116.4;
        host = new AppHost();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // ---- the app as a user drives it ----

    /** Starts the app (guide already seen): the main screen on the Home tab. */
    MainAct launch() throws Exception {
        host.launch();
        // A non-empty textView9 shows Home has filled in its data, not just attached its view.
        await(() -> host.front() instanceof MainAct && home() != null && text(R.id.textView9).length() > 0);
        return (MainAct) host.front();
    }

    /** Logs in as LoginCtrl does: the Mine tab asks for the login screen, the server's token is kept. */
    MainAct logIn() throws Exception {
        ((MainAct) host.front()).selectTab(2);
        await(() -> !(host.front() instanceof MainAct));
        Activity login = host.front();
        LoginSub sub = new LoginSub();
        sub.setId(PHONE);
        sub.setPwd(PWD);
        OauthTokenMo token = ApiClient.create(UserService.class).doLogin(sub).execute().body().getData();
        LoginHelper.loginSuccess(login, token);
        // A non-empty textView7 shows Home has reloaded for the logged-in user.
        await(() -> host.front() instanceof MainAct && home() != null && text(R.id.textView7).length() > 0);
        return (MainAct) host.front();
    }

    View home() {
        return ((MainAct) host.front()).getSupportFragmentManager().findFragmentByTag("HomeFrag").getView();
    }

    View homeText(String text) {
        return host.front() instanceof MainAct && home() != null ? find(home(), text) : null;
    }

    /** Picks the amount with the slider and taps a term. */
    void choose(int progress, String term) throws Exception {
        ((SeekBar) home().findViewById(R.id.hsb_selected_money)).setProgress(progress);
        host.advance(100);
        // The term's text view sits inside its list item, and the tap goes to that item view.
        click((View) find(home().findViewById(R.id.recycler_view), term).getParent());
    }

    /** Taps apply on Home: the screen it leads to. */
    Activity apply() throws Exception {
        click(homeText("立即申请"));
        await(() -> !(host.front() instanceof MainAct));
        return host.front();
    }

    /** The first apply opens the payment account's web page: the user opens it and comes back. */
    void openAccount() throws Exception {
        openPage(apply());
        backToHome();
    }

    /** Goes back to the main screen and lets Home reload. */
    void backToHome() throws Exception {
        // The count is taken before going back, so the wait below needs a new findIndex request
        // rather than one from an earlier load.
        int loads = requests("borrow/findIndex.htm");
        host.front().onBackPressed();
        await(() -> host.front() instanceof MainAct && requests("borrow/findIndex.htm") > loads);
        // The real sleep gives background threads time to deliver the reload, and advancing the
        // clock then runs whatever work they posted; either step alone can leave Home half-loaded.
        Thread.sleep(200);
        host.advance(200);
    }

    int requests(String path) {
        int n = 0;
        for (StandInLoanServer.Req r : server.requests()) {
            // Counts only exact path matches.
            n += r.path.equals(path) ? 1 : 0;
        }
        return n;
    }

    /** What the web view would do with its page: fetch it from the server. */
    String openPage(Activity web) throws Exception {
        String url = shadowOf((android.webkit.WebView) web.findViewById(R.id.webView)).getLastLoadedUrl();
        try (InputStream in = new URL(url).openStream()) {
            in.read();
        }
        return url;
    }

    /** Agrees to the protocols and submits; the server's answer closes the loan page. */
    void submit(final Activity loan) throws Exception {
        await(() -> find(loan.getWindow().getDecorView(), "《借款协议》") != null);
        click(first(loan.getWindow().getDecorView(), CheckBox.class));
        click(find(loan.getWindow().getDecorView(), "确认借款"));
        await(() -> host.front() instanceof MainAct);
    }

    void click(View v) {
        assertTrue("no view to tap", v != null);
        v.performClick();
        // Moves the clock 1100 ms after each tap so delayed work it started runs before the next
        // step.
        host.advance(1100);
    }

    void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        // Polls against a 15 s wall-clock deadline, advancing the app's clock 50 ms and sleeping 5
        // ms each round so network threads can make progress; on timeout the failure names the
        // activity in front.
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out, front: " + host.front());
            }
            host.advance(50);
            Thread.sleep(5);
        }
    }

    static View find(View v, String text) {
        // Only a visible view with exactly this text matches, so hidden copies are skipped; the
        // search is depth-first and returns the first hit.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static <T extends View> T first(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = first(((ViewGroup) v).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    String text(int id) {
        return ((TextView) home().findViewById(id)).getText().toString();
    }

}
