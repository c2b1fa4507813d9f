/*
 * Gives the grouped, half-up, two-decimal form from MoneyFormatUtils, with null shown as "0.00".
 */
package com.jalvorix.wireless.tools.utils;

/** Same as {@link MoneyFormatUtils#formatAmount(Object)}. */
public class NumberUtil {

    public static String formatAmount(Object amount) {
        return MoneyFormatUtils.formatAmount(amount);
    }
}
