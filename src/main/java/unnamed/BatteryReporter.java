/*
 * Saves three battery values as strings in the private "armor_battery" shared preferences file and
 * reads them back. Each getter returns an empty string for a value that was never set.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the last battery state the armor SDK's BatteryUsageReceiver saw, for the device info it
 * collects later.
 */
public class BatteryReporter {
    private final SharedPreferences prefs;

    public BatteryReporter(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("armor_battery", Context.MODE_PRIVATE);
    }

    public void setIsBatteryUsage(String isBatteryUsage) {
        // apply() writes to disk in the background, so a getter called right away already sees the
        // new value, but the disk write may not have finished.
        prefs.edit().putString("isBatteryUsage", isBatteryUsage).apply();
    }

    public void setBatteryLevel(String batteryLevel) {
        prefs.edit().putString("batteryLevel", batteryLevel).apply();
    }

    public void setBatteryStatus(String batteryStatus) {
        prefs.edit().putString("batteryStatus", batteryStatus).apply();
    }

    public String getIsBatteryUsage() {
        return prefs.getString("isBatteryUsage", "");
    }

    public String getBatteryLevel() {
        return prefs.getString("batteryLevel", "");
    }

    public String getBatteryStatus() {
        return prefs.getString("batteryStatus", "");
    }
}
