package oms.mmc.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.velviria.base.http.HttpRequest;

import org.json.JSONObject;

import app.core.AlipayApi;
import app.core.ApiResponse;
import app.core.HttpCallback;
import app.core.HttpHelper;
import app.core.PayApiConfig;
import app.core.StringEventListener;
import app.core.UnionPayHelper;
import app.core.WeChatApi;

/**
 * The legacy pay flow: asks the pay server for an order of the product and service, hands the
 * order to the channel picked (currentFlow) and tells the PayCallback whether it was paid,
 * failed or cancelled.
 */
public class MMCPayController {
    public static final int RESULT_SUCCESS = 1001;
    public static final int RESULT_FAIL = 1002;
    public static final int RESULT_CANCEL = 1003;

    public enum MMCPayFlow {
        ALIPAY, WECHAT, UNIONPAY, GMPAY
    }

    /** The channel of the payment being made; the pay screen sets it before pay(). */
    public static MMCPayFlow currentFlow;

    public interface PayCallback {
        void onPaySucceeded(String productId, String serviceId, ServiceContent content);

        void onPayFailed(String productId, String serviceId, ServiceContent content);

        void onPayCancelled(String productId, String serviceId, ServiceContent content);
    }

    public interface OrderIdListener {
        /** type is the pay way type ("1" Alipay ... "4" GMPAY) as a number. */
        void saveOrderId(String orderId, int type);
    }

    /** A channel's answer: RESULT_SUCCESS, RESULT_FAIL or RESULT_CANCEL. */
    public interface ResultListener {
        void onPayResult(int resultCode);
    }

    /** What the order buys, as the server's service content (type and JSON text). */
    public static class ServiceContent implements Parcelable {
        private final int type;
        private final String content;

        public ServiceContent(int type, String content) {
            this.type = type;
            this.content = content;
        }

        public String getContent() {
            return content;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(type);
            dest.writeString(content);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ServiceContent> CREATOR = new Creator<ServiceContent>() {
            @Override
            public ServiceContent createFromParcel(Parcel in) {
                return new ServiceContent(in.readInt(), in.readString());
            }

            @Override
            public ServiceContent[] newArray(int size) {
                return new ServiceContent[size];
            }
        };
    }

    private PayCallback callback;
    private OrderIdListener orderIdListener;
    private AlipayApi alipayApi;
    private WeChatApi weChatApi;
    private UnionPayHelper unionPayApi;
    private PayIntentParams current;

    public MMCPayController(Activity activity, PayCallback callback) {
        this.callback = callback;
    }

    public AlipayApi initAlipay(Activity activity) {
        alipayApi = new AlipayApi(activity);
        return alipayApi;
    }

    public WeChatApi initWeChatPay(Activity activity) {
        weChatApi = new WeChatApi(activity);
        return weChatApi;
    }

    public UnionPayHelper initUnionPay(Activity activity) {
        // UnionPayHelper reports success through onStart, failure through onUpdate and cancel
        // through onFinish.
        unionPayApi = new UnionPayHelper(activity, new StringEventListener() {
            @Override
            public void onStart(String orderId) {
                deliver(RESULT_SUCCESS);
            }

            @Override
            public void onUpdate(String orderId, String data) {
                deliver(RESULT_FAIL);
            }

            @Override
            public void onFinish(String orderId) {
                deliver(RESULT_CANCEL);
            }

            @Override
            public void onCancel() {
                deliver(RESULT_CANCEL);
            }
        });
        return unionPayApi;
    }

    public void setOrderIdListener(OrderIdListener listener) {
        this.orderIdListener = listener;
    }

    /** Makes the order on the pay server, then pays it through the channel in currentFlow. */
    public void pay(final Activity activity, final PayIntentParams params) {
        current = params;
        final MMCPayFlow flow = currentFlow == null ? MMCPayFlow.ALIPAY : currentFlow;
        final int payType = flow.ordinal() + 1;
        HttpRequest request = new HttpRequest.Builder(PayApiConfig.getOrderUrl()).setRetryPolicy(7000, 2, 1.0F).setMethod(1)
                .addParam("appkey", PayApiConfig.getEncodedBlob())
                .addParam("product_id", params.productId)
                .addParam("service_id", params.serviceId)
                .addParam("content", params.serviceContent != null ? params.serviceContent.getContent() : null)
                .addParam("online_order_id", params.onlineOrderId)
                .addParam("prizeid", params.prizeId)
                .addParam("userid", params.userId)
                .addParam("channel", params.channel)
                .addParam("pay_type", payType)
                .build();
        HttpHelper.getInstance(activity).request(request, new HttpCallback<String>() {
            @Override
            public void onSuccess(String data) {
                String orderId;
                String payContent;
                try {
                    JSONObject json = new JSONObject(data);
                    JSONObject obj = json.optJSONObject("data") != null ? json.optJSONObject("data") : json;
                    orderId = obj.getString("orderid");
                    payContent = obj.optString("paycontent");
                } catch (Exception e) {
                    deliver(RESULT_FAIL);
                    return;
                }
                if (TextUtils.isEmpty(orderId)) {
                    deliver(RESULT_FAIL);
                    return;
                }
                if (orderIdListener != null) {
                    orderIdListener.saveOrderId(orderId, payType);
                }
                startChannel(activity, flow, orderId, payContent);
            }

            @Override
            public void onError(ApiResponse error) {
                deliver(RESULT_FAIL);
            }

            @Override
            public void onFinish() {
            }
        });
    }

    private void startChannel(Activity activity, MMCPayFlow flow, String orderId, String payContent) {
        ResultListener listener = new ResultListener() {
            @Override
            public void onPayResult(int resultCode) {
                deliver(resultCode);
            }
        };
        if (flow == MMCPayFlow.ALIPAY && alipayApi != null) {
            alipayApi.pay(payContent, listener);
        } else if (flow == MMCPayFlow.WECHAT && weChatApi != null) {
            weChatApi.pay(payContent, listener);
        } else if (flow == MMCPayFlow.UNIONPAY && unionPayApi != null) {
            unionPayApi.startPay(activity, payContent, "00", orderId);
        } else {
            // No GMPAY channel is joined to this screen.
            deliver(RESULT_FAIL);
        }
    }

    private void deliver(int resultCode) {
        PayCallback cb = callback;
        PayIntentParams params = current;
        if (cb == null || params == null) {
            return;
        }
        if (resultCode == RESULT_SUCCESS) {
            cb.onPaySucceeded(params.productId, params.serviceId, params.serviceContent);
        } else if (resultCode == RESULT_CANCEL) {
            cb.onPayCancelled(params.productId, params.serviceId, params.serviceContent);
        } else {
            cb.onPayFailed(params.productId, params.serviceId, params.serviceContent);
        }
    }

    /** UnionPay answers through the activity result. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (currentFlow == MMCPayFlow.UNIONPAY && unionPayApi != null && data != null && data.getExtras() != null) {
            unionPayApi.onPayResult(requestCode, resultCode, data);
        }
    }

    /** Results that come in after the screen is gone are dropped. */
    public void release() {
        callback = null;
    }
}
