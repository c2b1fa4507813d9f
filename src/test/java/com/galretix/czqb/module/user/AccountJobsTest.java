package com.galretix.czqb.module.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.galretix.czqb.AppHost;
import com.galretix.czqb.MainAct;
import com.galretix.czqb.R;
import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.module.mine.ui.activity.SettingsUpdatePwdAct;
import com.galretix.czqb.module.user.dataModel.receive.OauthTokenMo;
import com.galretix.czqb.module.user.dataModel.submit.LoginSub;
import com.galretix.czqb.module.user.ui.activity.ForgotPwdAct;
import com.galretix.czqb.module.user.ui.activity.LoginAct;
import com.galretix.czqb.module.user.ui.activity.RegisterAct;
import com.galretix.czqb.module.user.ui.activity.RegisterSuccessAct;
import com.galretix.czqb.module.user.ui.activity.SetupIpAct;
import com.galretix.czqb.network.api.CommonService;
import com.galretix.czqb.network.api.UserService;
import com.github.mzule.activityrouter.router.Routers;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.views.appbar.TitleBar;

import org.junit.After;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.security.Permission;
import java.util.Map;
import java.util.concurrent.Callable;

import cn.pedant.SweetAlert.SweetAlertDialog;

import loanserver.StandInLoanServer;
import unnamed.ApiClient;
import unnamed.PreferenceCache;
import unnamed.ResetPasswordPresenter;
import unnamed.ResetPwdBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * As a user does them, from the app's start against the stand-in loan server: log in,
 * register, reset a forgotten password, change it, log out, the session's end and the server address.
 * The app starts once the stand-in is up (AppHost.startLoanServer), so its fingerprint report goes there.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AccountJobsTest {
    private static final String PHONE = "13912345678";
    private static final String PWD = "abc12345";

    private StandInLoanServer server;
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startLoanServer();
        // the app's preference cache outlives a test's preferences
        PreferenceCache.getInstance().removeObject(OauthTokenMo.class);
        PreferenceCache.getInstance().removeValue("isLand");
        // With isFirstIn false the launch is expected to land on MainAct, which the wait at the
        // end of setUp requires.
        RuntimeEnvironment.getApplication().getSharedPreferences("basic_datas", Context.MODE_PRIVATE)
                .edit().putBoolean("isFirstIn", false).commit();
        host = new AppHost();
        host.launch();
        waitFor(() -> host.front() instanceof MainAct);
    }

    @After
    public void tearDown() {
        // Only the server is stopped here; the cached session is cleared at the start of the next
        // test instead.
        server.stop();
    }

    @Test
    public void registeredPhoneLogsInWithItsPasswordInTwoSteps() throws Exception {
        server.addUser(PHONE, PWD);
        logIn(PHONE, PWD);

        OauthTokenMo token = PreferenceCache.getInstance().getObject(OauthTokenMo.class);
        assertEquals(PHONE, token.getUsername());
        // A successful login also stores "isLand" as true, next to the token with the username
        // filled in.
        assertEquals(true, PreferenceCache.getInstance().getValue("isLand", false));
        // The password reaches the server as typed, in the pwd parameter of the login request.
        assertEquals(PWD, server.lastRequest("user/login.htm").params.get("pwd"));
        assertTrue(host.front() instanceof MainAct);
        // the login sends the token the app's start reported the device under
        String tokenKey = server.lastRequest("user/login.htm").params.get("tokenKey");
        // The fingerprint report can arrive after the login itself, so this waits rather than
        // asserting at once.
        waitFor(() -> server.fingerprintOf(tokenKey) != null);
    }

    @Test
    public void invalidPhoneAndWrongPasswordAreRefused() throws Exception {
        server.addUser(PHONE, PWD);
        openLogin();
        // Seven digits are refused on the screen with a toast, before the password step is shown.
        type("请输入手机号", "1391234");
        tap("下一步");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        enterPassword(PHONE, "wrong999");
        waitFor(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // After the server's refusal no token is cached and the login screen stays in front.
        assertNull(PreferenceCache.getInstance().getObject(OauthTokenMo.class));
        assertTrue(host.front() instanceof LoginAct);
    }

    @Test
    public void newPhoneRegistersThenLogsInWithItsPassword() throws Exception {
        openLogin();
        type("请输入手机号", PHONE);
        tap("下一步");
        // The phone has no account on the server, so the next step opens registration instead of
        // the password field.
        waitFor(() -> host.front() instanceof RegisterAct);

        tap("获取验证码");
        waitFor(() -> server.lastSmsCode(PHONE) != null);
        type("请输入验证码", server.lastSmsCode(PHONE));
        type("设置登录密码(6-16位字母或数字)", PWD);
        type("再次输入登录密码", PWD);
        // The register button stays disabled until the agreement box is ticked; tap reaches that
        // box as a CompoundButton.
        assertFalse("register waits for the agreement", find("注册").isEnabled());
        tap("我已阅读并同意");
        tap("注册");
        waitFor(() -> host.front() instanceof RegisterSuccessAct);

        tap("去登录");
        host.advance(100);
        assertTrue(host.front() instanceof LoginAct);
        // Null keeps the phone already in the field; enterPassword taps the next step only if the
        // password field is not shown yet.
        enterPassword(null, PWD);
        waitFor(() -> PreferenceCache.getInstance().getObject(OauthTokenMo.class) != null);
        assertEquals(PHONE, PreferenceCache.getInstance().getObject(OauthTokenMo.class).getUsername());
    }

    @Test
    public void registerRefusesAMissingOrWrongSmsCode() throws Exception {
        openLogin();
        type("请输入手机号", PHONE);
        tap("下一步");
        waitFor(() -> host.front() instanceof RegisterAct);
        type("设置登录密码(6-16位字母或数字)", PWD);
        type("再次输入登录密码", PWD);
        tap("我已阅读并同意");
        tap("注册");
        // Without an SMS code the screen refuses locally with a toast.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());

        tap("获取验证码");
        waitFor(() -> server.lastSmsCode(PHONE) != null);
        // Picks a code sure to differ from the one sent: "111111" if the server sent "000000",
        // otherwise "000000".
        type("请输入验证码", server.lastSmsCode(PHONE).equals("000000") ? "111111" : "000000");
        // Lets a second pass so the register button takes another tap.
        host.advance(1000);
        tap("注册");
        waitFor(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(host.front() instanceof RegisterAct);
    }

    @Test
    public void forgottenPasswordIsResetWithTheSmsCodeThenLogsIn() throws Exception {
        server.addUser(PHONE, PWD);
        openLogin();
        type("请输入手机号", PHONE);
        tap("下一步");
        waitFor(() -> find("请输入登录密码") != null);
        tap("忘记密码");
        waitFor(() -> host.front() instanceof ForgotPwdAct);
        // The phone typed on the login screen is carried over into the forgotten-password form.
        assertEquals(PHONE, find("请输入手机号").getText().toString());

        tap("获取验证码");
        waitFor(() -> server.lastSmsCode(PHONE) != null);
        type("请输入验证码", server.lastSmsCode(PHONE).equals("000000") ? "111111" : "000000");
        tap("下一步");
        waitFor(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        type("请输入验证码", server.lastSmsCode(PHONE));
        // A second must pass before the same button takes another tap.
        host.advance(1000);
        tap("下一步");
        waitFor(() -> find("请输入新密码(6-16位字母或数字)") != null);
        type("请输入新密码(6-16位字母或数字)", "new12345");
        type("请再次输入新密码", "new12345");
        tap("确认修改");
        // Success is shown in a SweetAlertDialog; confirming it returns the user to the login
        // screen.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        confirmDialog();
        host.advance(100);

        assertTrue(host.front() instanceof LoginAct);
        enterPassword(null, "new12345");
        waitFor(() -> PreferenceCache.getInstance().getObject(OauthTokenMo.class) != null);
    }

    @Test
    public void loggedInUserChangesPassword() throws Exception {
        server.addUser(PHONE, PWD);
        logIn(PHONE, PWD);
        openUpdatePwd();
        // The page shows PHONE masked, keeping its first three and last four digits.
        waitFor(() -> find("139****5678") != null);

        type("请输入原密码", PWD);
        type("请输入新密码(6-16位字母或数字)", "new12345");
        type("请再次输入新密码", "new54321");
        tap("确认修改");
        // Differing new passwords are refused locally, with no request sent.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

        type("请再次输入新密码", "new12345");
        host.advance(1000);
        tap("确认修改");
        waitFor(() -> !(host.front() instanceof SettingsUpdatePwdAct));
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // A direct login with the new password proves the server stored it.
        assertEquals(200, login(PHONE, "new12345").getCode());
    }

    @Test
    public void logoutClearsTheSessionAndOpensLogin() throws Exception {
        server.addUser(PHONE, PWD);
        logIn(PHONE, PWD);
        Routers.open(host.front(), UrlBuilder.build("mine/settings"));
        host.advance(100);
        tap("退出登录");
        Dialog question = ShadowDialog.getLatestDialog();
        View cancel = question.findViewById(cn.pedant.SweetAlert.R.id.cancel_button);
        assertTrue("no cancel button", cancel.isShown());
        // Cancelling the question must close it and leave the session cached.
        cancel.performClick();
        host.advance(1000);
        assertFalse(question.isShowing());
        assertNotNull(PreferenceCache.getInstance().getObject(OauthTokenMo.class));
        tap("退出登录");
        confirmDialog();
        host.advance(100);

        assertTrue(host.front() instanceof LoginAct);
        // Logout opens the login screen with the extra "type" set to "3".
        assertEquals("3", host.front().getIntent().getStringExtra("type"));
        assertNull(PreferenceCache.getInstance().getObject(OauthTokenMo.class));
        assertEquals(false, PreferenceCache.getInstance().getValue("isLand", false));
    }

    @Test
    public void sessionReplacedElsewhereLeadsBackToLogin() throws Exception {
        server.addUser(PHONE, PWD);
        logIn(PHONE, PWD);
        // A second login through UserService outside the app stands for one on another device; the
        // app's next request with its own token then triggers the alert confirmed below, which
        // clears the token and opens login.
        login(PHONE, PWD);
        openUpdatePwd();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
        confirmDialog();
        host.advance(100);

        assertTrue(host.front() instanceof LoginAct);
        assertNull(PreferenceCache.getInstance().getObject(OauthTokenMo.class));
    }

    @Test
    public void resetPasswordScreenSendsTheSessionToken() throws Exception {
        server.addUser(PHONE, PWD);
        logIn(PHONE, PWD);
        // No activity of the app shows user_reset_pwd_act: the test hosts it.
        Activity screen = host.start(new Intent(RuntimeEnvironment.getApplication(), Activity.class), null, -1);
        // The layout is bound onto a bare Activity with its presenter, so the usual type and tap
        // helpers work on it.
        ResetPwdBinding binding = DataBindingUtil.setContentView(screen, R.layout.user_reset_pwd_act);
        binding.setViewModel(new ResetPasswordPresenter());
        host.advance(100);

        type("请输入原密码", PWD);
        type("请输入新密码", "new12345");
        // Confirm stays disabled until all three password fields are filled.
        assertFalse(find("确认").isEnabled());
        type("请再次输入新密码", "new12345");
        tap("确认");
        waitFor(() -> server.lastRequest("user/resetPwd.htm") != null);

        OauthTokenMo token = PreferenceCache.getInstance().getObject(OauthTokenMo.class);
        Map<String, String> sent = server.lastRequest("user/resetPwd.htm").params;
        // The request must carry the cached session: its token, its user id as accountId, and the
        // new password as verifyPwd.
        assertEquals(token.getToken(), sent.get("token"));
        assertEquals(token.getUserId(), sent.get("accountId"));
        assertEquals("new12345", sent.get("verifyPwd"));
        waitFor(() -> "密码修改成功,请重新登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void setupIpRefusesAnEmptyAddressAndStoresAGoodOne() throws Exception {
        Routers.open(host.front(), UrlBuilder.build("userInfoManage/setup/ip"));
        host.advance(100);
        assertTrue(host.front() instanceof SetupIpAct);
        tap("保存");
        // An empty address is refused first; the port is only checked once an address is given.
        assertEquals("请输入正确的ip地址", ShadowToast.getTextOfLatestToast());
        type("ip地址", "127.0.0.1");
        host.advance(1000);
        tap("保存");
        assertEquals("请输入正确的端口地址", ShadowToast.getTextOfLatestToast());

        // Binding port 0 and closing the socket gives a port nothing listens on, so the stored
        // address leads nowhere until saving replaces it.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        PreferenceCache.getInstance().putValue("input_url", "http://127.0.0.1:" + closed.getLocalPort());
        type("端口", String.valueOf(server.port()));
        host.advance(1000);
        // Saving ends the process (System.exit), which Robolectric does not intercept: a security
        // manager turns the exit into an exception here (Java 17 allows one by default).
        try {
            System.setSecurityManager(new NoExit());
        } catch (UnsupportedOperationException e) {
            // On JVMs that refuse to install a security manager the test is skipped, not failed.
            Assume.assumeNoException(e);
        }
        try {
            find("保存").performClick();
            fail("saving exits");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        } finally {
            // Removed in finally so later tests run without the exit guard.
            System.setSecurityManager(null);
        }
        assertTrue(host.front().isFinishing());
        assertEquals("http://127.0.0.1:" + server.port(), PreferenceCache.getInstance().getValue("input_url", null));
        assertEquals(200, ApiClient.create(CommonService.class).h5List().execute().body().getCode());
    }

    /**
     * Allows every permission check so only process exit is blocked; checkExit throws with "exit "
     * plus the status, which the test matches as "exit 0".
     */
    private static final class NoExit extends SecurityManager {
        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkPermission(Permission perm, Object context) {
        }

        @Override
        public void checkExit(int status) {
            throw new SecurityException("exit " + status);
        }
    }

    // ---- the user's steps ----

    private void openLogin() {
        // Opens login through the router for a result and checks that it came to the front.
        Routers.openForResult(host.front(), UrlBuilder.build("userInfoManage/login?type=%1$s"), 17);
        host.advance(100);
        assertTrue(host.front() instanceof LoginAct);
    }

    /** The phone step unless the password step is shown already, then the password. */
    private void enterPassword(String phone, String pwd) throws Exception {
        if (phone != null) {
            type("请输入手机号", phone);
        }
        // The next step is tapped only while the password field is missing, after a pause so the
        // button accepts the tap.
        if (find("请输入登录密码") == null) {
            host.advance(1000);
            tap("下一步");
            waitFor(() -> find("请输入登录密码") != null);
        }
        // the login stays silent until the screen knows the device's address
        waitFor(() -> server.lastRequest("cityjson") != null);
        Thread.sleep(50);
        type("请输入登录密码", pwd);
        tap("登录");
    }

    private void logIn(String phone, String pwd) throws Exception {
        openLogin();
        enterPassword(phone, pwd);
        // Login counts as done only once a token is cached and the login screen has left the
        // front.
        waitFor(() -> PreferenceCache.getInstance().getObject(OauthTokenMo.class) != null && !(host.front() instanceof LoginAct));
    }

    private void openUpdatePwd() throws Exception {
        Routers.open(host.front(), UrlBuilder.build("mine/settings"));
        host.advance(100);
        // the entry opens once the settings page has its H5 list
        waitFor(() -> server.lastRequest("h5/list.htm") != null);
        host.advance(200);
        tap("修改登录密码");
        waitFor(() -> host.front() instanceof SettingsUpdatePwdAct);
    }

    /** A login elsewhere, through the app's UserService. */
    private static HttpResult<OauthTokenMo> login(String phone, String pwd) throws Exception {
        LoginSub sub = new LoginSub();
        sub.setId(phone);
        sub.setPwd(pwd);
        // Returns the reply body, used both to replace the app's session and to confirm a new
        // password.
        return ApiClient.create(UserService.class).doLogin(sub).execute().body();
    }

    private void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SweetAlertDialog);
        // SweetAlertDialog's confirm button is reached by its library id.
        dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
    }

    // ---- the screen as the user sees it ----

    /** The shown text view of the front screen whose text or hint is this. */
    private TextView find(String text) {
        // Searches the whole window of whatever activity is in front.
        return find(host.front().getWindow().getDecorView(), text);
    }

    private static TextView find(View view, String text) {
        // Hidden views and the whole TitleBar subtree never match, so title texts are skipped.
        if (!view.isShown() || view instanceof TitleBar) {
            return null;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            // Text or hint may match, so an empty input is found by its hint; String.valueOf turns
            // a null hint into "null" rather than throwing. The search is depth-first and returns
            // the first match in child order.
            if (text.equals(String.valueOf(tv.getText())) || text.equals(String.valueOf(tv.getHint()))) {
                return tv;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private void type(String hint, String value) {
        TextView field = find(hint);
        assertNotNull("no field " + hint, field);
        field.setText(value);
    }

    /** Taps the shown control with this text (or the row holding it). */
    private void tap(String text) {
        View target = find(text);
        // A CompoundButton toggles on performClick even without a listener, so the climb stops
        // there as well as at any view with a click listener.
        while (target != null && !(target instanceof CompoundButton) && !target.hasOnClickListeners()) {
            ViewParent parent = target.getParent();
            target = parent instanceof View ? (View) parent : null;
        }
        // Fails if the climb reached the root without finding anything tappable.
        assertNotNull("nothing to tap: " + text, target);
        target.performClick();
        // Runs the work the tap posted before the next step.
        host.advance(100);
    }

    /** Runs the app's main looper until the condition holds (replies arrive on other threads). */
    private void waitFor(Callable<Boolean> condition) throws Exception {
        // The deadline is 15 seconds of wall-clock time; the failure message names the front
        // activity and latest toast.
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out; in front: " + host.front() + ", toast: " + ShadowToast.getTextOfLatestToast());
            }
            // Each round advances the host 50 ms and sleeps 5 ms of real time so network threads
            // can deliver their replies.
            host.advance(50);
            Thread.sleep(5);
        }
    }
}
