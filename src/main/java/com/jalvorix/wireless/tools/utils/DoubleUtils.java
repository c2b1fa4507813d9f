package com.jalvorix.wireless.tools.utils;

/** The {@link MoneyFormatUtils} forms under the names the home screen binding uses. */
public class DoubleUtils {

    public static String formatAmount(Object amount) {
        return MoneyFormatUtils.formatAmount(amount);
    }

    public static String formatCredit(Object amount) {
        return MoneyFormatUtils.formatCredit(amount);
    }

    /**
     * Interest is shown as a rate with two to four decimals, not as a money amount.
     */
    public static String formatInterest(Object rate) {
        return MoneyFormatUtils.formatRate(rate);
    }
}
