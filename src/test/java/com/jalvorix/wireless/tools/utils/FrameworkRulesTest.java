/*
 * Pins the validators and formatters shared by input screens and record lists to exact inputs and
 * outputs, including their boundaries and their answers for null, empty or non-numeric text. It
 * runs as plain JUnit with no Android runner.
 */
package com.jalvorix.wireless.tools.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** The input rules and display forms that login, sign-up, repayment and the record lists rest on. */
public class FrameworkRulesTest {

    @Test
    public void phoneCheckTakesElevenDigitMobileNumbersOnly() {
        assertTrue(RegularUtil.isPhone("13812345678"));
        assertTrue(ValidateUtils.isPhoneNum("19912345678"));
        assertFalse(RegularUtil.isPhone("12812345678"));   // no 12x mobile range
        assertFalse(RegularUtil.isPhone("1381234567"));    // 10 digits
        assertFalse(RegularUtil.isPhone("138123456789"));  // 12 digits
        assertFalse(RegularUtil.isPhone("1381234567a"));
        // Null input gives false rather than an exception.
        assertFalse(RegularUtil.isPhone(null));
    }

    @Test
    public void passwordIsSixToSixteenLettersOrDigits() {
        assertTrue(ValidateUtils.isValidPassword("abc123"));
        // Sixteen characters is the longest length that passes; seventeen fails below, as five
        // does.
        assertTrue(ValidateUtils.isValidPassword("A234567890123456"));
        assertFalse(ValidateUtils.isValidPassword("abc12"));
        assertFalse(ValidateUtils.isValidPassword("A2345678901234567"));
        assertFalse(ValidateUtils.isValidPassword("abc 123"));
        assertFalse(ValidateUtils.isValidPassword(null));
    }

    @Test
    public void realNameMustBeChinese() {
        assertTrue(ValidateUtils.isChinese("张三"));
        // A middle dot between Chinese parts is accepted, but not at the start, and an empty
        // string fails.
        assertTrue(ValidateUtils.isChinese("阿卜杜·热合曼"));
        assertFalse(ValidateUtils.isChinese("Zhang San"));
        assertFalse(ValidateUtils.isChinese("张3"));
        assertFalse(ValidateUtils.isChinese("·张"));
        assertFalse(ValidateUtils.isChinese(""));
    }

    @Test
    public void amountsGetTwoDecimalsAndGrouping() {
        assertEquals("1,234.50", MoneyFormatUtils.format(1234.5));
        assertEquals("0.13", MoneyFormatUtils.format(0.125));          // half up, not binary 0.12499..
        // formatAmountPlain keeps two decimals but adds no grouping separators.
        assertEquals("1234.50", MoneyFormatUtils.formatAmountPlain("1234.5"));
        // The repay screen gets format()'s text through an intent and formats it again.
        assertEquals("1,234.50", MoneyFormatUtils.formatAmount(MoneyFormatUtils.format(1234.5)));
        assertEquals("0.00", MoneyFormatUtils.formatMoney(null));
        // Text that is not a number, such as the list placeholder, comes back unchanged.
        assertEquals("--", NumberUtil.formatAmount("--"));
    }

    @Test
    public void creditIsWholeYuanNeverRoundedUp() {
        // 5000.99 is cut to 5,000 rather than rounded to 5,001, and a whole value like 500 shows
        // no decimals.
        assertEquals("5,000", MoneyFormatUtils.formatCredit("5000.99"));
        assertEquals("500", DoubleUtils.formatCredit(500));
    }

    @Test
    public void phoneAndCardNumbersAreMasked() {
        assertEquals("138****5678", MoneyFormatUtils.formatPhone("13812345678"));
        // Spaces are dropped before masking, and only the last four digits, 0123, stay visible.
        assertEquals("**** **** **** 0123", MoneyFormatUtils.formatBankCardNo("6222 0212 3456 7890 123"));
        assertEquals("", MoneyFormatUtils.formatPhone(null));
        assertEquals("", MoneyFormatUtils.formatBankCardNo(null));
    }

    @Test
    public void smsCountdownFallsBackToZero() {
        assertEquals(60L, ConvertUtil.toLong(" 60 "));
        // Surrounding spaces are trimmed and a whole-valued decimal is accepted, while unparsable
        // or null text falls back to zero.
        assertEquals(60L, ConvertUtil.toLong("60.0"));
        assertEquals(0L, ConvertUtil.toLong("abc"));
        assertEquals(0L, ConvertUtil.toLong(null));
    }

    @Test
    public void recordTimeTakesEpochSecondsOrMillis() {
        // The expected text is built with the machine's default locale and time zone for the
        // instant given in milliseconds.
        String expected = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(1500000000000L));
        // An Integer of seconds and a long of milliseconds for the same instant must print the
        // same minute, and null prints an empty string.
        assertEquals(expected, DateUtil.format(DateUtil.Format.MINUTE, Integer.valueOf(1500000000)));
        assertEquals(expected, DateUtil.format(DateUtil.Format.MINUTE, 1500000000000L));
        assertEquals("", DateUtil.format(DateUtil.Format.MINUTE, null));
    }
}
