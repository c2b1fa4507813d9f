package com.jalvorix.wireless.tools.utils;

/** Same check as {@link StringUtils#isEmpty(CharSequence)}. */
public class TextUtil {

    /**
     * Only null and zero length count as empty; blank text does not.
     */
    public static boolean isEmpty(CharSequence str) {
        return StringUtils.isEmpty(str);
    }
}
