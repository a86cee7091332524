package com.velviria.lib.jieyizhuanqu.bean;

import java.io.Serializable;

/**
 * The person the question-answer pages are for: name, gender, birthday ("yyyyMMddHHmmss"),
 * whether the birth hour is exact, and whether it is the example person.
 */
public class JieYiClientData implements Serializable {
    private String name;
    private int gender;
    private String birthday;
    private boolean isExactHour;
    private boolean isExample;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setIsExactHour(boolean isExactHour) {
        this.isExactHour = isExactHour;
    }

    public void setIsExample(boolean isExample) {
        this.isExample = isExample;
    }
}
