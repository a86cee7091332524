/*
 * Bundles what a payment flow collected (request parameters, server order, local pay point, chosen
 * coupon and pay way) and derives from them the goods name and the prices to show or charge. The
 * source is chosen on each call: when a pay way is set or the params carry an order id, amounts
 * come from the order model; otherwise they come from the pay point. getFinalPayPrice starts from
 * price(), may replace it with a custom amount, and applies the coupon only when no pay way is
 * set.
 */
package com.talvavan.pay.model;

import android.text.TextUtils;

import com.talvavan.pay.singlepay.MMCV3Pay;

import java.io.Serializable;

import app.core.DebugConfig;

public class PayCallbackModel implements Serializable {
    private static final long serialVersionUID = 496749260501217134L;

    private PayOrderModel payOrderModel;
    private PayParams payParams;
    private PayPointModel payPointModel;
    private CouponModel couponModel;
    private MMCV3Pay.PayWay payWay;

    // A custom amount of 0.01 is only honoured in debug mode
    private boolean customAmount() {
        return payParams.getCustomAmount() != null && (payParams.getCustomAmount() != 0.01f || DebugConfig.debug);
    }

    /**
     * A non-empty order id in the params marks the flow as online, and that sends names and prices
     * to payOrderModel.
     */
    private boolean isOnline() {
        return !TextUtils.isEmpty(payParams.getOrderId());
    }

    public CouponModel getCouponModel() {
        return couponModel;
    }

    /**
     * Trace: price 100, no pay way, and a "discount" coupon with discount 80 and maxSave 10 gives
     * max(80, 90) = 90.
     */
    public float getFinalPayPrice() {
        float originalPrice = price();
        if (customAmount()) {
            originalPrice = payParams.getCustomAmount();
        }

        // Once a pay way is chosen, the coupon is ignored and the base or custom amount is
        // returned as it is.
        if (payWay != null) {
            return originalPrice;
        }

        if (couponModel == null) {
            return originalPrice;
        }

        String type = couponModel.getType();
        if ("random".equals(type)) {
            // The larger of the two results wins, so the saving equals the smaller of save and
            // maxSave.
            originalPrice = Math.max(originalPrice - couponModel.getSave(), originalPrice - couponModel.getMaxSave());
        } else if ("discount".equals(type)) {
            originalPrice = Math.max((couponModel.getDiscount() == 0f ? 0f : couponModel.getDiscount() / 100f) * originalPrice, originalPrice - couponModel.getMaxSave());
            // Stops a small positive result from falling below one cent; 0.004 becomes 0.01. A
            // result of exactly 0 is left alone.
            if (originalPrice > 0f && originalPrice < 0.01f) originalPrice = 0.01f;
        } else if ("save".equals(type)) {
            originalPrice = Math.max(originalPrice - couponModel.getSave(), originalPrice - couponModel.getMaxSave());
        }

        return originalPrice;
    }

    /**
     * Offline, the params subject wins. An empty subject falls back to the pay point's name, and
     * then to "".
     */
    public String getGoodName() {
        if (isOnline()) {
            return payOrderModel.getSubject();
        } else {
            if (TextUtils.isEmpty(payParams.getSubject())) {
                if (this.payPointModel == null) {
                    return "";
                }

                return this.payPointModel.getName();
            }

            return payParams.getSubject();
        }
    }

    public PayOrderModel getPayOrderModel() {
        return payOrderModel;
    }

    public PayParams getPayParams() {
        return payParams;
    }

    public PayPointModel getPayPointModel() {
        return payPointModel;
    }

    public MMCV3Pay.PayWay getPayWay() {
        return payWay;
    }

    /**
     * As in price(), each branch returns 0 only when the model it reads is missing.
     */
    public float originPrice() {
        // Picks its branch by the same rules as price(), but reads the original amount instead of
        // the current one.
        if (payWay != null) {
            if (payOrderModel == null) return 0f;
            return payOrderModel.getOriginalAmount();
        } else {
            if (isOnline()) {
                if (payOrderModel == null) return 0f;
                return payOrderModel.getOriginalAmount();
            }

            if (payPointModel == null) return 0f;
            return payPointModel.getOriginAmount();
        }
    }

    public float price() {
        if (payWay != null) {
            if (payOrderModel == null) return 0f;
            return payOrderModel.getAmount();
        } else {
            if (isOnline()) {
                if (payOrderModel == null) return 0f;
                return payOrderModel.getAmount();
            }

            if (payPointModel == null) return 0f;
            return payPointModel.getAmount();
        }
    }

    public void setCouponModel(CouponModel couponModel) {
        this.couponModel = couponModel;
    }

    public void setPayOrderModel(PayOrderModel payOrderModel) {
        this.payOrderModel = payOrderModel;
    }

    public void setPayParams(PayParams payParams) {
        this.payParams = payParams;
    }

    public void setPayPointModel(PayPointModel payPointModel) {
        this.payPointModel = payPointModel;
    }

    public void setPayWay(MMCV3Pay.PayWay payWay) {
        this.payWay = payWay;
    }

}
