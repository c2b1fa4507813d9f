package com.jalvorix.wireless.tools.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtil {

    public enum Format {
        MINUTE("yyyy-MM-dd HH:mm");

        final String pattern;

        Format(String pattern) {
            this.pattern = pattern;
        }
    }

    /** Below this a timestamp is taken as epoch seconds (it would be before 1973 in millis). */
    private static final long SECONDS_LIMIT = 100000000000L;

    /**
     * Formats a Date, or a number or numeric text holding epoch seconds or millis, in the default
     * time zone. Null gives "", other text is returned as it is.
     */
    public static String format(Format format, Object time) {
        if (time == null) {
            return "";
        }
        Date date;
        if (time instanceof Date) {
            date = (Date) time;
        } else {
            long t;
            if (time instanceof Number) {
                t = ((Number) time).longValue();
            } else {
                try {
                    // Only whole-number text counts here; "60.5" fails and is returned unchanged.
                    t = Long.parseLong(time.toString().trim());
                } catch (NumberFormatException e) {
                    return time.toString();
                }
            }
            // Magnitudes under 100,000,000,000 count as seconds: 1700000000 becomes 1700000000000
            // ms. Larger values are taken as millis already.
            date = new Date(Math.abs(t) < SECONDS_LIMIT ? t * 1000L : t);
        }
        // A new formatter is made per call because SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat(format.pattern, Locale.getDefault()).format(date);
    }
}
