// Stand-in for the device-fingerprint vendor's report server (not available); test and local-run use only.
package loanserver;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import static loanserver.StandInLoanServer.m;

/**
 * The fingerprint SDK's report endpoint (SubmitDeviceInfoTask, reached through SdkConfig.setBaseUrl):
 * a JSON POST of tokenKey, clientKey, app info and the encoded device info. The device info is
 * Base64 with one "b" inserted at ignoreIndex; a readable report is kept under its token and answered
 * RDFS0000 with the interval the SDK waits before the next report.
 */
final class FingerprintRoutes {
    static final String PATH = "webdf/device/baseInfo";
    static final int UP_INTERVAL = 300000;

    private FingerprintRoutes() {
    }

    static void register(StandInLoanServer s) {
        final Store st = s.store;
        s.on(PATH, r -> {
            String token = r.p("tokenKey");
            if (token.isEmpty() || r.p("clientKey").isEmpty()) {
                return result("RDFS1001", "tokenKey或clientKey为空", null);
            }
            String device = decode(r.p("deviceInfo"), r.p("ignoreIndex"));
            if (device == null) {
                return result("RDFS1002", "设备信息无法解析", null);
            }
            if (r.p("supplyInfo").isEmpty()) {
                st.fingerprints.put(token, device);
            } else {
                String supply = decode(r.p("supplyInfo"), r.p("ignoreIndex"));
                if (supply == null || !st.fingerprints.containsKey(token)) {
                    return result("RDFS1002", "补充信息无法解析", null);
                }
                st.fingerprints.put(token, st.fingerprints.get(token) + "\n" + supply);
            }
            return result("RDFS0000", "成功", m("upInterval", UP_INTERVAL));
        });
    }

    private static Object result(String code, String desc, Object data) {
        return m("resultCode", code, "resultDesc", desc, "resultData", data);
    }

    /** The text the SDK encoded, or null when the "b" is not at ignoreIndex or the rest is no Base64 JSON. */
    private static String decode(String encoded, String ignoreIndex) {
        int i = StandInLoanServer.intOf(ignoreIndex, -1);
        if (i < 0 || i >= encoded.length() || encoded.charAt(i) != 'b') {
            return null;
        }
        try {
            String text = new String(Base64.getMimeDecoder().decode(encoded.substring(0, i) + encoded.substring(i + 1)),
                    StandardCharsets.UTF_8);
            return text.trim().startsWith("{") ? text : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
