/*
 * Builds one DeviceInfo for a report from Android settings, display, storage, memory, package
 * features, battery, network and USB state, plus Wi-Fi, SIM and location data as SdkConfig allows.
 * Each group sits in its own try block. An exception is logged through ErrorLogger and skips only
 * the rest of that group's setters, while later groups still run. The config is fetched from
 * SdkContext once at the start. When it is null (init not run), Wi-Fi is still read but SIM and
 * location are not.
 */
package com.lorrevik.risk.devicefingerprint.android;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.StatFs;
import android.os.SystemClock;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import java.io.File;
import java.util.TimeZone;

/**
 * Reads the device attributes the SDK reports. Each group is read on its own, so a group the
 * device refuses (missing permission or service) stays empty without losing the others. Wi-Fi,
 * SIM and location data are read only when the SdkConfig allows them.
 */
class DeviceInfoCollector {

    /**
     * Every read of the context sits inside a try, so a bad context or a failing service leaves
     * fields unset instead of aborting; a DeviceInfo is returned in every case.
     */
    static DeviceInfo collect(Context context) {
        DeviceInfo info = new DeviceInfo();
        // Read once and used by the three gated groups at the end, so all of them see the same
        // config even if init runs meanwhile.
        SdkConfig config = SdkContext.getSdkConfig();
        try {
            info.setAndroidId(Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            info.setScreenDensity(dm.density);
            info.setResolution(dm.widthPixels + "*" + dm.heightPixels);
            info.setTimezone(TimeZone.getDefault().getID());
            info.setCpuArchitecture(System.getProperty("os.arch"));
            info.setUserAgent(System.getProperty("http.agent"));
            // Boot time is wall clock minus time since boot, e.g. now 1,000,000 ms and 400,000 ms
            // elapsed gives 600,000; changing the device clock shifts it.
            info.setBootTimes(System.currentTimeMillis() - SystemClock.elapsedRealtime());
            // Root is judged only by an su binary in these two directories.
            info.setRoot(new File("/system/bin/su").exists() || new File("/system/xbin/su").exists());
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
        try {
            // Sizes are in bytes for the data partition; available bytes are what apps may use,
            // which can be less than the raw free space.
            StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
            info.setDiskTotalSpace(stat.getTotalBytes());
            info.setDiskFreeSpace(stat.getAvailableBytes());
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            am.getMemoryInfo(memoryInfo);
            info.setMemoryTotal(memoryInfo.totalMem);
            // Memory classes are in megabytes and get an "m" suffix, e.g. 512 becomes "512m".
            info.setHeapSize(am.getLargeMemoryClass() + "m");
            info.setHeapGrowthLimit(am.getMemoryClass() + "m");
            // Current heap of this process in whole megabytes, rounded down, e.g. 25,165,824 bytes
            // gives "24m".
            info.setHeapStartSize(Runtime.getRuntime().totalMemory() / (1024 * 1024) + "m");
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
        try {
            PackageManager pm = context.getPackageManager();
            info.setHasTelephony(String.valueOf(pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)));
            info.setHasCellular(String.valueOf(pm.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)));
            info.setHasWiFi(String.valueOf(pm.hasSystemFeature(PackageManager.FEATURE_WIFI)));
            info.setHasWiFiDirect(String.valueOf(pm.hasSystemFeature(PackageManager.FEATURE_WIFI_DIRECT)));
            info.setHasGps(String.valueOf(pm.hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS)));
            info.setHasNFC(String.valueOf(pm.hasSystemFeature(PackageManager.FEATURE_NFC)));
            info.setHasNFCHost(String.valueOf(pm.hasSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION)));
            info.setHasBluetooth(String.valueOf(pm.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)));
            info.setHasOTG(String.valueOf(pm.hasSystemFeature(PackageManager.FEATURE_USB_HOST)));
            info.setHasAOA(String.valueOf(pm.hasSystemFeature(PackageManager.FEATURE_USB_ACCESSORY)));
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
        try {
            // Registering a null receiver only returns the last sticky battery broadcast, so
            // nothing is left registered and no unregister is needed.
            Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if (battery != null) {
                int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                // Missing extras come back as -1 and leave the level unset; scale > 0 also
                // prevents a division by zero. Integer percent: level 37 of scale 50 gives 74.
                if (level >= 0 && scale > 0) {
                    info.setBatteryLevel(level * 100 / scale);
                }
            }
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = cm == null ? null : cm.getActiveNetworkInfo();
            // No manager or no active network is reported as "NONE"; otherwise the platform's type
            // name such as "WIFI" or "MOBILE".
            info.setInternetType(network == null ? "NONE" : network.getTypeName());
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
        try {
            UsbManager usb = (UsbManager) context.getSystemService(Context.USB_SERVICE);
            if (usb != null && usb.getDeviceList() != null) {
                // Only the first device the map yields is copied, then the loop breaks; which
                // device that is follows the map's iteration order.
                for (UsbDevice device : usb.getDeviceList().values()) {
                    UsbInfo usbInfo = new UsbInfo();
                    usbInfo.setManufacturer(device.getManufacturerName());
                    usbInfo.setProduct(device.getProductName());
                    usbInfo.setProductId(String.valueOf(device.getProductId()));
                    usbInfo.setVendorId(String.valueOf(device.getVendorId()));
                    info.setIManufacturer(usbInfo.getManufacturer());
                    info.setIProduct(usbInfo.getProduct());
                    info.setIdProduct(usbInfo.getProductId());
                    info.setIdVendor(usbInfo.getVendorId());
                    // Written only when the config enables debugging.
                    ErrorLogger.logDebug("usb " + usbInfo);
                    break;
                }
            }
        } catch (Exception e) {
            ErrorLogger.logError(e);
        }
        // Unlike SIM and location, Wi-Fi is read unless a config exists and turns it off.
        if (config == null || config.isWifiEnabled()) {
            try {
                WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                WifiInfo wifiInfo = wifi == null ? null : wifi.getConnectionInfo();
                if (wifiInfo != null) {
                    info.setWifiMac(wifiInfo.getMacAddress());
                }
            } catch (Exception e) {
                ErrorLogger.logError(e);
            }
        }
        // SIM data needs a config that enables it explicitly; a null config skips it.
        if (config != null && config.isSimEnabled()) {
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                // A missing telephony service throws here; the catch then leaves every SIM field
                // unset.
                info.setSimState(tm.getSimState());
                info.setPhoneType(tm.getPhoneType());
                info.setCarrierOperator(tm.getNetworkOperatorName());
                // Stores the full numeric MCC+MNC string, not only the country part.
                info.setCarrierMobileCountryCode(tm.getNetworkOperator());
                info.setSimCountryIso(tm.getSimCountryIso());
                info.setImsi(tm.getSubscriberId());
                info.setSimSerial(tm.getSimSerialNumber());
                info.setPhoneNumber(tm.getLine1Number());
            } catch (Exception e) {
                // Identifiers need READ_PHONE_STATE; without it the rest stays as read.
                ErrorLogger.logError(e);
            }
        }
        if (config != null && config.isLocationEnabled()) {
            try {
                LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                // False when there is no LocationManager or the GPS provider is off.
                info.setOpenGPS(lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER));
            } catch (Exception e) {
                ErrorLogger.logError(e);
            }
        }
        return info;
    }
}
