/*
 * Runs Google Play purchases for one-time products and subscriptions through one shared instance.
 * startPay and startSubscription store the order, product, upgrade data and callback in fields,
 * build a fresh BillingClient and connect. Once connected, the product details are queried and the
 * billing flow is launched. Results reach the purchases listener, which reports to the stored
 * callback and then acknowledges subscriptions or consumes one-time purchases. Every step reads
 * those fields, so a payment started before the previous one ends replaces its state.
 */
package app.core;

import com.google.gson.JsonObject;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.talvavan.pay.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oms.mmc.pay.MMCPayController;
import oms.mmc.pay.OrderInfoFactory;

public class BillingPayController {

    // BillingClient 连接回调
    private ConnectListener connectListener;
    // 交易 BillingClient
    private BillingClient billingClient;
    // 支付结果回调
    private EventReporter payCallback;
    // 当前支付的商品类型：一次性商品、订阅商品
    private boolean isSubscription = false;
    // 要购买的商品 productId
    private String productId;
    // 升级订阅使用，原始订阅的 productId
    private String upgradeProductId;
    // 升级订阅使用，原始订阅交易生成的 purchaseToken
    private String oldPurchaseToken;
    // 总的订单 orderId
    private String orderId;
    // 支付界面使用的 Activity
    private Activity activity;
    private final String logTag = "gmPay";
    // 缓存 purchaseToken 使用的键
    private final String purchaseTokenKey = "PURCHASETOKEN_KEY";
    // 查询到的已有订阅交易
    private Purchase pendingPurchase;

    /**
     * Holder idiom: the instance is created when getInstance is first called, and JVM class
     * initialisation makes that happen once even across threads.
     */
    private static class SingletonHolder{
        private static final BillingPayController instance = new BillingPayController();

        static BillingPayController getInstance(){
            return instance;
        }
    }

    public static BillingPayController getInstance(){
        return SingletonHolder.getInstance();
    }

    private BillingPayController() {

    }

	/**
     * 一次性商品支付
     *
     * @param productId 在开发者账号中设置的 商品ID，productId
     * @param orderId 订单ID
     */
    public void startPay(Activity activity, String orderId, String productId, EventReporter payCallback) {
        // A one-time purchase passes no upgrade product, no old token and the subscription flag
        // off.
        initPay(activity, orderId, productId, null, null, false, payCallback);
    }

    /**
     * 查商品详情
     */
    public void queryProductDetails(Activity activity, List<String> productIds, String productType, ProductDetailsListener productDetailsResponseListener){
        // Stored in the shared field, which the connection and purchase callbacks later use for
        // preferences and strings.
        this.activity = activity;

        QueryProductDetailsParams.Builder builder = QueryProductDetailsParams.a();
        List<QueryProductDetailsParams.Product> productList = new ArrayList<>(productIds.size());
        for (String item : productIds) {
            // Every id gets the same type, so ids a and b with type inapp become two inapp
            // products in one query.
            productList.add(QueryProductDetailsParams.Product.a().b(item).c(productType).a());
        }
        builder.b(productList);

        // Without a client, the query waits for a connection and runs from onConnectSuccess. On a
        // failed connection the product listener receives no call.
        if (billingClient == null) {
            // 交易客户端未初始化，先初始化交易客户端
            connectListener = new ConnectListener() {
                @Override
                public void onConnectSuccess() {
                    // 连接成功，查询商品信息
                    billingClient.e(builder.a(), (billingResult1, productDetailsList) -> dispatchResult(productDetailsResponseListener, billingResult1, productDetailsList));
                }

                @Override
                public void onConnectFailed() {

                }
            };
            // The client must exist before connectAndQuery(true) can start its connection.
            initBillingClient();
            connectAndQuery(true);
        } else {
            // 交易客户端初始化完成，查询商品信息
            billingClient.e(builder.a(), (billingResult1, productDetailsList) -> relayResult(productDetailsResponseListener, billingResult1, productDetailsList));
        }
    }

    /**
     * 订阅商品(gp中)
     *
     * @param orderId 当前订阅商品交易的订单ID
     * @param productId 要订阅的商品ID
     * @param upgradeProductId 升级订阅时，当前用户持有的订阅商品ID
     * @param oldPurchaseToken 升级订阅时，当前用户持有的订阅商品交易Token
     */
    public void startSubscription(Activity activity, String orderId, String productId, String upgradeProductId, String oldPurchaseToken, EventReporter payCallback) {
        initPay(activity, orderId, productId, upgradeProductId, oldPurchaseToken, true, payCallback);
    }


