package com.galretix.czqb.module.repay.dataModel.rec;

/**
 * Result of a payment.
 */
public class PayRec {
}
