package app.core;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.talvavan.pay.model.PayOrderModel;

/**
 * Reads the result of the checkout that the treasure-house event handler's goPay opens (request
 * 2345; pay_status 2 is paid) and tells the goods screen the token to submit with its order: the
 * order id, or for an international (Google Play) payment the purchase token. Other results are
 * left alone.
 */
public class PayResultHandler {
    private static final int REQUEST_PAY = 2345;

    public static void handleResult(int requestCode, int resultCode, Intent data, LoginCallback callback) {
        if (!isPaid(requestCode, resultCode, data)) {
            return;
        }
        PayOrderModel order = JsonUtils2.parse(data.getStringExtra("pay_order_data"), PayOrderModel.class);
        if (order != null && !TextUtils.isEmpty(order.getOrderId())) {
            callback.onSuccess(order.getOrderId());
        }
    }

    public static void handleInternationalResult(int requestCode, int resultCode, Intent data, LoginCallback callback) {
        if (!isPaid(requestCode, resultCode, data)) {
            return;
        }
        Purchase purchase = JsonUtils2.parse(data.getStringExtra("pay_purchase_data"), Purchase.class);
        if (purchase != null && !TextUtils.isEmpty(purchase.getPurchaseToken())) {
            callback.onSuccess(purchase.getPurchaseToken());
        }
    }

    private static boolean isPaid(int requestCode, int resultCode, Intent data) {
        return requestCode == REQUEST_PAY && resultCode == Activity.RESULT_OK && data != null
                && data.getIntExtra("pay_status", 0) == 2;
    }
}