    /**
     * true runs the pending query-only listener once connected; false runs the payment path for
     * the product stored by initPay.
     */
    private void connectAndQuery(final boolean connectedShowDialog) {
        // 连接 Google Play
        billingClient.g(new BillingConnectionListener() {
            @Override
            public void onSetupFinished(@NonNull BillingResult billingResult) {
                DebugConfig.logWithTag(logTag, "----连接状态：" + billingResult.b() + "----" + billingResult.a());
                // Google Play 交易客户端，连接回话状态
                if (billingResult.b() == 0) {
                    // 连接成功
                    if (connectedShowDialog) {
                        // 首个连接查商品信息
                        if (connectListener != null) {
                            connectListener.onConnectSuccess();
                        }
                        // Cleared after use so that a later connection does not repeat the query.
                        connectListener = null;
                    } else {
                        // A token left over from a consume that did not succeed, or was cut short,
                        // is consumed before the new purchase. An empty string means nothing is
                        // pending.
                        String cacheToken = (String) SpStore.get(activity, purchaseTokenKey, "");
                        if (!TextUtils.isEmpty(cacheToken)) {
                            // 有缓存的未消耗交易，先消耗
                            consumePurchase(cacheToken);
                        }
                        // 查询商品信息，并直接调起支付
                        List<String> pids = new ArrayList<>();
                        // Only the single stored product is queried, as subs for a subscription
                        // and inapp otherwise.
                        pids.add(productId);
                        String skuType = isSubscription ? "subs" : "inapp";
                        // The client exists by now, so this call takes the direct query branch,
                        // and its listener is delivered on the main thread.
                        queryProductDetails(activity, pids, skuType, (billingResult1, productDetailsList) -> {
                            DebugConfig.log("---查询商品信息" + productId + "---" + billingResult1.b());
                            // Only the first returned product is cached and bought. An empty list
                            // reports failure, with the text from the query result appended to the
                            // message.
                            if (productDetailsList.size() > 0) {
                                ProductDetails productDetails = (ProductDetails) productDetailsList.get(0);
                                ProductDetailsCache.getInstance().setProductDetails(productDetails);
                                buildBillingFlow(activity, productDetails);
                            } else if (payCallback != null) {
                                payCallback.onFail("", activity.getString(R.string.pay_gm_check_detail_fail) + billingResult1.a());
                            }
                        });
                    }
                } else {
                    // 未连接成功
                    if (connectListener != null) {
                        // A failed setup notifies both the pending query listener and the payment
                        // callback, each only if it is set.
                        connectListener.onConnectFailed();
                    }
                    if (payCallback != null) {
                        payCallback.onFail("", activity.getString(R.string.pay_gm_pay_connet_fail));
                    }
                }
            }

            @Override
            public void onServiceDisconnected() {
                DebugConfig.logWithTag(logTag, "连接失败，重新连接");
                if (payCallback != null) {
                    payCallback.onFail("", activity.getString(R.string.pay_gm_pay_connet_fail));
                }
                if (connectListener != null) {
                    connectListener.onConnectFailed();
                }
            }
        });
    }

    /**
     * Public entry point for both payment kinds. A null upgradeProductId or oldPurchaseToken means
     * a plain purchase rather than an upgrade.
     */
    public void initPay(Activity activity, String orderId, String productId, String upgradeProductId, String oldPurchaseToken, boolean isSubscription, EventReporter payCallback) {
        this.activity = activity;
        this.orderId = orderId;
        this.productId = productId;
        this.upgradeProductId = upgradeProductId;
        this.oldPurchaseToken = oldPurchaseToken;
        this.isSubscription = isSubscription;
        this.payCallback = payCallback;

        // Each payment builds a new client, replacing any earlier one in the field, before
        // connecting in payment mode.
        initBillingClient();
        connectAndQuery(false);
    }

