/*
 * Checks mainland mobile numbers against one precompiled pattern, trimming first so surrounding
 * spaces still match, while null gives false.
 */
package com.jalvorix.wireless.tools.utils;

import java.util.regex.Pattern;

public class RegularUtil {
    /** Mainland mobile number: 11 digits, 1 then 3-9. */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isPhone(String phone) {
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }
}
