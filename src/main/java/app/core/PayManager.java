/*
 * Runs an in-app payment as a chain of asynchronous server calls and then hands off to
 * IapEnvChecker. startPay stores the activity, params and callback in shared fields, shows a
 * non-cancellable loading dialog and calls queryPayChannel. That method picks the IAP channel;
 * queryOrderStatus then either reuses the caller's order or falls back to createOrder, and both
 * paths lead to requestPayment. requestPayment uploads the charge to obtain the product and
 * payment IDs. Any failing step reports through showFailure, which notifies the callback, records
 * the error and hides the dialog. State lives in the singleton's fields, so a second startPay
 * overwrites them while a first is in progress.
 */
package app.core;

import com.lzy.okgo.callback.StringCallback;

import android.app.Activity;
import android.text.TextUtils;

import com.talvavan.pay.R;
import com.talvavan.pay.model.PayChannelModel;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.ResultModel;
import com.lzy.okgo.utils.HttpErrorUtil;

import java.util.Iterator;

import org.json.JSONObject;
import com.lzy.okgo.model.Response;

public class PayManager {

    private static class InstanceHolder {

        private static final PayManager INSTANCE = new PayManager();

        static PayManager getInstance() {
            return INSTANCE;
        }
    }

    public static PayManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Sent with every PayApi call except uploadIapCharge, which passes its own literal provider
     * name.
     */
    private final String PAY_TYPE = "hmsPay";

    private Activity activity;

    private String productId;
    private String paymentId;
    private String orderId;
    private PayParams payParams;
    private String channelId;
    private PayCallback callback;
    private LoadingDialog loadingDialog;

    private PayManager() {
    }

    private void createOrder() {
        PayApi.createOrderWithInstallation(activity, PAY_TYPE, payParams, new ResultCallback4<PayOrderModel>() {
            @Override
            public void onResult(PayOrderModel order) {
                // Results that arrive after the activity has started finishing are ignored, and no
                // failure callback is made for them.
                if (ActivityUtils.isFinishing(activity)) return;

                if (order != null) {
                    // orderId is shared state that requestPayment reads; a null order and an empty
                    // ID both end as an order-request failure.
                    orderId = order.getOrderId();
                    if (!TextUtils.isEmpty(orderId)) {
                        requestPayment();
                    } else {
                        showFailure(activity.getString(R.string.pay_gm_request_order_fail));
                    }
                } else {
                    showFailure(activity.getString(R.string.pay_gm_request_order_fail));
                }
            }
        });
    }

    private void queryPayChannel() {
        PayApi.getPayChannels(activity, PAY_TYPE, payParams.getAppId(), new ResultCallback4<ResultModel<PayChannelModel>>() {
            @Override
            public void onResult(ResultModel<PayChannelModel> result) {
                if (ActivityUtils.isFinishing(activity)) return;

                // A null result, a null list and an empty list are all reported as a channel
                // failure.
                if (result != null && result.getList() != null && !result.getList().isEmpty()) {
                    Iterator<PayChannelModel> iterator = result.getList().iterator();

                    while (iterator.hasNext()) {
                        PayChannelModel item = iterator.next();

                        // Only the first entry with this mark and a non-empty ID is used; a
                        // matching entry whose ID is empty is skipped and the search continues.
                        if ("huawei_iap".equals(item.getMark())) {
                            channelId = item.getId();

                            if (!TextUtils.isEmpty(channelId)) {
                                queryOrderStatus();
                                break;
                            }
                        }
                    }

                    if (TextUtils.isEmpty(channelId)) {
                        showFailure(activity.getString(R.string.pay_gm_pay_channel_fail));
                    }
                } else {
                    showFailure(activity.getString(R.string.pay_gm_pay_channel_fail));
                }
            }
        });
    }

    private void queryOrderStatus() {
        // The caller's order is reused only when both the order ID and the SKU are non-empty;
        // otherwise a new order is created.
        if (!TextUtils.isEmpty(payParams.getOrderId()) && !TextUtils.isEmpty(payParams.getSku())) {
            PayApi.getOrderPay(activity, PAY_TYPE, payParams.getOrderId(), payParams.getUserId(), new ResultCallback4<PayOrderModel>() {
                @Override
                public void onResult(PayOrderModel order) {
                    if (ActivityUtils.isFinishing(activity)) return;

                    if (order != null) {
                        // A non-null response is enough; the order ID and SKU come from the
                        // params, not from the response.
                        orderId = payParams.getOrderId();
                        productId = payParams.getSku();
                        requestPayment();
                    } else {
                        showFailure(activity.getString(R.string.pay_gm_get_order_fail));
                    }
                }
            });
        } else {
            createOrder();
        }
    }

    private void requestPayment() {
        PayApi.uploadIapCharge(activity, "huawei", channelId, orderId, new StringCallback() {
            @Override
            public void onError(Response<String> response) {
                showFailure(HttpErrorUtil.getErrorInfo(response).getMsg());
            }

            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    // getString throws when a key is missing, so the catch below reports it as a
                    // charge failure.
                    String iapProduct = jsonObject.getString("iap_product");

                    // An empty iap_product keeps the productId already set, such as the SKU copied
                    // in queryOrderStatus.
                    if (!TextUtils.isEmpty(iapProduct)) productId = iapProduct;

                    paymentId = jsonObject.getString("payment_id");

                    if (!TextUtils.isEmpty(productId) && !TextUtils.isEmpty(paymentId)) {
                        // The dialog is hidden before handing off, because IapEnvChecker continues
                        // the flow and reports through the same callback.
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.hide();
                        }

                        IapEnvChecker.getInstance().startPayment(activity, 0, productId, orderId, channelId, paymentId, callback);
                    } else {
                        showFailure(activity.getString(R.string.params_is_null));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showFailure(activity.getString(R.string.pay_gm_charge_fail));
                }
            }
        });
    }

    private void showFailure(String error) {
        // The callback is notified before logging and hiding the dialog; it must be non-null,
        // which startPay checks before any request starts.
        callback.onFailure(error);
        DeviceInfo2.record(activity, "mmc_gm_pay_info", error);

        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.hide();
        }
    }

    public void startPay(Activity activity, PayParams params, PayCallback callback) {
        this.activity = activity;
        this.payParams = params;
        this.callback = callback;

        // If any argument is null, the fields are still assigned, but no request starts and the
        // callback is never invoked.
        if (activity != null && params != null && callback != null) {
            // The product list is serialised into the params before any request reads them.
            params.setProductString(JsonUtils2.toJson(params.getProducts()));
            loadingDialog = new LoadingDialog(activity);
            loadingDialog.setCancelable(false);
            loadingDialog.show();
            queryPayChannel();
        }
    }
}