    private void initBillingClient() {
        // The listener below receives every purchase result for this client and routes it by
        // result code.
        billingClient = BillingClient.d(activity)
                .b()
                .d(new PurchasesListener() {
                    @Override
                    public void onPurchasesUpdated(@NonNull BillingResult billingResult, @Nullable List<Purchase> purchases) {
                        DebugConfig.logWithTag(logTag, "---支付信息：" + billingResult.b());
                        // 购买的商品的结果回调，用于接收购买操作的结果
                        if (billingResult.b() == 0 && purchases != null) {
                            // Each purchase in the list reports success with the stored orderId.
                            // It is then acknowledged or consumed according to the stored
                            // isSubscription flag.
                            for (Purchase purchase : purchases) {
                                String purchaseToken = purchase.c();
                                if (payCallback != null) {
                                    payCallback.onSuccess(orderId, 0, purchaseToken, purchase.f());
                                }
                                if (isSubscription) {
                                    BillingPayController.this.acknowledgePurchase(purchase);
                                } else {
                                    consumePurchase(purchase.e());
                                }
                            }
                        } else if (billingResult.b() == 1) {
                            // Handle an error caused by a user cancelling the purchase flow.
                            // 取消支付
                            if (payCallback != null) {
                                payCallback.onCancel("");
                            }
                        } else {
                            // Handle any other error codes.
                            if (payCallback != null) {
                                // Any other code ends here as a failure carrying the result text,
                                // and so does success with a null purchase list.
                                payCallback.onFail("", activity.getString(R.string.pay_gm_pay_fail) + billingResult.a());
                            }
                        }
                    }
                }).a();
    }

    /**
     * 启动支付流程
     *
     * @param activity
     */
    private void buildBillingFlow(Activity activity, ProductDetails productDetail) {
        // Uses the product's subscription offer when it is a subscription. It then either adds
        // upgrade data from the user's current subscription or attaches the order and environment
        // as JSON.
        ProductDetails.SubscriptionOfferDetails selectedOfferIde;
        BillingFlowParams.ProductDetailsParams.Builder productDetailsParamsBuilder;

        BillingFlowParams.Builder billingParamsBuilder = BillingFlowParams.a();

        // Defaults to production and switches to sandbox when PayApi.isSandbox() is true.
        String environment = "production";
        if (PayApi.isSandbox()) {
            environment = "sandbox";
        }

        // For order 123 in sandbox the two strings are {"orderId":"123"} and
        // {"environment":"sandbox"}. They go into the flow only on the non-upgrade path.
        JsonObject orderJson = new JsonObject();
        orderJson.addProperty("orderId", orderId);
        String orderJsonStr = orderJson.toString();

        JsonObject environmentJson = new JsonObject();
        environmentJson.addProperty("environment", environment);
        String environmentJsonStr = environmentJson.toString();

        // 封装商品信息
        productDetailsParamsBuilder = BillingFlowParams.ProductDetailsParams.a()
                .c(productDetail);

        // The first offer in the product's list is taken, so a subscription product needs at least
        // one offer.
        if (productDetail.e().equals("subs")) {
            selectedOfferIde = (ProductDetails.SubscriptionOfferDetails) productDetail.f().get(0);
            productDetailsParamsBuilder.b(selectedOfferIde.d());
        }
        // One product per billing flow.
        billingParamsBuilder.d(Collections.singletonList(productDetailsParamsBuilder.a()));

        // Upgrade data is used only when both the old product id and the old token were given.
        if (upgradeProductId != null && oldPurchaseToken != null) {
            // 升级订阅，需要传入新旧buy标识
            PurchasesQueryParams queryPurchasesParams = PurchasesQueryParams.newBuilder()
                    .setProductType("subs")
                    .build();
            // Existing subscriptions are queried asynchronously. The first one found is kept in
            // pendingPurchase, which holds on to any earlier value when the list is empty.
            billingClient.f(queryPurchasesParams, (billingResult1, list) -> {
                if (!list.isEmpty()) {
                    pendingPurchase = (Purchase) list.get(0);
                }

                if (pendingPurchase != null && pendingPurchase.a() != null) {
                    // The update parameters carry the caller's old token with replacement mode 1.
                    // Two values read from the pending purchase are set where the non-upgrade path
                    // puts the order and environment JSON.
                    billingParamsBuilder
                            .e(BillingFlowParams.SubscriptionUpdateParams.a()
                                    .b(oldPurchaseToken)
                                    .setReplaceProrationMode(1)
                                    .a());

                    String oldProductId = pendingPurchase.a().a();
                    String purchaseToken = pendingPurchase.a().b();

                    // 商户在验证订单时可以校验这些参数
                    billingParamsBuilder.b(oldProductId);
                    billingParamsBuilder.c(purchaseToken);

                    launchBillingFlow(activity, billingParamsBuilder);
                }
            });
        } else {
            // 非升级订阅
            // 传递唯一订单ID、环境参数
            billingParamsBuilder.b(orderJsonStr);
            billingParamsBuilder.c(environmentJsonStr);
        }
        launchBillingFlow(activity, billingParamsBuilder);
    }

