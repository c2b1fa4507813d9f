package com.jalvorix.wireless.tools.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Display forms of amounts, rates, phone and card numbers. Every method takes null (bindings call
 * them before a view model is set); an amount is a Number or numeric text, grouped text such as
 * "1,200.50" included. Text that is not a number is shown as it is.
 */
public class MoneyFormatUtils {
    /**
     * Returned for null and blank input whatever the pattern, so formatCredit(null) also gives
     * "0.00".
     */
    private static final String ZERO = "0.00";

    /** Yuan with two decimals and thousands grouping: 1234.5 → "1,234.50". */
    public static String format(Object amount) {
        return format(amount, "#,##0.00", RoundingMode.HALF_UP);
    }

    public static String formatAmount(Object amount) {
        return format(amount);
    }

    public static String formatMoney(Object amount) {
        return format(amount);
    }

    /** Two decimals, no grouping: 1234.5 → "1234.50". */
    public static String formatAmountPlain(Object amount) {
        return format(amount, "0.00", RoundingMode.HALF_UP);
    }

    /** Whole yuan, grouped, never rounded up: "5000.9" → "5,000". */
    public static String formatCredit(Object amount) {
        return format(amount, "#,##0", RoundingMode.DOWN);
    }

    /** A rate with two to four decimals: "0.1" → "0.10", "0.0005" → "0.0005". */
    public static String formatRate(Object rate) {
        return format(rate, "0.00##", RoundingMode.HALF_UP);
    }

    /** Keeps the first 3 and last 4 digits: "13812345678" → "138****5678". */
    public static String formatPhone(String phone) {
        if (phone == null) {
            return "";
        }
        String p = phone.trim();
        // Shorter text is returned trimmed but not masked.
        if (p.length() < 8) {
            return p;
        }
        return p.substring(0, 3) + "****" + p.substring(p.length() - 4);
    }

    /** Shows only the last 4 digits: "6222021234567890123" → "**** **** **** 0123". */
    public static String formatBankCardNo(String cardNo) {
        if (cardNo == null) {
            return "";
        }
        // All whitespace is removed, so "6222 0212 3456 7890" is handled like the unspaced form.
        String c = cardNo.replaceAll("\\s", "");
        if (c.length() < 8) {
            return c;
        }
        return "**** **** **** " + c.substring(c.length() - 4);
    }

    private static String format(Object value, String pattern, RoundingMode mode) {
        if (value == null) {
            return ZERO;
        }
        BigDecimal number;
        if (value instanceof BigDecimal) {
            // A BigDecimal is used as it is, with its full precision.
            number = (BigDecimal) value;
        } else if (value instanceof Number) {
            // valueOf goes through Double.toString, so 0.1 stays 0.1 instead of 0.1000000000000000055...
            number = BigDecimal.valueOf(((Number) value).doubleValue());
        } else {
            // Grouping commas go first: "1,200.50" becomes "1200.50".
            String text = value.toString().replace(",", "").trim();
            if (text.isEmpty()) {
                return ZERO;
            }
            try {
                number = new BigDecimal(text);
            } catch (NumberFormatException e) {
                // Returns the caller's text, not the comma-stripped form.
                return value.toString();
            }
        }
        // Locale.US fixes '.' as the decimal separator and ',' as the grouping separator on every
        // device locale.
        DecimalFormat df = new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
        // DecimalFormat would otherwise use HALF_EVEN. With HALF_UP, 2.345 gives "2.35", not
        // "2.34".
        df.setRoundingMode(mode);
        return df.format(number);
    }
}
