/*
 * A serializable data holder for a lamp group and its purchase options, with plain getters and
 * setters and no logic. The fields are filled by Gson, which binds JSON keys to fields rather than
 * to accessors, so the getter names do not have to match the wire keys. Fields with
 * @SerializedName take the quoted key. Every other field takes its own name as the key, so
 * renaming one of those fields changes the JSON it reads. PaysBean is also Serializable, so a
 * whole instance, lists included, can go through Java serialization.
 */
package com.talvavan.mingdeng.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GroupLampModel implements Serializable {
    private String name;
    private String desc;
    private String target;
    private String image;//明灯图片
    private String effect;//明灯动效名称
    private String pack_id;//明灯id
    private String thumb;
    private int flag;
    private String profile;//头部介绍
    /**
     * The JSON key background_image fills backgroundImage, light_effect_image fills effectImage
     * and detail_image fills detailImage; the accessors can be renamed freely, but changing these
     * annotations changes what is parsed.
     */
    @SerializedName("background_image")
    private String backgroundImage;//背景
    @SerializedName("light_effect_image")
    private String effectImage;//动效图片
    @SerializedName("detail_image")
    private String detailImage;//详细图片

    /**
     * Ids of the lamps in this group, bound from the JSON key lamp_ids; stays null when the key is
     * absent, so callers must null-check it.
     */
    private List<String> lamp_ids;

    private List<PaysBean> pays;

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

    public int getFlag() {
        return flag;
    }


    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * model.
     */
    public List<String> getLampIds() {
        return lamp_ids;
    }

    /**
     * The accessor name differs from the field: the value comes from the JSON key image, not
     * lampImageUrl.
     */
    public String getLampImageUrl() {
        return image;
    }

    /**
     * The value comes from the JSON key thumb.
     */
    public String getLampThumbUrl() {
        return thumb;
    }

    public String getName() {
        return name;
    }


    public String getPack_id() {
        return pack_id;
    }

    public List<PaysBean> getPays() {
        return pays;
    }

    public String getProfile() {
        return profile;
    }

    public String getTarget() {
        return target;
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

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setLampIds(List<String> lamp_ids) {
        this.lamp_ids = lamp_ids;
    }

    public void setLampImageUrl(String image) {
        this.image = image;
    }

    public void setLampThumbUrl(String thumb) {
        this.thumb = thumb;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPack_id(String pack_id) {
        this.pack_id = pack_id;
    }

    public void setPays(List<PaysBean> pays) {
        this.pays = pays;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    /**
     * One purchase option of the group; every value, the price included, is kept as a String, so
     * callers must parse numbers and flags themselves.
     */
    public static class PaysBean implements Serializable{

        private String pay_id;
        private String total_price;
        private String default_pay;
        private String explain;

        private String label;
        private String validity;

        /**
         * Returns total_price, which is bound from the JSON key total_price; the getter name
         * AllPrice does not appear on the wire.
         */
        public String getAllPrice() {
            return total_price;
        }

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

        public String getValidity() {
            return validity;
        }

        public void setAllPrice(String total_price) {
            this.total_price = total_price;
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

        public void setValidity(String validity) {
            this.validity = validity;
        }
    }

}
