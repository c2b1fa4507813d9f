/*
 * Static helpers that read device identity and network details: a padded IMEI, an IP address, the
 * app's version name and code, and manifest meta-data. getIpAddress chains three steps. It
 * switches Wi-Fi on if it is off, asks a public HTTP service for the caller's address, and falls
 * back to the first non-loopback address found on a local network interface. The version,
 * meta-data and IP lookups catch their failures, print them and return defaults.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.URL;
import java.util.Enumeration;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备信息工具
 */
public class DeviceInfoUtils {

    /**
     * 获取Imei
     */
    public static String getImei(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Returns "" without a telephony service. A reported "0" becomes fifteen zeros, and a
        // shorter value is right-padded with "0" to 15 characters, so "12345" gains ten zeros.
        // Longer values are left as they are.
        String imei = "";
        if (telephonyManager != null) {
            imei = telephonyManager.getDeviceId() != null ? telephonyManager.getDeviceId() : "";
            if (imei.equals("0")) {
                imei = "000000000000000";
            }
            int lenght = imei.length();
            int more = 15 - lenght;
            for (int i = 0; i < more; i++) {
                imei += "0";
            }
        }
        return imei;
    }

    /**
     * 获取IP地址,先取外网IP,再取本机网络接口的IP
     *
     * @return IP地址,都获取不到时为 0.0.0.0
     */
    public static String getIpAddress(Context context) {
        // Called only to turn Wi-Fi on; the address it returns is not used.
        enableWifiAndGetIp(context);
        // Both lookups always run, and the public one performs a blocking HTTP request. The public
        // address wins whenever the service returns a non-empty one; the interface address is only
        // the fallback.
        String NET = getPublicIp();
        String GPRS = getLocalIpAddress();

        String IP = "0.0.0.0";

        Log.d("DeviceInfoUtils", "NET_IP::::::" + NET);

        if (!TextUtils.isEmpty(NET)) {
            IP = NET;
            Log.d("DeviceInfoUtils", "NET_IP:" + IP);
        } else if (!TextUtils.isEmpty(GPRS)) {
            IP = GPRS;
            Log.d("DeviceInfoUtils", "GPRS_IP:" + IP);
        } else {
            IP = "0.0.0.0";
        }

        return IP;
    }

    /**
     * 获取版本名称
     */
    public static String getVersionName(Context mContext) {
        // Falls back to "V1.0" when the package lookup throws; a package with no versionName
        // yields null.
        String version = "V1.0";
        try {
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * 获取版本号
     */
    public static int getVersionCode(Context mContext) {
        int version = 1;
        try {
            PackageInfo packageInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            version = packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * 读取配置中的Meta Data
     */
    public static String getMetaData(Context context, String key) {
        // Returns "" for a null context, an empty key, an unknown package or an absent key. Any
        // stored value, such as an integer, is converted to text with toString.
        if (context == null || TextUtils.isEmpty(key)) {
            return "";
        }
        String metaData = "";
        try {
            PackageManager pm = context.getPackageManager();
            if (pm != null) {
                ApplicationInfo appInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (appInfo != null && appInfo.metaData != null && appInfo.metaData.get(key) != null) {
                    metaData = appInfo.metaData.get(key).toString();
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return metaData;
    }

    /**
     * WIFI STATE ENABLED
     */
    private static int enableWifiAndGetIp(Context context) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // Turns Wi-Fi on as a side effect when it is off, then reads the connection's address as a
        // packed int.
        if (!wifiManager.isWifiEnabled()) {
            wifiManager.setWifiEnabled(true);
        }
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        int ipAddress = wifiInfo.getIpAddress();
        return ipAddress;
    }

    // 调用接口访问网络
    public static String getPublicIp() {
        URL infoUrl = null;
        // Stays "" after a non-200 reply, a network or JSON error, or a reply without a braced
        // block.
        String net_ip = "";
        try {
            infoUrl = new URL("http://pv.sohu.com/cityjson?ie=utf-8");
            HttpURLConnection connection = (HttpURLConnection) infoUrl.openConnection();
            // getResponseCode sends the request and blocks until the reply arrives.
            if (connection.getResponseCode() == 200) {
                InputStream inStream = connection.getInputStream();
                // 将流转化为字符串
                BufferedReader reader = new BufferedReader(new InputStreamReader(inStream, "utf-8"));
                String tempString = null;
                StringBuilder sb = new StringBuilder();
                while ((tempString = reader.readLine()) != null) {
                    sb.append(tempString + "\n");
                }
                inStream.close();

                // Takes the first {...} block of the reply. If either brace is missing, the
                // reply is treated as carrying no address.
                int start = sb.indexOf("{");
                int end = sb.indexOf("}");
                if (start < 0 || end < start) {
                    return net_ip;
                }
                // end + 1 keeps the closing brace. Only the first brace pair is parsed, so a
                // nested object would be cut at its first "}".
                String IP_STR = sb.substring(start, end + 1);
                if (IP_STR != null) {
                    try {
                        JSONObject json = new JSONObject(IP_STR);
                        // optString gives "" when "cip" is missing, which getIpAddress then treats
                        // as no address.
                        net_ip = json.optString("cip");
                        return net_ip;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return net_ip;

    }

    /**
     * 将获取的int转为真正的ip地址
     */
    private static String formatIpAddress(int ipAdress) {
        return (ipAdress & 0xFF) + "." + ((ipAdress >> 8) & 0xFF) + "."
                + ((ipAdress >> 16) & 0xFF) + "." + (ipAdress >> 24 & 0xFF);
    }

    public static String getLocalIpAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface
                    .getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf
                        .getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    // Returns the first non-loopback address in enumeration order, which can be
                    // IPv6. Returns "" when none is found or the enumeration fails.
                    if (!inetAddress.isLoopbackAddress()) {
                        return inetAddress.getHostAddress().toString();
                    }
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }
        return "";
    }

}
