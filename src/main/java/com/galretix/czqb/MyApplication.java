/*
 * Sets up app-wide services at startup and keeps a shared last location fix. onCreate must run
 * first: it initialises ContextHolder, which requestLocation later uses to build its client. It
 * then names the preference file, registers router routes, and starts the fingerprint SDK.
 * registerRoutes reads the manifest's activities and scans each class and its static methods for
 * @ActivityRoute. mapRoute turns each annotation into a URL plus the list of parameter keys and
 * hands it to Routers. requestLocation writes successful fixes into the static fields, and it
 * keeps continuous clients in locationClient so the next request can destroy the old one.
 */
package com.galretix.czqb;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.github.mzule.activityrouter.router.Routers;
import com.jalvorix.wireless.tools.utils.ContextHolder;
import com.lorrevik.risk.devicefingerprint.android.SdkCallback;
import com.lorrevik.risk.devicefingerprint.android.SdkConfig;
import com.lorrevik.risk.devicefingerprint.android.SdkContext;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.ActivityRoute;
import unnamed.DeviceInfoUtils;
import unnamed.PreferenceCache;

/**
 * The application: sets up the context holder, the preference cache and the routes, starts the
 * fingerprint SDK, and keeps the last location fix.
 */
public class MyApplication extends Application {
    private static final String TAG = "MyApplication";
    /**
     * Handed to PreferenceCache in onCreate before any route or screen can read preferences.
     */
    public static final String PREFS_NAME = "czqb_prefs";

    /** The last location fix; an empty address or a 0.0 coordinate means none. */
    public static String address;
    public static String province;
    public static String city;
    public static String area;
    public static double latitude;
    public static double longitude;

    /** The client of the latest continuous location request, replaced by the next request. */
    private static AMapLocationClient locationClient;

    /**
     * Receives the AMapLocation exactly as delivered, including null or a fix with a non-zero
     * error code; the static fields change only on success.
     */
    public interface LocationCallback {
        void onLocationResult(AMapLocation location);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before requestLocation, which builds its client from
        // ContextHolder.getContext().
        ContextHolder.init(this);
        PreferenceCache.setPrefsName(PREFS_NAME);
        registerRoutes();
        // the fingerprint session whose token the login sends; the report goes to the SDK's own
        // address unless the system property fingerprint.url names another
        SdkConfig fingerprint = new SdkConfig();
        fingerprint.setBaseUrl(System.getProperty("fingerprint.url"));
        // The client key comes from the manifest meta-data entry FINGERPRINT_CLIENT_KEY; both
        // callbacks only log, so a failed report never stops startup.
        SdkContext.init(this, DeviceInfoUtils.getMetaData(this, "FINGERPRINT_CLIENT_KEY"), fingerprint, new SdkCallback() {
            @Override
            public void onSuccess(String tokenKey) {
                Log.i(TAG, "fingerprint reported under " + tokenKey);
            }

            @Override
            public void onFailure(String errCode, String errMsg) {
                Log.w(TAG, "fingerprint report failed: " + errCode + " " + errMsg);
            }
        });
    }

    /**
     * Maps the @ActivityRoute of every activity the manifest declares, and of their static methods.
     */
    private void registerRoutes() {
        ActivityInfo[] activities;
        try {
            // The app's own package always exists, so the lookup failing is treated as fatal and
            // aborts startup.
            activities = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        for (ActivityInfo info : activities) {
            Class<?> cls;
            try {
                // A class the manifest names but the build lacks is logged and skipped, so the
                // other routes still register.
                cls = Class.forName(info.name);
            } catch (ClassNotFoundException e) {
                Log.w(TAG, "declared activity not built: " + info.name);
                continue;
            }
            ActivityRoute route = cls.getAnnotation(ActivityRoute.class);
            if (route != null) {
                mapRoute(route, cls.asSubclass(Activity.class), null);
            }
            // getDeclaredMethods covers only methods declared on this class, not inherited ones;
            // annotated non-static methods are ignored.
            for (final Method method : cls.getDeclaredMethods()) {
                ActivityRoute methodRoute = method.getAnnotation(ActivityRoute.class);
                if (methodRoute != null && Modifier.isStatic(method.getModifiers())) {
                    mapRoute(methodRoute, null, new Routers.MethodInvoker() {
                        @Override
                        public void invoke(Context context, Bundle bundle) {
                            try {
                                // Called with a null receiver because only static methods reach
                                // here, and the method must take (Context, Bundle). Reflection
                                // errors and exceptions thrown by the method are rethrown
                                // unchecked.
                                method.invoke(null, context, bundle);
                            } catch (Exception e) {
                                throw new IllegalStateException(e);
                            }
                        }
                    });
                }
            }
        }
    }

    private static void mapRoute(ActivityRoute route, Class<? extends Activity> activity, Routers.MethodInvoker method) {
        // The URL is the first non-empty of value, path and route.
        String url = !route.value().isEmpty() ? route.value() : !route.path().isEmpty() ? route.path() : route.route();
        // The LinkedHashSet drops duplicates but keeps order: query keys come first, then the
        // declared parameter names.
        Set<String> keys = new LinkedHashSet<>();
        // Collects query keys. For example, "loan/details?loanMoney=%1$s&cardName=%2$s" yields
        // loanMoney and cardName.
        Matcher m = Pattern.compile("[?&]([^=&]+)=").matcher(url);
        while (m.find()) {
            keys.add(m.group(1));
        }
        for (String[] names : new String[][]{route.params(), route.stringParams(), route.intParams(), route.booleanParams()}) {
            for (String name : names) {
                keys.add(name);
            }
        }
        // intParams and booleanParams are also passed on their own, so Routers can convert those
        // keys from strings.
        Routers.map(url, activity, method, keys.toArray(new String[0]), route.intParams(), route.booleanParams());
    }

    public static boolean isGpsEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Checks only the GPS provider; returns false if there is no LocationManager.
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Starts an AMap location request; the fix is kept in the static fields and handed to the
     * callback. once stops the client after the first fix.
     */
    public static void requestLocation(final LocationCallback callback, final boolean once) {
        try {
            // Only a continuous client is ever stored here. A once client is not stored, and it
            // destroys itself after its first fix.
            if (locationClient != null) {
                locationClient.onDestroy();
                locationClient = null;
            }
            final AMapLocationClient client = new AMapLocationClient(ContextHolder.getContext());
            if (!once) {
                locationClient = client;
            }
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setOnceLocation(once);
            client.setLocationOption(option);
            client.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation location) {
                    // A failed or null fix leaves the previous values in the static fields.
                    if (location != null && location.getErrorCode() == 0) {
                        address = location.getAddress();
                        province = location.getProvince();
                        city = location.getCity();
                        area = location.getDistrict();
                        latitude = location.getLatitude();
                        longitude = location.getLongitude();
                    }
                    // The once client is destroyed before the callback runs, so the callback
                    // cannot reuse it.
                    if (once) {
                        client.onDestroy();
                    }
                    callback.onLocationResult(location);
                }
            });
            client.startLocation();
        } catch (Exception e) {
            // Setup failures are only logged; the callback is never called in that case.
            Log.e(TAG, "location client failed", e);
        }
    }
}
