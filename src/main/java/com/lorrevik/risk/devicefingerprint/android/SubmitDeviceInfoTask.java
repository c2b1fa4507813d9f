/*
 * Sends one device report over HTTP on a background thread. submitDeviceInfo gathers identity
 * fields from SdkContext and SdkConfig, encodes the collected device info through
 * DeviceInfoEncoder, posts the JSON up to twice and reads resultCode from the reply. A task built
 * with null deviceInfo is the main report, which updates ReportState and notifies listeners on the
 * main thread; a task built with sensor data sends that data as supplyInfo and stays silent.
 */
package com.lorrevik.risk.devicefingerprint.android;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.github.kevinsawicki.http.HttpRequest;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提交设备信息数据task
 */
class SubmitDeviceInfoTask extends Thread {
	private Context context;
	private boolean notifyResult;//是否提交成功失败需要回调给接口调用方
	private JSONObject deviceInfo;//用于提交附加的设备采集信息数据使用
	private Handler handler;

	public SubmitDeviceInfoTask(Context context, JSONObject deviceInfo) {
		this.context = context;
		this.deviceInfo = deviceInfo;
		// Null extra data means the main report, so only that mode notifies listeners, records
		// ReportState timing and clears ReportState.reporting.
		this.notifyResult = deviceInfo == null;

		// Bound to the main Looper so listener callbacks run on the UI thread; a message with what
		// 1 means success, and any other message carries code and desc in its Bundle.
		handler = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				super.handleMessage(msg);

				// Listeners are read again when the message is handled, so the list may differ
				// from the one checked before sending.
				List<ResultListener> listeners = SdkContext
						.getResultListeners();
		        if(listeners != null && listeners.size()> 0 ){
                    if (msg.what == 1) {
                        for (ResultListener listener : listeners) {
                            if (listener != null) {
                                listener.onSuccess(SdkContext.getTokenKey());
                            }
                        }
                    } else {
                        Bundle bundle = msg.getData();
                        if (bundle != null) {
                            String code = bundle.getString("code");
                            String desc = bundle.getString("desc");
                            for (ResultListener listener : listeners) {
                                if (listener != null) {
                                    listener.onFailure(code, desc);
                                }
                            }
                        }

                    }
		        }
			}
		};
	}

	private void submitDeviceInfo() throws JSONException {
		JSONObject json = null;
		JSONObject params = new JSONObject();
		params.put("tokenKey", SdkContext.getTokenKey());
		params.put("clientKey", SdkContext.getClientKey());
		params.put("platform", "android");
		params.put("sdkVersion", "2.2.0");

		boolean testServer = false;
        // A non-blank baseUrl replaces the address outright; otherwise testServer picks between
        // the two hosts, and without an SdkConfig the production address is used and no partnerId
        // is sent.
        String postUrl = "https://df.fingerprint.example/webdf/device/baseInfo";
		SdkConfig sdkConfig = SdkContext.getSdkConfig();
        if(sdkConfig != null ){
            testServer = sdkConfig.isTestServer();

            if(StringUtils.isBlank(sdkConfig.getBaseUrl())){
                if (testServer) {
                    postUrl = "https://dfst.fingerprint.example/webdf/device/baseInfo";
                }
            }else {
                postUrl = sdkConfig.getBaseUrl();
            }
            params.put("partnerId", ""+ sdkConfig.getPartnerId());
        }

		params.put("appName", SdkContext.getAppName());
		params.put("appPackageName", SdkContext.getAppPackageName());
		params.put("appVersion", SdkContext.getAppVersion());

		String deviceInfoStr = DeviceInfoCollector.collect(context).toString();
		ErrorLogger.logDebug("提交设备信息：tokenkey="
				+ SdkContext.getTokenKey() + " deviceInfo=" + deviceInfoStr);

		// Extra data selects the two-string encoding, so deviceInfo and supplyInfo share one
		// ignoreIndex.
		if (deviceInfo != null) {
			String deviceInfoStr2 = deviceInfo.toString();
			DeviceInfoEncoder.EncodedInfo encoded = DeviceInfoEncoder
					.encodeWithSupplyInfo(deviceInfoStr, deviceInfoStr2);
			params.put("deviceInfo", encoded.getDeviceInfo());
			params.put("supplyInfo", encoded.getSupplyInfo());
			params.put("ignoreIndex", encoded.getIgnoreIndex());

			ErrorLogger.logDebug("提交补充数据：tokenkey=" + SdkContext.getTokenKey());
		} else {
			DeviceInfoEncoder.EncodedInfo encoded = DeviceInfoEncoder
					.encodeDeviceInfo(deviceInfoStr);
			params.put("deviceInfo", encoded.getDeviceInfo());
			params.put("ignoreIndex", encoded.getIgnoreIndex());
		}

		ErrorLogger.logDebug("SubmitDeviceInfoTask url=" + postUrl
				+ " params=" + params.toString());
		String jsonStr = null;

		// Up to two attempts: a thrown request or an unparsable reply leads to the second, and the
		// first reply that parses as JSON ends the loop. Each attempt allows 35 s to connect and
		// 35 s per read.
		for (int i = 0; i < 2; ++i) {
			try {
				jsonStr = HttpRequest.post(postUrl)
						.contentType("application/json", "UTF-8")
						.connectTimeout(35000).readTimeout(35000)// 35秒
						.send(params.toString()).body();

			} catch (Exception e) {
				ErrorLogger.logError(e);
			}
			ErrorLogger.logDebug("SubmitDeviceInfoTask jsonStr=" + jsonStr);

			if (!StringUtils.isEmpty(jsonStr)) {
				try {
					json = new JSONObject(jsonStr);
				} catch (Exception e) {
					ErrorLogger.logError(e);
				}
			}
			if (json != null) {
				break;
			}
		}

		List<ResultListener> listeners = SdkContext.getResultListeners();
		ErrorLogger.logDebug("submit result=" + json);
		Message msg = handler.obtainMessage();
		// No parsable reply is reported as failure RDFS-1, sent only in main mode and only when
		// listeners exist.
		if (json == null) {
			ErrorLogger.logDebug("设备信息提交失败了");
			if (listeners != null && listeners.size() > 0 && notifyResult) {
				Bundle bundle = new Bundle();
				bundle.putString("code", "RDFS-1");
				bundle.putString("desc", "设备指纹提交失败");
				msg.setData(bundle);
				handler.sendMessage(msg);
			}
		} else {
			String resultCode = json.optString("resultCode");
			String resultDesc = json.optString("resultDesc");
			JSONObject resultData = json.optJSONObject("resultData");

			// 上报成功
			if (TextUtils.equals(resultCode, "RDFS0000")) {
				ErrorLogger.logDebug("设备信息提交成功");
				int upInterval = 0;
				if (resultData != null) {
					// 计算下次上报的时间
					upInterval = resultData.optInt("upInterval");

				}
				// A missing or non-positive upInterval falls back to 600000; e.g. upInterval 0
				// stores 600000, while 300000 is kept as is.
				if (notifyResult) {
					ReportState.lastReportTime = System.currentTimeMillis();
					ReportState.reportInterval = upInterval > 0 ? upInterval
							: 600000;
				}

				if (listeners != null && listeners.size() > 0) {
					if (notifyResult) {
						handler.sendEmptyMessage(1);
					}
				}
			} else {
				// 提交失败
				if (listeners != null && listeners.size() > 0) {
					if (notifyResult) {
						Bundle bundle = new Bundle();
						bundle.putString("code", resultCode);
						bundle.putString("desc", resultDesc);
						msg.setData(bundle);
						handler.sendMessage(msg);
					}
				}
				ErrorLogger.logError(resultDesc);
			}
		}
	}

	/**
	 * Any exception from submitDeviceInfo, such as a JSONException while building params, is
	 * reported as RDFS-1 in main mode.
	 */
	public void run() {
		super.run();
		try {
			submitDeviceInfo();
		} catch (Exception e) {
			List<ResultListener> listeners = SdkContext.getResultListeners();
			// 提交失败
			if (listeners != null && listeners.size() > 0) {
				if (notifyResult) {
					Message msg = handler.obtainMessage();
					Bundle bundle = new Bundle();
					bundle.putString("code", "RDFS-1");
					bundle.putString("desc", "设备指纹提交失败");
					msg.setData(bundle);
					handler.sendMessage(msg);
				}
			}
		}
		// Runs after success and after failure alike, so the main report releases the reporting
		// flag whenever the thread ends normally.
		if (notifyResult) {
			ReportState.reporting = false;
		}

	}
}
