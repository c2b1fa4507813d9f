/*
 * Reports the SDK's identity over TCP: connectToServer chooses the test or production host on port
 * 9080, and once connected, onConnected sends one JSON object with token, client, partner and app
 * fields plus src appsdk. Failures and disconnects are only logged, and incoming messages are
 * ignored.
 */
package com.lorrevik.risk.devicefingerprint.android;

import org.json.JSONObject;

/**
 * TCP上报
 */
class TcpReporter extends TcpClient {

	@Override
	public void onConnectFailed() {
		ErrorLogger.logError("tcp onConnectFailed");
	}

	@Override
	public void onConnected(SocketConnection session) {
		ErrorLogger.logDebug("TCP连接成功，正在发送数据……");

		JSONObject json = new JSONObject();

		// A put that throws ends the filling early, and the partial object is still sent.
		try {
			json.put("tokenKey", SdkContext.getTokenKey());
			json.put("clientKey", SdkContext.getClientKey());
			json.put("platform", "android");
			json.put("sdkVersion", "2.2.0");

			SdkConfig sdkConfig = SdkContext.getSdkConfig();
			if (sdkConfig != null) {
				json.put("partnerId", sdkConfig.getPartnerId());
			}

			json.put("appName", SdkContext.getAppName());
			json.put("appPackageName", SdkContext.getAppPackageName());
			json.put("appVersion", SdkContext.getAppVersion());
			json.put("src", "appsdk");
		} catch (Exception e) {
			ErrorLogger.logError(e);
		}

		// Runs on the connect thread just after the session thread starts, so the session's send
		// returns false if that thread has not yet opened its output stream.
		boolean sendOK = send(json.toString());

		ErrorLogger.logDebug("tcp send data state=" + sendOK);
	}

	@Override
	public void onDisconnected(SocketConnection session) {
		ErrorLogger.logDebug("tcp onDisconnect");
	}

	@Override
	public void onMessage(SocketConnection session, String message) {

	}

	public boolean send(String msg) {
		boolean sendOK = false;
		SocketConnection socketConnection = getSession();

		if (socketConnection == null) {
			ErrorLogger.logDebug("TCP connection exception");
		} else {
			sendOK = socketConnection.send(msg);
		}

		return sendOK;
	}

	public void connectToServer() {
		boolean testServer = false;
		SdkConfig sdkConfig = SdkContext.getSdkConfig();
		if (sdkConfig != null) {
			testServer = sdkConfig.isTestServer();
		}
		// Only testServer decides the host; SdkConfig's baseUrl is not read here.
		if (testServer) {
			this.connect("dfst.fingerprint.example", 9080);// 测试环境
		} else {
			this.connect("df.fingerprint.example", 9080);// 正式环境
		}
	}
}
