package com.galretix.czqb.module.home.dataModel;

/**
 * Loan calculation for an amount.
 */
public class LoanRecTwo {
}