    private void launchBillingFlow(Activity activity, BillingFlowParams.Builder billingParamsBuilder) {
        billingClient.c(activity, billingParamsBuilder.a());
    }

    /**
     * Called only for subscriptions. The outcome of the acknowledge call is only logged and is
     * never reported to payCallback.
     */
    private void acknowledgePurchase(Purchase purchase) {
        // 已购买且尚未确认的订阅交易需要确认
        if (purchase.d() == 1 && !purchase.g()) {
            AcknowledgeParams acknowledgePurchaseParams = AcknowledgeParams.newBuilder()
                    .setPurchaseToken(purchase.e())
                    .build();
            billingClient.a(acknowledgePurchaseParams, new AcknowledgeListener() {
                @Override
                public void onPurchaseResult(@NonNull BillingResult billingResult) {
                    if (billingResult.b() == 0) {
                        // 订阅购买交易确认成功
                        DebugConfig.logWithTag(logTag, "确认订阅购买交易成功");
                    } else {
                        // 订阅购买交易确认失败
                        DebugConfig.logWithTag(logTag, "确认订阅购买交易失败");
                    }
                }
            });
        }
    }

    /**
     * 消耗商品
     */
    private void consumePurchase(String purchaseToken) {
        // 缓存交易标记，如果在提交到后台前，退出项目，留待处理
        SpStore.put(activity, purchaseTokenKey, purchaseToken);

        // The token was saved just before this and is cleared to an empty string only when
        // consumption succeeds. On failure it stays saved, so the next payment connection retries
        // it, and an event with the code and message is sent through DeviceInfo2.onEvent.
        PurchaseInfo consumeParams = PurchaseInfo.newBuilder()
                .setPurchaseToken(purchaseToken)
                .build();
        billingClient.b(consumeParams, new ConsumeListener() {
            @Override
            public void onConsumeResult(@NonNull BillingResult billingResult, @NonNull String token) {
                DebugConfig.logWithTag(logTag, "---消耗：" + billingResult.b() + "----" + token);
                if (billingResult.b() == 0) {
                    // 消耗商品成功
                    DebugConfig.logWithTag(logTag, "---消耗商品成功");
                    SpStore.put(activity, purchaseTokenKey, "");
                } else {
                    // 消耗商品失败
                    String content = "消耗商品失败 Code:" + billingResult.b() + " Message:" + billingResult.a();
                    DeviceInfo2.onEvent(activity, "mmc_gm_pay_info", content);
                }
            }
        });
    }

    /**
     * 配置购买商品信息，构建订单 orderInfo
     */
    public static String buildOrderInfo(Activity activity, String orderId, final String productId, String accountId, MMCPayController.ServiceContent serviceContent, String notifyUrl, final String notifyUrlRelease, int isStartSubs) {
        // Static and free of instance state. It reads the owner and sign from DeviceKeyUtils,
        // passes them with the fixed values 1, 5 and CN to OrderInfoFactory, and returns the
        // result's string form.
        String owner = DeviceKeyUtils.getOwner(activity);
        String sign = DeviceKeyUtils.getSign(activity);
        String strServiceContent = serviceContent.getContent();
        String productType = "5";

        return OrderInfoFactory.create("1", productId, accountId, strServiceContent, sign, productType, orderId, owner, "CN", notifyUrl, notifyUrlRelease, isStartSubs).toString();
    }

    /**
     * 查询商品时，若是在主线程，直接调用，若是后台线程，发送到主线程处理
     */
    private void dispatchResult(ProductDetailsListener listener, BillingResult billingResult, List<ProductDetails> productDetailsList){
        // Compares the calling thread with the main looper's thread. The listener always runs on
        // the main thread, either directly or through a Handler post.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()){
            listener.onProductDetailsResponse(billingResult, productDetailsList);
        } else {
            new Handler(Looper.getMainLooper()).post(() -> invokeListenerOnMain(listener, billingResult, productDetailsList));
        }
    }

    private static void invokeListenerOnMain(ProductDetailsListener listener, BillingResult billingResult, List<ProductDetails> productDetailsList){
        listener.onProductDetailsResponse(billingResult, productDetailsList);
    }

    /**
     * Used by the direct query branch; it only forwards to dispatchResult.
     */
    private void relayResult(ProductDetailsListener listener, BillingResult billingResult, List<ProductDetails> productDetailsList) {
        dispatchResult(listener, billingResult, productDetailsList);
    }
}
