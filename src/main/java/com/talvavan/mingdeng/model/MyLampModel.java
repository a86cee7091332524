package com.talvavan.mingdeng.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A lamp the user has lit (Gson-mapped): which lamp and list it belongs to, when it goes out
 * (seconds), the wish on it, and the god it is offered to when offering is on.
 */
public class MyLampModel implements Serializable {
    private String lamp_id;
    private String list_id;
    private String end_time;
    private String wish_bless;
    private String god_name;
    @SerializedName("is_offering")
    private boolean offering;

    public String getLamp_id() {
        return lamp_id;
    }

    public String getList_id() {
        return list_id;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getWish_bless() {
        return wish_bless;
    }

    public String getGod_name() {
        return god_name;
    }

    public boolean isOffering() {
        return offering;
    }

    /** The state of a limited offering of a lamp. */
    public static class OfferingDataBean implements Serializable {
    }
}
