/*
 * Gson-mapped holder for a user's payment record: date, gender, name and whether it is a new
 * order, each read from the JSON key named in its annotation.
 */
package oms.mmc.app.eightcharacters.pay.bean;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class UserPayBean implements Serializable {
    @SerializedName("date")
    private String date;// 日期
    @SerializedName("gender")
    private Integer gender;// 性别
    @SerializedName("name")
    private String name;// 姓名
    /**
     * Boxed types let gender and the new-order flag stay null when the JSON omits them, so callers
     * that unbox them must check for null first.
     */
    @SerializedName("order_new_flag")
    private Boolean orderNewFlag; // 是否是新报单

    public String getDate() {
        return date;
    }

    public Integer getGender() {
        return gender;
    }

    public String getName() {
        return name;
    }

    public Boolean getOrderNewFlag() {
        return orderNewFlag;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNewFlag(Boolean newFlag) {
        orderNewFlag = newFlag;
    }
}
