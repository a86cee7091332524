package com.velviria.lib.jieyizhuanqu.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A person a question was asked for (Gson-mapped from "testing_people"): name, gender text ("男"
 * or "女") and birth date text.
 */
public class UserData implements Serializable {
    private String name;
    private String gender;
    @SerializedName("date_string")
    private String dateString;

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getDateString() {
        return dateString;
    }
}
