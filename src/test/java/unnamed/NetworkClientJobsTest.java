/*
 * Robolectric tests that run the app's Retrofit services through ApiClient and BaseLoadCallback
 * against a local loan server, and check what reaches the server, what ends up in PreferenceCache
 * and what shows on screen. setUp starts the server with one user, clears any saved OauthTokenMo
 * and "isLand" flag, and registers a live Activity with ActivityStack; tearDown undoes both. Each
 * call is enqueued, and waitFor pumps the main looper until a flag set in a callback turns true,
 * so handleSuccess and onFailure run during that polling. Calls that need a session call login
 * first. assertSigned checks the signature both by hand and through RequestSigner.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.galretix.czqb.AppHost;
import com.galretix.czqb.module.mine.dataModel.recive.CommonRec;
import com.galretix.czqb.module.mine.dataModel.recive.InfoRec;
import com.galretix.czqb.module.user.dataModel.receive.OauthTokenMo;
import com.galretix.czqb.module.user.dataModel.submit.LoginSub;
import com.galretix.czqb.network.api.CommonService;
import com.galretix.czqb.network.api.MineService;
import com.galretix.czqb.network.api.UserService;
import com.google.gson.Gson;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.entity.ListData;
import com.jalvorix.wireless.tools.utils.ActivityStack;
import com.jalvorix.wireless.tools.utils.ContextHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigInteger;
import java.net.ServerSocket;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import loanserver.StandInLoanServer;
import retrofit2.Call;
import retrofit2.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Session expiry and the common parameters and signature through ApiClient and
 * BaseLoadCallback against the stand-in loan server.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkClientJobsTest {
    /**
     * The one account addUser creates. loginSub sends these values, and the success test expects
     * getPhone to return PHONE.
     */
    private static final String PHONE = "13800138000";
    private static final String PASSWORD = "abc12345";

    private StandInLoanServer server;
    private Activity front;

    @Before
    public void setUp() throws Exception {
        // A server is started in each setUp and stopped in tearDown, so advanceClock and the added
        // user start from scratch for every test.
        server = AppHost.startLoanServer();
        server.addUser(PHONE, PASSWORD);
        // Clearing the saved token stops a session left over from an earlier test from being sent.
        // The query test expects no token parameter.
        PreferenceCache.getInstance().removeObject(OauthTokenMo.class);
        PreferenceCache.getInstance().removeValue("isLand");
        front = Robolectric.buildActivity(Activity.class).setup().get();
        // Registered so that app code which looks up an activity through ActivityStack finds one;
        // tearDown removes it again.
        ActivityStack.add(front);
    }

    @After
    public void tearDown() {
        ActivityStack.remove(front);
        server.stop();
    }

    @Test
    public void successReachesHandleSuccessOnTheMainThread() throws Exception {
        login();
        final AtomicReference<InfoRec> info = new AtomicReference<>();
        final AtomicBoolean onMain = new AtomicBoolean();
        ApiClient.create(MineService.class).getInfo().enqueue(new BaseLoadCallback<HttpResult<InfoRec>>() {
            @Override
            public void handleSuccess(Call<HttpResult<InfoRec>> call, Response<HttpResult<InfoRec>> response) {
                // This runs inside handleSuccess. It is true only if BaseLoadCallback delivers on
                // the main looper, which waitFor drains.
                onMain.set(Looper.myLooper() == Looper.getMainLooper());
                info.set(response.body().getData());
            }
        });
        waitFor(() -> info.get() != null);
        assertTrue(onMain.get());
        assertEquals(PHONE, info.get().getPhone());
    }

    @Test
    public void formRequestCarriesCommonParamsCredentialsAndSignature() throws Exception {
        // ApiClient is expected to add this token's token and userId values to the request below.
        OauthTokenMo token = login();
        final AtomicReference<String> msg = new AtomicReference<>();
        ApiClient.create(MineService.class).saveEmailNew("me@example.cn").enqueue(new BaseLoadCallback<HttpResult>() {
            @Override
            public void handleSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                msg.set(response.body().getMsg());
            }
        });
        waitFor(() -> msg.get() != null);

        // The parameters the server received for that path, including the ones ApiClient adds on
        // its own beyond the email argument.
        Map<String, String> params = server.lastRequest("act/mine/saveEmailNew.htm").params;
        assertEquals("me@example.cn", params.get("email"));
        // mobileType is expected to be the string "2", and versionNumber the app's version name.
        assertEquals("2", params.get("mobileType"));
        assertEquals(DeviceInfoUtils.getVersionName(ContextHolder.getContext()), params.get("versionNumber"));
        assertEquals(token.getToken(), params.get("token"));
        assertEquals(token.getUserId(), params.get("userId"));
        assertSigned(params);
    }

    @Test
    public void queryRequestIsSignedToo() throws Exception {
        final AtomicReference<ListData<CommonRec>> pages = new AtomicReference<>();
        ApiClient.create(CommonService.class).h5List().enqueue(new BaseLoadCallback<HttpResult<ListData<CommonRec>>>() {
            @Override
            public void handleSuccess(Call<HttpResult<ListData<CommonRec>>> call, Response<HttpResult<ListData<CommonRec>>> response) {
                pages.set(response.body().getData());
            }
        });
        waitFor(() -> pages.get() != null);

        StandInLoanServer.Req req = server.lastRequest("h5/list.htm");
        // h5List goes out as a GET and still carries mobileType and a signature. With no login
        // done, no token parameter is sent.
        assertEquals("GET", req.method);
        assertEquals("2", req.params.get("mobileType"));
        assertNull(req.params.get("token"));
        assertSigned(req.params);
    }

    @Test
    public void unknownTokenClearsTheSession() throws Exception {
        // A token the server never issued is saved directly, so the next call sends it.
        PreferenceCache.getInstance().saveObject(new Gson().fromJson(
                "{\"token\":\"gone\",\"refreshToken\":\"gone\",\"userId\":\"1\"}", OauthTokenMo.class));
        PreferenceCache.getInstance().putValue("isLand", true);

        failingInfoCall();

        // After the rejected call, the token and the isLand flag are both expected to be cleared,
        // with isLand read back as false.
        assertNull(PreferenceCache.getInstance().getObject(OauthTokenMo.class));
        assertEquals(false, PreferenceCache.getInstance().getValue("isLand", false));
    }

    @Test
    public void replacedSessionPromptsToLogInAgain() throws Exception {
        login();
        // a login elsewhere replaces this session: the server answers 413
        ApiClient.create(UserService.class).doLogin(loginSub()).execute();

        // The earlier token is still saved, so this call uses the replaced session. A prompt
        // appears, but the token stays saved until its confirm button is clicked.
        failingInfoCall();

        Dialog prompt = ShadowDialog.getLatestDialog();
        assertNotNull(prompt);
        assertTrue(prompt.isShowing());
        assertNotNull(PreferenceCache.getInstance().getObject(OauthTokenMo.class));
        // Confirming the prompt is what clears the session, as the assertions before and after
        // this click show.
        prompt.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        assertNull(PreferenceCache.getInstance().getObject(OauthTokenMo.class));
    }

    @Test
    public void expiredSessionRefreshesTheToken() throws Exception {
        final OauthTokenMo old = login();
        // Moves the server clock forward by 3*3600*1000 = 10,800,000 ms (three hours), so the
        // saved token counts as expired.
        server.advanceClock(3 * 3600 * 1000L);

        failingInfoCall();
        // The token refresh happens after the failing call, so the test waits until the saved
        // token differs from the old one.
        waitFor(() -> !old.getToken().equals(PreferenceCache.getInstance().getObject(OauthTokenMo.class).getToken()));

        // The refresh request must carry the old refresh token.
        assertEquals(old.getRefreshToken(), server.lastRequest("user/refreshToken.htm").params.get("refreshToken"));
        assertNotEquals(old.getToken(), PreferenceCache.getInstance().getObject(OauthTokenMo.class).getToken());
    }

    @Test
    public void otherCodesShowTheServerMessage() throws Exception {
        login();
        final AtomicBoolean done = new AtomicBoolean();
        // A malformed email makes the call fail, so onFailure runs instead of handleSuccess.
        ApiClient.create(MineService.class).saveEmailNew("not-an-email").enqueue(new BaseLoadCallback<HttpResult>() {
            @Override
            public void handleSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                fail("a 400 reply is no success");
            }

            @Override
            public void onFailure(Call<HttpResult> call, Throwable t) {
                // done is set only after super.onFailure has run, so the toast it shows already
                // exists when the assertion reads it.
                super.onFailure(call, t);
                done.set(true);
            }
        });
        waitFor(done::get);
        assertEquals("邮箱格式不正确", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unreachableServerShowsANetworkError() throws Exception {
        // Binding port 0 picks a free local port; closing the socket leaves nothing listening
        // there, so connections are refused.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        // input_url is expected to override the base URL ApiClient uses, which points this call at
        // the closed port.
        PreferenceCache.getInstance().putValue("input_url", "http://127.0.0.1:" + closed.getLocalPort());
        final AtomicBoolean done = new AtomicBoolean();
        ApiClient.create(CommonService.class).h5List().enqueue(new BaseLoadCallback<HttpResult<ListData<CommonRec>>>() {
            @Override
            public void handleSuccess(Call<HttpResult<ListData<CommonRec>>> call, Response<HttpResult<ListData<CommonRec>>> response) {
                fail("no server, no reply");
            }

            @Override
            public void onFailure(Call<HttpResult<ListData<CommonRec>>> call, Throwable t) {
                super.onFailure(call, t);
                done.set(true);
            }
        });
        waitFor(done::get);
        // A failed connection is expected to show this fixed text rather than a server message.
        assertEquals("网络异常，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers ----

    private static LoginSub loginSub() {
        LoginSub sub = new LoginSub();
        sub.setId(PHONE);
        sub.setPwd(PASSWORD);
        return sub;
    }

    /** Logs in through the app's UserService and keeps the token where the app keeps it. */
    private OauthTokenMo login() throws Exception {
        final AtomicReference<OauthTokenMo> token = new AtomicReference<>();
        ApiClient.create(UserService.class).doLogin(loginSub()).enqueue(new BaseLoadCallback<HttpResult<OauthTokenMo>>() {
            @Override
            public void handleSuccess(Call<HttpResult<OauthTokenMo>> call, Response<HttpResult<OauthTokenMo>> response) {
                token.set(response.body().getData());
            }
        });
        waitFor(() -> token.get() != null);
        // The callback only captures the token. Saving it here is what makes later ApiClient calls
        // send token and userId.
        PreferenceCache.getInstance().saveObject(token.get());
        return token.get();
    }

    /** MineService.getInfo, expected to fail; returns once the base callback has handled it. */
    private void failingInfoCall() throws Exception {
        final AtomicBoolean done = new AtomicBoolean();
        ApiClient.create(MineService.class).getInfo().enqueue(new BaseLoadCallback<HttpResult<InfoRec>>() {
            @Override
            public void handleSuccess(Call<HttpResult<InfoRec>> call, Response<HttpResult<InfoRec>> response) {
                fail("the session is not valid");
            }

            @Override
            public void onFailure(Call<HttpResult<InfoRec>> call, Throwable t) {
                // super.onFailure runs first so that the base handling (clearing the session, the
                // prompt or the token refresh) is done before the caller's assertions.
                super.onFailure(call, t);
                done.set(true);
            }
        });
        waitFor(done::get);
    }

    /** signMsg = upper-case MD5 of the app key and "k=v&..." over the other params, sorted by key. */
    private static void assertSigned(Map<String, String> received) throws Exception {
        // The TreeMap copy sorts keys by String order and leaves the received map untouched.
        // signMsg is removed because it is not part of the signed text.
        TreeMap<String, String> rest = new TreeMap<>(received);
        String sign = rest.remove("signMsg");
        StringBuilder text = new StringBuilder();
        for (Map.Entry<String, String> e : rest.entrySet()) {
            // Entries with empty values are left out entirely, key and all.
            if (!e.getValue().isEmpty()) {
                // The separator is added only before the second and later pairs. For example,
                // {b=2, a=1, c=""} gives "a=1&b=2".
                text.append(text.length() > 0 ? "&" : "").append(e.getKey()).append('=').append(e.getValue());
            }
        }
        // The app key is put directly in front of the joined text, with no separator, and MD5 is
        // taken over the UTF-8 bytes.
        byte[] md5 = MessageDigest.getInstance("MD5").digest(("APP_KEY_PLACEHOLDER" + text).getBytes("UTF-8"));
        // %032X on a non-negative BigInteger gives 32 upper-case hex digits and keeps leading
        // zeros, so a digest starting with byte 0x0a gives "0A...".
        assertEquals(String.format("%032X", new BigInteger(1, md5)), sign);
        // RequestSigner, given the same map without signMsg, must agree with the hand computation.
        assertEquals(RequestSigner.getInstance().signParams(rest), sign);
    }

    /** Runs the main looper until the condition holds (the replies arrive on other threads). */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        // The deadline is ten seconds. A condition that is already true returns at once, without
        // idling.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // idle runs work posted to the main looper, which is where the callbacks are checked
            // to run; the 5 ms sleep lets the network threads make progress between checks.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }
}
