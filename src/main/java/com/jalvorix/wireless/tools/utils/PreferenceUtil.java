package com.jalvorix.wireless.tools.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The same preference helper as {@link SharedPreferencesUtils}, under the name MainAct uses.
 */
public class PreferenceUtil {
    /**
     * Opens the private-mode file of that name, as SharedPreferencesUtils does.
     */
    public static SharedPreferences getPreferences(Context context, String name) {
        return SharedPreferencesUtils.getPreferences(context, name);
    }

    /**
     * Removal is written with apply, so it reaches disk asynchronously.
     */
    public static void remove(SharedPreferences sp, String key) {
        SharedPreferencesUtils.remove(sp, key);
    }
}
