package com.jalvorix.wireless.tools.utils;

import java.util.regex.Pattern;

public class ValidateUtils {
    /** 6 to 16 letters or digits. */
    private static final Pattern PASSWORD = Pattern.compile("^[A-Za-z0-9]{6,16}$");
    /** Chinese characters, with the middle dot of transcribed names between parts. */
    private static final Pattern CHINESE = Pattern.compile("^[\\u4e00-\\u9fa5]+([·•][\\u4e00-\\u9fa5]+)*$");

    public static boolean isPhoneNum(String phone) {
        return RegularUtil.isPhone(phone);
    }

    /**
     * Only ASCII letters and digits, 6 to 16 of them, and the text is not trimmed. A leading space
     * fails, while the phone and name checks trim first.
     */
    public static boolean isValidPassword(String pwd) {
        return pwd != null && PASSWORD.matcher(pwd).matches();
    }

    public static boolean isChinese(String name) {
        return name != null && CHINESE.matcher(name.trim()).matches();
    }
}
