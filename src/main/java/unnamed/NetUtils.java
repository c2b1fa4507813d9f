package unnamed;

import android.content.Context;

/**
 * The device's IP address as the login sends it (blocking: call off the main thread).
 */
public class NetUtils {

    /** The public address, else the local one, else 0.0.0.0. */
    public static String getIpAddress(Context context) {
        // All the work, including the blocking lookup, is done in DeviceInfoUtils.getIpAddress.
        return DeviceInfoUtils.getIpAddress(context);
    }
}
