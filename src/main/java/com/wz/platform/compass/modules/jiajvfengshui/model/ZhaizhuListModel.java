/*
 * Wraps the JSON array under the key contacts as a list of FengShuiZhaizhuModel, read and replaced
 * through getZhaizhuModels and setZhaizhuModels.
 */
package com.wz.platform.compass.modules.jiajvfengshui.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ZhaizhuListModel implements Serializable{
    private static final long serialVersionUID = 6988730419213322954L;

    @Expose
    @SerializedName("contacts")
    private List<FengShuiZhaizhuModel> mZhaizhuModels;

    public List<FengShuiZhaizhuModel> getZhaizhuModels() {
        return mZhaizhuModels;
    }

    public void setZhaizhuModels(List<FengShuiZhaizhuModel> mZhaizhuModels) {
        this.mZhaizhuModels = mZhaizhuModels;
    }
}
