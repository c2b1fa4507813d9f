/*
 * Parses text to a long, trying integer syntax first and then decimal syntax.
 */
package com.jalvorix.wireless.tools.utils;

public class ConvertUtil {

    /** Parses "60" or "60.0" to 60; null, blank or non-numeric text gives 0. */
    public static long toLong(String value) {
        if (value == null) {
            return 0L;
        }
        String s = value.trim();
        try {
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            try {
                // The cast truncates toward zero, so "-2.9" gives -2 and "1e3" gives 1000.
                return (long) Double.parseDouble(s);
            } catch (NumberFormatException e2) {
                return 0L;
            }
        }
    }
}
