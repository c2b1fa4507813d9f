package com.galretix.czqb.module.mine;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galretix.czqb.AppHost;
import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.module.mine.ui.activity.CreditCenterAct;
import com.galretix.czqb.module.mine.ui.activity.CreditPersonAct;
import com.galretix.czqb.module.user.dataModel.receive.OauthTokenMo;
import com.galretix.czqb.module.user.dataModel.submit.LoginSub;
import com.galretix.czqb.network.api.UserService;
import com.github.mzule.activityrouter.router.Routers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import loanserver.StandInLoanServer;
import unnamed.ApiClient;
import unnamed.PreferenceCache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/**
 * Jobs 15-27 (credit centre and credit information), each from a logged-in new user's credit
 * centre through the app's own screens against the stand-in loan server.
 */
@RunWith(RobolectricTestRunner.class)
public class CreditJobsTest {
    private static final String PHONE = "13800138000";
    private static final String PWD = "abc12345";

    private StandInLoanServer server;
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        server = AppHost.startLoanServer();
        server.addUser(PHONE, PWD);
        LoginSub sub = new LoginSub();
        sub.setId(PHONE);
        sub.setPwd(PWD);
        OauthTokenMo token = ApiClient.create(UserService.class).doLogin(sub).execute().body().getData();
        PreferenceCache.getInstance().putValue("isLand", true);
        PreferenceCache.getInstance().saveObject(token);
        host = new AppHost();
        host.start(new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class), null, -1);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void centreListsItemsAndAsksForIdentityFirst() throws Exception {
        openCentre();
        RecyclerView[] lists = lists();
        assertEquals(2, lists[0].getAdapter().getItemCount());
        assertEquals(7, lists[1].getAdapter().getItemCount());
        click(row("工作信息"));
        assertEquals("请先完成个人信息认证", dialogText());
        closeDialog();
        click(row("个人信息"));
        assertTrue(host.front() instanceof CreditPersonAct);
    }

    // ---- helpers ----

    private void openCentre() throws Exception {
        Routers.open(host.front(), UrlBuilder.build("mine/creditCenter"));
        host.advance(100);
        assertTrue(host.front() instanceof CreditCenterAct);
        until(() -> lists()[0].getAdapter() != null && lists()[0].getAdapter().getItemCount() > 0);
    }

    private RecyclerView[] lists() {
        RecyclerView first = first(root(), RecyclerView.class);
        ViewGroup parent = (ViewGroup) first.getParent();
        return new RecyclerView[]{first, (RecyclerView) parent.getChildAt(parent.indexOfChild(first) + 2)};
    }

    /** The credit-centre row with this title. */
    private View row(String title) {
        View text = find(root(), title);
        assertNotNull(title, text);
        while (!(text.getParent() instanceof RecyclerView)) {
            text = (View) text.getParent();
        }
        return text;
    }

    private View root() {
        return host.front().getWindow().getDecorView();
    }

    private void click(View view) {
        assertNotNull(view);
        view.performClick();
        host.advance(100);
    }

    private String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return ((TextView) dialog.findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText().toString();
    }

    private void closeDialog() {
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        ShadowDialog.reset();
        host.advance(200);
    }

    private void until(Callable<Boolean> condition) throws Exception {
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
