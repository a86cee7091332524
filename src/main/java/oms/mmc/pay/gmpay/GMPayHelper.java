/*
 * Runs Google Play purchases, subscription queries and product-detail lookups through one shared
 * BillingClient held by a process-wide singleton. A purchase goes from pay() to
 * initBillingClient() and startConnection(false); once connected, the helper first consumes any
 * token left from an earlier failed consume, then looks up the product, caches it and launches the
 * billing flow in buy(). Results come back through the PurchasesUpdatedListener, which reports to
 * the caller and then acknowledges subscriptions or consumes in-app items. The query methods reuse
 * an existing client, or connect first and park their work in gmInitCallback until the connection
 * succeeds.
 */
package oms.mmc.pay.gmpay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.core.DeviceInfo2;

import app.core.ConnectCallback;
import app.core.ProductCache;
import billing.QueryPurchasesCallback;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.gson.JsonObject;
import com.talvavan.pay.R;

import app.core.PayApi;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oms.mmc.pay.MMCPayController;
import oms.mmc.pay.OrderAsync;
import app.core.SpStore;

/**
 * @see GMPayHelper#getInstance()
 * 以下用于Google支付相关调用
 */
public class GMPayHelper {
    private final String TAG = "gmPay";
    /**
     * Same value as the fixed "5" that getGmpayOrderContent passes to OrderAsync.
     */
    public static final String GMPAY_FLAG = "5";
    /**
     * SpStore key for a purchase token awaiting consumption: consumeAsync writes it before
     * consuming and clears it only on success, and each purchase connection consumes any token
     * still stored.
     */
    private static final String PURCHASETOKEN_KEY = "PURCHASETOKEN_KEY";
    /**
     * Only set through pay(); buy() takes the subscription-replacement path only when both this
     * and oldToken are non-null.
     */
    private String oldSubSku;
    private String oldToken;
    private boolean isGoogleSub;
    /**
     * Kept across calls, so if a later subscription query returns an empty list, buyWithOldSub
     * still uses the purchase from an earlier query.
     */
    private Purchase currentSusProduct;
    private String sku; //商品ID
    private String orderId;
    /**
     * Null until the first initBillingClient(); the query methods use that null to decide whether
     * they must connect before querying.
     */
    private BillingClient billingClient;
    /**
     * One-shot hook run by startConnection(true) on success, then cleared; a new query made while
     * the client is still null replaces it.
     */
    private ConnectCallback gmInitCallback;
    private Activity activity;
    private OnGmpayListener gmPayCallback;

    /**
     * Private so that getInstance() is the only way to get the helper, and all callers share its
     * fields.
     */
    private GMPayHelper() {
    }

    /**
     * 发起支付流程
     *
     * @param activity 上下文
     * @param orderId  支付订单ID
     * @param sku      商品ID
     * @param oldSku   老订阅商品ID
     * @param oldToken 老订阅商品校验码
     * @param callback 支付回调
     */
    public void pay(Activity activity, String orderId, String sku, String oldSku, String oldToken, boolean isGoogleSub, OnGmpayListener callback) {
        // All purchase state lives in singleton fields, so a second pay() before the first one
        // finishes replaces the order ID, SKU and callback that the purchase listener reports to.
        this.activity = activity;
        this.orderId = orderId;
        this.sku = sku;
        this.oldSubSku = oldSku;
        this.oldToken = oldToken;
        this.isGoogleSub = isGoogleSub;
        this.gmPayCallback = callback;
        initBillingClient();
        startConnection(false);
    }

    /**
     * 发起App内购支付流程
     *
     * @param activity 上下文
     * @param orderId  支付订单ID
     * @param sku      商品ID
     * @param callback 支付回调
     */
    public void pay(Activity activity, String orderId, String sku, OnGmpayListener callback) {
        // Plain in-app purchase: no old subscription and isGoogleSub false, so a successful
        // purchase is consumed instead of acknowledged.
        this.pay(activity, orderId, sku, null, null, false, callback);
    }

