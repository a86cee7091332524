/*
 * A serializable data holder for a single lamp, its display assets, its counters and its purchase
 * options, filled by Gson from JSON. Most fields bind by their own snake_case names, and three
 * image fields are remapped with @SerializedName. Three setters, setEnd_time, setIs_show and
 * setPaid_nums, return this so they can be chained; all other setters return void. The nested
 * PaysBean has the same fields as GroupLampModel.PaysBean but is a separate type, and its price
 * accessor is getTotal_price rather than getAllPrice.
 */
package com.talvavan.mingdeng.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class LampModel implements Serializable {

    private String lamp_id;
    private String name;
    private String image;
    private String target;
    private String profile;
    private String desc;
    /**
     * The int and long fields default to 0 when their key is missing from the JSON, so a 0 cannot
     * be told apart from an absent value.
     */
    private int type;
    private String effect;
    private int is_show;
    private int sort;
    private String thumb;
    private int flag;
    /**
     * paid_nums and end_time are long, so JSON numbers beyond the int range still parse; the unit
     * of end_time is not set anywhere in this class.
     */
    private long paid_nums;
    private long end_time;
    private String flag_icon;
    /**
     * Null when the JSON has no pays key; the list elements are this class's own PaysBean, not
     * GroupLampModel.PaysBean.
     */
    private List<PaysBean> pays;

    /**
     * Only these three fields use a JSON key that differs from the field name; all others must
     * keep their names to stay bound.
     */
    @SerializedName("background_image")
    private String backgroundImage;//背景
    @SerializedName("light_effect_image")
    private String effectImage;//动效图片
    @SerializedName("detail_image")
    private String detailImage;//详细图片

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public String getDesc() {
        return desc;
    }

    public String getDetailImage() {
        return detailImage;
    }

    public String getEffect() {
        return effect;
    }

    public String getEffectImage() {
        return effectImage;
    }

    public long getEnd_time() {
        return end_time;
    }

    public int getFlag() {
        return flag;
    }

    public String getFlag_icon() {
        return flag_icon;
    }

    public String getImage() {
        return image;
    }

    public int getIs_show() {
        return is_show;
    }


    public String getLamp_id() {
        return lamp_id;
    }

    public String getName() {
        return name;
    }


    public long getPaid_nums() {
        return paid_nums;
    }

    public List<PaysBean> getPays() {
        return pays;
    }

    public String getProfile() {
        return profile;
    }

    public int getSort() {
        return sort;
    }

    public String getTarget() {
        return target;
    }

    public String getThumb() {
        return thumb;
    }

    public int getType() {
        return type;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDetailImage(String detailImage) {
        this.detailImage = detailImage;
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }

    public void setEffectImage(String effectImage) {
        this.effectImage = effectImage;
    }

    /**
     * Returns this for chaining, unlike most setters here, so it can be written as
     * model.setEnd_time(t).setPaid_nums(n).setIs_show(1).
     */
    public LampModel setEnd_time(long end_time) {
        this.end_time = end_time;
        return this;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setFlag_icon(String flag_icon) {
        this.flag_icon = flag_icon;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Chainable like setEnd_time; is_show is stored as an int, not a boolean.
     */
    public LampModel setIs_show(int is_show) {
        this.is_show = is_show;
        return this;
    }

    public void setLamp_id(String lamp_id) {
        this.lamp_id = lamp_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Chainable; takes a long to match the field.
     */
    public LampModel setPaid_nums(long paid_nums) {
        this.paid_nums = paid_nums;
        return this;
    }

    public void setPays(List<PaysBean> pays) {
        this.pays = pays;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * A purchase option for one lamp; all values are Strings, so the price and the default flag
     * must be parsed or compared as text by callers.
     */
    public static class PaysBean implements Serializable{

        private String pay_id;
        private String total_price;
        private String default_pay;
        private String explain;
        private String label;
        private String validity;

        public String getDefault_pay() {
            return default_pay;
        }

        public String getExplain() {
            return explain;
        }

        public String getLabel() {
            return label;
        }

        public String getPay_id() {
            return pay_id;
        }

        /**
         * Same JSON key total_price as GroupLampModel.PaysBean.getAllPrice, under a different
         * getter name.
         */
        public String getTotal_price() {
            return total_price;
        }

        public String getValidity() {
            return validity;
        }

        public void setDefault_pay(String default_pay) {
            this.default_pay = default_pay;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setPay_id(String pay_id) {
            this.pay_id = pay_id;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public void setValidity(String validity) {
            this.validity = validity;
        }
    }
}
