// Stand-in for com.welvarex.utils.LFLog of the vendor OCR/liveness SDK (not published).
package com.welvarex.utils;

import android.util.Log;

public class LFLog {

    /** Logs the parts joined by spaces. */
    public static void i(String tag, Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(part);
        }
        Log.i(tag, sb.toString());
    }
}