    /**
     * 发起订阅式支付流程,如果存在老订阅则取消，并生成新的订单
     *
     * @param activity 上下文
     * @param orderId  新商品支付订单ID
     * @param newSku   新商品ID
     * @param oldSku   老订阅商品ID
     * @param oldToken 老订阅商品校验码
     * @param callback 支付回调
     */
    public void subPay(Activity activity, String orderId, String newSku, String oldSku, String oldToken, OnGmpayListener callback) {
        // isGoogleSub is true, so the product is looked up as "subs" and the purchase is
        // acknowledged; non-null oldSku and oldToken make buy() replace the existing subscription.
        this.pay(activity, orderId, newSku, oldSku, oldToken, true, callback);
    }

    /**
     * 用于查询订阅数据 返回新老订阅等信息 可以通过此方法查询
     *
     * @param callback 查询回调
     */
    public void queryPurchases(Activity activity, final QueryPurchasesCallback callback) {
        // Only the stored activity changes; order, SKU and pay callback are left as the last pay()
        // set them.
        this.activity = activity;
        QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams
                .newBuilder()
                .setProductType("subs")
                .build();
        // 判断当前链接是否完成
        if (billingClient == null) {
            //初始化查询订阅连接回调
            gmInitCallback = new QueryPurchasesConnectListener(this, queryPurchasesParams, callback);
            initBillingClient();
            //初始化链接
            startConnection(true);
        } else {
            // A client already exists, so the query runs at once; its result is returned through
            // handleQueryPurchaseCallback, which calls back on the main thread.
            billingClient.queryPurchasesAsync(queryPurchasesParams, (BillingResult billingResult, List<Purchase> purchaseList) -> handleQueryPurchaseCallback(callback, purchaseList));
        }
    }

    private static void deliverPurchases(QueryPurchasesCallback callback, List<Purchase> purchaseList) {
        callback.onResult(purchaseList);
    }

