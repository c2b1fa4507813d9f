package com.galretix.czqb.module.mine.dataModel.recive;

/**
 * A row of the invite award list.
 */
public class InviteAwardItemRec {
}
