/*
 * Holds the integer codes used across the client. Code 0 means success. The 0x6xxx and 0x7xxx
 * groups cover upload and query progress. Codes 410 to 413 are the auth codes handled by
 * ResultCodeHandler. Then come bad request, a page limit, and order states.
 */
package unnamed;

class ResultCodes {

    public static final int CODE_SUCCESS = 0;

    public static final int CODE_UPLOAD_START = 0x6001;
    public static final int CODE_UPLOAD_DONE = 0x6002;
    public static final int CODE_UPLOAD_FAILED = 0x6003;
    public static final int CODE_QUERY_START = 0x7001;
    public static final int CODE_QUERY_DONE = 0x7002;

    // 用户认证的相关代码 start
    public static final int CODE_AUTH_EXPIRED = 411;
    public static final int CODE_TOKEN_INVALID = 412;
    public static final int CODE_TOKEN_REFRESH = 413;
    public static final int CODE_TOKEN_NOT_EXIST = 410;
    // 用户认证的相关代码 end

    public static final int CODE_BAD_REQUEST = 400;
    public static final int CODE_PAGE_LIMIT = 0x9999;


    /**
     * The order states run consecutively from 0x5001 to 0x5007 and sit apart from the 0x6xxx and
     * 0x7xxx groups, so these ranges do not overlap.
     */
    public static final int CODE_ORDER_NEW = 0x5001;
    public static final int CODE_ORDER_PAID = 0x5002;
    public static final int CODE_ORDER_SHIPPED = 0x5003;
    public static final int CODE_ORDER_DONE = 0x5004;
    public static final int CODE_ORDER_CANCEL = 0x5005;
    public static final int CODE_ORDER_REFUND = 0x5006;
    public static final int CODE_ORDER_CLOSED = 0x5007;
}
