package com.talvavan.pay.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import com.talvavan.pay.PayActivity;
import com.talvavan.pay.callback.PayInfoCallback;

import java.io.Serializable;
import java.util.List;
import java.util.UUID;

import com.google.gson.JsonObject;
import app.core.JsonUtils2;
import app.core.MarketChannelHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * What a checkout needs: the pay app, the module and the entity (record id or record attributes),
 * the products with their parameters, and the order, coupon and Google Play options. It travels to
 * the pay page as one Serializable extra; the products go as JSON in productString.
 */
public class PayParams implements Serializable {
    private static final long serialVersionUID = 5817034417781229730L;

    /** Request code of a pay page started without a result callback. */
    public static final int REQUEST_CODE_PAY = 567;

    private String appId;
    private String module;
    private String entityName;
    private RecordModel entityAttributes;
    private String recordId;
    private List<Products> products;
    private String productString;
    private String orderId;
    private String userId;
    private String lingjiUserId;
    private String subject;
    private String description;
    private Float customAmount;
    private String channel;
    private String location;
    private String extendInfo;
    private String installationId;
    private String priceProductId;
    private String priceType;

    private boolean useCoupon;
    private boolean useNewCouponLogic;
    private String couponId;
    private String couponAppId;
    private String couponRule;
    private String couponExtend;
    private String couponExtend2;
    private String couponDistributionId;
    private String adhibitionId;

    private String sku;
    private boolean googleSub;
    private String oldSubSku;
    private String oldToken;
    private boolean skipVerify;
    private boolean showVipIntro = true;
    private boolean defCountdown;
    private boolean needTransferCurrency;
    private int orderPlatformid = 1;
    private PayInfoCallback payInfoCallback;

    /** Params for a new order of the given products for an entity described by its attributes. */
    public static PayParams genPayParams(Context context, String appId, String module, String entityName,
                                         RecordModel entityAttributes, List<Products> products) {
        PayParams params = new PayParams();
        params.setAppId(appId);
        params.setModule(module);
        params.setEntityName(entityName);
        params.entityAttributes = entityAttributes;
        params.setProducts(products);
        setChannel(context, params);
        return params;
    }

    /** Params for a new order of the given products for an existing record. */
    public static PayParams genPayParams(Context context, String appId, String module, String recordId,
                                         List<Products> products) {
        PayParams params = new PayParams();
        params.setAppId(appId);
        params.setModule(module);
        params.recordId = recordId;
        params.setProducts(products);
        setChannel(context, params);
        return params;
    }

    /** Params for paying an order that already exists. */
    public static PayParams genPayParams(String appId, String orderId) {
        PayParams params = new PayParams();
        params.setAppId(appId);
        params.setOrderId(orderId);
        return params;
    }

    /** Sets the install's market channel on the params; null params are left alone. */
    public static void setChannel(Context context, PayParams params) {
        if (params != null) {
            params.channel = MarketChannelHelper.instance.getUmengChannel();
        }
    }

    /** Starts the pay page; its result comes back to the activity's onActivityResult. */
    public static void startPay(Activity activity, PayParams params, Class<?> payActivityClass) {
        activity.startActivityForResult(buildIntent(activity, params, payActivityClass, false), REQUEST_CODE_PAY);
    }

    /** Starts the pay page and hands its result code and data to the callback. */
    public static void startPayLauncher(FragmentActivity activity, PayParams params, Class<?> payActivityClass,
                                        Function2<? super Integer, ? super Intent, Unit> callback) {
        launch(activity, buildIntent(activity, params, payActivityClass, false), callback);
    }

    /** Starts the Google Play checkout and hands its result code and data to the callback. */
    public static void startNewGMPayLauncher(FragmentActivity activity, PayParams params,
                                             Function2<? super Integer, ? super Intent, Unit> callback) {
        launch(activity, buildIntent(activity, params, PayActivity.class, true), callback);
    }

    private static Intent buildIntent(Context context, PayParams params, Class<?> cls, boolean isGooglePay) {
        if (params.getProducts() != null) {
            params.setProductString(JsonUtils2.toJson(params.getProducts()));
            params.setProducts(null);
        }
        Bundle data = new Bundle();
        data.putSerializable("com_velviria_pay_intent_params", params);
        data.putBoolean("com_velviria_pay_is_google_pay", isGooglePay);
        Intent intent = new Intent(context, cls);
        intent.putExtras(data);
        return intent;
    }

