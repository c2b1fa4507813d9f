package com.lorrevik.risk.devicefingerprint.android;

import android.content.Context;

/**
 * One report of the device: the device info over HTTP (SubmitDeviceInfoTask), the sensor samples
 * as supplementary info, and the session identity over TCP. Type 1 is the first report of a
 * session and always runs; later reports (type 2) wait for the interval the server set. Runs on
 * the main thread; the network work goes to threads of its own.
 */
abstract class ReportTask implements Runnable {
    private final Context context;
    private final String clientKey;
    private final String baseUrl;
    private final int type;
    private final boolean testServer;
    private final BaseListener listener;

    ReportTask(Context context, String clientKey, String baseUrl, int type, boolean testServer,
               BaseListener listener) {
        this.context = context;
        this.clientKey = clientKey;
        this.baseUrl = baseUrl;
        this.type = type;
        this.testServer = testServer;
        this.listener = listener;
    }

    @Override
    public void run() {
        if (ReportState.reporting) {
            ErrorLogger.logDebug("ReportTask type=" + type + " skipped: a report is running");
            return;
        }
        if (type != 1 && System.currentTimeMillis() - ReportState.lastReportTime < ReportState.reportInterval) {
            // The last accepted report still stands for this token.
            if (listener != null) {
                listener.onSuccess(SdkContext.getTokenKey());
            }
            return;
        }
        ReportState.reporting = true;
        if (listener != null && !SdkContext.getResultListeners().contains(listener)) {
            SdkContext.getResultListeners().add(listener);
        }
        ErrorLogger.logDebug("ReportTask type=" + type + " clientKey=" + clientKey + " testServer="
                + testServer + " baseUrl=" + baseUrl);

        new SubmitDeviceInfoTask(context, null).start();
        SdkConfig config = SdkContext.getSdkConfig();
        if (config == null || config.isSensorEnabled()) {
            new SensorCollector(context).startCollecting();
        }
        new TcpReporter().connectToServer();
    }
}
