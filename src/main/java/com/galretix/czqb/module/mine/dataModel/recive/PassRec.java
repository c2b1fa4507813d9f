package com.galretix.czqb.module.mine.dataModel.recive;

/**
 * Result of a check.
 */
public class PassRec {
    /**
     * A primitive, so a missing flag reads false, the same as a failed check.
     */
    private boolean pass;

    public boolean isPass() {
        return pass;
    }
}
