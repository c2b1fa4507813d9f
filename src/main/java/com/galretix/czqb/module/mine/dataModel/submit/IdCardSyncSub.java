/*
 * Carries the recognized ID card to the server: number, name and type, each null until its setter
 * is called.
 */
package com.galretix.czqb.module.mine.dataModel.submit;

/**
 * The recognized ID card.
 */
public class IdCardSyncSub {
    private String idCard;
    private String name;
    private String type;

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }
}
