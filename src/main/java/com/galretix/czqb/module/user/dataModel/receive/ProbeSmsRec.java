/*
 * Carries the server's reply to an SMS code request: a state code, a message to show and a
 * countdown, all held as strings.
 */
package com.galretix.czqb.module.user.dataModel.receive;

/**
 * Result of an SMS request ("10" sent).
 */
public class ProbeSmsRec {
    private String state;
    private String message;
    private String countDown;

    public String getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public String getCountDown() {
        return countDown;
    }
}
