/*
 * Carries one progress node from the server. HomeTwoController copies every field into a
 * LoanProgressVM, adding first, grey and end flags from its position.
 */
package com.galretix.czqb.module.home.dataModel;

/**
 * One node of a loan's progress.
 */
public class LoanProgressRec {
    private String createTime;
    private String remark;
    private String repayTime;
    private String state;
    private int type;

    public String getCreateTime() {
        return createTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getRepayTime() {
        return repayTime;
    }

    public String getState() {
        return state;
    }

    public int getType() {
        return type;
    }
}
