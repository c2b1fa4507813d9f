/*
 * Signs request parameters through a single shared instance with no fields of its own. The token
 * is read from PreferenceCache on each call, so a login or logout takes effect at the next
 * request. buildSignedParams copies the map, adds the credentials and attaches a signature from
 * signParams, which hashes through md5. signQueryString parses a query into a sorted map, runs it
 * through buildSignedParams and encodes the result back into a query.
 */
package unnamed;

import com.galretix.czqb.module.user.dataModel.receive.OauthTokenMo;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signs request parameters. The signed set carries the logged-in user's token and userId (from the
 * cached OauthTokenMo) and signMsg = upper-case MD5 of the app key followed by "k1=v1&k2=v2..."
 * over the parameters in the map's order, leaving out signMsg itself, files and empty values.
 * A request that already carries its own signMsg keeps it.
 */
public class RequestSigner {
    static final String APP_KEY = "APP_KEY_PLACEHOLDER";
    static final String SIGN_KEY = "signMsg";

    private static final RequestSigner INSTANCE = new RequestSigner();

    public static RequestSigner getInstance() {
        return INSTANCE;
    }

    private RequestSigner() {
    }

    private OauthTokenMo token() {
        // Read on every call rather than cached, so the latest login is always used.
        return PreferenceCache.getInstance().getObject(OauthTokenMo.class);
    }

    public String getUserId() {
        OauthTokenMo tokenMo = token();
        return tokenMo == null ? null : tokenMo.getUserId();
    }

    public String getToken() {
        OauthTokenMo tokenMo = token();
        return tokenMo == null ? null : tokenMo.getToken();
    }

    /**
     * Changes the given map in place and returns that same map.
     */
    public TreeMap addUserCredentials(TreeMap params) {
        putCredentials(params);
        return params;
    }

    private void putCredentials(Map params) {
        OauthTokenMo tokenMo = token();
        // Nothing is added when logged out; a null userId is still put, and signParams skips null
        // values.
        if (tokenMo != null && tokenMo.getToken() != null) {
            params.put("token", tokenMo.getToken());
            params.put("userId", tokenMo.getUserId());
        }
    }

    /**
     * The parameters with the user's credentials and signMsg added; a sorted map stays sorted.
     */
    public Map buildSignedParams(Map params) {
        // Copies so the caller's map is untouched; a TreeMap input stays in natural key order, so
        // the signature covers sorted keys.
        Map signed = params instanceof TreeMap ? new TreeMap(params) : new LinkedHashMap(params);
        putCredentials(signed);
        Object own = signed.get(SIGN_KEY);
        // An absent or empty signMsg is removed before being re-put, so in a LinkedHashMap it
        // moves to the end rather than keeping its old position; signParams skips this key in any
        // case.
        if (own == null || own.toString().isEmpty()) {
            signed.remove(SIGN_KEY);
            signed.put(SIGN_KEY, signParams(signed));
        }
        return signed;
    }

    /**
     * An encoded query string, sorted, with the credentials and signMsg added.
     */
    public String signQueryString(String queryString) {
        // The TreeMap sorts keys, and a repeated key keeps its last value.
        Map<String, String> params = new TreeMap<>();
        try {
            if (queryString != null) {
                for (String pair : queryString.split("&")) {
                    // Skips the empty pieces from "a=1&&b=2" or a trailing "&".
                    if (pair.isEmpty()) {
                        continue;
                    }
                    // A pair without '=' becomes a key with an empty value. For example, "b=2&a"
                    // gives {a="", b="2"}; logged out, the hashed text is key + "b=2", and the
                    // output is "a=&b=2&signMsg=…" because a stays in the query but not in the
                    // signature.
                    int eq = pair.indexOf('=');
                    params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                            eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
            StringBuilder sb = new StringBuilder();
            for (Object o : buildSignedParams(params).entrySet()) {
                Map.Entry e = (Map.Entry) o;
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(String.valueOf(e.getKey()), "UTF-8")).append('=')
                        .append(e.getValue() == null ? "" : URLEncoder.encode(e.getValue().toString(), "UTF-8"));
            }
            return sb.toString();
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this is not reached in
            // practice.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The signature of the parameters, in the map's order.
     */
    public String signParams(Map params) {
        StringBuilder sb = new StringBuilder();
        for (Object o : params.entrySet()) {
            Map.Entry e = (Map.Entry) o;
            Object value = e.getValue();
            // Skipped entries are signMsg, nulls, Files and values whose text is empty.
            if (SIGN_KEY.equals(e.getKey()) || value == null || value instanceof File || value.toString().isEmpty()) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('&');
            }
            // Keys and values go in raw, not URL-encoded, so the hash covers the decoded text.
            sb.append(e.getKey()).append('=').append(value);
        }
        // The key is prefixed with no separator; with nothing left to sign, only the key itself is
        // hashed.
        return md5(APP_KEY + sb);
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns a negative byte into 0–255, giving two upper-case digits
                // per byte (-1 gives "FF") and 32 characters in all.
                hex.append(String.format("%02X", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
