package com.jalvorix.wireless.tools.utils;

public class StringUtils {

    /** True for null or an empty sequence. */
    public static boolean isEmpty(CharSequence str) {
        // Whitespace-only text is not empty: " " gives false.
        return str == null || str.length() == 0;
    }
}
