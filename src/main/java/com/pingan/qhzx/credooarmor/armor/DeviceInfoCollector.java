/*
 * Builds one DeviceInfo from Build constants, settings, display, storage, package info, battery,
 * sensors, network, Wi-Fi and telephony, turns it into JSON with toJson and returns it as UTF-8
 * Base64. It is a singleton reached through getInstance. Reads are not guarded one by one: apart
 * from a SecurityException on the three phone identifiers, any exception leaves collect and no
 * token is produced.
 */
package com.pingan.qhzx.credooarmor.armor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.DisplayMetrics;

import java.io.File;
import java.nio.charset.Charset;

import unnamed.BatteryReporter;

/**
 * Builds the armor token: the device info as JSON, Base64-encoded. Values the device refuses
 * (missing permission or service) stay "".
 */
public class DeviceInfoCollector {
    private static final DeviceInfoCollector INSTANCE = new DeviceInfoCollector();

    public static DeviceInfoCollector getInstance() {
        return INSTANCE;
    }

    /**
     * Declares Exception because getPackageInfo throws the checked NameNotFoundException; callers
     * must handle failure of the whole collection.
     */
    public String collect(Context context) throws Exception {
        DeviceInfo info = new DeviceInfo();
        info.setDeviceType("0");
        info.setSdkVersion("2.0");
        info.setFetchTime(System.currentTimeMillis());
        info.setBrand(Build.BRAND);
        info.setManufacturer(Build.MANUFACTURER);
        info.setModel(Build.MODEL);
        info.setProductName(Build.PRODUCT);
        info.setDeviceName(Build.DEVICE);
        info.setHost(Build.HOST);
        info.setCpuHardware(Build.HARDWARE);
        // The first supported ABI is the preferred one; an empty array yields "".
        info.setCpuType(Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "");
        info.setOsVersion(Build.VERSION.RELEASE);
        // Boot time is wall clock minus time since boot, so it moves if the device clock is
        // changed.
        info.setBootTime(System.currentTimeMillis() - SystemClock.elapsedRealtime());
        info.setUdid(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        info.setScreenRes(dm.widthPixels + "*" + dm.heightPixels);
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        info.setTotalStorage(stat.getTotalBytes());
        // "1" only when su exists in one of these two directories.
        info.setIsRoot(new File("/system/bin/su").exists() || new File("/system/xbin/su").exists() ? "1" : "0");
        info.setAppVersionName(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        info.setAppVersionCode(String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode));

        BatteryReporter battery = new BatteryReporter(context);
        info.setBatteryLevel(battery.getBatteryLevel());
        info.setBatteryStatus(battery.getBatteryStatus());
        info.setIsBatteryUsage(battery.getIsBatteryUsage());

        SensorManager sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sm != null) {
            StringBuilder sensors = new StringBuilder();
            for (Sensor sensor : sm.getSensorList(Sensor.TYPE_ALL)) {
                // Names are comma-joined with the separator only between entries, e.g. sensors A
                // and B give "A,B"; a device with no sensors gives "".
                sensors.append(sensors.length() > 0 ? "," : "").append(sensor.getName());
            }
            info.setSensorList(sensors.toString());
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm == null ? null : cm.getActiveNetworkInfo();
        info.setLinkedWay(network == null ? "NONE" : network.getTypeName());
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifi == null ? null : wifi.getConnectionInfo();
        if (wifiInfo != null) {
            info.setWifiMac(wifiInfo.getMacAddress());
            int ip = wifiInfo.getIpAddress();
            info.setWifiIp((ip & 0xff) + "." + (ip >> 8 & 0xff) + "." + (ip >> 16 & 0xff) + "." + (ip >> 24 & 0xff));
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            // Operator name and country are read outside the try; only the three identifiers below
            // are guarded.
            info.setSimOperator(tm.getSimOperatorName());
            info.setCountryIso(tm.getSimCountryIso());
            try {
                info.setImei(tm.getDeviceId());
                info.setImsi(tm.getSubscriberId());
                info.setSimserialNum(tm.getSimSerialNumber());
            } catch (SecurityException e) {
                // Identifiers need READ_PHONE_STATE; they stay "".
            }
        }
        String json = info.toJson().toString();
        // NO_WRAP keeps the token on one line with no trailing newline.
        return Base64.encodeToString(json.getBytes(Charset.forName("UTF-8")), Base64.NO_WRAP);
    }
}
