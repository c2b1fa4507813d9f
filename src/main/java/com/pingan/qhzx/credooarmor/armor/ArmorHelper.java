/*
 * Static entry points that start the armor SDK and return a collected device token; both swallow
 * exceptions, so a failed collection returns an empty string.
 */
package com.pingan.qhzx.credooarmor.armor;

import android.content.Context;

public class ArmorHelper {

	public static void init(Context context) {
        try {
            ArmorSdk.getInstance().init(context.getApplicationContext());
        } catch (Exception e) {
        }
    }

	public static String getToken(Context context) {
		String token = "";
		try {
			token = DeviceInfoCollector.getInstance().collect(context);
		} catch (Exception e) {
		}
		return token;
	}
}
