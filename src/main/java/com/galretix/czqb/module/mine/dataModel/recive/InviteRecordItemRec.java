package com.galretix.czqb.module.mine.dataModel.recive;

/**
 * A row of the invite record list.
 */
public class InviteRecordItemRec {
    private int visibility;

    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }
}
