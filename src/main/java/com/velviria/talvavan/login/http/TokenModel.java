package com.velviria.talvavan.login.http;

import java.io.Serializable;
import java.util.List;

/**
 * The user center's login token (read by LoginJsonParser.parseTokenModel): access and refresh
 * tokens, their lifetime and the login time.
 */
public class TokenModel implements Serializable {
    private static final long serialVersionUID = -6870478317557305370L;

    private String accessToken;
    private long expireTime;
    private String refreshToken;
    private long loginTime;
    private int oldTokenOverdue;
    private List<String> scope;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    /** The token's lifetime in seconds from the login time. */
    public long getExpireTime() {
        return expireTime;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setLoginTime(long loginTime) {
        this.loginTime = loginTime;
    }

    /** When the token was got, in milliseconds. */
    public long getLoginTime() {
        return loginTime;
    }

    public void setOldTokenOverdue(int oldTokenOverdue) {
        this.oldTokenOverdue = oldTokenOverdue;
    }

    public void setScope(List<String> scope) {
        this.scope = scope;
    }
}
