/*
 * Builds payment parameters and starts the payment screen for yuanbao. createPayParams assembles
 * PayParams for a reward question from an ask id, a package id and an amount, and returns them to
 * the caller. goPay builds PayParams for a yuanbao pack from YuanBaoPayData and wraps them in an
 * Intent with buildIntent. It launches YuanBaoPayActivity through the activity's result launcher
 * and maps the returned pay_status onto onSuccess, onCancel or onFail. The single shared instance
 * has no fields, so calls share no state.
 */
package com.velviria.bountycommunity.yuanbao.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;

import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.RecordModel;
import com.velviria.bountycommunity.CommunityLibManager;
import com.velviria.bountycommunity.yuanbao.activity.YuanBaoPayActivity;
import com.velviria.bountycommunity.yuanbao.bean.YuanBaoPayData;

import kotlin.collections.CollectionsKt;

import app.core.AccountManager;
import app.core.ActivityResultLauncher2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.JsonObject;
import app.core.JsonUtils2;
import app.core.PayResultCallback;
import app.core.ToastUtils;

import oms.mmc.actresult.core.ActivityResultApiExKt;

// ingots: 元宝
@StabilityInferred(parameters = 1)
public final class YuanBaoPayManager {

    /**
     * The constructor is private, so every caller goes through this instance.
     */
    public static final YuanBaoPayManager instance = new YuanBaoPayManager();

    /**
     * Throws IllegalArgumentException on null payParams and changes the object passed in: products
     * are serialized into productString and then set to null.
     */
    private final Intent buildIntent(Activity activity, PayParams payParams, Class<?> cls, boolean isGooglePay) {
        if (payParams == null) {
            throw new IllegalArgumentException("payParams 不能为null");
        }
        // 把products放入productString中
        payParams.setProductString(JsonUtils2.toJson(payParams.getProducts()));
        payParams.setProducts(null);

        // The host app may supply a factory taking (activity, params, class). If there is none, or
        // it returns null, a plain explicit Intent to cls is used.
        Function3 intentFactory = CommunityLibManager.Companion.getInstance().getPayIntentFactory();
        Intent intent = intentFactory != null ? (Intent)intentFactory.invoke(activity, payParams, cls) : null;
        if (intent == null) {
           intent = new Intent(activity, cls);
        }

        Bundle data = new Bundle();
        data.putSerializable("com_velviria_pay_intent_params", payParams);
        data.putBoolean("com_velviria_pay_is_google_pay", isGooglePay);
        // putExtras merges these two values into whatever extras the factory's intent already
        // holds.
        intent.putExtras(data);
        return intent;
     }

    public final PayParams createPayParams(FragmentActivity activity, int askId, int packageId, String payPointId, float amount) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(payPointId, "payPointId");
        // 产品列表设置
        PayParams.Products product = new PayParams.Products();
        product.setId(payPointId);
        JsonObject paramObj = new JsonObject();
        // The amount goes both here as "_amount" and into customAmount below. user_center_id is
        // added only when a user is logged in.
        paramObj.addProperty("_amount", amount);
        paramObj.addProperty("ask_id", askId);
        paramObj.addProperty("package_id", packageId);
        if (AccountManager.getInstance().isLogin()) {
            paramObj.addProperty("user_center_id", AccountManager.getInstance().getUserId());
        }
        product.setParameters(paramObj);

        // 构建 PayParams
        PayParams payParams = PayParams.genPayParams(activity, CommunityLibManager.Companion.getInstance().getAppId(), CommunityLibManager.Companion.getInstance().getXuanshangProductCode(), "user", new RecordModel(), CollectionsKt.listOf(product));

        if (AccountManager.getInstance().isLogin()) {
            payParams.setUserId(AccountManager.getInstance().getUserId());
        }
        payParams.setCustomAmount(amount);

        // 把products放入productString中
        payParams.setProductString(JsonUtils2.toJson(payParams.getProducts()));
        Intrinsics.checkNotNull(payParams);
        // Unlike buildIntent, this keeps products set next to productString.
        return payParams;
     }

    public final void goPay(FragmentActivity context, YuanBaoPayData pay, PayResultCallback payCallback) {
        Intrinsics.checkNotNullParameter(context, "activity");
        // A null pay only shows a toast; payCallback is not called and nothing launches.
        if (pay == null) {
            ToastUtils.show(context, "支付参数为空");
        } else {
            PayParams.Products product = new PayParams.Products();
            product.setId(pay.getPay_point_id());
            JsonObject paramObj = new JsonObject();
            // The yuanbao count goes in as "_amount_free", while the price becomes customAmount
            // just below.
            paramObj.addProperty("_amount_free", pay.getYuanbao_value());
            if (AccountManager.getInstance().isLogin()) {
                paramObj.addProperty("user_center_id", AccountManager.getInstance().getUserId());
            }
            product.setParameters(paramObj);

            // 构建 PayParams
            PayParams input = PayParams.genPayParams(context, CommunityLibManager.Companion.getInstance().getAppId(), CommunityLibManager.Companion.getInstance().getIngotsProductCode(), "user", new RecordModel(), CollectionsKt.listOf(product));
            if (AccountManager.getInstance().isLogin()) {
                input.setUserId(AccountManager.getInstance().getUserId());
            }
            input.setCustomAmount(pay.getYuanbao_price());
            // 调试模式下金额固定为0.01
            if (CommunityLibManager.Companion.getInstance().isDebug()) {
                input.setCustomAmount(0.01F);
            }

            // 构建 Intent
            Intent intent = this.buildIntent(context, input, YuanBaoPayActivity.class, false);
            // 使用 ActivityResultLauncher 启动 Activity
            ActivityResultLauncher2 launcher = ActivityResultApiExKt.findLauncher(context);
            // With no launcher found for the activity, nothing launches and payCallback is never
            // called.
            if (launcher != null) {
                launcher.launch(intent, new ActivityResultCallback() {
                    // 处理回调逻辑
                    @Override
                    public void onActivityResult(Object output) {
                        handleResult((ActivityResult) output);
                    }

                    public final void handleResult(ActivityResult result) {
                        int resultCode = result.getResultCode();
                        Intent data = result.getData();
                        // Only RESULT_OK (-1) with data is handled. Any other result code, or
                        // missing data, calls no callback.
                        if (resultCode == -1 && data != null) {
                            String payOrderData;
                            // 获取 payStatus
                            int payStatus = data.getIntExtra("pay_status", 0);
                            if (payStatus != 2) {
                                if (payStatus != 4) {
                                    PayResultCallback callback = payCallback;
                                    if (callback != null) {
                                        callback.onFail((PayOrderModel)null);
                                    }
                                } else {
                                    PayResultCallback callback = payCallback;
                                    if (callback != null) {
                                        callback.onCancel();
                                    }
                                }
                            } else {
                                // 状态为2时，解析订单数据
                                payOrderData = data.getStringExtra("pay_order_data");
                                PayResultCallback callback = payCallback;
                                if (callback != null) {
                                    // The JSON string in pay_order_data is parsed into a
                                    // PayOrderModel, and a null payCallback skips every branch.
                                    callback.onSuccess(JsonUtils2.fromJson(payOrderData, PayOrderModel.class));
                                }
                            }
                        }
                    }
                });
            }
        }
    }
    private YuanBaoPayManager() {
    }
}