    private static void launch(FragmentActivity activity, Intent intent, Function2<? super Integer, ? super Intent, Unit> callback) {
        final ActivityResultLauncher<Intent>[] holder = new ActivityResultLauncher[1];
        holder[0] = activity.getActivityResultRegistry().register("pay_" + UUID.randomUUID(),
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    holder[0].unregister();
                    if (callback != null) {
                        callback.invoke(result.getResultCode(), result.getData());
                    }
                });
        holder[0].launch(intent);
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getEntityName() {
        return entityName;
    }

    public void setEntityName(String entityName) {
        this.entityName = entityName;
    }

    public RecordModel getEntityAttributes() {
        return entityAttributes;
    }

    public String getRecordId() {
        return recordId;
    }

    public List<Products> getProducts() {
        return products;
    }

    public void setProducts(List<Products> products) {
        this.products = products;
    }

    public String getProductString() {
        return productString;
    }

    public void setProductString(String productString) {
        this.productString = productString;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLingjiUserId() {
        return lingjiUserId;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Float getCustomAmount() {
        return customAmount;
    }

    public void setCustomAmount(Float customAmount) {
        this.customAmount = customAmount;
    }

    public String getChannel() {
        return channel;
    }

    public String getLocation() {
        return location;
    }

    public String getExtendInfo() {
        return extendInfo;
    }

    public String getInstallationId() {
        return installationId;
    }

    public void setInstallationId(String installationId) {
        this.installationId = installationId;
    }

    public String getPriceProductId() {
        return priceProductId;
    }

    public void setPriceProductId(String priceProductId) {
        this.priceProductId = priceProductId;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public boolean isUseCoupon() {
        return useCoupon;
    }

    public void setUseCoupon(boolean useCoupon) {
        this.useCoupon = useCoupon;
    }

    public boolean isUseNewCouponLogic() {
        return useNewCouponLogic;
    }

    public void setUseNewCouponLogic(boolean useNewCouponLogic) {
        this.useNewCouponLogic = useNewCouponLogic;
    }

    public String getCouponId() {
        return couponId;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public String getCouponAppId() {
        return couponAppId;
    }

    public void setCouponAppId(String couponAppId) {
        this.couponAppId = couponAppId;
    }

    public String getCouponRule() {
        return couponRule;
    }

    public void setCouponRule(String couponRule) {
        this.couponRule = couponRule;
    }

    public String getCouponExtend() {
        return couponExtend;
    }

    public void setCouponExtend(String couponExtend) {
        this.couponExtend = couponExtend;
    }

    public String getCouponExtend2() {
        return couponExtend2;
    }

    public void setCouponExtend2(String couponExtend2) {
        this.couponExtend2 = couponExtend2;
    }

    public String getCouponDistributionId() {
        return couponDistributionId;
    }

    public String getAdhibitionId() {
        return adhibitionId;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public boolean isGoogleSub() {
        return googleSub;
    }

    public void setGoogleSub(boolean googleSub) {
        this.googleSub = googleSub;
    }

    public String getOldSubSku() {
        return oldSubSku;
    }

    public String getOldToken() {
        return oldToken;
    }

    public boolean isSkipVerify() {
        return skipVerify;
    }

    public boolean isShowVipIntro() {
        return showVipIntro;
    }

    public void setShowVipIntro(boolean showVipIntro) {
        this.showVipIntro = showVipIntro;
    }

    public boolean isDefCountdown() {
        return defCountdown;
    }

    public boolean isNeedTransferCurrency() {
        return needTransferCurrency;
    }

    public void setNeedTransferCurrency(boolean needTransferCurrency) {
        this.needTransferCurrency = needTransferCurrency;
    }

    public int getOrderPlatformid() {
        return orderPlatformid;
    }

    public PayInfoCallback getPayInfoCallback() {
        return payInfoCallback;
    }

    /** One product of the order: its pay point id and the parameters the server stores with it. */
    public static class Products implements Serializable {
        private static final long serialVersionUID = -2620412707392860474L;

        private String id;
        private JsonObject parameters;

        public Products() {
        }

        public Products(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public JsonObject getParameters() {
            return parameters;
        }

        public void setParameters(JsonObject parameters) {
            this.parameters = parameters;
        }
    }
}
