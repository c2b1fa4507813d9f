/*
 * Records the battery charge percentage and charging state from a battery broadcast intent into
 * two public fields, which callers read after onReceive has run.
 */
package com.zalnovel.anti_fraud;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.BatteryManager;

/**
 * 获取设备电池状态
 *
 */
public class BatteryReceiver extends BroadcastReceiver {

	/**
	 * 电池电量
	 */
	public String batterylevel;
	
	/**
	 * 电池状态
	 */
	public String batteryStatus;

	@Override
	public void onReceive(Context context, Intent intent) {
		// Missing extras read as -1, which the guard rejects, leaving batterylevel unchanged (null
		// if never set).
		int mLevel = intent.getIntExtra("level", -1);
		int mScale = intent.getIntExtra("scale", -1);
		if(mLevel >= 0 && mScale > 0){
			// Integer percentage: for example, level 37 of scale 50 gives 3700 / 50 = 74.
			String level = String.valueOf((mLevel*100)/mScale);
			this.batterylevel = level;
		}
		//status: 1 battery has no idea		2 charging		3 discharging 	4 not charging 		5 entirely full
		int status = intent.getIntExtra("status", 0);
		// Discharging and not charging both map to "Unplugged"; any other status leaves
		// batteryStatus as it was.
		switch(status){
		case BatteryManager.BATTERY_STATUS_UNKNOWN:		//1
			this.batteryStatus = "Unkown";
			break;
		case BatteryManager.BATTERY_STATUS_CHARGING:	//2
			this.batteryStatus = "Charging";
			break;
		case BatteryManager.BATTERY_STATUS_DISCHARGING:	//3
			this.batteryStatus = "Unplugged";
			break;
		case BatteryManager.BATTERY_STATUS_NOT_CHARGING:	//4
			this.batteryStatus = "Unplugged";
			break;
		case BatteryManager.BATTERY_STATUS_FULL:	//5
			this.batteryStatus = "FULL";
			break;
		}
	}

}
