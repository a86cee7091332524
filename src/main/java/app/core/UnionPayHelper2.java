/*
 * Builds UnionPay order JSON from device identifiers and turns a signed server reply into a
 * payment start. The reply must pass signature verification before its content is decoded. The
 * order callbacks are notified before startPay is called.
 */
package app.core;

import android.app.Activity;
import android.text.TextUtils;

import java.io.IOException;
import java.util.List;

import oms.mmc.pay.MMCPayController;

import org.json.JSONException;
import org.json.JSONObject;

public class UnionPayHelper2 {
    public static final String TAG;

    static {
        TAG = "ru6";
    }

    public static String buildOrderJson(Activity activity, String returnURL, String outTradeNo, String orderAmountUnion, MMCPayController.ServiceContent serviceContent, String notifyURL, String currency, int retDataMode) {
        String deviceId = DeviceKeyUtils.getDeviceId(activity);
        String deviceKey = DeviceKeyUtils.getDeviceKey(activity);
        // The other order fields are fixed literals. Only the trade number, amount, service
        // content, device values, URLs, currency and return mode vary from call to call.
        return oms.mmc.pay.OrderParams.build("1", outTradeNo, orderAmountUnion, serviceContent.getContent(), deviceKey, "7", returnURL, deviceId, "CN", notifyURL, currency, retDataMode).toString();
    }

    /**
     * Verifies the signed order content and, when it holds an order id, starts the UnionPay payment.
     */
    public static void handleUnionPayResult(Activity activity, UnionPayHelper payHelper, String result, int payType, List<MMCPayController.PayCallback> payCallbackList) throws JSONException, IOException {
        JSONObject jsonObject = new JSONObject(result);
        // getString throws JSONException when content or sign is missing. If the signature check
        // fails, the method logs and returns without calling any callback.
        String content = jsonObject.getString("content");
        String sign = jsonObject.getString("sign");
        boolean verify = PayApiConfig.verify(content, sign);
        if (!verify) {
            DebugConfig.logError(TAG, "[UnionPay] verify error!" + result);
            return;
        }
        // The decoded bytes are read as UTF-8. This String constructor can throw
        // UnsupportedEncodingException, which is an IOException, so the method declares
        // IOException.
        String orderContent = new String(ByteCodec.decode(content), "UTF-8");
        DebugConfig.logInfo(TAG, "[UnionPay][Normal] 订单内容 ===> " + orderContent);
        jsonObject = new JSONObject(orderContent);
        String tn = jsonObject.optString("tn");
        String mode = jsonObject.optString("mode");
        String orderNo = jsonObject.optString("orderId");
        // optString yields an empty string when orderId is missing, so such a reply stops here
        // without notice.
        if (TextUtils.isEmpty(orderNo)) {
            return;
        }
        oms.mmc.pay.OrderCallbacks.notifyOrder(payCallbackList, orderNo, payType);
        payHelper.startPay(activity, tn, mode, orderNo);
    }
}
