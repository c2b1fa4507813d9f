package com.galretix.czqb.common;

/**
 * Request and result codes of the bank-card and accumulation-fund screens (the values the
 * receiving screens check, see RequestCodes).
 */
public class RequestResultCode {
    /**
     * Shares 1002 with RES_BIND_CARD, so the value alone does not tell them apart.
     */
    public static final int REQ_CREDIT_BANK = 1002;
    public static final int RES_BIND_CARD = 1002;
    public static final int REQ_ACCUMULATION_FUND = 1008;
}
