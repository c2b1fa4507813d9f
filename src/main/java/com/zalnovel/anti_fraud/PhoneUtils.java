/*
 * Reads the attributes of the anti-fraud profile on demand from an Activity and the
 * TelephonyManager fetched once at construction. Nothing is cached in memory. The random id
 * persists in SharedPreferences. Getters that read phone identifiers catch SecurityException, and
 * nonNull turns null platform values into "". If the telephony service is null, the telephony
 * getters throw a NullPointerException, which they do not catch.
 */
package com.zalnovel.anti_fraud;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.io.File;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.UUID;

/**
 * Reads the phone attributes of the anti-fraud profile. Flags are "1"/"0"; identifiers the phone
 * refuses (missing READ_PHONE_STATE) come back as "".
 */
public class PhoneUtils {
    private final Activity activity;
    private final TelephonyManager telephony;

    public PhoneUtils(Activity activity) {
        this.activity = activity;
        this.telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
    }

    /**
     * Any getter here may run on any call order; each one queries the platform afresh.
     */
    public String getIMEI() {
        try {
            return nonNull(telephony.getDeviceId());
        } catch (SecurityException e) {
            return "";
        }
    }

    public String getImsi() {
        try {
            return nonNull(telephony.getSubscriberId());
        } catch (SecurityException e) {
            return "";
        }
    }

    public String getSerialNum() {
        try {
            return nonNull(telephony.getSimSerialNumber());
        } catch (SecurityException e) {
            return "";
        }
    }

    public String getPhoneNum() {
        try {
            return nonNull(telephony.getLine1Number());
        } catch (SecurityException e) {
            return "";
        }
    }

    /** The operator of the SIM (MCC+MNC), which tells the mobile carrier. */
    public String getMobileFlag() {
        // Has no SecurityException catch, unlike the identifier getters above.
        return nonNull(telephony.getSimOperator());
    }

    public boolean isPad() {
        // Masks the screen size bits; LARGE or XLARGE counts as a pad, SMALL and NORMAL do not.
        return (activity.getResources().getConfiguration().screenLayout
                & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public String getVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getResolution() {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        return dm.widthPixels + "*" + dm.heightPixels;
    }

    public String isEmulator() {
        // Any one matching build property is enough to report an emulator.
        boolean emulator = Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Emulator") || Build.MODEL.contains("Android SDK built for")
                || Build.HARDWARE.contains("goldfish") || Build.HARDWARE.contains("ranchu")
                || Build.PRODUCT.contains("sdk");
        return emulator ? "1" : "0";
    }

    public String getIsRoot() {
        // Returns "1" at the first directory holding an su file; "0" only after all four miss.
        for (String dir : new String[]{"/system/bin/", "/system/xbin/", "/sbin/", "/system/sbin/"}) {
            if (new File(dir + "su").exists()) {
                return "1";
            }
        }
        return "0";
    }

    /** Labels of the installed non-system apps, comma-separated. */
    public String getAPPNames() {
        PackageManager pm = activity.getPackageManager();
        StringBuilder names = new StringBuilder();
        for (ApplicationInfo app : pm.getInstalledApplications(0)) {
            // Apps with FLAG_SYSTEM are skipped, and updated preinstalled apps keep that flag, so
            // they are skipped too.
            if ((app.flags & ApplicationInfo.FLAG_SYSTEM) == 0) {
                names.append(names.length() > 0 ? "," : "").append(app.loadLabel(pm));
            }
        }
        return names.toString();
    }

    public String GetNetworkType() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A network that exists but is not connected also counts as "NONE".
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        // Wi-Fi gives "WIFI"; any other connected type gives its subtype name, e.g. "LTE" on a
        // mobile link.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : info.getSubtypeName();
    }

    public String getMac() {
        WifiInfo info = wifiInfo();
        return info == null ? "" : nonNull(info.getMacAddress());
    }

    public String getSsid() {
        WifiInfo info = wifiInfo();
        // Returned as the platform gives it, which usually wraps the name in double quotes.
        return info == null ? "" : nonNull(info.getSSID());
    }

    private WifiInfo wifiInfo() {
        WifiManager wifi = (WifiManager) activity.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifi == null ? null : wifi.getConnectionInfo();
    }

    /** A random id made once per installation. */
    public String getUuidRand() {
        // Kept in the private "anti_fraud" preferences file, so the id survives restarts until the
        // app's data is cleared.
        SharedPreferences prefs = activity.getSharedPreferences("anti_fraud", Context.MODE_PRIVATE);
        String uuid = prefs.getString("uuidRand", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            // apply writes in the background; the id is returned at once, before the write is on
            // disk.
            prefs.edit().putString("uuidRand", uuid).apply();
        }
        return uuid;
    }

    /** "1" while a VPN interface (tun/ppp) is up. */
    public String isVpnagent() {
        try {
            // getNetworkInterfaces can return null; Collections.list then throws, and the catch
            // reports "0".
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (ni.isUp() && (ni.getName().startsWith("tun") || ni.getName().startsWith("ppp"))) {
                    return "1";
                }
            }
        } catch (Exception e) {
            // no interfaces readable: report none
        }
        return "0";
    }

    /**
     * Used by every identifier getter so callers never see null.
     */
    private static String nonNull(String value) {
        return value == null ? "" : value;
    }
}
