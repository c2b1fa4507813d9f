/*
 * Runs the Mine screens end to end against a loan server started from AppHost. setUp registers one
 * user, logs in through UserService, stores the token and the isLand flag in PreferenceCache, and
 * puts an empty FragmentActivity in front. Each test opens a screen by route, by fragment or by
 * launching the app, then acts through the view tree with the find, first, click and type helpers.
 * Time is driven with host.advance and until, because server replies arrive on other threads.
 * Assertions check both what the screens show and what the server recorded, through
 * server.lastRequest or direct service calls such as payPwdIs.
 */
package com.galretix.czqb.module.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.galretix.czqb.AppHost;
import com.galretix.czqb.MainAct;
import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.module.mine.dataModel.submit.UpdatePwdSub;
import com.galretix.czqb.module.mine.ui.activity.InviteAct;
import com.galretix.czqb.module.mine.ui.activity.InviteRecordSecondAct;
import com.galretix.czqb.module.mine.ui.activity.MineCardAct;
import com.galretix.czqb.module.mine.ui.activity.SettingsPayPwdAct;
import com.galretix.czqb.module.user.dataModel.receive.OauthTokenMo;
import com.galretix.czqb.module.user.dataModel.submit.LoginSub;
import com.galretix.czqb.module.user.ui.activity.ForgotPayPwdAct;
import com.galretix.czqb.network.api.MineService;
import com.galretix.czqb.network.api.UserService;
import com.github.mzule.activityrouter.router.Routers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import loanserver.StandInLoanServer;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import unnamed.ApiClient;
import unnamed.MineFragment;
import unnamed.MineNewFragment;
import unnamed.MultipartBuilder;
import unnamed.PreferenceCache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * The Mine tab, settings, feedback, trading password, coupons and invitations, each from a
 * logged-in new user's screen through the app's own screens against the stand-in loan server.
 */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    /**
     * Every test starts logged in as this user. Masked, the number shows as 138****8000: the first
     * three digits, four stars, then the last four.
     */
    private static final String PHONE = "13800138000";
    private static final String PWD = "abc12345";

    /**
     * A new server is taken from AppHost in each setUp and stopped in tearDown, so tests do not
     * share users or records through it.
     */
    private StandInLoanServer server;
    /**
     * The test that goes through the real app start replaces this with a new AppHost and calls
     * launch.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startLoanServer();
        server.addUser(PHONE, PWD);
        // The login goes straight to UserService on this test's server, and the data of the
        // response body is the token stored below.
        LoginSub sub = new LoginSub();
        sub.setId(PHONE);
        sub.setPwd(PWD);
        // what LoginHelper.loginSuccess keeps after LoginCtrl's UserService.doLogin
        OauthTokenMo token = ApiClient.create(UserService.class).doLogin(sub).execute().body().getData();
        PreferenceCache.getInstance().putValue("isLand", true);
        PreferenceCache.getInstance().saveObject(token);
        host = new AppHost();
        // An empty FragmentActivity gives Routers.open and show a front activity to start from
        // without passing through the splash.
        host.start(new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class), null, -1);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // ---- the Mine pages ----

    @Test
    public void mineTabShowsMaskedPhoneAndMenuAndOpensTheInviteHub() throws Exception {
        // Only this test goes through the real start, so the first-start flag is set to false
        // first to skip the guide and reach MainAct.
        RuntimeEnvironment.getApplication().getSharedPreferences("basic_datas", 0).edit().putBoolean("isFirstIn", false).commit();
        host = new AppHost();
        host.launch();
        host.advance(1000);
        assertTrue(host.front() instanceof MainAct);
        // Index 2 selects the Mine tab on the BottomNavigationBar directly instead of tapping it.
        first(root(), BottomNavigationBar.class).selectTab(2);
        host.advance(100);
        until(() -> find(root(), "138****8000") != null);
        // The menu is the first RecyclerView under the parent of the masked-phone text, so it is
        // found relative to the header.
        RecyclerView menu = first((View) find(root(), "138****8000").getParent(), RecyclerView.class);
        assertEquals(6, menu.getAdapter().getItemCount());
        for (String title : new String[]{"借款记录", "完善资料", "收款银行卡", "帮助中心", "我的邀请码", "设置"}) {
            assertNotNull(title, find(menu, title));
        }
        click(find(menu, "我的邀请码"));
        assertTrue(host.front() instanceof InviteAct);
        // The invite hub must show the code the server gave this user, together with the reward
        // rate 0.05.
        until(() -> find(root(), "我的邀请码 " + server.inviteCodeOf(PHONE)) != null);
        assertNotNull(find(root(), "邀请奖励比例 0.05"));
    }

    @Test
    public void bankCardItemAsksForIdentityFirst() throws Exception {
        // The fragment is shown inside the front FragmentActivity. The new user has no identity
        // data, so the bank card item answers with a dialog and no new activity opens.
        View page = show(MineFragment.newInstance());
        until(() -> find(page, "138****8000") != null);
        click(find(page, "收款银行卡"));
        assertEquals("请先完成个人信息认证", dialogText());
        assertTrue(host.front() instanceof FragmentActivity);
    }

    @Test
    public void alternateMinePageShowsInvitationCodeAndOpensCoupons() throws Exception {
        View page = show(MineNewFragment.newInstance());
        until(() -> find(page, server.inviteCodeOf(PHONE)) != null);
        assertNotNull(find(page, "138****8000"));
        click(find(page, "我的优惠券"));
        assertTrue("mine/card opens MineCardAct", host.front() instanceof MineCardAct);
    }

    // ---- coupons ----

    @Test
    public void couponsSwitchBetweenUsableAndExpired() throws Exception {
        // 11 and 3 are the counts the server gives this new user for usable and expired coupons.
        // Switching tabs swaps the same ListView's data in place.
        open("mine/card");
        ListView list = first(root(), ListView.class);
        assertEquals(11, list.getAdapter().getCount());
        click(find(root(), "已失效"));
        assertEquals(3, list.getAdapter().getCount());
        TextView selected = (TextView) find(root(), "已失效");
        // getCurrent picks the drawable for the background's present state. Its GradientDrawable
        // colour must differ from the selected label's text colour.
        assertNotEquals("readable on its half", selected.getCurrentTextColor(), ((GradientDrawable)
                ((View) selected.getParent()).getBackground().getCurrent()).getColor().getDefaultColor());
        click(find(root(), "可使用"));
        assertEquals(11, list.getAdapter().getCount());
    }

    // ---- settings ----

    @Test
    public void settingsShowVersionAndOpenAboutUs() throws Exception {
        open("mine/settings");
        // The settings screen makes two requests when it opens, and both must have reached the
        // server before the screen is read.
        until(() -> server.lastRequest("h5/list.htm") != null && server.lastRequest("act/mine/getTradeState.htm") != null);
        host.advance(100);
        assertNotNull("the version", find(root(), "1.0"));
        assertNotNull(find(root(), "设置交易密码"));
        click(find(root(), "关于我们"));
        // About us opens a screen whose url extra is the server address followed by
        // h5/aboutUs.htm.
        assertEquals(server.baseUrl() + "h5/aboutUs.htm", host.front().getIntent().getStringExtra("url"));
    }

    // ---- feedback ----

    @Test
    public void feedbackIsStoredByTheServer() throws Exception {
        open("mine/settings/idea");
        Activity idea = host.front();
        // The text is ten characters long, hence the counter 10/160.
        type(first(root(), EditText.class), "还款提醒能否提前一天");
        assertNotNull(find(root(), "10/160"));
        // getGlobalVisibleRect returns false when the button lies wholly outside the visible
        // window.
        assertTrue("提交 lies in the window", find(root(), "提交").getGlobalVisibleRect(new Rect()));
        click(find(root(), "提交"));
        until(() -> alert() != null);
        assertEquals("感谢您的反馈", dialogText());
        assertEquals("还款提醒能否提前一天", server.lastRequest("act/mine/opinion.htm").params.get("opinion"));
        answerAlert(cn.pedant.SweetAlert.R.id.confirm_button);
        // Confirming the thanks dialog closes the feedback screen.
        assertTrue(idea.isDestroyed());
    }

    @Test
    public void blankOrEmojiFeedbackIsRefused() throws Exception {
        open("mine/settings/idea");
        EditText text = first(root(), EditText.class);
        assertFalse("nothing typed, nothing to send", find(root(), "提交").isEnabled());
        // Three spaces count as blank, so submitting shows the blank-content dialog instead of
        // sending.
        type(text, "   ");
        click(find(root(), "提交"));
        assertEquals("请输入反馈内容", dialogText());
        type(text, "好评\uD83D\uDE00");
        click(find(root(), "提交"));
        assertEquals("输入内容含有表情，请重新输入", dialogText());
        // After 300 ms, no opinion request may have reached the server for either refused input.
        host.advance(300);
        assertNull(server.lastRequest("act/mine/opinion.htm"));
    }

    // ---- trading password ----

    @Test
    public void tradingPasswordIsSetThenNeededToChangeIt() throws Exception {
        // The settings activity is kept so the test can check that the set-password flow returns
        // to it.
        Activity settings = open("mine/settings");
        until(() -> server.lastRequest("act/mine/getTradeState.htm") != null && server.lastRequest("h5/list.htm") != null);
        host.advance(100);
        click(find(root(), "设置交易密码"));
        assertTrue(host.front() instanceof SettingsPayPwdAct);
        // A new PIN is entered twice: once on the entry page, then again on the confirmation page.
        enterPin("123456");
        assertNotNull(find(root(), "确认交易密码"));
        enterPin("123456");
        until(() -> alert() != null);
        answerAlert(cn.pedant.SweetAlert.R.id.confirm_button);
        assertTrue(host.front() == settings);
        // Once a password is set, the settings row changes to the change-password entry.
        until(() -> find(root(), "修改交易密码") != null);

        click(find(root(), "修改交易密码"));
        assertNotNull(find(root(), "请输入原交易密码"));
        // The server rejects a wrong old PIN, and the same entry page stays open for another try.
        enterPin("000000");
        until(() -> alert() != null);
        assertEquals("原交易密码错误", dialogText());
        answerAlert(cn.pedant.SweetAlert.R.id.confirm_button);
        enterPin("123456");
        until(() -> find(root(), "设置新交易密码") != null);
        enterPin("654321");
        enterPin("654321");
        until(() -> alert() != null);
        assertEquals("交易密码设置成功", dialogText());
        // The check runs on the server: only the new PIN passes validateTradePwd.
        assertTrue(payPwdIs("654321"));
        assertFalse(payPwdIs("123456"));
    }

    @Test
    public void mismatchedConfirmationAsksAgain() throws Exception {
        open("mine/settings/payPwd?type=0");
        enterPin("123456");
        enterPin("123457");
        assertEquals("两次输入的密码不一致", dialogText());
        // Cancel on the mismatch alert returns to the first entry page, and no setTradePwd request
        // is made.
        answerAlert(cn.pedant.SweetAlert.R.id.cancel_button);
        assertNotNull(find(root(), "设置交易密码"));
        host.advance(300);
        assertNull(server.lastRequest("act/mine/setTradePwd.htm"));
    }

    @Test
    public void forgottenTradingPasswordIsResetAfterTheIdentityCheck() throws Exception {
        // The identity is recorded and a trading password is set directly through MineService, so
        // the forgot flow has both to check against.
        verifyIdentity("张三", "11010519491231002X");
        ApiClient.create(MineService.class).setTradePwd(new UpdatePwdSub("123456")).execute();
        open("mine/settings/payPwd?type=1");
        click(find(root(), "忘记密码"));
        assertTrue(host.front() instanceof ForgotPayPwdAct);
        assertNotNull(find(root(), PHONE));
        click(find(root(), "获取验证码"));
        // The SMS code is read back from the server, so the form receives the code the server will
        // accept.
        until(() -> server.lastSmsCode(PHONE) != null);
        fillForgotPay("张三", "11010519491231002X", server.lastSmsCode(PHONE));
        click(find(root(), "下一步"));
        until(() -> host.front() instanceof SettingsPayPwdAct && find(root(), "设置交易密码") != null);
        enterPin("111111");
        enterPin("111111");
        until(() -> alert() != null);
        assertTrue(payPwdIs("111111"));
    }

    @Test
    public void forgotPayChecksTheFieldsInOrder() throws Exception {
        // The toasts show the checks running in this order: name present, name in Chinese only, ID
        // number, code. After that, the server's answer to a wrong code keeps the screen open.
        open("userInfoManage/forgotPayPwd");
        click(find(root(), "下一步"));
        assertEquals("请输入真实姓名", ShadowToast.getTextOfLatestToast());
        fillForgotPay("Zhang", "", "");
        click(find(root(), "下一步"));
        assertEquals("姓名只能为中文", ShadowToast.getTextOfLatestToast());
        fillForgotPay("张三", "", "");
        click(find(root(), "下一步"));
        assertEquals("请输入身份证号", ShadowToast.getTextOfLatestToast());
        fillForgotPay("张三", "11010519491231002X", "");
        click(find(root(), "下一步"));
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        fillForgotPay("张三", "11010519491231002X", "123456");
        click(find(root(), "下一步"));
        until(() -> "身份信息或验证码不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(host.front() instanceof ForgotPayPwdAct);
    }

    // ---- invitations ----

    @Test
    public void inviteBonusShowsTotalsAndAwards() throws Exception {
        open("mine/Invite?rate=0.05");
        until(() -> find(root(), "我的邀请码 " + server.inviteCodeOf(PHONE)) != null);
        click(find(root(), "邀请奖励"));
        // nothing earned yet: the page shows its empty block
        until(() -> server.lastRequest("act/mine/inviteAwardList.htm") != null && !first(root(), SwipeToLoadLayout.class).isRefreshing());
        host.advance(100);
        assertTrue("暂无奖励", find(root(), "暂无奖励").isShown());
        host.front().finish();
        host.advance(100);
        // invite(3, PHONE, "139000000") adds the friends 13900000000, 13900000001 and 13900000002,
        // each invited by PHONE.
        invite(3, PHONE, "139000000");
        server.payInviteBonus(PHONE, 12.5);
        click(find(root(), "邀请奖励"));
        until(() -> find(root(), "17.50") != null && rows() == 3);
        assertFalse(find(root(), "暂无奖励").isShown());
        assertNotNull(find(root(), "12.50元"));
        // The bonus summary request identifies the user by phone number.
        assertEquals(PHONE, server.lastRequest("act/mine/inviteBonus.htm").params.get("phone"));
        click(find(root(), "提现记录"));
        // The single payout of 12.5 appears as one withdrawal record.
        untilRows(1);
        assertNotNull(find(root(), "12.50"));
    }

    @Test
    public void withdrawRecordsComePageByPage() throws Exception {
        open("mine/withdraw");
        // nothing paid out yet: the list shows its empty tip, and a tap on it loads again
        untilEmptyTip();
        // 17 payouts of 10 give 17 records. The first page holds 15, and loading more brings the
        // other 2 with page=2.
        invite(20, PHONE, "139000000");
        for (int i = 0; i < 17; i++) {
            server.payInviteBonus(PHONE, 10);
        }
        click(find(root(), "暂无数据，点击刷新"));
        untilRows(15);
        loadMore();
        untilRows(17);
        assertEquals("2", server.lastRequest("act/mine/inviteWithdrawList.htm").params.get("page"));
    }

    @Test
    public void awardDetailsComePageByPage() throws Exception {
        open("mine/InviteAward");
        // no friend invited yet: the list shows its empty tip, and a tap on it loads again
        untilEmptyTip();
        invite(16, PHONE, "139000000");
        click(find(root(), "暂无数据，点击刷新"));
        // The 16 invited friends split into a first page of 15 and a second page of 1. Friend 00
        // shows as 139****0000.
        untilRows(15);
        assertNotNull(find(root(), "139****0000"));
        loadMore();
        untilRows(16);
        // RecyclerView binds only rows near the visible area, so the list scrolls to index 15
        // before friend 13900000015 can be found as 139****0015.
        first(root(), RecyclerView.class).scrollToPosition(15);
        host.advance(100);
        assertNotNull(find(root(), "139****0015"));
    }

    @Test
    public void invitedFriendsOpenTheFriendsTheyInvited() throws Exception {
        invite(16, PHONE, "139000000");
        // Friend 13900000003 invites two friends of its own, 13700000000 and 13700000001, which
        // appear on the second-level page.
        invite(2, "13900000003", "137000000");
        open("mine/InviteRecord");
        untilRows(15);
        loadMore();
        untilRows(16);
        click(find(root(), "139****0003"));
        assertTrue(host.front() instanceof InviteRecordSecondAct);
        untilRows(2);
        assertNotNull(find(root(), "137****0001"));
    }

    @Test
    public void someoneElsesInviteCodeIsRefused() throws Exception {
        server.addUser("13600000000", PWD);
        // The route asks for the records of another user's invite code. The server refuses with a
        // toast, and the list stays empty.
        open("mine/InviteSecondRecord?id=" + server.inviteCodeOf("13600000000"));
        until(() -> "邀请码不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, rows());
    }

    // ---- helpers ----

    private View show(Fragment fragment) {
        // commitNow adds the fragment synchronously, and the advance lets its first work run
        // before its view is returned.
        FragmentActivity activity = (FragmentActivity) host.front();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        host.advance(100);
        return fragment.getView();
    }

    private Activity open(String route) throws Exception {
        // The route is built with UrlBuilder and started from the front activity. The 100 ms
        // advance lets the new screen come to the front before it is returned.
        Routers.open(host.front(), UrlBuilder.build(route));
        host.advance(100);
        return host.front();
    }

    private View root() {
        // Searches start at the front activity's decor view. Dialogs have windows of their own and
        // are not found from here, so dialogText goes through alert() instead.
        return host.front().getWindow().getDecorView();
    }

    /** Clicks the view or the nearest ancestor that listens for clicks, as a tap on it would. */
    private void click(View view) {
        assertNotNull(view);
        // The loop climbs while no listener is set and a View parent exists. At the root it clicks
        // the top view anyway.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // past the one-second guard of the app's no-double-click buttons
        host.advance(1100);
    }

    private void type(EditText edit, String text) {
        edit.setText(text);
        host.advance(100);
    }

    private void enterPin(String pin) {
        // The PIN goes into the first EditText found on the front screen.
        type(first(root(), EditText.class), pin);
    }

    private void fillForgotPay(String name, String idNo, String code) {
        // The fields are found by index under the form's parent: child 2 is the name, child 3 is
        // the ID number, and child 4 is a container whose first EditText takes the code.
        ViewGroup form = (ViewGroup) first(root(), EditText.class).getParent();
        type((EditText) form.getChildAt(2), name);
        type((EditText) form.getChildAt(3), idNo);
        type(first((View) form.getChildAt(4), EditText.class), code);
    }

    private void untilRows(int n) throws Exception {
        // The extra 100 ms lets the new rows lay out before they are searched.
        until(() -> rows() == n);
        host.advance(100);
    }

    /** Waits for the list's first answer, then for the empty tip over the list. */
    private void untilEmptyTip() throws Exception {
        // The wait is over once the loading text is absent or hidden.
        until(() -> find(root(), "加载中…") == null || !find(root(), "加载中…").isShown());
        View tip = find(root(), "暂无数据，点击刷新");
        assertTrue("the empty tip", tip != null && tip.isShown());
    }

    private int rows() {
        RecyclerView list = first(root(), RecyclerView.class);
        // Returns 0 when there is no list or adapter yet, so waiting on a count also covers a
        // screen whose list has not appeared.
        return list == null || list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private void loadMore() {
        // Sets the load-more state directly, in place of a swipe to the bottom, to start the fetch
        // of the next page.
        first(root(), SwipeToLoadLayout.class).setLoadingMore(true);
    }

    /** The message of the alert in front (a SweetAlertDialog; loading dialogs do not count). */
    private String dialogText() {
        assertNotNull(alert());
        return ((TextView) alert().findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText().toString();
    }

    private static Dialog alert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a showing SweetAlertDialog counts. A closed alert, a different kind of latest
        // dialog, or no dialog gives null.
        return dialog instanceof cn.pedant.SweetAlert.SweetAlertDialog && dialog.isShowing() ? dialog : null;
    }

    private void answerAlert(int button) {
        alert().findViewById(button).performClick();
        // The reset keeps the dismissed alert from satisfying the next until(() -> alert() !=
        // null).
        ShadowDialog.reset();
        host.advance(200);
    }

    /** Registers n friends of the inviter, phones prefix + 00, 01, ... */
    private void invite(int n, String inviter, String prefix) {
        for (int i = 0; i < n; i++) {
            // %02d pads the index to two digits, so prefix 139000000 with i = 3 gives 13900000003.
            server.addInvitedUser(String.format("%s%02d", prefix, i), PWD, inviter);
        }
    }

    private boolean payPwdIs(String pin) throws Exception {
        // Asks the server whether pin matches the stored trading password, checking it apart from
        // the screens.
        return ApiClient.create(MineService.class).validateTradePwd(new UpdatePwdSub(pin)).execute().body().getData().isPass();
    }

    /** The identity step of the credit center, as CreditPersonCtrl sends it. */
    private void verifyIdentity(String name, String idNo) throws Exception {
        // One small temp file serves as all three images.
        File photo = File.createTempFile("card", ".jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        Map<String, File> photos = new HashMap<>();
        for (String img : new String[]{"frontImg", "backImg", "livingImg"}) {
            photos.put(img, photo);
        }
        Map<String, RequestBody> body = MultipartBuilder.buildMultipartFromFiles(photos);
        body.put("realName", RequestBody.create(MultipartBody.FORM, name));
        body.put("idNo", RequestBody.create(MultipartBody.FORM, idNo));
        Map<String, String> headers = new HashMap<>();
        // The call is authenticated with the token saved in setUp.
        headers.put("token", PreferenceCache.getInstance().getObject(OauthTokenMo.class).getToken());
        // The server's code field must be 200 for the identity step to count as done.
        assertEquals(200, ApiClient.create(MineService.class).idCardCreditTwo(headers, body).execute().body().getCode());
    }

    /** Runs the app until the condition holds (server replies arrive on other threads). */
    private void until(Callable<Boolean> condition) throws Exception {
        // Ten seconds of wall-clock time. Each round moves the host clock 20 ms and sleeps 10 ms
        // so server threads can reply.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            host.advance(20);
            Thread.sleep(10);
        }
    }

    private static View find(View view, String text) {
        // Matches the whole text exactly, walking depth first, and the first hit wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static <T extends View> T first(View view, Class<T> type) {
        // The given view is tested before its children, so in each branch a match higher up wins
        // over one below it.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
