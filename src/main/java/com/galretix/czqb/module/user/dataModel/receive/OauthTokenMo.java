package com.galretix.czqb.module.user.dataModel.receive;

/**
 * The login session: token, refreshToken, userId; username is the phone typed at login.
 */
public class OauthTokenMo {
    private String token;
    private String refreshToken;
    private String userId;
    private String username;

    public String getToken() {
        return token;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Only username has a setter, because it is filled locally from the typed phone. The other
     * fields come from the parsed response.
     */
    public void setUsername(String username) {
        this.username = username;
    }
}
