/*
 * Report task of kind 2: takes the same arguments as kind 1, but passes SdkContext's listener in
 * place of the callback.
 */
package com.lorrevik.risk.devicefingerprint.android;

import android.content.Context;

/**
 * 设备信息提交上报任务
 */
class ReportTaskType2 extends ReportTask {

    public ReportTaskType2(Context context, String clientKey, boolean testServer,
                           String baseUrl) {
        super(context, clientKey,baseUrl,2, testServer, SdkContext.getListener());
    }
}
