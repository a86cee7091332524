package com.wz.platform.compass.modules.jiajvfengshui.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * An analysis of the house (by the owner's life trigram, or by its seat): title, paragraphs and
 * the direction key of the door picture ("east", "west", "northeast"...).
 */
public class MingGuaFenXi implements Serializable {
    @SerializedName("title")
    private String title;
    @SerializedName("dec")
    private List<String> dec;
    @SerializedName("pic_biao_shi")
    private String picBiaoShi;

    public String getTitle() {
        return title;
    }

    public List<String> getDec() {
        return dec;
    }

    public String getPicBiaoShi() {
        return picBiaoShi;
    }
}
