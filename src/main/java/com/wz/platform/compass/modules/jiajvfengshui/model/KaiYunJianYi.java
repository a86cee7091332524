package com.wz.platform.compass.modules.jiajvfengshui.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One piece of luck-raising advice for the house (an entry of ZhuZhaiJianYi's kai_yun_jian_yi).
 */
public class KaiYunJianYi implements Serializable {
    @SerializedName("title")
    private String title;
    @SerializedName("dec")
    private String dec;
    @SerializedName("url")
    private String url;

    public String getTitle() {
        return title;
    }

    public String getDec() {
        return dec;
    }

    public String getUrl() {
        return url;
    }
}
