/*
 * Receives a submission's outcome: onSuccess is given the token key, onFailure a code and text.
 */
package com.lorrevik.risk.devicefingerprint.android;

/**
 * 提交设备指纹信息结果回调接口
 */
public interface ResultListener {

	public void onSuccess(String msg);

	public void onFailure(String errCode, String errMsg);

}
