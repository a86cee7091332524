package com.velviria.lib.jieyizhuanqu.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One tab of a question's answer (Gson-mapped from "testing_result"): its name and its entries.
 */
public class TabResultData implements Serializable {
    @SerializedName("tab_name")
    private String tabName;
    private Object[] data;

    public String getTabName() {
        return tabName;
    }

    public Object[] getData() {
        return data;
    }
}
