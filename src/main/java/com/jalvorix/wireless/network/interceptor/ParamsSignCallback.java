package com.jalvorix.wireless.network.interceptor;

import java.util.Map;

/**
 * Signs the parameters of a request; each method returns what is sent instead.
 */
public interface ParamsSignCallback {
    /** An encoded query string in, the signed encoded query string out. */
    String signQuery(String queryString);

    /** Form fields in, the signed form fields out. */
    Map signParams(Map params);

    /** Parameters of a request whose body cannot carry them, signed in their own order. */
    Map signRawParams(Map params);
}
