package com.lorrevik.risk.devicefingerprint.android;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Entry point and state of the fingerprint SDK. init starts a session with a new token key and
 * reports the device info under it to the SDK server; the app sends the same token with its own
 * requests (login), so its server can match them to the device.
 */
public class SdkContext {
    private static Context appContext;
    private static String clientKey;
    private static SdkConfig sdkConfig;
    private static String tokenKey;
    private static SdkCallback callback;
    private static SdkListener listener;
    private static final List<ResultListener> resultListeners = new CopyOnWriteArrayList<>();

    /**
     * Starts a session and its first report; callback (may be null) hears the outcome.
     */
    public static synchronized void init(Context context, String clientKey, SdkConfig config,
                                         SdkCallback callback) {
        // The application context is kept so that the static field never holds an Activity.
        appContext = context.getApplicationContext();
        SdkContext.clientKey = clientKey;
        // A null config is replaced by defaults, so sdkConfig is non-null once init has run.
        sdkConfig = config != null ? config : new SdkConfig();
        SdkContext.callback = callback;
        // Every init starts a new token, replacing any token getTokenKey made earlier.
        tokenKey = newTokenKey();
        post(new ReportTaskType1(appContext, clientKey, sdkConfig.isTestServer(), sdkConfig.getBaseUrl()));
    }

    /**
     * Reports again under the current token once the interval the server set has passed; listener
     * (may be null) hears the outcome. Does nothing before init.
     */
    public static synchronized void report(SdkListener listener) {
        // appContext is set only by init, so a null here means init has not run.
        if (appContext == null) {
            return;
        }
        // Replaces any earlier listener.
        SdkContext.listener = listener;
        post(new ReportTaskType2(appContext, clientKey, sdkConfig.isTestServer(), sdkConfig.getBaseUrl()));
    }

    // Sensor sampling uses a CountDownTimer, which needs a looper, so tasks run on the main one.
    private static void post(ReportTask task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    /**
     * The token of the current session. Without init a token is still made, but no device info
     * is reported under it.
     */
    public static synchronized String getTokenKey() {
        if (tokenKey == null) {
            tokenKey = newTokenKey();
        }
        return tokenKey;
    }

    private static String newTokenKey() {
        // 32 hex characters: a random UUID with its four dashes removed.
        return UUID.randomUUID().toString().replace("-", "");
    }

    static synchronized String getClientKey() {
        return clientKey;
    }

    static synchronized SdkConfig getSdkConfig() {
        return sdkConfig;
    }

    static synchronized SdkCallback getCallback() {
        return callback;
    }

    static synchronized SdkListener getListener() {
        return listener;
    }

    /**
     * Not synchronized, because the copy-on-write list can be iterated while listeners are added
     * or removed.
     */
    static List<ResultListener> getResultListeners() {
        return resultListeners;
    }

    static synchronized String getAppName() {
        if (appContext == null) {
            return null;
        }
        return String.valueOf(appContext.getApplicationInfo().loadLabel(appContext.getPackageManager()));
    }

    static synchronized String getAppPackageName() {
        return appContext == null ? null : appContext.getPackageName();
    }

    static synchronized String getAppVersion() {
        if (appContext == null) {
            return null;
        }
        try {
            return appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
