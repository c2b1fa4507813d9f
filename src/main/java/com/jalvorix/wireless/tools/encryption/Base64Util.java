package com.jalvorix.wireless.tools.encryption;

import android.util.Base64;

public class Base64Util {

    /** Standard Base64 on one line, with padding. */
    public static String encode(byte[] data) {
        // NO_WRAP leaves out the line breaks DEFAULT inserts every 76 characters.
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
