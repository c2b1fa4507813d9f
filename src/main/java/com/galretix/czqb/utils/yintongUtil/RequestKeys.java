/*
 * Holds request parameter key names, plus one ampersand separator, as string constants; the class
 * is package-private, so only code in this package can use them.
 */
package com.galretix.czqb.utils.yintongUtil;

class RequestKeys {

    public static final String USER_AGENT = "user_agent";
    public static final String VERSION = "version";
    public static final String IMEI = "imei";
    public static final String IMSI = "imsi";
    public static final String DEVICE = "device";
    public static final String KEY = "key";
    public static final String SID = "sid";
    public static final String PARTNER = "partner";
    public static final String TRANSCODE = "transcode";
    public static final String CHARSET = "charset";
    public static final String SIGN_TYPE = "sign_type";
    public static final String SIGN = "sign";
    /**
     * This key alone is upper case, so any exact-match lookup has to use the same case.
     */
    public static final String URL = "URL";
    public static final String DATA = "data";
    public static final String ACTION = "action";
    public static final String PLATFORM = "platform";
    public static final String UPDATE = "update";
    public static final String SEPARATOR = "&";
}
