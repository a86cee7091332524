package com.velviria.talvavan.login.http;

import java.io.Serializable;

/**
 * A third-party sign-in result used to log in, register or bind. Platform: 1 WeChat, 2 QQ,
 * 3 Weibo, 4 Facebook, 5 Google.
 */
public class ThirdUserInFo implements Serializable {
    private static final long serialVersionUID = 2309151327040496021L;

    private int platform;
    private String openid;
    private String unionid;
    private String token;
    private String nickName;
    private String avatar;
    private String gender;
    private String email;

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public String getOpenid() {
        return openid;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
