package com.galretix.czqb.module.home.dataModel;

/**
 * Re-apply date of a refused order.
 */
public class SurplusOrderDataRec {
    private String latestDay;

    /**
     * The date stays as the server's text and is not parsed here.
     */
    public String getLatestDay() {
        return latestDay;
    }
}
