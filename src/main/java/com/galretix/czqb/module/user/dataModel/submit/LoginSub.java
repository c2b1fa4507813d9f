/*
 * Request body of UserService.doLogin: the account id and password, plus a description of the
 * device and the app build. It has setters only, so the caller sets whatever it knows before the
 * call. Any string field left unset stays null.
 */
package com.galretix.czqb.module.user.dataModel.submit;

/**
 * Login with the device description.
 */
public class LoginSub {
    /**
     * Sent with pwd as the credentials; the other fields describe the device and the build.
     */
    private String id;
    private String pwd;
    private String loginIp;
    private String mac;
    private String uuid;
    private String resolution;
    private String operatingSystem;
    private String phoneBrand;
    private String phoneType;
    private String phoneMark;
    private String systemVersions;
    private String versionName;
    private String box;
    private String tokenKey;
    /**
     * The only numeric field, so it defaults to 0 rather than null when it is never set; the
     * server then receives 0 as the version code.
     */
    private int versionCode;

    public void setId(String id) {
        this.id = id;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setLoginIp(String loginIp) {
        this.loginIp = loginIp;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setResolution(String resolution) {
        this.resolution = resolution;
    }

    public void setOperatingSystem(String operatingSystem) {
        this.operatingSystem = operatingSystem;
    }

    public void setPhoneBrand(String phoneBrand) {
        this.phoneBrand = phoneBrand;
    }

    public void setPhoneType(String phoneType) {
        this.phoneType = phoneType;
    }

    public void setPhoneMark(String phoneMark) {
        this.phoneMark = phoneMark;
    }

    public void setSystemVersions(String systemVersions) {
        this.systemVersions = systemVersions;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setTokenKey(String tokenKey) {
        this.tokenKey = tokenKey;
    }

    public void setBox(String box) {
        this.box = box;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }
}
