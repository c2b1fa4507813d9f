/*
 * Holds one row of the lend record list, read-only; state and stateStr both come from the reply,
 * and nothing here derives one from the other.
 */
package com.galretix.czqb.module.mine.dataModel.recive;

/**
 * A row of the lend record list.
 */
public class BorrowRecNew {
    /**
     * A primitive long, so an absent id reads as 0.
     */
    private long id;
    private String amount;
    private String createTime;
    private String state;
    private String stateStr;

    public long getId() {
        return id;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getState() {
        return state;
    }

    public String getStateStr() {
        return stateStr;
    }
}
