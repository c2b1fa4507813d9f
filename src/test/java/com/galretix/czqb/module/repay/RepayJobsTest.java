package com.galretix.czqb.module.repay;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.galretix.czqb.AppHost;
import com.galretix.czqb.MainAct;
import com.galretix.czqb.R;
import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.module.home.dataModel.LoanSub;
import com.galretix.czqb.module.mine.ui.activity.TransactionRecordActivity;
import com.galretix.czqb.module.repay.dataModel.rec.RtnBean;
import com.galretix.czqb.module.repay.ui.activity.ActiveRepayAct;
import com.galretix.czqb.module.repay.ui.activity.AliPayActivity;
import com.galretix.czqb.module.repay.ui.activity.CheckstandAct;
import com.galretix.czqb.module.repay.ui.activity.JdPayAct;
import com.galretix.czqb.module.repay.ui.activity.PostponeActivity;
import com.galretix.czqb.module.repay.ui.activity.RepayDetailsAct;
import com.galretix.czqb.module.repay.ui.activity.RepayResultAct;
import com.galretix.czqb.module.user.dataModel.receive.OauthTokenMo;
import com.galretix.czqb.module.user.dataModel.submit.LoginSub;
import com.galretix.czqb.network.api.LoanService;
import com.galretix.czqb.network.api.RepayService;
import com.galretix.czqb.network.api.UserService;
import com.galretix.czqb.views.FeeDetailDialog;
import com.galretix.czqb.views.PayDialog;
import com.galretix.czqb.views.ResultDialog;
import com.galretix.czqb.views.TipDialog;
import com.github.mzule.activityrouter.router.Routers;
import com.jalvorix.wireless.network.entity.HttpResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.Callable;

import cn.pedant.SweetAlert.SweetAlertDialog;
import loanserver.StandInLoanServer;
import unnamed.ApiClient;
import unnamed.HomeRepayFragment;
import unnamed.LoadingDialogHelper;
import unnamed.LoginHelper;
import unnamed.PreferenceCache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Repay, extension, results and records, each from the app's start against the
 * stand-in loan server: a verified user with a bound card logs in and borrows 1000 for 14 days,
 * which the stand-in pays out at once (14.00 interest, 20.00 service fee taken off the payout).
 */
@RunWith(RobolectricTestRunner.class)
public class RepayJobsTest {
    /**
     * The quick-repay alert quotes the last four digits of this phone, 9000.
     */
    static final String PHONE = "13900139000";
    static final String PASSWORD = "abc12345";
    /**
     * Shown masked as 6222********7890, keeping the first four and last four digits; 工商银行(7890)
     * also uses the last four.
     */
    static final String CARD = "6222001234567890";
    /**
     * One day in milliseconds.
     */
    static final long DAY = 86400000L;

