package com.jalvorix.wireless.tools.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The preference helper {@link SharedPreferencesUtils} under another name. */
public class SharedPrefsUtil {

    public static SharedPreferences getPreferences(Context context, String name) {
        return SharedPreferencesUtils.getPreferences(context, name);
    }

    public static void remove(SharedPreferences sp, String key) {
        SharedPreferencesUtils.remove(sp, key);
    }

    /**
     * Stores false under the key: the step it names is done. The "isFirstAuth" flag is read with a
     * default of true, so the first-auth hint shows until this is called.
     */
    public static void saveFlag(SharedPreferences sp, String key) {
        // Stored as a Boolean, so it must be read with a Boolean default; the disk write is
        // asynchronous.
        SharedPreferencesUtils.put(sp, key, false);
    }
}
