package com.galretix.czqb.utils.yintongUtil;

import android.util.Base64;

/**
 * Plain Base64 (no line breaks) for the RSA keys and signatures.
 */
class Base64Codec {

    /**
     * NO_WRAP means no line breaks. Malformed input throws IllegalArgumentException.
     */
    static byte[] decode(String base64) {
        return Base64.decode(base64, Base64.NO_WRAP);
    }

    static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
