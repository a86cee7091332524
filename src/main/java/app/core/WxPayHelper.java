/*
 * Helpers for WeChat payment: creating and registering the WeChat API object, building the order
 * JSON sent to the payment service, and handling the signed order the service returns. handleOrder
 * checks the signature and Base64-decodes the content. For a non-empty order id it shows a toast,
 * saves the id and passes it with the WeChat payload to the callback. A failed signature or an
 * empty id returns quietly, without calling the callback.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.util.List;

import oms.mmc.R;
import oms.mmc.pay.MMCPayController;

import org.json.JSONException;
import org.json.JSONObject;

public class WxPayHelper {

    public static final String TAG = "x37";

    public static IWXAPI createApi(Context context, String appid) {
        // Shortcut that passes false as the third argument and always registers the app.
        return createApiAndRegister(context, appid, false, true);
    }

    public static IWXAPI createApiAndRegister(Context context, String appid, boolean withPaySysWhenFree, boolean isNeedReg) {
        DebugConfig.logInfo(TAG, "[WXPay] 微信支付App ID:" + appid);
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, appid, withPaySysWhenFree);
        if (isNeedReg) {
            // Registration uses the same appid the API object was created with, and its result is
            // only logged.
            boolean result = wxapi.registerApp(appid);
            DebugConfig.logInfo(TAG, "[WXPay] 把应用注册到微信结果:" + result);
        }
        return wxapi;
    }

    public static String buildWxOrderContent(Activity activity, String appid, String orderId, String desc, MMCPayController.ServiceContent wxServiceContent, String goodsName, String body, boolean isNoAd, String mmcType, String extend1, int payType) {
        String sign = wxServiceContent.getContent();
        String deviceId = DeviceKeyUtils.getDeviceId(activity);
        String deviceName = DeviceKeyUtils.getDeviceKey(activity);

        // The category id is 8 when isNoAd is set, and 6 otherwise.
        String categroyId = "6";
        if (isNoAd) {
            categroyId = "8";
        }

        String mmcNo = "1";
        String channel = "CN";

        JSONObject wxcontent = oms.mmc.pay.PayParamsBuilder.buildOrderJson(mmcNo, orderId, desc, sign, deviceName, categroyId, appid, deviceId, channel, mmcType, extend1, payType);
        try {
            wxcontent.put("wx_productname", goodsName);
            wxcontent.put("wx_productcontent", body);
        } catch (JSONException e) {
            DebugConfig.logError(TAG, "[WXPay] getWXOrderContent方法执行出错", e);
        }
        return wxcontent.toString();
    }

    public static void handleOrder(Activity activity, PayCallback2 payCallback2, String result, int payType, boolean isNoAd, List<MMCPayController.OrderRecord> msgList) throws JSONException, IOException {
        // The reply must hold content and sign strings; a missing key throws JSONException to the
        // caller.
        JSONObject jsonObject = new JSONObject(result);
        String content = jsonObject.getString("content");
        String sign = jsonObject.getString("sign");
        boolean verify = SignUtil.verify(content, sign);
        // An unverified reply is logged and dropped without calling payCallback2.
        if (!verify) {
            DebugConfig.logDebug(TAG, "[WXPay] verify error!" + result);
            return;
        }
        byte[] decode = Base64Util.decode(content);
        // The content is Base64 of UTF-8 JSON holding orderid and wxcontent, and missing keys
        // throw JSONException.
        String orderString = new String(decode, "UTF-8");
        DebugConfig.logInfo(TAG, "[WXPay][Normal] 订单内容 ===> " + orderString);
        JSONObject object2 = new JSONObject(orderString);
        String orderId = object2.getString("orderid");
        String wxcontent = object2.getString("wxcontent");

        // An empty order id stops here, before any toast, storage or callback.
        if (TextUtils.isEmpty(orderId)) {
            return;
        }
        Toast.makeText(activity, R.string.com_velviria_pay_order_get_successed, Toast.LENGTH_SHORT).show();


        //存放微信支付的信息订单号
        DebugConfig.logInfo(TAG, "存放微信支付的信息订单号:" + orderId);
        // The id is saved with payType before the callback runs.
        oms.mmc.pay.PayOrderStore.saveOrderId(msgList, orderId, payType);

        // The callback gets the WeChat payload string unparsed, along with the isNoAd flag.
        payCallback2.onWxOrder(activity, orderId, wxcontent, isNoAd);
    }
}
