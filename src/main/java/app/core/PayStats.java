package app.core;

import android.content.Context;

/** Statistics events for the pay channel the user picks on the legacy pay screen. */
public class PayStats {
    private static final String EVENT = "mmc_pay_way";

    public static void onAlipay(Context context) {
        DeviceInfo2.onEvent(context, EVENT, "alipay");
    }

    public static void onWeChatPay(Context context) {
        DeviceInfo2.onEvent(context, EVENT, "wechat");
    }

    public static void onUnionPay(Context context) {
        DeviceInfo2.onEvent(context, EVENT, "unionpay");
    }

    public static void onGmPay(Context context) {
        DeviceInfo2.onEvent(context, EVENT, "gmpay");
    }
}
