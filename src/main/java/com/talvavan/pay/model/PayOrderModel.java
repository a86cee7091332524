/*
 * Describes a payment order parsed from JSON by Gson, with snake_case keys mapped onto fields. It
 * has two nested types: the module the order belongs to, and a list of pay-way entries that each
 * pair a pay method with a URL. Apart from accessors, isPay tests the status string and
 * getPayUrlByPayMethod searches the pay-way list. Amounts are boxed Floats, so absent keys leave
 * them null, and timestamps stay as raw strings. PayCallbackModel reads amount and originalAmount
 * from here when a pay way or order id is present, and reads subject when an order id is.
 */
package com.talvavan.pay.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PayOrderModel implements Serializable {

    /**
     * Changing this number makes orders that were Java-serialized earlier unreadable by this
     * class.
     */
    private static final long serialVersionUID = 2842640398371229393L;
    private String channel;
    private String currency;
    private String description;
    private String status;

    /**
     * The JSON key is plain id, held here as orderId.
     */
    @SerializedName(value = "id")
    private String orderId;

    @SerializedName(value = "record_id")
    private String recordId;

    @SerializedName(value = "record_entity_name")
    private String recordEntityName;

    /**
     * Gson reads either amount or pay_amount into this field. If both appear, the last one read is
     * used, and serialization always writes amount.
     */
    @SerializedName(value = "amount", alternate = {"pay_amount"})
    private Float amount;

    /**
     * The amount before reductions, which PayCallbackModel.originPrice returns on the order path.
     */
    @SerializedName(value = "original_amount")
    private Float originalAmount;

    private String subject;

    @SerializedName(value = "created_at")
    private String createdAt;

    @SerializedName(value = "expired_at")
    private String expiredAt;

    @SerializedName(value = "locked_at")
    private String lockedAt;

    @SerializedName(value = "unlocked_at")
    private String unlockedAt;

    @SerializedName(value = "paid_at")
    private String paidAt;

    @SerializedName(value = "closed_at")
    private String closedAt;

    @SerializedName(value = "updated_at")
    private String updatedAt;

    /**
     * Kept as an unparsed string; nothing in this class decodes it.
     */
    @SerializedName(value = "extend_info")
    private String extendInfo;

    @SerializedName(value = "app_id")
    private String appId;

    @SerializedName(value = "module")
    private PayModule payModule;

    /**
     * Read from the JSON pay_way list. It shares its name with PayCallbackModel's payWay, but
     * holds method and URL entries instead.
     */
    @SerializedName(value = "pay_way")
    private List<PayWayInfo> payWay;

    /**
     * Products attached to the order, wrapped in a ResultModel and stored as received.
     */
    private ResultModel<PayPointModel> products;

    public Float getAmount() {
        return amount;
    }

    public String getAppId() {
        return appId;
    }

    public String getChannel() {
        return channel;
    }

    public String getClosedAt() {
        return closedAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDescription() {
        return description;
    }

    public String getExpiredAt() {
        return expiredAt;
    }

    public String getExtendInfo() {
        return extendInfo;
    }

    public String getLockedAt() {
        return lockedAt;
    }

    public String getOrderId() {
        return orderId;
    }

    public Float getOriginalAmount() {
        return originalAmount;
    }

    public String getPaidAt() {
        return paidAt;
    }

    public PayModule getPayModule() {
        return payModule;
    }

    /**
     * Returns the URL of the first entry whose payMethod equals the argument. It returns null when
     * the list is null, when the argument is null or empty, or when nothing matches. With entries
     * [a to u1, b to u2, b to u3], the argument "b" yields u2.
     */
    public String getPayUrlByPayMethod(String payMethod) {
        String payUrl = null;
        if (payWay != null && !TextUtils.isEmpty(payMethod)) {
            for (PayWayInfo info : payWay) {
                // Calling equals on the argument, not on the entry, lets entries with a null
                // payMethod be skipped instead of throwing.
                if (payMethod.equals(info.getPayMethod())) {
                    payUrl = info.getPayUrl();
                    break;
                }
            }
        }
        return payUrl;
    }

    public List<PayWayInfo> getPayWay() {
        return payWay;
    }

    public ResultModel<PayPointModel> getProducts() {
        return products;
    }

    public String getRecordEntityName() {
        return recordEntityName;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getStatus() {
        return status;
    }

    public String getSubject() {
        return subject;
    }

    public String getUnlockedAt() {
        return unlockedAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * Only the exact lowercase status "paid" counts. A null status gives false, because equals is
     * called on the literal.
     */
    public boolean isPay() {
        return "paid".equals(getStatus());
    }

    public void setAmount(Float amount) {
        this.amount = amount;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setClosedAt(String closedAt) {
        this.closedAt = closedAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setExpiredAt(String expiredAt) {
        this.expiredAt = expiredAt;
    }

    public void setExtendInfo(String extendInfo) {
        this.extendInfo = extendInfo;
    }

    public void setLockedAt(String lockedAt) {
        this.lockedAt = lockedAt;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOriginalAmount(Float originalAmount) {
        this.originalAmount = originalAmount;
    }

    public void setPaidAt(String paidAt) {
        this.paidAt = paidAt;
    }

    public void setPayModule(PayModule payModule) {
        this.payModule = payModule;
    }

    public void setPayWay(List<PayWayInfo> payWay) {
        this.payWay = payWay;
    }

    public void setProducts(ResultModel<PayPointModel> products) {
        this.products = products;
    }

    public void setRecordEntityName(String recordEntityName) {
        this.recordEntityName = recordEntityName;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setUnlockedAt(String unlockedAt) {
        this.unlockedAt = unlockedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * The module an order belongs to, read from the JSON key module and stored as received.
     */
    public static class PayModule implements Serializable {
        private static final long serialVersionUID = -464536285756870355L;

        @SerializedName(value = "created_at")
        private String createdAt;
        private String id;
        private String name;
        private String title;

        @SerializedName(value = "updated_at")
        private String updatedAt;

        public String getCreatedAt() {
            return createdAt;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getUpdatedAt() {
            return updatedAt;
        }

        public void setCreatedAt(String createdAt) {
            this.createdAt = createdAt;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdatedAt(String updatedAt) {
            this.updatedAt = updatedAt;
        }
    }

    /**
     * One pay option on an order; getPayUrlByPayMethod matches on payMethod and returns payUrl.
     */
    public static class PayWayInfo implements Serializable {

        /**
         * Read from channel_id; getPayUrlByPayMethod does not look at it.
         */
        @SerializedName(value = "channel_id")
        private String channelId;
        @SerializedName(value = "pay_method")
        private String payMethod;
        @SerializedName(value = "pay_url")
        private String payUrl;

        public String getChannelId() {
            return channelId;
        }

        public String getPayMethod() {
            return payMethod;
        }

        public String getPayUrl() {
            return payUrl;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public void setPayMethod(String payMethod) {
            this.payMethod = payMethod;
        }

        public void setPayUrl(String payUrl) {
            this.payUrl = payUrl;
        }
    }

}
