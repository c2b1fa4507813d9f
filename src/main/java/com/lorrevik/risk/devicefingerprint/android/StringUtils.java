/*
 * Null and whitespace checks used when choosing URLs and parsing responses.
 */
package com.lorrevik.risk.devicefingerprint.android;

/**
 * 字符串工具类
 */
class StringUtils {

    /**
     * 判断字符串是否为 null 或只含空白字符，如 0x00,0x20,0x0a,0x0d,0x09
     */
    public static boolean isBlank(String value) {
        return (value == null || value.trim().length() == 0);
    }

    public static boolean isEmpty(String value) {
        // Both null and empty pass isBlank, so this returns true for null or zero length and false
        // otherwise.
        if (value == null || value.length() == 0) {
            if (isBlank(value)) {
                return true;
            } else {
                return false;
            }
        }

        return false;
    }
}
