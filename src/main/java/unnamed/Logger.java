/*
 * Sends debug messages to the Android log under the fixed tag czqb.
 */
package unnamed;

import android.util.Log;

/**
 * Debug log.
 */
public class Logger {

    public static void logDebug(String msg) {
        // A null message is logged as the text null.
        Log.d("czqb", String.valueOf(msg));
    }
}
