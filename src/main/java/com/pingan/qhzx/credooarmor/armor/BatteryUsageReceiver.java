/*
 * Receives broadcasts, reads the battery level and status from battery-change intents, and passes
 * the level, a status label and a charging flag to a newly created reporter. Any exception is
 * discarded.
 */
package com.pingan.qhzx.credooarmor.armor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

import unnamed.BatteryReporter;

public class BatteryUsageReceiver extends BroadcastReceiver {
	private int batteryLevel;
	private int batteryStatus;
	private String chargeState;
	private BatteryReporter reporter;

	@Override
	public void onReceive(Context context, Intent intent) {

		try {
			// Only battery-change intents update the level and status. Any other action reuses the
			// values from the last such intent, or the field defaults of 0 if none has arrived.
			if (Intent.ACTION_BATTERY_CHANGED.equals(intent.getAction())) {
				batteryLevel = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
				batteryStatus = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
			}
			reporter=new BatteryReporter(context);

			// Charging maps to flag "0" and every other listed status to "1". A status that
			// matches no case, such as the default 0 or -1, leaves chargeState unchanged, and it
			// starts as null.
			switch (batteryStatus) {
			case BatteryManager.BATTERY_STATUS_CHARGING:
				chargeState = "charging";
				reporter.setIsBatteryUsage("0");
				break;
			case BatteryManager.BATTERY_STATUS_DISCHARGING:
				chargeState = "discharging";
				reporter.setIsBatteryUsage("1");
				break;
			case BatteryManager.BATTERY_STATUS_NOT_CHARGING:
				chargeState = "not charging";
				reporter.setIsBatteryUsage("1");
				break;
			case BatteryManager.BATTERY_STATUS_FULL:
				chargeState = "full";
				reporter.setIsBatteryUsage("1");
				break;
			case BatteryManager.BATTERY_STATUS_UNKNOWN:
				chargeState = "unknown";
				reporter.setIsBatteryUsage("1");
				break;
		}
		
			reporter.setBatteryLevel(String.valueOf(batteryLevel));

			reporter.setBatteryStatus(chargeState);

        } catch (Exception e) {
        }
    }

}
