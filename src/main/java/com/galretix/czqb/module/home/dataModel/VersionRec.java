/*
 * Holds the server's latest-version reply, with no setters; forceUpdate arrives as a string, while
 * versionCode is an int.
 */
package com.galretix.czqb.module.home.dataModel;

/**
 * The latest app version.
 */
public class VersionRec {
    private String versionName;
    private String updateUrl;
    private int versionCode;
    private String remark;
    private String forceUpdate;

    public String getVersionName() {
        return versionName;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getRemark() {
        return remark;
    }

    public String getForceUpdate() {
        return forceUpdate;
    }
}
