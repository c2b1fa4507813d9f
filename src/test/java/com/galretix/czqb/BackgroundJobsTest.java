package com.galretix.czqb;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.ServiceConnection;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.location.LocationManager;
import android.net.Uri;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.provider.ContactsContract;
import android.support.v4.app.FragmentActivity;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.galretix.czqb.common.UrlBuilder;
import com.galretix.czqb.common.ui.BaseActivity;
import com.galretix.czqb.module.home.ui.activity.LoanAct;
import com.galretix.czqb.module.user.dataModel.receive.OauthTokenMo;
import com.galretix.czqb.module.user.dataModel.submit.LoginSub;
import com.galretix.czqb.network.api.LoanService;
import com.galretix.czqb.network.api.UserService;
import com.galretix.czqb.utils.yintongUtil.RsaSignUtil;
import com.galretix.czqb.views.HomeSeekBar;
import com.github.mzule.activityrouter.router.Routers;
import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.views.appbar.TitleBar;
import com.lorrevik.risk.devicefingerprint.android.SdkCallback;
import com.lorrevik.risk.devicefingerprint.android.SdkConfig;
import com.lorrevik.risk.devicefingerprint.android.SdkContext;
import com.lorrevik.risk.devicefingerprint.android.SdkListener;
import com.pingan.qhzx.credooarmor.armor.ArmorHelper;
import com.umeng.analytics.MobclickAgent;
import com.zalnovel.anti_fraud.BatteryReceiver;
import com.zalnovel.anti_fraud.ZalnovelSecurity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.ServerSocket;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import loanserver.StandInLoanServer;
import unnamed.BatteryReporter;
import unnamed.DaoManager;
import unnamed.DeviceInfoUtils;
import unnamed.GestureBean;
import unnamed.GestureManager;
import unnamed.NetUtils;
import unnamed.PhotoLogic;
import unnamed.PreferenceCache;
import unnamed.UiUtils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The background and library parts, each from where it starts: the app's start (the
 * login screen, BaseActivity, the loan screen) or, for the parts nothing in the app starts, the
 * caller's call the README shows. AMap's location engine (its service and ARM-only native library)
 * does not run on this host: the test hands the fix to the listener the app registered with the
 * AMap client, as the engine would. Analytics stands for the vendor's SDK and hears the page reports.
 * The app starts once the stand-in is up (AppHost.startLoanServer), so its fingerprint report goes there.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BackgroundJobsTest.Analytics.class, instrumentedPackages = "com.umeng.analytics.MobclickAgent")
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BackgroundJobsTest {
    private static final String PHONE = "13912340058";
    private static final String PWD = "abc12345";
    /**
     * Path of the fingerprint report relative to the server's base URL; it builds the report URLs
     * and is what reports() counts.
     */
    private static final String REPORT = "webdf/device/baseInfo";

    private Application app;
    private StandInLoanServer server;
    private AppHost host;

    /**
     * The order matters: with LazyApplication ON, the application is first created inside
     * startLoanServer, after fingerprint.url is set, so the app's start-up report reaches this
     * server and not a default one.
     */
    @Before
    public void setUp() throws Exception {
        server = AppHost.startLoanServer();
        app = RuntimeEnvironment.getApplication();
        server.addUser(PHONE, PWD);
        // Written with commit, which is synchronous, so the flag is already stored when the first
        // screen reads it.
        app.getSharedPreferences("basic_datas", Context.MODE_PRIVATE).edit().putBoolean("isFirstIn", false).commit();
        host = new AppHost();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    // ---- the device fingerprint ----

    @Test
    public void acceptedReportGivesTheTokenTheLoginSends() throws Exception {
        // the app's start reports the device once, under the token the login sends
        logIn();
        // The tokenKey parameter the login request carried; the start-up report must be stored
        // under this same token.
        String token = server.lastRequest("user/login.htm").params.get("tokenKey");
        waitFor(() -> server.fingerprintOf(token) != null);
        assertEquals(SdkContext.getTokenKey(), token);
        assertTrue(server.fingerprintOf(token).contains("\"os\":\"android\""));
        // reports() leaves out supplement requests, so exactly one base report is expected from
        // the app's start.
        assertEquals(1, reports());

        // within the interval the server set, a later report stands on the accepted one
        Outcome again = new Outcome();
        // A second report inside the server's interval must answer with the same token and send no
        // new base report, so the count stays at 1.
        SdkContext.report(again);
        waitFor(() -> again.done);
        assertEquals(token, again.token);
        assertEquals(1, reports());
    }

    @Test
    public void refusedOrUnansweredReportFails() throws Exception {
        // the app's own report at its start goes first: a later report is skipped while it runs
        // and stands on it once it is over
        Outcome first = new Outcome();
        // report is called again on each pass until one completes: a call made while the start-up
        // report is still running is skipped, and the first call after it ends completes.
        waitFor(() -> {
            if (!first.done) {
                SdkContext.report(first);
            }
            return first.done;
        });
        Outcome refused = new Outcome();
        // An init with a null second argument against the live server is expected to fail with
        // RDFS1001 and leave no fingerprint under the current token.
        SdkContext.init(app, null, config(server.baseUrl() + REPORT), refused);
        waitFor(() -> refused.done);
        assertEquals("RDFS1001", refused.code);
        assertNull(server.fingerprintOf(SdkContext.getTokenKey()));

        Outcome unanswered = new Outcome();
        // A port from closedPort has no listener, so the request gets no answer and the failure
        // code is RDFS-1.
        SdkContext.init(app, "czqb-android", config("http://127.0.0.1:" + closedPort() + "/" + REPORT), unanswered);
        waitFor(() -> unanswered.done);
        assertEquals("RDFS-1", unanswered.code);
    }

    // ---- the anti-fraud device profile ----

    @Test
    public void profileIsBuiltOnceKeptAndSubmitted() throws Exception {
        // The profile reads the device ID only when READ_PHONE_STATE is granted, so both are set
        // before the activity starts.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setDeviceId("864690030000001");
        Activity activity = host.start(new Intent(app, FragmentActivity.class), null, -1);

        // Coordinates are passed as strings and copied as given, as the longitude check shows.
        String json = new ZalnovelSecurity(activity).getDeviceWithJsonString("120.15", "30.28");
        JSONObject device = new JSONObject(json);
        assertEquals("864690030000001", device.getString("device_id"));
        assertEquals("public address from the lookup", "127.0.0.1", device.getString("local_ips"));
        assertEquals("120.15", device.getString("longitude"));
        assertEquals("0", device.getJSONObject("ext").getString("isAlter"));
        // The escrow entry "01" is Base64 (flag 0, the default alphabet) of a JSON object whose
        // model field must equal Build.MODEL.
        JSONObject armor = new JSONObject(new String(Base64.decode(device.getJSONObject("escrow").getString("01"), 0), "UTF-8"));
        assertEquals(Build.MODEL, armor.getString("model"));

        // A second profile with other coordinates must be the identical string, so the profile is
        // built once and then kept.
        assertEquals("kept, whatever the place", json, new ZalnovelSecurity(activity).getDeviceWithJsonString("121.0", "31.0"));
        // After the device ID changes, isAlter turns from "0" to "1" while device_id still holds
        // the kept first ID.
        shadowOf(phone).setDeviceId("864690030000002");
        JSONObject altered = new JSONObject(new ZalnovelSecurity(activity).getDeviceWithJsonString("121.0", "31.0"));
        assertEquals("1", altered.getJSONObject("ext").getString("isAlter"));
        assertEquals("864690030000001", altered.getString("device_id"));

        // The submit needs a logged-in session, which logInDirect sets up without any screen; the
        // server must get the JSON unchanged as deviceJson.
        logInDirect();
        HttpResult result = unnamed.ApiClient.create(LoanService.class).submitDeviceInfo(altered.toString(), null).execute().body();
        assertEquals(200, result.getCode());
        assertEquals(altered.toString(), server.lastRequest("act/mine/equipment/saveOrUpdate.htm").params.get("deviceJson"));
    }

    // ---- battery state ----

    @Test
    public void batteryBroadcastsReachBatteryReporter() throws Exception {
        // Sticky broadcasts go to the receivers registered on the main looper, so each one is
        // followed by idle() before the values are read.
        ArmorHelper.init(app);
        app.sendStickyBroadcast(battery(45, BatteryManager.BATTERY_STATUS_CHARGING));
        shadowOf(Looper.getMainLooper()).idle();
        BatteryReporter reporter = new BatteryReporter(app);
        // Level 45 with the helper's scale of 100 reads back as "45"; charging gives an
        // isBatteryUsage of "0" and discharging gives "1".
        assertEquals("45", reporter.getBatteryLevel());
        assertEquals("charging", reporter.getBatteryStatus());
        assertEquals("0", reporter.getIsBatteryUsage());

        app.sendStickyBroadcast(battery(30, BatteryManager.BATTERY_STATUS_DISCHARGING));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("discharging", reporter.getBatteryStatus());
        assertEquals("1", reporter.getIsBatteryUsage());
        // The ArmorHelper token is Base64 JSON, and its battery_level follows the latest
        // broadcast, 30.
        JSONObject armor = new JSONObject(new String(Base64.decode(ArmorHelper.getToken(app), 0), "UTF-8"));
        assertEquals("30", armor.getString("battery_level"));

        // the anti-fraud receiver gives a percentage and keeps its values when the extras are missing
        BatteryReceiver receiver = new BatteryReceiver();
        // With level 45 and scale 50 the receiver computes 45 / 50 = 90 percent; the next intent,
        // which has no extras, must leave both "90" and "Charging" as they were.
        receiver.onReceive(app, battery(45, BatteryManager.BATTERY_STATUS_CHARGING).putExtra(BatteryManager.EXTRA_SCALE, 50));
        receiver.onReceive(app, new Intent(Intent.ACTION_BATTERY_CHANGED));
        assertEquals("90", receiver.batterylevel);
        assertEquals("Charging", receiver.batteryStatus);
    }

    // ---- location ----

    @Test
    public void loanScreenLocatesThroughAMapAndAppliesWithTheFix() throws Exception {
        server.verifyUser(PHONE, "6222020000000000058", "ICBC");
        logInDirect();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The location kept in these statics is cleared, so the loan screen has none and must ask
        // AMap for one.
        MyApplication.address = null;
        MyApplication.latitude = 0;
        MyApplication.longitude = 0;
        // A plain activity sits under the loan screen, so openLoan can route from it and finishing
        // the loan screen leaves an activity in front.
        host.start(new Intent(app, FragmentActivity.class), null, -1);

        openLoan();
        // The listener gets a location with error code 12 and no address; the app must not keep
        // it.
        locationEngine().onLocationChanged(fix(12, null, 0, 0));
        assertNull("a failed fix is not kept", MyApplication.address);
        host.front().finish();
        // Looper time must pass for the host to see the finishing activity, pop it and resume the
        // one below.
        host.advance(100);

        openLoan();
        // A location with no error and an address fills the statics; the city comes from the
        // location's city field.
        locationEngine().onLocationChanged(fix(0, "浙江省杭州市西湖区文三路90号", 30.28, 120.15));
        assertEquals("杭州市", MyApplication.city);
        View page = host.front().getWindow().getDecorView();
        waitFor(() -> find(page, "《借款协议》") != null);
        first(page, CheckBox.class).performClick();
        // About a second of looper time passes after the box is ticked and before the confirm
        // button is tapped.
        host.advance(1100);
        find(page, "确认借款").performClick();
        waitFor(() -> server.lastRequest("act/borrow/save.htm") != null);
        // The coordinate is sent as longitude first and then latitude: 120.15 then 30.28.
        assertEquals("120.15,30.28", server.lastRequest("act/borrow/save.htm").params.get("coordinate"));

        openLoan();
        // The third loan screen finds the kept location, so no AMap client is bound and
        // locationEngine returns null.
        assertNull("the kept fix serves the next screen", locationEngine());
    }

    // ---- login device and address ----

    @Test
    public void loginSendsTheDeviceAndItsPublicAddress() throws Exception {
        logIn();
        Map<String, String> sent = server.lastRequest("user/login.htm").params;
        assertEquals("127.0.0.1", sent.get("loginIp"));
        DisplayMetrics dm = app.getResources().getDisplayMetrics();
        // The resolution is the display width and height joined by "*", for example 480*800.
        assertEquals(dm.widthPixels + "*" + dm.heightPixels, sent.get("resolution"));
        assertEquals(Build.BRAND, sent.get("phoneBrand"));
        assertEquals(Build.MODEL, sent.get("phoneType"));
        assertEquals("1.0", sent.get("versionName"));
        // The regex requires lowercase hex in 8-4-4-4-12 groups with the version digit 3, a
        // name-based UUID.
        assertTrue(sent.get("uuid").matches("[0-9a-f]{8}-[0-9a-f]{4}-3[0-9a-f]{3}-[0-9a-f]{4}-[0-9a-f]{12}"));
    }

    @Test
    public void imeiIsPaddedAndTheAddressFallsBackToTheLocalOne() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        TelephonyManager phone = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        // A 5-digit ID is padded on the right with 10 zeros to 15 digits; "0" becomes 15 zeros.
        shadowOf(phone).setDeviceId("35693");
        assertEquals("356930000000000", DeviceInfoUtils.getImei(app));
        shadowOf(phone).setDeviceId("0");
        assertEquals("000000000000000", DeviceInfoUtils.getImei(app));

        System.setProperty("http.proxyPort", String.valueOf(closedPort()));
        String local = DeviceInfoUtils.getLocalIpAddress();
        assertEquals(local.isEmpty() ? "0.0.0.0" : local, NetUtils.getIpAddress(app));
    }

    // ---- analytics ----

    @Test
    public void eachScreenReportsItsPage() throws Exception {
        // The list is static and shared by every test in the class, so it is cleared before this
        // run is recorded.
        Analytics.calls.clear();
        host.launch();
        waitFor(() -> host.front() instanceof MainAct);
        // The login screen is opened for a result (request code 17), so finishing it hands control
        // back to MainAct through the host's pump.
        Routers.openForResult(host.front(), UrlBuilder.build("userInfoManage/login?type=%1$s"), 17);
        host.advance(100);
        host.front().finish();
        host.advance(100);
        // Each screen reports start and resume when it comes forward and end and pause when it
        // leaves; MainAct reports again once the login screen is gone.
        assertEquals(Arrays.asList("start SplashAct", "resume SplashAct", "end SplashAct", "pause SplashAct",
                "start MainAct", "resume MainAct", "end MainAct", "pause MainAct",
                "start LoginAct", "resume LoginAct", "end LoginAct", "pause LoginAct",
                "start MainAct", "resume MainAct"), Analytics.calls);
    }

    // ---- gesture trails ----

    @Test
    public void gestureSavedByNameIsFoundReplacedAndDeleted() throws Exception {
        File db = new File(app.getFilesDir(), "gestures.db");
        // No file exists at this path yet, so no session is opened; an empty SQLite file is
        // created and the open is tried again.
        DaoManager.openDatabase(db.getPath(), null);
        assertNull("only an existing file is opened", DaoManager.getDaoSession());
        android.database.sqlite.SQLiteDatabase.openOrCreateDatabase(db, null).close();
        DaoManager.openDatabase(db.getPath(), null);

        GestureManager gestures = GestureManager.getInstance();
        gestures.save(new GestureBean(null, "unlock", "0,0;10,10", 1));
        gestures.save(new GestureBean(null, "sign", "5,5;6,6", 2));
        Long id = gestures.findByName("unlock").getId();
        // Saving under a name that already exists replaces that row: the ID stays the same and the
        // path is the new one.
        gestures.save(new GestureBean(null, "unlock", "0,0;20,20", 1));
        assertEquals(id, gestures.findByName("unlock").getId());
        assertEquals("0,0;20,20", gestures.findByName("unlock").getPath());

        // Deleting by name removes only that row, and clear removes all of them.
        gestures.deleteByName("unlock");
        assertNull(gestures.findByName("unlock"));
        assertEquals("5,5;6,6", gestures.findByName("sign").getPath());
        gestures.clear();
        assertNull(gestures.findByName("sign"));
    }

    // ---- payment-channel signatures ----

    @Test
    public void signatureVerifiesOnlyTheSignedContent() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // A fresh 1024-bit key pair per run; both keys are Base64-encoded with the JDK encoder, as
        // the util expects strings.
        generator.initialize(1024);
        KeyPair keys = generator.generateKeyPair();
        String priv = java.util.Base64.getEncoder().encodeToString(keys.getPrivate().getEncoded());
        String pub = java.util.Base64.getEncoder().encodeToString(keys.getPublic().getEncoded());
        String content = "money_order=500.00&no_order=PO1&oid_partner=2017";

        String sign = RsaSignUtil.sign(content, priv);
        assertTrue(RsaSignUtil.verify(content, sign, pub));
        // Changing the amount in the content must make the old signature fail to verify.
        assertFalse(RsaSignUtil.verify(content.replace("500.00", "5000.00"), sign, pub));
        // A Base64 string that is not a key is passed where the private key goes, and the signer
        // is expected to return null.
        assertNull("no key, no signature", RsaSignUtil.sign(content, "bm90IGEga2V5"));
    }

    // ---- photos ----

    @Test
    public void cameraPhotoReachesTheCaller() throws Exception {
        Activity activity = host.start(new Intent(app, BaseActivity.class), null, -1);
        final Bitmap[] taken = new Bitmap[1];
        PhotoLogic.showPhotoPopup(activity.getWindow().getDecorView(), "front", false);
        // On a first click the popup's second entry leads to a permission request, which the
        // shadow records under REQUEST_PERMISSIONS.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.second).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("the permissions before the camera", PhotoLogic.REQUEST_PERMISSIONS, asked.requestCode);

        // Grant results of 0 are PERMISSION_GRANTED; that answer makes the activity open the
        // camera, as the next assertion checks.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the answer opens the camera
        activity.onRequestPermissionsResult(asked.requestCode, new String[]{Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{0, 0, 0});
        assertEquals("android.media.action.IMAGE_CAPTURE", shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        // With the permissions held, a second click goes straight to the camera intent, whose
        // request code and output URI the rest uses.
        PhotoLogic.showPhotoPopup(activity.getWindow().getDecorView(), "front", false);
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.second).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.media.action.IMAGE_CAPTURE", camera.intent.getAction());
        Bitmap picture = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        // the camera app writes where the FileProvider's "external" path points
        Uri output = camera.intent.getParcelableExtra("output");
        // The output URI's path starts with "/external/"; the rest of it, under the external
        // storage directory, is where the JPEG is written.
        try (OutputStream out = new FileOutputStream(new File(Environment.getExternalStorageDirectory(),
                output.getPath().substring("/external/".length())))) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        final String[] side = new String[1];
        // RESULT_OK with a null data intent: the photo is read from the file written above, and
        // the callback receives the bitmap and the side name given to the popup.
        PhotoLogic.onActivityResult(activity, camera.requestCode, Activity.RESULT_OK, null, new PhotoLogic.PhotoResultCallback() {
            @Override
            public void onBitmapReady(Bitmap bitmap, String fileName) {
                taken[0] = bitmap;
                side[0] = fileName;
            }

            @Override
            public void onFileReady(File file, String fileName) {
            }
        });
        assertEquals("front", side[0]);
        assertEquals(64, taken[0].getWidth());
    }

    // ---- a picked contact ----

    @Test
    public void contactUriGivesItsNameAndNumbers() {
        // PhoneBook is registered under the contacts authority, so the lookup's queries reach it.
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        assertArrayEquals(new String[]{"王五", "13900000071,13900000072"},
                UiUtils.getContactInfo(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "7")));
        // A contact with no numbers gives its name and null in place of the numbers.
        assertArrayEquals("no numbers", new String[]{"赵六", null},
                UiUtils.getContactInfo(Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_URI, "8")));
    }

    // ---- the Home amount slider ----

    @Test
    public void homeSeekBarReportsARepeatedProgress() {
        // The first setProgress(40) fires a callback that is then cleared; the repeated 40 must
        // fire exactly one more.
        HomeSeekBar bar = new HomeSeekBar(app);
        final List<Integer> heard = new ArrayList<>();
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                heard.add(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        bar.setProgress(40);
        heard.clear();
        bar.setProgress(40);
        assertEquals("a refresh to the same amount still updates it", Arrays.asList(40), heard);
    }

    // ---- the device and vendors ----

    /**
     * The listener the app gave the AMap client that is waiting for a fix: AMap's client binds its
     * location service and holds the listener behind that connection. Null when no client waits.
     */
    private AMapLocationListener locationEngine() throws Exception {
        // AMap's client binds its location service, so each bound connection is searched for the
        // app's waiting listener, from depth 0.
        for (ServiceConnection connection : shadowOf(app).getBoundServiceConnections()) {
            AMapLocationListener listener = appListener(connection, 0);
            if (listener != null) {
                return listener;
            }
        }
        return null;
    }

    /**
     * Walks an object graph up to depth 4 and returns the first AMapLocationListener whose class
     * is in the app's package. Iterables are searched item by item, and objects of com.loc or
     * com.amap classes through their instance fields, climbing superclasses while they stay in
     * those packages; null and anything else give null. The depth limit ends cycles among the
     * vendor objects.
     */
    private static AMapLocationListener appListener(Object o, int depth) throws Exception {
        if (o instanceof AMapLocationListener && o.getClass().getName().startsWith("com.galretix")) {
            return (AMapLocationListener) o;
        }
        if (o instanceof Iterable && depth < 4) {
            for (Object item : (Iterable<?>) o) {
                AMapLocationListener found = appListener(item, depth + 1);
                if (found != null) {
                    return found;
                }
            }
        }
        // At depth 4, or for null, the class is null, so no field is read.
        for (Class<?> c = o == null || depth >= 4 ? null : o.getClass(); c != null && c.getName().matches("com\\.(loc|amap)\\..*");
             c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Primitive fields cannot hold a listener, and static fields are not part of this
                // object's state, so both are skipped.
                if (!field.getType().isPrimitive() && !Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    AMapLocationListener found = appListener(field.get(o), depth + 1);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return null;
    }

    /** The analytics vendor: hears the page and session reports. */
    @Implements(value = MobclickAgent.class, isInAndroidSdk = false)
    public static class Analytics {
        /**
         * Static and shared across tests; filled by the shadow methods in call order.
         */
        static final List<String> calls = new ArrayList<>();

        @Implementation
        protected static void onPageStart(String page) {
            // Only the text after the last dot is kept: "x.y.SplashAct" gives "SplashAct", and a
            // name without a dot (index -1) stays whole.
            calls.add("start " + page.substring(page.lastIndexOf('.') + 1));
        }

        @Implementation
        protected static void onPageEnd(String page) {
            calls.add("end " + page.substring(page.lastIndexOf('.') + 1));
        }

        @Implementation
        protected static void onResume(Context context) {
            // Session reports carry the activity itself, so its simple class name is recorded.
            calls.add("resume " + context.getClass().getSimpleName());
        }

        @Implementation
        protected static void onPause(Context context) {
            calls.add("pause " + context.getClass().getSimpleName());
        }
    }

    /** The phone book: contact 7 with two numbers, contact 8 with none. */
    public static class PhoneBook extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Number queries pass the contact ID as the first selection argument: ID 7 gets two
            // rows and any other ID gets none.
            if (uri.toString().startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString())) {
                MatrixCursor phones = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
                if ("7".equals(args[0])) {
                    phones.addRow(new Object[]{"13900000071"});
                    phones.addRow(new Object[]{"13900000072"});
                }
                return phones;
            }
            // Any ID other than 7 gets the second name and a has-phone-number flag of 0.
            String id = uri.getLastPathSegment();
            MatrixCursor contact = new MatrixCursor(new String[]{ContactsContract.Contacts._ID,
                    ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER});
            contact.addRow(new Object[]{id, "7".equals(id) ? "王五" : "赵六", "7".equals(id) ? 1 : 0});
            return contact;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** What a fingerprint report's caller hears. */
    static class Outcome implements SdkCallback, SdkListener {
        /**
         * Volatile because the SDK calls back on another thread while waitFor polls on the test
         * thread; token and code are written before done, so they are visible once done is seen as
         * true.
         */
        volatile boolean done;
        String token;
        String code;

        @Override
        public void onSuccess(String tokenKey) {
            token = tokenKey;
            done = true;
        }

        @Override
        public void onFailure(String errCode, String errMsg) {
            code = errCode;
            done = true;
        }
    }

    // ---- helpers ----

    private static SdkConfig config(String url) {
        // A config whose only setting is the report URL, so a test can point the SDK at a live or
        // a closed port.
        SdkConfig config = new SdkConfig();
        config.setBaseUrl(url);
        return config;
    }

    /** Device-info reports received (supplements not counted). */
    private int reports() {
        int n = 0;
        for (StandInLoanServer.Req r : server.requests()) {
            // A request counts when its path is exactly REPORT and it has no supplyInfo parameter.
            n += REPORT.equals(r.path) && !r.params.containsKey("supplyInfo") ? 1 : 0;
        }
        return n;
    }

    private static int closedPort() throws Exception {
        // Binding port 0 takes a free port, and closing the socket leaves it with no listener.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    private static Intent battery(int level, int status) {
        // The scale is 100, so the level doubles as a percentage unless a caller overrides
        // EXTRA_SCALE.
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, status);
    }

    private static AMapLocation fix(int error, String address, double lat, double lng) {
        AMapLocation fix = new AMapLocation("gps");
        fix.setErrorCode(error);
        fix.setAddress(address);
        // With no address, the province, city and district are null too; otherwise they match the
        // one test address.
        fix.setProvince(address == null ? null : "浙江省");
        fix.setCity(address == null ? null : "杭州市");
        fix.setDistrict(address == null ? null : "西湖区");
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        return fix;
    }

    private void openLoan() {
        // Routes to the loan screen with a fixed amount, card and terms; the host needs looper
        // time to start it before the check.
        Routers.open(host.front(), UrlBuilder.build("loan/details?loanMoney=500&cardName=工商银行&cardNo=6222020000000000058"
                + "&cardId=ICBC&dayRate=0.001&loanTime=7"));
        host.advance(100);
        assertTrue(host.front() instanceof LoanAct);
    }

    /** A login as LoginCtrl makes it: UserService.doLogin, then what LoginHelper.loginSuccess keeps. */
    private void logInDirect() throws Exception {
        LoginSub sub = new LoginSub();
        sub.setId(PHONE);
        sub.setPwd(PWD);
        // Same request and stored results as the screen's login: isLand set to true and the token
        // object saved in the preference cache.
        OauthTokenMo token = unnamed.ApiClient.create(UserService.class).doLogin(sub).execute().body().getData();
        PreferenceCache.getInstance().putValue("isLand", true);
        PreferenceCache.getInstance().saveObject(token);
    }

    /** The login screen as a user fills it in, from the app's start. */
    private void logIn() throws Exception {
        // MainAct appears only after the launcher screen, which is why the test waits for it.
        host.launch();
        waitFor(() -> host.front() instanceof MainAct);
        Routers.openForResult(host.front(), UrlBuilder.build("userInfoManage/login?type=%1$s"), 17);
        host.advance(100);
        type("请输入手机号", PHONE);
        // A second of looper time after the phone number is typed, before the next-step tap.
        host.advance(1000);
        tap("下一步");
        waitFor(() -> find(root(), "请输入登录密码") != null);
        // the login stays silent until the screen knows the device's address
        waitFor(() -> server.lastRequest("cityjson") != null);
        // A short real-time pause after the address request is seen and before the password is
        // typed.
        Thread.sleep(50);
        type("请输入登录密码", PWD);
        tap("登录");
        waitFor(() -> server.lastRequest("user/login.htm") != null);
    }

    private View root() {
        return host.front().getWindow().getDecorView();
    }

    private void type(String hint, String value) {
        // A field is found by its hint as well as by its text, so an empty input can be reached.
        TextView field = (TextView) find(root(), hint);
        assertNotNull("no field " + hint, field);
        field.setText(value);
    }

    private void tap(String text) {
        View target = find(root(), text);
        // The matched view may be a label inside a clickable parent, so the search climbs to the
        // first ancestor with a click listener, or to null at the root.
        while (target != null && !target.hasOnClickListeners()) {
            target = target.getParent() instanceof View ? (View) target.getParent() : null;
        }
        assertNotNull("nothing to tap: " + text, target);
        target.performClick();
        host.advance(100);
    }

    /** The shown text view whose text or hint is this. */
    private static View find(View view, String text) {
        // Hidden views and the whole title bar are skipped, so a title's text never matches; the
        // search is depth-first and returns the first match in child order.
        if (!view.isShown() || view instanceof TitleBar) {
            return null;
        }
        // String.valueOf turns a null text or hint into "null", so these comparisons never throw.
        if (view instanceof TextView && (text.equals(String.valueOf(((TextView) view).getText()))
                || text.equals(String.valueOf(((TextView) view).getHint())))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static <T extends View> T first(View view, Class<T> type) {
        // Pre-order search that includes the starting view itself; null when no view has the type.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Runs the main looper until the condition holds (replies arrive on other threads). */
    private void waitFor(Callable<Boolean> condition) throws Exception {
        // The deadline is 20 seconds of wall time; each pass gives the looper 50 ms and sleeps 5
        // ms of real time so other threads can deliver.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                // The timeout message names the activity in front to show where the flow stopped.
                fail("timed out; in front: " + host.front());
            }
            host.advance(50);
            Thread.sleep(5);
        }
    }
}
