package com.galretix.czqb.module.home.dataModel;

/**
 * A home page notice.
 */
public class NoticeRec {
}
