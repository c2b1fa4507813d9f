package com.jalvorix.wireless.tools.utils;

import android.content.Context;

/**
 * Holds the application context, set once at start by the Application.
 */
public class ContextHolder {
    private static Context context;

    /**
     * Stores the application context, so no Activity passed in stays referenced here.
     */
    public static void init(Context context) {
        ContextHolder.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
