/*
 * Forwards string and resource-id toasts to ToastUtil and adds nothing of its own.
 */
package com.jalvorix.wireless.tools.utils;

import android.support.annotation.StringRes;

/** Same toasts as {@link ToastUtil}. */
public class ToastUtils {

    public static void show(String msg) {
        ToastUtil.toast(msg);
    }

    public static void show(@StringRes int resId) {
        ToastUtil.toast(resId);
    }
}
