/*
 * Snapshot of device, app and signed-in user details, gathered once in the constructor from
 * DeviceInfoUtils, android.os.Build, the package manager and the token cached in PreferenceCache.
 * The collected device and app fields have getters only, while the custom and user fields can be
 * overwritten later through setters.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.galretix.czqb.module.user.dataModel.receive.OauthTokenMo;

/**
 * 设备信息模型
 */
public class DeviceInfo {

    private String imei; //IMEI
    private String ipAddress; //ip 地址
    private String deviceModel; //设备型号
    private String buildDisplay; //系统版本
    private String osVersion; //安卓版本
    private String packageName; //包名
    private String appVersion; //当前应用版本
    private String channel; //当前渠道

    private String customId; // 自定义
    private String customData; // 自定义
    private String customKey; // 自定义
    private String customLabel; // 自定义
    private String customNote; // 自定义

    // 当前用户
    private String userId;
    private String username;

    /**
     * Collects all fields at construction. DeviceInfoUtils.getIpAddress does network I/O, so this
     * must not run on the main thread.
     */
    public DeviceInfo(Context mAppContext) throws PackageManager.NameNotFoundException {
        // DeviceInfoUtils pads the IMEI to 15 characters, or returns "" when no telephony service
        // is available.
        this.imei = DeviceInfoUtils.getImei(mAppContext);
        this.ipAddress = DeviceInfoUtils.getIpAddress(mAppContext);
        // The parts are joined with " - " separators, giving "Maker - Brand - Model". osVersion
        // likewise pairs the release name with the SDK level, such as "9 - 28".
        this.deviceModel = Build.MANUFACTURER + " - " + Build.BRAND + " - " + Build.MODEL;
        this.buildDisplay = Build.DISPLAY;
        this.osVersion = Build.VERSION.RELEASE + " - " + Build.VERSION.SDK_INT;
        this.packageName = mAppContext.getPackageName();

        // Reads the APP_CHANNEL entry from the manifest meta-data; an absent entry yields "".
        this.channel = DeviceInfoUtils.getMetaData(mAppContext, "APP_CHANNEL");
        // Joins the version name and code, e.g. "2.1.0 - 21". If the package lookup throws, the
        // helpers fall back to "V1.0" and 1.
        this.appVersion = DeviceInfoUtils.getVersionName(mAppContext) + " - " + DeviceInfoUtils.getVersionCode(mAppContext);

        // Looked up under the token's full class name, first in memory and then in shared
        // preferences.
        OauthTokenMo tokenMo = PreferenceCache.getInstance().getObject(OauthTokenMo.class);

        // With no stored token, userId and username stay null until a caller sets them.
        if (tokenMo != null) {
            this.userId = tokenMo.getUserId();
            this.username = tokenMo.getUsername();
        }

    }

    public String getImei() {
        return imei;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public String getBuildDisplay() {
        return buildDisplay;
    }

    public String getOsVersion() {
        return osVersion;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getChannel() {
        return channel;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getCustomId() {
        return customId;
    }

    public void setCustomId(String customId) {
        this.customId = customId;
    }

    public String getCustomData() {
        return customData;
    }

    public void setCustomData(String customData) {
        this.customData = customData;
    }

    public String getCustomKey() {
        return customKey;
    }

    public void setCustomKey(String customKey) {
        this.customKey = customKey;
    }

    public String getCustomLabel() {
        return customLabel;
    }

    public void setCustomLabel(String customLabel) {
        this.customLabel = customLabel;
    }

    public String getCustomNote() {
        return customNote;
    }

    public void setCustomNote(String customNote) {
        this.customNote = customNote;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
