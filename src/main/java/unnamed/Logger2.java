/*
 * Passes a caller-chosen tag and message straight to Log.d.
 */
package unnamed;

import android.util.Log;

/**
 * Debug log.
 */
public class Logger2 {

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
