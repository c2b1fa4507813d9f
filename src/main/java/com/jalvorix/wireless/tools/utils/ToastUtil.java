/*
 * Shows short toasts on the context held by ContextHolder, whose static field stays null until
 * ContextHolder.init runs. That means init must come first, and resource ids are resolved to text
 * on that same context.
 */
package com.jalvorix.wireless.tools.utils;

import android.support.annotation.StringRes;
import android.widget.Toast;

/**
 * Short toasts on the application context.
 */
public class ToastUtil {
    public static void toast(String message) {
        Toast.makeText(ContextHolder.getContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void toast(@StringRes int resId) {
        toast(ContextHolder.getContext().getString(resId));
    }

    public static void show(@StringRes int resId) {
        toast(resId);
    }
}
