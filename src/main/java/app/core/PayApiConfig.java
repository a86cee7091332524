package app.core;

/**
 * The legacy pay module's server addresses: goods info, order creation, order check and prize
 * coupon status, on the live host or, in test mode, on the sandbox host.
 */
public class PayApiConfig {
    private static final String HOST = "https://pay.service.example";
    private static final String SANDBOX_HOST = "http://sandbox-pay.service.example";
    /** The app key the pay server gives this app; none ships with this build. */
    private static final String APP_KEY = "";
    private static boolean testMode = false;

    public static boolean isTestMode() {
        return testMode;
    }

    private static String host() {
        return testMode ? SANDBOX_HOST : HOST;
    }

    public static String getGoodInfoUrl() {
        return host() + "/pay/goods/info";
    }

    /** Goods of an order already made online (PayIntentParams.isOnlineOrder). */
    public static String getOnlineGoodInfoUrl() {
        return host() + "/pay/goods/online_info";
    }

    public static String getOrderUrl() {
        return host() + "/pay/order/create";
    }

    public static String getCheckOrderUrl(int checkType) {
        return host() + "/pay/order/check?type=" + checkType;
    }

    public static String getPrizeListUrl() {
        return host() + "/pay/prize/list";
    }

    public static String getEditStatusUrl() {
        return host() + "/pay/prize/edit_status";
    }

    public static String getEncodedBlob() {
        return APP_KEY;
    }
}
