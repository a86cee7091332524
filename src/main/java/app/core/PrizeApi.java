package app.core;

import android.content.Context;

import com.velviria.base.http.HttpRequest;

/**
 * Marks a free coupon (prize) as used on the pay server, the same call the pay screen makes after
 * a paid order that used a coupon.
 */
public class PrizeApi {

    private static PrizeApi instance;

    public static synchronized PrizeApi getInstance() {
        if (instance == null) {
            instance = new PrizeApi();
        }
        return instance;
    }

    /** freeId names the coupon on the talisman side; the pay server is told only the prize id. */
    public void requestPrize(String freeId, String prizeId, PrizeCallback callback) {
        Context context = ApplicationRegistry.getInstance().getContext();
        HttpRequest request = new HttpRequest.Builder(PayApiConfig.getEditStatusUrl()).setRetryPolicy(7000, 2, 1.0F).setMethod(1)
                .addParam("prizeid", prizeId)
                .addParam("userid", AccountManager.getInstance().getUserId())
                .addParam("devicesn", DeviceSnUtil.getDeviceSn(context))
                .addParam("type", 0)
                .build();
        HttpHelper.getInstance(context).request(request, callback);
    }
}
