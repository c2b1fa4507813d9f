/*
 * Reads device details from the platform: the Wi-Fi hardware address, an ID-based UUID, screen
 * size, OS release, brand, model and app version.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.UUID;

/**
 * The device details the login sends.
 */
public class DeviceUtils {

    /** The Wi-Fi hardware address, or 02:00:00:00:00:00 when it cannot be read. */
    public static String getMac() {
        try {
            // Only the interface named wlan0 with a non-empty address counts; the others are
            // skipped.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = nif.getHardwareAddress();
                if (mac != null && mac.length > 0 && nif.getName().equalsIgnoreCase("wlan0")) {
                    StringBuilder sb = new StringBuilder();
                    for (byte b : mac) {
                        // Each byte is printed as two uppercase hex digits with colons between
                        // them, so the bytes 0x0A 0xFF give "0A:FF".
                        sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02X", b));
                    }
                    return sb.toString();
                }
            }
        } catch (Exception e) {
            // Any failure while listing interfaces is logged and leads to the fixed fallback
            // address.
            Logger.logDebug(e.getMessage());
        }
        return "02:00:00:00:00:00";
    }

    /** A UUID derived from the device's ANDROID_ID, so it stays the same across starts. */
    public static String getUuid(Context context) {
        // nameUUIDFromBytes is deterministic, so the same ID always gives the same UUID. The bytes
        // use the platform's default charset.
        return UUID.nameUUIDFromBytes(getPhoneMark(context).getBytes()).toString();
    }

    public static String getResolution(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The result has the form width*height in pixels, for example "1080*1920".
        return dm.widthPixels + "*" + dm.heightPixels;
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getPhoneBrand() {
        return Build.BRAND;
    }

    public static String getPhoneModel() {
        return Build.MODEL;
    }

    /** The device's ANDROID_ID. */
    public static String getPhoneMark(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null ID becomes an empty string, so callers and getUuid never get null.
        return id == null ? "" : id;
    }

    public static int getVersionCode(Context context) {
        return DeviceInfoUtils.getVersionCode(context);
    }

    public static String getVersionName(Context context) {
        return DeviceInfoUtils.getVersionName(context);
    }
}
