/*
 * Turns a payment request carried in the launching intent into a result for the caller. onCreate
 * reads the PayParams extra, prefers the lingji user id over the plain user id, and checks whether
 * a coupon can be used before calling startPayFlow. startPayFlow either forwards the same extras
 * to PayActivity under request code 0x237, or rebuilds the product list from the params' JSON
 * string. PayActivity's answer comes back through onActivityResult and becomes onPaySuccess or
 * onPayCancel. Both of those set RESULT_OK with a pay_status of 2 or 3 and then finish.
 */
package oms.mmc.fu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.talvavan.pay.PayActivity;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;

import java.lang.reflect.Type;
import java.util.List;

import app.core.ApplicationRegistry;
import app.core.DebugConfig;
import app.core.JsonUtils2;
import app.core.DaDePayResultCallback;
import com.google.gson.reflect.TypeToken;

import oms.mmc.fu.ui.activity.BaseLingJiActivity;
import oms.mmc.pay.MMCPayController;

public class DaDePayActivity extends BaseLingJiActivity implements DaDePayResultCallback {

    /**
     * Request read from the intent in onCreate; it must be present before anything else in the
     * activity runs.
     */
    private PayParams payParams;
    /**
     * Chooses the branch in startPayFlow; onCreate sets it to false just before calling
     * startPayFlow.
     */
    private boolean launchPayActivity = false;

    private void startPayFlow() {
        if (launchPayActivity) {
            Intent intent = new Intent(getActivity(), PayActivity.class);
            // All extras are copied, so PayActivity receives the same serialized PayParams this
            // activity was started with.
            intent.putExtras(getIntent().getExtras());
            try {
                // The request code must match the check in onActivityResult, or the result is
                // ignored there.
                startActivityForResult(intent, 0x237);
            } catch (Exception e) {
                DebugConfig.error("PayParams", "开启支付Activity失败", e);
            }
        } else {
            PayParams payParams = (PayParams) getIntent().getExtras().getSerializable("com_velviria_pay_intent_params");
            MMCPayController.ServiceContent serviceData = getIntent().getParcelableExtra("data");
            getIntent().getStringExtra("serverId");

            // The anonymous TypeToken subclass keeps the generic element type, so the JSON parser
            // can build a List of PayParams.Products rather than untyped maps.
            Type type = new TypeToken<List<PayParams.Products>>() {
            }.getType();
            List<PayParams.Products> productsList = JsonUtils2.fromJsonByType(payParams.getProductString(), type);
            // The parsed list replaces whatever products the params held, keeping them in step
            // with getProductString.
            payParams.setProducts(productsList);

            // The JSON dump is only built in debug builds, which avoids serializing the whole
            // request otherwise.
            if (DebugConfig.isDebug) {
                DebugConfig.debug("bxj", "json " + JsonUtils2.toJson(payParams));
            }

            ApplicationRegistry.getInstance().getPayClick();
            throw new NullPointerException("please init iml DadePlugin.getInstance().setDadePayClick()");
        }
    }


    /**
     * The broadcast carries only its action and no extras, so receivers can learn that a payment
     * succeeded but not which one.
     */
    private void sendPaySuccessBroadcast() {
        Intent intentSuccess = new Intent();
        intentSuccess.setAction("PAY_SUCCESS_BROADCAST");
        sendBroadcast(intentSuccess);
    }

    /**
     * 支付成功后处理
     */
    @Override
    public void onPaySuccess(PayOrderModel data) {

        // The broadcast goes out before the result is set, so other listeners hear of the payment
        // even if the caller ignores the result.
        sendPaySuccessBroadcast();
        Intent intent = new Intent(this, FyLingFuActivity.class);
        intent.putExtra("pay_order_data", data.getOrderId());
        // The product id comes from the first product only when the whole chain is non-null and
        // the list is non-empty; otherwise an empty string is sent, so the extra is always
        // present.
        if (data.getProducts() != null && data.getProducts().getList() != null && data.getProducts().getList().size() > 0
                && data.getProducts().getList().get(0).getId() != null) {
            intent.putExtra("pay_order_data_productId", data.getProducts().getList().get(0).getId());
        } else {
            intent.putExtra("pay_order_data_productId", "");
        }
        // Status 2 marks success, the same value onActivityResult tests for.
        intent.putExtra("pay_status", 2);

        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * 支付取消后处理
     */
    @Override
    public void onPayCancel(PayOrderModel data) {
        // The cancel result carries only pay_status 3 and no order data; the model argument is not
        // read, which is why onActivityResult can pass null.
        Intent intent = new Intent();
        intent.putExtra("pay_status", 3);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only answers to the PayActivity launch are handled; other request codes pass through
        // untouched.
        if (requestCode == 0x237) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                String jsonString = data.getStringExtra("pay_order_data");

                // Success needs RESULT_OK, non-null data, a non-empty pay_order_data and status 2;
                // every other mix falls through to onPayCancel. For example, RESULT_OK with status
                // 3 is reported as a cancel.
                if (!TextUtils.isEmpty(jsonString)) {
                    int status = data.getIntExtra("pay_status", 0);
                    if (status == 2) {
                        PayOrderModel dataModel = JsonUtils2.fromJson(jsonString, PayOrderModel.class);
                        onPaySuccess(dataModel);
                        return;
                    }
                }
            }
            onPayCancel(null);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getExtras() and this serializable must both exist, because payParams is dereferenced on
        // the next lines.
        payParams = (PayParams) getIntent().getExtras().getSerializable("com_velviria_pay_intent_params");

        // For example, with user id "u1" and lingji id "L9" the lingji id is used; an empty lingji
        // id keeps "u1".
        String userId = payParams.getUserId();
        if (!TextUtils.isEmpty(payParams.getLingjiUserId())) {
            userId = payParams.getLingjiUserId();
        }

        //是否使用优惠券
        if (payParams.isUseCoupon() && !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(payParams.getCouponAppId()) && !TextUtils.isEmpty(payParams.getCouponRule())) {
            getActivity();
            payParams.getCouponAppId();
            payParams.getCouponRule();
            ApplicationRegistry.getInstance().getCouponHandler();
            throw new NullPointerException();
        } else {
            // Forces the non-PayActivity branch of startPayFlow.
            launchPayActivity = false;
            startPayFlow();
        }

    }


}
