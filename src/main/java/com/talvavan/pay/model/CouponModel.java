/*
 * Describes a coupon as returned in JSON, with Gson SerializedName annotations mapping snake_case
 * keys onto fields, and nested types for its scope, its display extension and its module scopes.
 * Amounts used in price arithmetic are boxed Floats, so a key missing from the JSON leaves them
 * null rather than 0. PayCallbackModel.getFinalPayPrice reads type together with save, discount
 * and maxSave to reduce a price; this class stores and returns every other field unchanged. All
 * four classes implement Serializable with fixed serialVersionUID values, so stored instances stay
 * readable only while those numbers and the field layout stay compatible.
 */
package com.talvavan.pay.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CouponModel implements Serializable {

    /**
     * Changing this number makes coupons that were Java-serialized earlier unreadable by this
     * class.
     */
    private static final long serialVersionUID = -5748167209558342071L;

    /**
     * This amount is kept as a String, unlike the Float amounts below. Nothing here parses it, so
     * it plays no part in getFinalPayPrice.
     */
    private String amount;
    private String code;
    private String description;
    private String id;
    private String name;
    private String status;
    /**
     * Selects the formula in PayCallbackModel.getFinalPayPrice. "random" and "save" subtract save
     * but never more than maxSave, and "discount" multiplies by discount/100 with the same cap.
     * Any other value, including null, leaves the price unchanged.
     */
    private String type;

    /**
     * For "save" and "random" coupons, this is the amount taken off. getFinalPayPrice unboxes it,
     * so those types need it present.
     */
    private Float save;
    /**
     * The percentage of the price that is kept: 80 turns 50.0 into 40.0, before the maxSave cap is
     * applied.
     */
    private Float discount;
    @SerializedName(value = "locked_amount")
    private Float lockedAmount;
    /**
     * Caps the reduction for every coupon type that getFinalPayPrice handles. With price 100, save
     * 30 and maxSave 20, the result is max(70, 80) = 80.
     */
    @SerializedName(value = "max_save")
    private Float maxSave;
    @SerializedName(value = "effective_save")
    private Float effectiveSave;

    /**
     * The JSON key is use_extend, while the field and its accessors are called extend.
     */
    @SerializedName(value = "use_extend")
    private Extend extend;

    /**
     * Mapped from app_id; the accessor pair is getCouponAppid/setCouponAppid.
     */
    @SerializedName(value = "app_id")
    private String couponAppid;
    /**
     * Timestamps are kept as the raw strings from the JSON; this class does no parsing or
     * time-zone handling.
     */
    @SerializedName(value = "effected_at")
    private String effectedAt;
    @SerializedName(value = "expired_at")
    private String expiredAt;
    @SerializedName(value = "locked_at")
    private String lockedAt;
    @SerializedName(value = "used_at")
    private String usedAt;
    @SerializedName(value = "created_at")
    private String createdAt;
    @SerializedName(value = "updated_at")
    private String updatedAt;

    /**
     * Null when the key is absent; no empty list is substituted.
     */
    @SerializedName(value = "module_scopes")
    private List<ModuleScopesModel> moduleScopes;
    /**
     * A single scope object, separate from the moduleScopes list; either one can be null on its
     * own.
     */
    private ScopeModel scope;

    public String getAmount() {
        return amount;
    }

    public String getCode() {
        return code;
    }

    public String getCouponAppid() {
        return couponAppid;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDescription() {
        return description;
    }

    public Float getDiscount() {
        return discount;
    }

    public String getEffectedAt() {
        return effectedAt;
    }

    public Float getEffectiveSave() {
        return effectiveSave;
    }

    public String getExpiredAt() {
        return expiredAt;
    }

    public Extend getExtend() {
        return extend;
    }

    public String getId() {
        return id;
    }

    public Float getLockedAmount() {
        return lockedAmount;
    }

    public String getLockedAt() {
        return lockedAt;
    }

    public Float getMaxSave() {
        return maxSave;
    }

    public List<ModuleScopesModel> getModuleScopes() {
        return moduleScopes;
    }

    public String getName() {
        return name;
    }

    public Float getSave() {
        return save;
    }

    public ScopeModel getScope() {
        return scope;
    }

    public String getStatus() {
        return status;
    }

    public String getType() {
        return type;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUsedAt() {
        return usedAt;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCouponAppid(String couponAppid) {
        this.couponAppid = couponAppid;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscount(Float discount) {
        this.discount = discount;
    }

    public void setEffectedAt(String effectedAt) {
        this.effectedAt = effectedAt;
    }

    public void setEffectiveSave(Float effectiveSave) {
        this.effectiveSave = effectiveSave;
    }

    public void setExpiredAt(String expiredAt) {
        this.expiredAt = expiredAt;
    }

    public void setExtend(Extend extend) {
        this.extend = extend;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLockedAmount(Float lockedAmount) {
        this.lockedAmount = lockedAmount;
    }

    public void setLockedAt(String lockedAt) {
        this.lockedAt = lockedAt;
    }

    public void setMaxSave(Float maxSave) {
        this.maxSave = maxSave;
    }

    public void setModuleScopes(List<ModuleScopesModel> moduleScopes) {
        this.moduleScopes = moduleScopes;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSave(Float save) {
        this.save = save;
    }

    public void setScope(ScopeModel scope) {
        this.scope = scope;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUsedAt(String usedAt) {
        this.usedAt = usedAt;
    }

    /**
     * Restriction data attached to a coupon (channel, device, goods type, user, phone number and
     * amount). It is stored as received, and nothing in this class enforces it.
     */
    public static class ScopeModel implements Serializable {

        private static final long serialVersionUID = -379451391435689238L;
        private String id;
        private String channel;

        @SerializedName(value = "coupon_id")
        private String couponId;
        @SerializedName(value = "device_sn")
        private String deviceSn;
        @SerializedName(value = "goods_type")
        private String goodsType;
        @SerializedName(value = "user_id")
        private String userId;


        /**
         * Boxed, so it stays null when the JSON has no amount.
         */
        private Float amount;

        @SerializedName(value = "phone_number")
        private String phoneNumber;

        public Float getAmount() {
            return amount;
        }

        public String getChannel() {
            return channel;
        }

        public String getCouponId() {
            return couponId;
        }

        public String getDeviceSn() {
            return deviceSn;
        }

        public String getGoodsType() {
            return goodsType;
        }

        public String getId() {
            return id;
        }

        public String getPhoneNumber() {
            return phoneNumber;
        }

        public String getUserId() {
            return userId;
        }

        public void setAmount(Float amount) {
            this.amount = amount;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public void setDeviceSn(String deviceSn) {
            this.deviceSn = deviceSn;
        }

        public void setGoodsType(String goodsType) {
            this.goodsType = goodsType;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPhoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }

    /**
     * Display data for the coupon. setAfterPrice, setLabelImage and setOriginalPrice return this
     * so they can be chained; the other setters return void and so end a chain.
     */
    public static class Extend implements Serializable {
        private static final long serialVersionUID = 6392742690363645333L;

        private String action;
        private String data;
        private String type;

        /**
         * These prices are display strings, separate from the Float amounts that getFinalPayPrice
         * computes with.
         */
        @SerializedName(value = "original_price")
        private String originalPrice;
        @SerializedName(value = "after_price")
        private String afterPrice;

        @SerializedName(value = "coupon_headline")
        private String couponHeadline;

        @SerializedName(value = "coupon_subtitle")
        private String couponSubTitle;

        @SerializedName(value = "label_image")
        private String labelImage;

        public String getAction() {
            return action;
        }

        public String getAfterPrice() {
            return afterPrice;
        }

        public String getCouponHeadline() {
            return couponHeadline;
        }

        public String getCouponSubTitle() {
            return couponSubTitle;
        }

        public String getData() {
            return data;
        }

        public String getLabelImage() {
            return labelImage;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getType() {
            return type;
        }

        public void setAction(String action) {
            this.action = action;
        }

        /**
         * Returns this, so calls can be chained:
         * extend.setOriginalPrice(a).setAfterPrice(b).setLabelImage(c).
         */
        public Extend setAfterPrice(String s) {
            this.afterPrice = s;
            return this;
        }

        public void setCouponHeadline(String couponHeadline) {
            this.couponHeadline = couponHeadline;
        }

        public void setCouponSubTitle(String couponSubTitle) {
            this.couponSubTitle = couponSubTitle;
        }

        public void setData(String data) {
            this.data = data;
        }

        public Extend setLabelImage(String s) {
            this.labelImage = s;
            return this;
        }

        public Extend setOriginalPrice(String s) {
            this.originalPrice = s;
            return this;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * Links a coupon (couponId) to an app and to a module and sub-module code pair. extend1 and
     * extend2 are untyped strings passed through unchanged.
     */
    public static class ModuleScopesModel implements Serializable {
        private static final long serialVersionUID = -1697287127719586522L;
        private String id;
        @SerializedName(value = "app_id")
        private String appId;
        @SerializedName(value = "coupon_id")
        private String couponId;
        @SerializedName(value = "module_code")
        private String moduleCode;
        @SerializedName(value = "sub_module_code")
        private String subModuleCode;
        private String extend1;
        private String extend2;

        public String getAppId() {
            return appId;
        }

        public String getCouponId() {
            return couponId;
        }

        public String getExtend1() {
            return extend1;
        }

        public String getExtend2() {
            return extend2;
        }

        public String getId() {
            return id;
        }

        public String getModuleCode() {
            return moduleCode;
        }

        public String getSubModuleCode() {
            return subModuleCode;
        }

        public void setAppId(String appId) {
            this.appId = appId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }

        public void setExtend1(String extend1) {
            this.extend1 = extend1;
        }

        public void setExtend2(String extend2) {
            this.extend2 = extend2;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setModuleCode(String moduleCode) {
            this.moduleCode = moduleCode;
        }

        public void setSubModuleCode(String subModuleCode) {
            this.subModuleCode = subModuleCode;
        }
    }
}
