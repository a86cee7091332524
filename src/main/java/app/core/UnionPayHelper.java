/*
 * Starts a UnionPay payment for an order and maps the result to listener callbacks. startPay
 * remembers the order id and launches the payment activity, and the activity result must then be
 * passed to onPayResult, which reads "pay_result" from the Intent extras. "success" calls
 * onSuccess and "cancel" calls onCancel. "fail", any other text, a missing result or no stored
 * order id all call onFail. These outcomes reach the listener's onStart, onFinish and onUpdate
 * respectively.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.unionpay.uppay.PayActivity;

public class UnionPayHelper {
    public static final String TAG = "qu6";
    private String orderId;
    private StringEventListener listener;

    public UnionPayHelper(Activity activity, StringEventListener listener) {
        // The activity argument is not kept; only the listener is stored.
        this.listener = listener;

    }

    public void startPay(Activity activity, String tn, String mode, String orderId) {
        this.orderId = orderId;
        DebugConfig.log(TAG, "[UnionPay] buyAndPay OrderId:" + orderId);
        DebugConfig.log(TAG, "[UnionPay] tn:" + tn);
        try {
            com.unionpay.UPPayAssistEx.startPayByJAR(activity, PayActivity.class, null, null, tn, mode);
        } catch (Exception e) {
            e.printStackTrace();
            // A launch error reports failure at once, with the order id and null data.
            onFail(this.orderId, null);
        }
    }

    public void onPayResult(int requstCode, int resultCode, Intent data) {
        DebugConfig.log(TAG, "[UnionPay]onActivityResult(" + requstCode + "," + resultCode + "," + data);
        // data and its extras must be non-null, or a NullPointerException is thrown before any
        // callback.
        String string = data.getExtras().getString("pay_result");
        if (TextUtils.isEmpty(this.orderId) || TextUtils.isEmpty(string)) {
            onFail(this.orderId, null);
            return;
        }
        DebugConfig.log(TAG, "[UnionPay] OrderId : " + this.orderId + " payResult : " + string);
        // The comparison ignores case, so "SUCCESS" also counts as success.
        if (string.equalsIgnoreCase("success")) {
            onSuccess(this.orderId);
        } else if (string.equalsIgnoreCase("fail")) {
            onFail(this.orderId, null);
        } else if (string.equalsIgnoreCase("cancel")) {
            onCancel(this.orderId);
        } else {
            onFail(this.orderId, null);
        }
    }

    protected void onSuccess(String orderId) {
        if (this.listener != null) {
            this.listener.onStart(orderId);
        }
    }

    /**
     * Every caller here passes the order id as message and null as data.
     */
    protected void onFail(String message, String data) {
        if (this.listener != null) {
            this.listener.onUpdate(message, data);
        }
    }

    protected void onCancel(String orderId) {
        if (this.listener != null) {
            this.listener.onFinish(orderId);
        }
    }
}
