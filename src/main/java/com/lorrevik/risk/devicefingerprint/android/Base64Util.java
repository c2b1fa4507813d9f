package com.lorrevik.risk.devicefingerprint.android;

import android.util.Base64;

/**
 * Base64 of the SDK's payloads; flags are those of android.util.Base64.
 */
class Base64Util {

    static String encode(byte[] data, int flags) {
        // E.g. Base64.NO_WRAP keeps the output on a single line.
        return Base64.encodeToString(data, flags);
    }
}
