package com.galretix.czqb.module.mine.dataModel.recive;

/**
 * A row of the invite withdraw list.
 */
public class InviteWithdrawItemRec {
}
