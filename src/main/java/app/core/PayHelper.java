/*
 * Turns the pay screen's activity result into success or cancel callbacks and forwards them to a
 * browser listener. It also formats prices and reads one-time product prices from Play billing.
 * handlePayResult does the parsing and onActivityResult wraps it for the listener, so setListener
 * must come before results arrive or they are dropped. The plan arrays are fixed product
 * identifiers, four per series.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.android.billingclient.api.ProductDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public class PayHelper {

    // 定义支付结果回调接口，让外部可以接收成功或取消的反馈
    public interface PayCallback {
        void onSuccess(String orderId); // 支付成功

        void onCancel();               // 支付取消
    }

    public static final String[] mingdeng_plans = {
            "mingdeng_30",
            "mingdeng_90",
            "mingdeng_365",
            "mingdeng_1095"
    };

    /**
     * 处理支付结果
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        返回的Intent
     * @param callback    回调接口
     */
    public static void handlePayResult(int requestCode, int resultCode, Intent data, PayCallback callback) {
        // Only request code 567 with RESULT_OK and an Intent is handled; any other result calls
        // neither callback, so the listener hears nothing.
        if (requestCode == 567 && resultCode == android.app.Activity.RESULT_OK && data != null) {
            int status = data.getIntExtra("pay_status", 0);
            // pay_status 2 means success; every other value, including the default 0 when the
            // extra is missing, counts as cancel.
            if (status == 2) {
                String orderJson = data.getStringExtra("pay_order_data");
                if (callback != null) {
                    try {
                        // Order data starting with LAPP or FREE is passed on whole; anything else
                        // is parsed as JSON and only its id field is reported.
                        if (orderJson.startsWith("LAPP") || orderJson.startsWith("FREE")) {
                            callback.onSuccess(orderJson);
                        } else {
                            JSONObject obj = new JSONObject(orderJson);
                            String orderNo = obj.getString("id");

                            callback.onSuccess(orderNo);
                        }
                    } catch (JSONException e) {
                        // A parse failure or missing id only prints the trace, so neither
                        // onSuccess nor onCancel runs.
                        e.printStackTrace();
                    }
                }
            } else {
                // 其它状态：按取消处理
                if (callback != null) {
                    callback.onCancel();
                }
            }
        }
    }


    public static final String[] mingdengTaocan2Plans = {
            "mingdengtaocan_2_30",
            "mingdengtaocan_2_90",
            "mingdengtaocan_2_365",
            "mingdengtaocan_2_1095"
    };

    public static final String[] mingdengTaocan3Plans = {
            "mingdengtaocan_3_30",
            "mingdengtaocan_3_90",
            "mingdengtaocan_3_365",
            "mingdengtaocan_3_1095"
    };

    public static final String[] mingdengTaocan5Plans = {
            "mingdengtaocan_5_30",
            "mingdengtaocan_5_90",
            "mingdengtaocan_5_365",
            "mingdengtaocan_5_1095"
    };

    private core.BrowserListener listener;

    /** The web page's pay state lives in its pay screen's result; nothing is kept across restarts. */
    public void onCreate(android.os.Bundle savedInstanceState) {
    }

    public void setListener(core.BrowserListener listener) {
        this.listener = listener;
    }

    /** Tells the listener how the pay screen started for the page's order ended. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (listener == null) {
            return;
        }
        // Both outcomes end with onFinish, after onSuccess or after onError("cancel").
        handlePayResult(requestCode, resultCode, data, new PayCallback() {
            @Override
            public void onSuccess(String orderId) {
                listener.onSuccess();
                listener.onFinish();
            }

            @Override
            public void onCancel() {
                listener.onError("cancel");
                listener.onFinish();
            }
        });
    }

    /** A price as shown in pay tips: 30.0 shows as 30, 29.9 stays as it is. */
    public static String formatPrice(float price) {
        String text = String.valueOf(price);
        // String.valueOf(30.0f) is "30.0", trimmed to "30"; "29.9" has no ".0" suffix and is kept.
        return text.endsWith(".0") ? text.substring(0, text.length() - 2) : text;
    }

    /**
     * Looks up the Play price of a one-time product; the callback runs only when Play answers
     * with an offer, and only for a context that is an activity.
     */
    public static void loadPrice(Context context, String productId, Function1<Float, Unit> callback) {
        // A context that is not an activity returns at once, and the callback never runs.
        if (!(context instanceof Activity)) {
            return;
        }
        ProductDetailsQuery.INSTANCE.queryDetails((Activity) context, productId, false, details -> {
            ProductDetails.OneTimePurchaseOfferDetails offer = details.getOneTimePurchaseOfferDetails();
            if (offer != null) {
                // Play gives prices in micros, so 29_900_000 becomes 29.9.
                callback.invoke(offer.getPriceAmountMicros() / 1_000_000f);
            }
            return Unit.INSTANCE;
        });
    }

}
