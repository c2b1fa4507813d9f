/*
 * Adds no members to BaseListener; it exists only as a separate type.
 */
package com.lorrevik.risk.devicefingerprint.android;

public interface SdkCallback extends BaseListener {
}
