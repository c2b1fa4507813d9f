package com.galretix.czqb.module.mine.dataModel.recive;

/**
 * Invite reward totals: paid out (cashed) and still to be paid (noCashed).
 */
public class InviteBonusRec {
    /**
     * Both totals are strings; add or compare them only after parsing.
     */
    private String cashed;
    private String noCashed;

    public String getCashed() {
        return cashed;
    }

    public String getNoCashed() {
        return noCashed;
    }
}
