package com.pingan.qhzx.credooarmor.armor;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Starts the armor SDK: from init on, battery broadcasts are recorded (BatteryUsageReceiver), so
 * the collected device info carries the battery state.
 */
public class ArmorSdk {
    private static final ArmorSdk INSTANCE = new ArmorSdk();
    private BatteryUsageReceiver batteryReceiver;

    public static ArmorSdk getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        // Registers at most once per process; a later init does nothing, so no second receiver is
        // added.
        if (batteryReceiver == null) {
            batteryReceiver = new BatteryUsageReceiver();
            context.registerReceiver(batteryReceiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        }
    }
}
