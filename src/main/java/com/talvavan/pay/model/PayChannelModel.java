package com.talvavan.pay.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A pay channel offered by the order service (Gson-mapped): its id and mark (wechat, alipay,
 * paypal, google...), the name, description and icon shown, an optional tip and an optional price
 * adjustment of type "random", "discount" (amount in tenths) or "save".
 */
public class PayChannelModel implements Serializable {
    private static final long serialVersionUID = -1546378923170325478L;

    private String id;
    private String mark;
    private String name;
    private String description;
    @SerializedName(value = "icon_url")
    private String iconUrl;
    @SerializedName(value = "pay_tip")
    private Tip payTip;
    private PriceAdjustment adjustment;

    public String getId() {
        return id;
    }

    public String getMark() {
        return mark;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public Tip getPayTip() {
        return payTip;
    }

    public PriceAdjustment getAdjustment() {
        return adjustment;
    }

    /** A tip on a channel: a short title shown as a badge and an info text replacing the description. */
    public static class Tip implements Serializable {
        private static final long serialVersionUID = 3170418460412373012L;

        private String title;
        private String info;

        public String getTitle() {
            return title;
        }

        public String getInfo() {
            return info;
        }
    }

    /** A price adjustment for paying through the channel. */
    public static class PriceAdjustment implements Serializable {
        private static final long serialVersionUID = -5390113410569416452L;

        private String type;
        private float amount;

        public String getType() {
            return type;
        }

        public float getAmount() {
            return amount;
        }
    }
}
