/*
 * Adds no members to BaseListener, giving listeners their own distinct type.
 */
package com.lorrevik.risk.devicefingerprint.android;

public interface SdkListener extends BaseListener {
}
