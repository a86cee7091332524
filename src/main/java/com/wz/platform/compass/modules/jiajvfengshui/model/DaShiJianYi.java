package com.wz.platform.compass.modules.jiajvfengshui.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The master's advice on the house: title, text, the master's picture and the page it opens.
 */
public class DaShiJianYi implements Serializable {
    @SerializedName("title")
    private String title;
    @SerializedName("dec")
    private String dec;
    @SerializedName("img_url")
    private String imgUrl;
    @SerializedName("url")
    private String url;

    public String getTitle() {
        return title;
    }

    public String getDec() {
        return dec;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getUrl() {
        return url;
    }
}
