/*
 * Serializable record of one daily entry, filled from JSON through the @SerializedName keys and
 * also built directly through its constructors. isFakeData, isPraise and _id carry no Gson
 * annotations. Primitive fields are boxed by their getters and unboxed by their setters and by the
 * full constructor, so passing null for praise count, praise flag, style, time or type throws
 * NullPointerException. isToday and _id are the only wrapper fields and may hold null.
 */
package com.wz.platform.huangli.bean;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import com.google.gson.annotations.Expose;

public class HuangLiDailyBean implements Serializable {
    /**
     * Java serialization checks this value on read, so changing it makes instances serialized
     * earlier fail with InvalidClassException.
     */
    private static final long serialVersionUID = 7128901818431316006L;
    @SerializedName("author")
    @Expose
    private String author;
    @SerializedName("body")
    @Expose
    private String body;
    /**
     * The JSON key "id" fills dailyId, which is separate from the local _id field.
     */
    @SerializedName("id")
    @Expose
    private String dailyId;
    /**
     * Every constructor sets this to false, and only setFakeData changes it.
     */
    private boolean isFakeData;
    private int isPraise;
    @SerializedName("is_today")
    @Expose
    private Integer isToday;
    @SerializedName("img")
    @Expose
    private String img;
    @SerializedName("img_new")
    @Expose
    private String newImg;
    @SerializedName("praise_num")
    @Expose
    private int praiseNum;
    /**
     * The JSON key "style_new" maps to style, not "style".
     */
    @SerializedName("style_new")
    @Expose
    private int style;
    @SerializedName("time")
    @Expose
    private long time;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("type")
    @Expose
    private int type;
    /**
     * A nullable Long, so unlike the primitive fields it can be null; the single-argument
     * constructor sets only this field.
     */
    private Long _id;

    public HuangLiDailyBean() {
        this.isFakeData = false;
    }

    public String getAuthor() {
        return this.author;
    }

    public String getBody() {
        return this.body;
    }

    public String getDailyId() {
        return this.dailyId;
    }

    public String getImg() {
        return this.img;
    }

    /**
     * The primitive field is autoboxed here, so this getter never returns null even though its
     * return type is Integer.
     */
    public Integer getIsPraise() {
        return this.isPraise;
    }

    public Integer getIsToday() {
        return this.isToday;
    }

    public String getNewImg() {
        return this.newImg;
    }

    public Integer getPraiseNum() {
        return this.praiseNum;
    }

    public Integer getStyle() {
        return this.style;
    }

    public Long getTime() {
        return this.time;
    }

    public String getTitle() {
        return this.title;
    }

    public Integer getType() {
        return this.type;
    }

    public Long get_id() {
        return this._id;
    }

    public boolean isFakeData() {
        return this.isFakeData;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setDailyId(String dailyId) {
        this.dailyId = dailyId;
    }

    public void setFakeData(boolean isFakeData) {
        this.isFakeData = isFakeData;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * Auto-unboxing into the int field throws NullPointerException when isPraise is null; the
     * other Integer and Long setters for primitive fields behave the same way.
     */
    public void setIsPraise(Integer isPraise) {
        this.isPraise = isPraise;
    }

    /**
     * isToday is stored as an Integer, so null is kept as it is.
     */
    public void setIsToday(Integer isToday) {
        this.isToday = isToday;
    }

    public void setNewImg(String newImg) {
        this.newImg = newImg;
    }

    public void setPraiseNum(Integer praiseNum) {
        this.praiseNum = praiseNum;
    }

    public void setStyle(Integer style) {
        this.style = style;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void set_id(Long id) {
        this._id = id;
    }

    /**
     * isFakeData is not included in this output.
     */
    @Override
    public String toString() {
        return "HuangLiDailyBean{_id=" + this._id + ", dailyId='" + this.dailyId + '\'' + ", time=" + this.time + ", title='" + this.title + '\'' + ", body='" + this.body + '\'' + ", style=" + this.style + ", type=" + this.type + ", author='" + this.author + '\'' + ", newImg='" + this.newImg + '\'' + ", img='" + this.img + '\'' + ", praiseNum=" + this.praiseNum + ", isToday=" + this.isToday + ", isPraise=" + this.isPraise + '}';
    }

    /**
     * Leaves every other field at its default and marks the record as not fake.
     */
    public HuangLiDailyBean(Long id) {
        this.isFakeData = false;
        this._id = id;
    }

    /**
     * Arguments are assigned in order; time, style, type, praiseNum and isPraise are unboxed and
     * throw NullPointerException when null, while id and isToday may be null.
     */
    public HuangLiDailyBean(Long id, String dailyId, Long time, String title, String body, Integer style, Integer type, String author, Integer praiseNum, Integer isPraise, Integer isToday, String img, String newImg) {
        this.isFakeData = false;
        this._id = id;
        this.dailyId = dailyId;
        this.time = time;
        this.title = title;
        this.body = body;
        this.style = style;
        this.type = type;
        this.author = author;
        this.praiseNum = praiseNum;
        this.isPraise = isPraise;
        this.isToday = isToday;
        this.img = img;
        this.newImg = newImg;
    }
}