    private void handleQueryPurchaseCallback(QueryPurchasesCallback callback, List<Purchase> purchaseList) {
        // Calls the callback directly when already on the main thread and otherwise posts it to
        // the main looper, so callers always receive results on the UI thread.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            callback.onResult(purchaseList);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> deliverPurchases(callback, purchaseList));
        }
    }

    public static String getGmpayOrderContent(Activity activity, String orderNum, String productName, String productDesc, MMCPayController.ServiceContent contentType, String productSubscribe, String contentId, int qty) {
        String uid = DeviceInfo2.getUniqueId(activity);
        String channel = DeviceInfo2.getChannel(activity);
        // Builds the order JSON from the device's unique ID and channel plus fixed arguments; the
        // "5" matches GMPAY_FLAG.
        return OrderAsync.getOrderContentJsonObject("1", productName, productDesc, contentType.getContent(), channel, "5", orderNum, uid, "CN", productSubscribe, contentId, qty).toString();
    }

    /**
     * 查询应用内商品的SKU
     *
     * @param activity 上下文
     * @param skuList  商品Product ID列表
     * @param listener 查询结果回调
     */
    public void queryInAppSkuDetails(Activity activity, List<String> skuList, ProductDetailsResponseListener listener) {
        querySkuDetailInfo(activity, skuList, "inapp", listener);
    }

    /**
     * 查询应用订阅商品的SKU
     *
     * @param activity 上下文
     * @param skuList  商品Product ID列表
     * @param listener 查询结果回调
     */
    public void querySubSkuDetails(Activity activity, List<String> skuList, ProductDetailsResponseListener listener) {
        querySkuDetailInfo(activity, skuList, "subs", listener);
    }

    /**
     * 查询SKU详情
     * 内购与订阅商品均通过此处查询
     *
     * @param activity 上下文
     * @param skuList  商品ID
     * @param skuType  商品类型：INAPP | SUBS
     * @param listener 查询请求回调
     */
    public void querySkuDetailInfo(Activity activity, List<String> skuList, String skuType, ProductDetailsResponseListener listener) {
        this.activity = activity;
        QueryProductDetailsParams.Builder params = QueryProductDetailsParams.newBuilder();
        // Each ID becomes a Product of the same type; for example ["a","b"] with "subs" gives two
        // subs products in one request.
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>(skuList.size());
        for (String productId : skuList) {
            productList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(skuType).build());
        }
        params.setProductList(productList);

        // With no client yet, the request is stored as gmInitCallback and sent only after the
        // connection succeeds; a failed connection drops it, because onConnectFailed is empty.
        if (billingClient == null) {
            gmInitCallback = new ConnectCallback() {
                @Override
                public void onConnectSuccess() {
                    // By this point initBillingClient() has assigned billingClient, so it is
                    // non-null here.
                    billingClient.queryProductDetailsAsync(params.build(),
                            (final BillingResult billingResult, final List<ProductDetails> list) -> onSkuInfoResult(listener, billingResult, list)
                    );
                }

                @Override
                public void onConnectFailed() {

                }

                private void onSkuInfoResult(ProductDetailsResponseListener listener, BillingResult billingResult, List<ProductDetails> list) {
                    handleQuerySkuInfoCallback(listener, billingResult, list);
                }
            };
            initBillingClient();
            startConnection(true);
        } else {
            // startConnection(false) reaches this branch, because pay() has already created the
            // client.
            billingClient.queryProductDetailsAsync(
                    params.build(), (final BillingResult billingResult, final List<ProductDetails> list) -> querySkuDetailInfoResult(listener, billingResult, list)
            );
        }
    }

    private void querySkuDetailInfoResult(ProductDetailsResponseListener listener, BillingResult billingResult, List<ProductDetails> list) {
        handleQuerySkuInfoCallback(listener, billingResult, list);
    }

    private void handleQuerySkuInfoCallback(ProductDetailsResponseListener listener, BillingResult billingResult, List<ProductDetails> list) {
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            listener.onProductDetailsResponse(billingResult, list);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> deliverSkuInfo(listener, billingResult, list));
        }
    }

    private static void deliverSkuInfo(ProductDetailsResponseListener listener, BillingResult billingResult, List<ProductDetails> list) {
        listener.onProductDetailsResponse(billingResult, list);
    }

    private void querySkuDetailsAsync(List<String> skuList, String skuType, SkuDetailsResponseListener listener) {
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(skuType);
        billingClient.querySkuDetailsAsync(params.build(), listener);
    }

    private void initBillingClient() {
        // Pending purchases are enabled on every client, and the listener reports every purchase
        // result to the current gmPayCallback.
        billingClient = BillingClient.newBuilder(activity).enablePendingPurchases().setListener(new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> list) {
                new StringBuilder().append("---支付信息：").append(billingResult.getResponseCode());
                // Code 0 is BillingResponseCode.OK; a null list is treated like a failure and
                // falls through to the generic error branch.
                if (billingResult.getResponseCode() == 0 && list != null) {
                    for (Purchase purchase : list) {
                        // Purchase state 1 is PURCHASED; pending or unknown purchases are skipped,
                        // so they are neither reported nor consumed here.
                        if (purchase.getPurchaseState() != 1) {
                            continue;
                        }
                        String str = purchase.getOriginalJson();
                        if (gmPayCallback != null) {
                            // Reports the success before acknowledging or consuming, passing the
                            // Play order's raw JSON and signature along with this helper's own
                            // order ID.
                            gmPayCallback.onGMPaySuccessed(orderId, 0, str, purchase.getSignature());
                        }
                        // Subscriptions have to be acknowledged and stay owned, while in-app items
                        // are consumed so they can be bought again.
                        if (isGoogleSub) {//新订单为订阅式订单，需要确认商品
                            acknowledgeSub(purchase);
                        } else {
                            consumeAsync(purchase.getPurchaseToken());
                        }
                    }
                } else if (billingResult.getResponseCode() == 1) {
                    // Code 1 is USER_CANCELED.
                    if (gmPayCallback != null)
                        gmPayCallback.onPayCancel("");
                } else {
                    // Any other code reports a failure whose message is the localized text
                    // followed by the billing debug message.
                    if (gmPayCallback != null)
                        gmPayCallback.onPayFailture("", activity.getString(R.string.pay_gm_pay_fail) + billingResult.getDebugMessage());
                }
            }
        }).build();
    }

    private void startConnection(boolean isQuery) {
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                new StringBuilder().append("----连接状态：").append(billingResult.getResponseCode()).append("----")
                        .append(billingResult.getDebugMessage());
                // On a successful setup, a query-only connection runs the parked callback; a
                // purchase connection goes on to the product lookup and launch.
                if (billingResult.getResponseCode() == 0) {
                    //创建订阅商品查询请求并处理获取的SKU信息
                    //查询成功后需进行支付请求
                    if (isQuery) {//仅仅查询数据链接
                        // Cleared after use, so a later reconnect does not repeat the same query.
                        if (gmInitCallback != null) {
                            gmInitCallback.onConnectSuccess();
                        }
                        gmInitCallback = null;
                    } else {
                        // Reads the same key as PURCHASETOKEN_KEY; a token left by a failed
                        // consume is consumed again before the new purchase starts.
                        String oldToken = (String) SpStore.get(activity, "PURCHASETOKEN_KEY", "");
                        if (!TextUtils.isEmpty(oldToken)) {
                            consumeAsync(oldToken);
                        }
                        List<String> list = new ArrayList<>();
                        list.add(sku);
                        // billingClient is set by now, so this runs the details query directly,
                        // with "subs" or "inapp" chosen by isGoogleSub.
                        querySkuDetailInfo(activity, list, isGoogleSub ? "subs" : "inapp", (g1, list1) -> onSkuDetailsResult(g1, list1));
                    }
                } else {
                    if (gmInitCallback != null) {
                        gmInitCallback.onConnectFailed();
                    }
                    if (gmPayCallback != null) {
                        gmPayCallback.onPayFailture("", activity.getString(R.string.pay_gm_pay_connet_fail));
                    }
                }
            }

            private void onSkuDetailsResult(BillingResult billingResult, List<ProductDetails> skuDetailsList) {
                new StringBuilder().append("---查询商品信息").append(sku).append("---").append(billingResult.getResponseCode());
                // Only the first returned product is bought and cached; an empty list ends the
                // flow with a failure carrying the billing debug message.
                if (skuDetailsList.size() > 0) {
                    ProductDetails skuDetails = skuDetailsList.get(0);
                    ProductCache.getInstance().put(skuDetails);
                    buy(activity, skuDetails);
                } else {
                    if (gmPayCallback != null)
                        gmPayCallback.onPayFailture("", activity.getString(R.string.pay_gm_check_detail_fail) + billingResult.getDebugMessage());
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // A disconnect is reported to both the purchase and the query callbacks, if they
                // are set; nothing reconnects here.
                if (gmPayCallback != null) {
                    gmPayCallback.onPayFailture("", activity.getString(R.string.pay_gm_pay_connet_fail));
                }
                if (gmInitCallback != null) {
                    gmInitCallback.onConnectFailed();
                }
            }
        });
    }

    private void buy(Activity activity, ProductDetails skuDetails) {
        BillingFlowParams.Builder billFlowParams = BillingFlowParams.newBuilder();
        // The order ID and the sandbox/production flag go to Play as account and profile
        // identifiers; for example, orderId "A1" gives {"orderId":"A1"} and a sandbox build gives
        // {"environment":"sandbox"}.
        final String environment = PayApi.isSandbox() ? "sandbox" : "production";
        JsonObject payload = new JsonObject();
        payload.addProperty("orderId", orderId);
        String obfuscatedAccountId = payload.toString();
        JsonObject payoadEnv = new JsonObject();
        payoadEnv.addProperty("environment", environment);
        String obfuscatedProfileId = payoadEnv.toString();
        BillingFlowParams.ProductDetailsParams.Builder detailsParam = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(skuDetails);
        // A subscription needs an offer token; the first offer listed in the product details is
        // always the one used.
        if (skuDetails.getProductType().equals("subs")) {
            detailsParam.setOfferToken(skuDetails.getSubscriptionOfferDetails().get(0).getOfferToken());
        }
        billFlowParams.setProductDetailsParamsList(Collections.singletonList(detailsParam.build()));
        // When replacing a subscription, the current subscriptions are queried first, and the
        // launch in buyWithOldSub uses the identifiers of the existing purchase instead of this
        // order's.
        if (oldSubSku != null && oldToken != null) {
            QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams
                    .newBuilder()
                    .setProductType("subs")
                    .build();
            billingClient.queryPurchasesAsync(queryPurchasesParams, (result, purchaseList) -> buyWithOldSub(billFlowParams, activity, result, purchaseList));
        } else {
            billFlowParams.setObfuscatedAccountId(obfuscatedAccountId);
            billFlowParams.setObfuscatedProfileId(obfuscatedProfileId);
        }
        realLaunchBilling(activity, billFlowParams);
    }

    private void buyWithOldSub(BillingFlowParams.Builder billFlowParams, Activity activity, BillingResult billingResult, List<Purchase> purchaseList) {
        // Takes the first active subscription returned; the result code is not checked, so only
        // the list decides this.
        if (!purchaseList.isEmpty()) {
            currentSusProduct = purchaseList.get(0);
        }
        // The replacement flow is launched only when a purchase with account identifiers is known;
        // otherwise nothing is launched from this path.
        if (currentSusProduct != null && currentSusProduct.getAccountIdentifiers() != null) {
            // Replaces the subscription named by the caller's oldToken, using replacement mode 1,
            // which is not necessarily the purchase read from the list.
            billFlowParams.setSubscriptionUpdateParams(BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                    .setOldPurchaseToken(oldToken)
                    .setSubscriptionReplacementMode(1)
                    .build());
            final String obfuscatedAccountId = currentSusProduct.getAccountIdentifiers().getObfuscatedAccountId();
            final String obfuscatedProfileId = currentSusProduct.getAccountIdentifiers().getObfuscatedProfileId();
            billFlowParams.setObfuscatedAccountId(obfuscatedAccountId);
            billFlowParams.setObfuscatedProfileId(obfuscatedProfileId);
            realLaunchBilling(activity, billFlowParams);
        }
    }

    private void realLaunchBilling(Activity activity, BillingFlowParams.Builder billFlowParams) {
        billingClient.launchBillingFlow(activity, billFlowParams.build());
    }

    static BillingClient getBillingClient(GMPayHelper helper) {
        return helper.billingClient;
    }

    private void consumeAsync(String str) {
        // The token is stored before the asynchronous consume, so if the app stops or the consume
        // fails it is consumed again on the next purchase connection.
        SpStore.put(activity, PURCHASETOKEN_KEY, str);
        ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(str).build();
        ConsumeResponseListener listener = new ConsumeResponseListener() {
            @Override
            public void onConsumeResponse(BillingResult billingResult, String s) {
                new StringBuilder().append("---消耗：").append(billingResult.getResponseCode()).append("----").append(s);
                // Only a successful consume clears the stored token; a failure keeps it and logs
                // an analytics event with the code and debug message.
                if (billingResult.getResponseCode() == 0) {
                    SpStore.put(activity, PURCHASETOKEN_KEY, "");
                } else {
                    DeviceInfo2.onEvent(activity, "mmc_gm_pay_info",
                            "消耗商品失败" + " Code:" + billingResult.getResponseCode() + " Message:" + billingResult.getDebugMessage());
                }
            }
        };
        billingClient.consumeAsync(consumeParams, listener);
    }

    /**
     * 新订单订阅式支付成功后需要确认商品
     *
     * @param purchase 新购买的数据
     */
    private void acknowledgeSub(Purchase purchase) {
        // Acknowledges only purchased subscriptions that are not yet acknowledged, so calling it
        // again for the same purchase sends no request.
        if (purchase.getPurchaseState() == 1) {
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, new AcknowledgePurchaseResponseListener() {
                    @Override
                    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                        billingResult.getResponseCode();
                    }
                });
            }
        }
    }

    static void callHandleQueryPurchaseCallback(GMPayHelper helper, QueryPurchasesCallback callback, List<Purchase> purchaseList) {
        helper.handleQueryPurchaseCallback(callback, purchaseList);
    }

    /**
     * 单例
     */
    public static GMPayHelper getInstance() {
        // Eager holder-class singleton: INSTANCE is created when SingletonInstance is first
        // loaded, on the first getInstance() call.
        return SingletonInstance.getInstance3();
    }

    private static class SingletonInstance {
        private static final GMPayHelper INSTANCE = new GMPayHelper();

        public static GMPayHelper getInstance3() {
            return INSTANCE;
        }
    }
}
