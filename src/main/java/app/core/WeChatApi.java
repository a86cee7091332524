package app.core;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.json.JSONObject;

import oms.mmc.pay.MMCPayController;

/**
 * WeChat pay for the legacy pay screen: the order's pay content is handed to the WeChat SDK; an order
 * that can't be sent (no WeChat on the device, bad content) is reported as failed.
 */
public class WeChatApi {

    private final Activity activity;

    public WeChatApi(Activity activity) {
        this.activity = activity;
    }

    public void pay(String orderContent, MMCPayController.ResultListener listener) {
        try {
            JSONObject json = new JSONObject(orderContent);
            PayReq req = new PayReq();
            req.appId = json.getString("appid");
            req.partnerId = json.getString("partnerid");
            req.prepayId = json.getString("prepayid");
            req.nonceStr = json.getString("noncestr");
            req.timeStamp = json.getString("timestamp");
            req.packageValue = json.getString("package");
            req.sign = json.getString("sign");
            IWXAPI api = ActivityChecker.createWeChatApi(activity, req.appId, false, true);
            if (api.sendReq(req)) return;
        } catch (Exception ignored) {
        }
        listener.onPayResult(MMCPayController.RESULT_FAIL);
    }
}
