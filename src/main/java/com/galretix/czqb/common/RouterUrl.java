package com.galretix.czqb.common;

/**
 * The same router URL as {@link UrlBuilder#build(String)}, under the name two presenters use.
 */
public class RouterUrl {
    /**
     * Delegates, so both names always give the same URL.
     */
    public static String build(String path) {
        return UrlBuilder.build(path);
    }
}
