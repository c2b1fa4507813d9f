/*
 * Holds the partner card's title, description, icon, link and id, exposed through getters only,
 * with no setters.
 */
package com.galretix.czqb.module.home.dataModel;

/**
 * The cached partner card.
 */
public class WeiLiangRec {
    private String wlTitle;
    private String wlDesc;
    private String wlIcon;
    private String wlUrl;
    private String wlId;

    public String getWlTitle() {
        return wlTitle;
    }

    public String getWlDesc() {
        return wlDesc;
    }

    public String getWlIcon() {
        return wlIcon;
    }

    public String getWlUrl() {
        return wlUrl;
    }

    public String getWlId() {
        return wlId;
    }
}
