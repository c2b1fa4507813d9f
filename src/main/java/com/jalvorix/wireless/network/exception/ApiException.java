package com.jalvorix.wireless.network.exception;

import com.jalvorix.wireless.network.entity.HttpResult;

/**
 * A reply whose code is not a success code; carries the parsed reply.
 */
public class ApiException extends RuntimeException {
    private final HttpResult result;

    public ApiException(HttpResult result) {
        // The message is the code, a space, then msg. A null result gives a null message instead
        // of failing.
        super(result == null ? null : result.getCode() + " " + result.getMsg());
        this.result = result;
    }

    public HttpResult getResult() {
        return result;
    }
}
