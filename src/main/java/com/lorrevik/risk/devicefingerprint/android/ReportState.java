package com.lorrevik.risk.devicefingerprint.android;

/**
 * State shared by all reports: when the last one was accepted, how long the server wants to wait
 * before the next, and whether one is running now.
 */
class ReportState {
    static volatile long lastReportTime;
    /**
     * 600,000 ms is ten minutes, and applies until the server sets another value.
     */
    static volatile long reportInterval = 600000;
    static volatile boolean reporting;
}
