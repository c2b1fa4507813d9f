/*
 * Runs the home screen's loan flows end to end under Robolectric, tapping through the real
 * activities and fragments and checking both the views and the requests the server recorded. Each
 * test sets up server state such as a verified user, a bound card or partner platforms before
 * `launch()`, because the app reads that state as it starts. Most tests then follow the same
 * order: `launch()`, `logIn()`, `openAccount()`, then `apply()` and `submit()`. The inherited
 * `host` drives the main looper and reports the front activity. `await` polls until a condition
 * holds, since the network replies arrive off the main thread.
 */
package com.galretix.czqb;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.common.ui.WebViewAct;
import com.galretix.czqb.module.home.ui.activity.CheckStateActivity;
import com.galretix.czqb.module.home.ui.activity.LoanAct;
import com.github.mzule.activityrouter.router.Routers;
import com.yanzhenjie.permission.PermissionActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.HomeFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the app's start against the stand-in server: choose an amount and a term, open
 * the payment account, apply, follow the progress on Home, see why a refusal happened and when to
 * apply again, try again, open a partner platform, read banners and notices.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeLoanJobsTest extends HomeJobsBase {

    // ---- choosing an amount and a term ----

    @Test
    public void chooseAmountAndTerm() throws Exception {
        // Before login, the amount caption shows the whole range and the term caption shows the
        // longest term.
        launch();
        assertEquals("500-2,000", text(R.id.textView9));
        assertEquals("14天", text(R.id.tv_day));

        logIn();
        // After login, the selected amount starts at the top of the range.
        assertEquals("2,000", text(R.id.textView7));
        ((SeekBar) home().findViewById(R.id.hsb_selected_money)).setProgress(60);
        // Advancing the looper lets the seek bar's listener update the captions before they are
        // read. A progress of 60 shows 1,500.
        host.advance(100);
        assertEquals("1,500", text(R.id.textView7));
        // The same amount also appears in two-decimal form with the 元 suffix.
        assertTrue(find(home(), "1,500.00元") != null);
        ((SeekBar) home().findViewById(R.id.hsb_selected_money)).setProgress(100);
        host.advance(100);
        assertEquals("2,000", text(R.id.textView7));
        RecyclerView terms = (RecyclerView) home().findViewById(R.id.recycler_view);
        assertEquals(2, terms.getAdapter().getItemCount());
        // Of the two terms, the shorter one is selected by default, while the rate line names the
        // longest.
        assertTrue(find(terms, "7天").isSelected());
        assertTrue("the rate line's longest term", find(home().findViewById(R.id.ll_detail), "14天") != null);
        // The tap goes to the label's parent, the list item, rather than to the label itself.
        click((View) find(terms, "14天").getParent());
        TextView selected = (TextView) find(terms, "14天");
        assertTrue(selected.isSelected() && !find(terms, "7天").isSelected());
        // `getCurrent()` takes the selected state's drawable from the background, so the text
        // colour is compared with the colour actually drawn behind it.
        assertNotEquals("readable on its background", selected.getCurrentTextColor(),
                ((GradientDrawable) selected.getBackground().getCurrent()).getColor().getDefaultColor());
    }

    // ---- the payment account and the rules of the apply button ----

    @Test
    public void applyOpensThePaymentAccountFirst() throws Exception {
        launch();
        // While logged out, the apply button leads to the login screen. Finishing that screen
        // returns to the main screen.
        click(homeText("立即申请"));
        await(() -> !(host.front() instanceof MainAct));
        assertEquals("com.galretix.czqb.module.user.ui.activity.LoginAct", host.front().getClass().getName());
        host.front().finish();
        await(() -> host.front() instanceof MainAct);

        logIn();
        click(homeText("立即申请"));
        await(() -> !(host.front() instanceof MainAct));
        assertEquals("identity not verified yet", "com.galretix.czqb.module.mine.ui.activity.CreditCenterAct",
                host.front().getClass().getName());
        // The identity is verified with no card (null card and bank), so the next tap passes the
        // identity check.
        server.verifyUser(PHONE, null, null);
        host.front().finish();
        // The wait covers both the return to the main screen and the home fragment reloading its
        // flag that the account is not yet opened. Tapping before that reload would act on stale
        // state.
        await(() -> host.front() instanceof MainAct && !((HomeFragment) ((MainAct) host.front()).getSupportFragmentManager()
                .findFragmentByTag("HomeFrag")).viewControl.accountOpened.get());
        click(homeText("立即申请"));
        await(() -> host.front() instanceof WebViewAct);
        // With the identity verified, the third tap opens the account page in a web view, and that
        // page's URL carries a ticket.
        assertEquals("开户", host.front().getIntent().getStringExtra("title"));
        assertTrue(openPage(host.front()).contains("h5/auth.htm?ticket="));
        backToHome();
        // Once back from the account page, the same button opens the loan page.
        click(homeText("立即申请"));
        await(() -> host.front() instanceof LoanAct);
    }

    // ---- applying and following the loan ----

    @Test
    public void applyAndFollowTheLoanOnHome() throws Exception {
        // The card is bound before launch, so the loan page can show the receiving bank.
        server.verifyUser(PHONE, CARD, "ICBC");
        launch();
        logIn();
        openAccount();
        choose(30, "14天");
        // `choose(30, "14天")` gives the 1000 amount and 14-day term that the loan page receives as
        // string extras.
        Activity loan = apply();
        assertTrue(loan instanceof LoanAct);
        assertEquals("1000", loan.getIntent().getStringExtra("loanMoney"));
        assertEquals("14", loan.getIntent().getStringExtra("loanTime"));
        View page = loan.getWindow().getDecorView();
        // 980.00 is the amount less the 2% service fee: 1000 − 20 = 980.
        await(() -> find(page, "980.00") != null);
        assertTrue("interest 1000 x 0.1% x 14", find(page, "14.00") != null);
        assertTrue("service fee 2%", find(page, "20.00") != null);
        // The repayment is the amount plus interest: 1000 + 14 = 1014.
        assertTrue(find(page, "1014.00元") != null);
        assertTrue(find(page, "工商银行") != null);

        submit(loan);
        assertEquals("借款申请成功,已放款", ShadowToast.getTextOfLatestToast());
        assertEquals("1000", server.lastRequest("act/borrow/save.htm").params.get("amount"));
        // The save request also carries the device coordinate from the run's location setup.
        assertEquals("116.4,39.9", server.lastRequest("act/borrow/save.htm").params.get("coordinate"));
        await(() -> homeText("待还款") != null);
        // each loan value stands beside its caption
        View order = home().findViewById(R.id.ll_order);
        // Each value must sit inside its caption's parent, so a value shown elsewhere on the
        // screen does not pass.
        for (String[] value : new String[][]{{"借款金额", "1,000.00元"}, {"利息", "14.00元"}, {"日利率", "0.001"}, {"应还金额", "1,014.00元"}}) {
            View caption = find(order, value[0]);
            assertTrue(value[0], caption != null && find((View) caption.getParent(), value[1]) != null);
        }
        assertTrue(find(order, "申请时间") != null && find(order, "还款日") != null);
        assertTrue(find(home(), "放款成功") != null);
        assertTrue(find(home(), "审核通过") != null);
        assertTrue(find(home(), "申请已提交") != null);
        // While a loan is outstanding, the amount-and-term section is hidden.
        assertEquals(View.GONE, home().findViewById(R.id.ll_loan_content).getVisibility());

        // The first image in the lend title row opens the repayment notice.
        click(first(home().findViewById(R.id.rl_lend_title_content), ImageView.class));
        await(() -> host.front() instanceof WebViewAct);
        assertEquals("还款公告", host.front().getIntent().getStringExtra("title"));
        backToHome();
        click(homeText("去还款"));
        MainAct main = (MainAct) host.front();
        // "去还款" switches the main screen to tab 1, shows the repayment fragment and hides Home.
        assertEquals(1, main.getCurrentTabPosition());
        await(() -> main.getSupportFragmentManager().findFragmentByTag("RepayFragNew").isVisible());
        assertTrue("Home hidden", main.getSupportFragmentManager().findFragmentByTag("HomeFrag").isHidden());
    }

    @Test
    public void loanPageRefusesToSubmitWithoutALocation() throws Exception {
        server.verifyUser(PHONE, null, null);
        // Clearing the cached address and turning off GPS leaves the loan page without any
        // location.
        MyApplication.address = null;
        shadowOf((android.location.LocationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(android.location.LocationManager.GPS_PROVIDER, false);
        launch();
        logIn();
        openAccount();
        Activity loan = apply();
        View page = loan.getWindow().getDecorView();
        await(() -> find(page, "《借款协议》") != null);
        // With no card, the bank fields must stay empty rather than showing the text "null".
        assertNull("no card: 收款银行 and 银行卡号 empty", find(page, "null"));
        // Ticking the agreement first leaves the missing location as the only reason to refuse.
        click(first(page, CheckBox.class));
        click(find(page, "确认借款"));
        assertEquals("正在获取您的位置信息,请稍后再试", ShadowToast.getTextOfLatestToast());
        // The refusal happens on the device, so no save request reaches the server.
        assertNull(server.lastRequest("act/borrow/save.htm"));
    }

    @Test
    public void refusingTheLocationPermissionClosesTheLoanPage() throws Exception {
        server.verifyUser(PHONE, CARD, "ICBC");
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        launch();
        logIn();
        openAccount();
        Activity loan = apply();
        // Confirming the explanation dialog starts the permission request.
        click(ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button));
        await(() -> host.front() instanceof PermissionActivity);
        // This replays the user's denial under request code 1, the code the permission screen is
        // answered with here.
        host.front().onRequestPermissionsResult(1, new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED});
        host.advance(100);
        assertTrue(loan.isFinishing());
    }

    @Test
    public void serverRefusesASecondLoan() throws Exception {
        server.verifyUser(PHONE, CARD, "ICBC");
        launch();
        logIn();
        openAccount();
        submit(apply());
        // The loan page is routed to directly with its parameters, so the second application skips
        // Home.
        Routers.open(host.front(), UrlBuilder.build("loan/details?loanMoney=500&cardName=工商银行&cardNo=" + CARD
                + "&cardId=ICBC&dayRate=0.001&loanTime=7"));
        await(() -> host.front() instanceof LoanAct);
        Activity loan = host.front();
        View page = loan.getWindow().getDecorView();
        await(() -> find(page, "《借款协议》") != null);
        click(first(page, CheckBox.class));
        click(find(page, "确认借款"));
        await(() -> "您有未结清的借款".equals(ShadowToast.getTextOfLatestToast()));
        // After the server refuses, the loan page stays in front.
        assertTrue(host.front() == loan);
    }

    // ---- a refusal's reason and reapply date ----

    @Test
    public void refusedApplicationShowsReasonAndReapplyDate() throws Exception {
        // Without a card, the server refuses the application.
        server.verifyUser(PHONE, null, null);
        launch();
        logIn();
        openAccount();
        submit(apply());
        assertEquals("很遗憾,您的借款申请未通过审核", ShadowToast.getTextOfLatestToast());
        await(() -> homeText("审核未通过") != null);
        assertTrue(find(home(), "请先完成身份认证并绑定银行卡") != null);
        // The reapply date is now plus 7 × 86,400,000 ms, which is seven days, formatted as month
        // and day without zero padding.
        assertTrue(find(home(), "很遗憾，您暂时未获取额度\n请与" + new java.text.SimpleDateFormat("M月d")
                .format(new java.util.Date(System.currentTimeMillis() + 7 * 86400000L)) + "号再来申请") != null);

        View check = find(home(), "查看原因");
        // A tap on "查看原因" before its row has been tapped opens nothing.
        check.performClick();
        host.advance(100);
        assertTrue("the row must be tapped first", host.front() instanceof MainAct);
        // The tappable row is three levels above the "查看原因" label.
        View row = (View) check.getParent().getParent().getParent();
        click(row);
        // Advancing the server clock three hours lets the session lapse. The reason page must
        // still load.
        server.advanceClock(3 * 3600 * 1000L); // the session lapses
        click(check);
        await(() -> host.front() instanceof CheckStateActivity);
        final View reason = host.front().getWindow().getDecorView();
        // The reason page counts down the same seven days before the user can apply again.
        await(() -> find(reason, "7") != null);
        assertTrue(find(reason, "距离下次可申请还有") != null);
        find(reason, "完善资料，提高通过率").performClick();
        // the tap starts the credit centre; the lapsed session may then put the login on top of it
        assertTrue(shadowOf(host.front()).peekNextStartedActivity().getComponent().getClassName().endsWith("CreditCenterAct"));
    }

    // ---- trying again after a refusal ----

    @Test
    public void tryAgainAfterARefusal() throws Exception {
        server.verifyUser(PHONE, null, null);
        launch();
        logIn();
        openAccount();
        submit(apply());
        await(() -> homeText("审核未通过") != null);
        // The card is bound after the refusal, so the next application is approved.
        server.verifyUser(PHONE, CARD, "ICBC");

        // "再来一笔" discards the refused loan by its id and returns Home to its apply state, with the
        // recommendations hidden.
        click(homeText("再来一笔"));
        await(() -> homeText("立即申请") != null);
        assertNull(homeText("再来一笔"));
        assertNull(homeText("审核未通过"));
        assertNull(homeText("申请已提交"));
        assertEquals(View.GONE, home().findViewById(R.id.rl_recommend).getVisibility());
        assertTrue(server.lastRequest("act/borrow/discard.htm").params.get("borrowId").length() > 0);
        submit(apply());
        await(() -> homeText("待还款") != null);
    }

    // ---- a recommended platform ----

    @Test
    public void refusedUserOpensARecommendedPlatform() throws Exception {
        server.addPlatform("p1", "快借", "http://partner.example/p1");
        server.addPlatform("p2", "易贷", "http://partner.example/p2");
        server.verifyUser(PHONE, null, null);
        launch();
        logIn();
        openAccount();
        submit(apply());
        await(() -> homeText("快借") != null && homeText("易贷") != null);
        // The parent of the platform's name is the tappable row.
        click((View) homeText("易贷").getParent());
        await(() -> host.front() instanceof WebViewAct);
        assertEquals("易贷", host.front().getIntent().getStringExtra("title"));
        assertEquals("http://partner.example/p2", host.front().getIntent().getStringExtra("urls"));
        // The tap is also reported to the server with the platform's id, and that request may
        // arrive after the web view opens.
        await(() -> server.lastRequest("order/refuse/surplusOrderDetals/save.htm") != null);
        assertEquals("p2", server.lastRequest("order/refuse/surplusOrderDetals/save.htm").params.get("platformId"));
    }

    // ---- banners and notices ----

    /** Swipes the banner to a page: the page then in view. */
    View bannerPage(android.support.v4.view.ViewPager pager, int position) {
        // Setting the page without smooth scrolling, then advancing the looper, settles the pager
        // at once.
        pager.setCurrentItem(position, false);
        host.advance(100);
        // The page in view is the child whose left edge equals the pager's scroll offset. When no
        // child lines up, the method returns null.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void bannersAndNoticesOpenTheirPages() throws Exception {
        launch();
        Banner banner = (Banner) home().findViewById(R.id.banner);
        // The banner's first child is the pager that holds its pages.
        android.support.v4.view.ViewPager pager = (android.support.v4.view.ViewPager) banner.getChildAt(0);
        assertEquals(3, pager.getAdapter().getCount());
        click(bannerPage(pager, 1));
        await(() -> host.front() instanceof WebViewAct);
        assertEquals("公告", host.front().getIntent().getStringExtra("title"));
        // The notice page's URL is built on the server's base URL.
        assertEquals(server.baseUrl() + "h5/notice.htm", host.front().getIntent().getStringExtra("urls"));
        backToHome();

        // The third banner page opens a different titled page.
        click(bannerPage(pager, 2));
        await(() -> host.front() instanceof WebViewAct);
        assertEquals("如何提额", host.front().getIntent().getStringExtra("title"));
    }
}
