package com.galretix.czqb.module.repay.dataModel.sub;

/**
 * A repay signing.
 */
public class SignSub {
}
