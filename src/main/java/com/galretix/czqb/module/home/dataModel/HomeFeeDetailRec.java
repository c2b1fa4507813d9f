package com.galretix.czqb.module.home.dataModel;

/**
 * Fee breakdown texts of the home page.
 */
public class HomeFeeDetailRec {
}
