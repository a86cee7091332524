package com.velviria.cangbaoge.model.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One treasure the user owns (a "user goods"): which goods it is, when it expires, its status
 * ("normal" or "expired") and the wish written on it. Passed between screens both as a
 * Serializable extra and as a Parcelable argument.
 */
public class ShengPin implements Serializable, Parcelable {
    private static final long serialVersionUID = 3468421766904187712L;

    private int user_goods_id;
    private int goods_id;
    private int expire_time;
    private String user_goods_status;
    private int user_wish_id;
    private String goods_wish_type;
    private String wish_name;
    private String wish_birthday_str;
    private long wish_birthday;
    private String wish_content;
    private String wish_ext_name;
    private String wish_ext_birthday_str;
    private String wish_ext_birthday;
    private String wish_family_name;
    private String wish_status;

    public int getUser_goods_id() {
        return user_goods_id;
    }

    public void setUser_goods_id(int user_goods_id) {
        this.user_goods_id = user_goods_id;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(int goods_id) {
        this.goods_id = goods_id;
    }

    public int getExpire_time() {
        return expire_time;
    }

    public void setExpire_time(int expire_time) {
        this.expire_time = expire_time;
    }

    public String getUser_goods_status() {
        return user_goods_status;
    }

    public void setUser_goods_status(String user_goods_status) {
        this.user_goods_status = user_goods_status;
    }

    public int getUser_wish_id() {
        return user_wish_id;
    }

    public void setUser_wish_id(int user_wish_id) {
        this.user_wish_id = user_wish_id;
    }

    public void setGoods_wish_type(String goods_wish_type) {
        this.goods_wish_type = goods_wish_type;
    }

    public String getWish_name() {
        return wish_name;
    }

    public void setWish_name(String wish_name) {
        this.wish_name = wish_name;
    }

    public String getWish_birthday_str() {
        return wish_birthday_str;
    }

    public void setWish_birthday_str(String wish_birthday_str) {
        this.wish_birthday_str = wish_birthday_str;
    }

    public void setWish_birthday(long wish_birthday) {
        this.wish_birthday = wish_birthday;
    }

    public void setWish_content(String wish_content) {
        this.wish_content = wish_content;
    }

    public void setWish_ext_name(String wish_ext_name) {
        this.wish_ext_name = wish_ext_name;
    }

    public void setWish_ext_birthday_str(String wish_ext_birthday_str) {
        this.wish_ext_birthday_str = wish_ext_birthday_str;
    }

    public void setWish_ext_birthday(String wish_ext_birthday) {
        this.wish_ext_birthday = wish_ext_birthday;
    }

    public void setWish_family_name(String wish_family_name) {
        this.wish_family_name = wish_family_name;
    }

    public void setWish_status(String wish_status) {
        this.wish_status = wish_status;
    }

    public ShengPin() {
    }

    protected ShengPin(Parcel in) {
        user_goods_id = in.readInt();
        goods_id = in.readInt();
        expire_time = in.readInt();
        user_goods_status = in.readString();
        user_wish_id = in.readInt();
        goods_wish_type = in.readString();
        wish_name = in.readString();
        wish_birthday_str = in.readString();
        wish_birthday = in.readLong();
        wish_content = in.readString();
        wish_ext_name = in.readString();
        wish_ext_birthday_str = in.readString();
        wish_ext_birthday = in.readString();
        wish_family_name = in.readString();
        wish_status = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(user_goods_id);
        dest.writeInt(goods_id);
        dest.writeInt(expire_time);
        dest.writeString(user_goods_status);
        dest.writeInt(user_wish_id);
        dest.writeString(goods_wish_type);
        dest.writeString(wish_name);
        dest.writeString(wish_birthday_str);
        dest.writeLong(wish_birthday);
        dest.writeString(wish_content);
        dest.writeString(wish_ext_name);
        dest.writeString(wish_ext_birthday_str);
        dest.writeString(wish_ext_birthday);
        dest.writeString(wish_family_name);
        dest.writeString(wish_status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShengPin> CREATOR = new Creator<ShengPin>() {
        @Override
        public ShengPin createFromParcel(Parcel in) {
            return new ShengPin(in);
        }

        @Override
        public ShengPin[] newArray(int size) {
            return new ShengPin[size];
        }
    };
}
