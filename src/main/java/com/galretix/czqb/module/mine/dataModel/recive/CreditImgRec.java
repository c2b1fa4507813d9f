package com.galretix.czqb.module.mine.dataModel.recive;

/**
 * Image of the credit center.
 */
public class CreditImgRec {
    /**
     * Only the logo address is carried; it is null when not provided.
     */
    private String authImgLogo;

    public String getAuthImgLogo() {
        return authImgLogo;
    }
}
