package com.lorrevik.risk.devicefingerprint.android;

import android.util.Log;

/**
 * Log output of the fingerprint SDK. Debug lines are written only when the SdkConfig enables
 * debugging.
 */
class ErrorLogger {
    private static final String TAG = "DeviceFingerprint";

    static void logError(Throwable e) {
        // String.valueOf turns a null into "null", because Log requires a non-null message.
        Log.e(TAG, String.valueOf(e), e);
    }

    static void logError(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    static void log(Exception e) {
        // Same output as logError(Throwable), but at warning level.
        Log.w(TAG, String.valueOf(e), e);
    }

    static void logDebug(String message) {
        // Before init there is no config, so debug lines are dropped.
        SdkConfig config = SdkContext.getSdkConfig();
        if (config != null && config.isDebugEnabled()) {
            Log.d(TAG, String.valueOf(message));
        }
    }
}
