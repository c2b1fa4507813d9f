/*
 * Holds the options an app sets before reporting; setters are public while getters are
 * package-private, so only SDK classes read the values back. SubmitDeviceInfoTask and TcpReporter
 * read the server choice and the partner id from it.
 */
package com.lorrevik.risk.devicefingerprint.android;

/**
 * SDK初始化配置的类
 */
public class SdkConfig {
	private String partnerId;
	private boolean testServer;
	private boolean debugEnabled;
	/**
	 * Wi-Fi, sensor, Bluetooth and camera default to on; location, SIM, test server and debug stay
	 * off until set.
	 */
	private boolean wifiEnabled = true;
	private boolean sensorEnabled = true;
    private boolean bluetoothEnabled = true;
	private boolean cameraEnabled = true;
    private boolean locationEnabled;
    private boolean simEnabled;
    private String customKey;
    private String customSecret;
    private String baseUrl;

    /**
     * 可自定义设置数据上报地址，如果设置了该地址将覆盖掉testServer属性
     */
    public void setBaseUrl(String baseUrl) {
        // A null or whitespace-only value counts as unset, so the test or production choice
        // applies again; TCP reporting picks its host from testServer alone.
        this.baseUrl = baseUrl;
    }

    public void setSensorEnabled(boolean sensorEnabled) {
        this.sensorEnabled = sensorEnabled;
    }

    boolean isSensorEnabled() {
        return sensorEnabled;
    }

    public void setCustomKey(String customKey) {
        this.customKey = customKey;
    }

    public void setWifiEnabled(boolean wifiEnabled) {
        this.wifiEnabled = wifiEnabled;
    }

    boolean isWifiEnabled() {
        return wifiEnabled;
    }

    String getBaseUrl() {
        return baseUrl;
    }

    public void setPartnerId(String partnerId) {
        // Sent as partnerId in both reports; the HTTP report concatenates it into text, so a null
        // id is sent as the word null.
        this.partnerId = partnerId;
    }

    public void setTestServer(boolean testServer) {
        // Selects the test hosts for HTTP and TCP, unless a non-blank base URL replaces the HTTP
        // address.
        this.testServer = testServer;
    }

    String getCustomKey() {
        return customKey;
    }

    public void setCustomSecret(String customSecret) {
        this.customSecret = customSecret;
    }

    public void setLocationEnabled(boolean locationEnabled) {
        this.locationEnabled = locationEnabled;
    }

    public void setSimEnabled(boolean simEnabled) {
        this.simEnabled = simEnabled;
    }

    boolean isTestServer() {
        return testServer;
    }

    String getPartnerId() {
        return partnerId;
    }

    public void setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
    }

    public void setBluetoothEnabled(boolean bluetoothEnabled) {
        this.bluetoothEnabled = bluetoothEnabled;
    }

    boolean isLocationEnabled() {
        return locationEnabled;
    }

    public void setCameraEnabled(boolean cameraEnabled) {
        this.cameraEnabled = cameraEnabled;
    }

    boolean isSimEnabled() {
        return simEnabled;
    }

    boolean isDebugEnabled() {
        return debugEnabled;
    }

    boolean isBluetoothEnabled() {
        return bluetoothEnabled;
    }

    boolean isCameraEnabled() {
        return cameraEnabled;
    }

    String getCustomSecret() {
        return customSecret;
    }
}