    StandInLoanServer server;
    AppHost host;
    /**
     * Set by logIn(true) or apply(), and passed to screens as the loan's id.
     */
    String borrowId;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startLoanServer();
        server.addUser(PHONE, PASSWORD);
        // The user is verified with this card bound, so repay screens show this card.
        server.verifyUser(PHONE, CARD, "ICBC");
        // Clears any session a previous test left before the app starts.
        loggedOut();
        // Skipping the guide lets launch() reach MainAct.
        RuntimeEnvironment.getApplication().getSharedPreferences("basic_datas", Context.MODE_PRIVATE)
                .edit().putBoolean("isFirstIn", false).commit();
        host = new AppHost();
        host.launch();
        until(() -> host.front() instanceof MainAct);
    }

    @After
    public void tearDown() {
        // the loading dialog is a static of the app: close it while its window is still there
        LoadingDialogHelper.dismiss();
        // Clears the session so the next test starts logged out.
        loggedOut();
        server.stop();
    }

    /** The app's singletons outlive a test under Robolectric: no session is kept. */
    static void loggedOut() {
        PreferenceCache.getInstance().removeObject(OauthTokenMo.class);
        PreferenceCache.getInstance().removeValue("isLand");
        PreferenceCache.getInstance().removeValue("isRepay");
    }

    // ---- the bill on the Repay tab ----

    @Test
    public void repayTabShowsTheBillTheServerWorkedOut() throws Exception {
        // The 980.00 paid out is 1000 minus the 20.00 fee, and 14.00 is the interest for 14 days.
        MainAct main = repayTab();
        assertTrue(shows(main, "980.00元"));
        assertTrue(shows(main, "14.00元"));
        assertTrue(shows(main, "20.00元"));
        click(main, "费用明细");
        Dialog fees = shown(FeeDetailDialog.class);
        assertNotNull(fees);
        // The fee dialog writes the amount with a space before the unit.
        assertNotNull(find(fees.getWindow().getDecorView(), "14.00 元"));
        // past due, the user goes to the loan tab and back
        final String token = PreferenceCache.getInstance().getObject(OauthTokenMo.class).getToken();
        // Only the server's clock moves, carrying the loan past its 14-day term.
        server.advanceClock(16 * DAY);
        View bar = main.findViewById(R.id.tabs);
        // Switching tabs away and back reloads the Repay tab.
        click(bar, "借款");
        click(bar, "还款");
        // the session ran out meanwhile: once the app has renewed its token, the user does it again
        until(() -> !token.equals(PreferenceCache.getInstance().getObject(OauthTokenMo.class).getToken()));
        click(bar, "借款");
        click(bar, "还款");
        until(() -> shows(main, "您已逾期3天,请尽快还款"));
        // each value of the bill stands beside its caption
        for (String[] value : new String[][]{{"到账金额", "980.00元"}, {"服务费", "20.00元"}, {"利息", "29.00元"}}) {
            // Searching within the caption's parent ties each value to its own row, not to the
            // same text elsewhere.
            View caption = find(main.getWindow().getDecorView(), value[0]);
            assertNotNull(value[0], caption);
            assertNotNull(value[0] + " " + value[1], find((View) caption.getParent(), value[1]));
        }
        // the user scrolls to each way to repay: it comes into the window
        for (String button : new String[]{"银行卡还款", "快捷还款", "申请展期", "还款协议", "收银台"}) {
            View v = find(main.getWindow().getDecorView(), button);
            // Asks the scrolling parents to bring the button into view, as a user's scroll would.
            v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
            host.advance(100);
            assertTrue(button + " lies in the window", v.getGlobalVisibleRect(new Rect()));
        }
    }

    @Test
    public void withoutALoanTheRepayTabShowsNoBill() throws Exception {
        MainAct main = logIn(false);
        // Index 1 is the Repay tab.
        main.selectTab(1);
        until(() -> shows(main, "您当前没有待还账单"));
        // Without a bill, none of the ways to repay is shown.
        assertFalse(shows(main, "银行卡还款"));
        click(main, "去借款");
        // Both the tab index and the Home fragment's visibility are awaited.
        until(() -> main.getCurrentTabPosition() == 0 && main.getSupportFragmentManager().findFragmentByTag("HomeFrag").isVisible());
        assertTrue("Repay page hidden", main.getSupportFragmentManager().findFragmentByTag("RepayFragNew").isHidden());
    }

    // ---- repay with the bound card; the paid result ----

    @Test
    public void repayWithTheBoundCardShowsThePaidResult() throws Exception {
        MainAct main = repayTab();
        click(main, "银行卡还款");
        until(() -> host.front() instanceof ActiveRepayAct && shows(host.front(), "6222********7890"));
        // The 1,014.00 due is the principal of 1000 plus 14.00 interest.
        assertTrue(shows(host.front(), "1,014.00元"));
        click(host.front(), "立即还款");
        until(() -> shown(PayDialog.class) != null);
        click(shown(PayDialog.class).getWindow().getDecorView(), "确定");
        until(() -> host.front() instanceof RepayResultAct && shows(host.front(), "超赞,您的订单已还清!"));
        assertTrue(shows(host.front(), "再借一笔"));
        // The server lists no loan left.
        assertTrue(nothingToRepay());
    }

    // ---- extension ----

    @Test
    public void extensionMovesTheDueDateOneTerm() throws Exception {
        // the Repay tab is opened before borrowing (no extension), then again with the loan
        MainAct main = logIn(false);
        View bar = main.findViewById(R.id.tabs);
        click(bar, "还款");
        // Without a loan no extension is offered, and the button stays hidden.
        until(() -> server.lastRequest("act/borrow/appCanExtend.htm") != null && !shows(main, "申请展期"));
        borrowId = apply("1000", "14");
        click(bar, "借款");
        // Waits until the app has saved the isRepay flag after the loan tab reloads.
        until(() -> (Boolean) PreferenceCache.getInstance().getValue("isRepay", false));
        click(bar, "还款");
        until(() -> shows(main, "1,014.00"));
        // 28 days from now is the 14-day term plus one more term of 14.
        String newDue = new SimpleDateFormat("yyyy/MM/dd").format(new Date(System.currentTimeMillis() + 28 * DAY));
        // taps do nothing until the answer to appCanExtend has come back
        until(() -> {
            // Taps only while main is in front, so nothing is tapped once PostponeActivity has
            // opened.
            if (host.front() == main && shows(main, "申请展期")) {
                click(main, "申请展期");
            }
            return host.front() instanceof PostponeActivity && shows(host.front(), newDue);
        });
        // The page shows 14.00, the same amount as one term's interest.
        assertTrue(shows(host.front(), "14.00元"));
        assertTrue(shows(host.front(), "6222********7890"));
        click(host.front(), "确认展期");
        until(() -> shown(TipDialog.class) != null);
        click(shown(TipDialog.class).getWindow().getDecorView(), "确定");
        until(() -> host.front() instanceof RepayResultAct && shows(host.front(), "超赞,您的展期申请成功!"));
        // the bill now falls due one term later
        assertEquals(newDue.replace('/', '-'), ApiClient.create(LoanService.class).findAll().execute()
                .body().getData().getList().get(0).getRepayTimeStr());
    }

    // ---- quick repay with a card entered on the spot ----

    @Test
    public void quickRepayWithASignedCardPaysTheLoan() throws Exception {
        Activity pay = quickRepayScreen();
        // Typing goes by hint, so the inputs may come in any order.
        type(pay, "请输入银行卡号", CARD);
        pickBank(pay);
        type(pay, "银行预留手机号", PHONE);
        click(pay, "获取验证码");
        // Both the recorded code and the alert telling where it went must be in.
        until(() -> server.lastSmsCode(PHONE) != null && alertText() != null);
        assertEquals("验证码已发送至尾号9000的手机", alertText());
        String code = server.lastSmsCode(PHONE);
        // Picks a code other than the one sent; whichever was sent, the two differ.
        type(pay, "请输入验证码", "000000".equals(code) ? "111111" : "000000");
        click(pay, "确认还款");
        until(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        host.advance(1000); // the button takes no second tap at once
        type(pay, "请输入验证码", code);
        click(pay, "确认还款");
        until(() -> shown(ResultDialog.class) != null);
        click(shown(ResultDialog.class).getWindow().getDecorView(), "确定");
        until(() -> host.front() instanceof RepayResultAct && shows(host.front(), "超赞,您的订单已还清!"));
    }

    @Test
    public void quickRepayRefusesAMissingCardABadPhoneAndAShortCode() throws Exception {
        Activity pay = quickRepayScreen();
        click(pay, "获取验证码");
        // The card number is checked first, before the phone.
        assertEquals("请输入银行卡号", alertText());
        type(pay, "请输入银行卡号", CARD);
        pickBank(pay);
        // Seven digits, too short for a phone number.
        type(pay, "银行预留手机号", "1390013");
        type(pay, "请输入验证码", "123456");
        click(pay, "确认还款");
        // The phone is checked before the code.
        assertEquals("请输入正确的手机号", alertText());
        host.advance(1000); // the button takes no second tap at once
        type(pay, "银行预留手机号", PHONE);
        // Four digits, two short of the six required.
        type(pay, "请输入验证码", "1234");
        click(pay, "确认还款");
        assertEquals("请输入6位验证码", alertText());
        host.advance(200);
        // None of the refused taps reached the server.
        assertNull(server.lastRequest("act/borrow/repay/doRepay.htm"));
    }

    // ---- Alipay (nothing in the app opens it: started as the system would) ----

    @Test
    public void alipayRepaymentIsSettledWhenTheUserComesBack() throws Exception {
        logIn(true);
        // The screen takes the repay id, the borrow id and the amount due as extras.
        Intent intent = new Intent(host.front(), AliPayActivity.class)
                .putExtra("repay_id", borrowId).putExtra("borrow_id", borrowId).putExtra("should_pay", 1014.0);
        Activity alipay = host.start(intent, null, -1);
        assertTrue(shows(alipay, "1,014.00元"));
        // the page's pay button calls the bridge and hands over to the Alipay app
        Object bridge = shadowOf((WebView) alipay.findViewById(R.id.pay_webView)).getJavascriptInterface("android");
        // Called by reflection as the page's script would call it. setAccessible is needed because
        // the bridge's class need not be public.
        Method pay = bridge.getClass().getMethod("showToast", String.class, String.class);
        pay.setAccessible(true);
        pay.invoke(bridge, "http://service.example/api//act/borrow/juheRepay/alipay/payconfirm.htm", borrowId);
        // A plain activity takes the front as the payment app would.
        Activity alipayApp = host.start(new Intent(alipay, Activity.class), null, -1);
        // payPending is a static of AliPayActivity, set once the handover has started.
        until(() -> AliPayActivity.payPending);
        assertEquals("未安装支付宝，请先安装支付宝客户端", alertText());
        // Coming back from the other app makes the screen check the payment and open the result.
        alipayApp.finish();
        until(() -> host.front() instanceof RepayResultAct);
        assertTrue(shows(host.front(), "超赞,您的订单已还清!") && shows(host.front(), "再借一笔"));
        assertTrue(nothingToRepay());
    }

    // ---- checkout, also reached by the route repay/type ----

    @Test
    public void checkoutConfirmsTheChosenWayAndDiscount() throws Exception {
        MainAct main = repayTab();
        click(main, "收银台");
        until(() -> host.front() instanceof CheckstandAct);
        Activity checkout = host.front();
        // Index 2 of the first spinner and index 1 of the second give the way and the discount
        // named in the toast.
        spinner(checkout, 0).setSelection(2);
        spinner(checkout, 1).setSelection(1);
        host.advance(200);
        click(checkout, "确认");
        assertEquals("支付宝支付......免息券", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payButtonOfTheDetailsOpensTheRepayTypeRoute() throws Exception {
        MainAct main = logIn(true);
        // Opens the details through the router with the loan id, as another screen would.
        Routers.open(main, UrlBuilder.build(String.format("repay/details?id=%1$s&type=%2$s", borrowId, "1")));
        until(() -> host.front() instanceof RepayDetailsAct && shows(host.front(), "1,014.00元"));
        click(host.front(), "去还款");
        until(() -> host.front() instanceof CheckstandAct);
    }

    // ---- the result screen ----

    @Test
    public void processingResultRefreshesUntilPaid() throws Exception {
        logIn(true);
        // Asks the server for the payment started with this url. Its data is what the result
        // screen gets as postData.
        RtnBean pending = ApiClient.create(RepayService.class)
                .callRequest("http://service.example/api//act/borrow/juheRepay/alipay/payconfirm.htm", borrowId)
                .execute().body().getData();
        Activity result = host.start(new Intent(host.front(), RepayResultAct.class)
                .putExtra("id", borrowId).putExtra("postData", pending.getData()), null, -1);
        // Before the payment is settled, the result shows as processing.
        until(() -> shows(result, "还款处理中!"));
        ApiClient.create(RepayService.class).getPayState(borrowId).execute();
        click(result, "刷新");
        until(() -> shows(result, "超赞,您的订单已还清!"));
        assertTrue(nothingToRepay());
    }

    @Test
    public void failedResultOffersToRepayAgainFromMain() throws Exception {
        logIn(true);
        // State -1 marks a failure, and the data extra carries the reason shown.
        Activity result = host.start(new Intent(host.front(), RepayResultAct.class)
                .putExtra("id", borrowId).putExtra("state", "-1").putExtra("data", "余额不足"), null, -1);
        assertTrue(shows(result, "还款失败!"));
        assertTrue(shows(result, "余额不足"));
        click(result, "重新还款");
        until(() -> host.front() instanceof MainAct);
    }

    // ---- loan records and a loan's details ----

    @Test
    public void loanRecordsShowTheRepaidLoanAndItsDetails() throws Exception {
        MainAct main = logIn(true);
        // Repays the first loan, so the records show one loan repaid and one to repay.
        ApiClient.create(RepayService.class).doReapys("http://service.example/pay/jd/repay.htm", borrowId).execute();
        // A second loan of 500 for 7 days stays to be repaid.
        apply("500", "7");
        Routers.open(main, UrlBuilder.build("mine/lendRecord"));
        until(() -> host.front() instanceof TransactionRecordActivity && shows(host.front(), "已还款"));
        Activity records = host.front();
        assertTrue(shows(records, "待还款"));
        assertTrue(shows(records, "500.00元"));
        // Tapping the amount opens the details of the 1000 loan.
        click(records, "1000.00元");
        until(() -> host.front() instanceof RepayDetailsAct && shows(host.front(), "1,000.00元"));
        assertTrue(shows(host.front(), "借款详情"));
        assertTrue(shows(host.front(), "1,014.00元"));
        assertTrue(shows(host.front(), "工商银行(7890)"));
        assertTrue(shows(host.front(), "还款成功"));
    }

    // ---- repayment records (a tab MainAct never attaches: attached here as a host would) ----

    @Test
    public void repayRecordsListTheLoanToRepayAndOpenItsDetails() throws Exception {
        MainAct main = logIn(true);
        HomeRepayFragment records = HomeRepayFragment.newInstance();
        // The fragment reads mainAct, so it is set before the fragment is attached.
        records.mainAct = main;
        main.getSupportFragmentManager().beginTransaction().add(R.id.content, records).commitNow();
        // 14 days are left because the clock has not moved since the 14-day loan was made.
        until(() -> shows(main, "还款记录1条") && shows(main, "距还款日还有14天"));
        click(main, "距还款日还有14天");
        until(() -> host.front() instanceof RepayDetailsAct && shows(host.front(), "去还款"));
    }

    // ---- the app's start: log in, with a loan paid out ----

    /** Logs in with a loan and opens the Repay tab once the bill is there. */
    MainAct repayTab() throws Exception {
        MainAct main = logIn(true);
        main.selectTab(1);
        // The bill's 1,014.00 marks the Repay tab as loaded.
        until(() -> shows(main, "1,014.00"));
        return main;
    }

    /**
     * Logs in through UserService, applies for 1000 for 14 days through LoanService when asked,
     * then finishes the login as LoginCtrl does (LoginHelper), which opens the main screen.
     */
    MainAct logIn(boolean withLoan) throws Exception {
        LoginSub sub = new LoginSub();
        sub.setId(PHONE);
        sub.setPwd(PASSWORD);
        OauthTokenMo token = ApiClient.create(UserService.class).doLogin(sub).execute().body().getData();
        // Saved before apply(), whose request needs the session.
        PreferenceCache.getInstance().saveObject(token);
        if (withLoan) {
            // Borrowing before the main screen opens lets its first load see the loan.
            borrowId = apply("1000", "14");
        }
        token.setUsername(PHONE);
        final Activity before = host.front();
        LoginHelper.loginSuccess(before, token);
        // The front must change, so a MainAct that was already in front does not pass too early.
        until(() -> host.front() != before && host.front() instanceof MainAct);
        // findIndex is the main screen's first load.
        until(() -> server.lastRequest("borrow/findIndex.htm") != null);
        host.advance(200);
        return (MainAct) host.front();
    }

    /** Applies through LoanService; returns the borrowId the stand-in gives. */
    String apply(String amount, String days) throws Exception {
        HttpResult<?> reply = ApiClient.create(LoanService.class)
                .getLoanApply(new LoanSub(amount, days, "ICBC", "杭州", "120.1,30.2")).execute().body();
        assertEquals(200, reply.getCode());
        // The reply's data is a map holding borrowId.
        return (String) ((Map<?, ?>) reply.getData()).get("borrowId");
    }

    /** Opens quick repay from the Repay tab. */
    Activity quickRepayScreen() throws Exception {
        MainAct main = repayTab();
        click(main, "快捷还款");
        // The bank list must have come back before the picker can open.
        until(() -> host.front() instanceof JdPayAct && server.lastRequest("act/mine/getBankList.htm") != null);
        host.advance(200);
        return host.front();
    }

    /** Opens the bank picker and takes its first bank. */
    void pickBank(Activity pay) throws Exception {
        // the picker opens only once the bank list has come back (before, a tap toasts that it is missing)
        until(() -> {
            if (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing()) {
                // The picker row is the TextView still showing no text but this hint. Each pass
                // taps it again until a dialog is up.
                find(pay.getWindow().getDecorView(), "", "请选择银行").performClick();
            }
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
        });
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        host.advance(100);
    }

    /** The stand-in lists no loan to repay any more. */
    static boolean nothingToRepay() throws Exception {
        return ApiClient.create(LoanService.class).findAll().execute().body().getData().getList().isEmpty();
    }

    /** The index-th spinner of the screen. */
    static Spinner spinner(Activity activity, int index) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        collect(activity.getWindow().getDecorView(), Spinner.class, found);
        // Spinners are collected depth-first, so the index counts from the top of the view tree.
        return (Spinner) found.get(index);
    }

    static void collect(View view, Class<?> cls, java.util.List<View> into) {
        if (cls.isInstance(view)) {
            into.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), cls, into);
            }
        }
    }

    // ---- helpers ----

    /** Runs the app (main looper and the host) until the condition holds; replies come on other threads. */
    void until(Callable<Boolean> condition) throws Exception {
        // Fifteen seconds of wall time.
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // host.advance runs the main looper, and the sleep lets replies arrive.
            host.advance(50);
            Thread.sleep(5);
        }
    }

    /** The showing dialog of this class, or null. */
    static Dialog shown(Class<? extends Dialog> cls) {
        java.util.List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Newest first, so a dialog shown later wins.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (cls.isInstance(dialogs.get(i)) && dialogs.get(i).isShowing()) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /** The message of the alert last shown, or null. */
    static String alertText() {
        Dialog d = shown(SweetAlertDialog.class);
        return d == null ? null : ((TextView) d.findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText().toString();
    }

    static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text, null) != null;
    }

    static TextView find(View root, String text) {
        return find(root, text, null);
    }

    /** A shown TextView with this text (and this hint, when one is given). */
    static TextView find(View view, String text, String hint) {
        // A view that is not VISIBLE hides its whole subtree, so the subtree is skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // EditTexts are skipped, so typed text never matches.
        if (view instanceof TextView && !(view instanceof EditText) && text.equals(((TextView) view).getText().toString())
                && (hint == null || hint.equals(String.valueOf(((TextView) view).getHint())))) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text, hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types into the input showing this hint. */
    static void type(Activity activity, String hint, String text) {
        EditText input = input(activity.getWindow().getDecorView(), hint);
        assertNotNull("no input " + hint, input);
        // No time is run here; the next click or until lets the screen react.
        input.setText(text);
    }

    static EditText input(View view, String hint) {
        if (view instanceof EditText && hint.equals(String.valueOf(((EditText) view).getHint()))) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = input(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    /** Taps the text, or the nearest clickable view around it, as a finger would. */
    static void click(View root, String text) {
        View v = find(root, text);
        assertNotNull("no view shows " + text, v);
        // Walks up to the nearest ancestor with a listener, since the text often sits in a
        // clickable row.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        // No time is run after the tap; callers wait with until or advance.
        v.performClick();
    }
}
