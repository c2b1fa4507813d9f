package com.galretix.czqb.module.repay.dataModel.rec;

/**
 * Repay account of a channel.
 */
public class RepayAccountRec {
}
