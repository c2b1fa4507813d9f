package com.lorrevik.risk.devicefingerprint.android;

/**
 * Listener handed to a report task; it hears whether the device info was accepted.
 */
public interface BaseListener extends ResultListener {
}
