package com.wz.platform.compass.modules.jiajvfengshui.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A house owner saved on the server (an entry of ZhaizhuListModel's contacts): name, gender,
 * birthday ("yyyyMMddHHmm" with the time zone), calendar type, time zone difference, whether the
 * hour is unknown, and the digest that identifies the record.
 */
public class FengShuiZhaizhuModel implements Serializable {
    @SerializedName("digest")
    private String digest;
    @SerializedName("name")
    private String name;
    @SerializedName("gender")
    private int gender;
    @SerializedName("birthday")
    private String birthday;
    @SerializedName("calendar_type")
    private String calendarType;
    @SerializedName("time_zone_diff")
    private int timeZoneDiff;
    @SerializedName("default_hour")
    private String defaultHour;

    public String getDigest() {
        return digest;
    }

    public String getName() {
        return name;
    }

    public int getGender() {
        return gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCalendarType() {
        return calendarType;
    }

    public int getTimeZoneDiff() {
        return timeZoneDiff;
    }

    public String getDefaultHour() {
        return defaultHour;
    }
}
