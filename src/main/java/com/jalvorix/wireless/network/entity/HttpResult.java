package com.jalvorix.wireless.network.entity;

/**
 * The server's reply envelope: {code, msg, data, page}. code 200 is success.
 */
public class HttpResult<T> {
    /**
     * There are no setters; the fields are set only when a reply is deserialized.
     */
    private int code;
    private String msg;
    private T data;
    private PageMo page;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public PageMo getPage() {
        return page;
    }
}
