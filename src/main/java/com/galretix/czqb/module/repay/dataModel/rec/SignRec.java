package com.galretix.czqb.module.repay.dataModel.rec;

/**
 * Result of a card signing.
 */
public class SignRec {
}
