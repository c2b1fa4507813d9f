package com.galretix.czqb.common;

/**
 * Builds the router URL of an in-app route such as "mine/creditCenter".
 */
public class UrlBuilder {
    public static final String SCHEME = "czqb://";

    public static String build(String path) {
        return SCHEME + path;
    }
}
