package com.galretix.czqb.utils.yintongUtil;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Checks the signature of a payment SDK result: the fields other than "sign", sorted by name and
 * joined as k=v&amp;k=v, must carry an RSA signature ("sign") by the payment channel.
 */
public class ResultChecker {
    public static final int RESULT_INVALID_PARAM = 0;
    public static final int RESULT_CHECK_SIGN_FAILED = 1;
    public static final int RESULT_CHECK_SIGN_SUCCEED = 2;
    /**
     * The payment channel's RSA public key (Base64, X.509). The code does not carry it, so until it
     * is filled in no signature verifies.
     */
    private static final String CHANNEL_PUBLIC_KEY = "";

    private final String content;

    public ResultChecker(String content) {
        this.content = content;
    }

    /**
     * Returns RESULT_INVALID_PARAM when "sign" is missing or empty, or when the sign type is
     * anything other than "RSA" (case ignored). The signed text keeps the sign type field itself;
     * only "sign" and empty-valued fields are left out.
     */
    public int check() {
        JSONObject json = JsonHelper.parse(content);
        String sign = json.optString(RequestKeys.SIGN);
        if (sign.isEmpty() || !"RSA".equalsIgnoreCase(json.optString(RequestKeys.SIGN_TYPE))) {
            return RESULT_INVALID_PARAM;
        }
        List<String> keys = new ArrayList<>();
        for (Iterator<String> it = json.keys(); it.hasNext(); ) {
            String key = it.next();
            // A field whose value is an empty string is not signed, so {"a":"1","b":"","sign":...}
            // yields the text "a=1".
            if (!RequestKeys.SIGN.equals(key) && !json.optString(key).isEmpty()) {
                keys.add(key);
            }
        }
        // Natural String order compares UTF-16 code units, so upper-case names sort before
        // lower-case ones.
        Collections.sort(keys);
        StringBuilder text = new StringBuilder();
        for (String key : keys) {
            text.append(text.length() == 0 ? "" : RequestKeys.SEPARATOR).append(key).append('=').append(json.optString(key));
        }
        return RsaSignUtil.verify(text.toString(), sign, CHANNEL_PUBLIC_KEY) ? RESULT_CHECK_SIGN_SUCCEED : RESULT_CHECK_SIGN_FAILED;
    }
}
