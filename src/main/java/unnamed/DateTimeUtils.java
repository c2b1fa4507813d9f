/*
 * Formats epoch-millisecond times with SimpleDateFormat patterns in the default locale, cuts a
 * time down to midnight, and turns durations into clock or Chinese-unit strings. Every date
 * formatter here ends in formatDate, which treats a time at or below zero as now and returns ""
 * instead of throwing when formatting fails. The duration helpers split milliseconds or seconds by
 * plain integer division and use padTwoDigit for leading zeros.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateTimeUtils {
    /** 日期格式 */
    public static final String DATETIME_FORMAT = "yyyy/MM/dd HH:mm:ss";

    public static final String DATE_DASH_FORMAT = "yyyy-MM-dd";

    public static final String DATE_FORMAT = "yyyy/MM/dd";
    /** 日期格式 */
    public static final String DATETIME_FORMAT_SLASH = "yyyy/MM/dd HH:mm:ss";

    public static final String DATE_DOT_FORMAT = "yyyy.MM.dd";

    public static final String DATE_CHINESE_FORMAT = "yyyy年MM月dd日";

    /**
     * 格式化
     * 当前时间
     *
     * @param format 格式
     * @return 时间的字符串表示
     */
    public static String formatNow(String format) {
        // Passing -1 selects the current moment, because formatDate swaps any time at or below
        // zero for new Date().
        return formatDate(format, -1L);
    }

    /**
     * format Timestamp
     *
     * @param time milliseconds
     * @return data string yyyy/MM/dd HH:mm:ss
     */
    public static String formatTimestamp(String time) {
        // Long.valueOf throws NumberFormatException for a null or non-numeric string, and nothing
        // on this path catches it.
        return formatDateTime(Long.valueOf(time));
    }

    /**
     * format Timestamp
     *
     * @param time milliseconds
     * @return data string yyyy/MM/dd HH:mm:ss
     */
    public static String formatDateTime(long time) {
        return formatDate(DATETIME_FORMAT, time);
    }

    /**
     * format Timestamp
     *
     * @param format format of date
     * @param time   milliseconds
     * @return data string Specified date format
     */
    public static String formatDate(String format, long time) {

        String date = "";
        try {
            Date dateObj;
            if (time > 0) {
                dateObj = new Date(time);
            } else {
                dateObj = new Date();
            }
            // An invalid pattern makes the constructor throw IllegalArgumentException, which the
            // catch below logs and turns into an empty result.
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
            date = sdf.format(dateObj);
        } catch (Exception e) {
            Logger.logDebug(e.getMessage());
        }

        return date;

    }

    /**
     * format Timestamp
     *
     * @param format format of date
     * @param time   milliseconds
     * @return data string Specified date format
     */
    public static String formatDateString(String format, String time) {
        String date = "";
        try {
            // A non-numeric string fails in Long.valueOf and is caught here, so the caller gets ""
            // rather than an exception.
            date = formatDate(format, Long.valueOf(time));
        } catch (Exception e) {
            Logger.logDebug(e.getMessage());
        }
        return date;
    }

    /**
     * 日期 去掉时分秒 返回
     */
    public static long truncateToDay(long time) {
        // Round-trips through the date-only pattern. Formatting drops the hours, minutes and
        // seconds, and parsing back yields midnight of that day in the default time zone. A time
        // at or below zero gives today's midnight, and a parse failure returns 0.
        String dateStr = formatDate(DATE_FORMAT, time);

        // 转换回 日期
        SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
        long result = 0L;
        try {
            result = sdf.parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 毫秒 转换为 hh:mm:ss
     */
    public static String formatClock(long mss) {
        // Whole-number division by 3,600,000, 60,000 and 1,000 ms. For example, 3,725,000 ms gives
        // 1 h, 2 min and 5 s, printed as 01:02:05. Hours do not wrap at 24.
        Integer ms = 1000;
        Integer ss = ms * 60;
        Integer mi = ss * 60;
        long hour = mss / mi;
        long minute = (mss - hour * mi) / ss;
        long second = (mss - hour * mi - minute * ss) / ms;

        return padTwoDigit(hour) + ":" + padTwoDigit(minute) + ":" + padTwoDigit(second);
    }

    /**
     * 毫秒 转换为 hh小时mm分ss秒
     */
    public static String formatChineseDuration(long mss) {
        // Same split as formatClock, so 3,725,000 ms becomes 01小时02分05秒.
        Integer ms = 1000;
        Integer ss = ms * 60;
        Integer mi = ss * 60;
        long hour = mss / mi;
        long minute = (mss - hour * mi) / ss;
        long second = (mss - hour * mi - minute * ss) / ms;

        return padTwoDigit(hour) + "小时" + padTwoDigit(minute) + "分" + padTwoDigit(second) + "秒";
    }

    /**
     * format second Elapsed time
     */
    public static String formatElapsed(long second) {
        // A larger unit is added only when the count strictly exceeds the next boundary. Tracing
        // 3,725 s: ss=5 and mi=62; since 62>60, mi becomes 2 and hh becomes 1, giving 1小时2分5秒.
        String sStr = second + "秒";
        if (second > 60) {
            long ss = second % 60;
            long mi = second / 60;
            sStr = mi + "分" + ss + "秒";
            if (mi > 60) {
                mi = second / 60 % 60;
                long hh = second / 60 / 60;
                sStr = hh + "小时" + mi + "分" + ss + "秒";
                // Past 24 hours, the hours are taken modulo 24. For example, 90,000 s gives
                // 1天1小时0分0秒.
                if (hh > 24) {
                    hh = second / 60 / 60 % 24;
                    long dd = second / 60 / 60 / 24;
                    sStr = dd + "天" + hh + "小时" + mi + "分" + ss + "秒";
                }
            }
        }
        return sStr;
    }

    public static String padTwoDigit(long c) {
        // Values below 10 get a leading zero, so 7 becomes 07 and 12 stays 12.
        if ((c / 10) < 1) {
            return "0" + c;
        } else {
            return "" + c;
        }
    }

}
