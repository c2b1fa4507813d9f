/*
 * Generic reply that carries a state and a message plus optional data, url and email strings.
 * There are getters only, so any field not sent stays null.
 */
package com.galretix.czqb.module.repay.dataModel.rec;

/**
 * A general reply: state, message, page data, address or email.
 */
public class RtnBean {
    private String state;
    private String msg;
    private String data;
    private String url;
    private String email;

    public String getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }

    public String getUrl() {
        return url;
    }

    public String getEmail() {
        return email;
    }
}
