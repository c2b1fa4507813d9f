/*
 * Report task of kind 1: hands the context, client key, base URL and server flag to ReportTask
 * together with SdkContext's callback.
 */
package com.lorrevik.risk.devicefingerprint.android;

import android.content.Context;

/**
 * 设备信息提交上报任务
 */
class ReportTaskType1 extends ReportTask {

    public ReportTaskType1(Context context, String clientKey, boolean testServer,
                           String baseUrl) {
        super(context, clientKey,baseUrl,1, testServer, SdkContext.getCallback());
    }
}
