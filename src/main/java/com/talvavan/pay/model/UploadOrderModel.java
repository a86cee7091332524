/*
 * Describes a payment order that Gson converts to and from JSON. It adds method, IP, amount,
 * currency, status and per-status timestamps to the fields inherited from PayParams, which Gson
 * also includes. The constants name the expected method and status strings, and the setters store
 * any string without checking it against them.
 */
package com.talvavan.pay.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class UploadOrderModel extends PayParams implements Serializable {
    private static final long serialVersionUID = 77231512802852186L;

    /**
     * Values named for payMethod; setPayMethod does not enforce them.
     */
    public static final String PAY_WAY_WECHAT = "wechat";
    public static final String PAY_WAY_alipay = "alipay";
    public static final String PAY_WAY_PAYPAL = "paypal";
    public static final String PAY_WAY_APPLE = "apple";
    public static final String PAY_WAY_UNION = "union";
    public static final String PAY_WAY_PINGAN = "pingan";

    /**
     * Values named for payStatus. Created, closed, expired, paid and refund each have a matching
     * *_at timestamp field; locked and finished do not.
     */
    public static final String PAY_STATUS_CREATED = "created";
    public static final String PAY_STATUS_LOCKED = "locked";
    public static final String PAY_STATUS_PAID = "paid";
    public static final String PAY_STATUS_CLOSED = "closed";
    public static final String PAY_STATUS_EXPIRED = "expired";
    public static final String PAY_STATUS_REFUND = "refund";
    public static final String PAY_STATUS_FINISHED = "finished";
    @SerializedName("pay_method")
    private String payMethod;
    /**
     * Mapped to "ip_v4" and stored as given, with no check of the address format.
     */
    @SerializedName("ip_v4")
    private String payIp;
    /**
     * A boxed Float, so a missing "amount" key stays null, and unboxing it to float would then
     * throw NullPointerException.
     */
    @SerializedName("amount")
    private Float amount;
    @SerializedName("currency")
    private String currency;
    /**
     * Mapped to the JSON key "status"; setPayStatus accepts any string, not just the PAY_STATUS_*
     * values.
     */
    @SerializedName("status")
    private String payStatus;
    /**
     * All timestamps are kept as raw strings; nothing here parses them or checks their order.
     */
    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("closed_at")
    private String closedAt;
    @SerializedName("expired_at")
    private String expiredAt;

    @SerializedName("paid_at")
    private String paidAt;
    @SerializedName("refund_at")
    private String refundAt;

    public Float getAmount() {
        return amount;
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

    public String getExpiredAt() {
        return expiredAt;
    }

    public String getPaidAt() {
        return paidAt;
    }

    public String getPayIp() {
        return payIp;
    }

    public String getPayMethod() {
        return payMethod;
    }

    public String getPayStatus() {
        return payStatus;
    }

    public String getRefundAt() {
        return refundAt;
    }

    public void setAmount(Float amount) {
        this.amount = amount;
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

    public void setExpiredAt(String expiredAt) {
        this.expiredAt = expiredAt;
    }

    public void setPaidAt(String paidAt) {
        this.paidAt = paidAt;
    }

    public void setPayIp(String payIp) {
        this.payIp = payIp;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setRefundAt(String refundAt) {
        this.refundAt = refundAt;
    }
}
