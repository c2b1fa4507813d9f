package com.galretix.czqb.module.user.dataModel.receive;

/**
 * Whether a phone is registered ("10" not yet).
 */
public class IsExistsRec {
    private String isExists;

    /**
     * This is a String, so compare it with equals("10") rather than as a number.
     */
    public String getIsExists() {
        return isExists;
    }
}
