package com.galretix.czqb.module.user.dataModel.receive;

/**
 * Loan choices.
 */
public class LoanChoiceRec {
}
