/*
 * Static helpers that report payment events through DeviceInfo2.onEvent. The chosen pay method
 * goes under one event id, order-request click, success and failure go under another, and a
 * send-order flow label goes under a third.
 */
package app.core;

import android.content.Context;

public class PayWayLogger {

    public static void logWechatWay(Context context) {
        DeviceInfo2.onEvent(context, "mmc_payway", "微信");
    }

    public static void logAlipayWay(Context context) {
        DeviceInfo2.onEvent(context, "mmc_payway", "支付宝");
    }

	public static void logUnionPayWay(Context context) {
		DeviceInfo2.onEvent(context, "mmc_payway", "银联");
	}

	public static void logGooglePlayWay(Context context) {
		DeviceInfo2.onEvent(context, "mmc_payway", "Google Play");
	}

	/**
	 * The caller's mType is passed through unchanged as the event label.
	 */
	public static void logSendOrderFlow(Context context,String mType){
		DeviceInfo2.onEvent(context, "mmc_gm_pay_send_order_flow",mType );
	}

	public static void logOrderClick(Context context) {
            DeviceInfo2.onEvent(context, "mmc_order", "点击请求订单");
        }

        public static void logOrderRequestSucceeded(Context context) {
            DeviceInfo2.onEvent(context, "mmc_order", "请求订单成功");
        }

        public static void logOrderRequestFailed(Context context) {
            DeviceInfo2.onEvent(context, "mmc_order", "请求订单失败");
        }
}
