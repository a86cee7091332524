/*
 * Static helpers that send payment and coupon events through the DataTracker singleton. Each call
 * is wrapped in a try that swallows any Exception, so a tracker failure or bad input drops that
 * event without reaching the caller. Every method except trackCouponEmployed first asks
 * isTrackingDisabled and returns early when it is true. trackCouponPurchase and trackCouponRedeem
 * send an empty string for a null or empty price and for a null coupon model, rather than leaving
 * the field out.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.talvavan.pay.model.CouponModel;

/**
 * 支付模块埋点工具类
 * 用于统一管理支付相关的数据统计埋点
 */
public class PaymentAnalytics {

    /**
     * 支付模块埋点
     *
     * @param title 标题
     * @param msg 描述
     */
    public static void trackPaymentEvent(String title, String msg) {
        if (isTrackingDisabled()) {
            return;
        }
        try {
            // Builds a common event under the payment module, with the title as key and the
            // message as value, then reports it.
            DataTracker.getInstance().newCommonBuilder()
                    .setModule("支付模块")
                    .put(title, msg)
                    .build()
                    .report();
        } catch (Exception ignored) {
        }
    }

    /**
     * 页面访问埋点
     *
     * @param context 上下文
     */
    public static void trackActivity(Activity context) {
        if (isTrackingDisabled()) {
            return;
        }
        try {
            DataTracker.getInstance().trackActivity(context);
        } catch (Exception ignored) {
        }
    }

    /**
     * 支付页启动
     */
    public static void trackPaymentPageStart() {
        if (isTrackingDisabled()) {
            return;
        }
        try {
            DataTracker.getInstance().newCustomBuilder("支付页");
        } catch (Exception ignored) {
        }
    }

    /**
     * 支付页关闭
     */
    public static void trackPaymentPageEnd() {
        if (isTrackingDisabled()) {
            return;
        }
        try {
            DataTracker.getInstance().startTimer("支付页");
        } catch (Exception ignored) {
        }
    }

    /**
     * 优惠券购买相关埋点
     *
     * @param pageEventName 事件名称
     * @param eventKeyClick 事件关键点击
     * @param eventLabel 事件标签
     * @param channelNameKey 渠道名称key
     * @param pricingModels 优惠券模型（可为空）
     * @param price 动态价格
     */
    public static void trackCouponPurchase(String pageEventName, String eventKeyClick, String eventLabel,
                                           String channelNameKey, CouponModel pricingModels, String price) {
        if (isTrackingDisabled()) {
            return;
        }

        try {
            DataTracker dataTracker = DataTracker.getInstance();
            // The coupon id is the module code of the first entry in getModuleScopes. An empty
            // scope list throws inside the try, so the whole event is dropped. Example: a null
            // model sends an empty id, and a null price sends an empty amount.
            dataTracker.newPageBuilder()
                    .setEventName(pageEventName)
                    .setEventKey(eventKeyClick)
                    .setEventLabel(eventLabel)
                    .setSource(DeviceKeyUtils.suffix)
                    .put("$module", channelNameKey)
                    .put("$coupon_amount", (TextUtils.isEmpty(price) ? "" : price))
                    .put("$coupon_id",
                       (pricingModels != null ? ((CouponModel.ModuleScopesModel) pricingModels.getModuleScopes().get(0)).getModuleCode() : ""))
                    .build()
                    .report();

        } catch (Exception ignored) {
        }
    }

    /**
     * 优惠券兑换埋点
     *
     * @param pageEventName 事件名称
     * @param eventKeyClick 事件关键点击
     * @param eventName 事件名称
     * @param pageKeyClick 页面关键点击
     * @param isVip 是否VIP
     * @param channelNameKey 渠道名称key
     * @param pricingModels 优惠券模型（可为空）
     * @param price 动态价格
     */
    public static void trackCouponRedeem(String pageEventName, String eventKeyClick, String eventName,
                                         String pageKeyClick, boolean isVip, String channelNameKey,
                                         CouponModel pricingModels, String price) {
        if (isTrackingDisabled()) {
            return;
        }

        try {
            DataTracker dataTracker = DataTracker.getInstance();
            // Arguments go into the pay builder's setters in the order they are declared. isVip
            // goes to setPayResult and DeviceKeyUtils.suffix is the start way. The coupon fields
            // follow the same rules as in trackCouponPurchase.
            dataTracker.newPayBuilder()
                    .setOrderId(pageEventName)
                    .setGoodsName(eventKeyClick)
                    .setPayPrice(eventName)
                    .setPayWay(pageKeyClick)
                    .setStartWay(DeviceKeyUtils.suffix)
                    .setPayResult(isVip)
                    .addProperty("$module", channelNameKey)
                    .addProperty("$coupon_amount", (TextUtils.isEmpty(price) ? "" : price))
                    .addProperty("$coupon_id",
                       (pricingModels != null ? ((CouponModel.ModuleScopesModel) pricingModels.getModuleScopes().get(0)).getModuleCode() : ""))
                    .build()
                    .report();
        } catch (Exception ignored) {
        }
    }

    /**
     * 使用优惠券埋点
     *
     * @param context 上下文
     * @param couponModel 优惠券模型
     * @param price 价格
     */
    public static void trackCouponEmployed(Context context, CouponModel couponModel, String price) {
        // Runs even when isTrackingDisabled would return true. A null couponModel, an empty scope
        // list or a null type throws inside the try, and nothing is reported.
        try {
            DataTracker dataTracker = DataTracker.getInstance();
            // A type equal to "discount" is labelled as a discount coupon and any other type as a
            // spend-threshold coupon. The channel comes from DeviceInfo2, and the source label is
            // fixed.
            dataTracker.newNamedBuilder("CouponEmploy")
                    .addParam("coupon_id", ((CouponModel.ModuleScopesModel) couponModel.getModuleScopes().get(0)).getModuleCode())    //优惠券id
                    .addParam("coupon_name", couponModel.getName())    //优惠券名称
                    .addParam("coupon_type", couponModel.getType().equals("discount") ? "折扣券" : "满减券")
                    .addParam("coupon_amount", price)    //优惠券金额
                    .addParam("coupon_channel", DeviceInfo2.getChannel(context))
                    .addParam("coupon_source", "新手优惠券")
                    .build()
                    .report();

        } catch (Exception ignored) {
        }
    }

    /**
     * 检查是否禁用了埋点功能
     *
     * @return true表示已禁用，false表示正常
     */
    private static boolean isTrackingDisabled() {
        // Returns a constant false, so the early returns in the other methods are never taken.
        return false;
    }
}
