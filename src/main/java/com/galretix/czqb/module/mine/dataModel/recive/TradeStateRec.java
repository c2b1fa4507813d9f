/*
 * Holds whether a trade password may be set or reset, read-only; both flags read false when
 * absent.
 */
package com.galretix.czqb.module.mine.dataModel.recive;

/**
 * Trade password state.
 */
public class TradeStateRec {
    private boolean setable;
    private boolean forgetable;

    public boolean isSetable() {
        return setable;
    }

    public boolean isForgetable() {
        return forgetable;
    }
}
