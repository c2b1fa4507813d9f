package com.galretix.czqb.common;

import unnamed.ApiClient;

/**
 * Codes of the server's web pages and remarks (CommonRec.code), the SMS scene types, and the page
 * URLs.
 */
public class H5Urls {
    public static final String h5HelpPage = "HELP";
    public static final String h5AboutUsPage = "ABOUT_US";
    public static final String h5RepayTypePage = "REPAY_TYPE";
    public static final String remarkBankCardPage = "BANK_CARD";
    public static final String findRegPage = "findReg";
    public static final String findPayPage = "findPay";
    public static final String bindCardPage = "bindCard";

    /**
     * A page path relative to the server (input_url, as ApiClient uses it) made absolute; an
     * absolute URL stays as it is.
     */
    public static String buildUrl(String pathOrUrl) {
        if (pathOrUrl == null || pathOrUrl.matches("(?i)^[a-z][a-z0-9+.-]*://.*")) {
            return pathOrUrl;
        }
        // Leading slashes are dropped before appending, e.g. "//h5/help.htm" becomes baseUrl() +
        // "h5/help.htm".
        return ApiClient.baseUrl() + pathOrUrl.replaceAll("^/+", "");
    }
}
