package com.galretix.czqb.module.mine.dataModel.recive;

/**
 * A page address to open.
 */
public class CreditUrlRec {
    /**
     * Null when no address was returned; nothing here checks its form.
     */
    private String url;

    public String getUrl() {
        return url;
    }
}
