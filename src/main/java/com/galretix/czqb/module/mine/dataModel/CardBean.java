/*
 * Holds one coupon for the card list, built locally through its constructor and read back only,
 * since there are no setters.
 */
package com.galretix.czqb.module.mine.dataModel;

/**
 * A coupon shown in the card list (local, not from the server).
 */
public class CardBean {
    private String timeLimit;
    private String amount;
    private String type;
    private boolean enable;

    /**
     * All four values are fixed here for the object's life; enable is read back through isEnable.
     */
    public CardBean(String timeLimit, String amount, String type, boolean enable) {
        this.timeLimit = timeLimit;
        this.amount = amount;
        this.type = type;
        this.enable = enable;
    }

    /**
     * Returns amount, the second constructor argument.
     */
    public String getAomunt() {
        return amount;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public String getType() {
        return type;
    }

    public boolean isEnable() {
        return enable;
    }
}
