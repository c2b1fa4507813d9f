/*
 * Grouped two-decimal text, with null shown as "0.00", comes straight from MoneyFormatUtils.
 */
package com.jalvorix.wireless.tools.utils;

/** Same as {@link MoneyFormatUtils#format(Object)}. */
public class MoneyUtils {

    public static String format(Object amount) {
        return MoneyFormatUtils.format(amount);
    }
}
