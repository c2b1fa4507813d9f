package com.galretix.czqb.module.home.dataModel;

/**
 * Loan choice for an amount and term.
 */
public class HomeChoiceRec {
}
