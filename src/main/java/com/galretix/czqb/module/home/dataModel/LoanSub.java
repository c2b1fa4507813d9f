package com.galretix.czqb.module.home.dataModel;

/**
 * A loan application.
 */
public class LoanSub {
}
