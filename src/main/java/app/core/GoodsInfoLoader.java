package app.core;

import android.content.Context;

import com.velviria.base.http.HttpRequest;

import org.json.JSONObject;

import oms.mmc.pay.PayIntentParams;

/**
 * Asks the pay server for the goods of a pay request (name, count, price, discount price with the
 * chosen prize, and for online orders the service id and product code).
 */
public class GoodsInfoLoader {

    public static class GoodsInfo {
        public String productName;
        public String productNum;
        public String price;
        public String discountPrice;
        public String serviceId;
        public String productCode;
    }

    public interface Callback {
        void onSuccess(GoodsInfo result);

        void onFailure(String error);
    }

    public static void load(Context context, String url, PayIntentParams params, final Callback callback) {
        HttpRequest request = new HttpRequest.Builder(url).setRetryPolicy(7000, 2, 1.0F).setMethod(1)
                .addParam("appkey", PayApiConfig.getEncodedBlob())
                .addParam("product_id", params.productId)
                .addParam("service_id", params.serviceId)
                .addParam("online_order_id", params.onlineOrderId)
                .addParam("online_server_id", params.onlineServerId)
                .addParam("prizeid", params.prizeId)
                .addParam("userid", params.userId)
                .addParam("channel", params.channel)
                .build();
        HttpHelper.getInstance(context).request(request, new HttpCallback<String>() {
            @Override
            public void onSuccess(String data) {
                try {
                    JSONObject json = new JSONObject(data);
                    JSONObject obj = json.optJSONObject("data") != null ? json.optJSONObject("data") : json;
                    GoodsInfo info = new GoodsInfo();
                    info.productName = obj.optString("product_name");
                    info.productNum = obj.optString("product_num", "1");
                    info.price = obj.getString("price");
                    info.discountPrice = obj.optString("discount_price");
                    info.serviceId = obj.optString("service_id");
                    info.productCode = obj.optString("product_code");
                    callback.onSuccess(info);
                } catch (Exception e) {
                    callback.onFailure(e.getMessage());
                }
            }

            @Override
            public void onError(ApiResponse error) {
                callback.onFailure(error.getMessage());
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
