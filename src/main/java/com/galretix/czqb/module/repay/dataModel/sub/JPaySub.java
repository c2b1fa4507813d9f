package com.galretix.czqb.module.repay.dataModel.sub;

/**
 * A quick payment.
 */
public class JPaySub {
}
