/*
 * Drives a Google Play Billing purchase from connecting, through launching the flow, to
 * server-side verification. A single shared instance does the work, and each init call overwrites
 * its fields for the activity, order identifiers and callbacks. After connecting, it consumes any
 * leftover saved token and starts the flow from cached or freshly queried product details. The
 * client listener uploads each purchase, then consumes and verifies one-time products, or
 * acknowledges subscriptions and verifies them after a one-second delay. A failed verification
 * opens a retry dialog that loops back into the same path. Outcomes reach the caller through
 * GooglePayCallback.
 */
package app.core;

import com.google.gson.JsonObject;
import com.lzy.okgo.callback.StringCallback;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.talvavan.pay.R;
import com.lzy.okgo.utils.HttpErrorUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import com.lzy.okgo.model.Response;

public class GooglePayManager {
   private final String LOG_TAG = "gmPay";
   private final String PURCHASE_TOKEN_KEY_FIELD = "PURCHASETOKEN_KEY";
   private Activity activity;
   private GooglePayCallback payCallback;
   private ConnectCallback connectCallback;
   private BillingClient billingClient;
   /**
    * When both change ids are non-null, startPurchaseFlow takes its subscription-change path
    * instead of using this order's own account and profile ids.
    */
   private String oldSubscriptionId;
   private String newSubscriptionId;
   private ProductDetails productDetails;
   /**
    * Holds the first subscription purchase from the last query; an empty result keeps whatever was
    * stored before.
    */
   private Purchase pendingPurchase;
   /**
    * Picks the product type used in queries, the upload variant, and whether purchases are
    * acknowledged and verified through subscribeGoogle or consumed and verified through
    * uploadGoogleIap.
    */
   private boolean isSubscription;
   /**
    * Changes only the retry dialog, which then has no retry button.
    */
   private boolean skipVerify;
   private String productId;
   private String orderId;
   private String channelId;
   private String paymentId;

   /**
    * Instances come only from Holder, so every caller shares one manager and its order state.
    */
   private GooglePayManager() {
   }

   public static GooglePayManager getInstance() {
      return GooglePayManager.Holder.getInstance();
   }

   /**
    * The billing client is built once and reused on later calls. Its listener reads these fields
    * when a purchase arrives, so it sees the values from the latest init. Each call starts a fresh
    * connection in full-purchase mode.
    */
   public void init(Activity activity, String orderId, String productId, String oldSubscriptionId, String newSubscriptionId, String channelId, String paymentId, boolean skipVerify, boolean isSubscription, GooglePayCallback payCallback) {
      this.activity = activity;
      this.productId = productId;
      this.oldSubscriptionId = oldSubscriptionId;
      this.newSubscriptionId = newSubscriptionId;
      this.orderId = orderId;
      this.channelId = channelId;
      this.paymentId = paymentId;
      this.skipVerify = skipVerify;
      this.isSubscription = isSubscription;
      this.payCallback = payCallback;
      if (this.billingClient == null) {
         this.initBillingClient();
      }

      this.connectBilling(false);
   }

   public void initSimple(Activity activity, String orderId, String productId, String channelId, String paymentId, boolean skipVerify, GooglePayCallback payCallback) {
      // Used for a one-time product with no subscription change.
      this.init(activity, orderId, productId, (String)null, (String)null, channelId, paymentId, skipVerify, false, payCallback);
   }

   /**
    * Every requested id is sent with the same product type. The activity field is replaced here as
    * well, and later dialogs and reports use it.
    */
   public void queryProductDetails(Activity activity, List<String> productIds, String productType, ProductDetailsResponseListener callback) {
      this.activity = activity;
      QueryProductDetailsParams.Builder paramsBuilder = QueryProductDetailsParams.newBuilder();
      List<QueryProductDetailsParams.Product> products = new ArrayList<>(productIds.size());

      for (String id : productIds) {
         products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(productType).build());
      }

      paramsBuilder.setProductList(products);
      BillingClient client = this.billingClient;
      if (client == null) {
         // Not connected yet: run the query once the connection is established.
         this.connectCallback = new ConnectCallback() {
            @Override
            public void onConnectFailed() {
            }

            @Override
            public void onConnectSuccess() {
               // This reads the field when the connection succeeds, which is after
               // initBillingClient has assigned it.
               billingClient.queryProductDetailsAsync(paramsBuilder.build(), (result, detailsList) -> dispatchQueryResult(callback, result, detailsList));
            }
         };
         this.initBillingClient();
         // Connect-only mode makes a successful setup run only connectCallback and skip the
         // purchase flow.
         this.connectBilling(true);
      } else {
         client.queryProductDetailsAsync(paramsBuilder.build(), (result, detailsList) -> dispatchQueryResult(callback, result, detailsList));
      }
   }

   public void initWithDelay(Activity activity, String orderId, String productId, String oldSubscriptionId, String newSubscriptionId, String channelId, String paymentId, boolean skipVerify, GooglePayCallback payCallback) {
      // Same as init, but it marks the order as a subscription.
      this.init(activity, orderId, productId, oldSubscriptionId, newSubscriptionId, channelId, paymentId, skipVerify, true, payCallback);
   }

   public void startPurchaseFlow(Activity activity, ProductDetails productDetails) {
      this.productDetails = productDetails;
      BillingFlowParams.Builder flowParams = BillingFlowParams.newBuilder();
      String environment;
      if (PayApi.isSandbox()) {
         environment = "sandbox";
      } else {
         environment = "production";
      }

      JsonObject accountJson = new JsonObject();
      accountJson.addProperty("orderId", orderId);
      accountJson.addProperty("channelId", channelId);
      String accountId = accountJson.toString();
      JsonObject profileJson = new JsonObject();
      profileJson.addProperty("paymentId", paymentId);
      profileJson.addProperty("environment", environment);
      String profileId = profileJson.toString();
      BillingFlowParams.ProductDetailsParams.Builder detailsParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails);
      if (productDetails.getProductType().equals("subs")) {
         // A subscription product must have at least one offer; the first offer's token is always
         // the one used.
         detailsParams.setOfferToken(((ProductDetails.SubscriptionOfferDetails)productDetails.getSubscriptionOfferDetails().get(0)).getOfferToken());
      }

      flowParams.setProductDetailsParamsList(Collections.singletonList(detailsParams.build()));
      if (this.oldSubscriptionId != null && this.newSubscriptionId != null) {
         // Subscription change: look up the current subscription purchase first.
         QueryPurchasesParams queryParams = QueryPurchasesParams.newBuilder().setProductType("subs").build();
         // For a change, the account and profile ids come from the existing purchase's
         // identifiers, set in onSubscriptionPurchasesResult.
         this.billingClient.queryPurchasesAsync(queryParams, (result, purchases) -> this.onSubscriptionPurchasesResult(flowParams, activity, result, purchases));
      } else {
         flowParams.setObfuscatedAccountId(accountId);
         flowParams.setObfuscatedProfileId(profileId);
      }

      this.launchBillingFlow(activity, flowParams);
   }

   /**
    * Returns the currency code and the numeric amount of the first pricing phase of the
    * first offer; with no offer or phase the result is an empty code and 0.
    */
   public static Pair<String, Long> getPriceInfo(ProductDetails details) {
      // Amounts are in micros, so a price of 1.99 comes back as 1990000 together with its currency
      // code.
      boolean isSubs = details.getProductType().equals("subs");
      long priceAmount = 0L;
      String priceText = "";
      if (isSubs) {
         List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
         if (offers != null && offers.size() > 0) {
            ProductDetails.PricingPhases phases = offers.get(0).getPricingPhases();
            if (phases.getPricingPhaseList().size() > 0) {
               priceAmount = ((ProductDetails.PricingPhase)phases.getPricingPhaseList().get(0)).getPriceAmountMicros();
               priceText = ((ProductDetails.PricingPhase)phases.getPricingPhaseList().get(0)).getPriceCurrencyCode();
            }
         }
      } else {
         ProductDetails.OneTimePurchaseOfferDetails oneTimeOffer = details.getOneTimePurchaseOfferDetails();
         if (oneTimeOffer != null) {
            priceAmount = oneTimeOffer.getPriceAmountMicros();
            priceText = oneTimeOffer.getPriceCurrencyCode();
         }
      }

      return new Pair<>(priceText, priceAmount);
   }

   private void dispatchQueryResult(ProductDetailsResponseListener callback, BillingResult result, List<ProductDetails> detailsList) {
      // Callers always get product results on the main thread: inline when already there,
      // otherwise posted to the main looper.
      if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
         callback.onProductDetailsResponse(result, detailsList);
      } else {
         new Handler(Looper.getMainLooper()).post(() -> callback.onProductDetailsResponse(result, detailsList));
      }
   }

   private void initBillingClient() {
      this.billingClient = BillingClient.newBuilder(this.activity).enablePendingPurchases().setListener(new PurchasesUpdatedListener() {
         @Override
         public void onPurchasesUpdated(BillingResult result, @Nullable List<Purchase> purchases) {
            // Every returned purchase is uploaded before the response code is checked.
            // Subscriptions send the token in the later argument slot, and one-time purchases send
            // it in the earlier one.
            if (purchases != null) {
               for (Purchase purchase : purchases) {
                  if (isSubscription) {
                     PayApi.uploadGoogleOrder(activity, "subscribe", "", "", channelId, orderId, paymentId, purchase.getOrderId(), productId, purchase.getPurchaseToken(), productId);
                     continue;
                  }
                  PayApi.uploadGoogleOrder(activity, "one_time", "normal", purchase.getPurchaseToken(), channelId, orderId, paymentId, purchase.getOrderId(), productId, "", "");
               }
            }

            DebugConfig.log("gmPay", "---支付信息：" + result.getResponseCode());
            // Code 0 is OK and code 1 is the user cancelling. Any other code fails with the
            // library's debug message appended.
            if (result.getResponseCode() == 0 && purchases != null) {
               for (Purchase purchase : purchases) {
                  if (isSubscription) {
                     acknowledgePurchase(purchase);
                     retryVerifyDelayed(purchase.getPurchaseToken(), purchase.getOrderId(), purchase);
                     continue;
                  }
                  // The token is stored before consumption, so if the consume never succeeds the
                  // next connection finds it and consumes it again.
                  savePurchaseToken(purchase.getPurchaseToken());
                  verifyOrderMaybeDelayed(purchase.getPurchaseToken(), purchase.getOrderId(), purchase, true);
               }
            } else if (result.getResponseCode() == 1) {
               if (payCallback != null) {
                  payCallback.onCancel();
               }
            } else if (payCallback != null) {
               payCallback.onPurchaseFail(activity.getString(R.string.pay_gm_pay_fail) + result.getDebugMessage());
            }
         }
      }).build();
   }

   // Stores the token locally and consumes the purchase.
   private void savePurchaseToken(String purchaseToken) {
      // This key is cleared only when onConsumeResult sees success; otherwise the token stays
      // until a later connect retries.
      SpStore.put(this.activity, "PURCHASETOKEN_KEY", purchaseToken);
      ConsumeParams consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build();
      this.billingClient.consumeAsync(consumeParams, (result, token) -> this.onConsumeResult(result, token));
   }

   private void acknowledgePurchase(Purchase purchase) {
      // Only purchases in state 1 (purchased) that are not yet acknowledged are acknowledged;
      // pending or already acknowledged ones are skipped.
      if (purchase.getPurchaseState() == 1 && !purchase.isAcknowledged()) {
         AcknowledgePurchaseParams acknowledgeParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
         this.billingClient.acknowledgePurchase(acknowledgeParams, result -> this.onAcknowledgeResult(result));
      }
   }

   private void onAcknowledgeResult(BillingResult result) {
      if (result.getResponseCode() == 0) {
         DebugConfig.log("gmPay", "确认订阅购买交易成功");
      } else {
         DebugConfig.log("gmPay", "确认订阅购买交易失败");
      }
   }

   private void onSubscriptionPurchasesResult(BillingFlowParams.Builder flowParams, Activity activity, BillingResult result, List purchases) {
      if (!purchases.isEmpty()) {
         this.pendingPurchase = (Purchase)purchases.get(0);
      }

      Purchase purchase = this.pendingPurchase;
      // The flow is launched here only when a purchase with account identifiers is known;
      // otherwise this callback does nothing.
      if (purchase != null && purchase.getAccountIdentifiers() != null) {
         // The old-token slot is filled from newSubscriptionId as the field stands.
         flowParams.setSubscriptionUpdateParams(BillingFlowParams.SubscriptionUpdateParams.newBuilder().setOldPurchaseToken(this.newSubscriptionId).setSubscriptionReplacementMode(1).build());
         String accountId = this.pendingPurchase.getAccountIdentifiers().getObfuscatedAccountId();
         String profileId = this.pendingPurchase.getAccountIdentifiers().getObfuscatedProfileId();
         flowParams.setObfuscatedAccountId(accountId);
         flowParams.setObfuscatedProfileId(profileId);
         this.launchBillingFlow(activity, flowParams);
      }
   }

   private void onConsumeResult(BillingResult result, String purchaseToken) {
      DebugConfig.log("gmPay", "---消耗：" + result.getResponseCode() + "----" + purchaseToken);
      if (result.getResponseCode() == 0) {
         DebugConfig.log("gmPay", "---消耗商品成功");
         SpStore.put(this.activity, "PURCHASETOKEN_KEY", "");
      } else {
         // On failure the stored token is left in place for the next connection.
         DeviceInfo2.report(this.activity, "mmc_gm_pay_info", "消耗商品失败 Code:" + result.getResponseCode() + " Message:" + result.getDebugMessage());
      }
   }

   private void connectBilling(boolean connectOnly) {
      this.billingClient.startConnection(new BillingClientStateListener() {
         private void onProductDetailsQueried(BillingResult result, List<ProductDetails> detailsList) {
            DebugConfig.logDebug("---查询商品信息" + productId + "---" + result.getResponseCode());
            // Only the first returned detail is cached and purchased; an empty list reports a
            // detail-lookup failure.
            if (detailsList.size() > 0) {
               ProductDetails details = detailsList.get(0);
               ProductCache.getInstance().put(details);
               startPurchaseFlow(activity, details);
            } else if (payCallback != null) {
               payCallback.onPurchaseFail(activity.getString(R.string.pay_gm_check_detail_fail) + result.getDebugMessage());
            }
         }

         @Override
         public void onBillingSetupFinished(@NonNull BillingResult result) {
            DebugConfig.log("gmPay", "----连接状态：" + result.getResponseCode() + "----" + result.getDebugMessage());
            if (result.getResponseCode() == 0) {
               if (connectOnly) {
                  if (connectCallback != null) {
                     connectCallback.onConnectSuccess();
                  }
                  // Cleared after use so that a later connection does not run the same query
                  // again.
                  connectCallback = null;
                  return;
               }
               // Consume a purchase whose token was left over from an earlier session.
               String savedToken = (String)SpStore.get(activity, "PURCHASETOKEN_KEY", "");
               if (!TextUtils.isEmpty(savedToken)) {
                  savePurchaseToken(savedToken);
               }
               // Cached details skip the network query. On a miss, queryProductDetails finds the
               // client already set and queries right away with the flow chosen as a full
               // purchase.
               ProductDetails cached = ProductCache.getInstance().get(productId);
               if (cached != null) {
                  startPurchaseFlow(activity, cached);
               } else {
                  List<String> productIds = new ArrayList<>();
                  productIds.add(productId);
                  String productType = isSubscription ? "subs" : "inapp";
                  queryProductDetails(activity, productIds, productType, (queryResult, detailsList) -> onProductDetailsQueried(queryResult, detailsList));
               }
            } else {
               // A failed setup notifies both the connect-only waiter and the purchase caller.
               if (connectCallback != null) {
                  connectCallback.onConnectFailed();
               }
               if (payCallback != null) {
                  payCallback.onPurchaseFail(activity.getString(R.string.pay_gm_pay_connet_fail));
               }
            }
         }

         @Override
         public void onBillingServiceDisconnected() {
            DebugConfig.log("gmPay", "连接失败，重新连接");
            // Losing the service is reported as a connection failure to both callbacks.
            if (payCallback != null) {
               payCallback.onPurchaseFail(activity.getString(R.string.pay_gm_pay_connet_fail));
            }
            if (connectCallback != null) {
               connectCallback.onConnectFailed();
            }
         }
      });
   }

   private void launchBillingFlow(Activity activity, BillingFlowParams.Builder flowParams) {
      this.billingClient.launchBillingFlow(activity, flowParams.build());
   }

   /**
    * Verifies a one-time purchase. Success requires a JSON body whose result field is exactly
    * "success". Any other value, a parse error or an HTTP error opens the retry dialog instead.
    */
   private void requestVerifyOrder(LoadingDialog loadingDialog, String purchaseToken, String googleOrderId, Purchase purchase) {
      DeviceInfo2.report(this.activity, "mmc_gm_pay_info", "请求校验订单");
      PayApi.uploadGoogleIap(this.activity, purchaseToken, this.channelId, this.productId, this.orderId, this.paymentId, googleOrderId, new StringCallback() {
         @Override
         public void onSuccess(Response<String> response) {
            // If the activity is gone, the callback returns early, leaving the loading dialog
            // untouched and notifying nobody.
            if (ActivityChecker.isActivityGone(activity)) {
               return;
            }
            if (activity != null) {
               loadingDialog.hide();
            }
            try {
               if ("success".equals(new JSONObject(response.body()).getString("result"))) {
                  if (payCallback != null) {
                     payCallback.onPurchaseSuccess(orderId, purchase, ProductDetailsMapper.toGmProductDetails(productDetails));
                  }
                  DeviceInfo2.report(activity, "mmc_gm_pay_info", "校验订单成功");
               } else {
                  showRetryDialog(purchaseToken, googleOrderId, purchase);
               }
            } catch (Exception e) {
               e.printStackTrace();
               showRetryDialog(purchaseToken, googleOrderId, purchase);
            }
         }

         @Override
         public void onError(Response<String> response) {
            if (ActivityChecker.isActivityGone(activity)) {
               return;
            }
            if (activity != null) {
               loadingDialog.hide();
            }
            showRetryDialog(purchaseToken, googleOrderId, purchase);
            DeviceInfo2.report(activity, "mmc_gm_pay_info", "校验订单失败：" + HttpErrorUtil.getErrorInfo(response).getMsg() + " " + orderId);
         }
      });
   }

   /**
    * Subscription counterpart of requestVerifyOrder: it posts to subscribeGoogle and uses the same
    * success test and retry handling.
    */
   private void verifyOrder(String purchaseToken, String googleOrderId, LoadingDialog loadingDialog, Purchase purchase) {
      DeviceInfo2.report(this.activity, "mmc_gm_pay_info", "请求校验订单");
      PayApi.subscribeGoogle(this.activity, purchaseToken, this.channelId, this.productId, this.orderId, this.paymentId, googleOrderId, new StringCallback() {
         @Override
         public void onError(Response<String> response) {
            if (ActivityChecker.isActivityGone(activity)) {
               return;
            }
            if (activity != null) {
               loadingDialog.hide();
            }
            showRetryDialog(purchaseToken, googleOrderId, purchase);
            DeviceInfo2.report(activity, "mmc_gm_pay_info", "校验订单失败：" + HttpErrorUtil.getErrorInfo(response).getMsg() + " " + orderId);
         }

         @Override
         public void onSuccess(Response<String> response) {
            if (ActivityChecker.isActivityGone(activity)) {
               return;
            }
            if (activity != null) {
               loadingDialog.hide();
            }
            try {
               if ("success".equals(new JSONObject(response.body()).getString("result"))) {
                  if (payCallback != null) {
                     payCallback.onPurchaseSuccess(orderId, purchase, ProductDetailsMapper.toGmProductDetails(productDetails));
                  }
                  DeviceInfo2.report(activity, "mmc_gm_pay_info", "校验订单成功");
               } else {
                  showRetryDialog(purchaseToken, googleOrderId, purchase);
               }
            } catch (Exception e) {
               e.printStackTrace();
               showRetryDialog(purchaseToken, googleOrderId, purchase);
            }
         }
      });
   }

   /**
    * If the activity is missing or finishing, no dialog is shown and verification is not sent. The
    * delayed form waits one second and comes from the purchase listener. Retries pass false and
    * send at once.
    */
   private void verifyOrderMaybeDelayed(String purchaseToken, String googleOrderId, Purchase purchase, boolean delayed) {
      Activity current = this.activity;
      if (current != null && !current.isFinishing()) {
         LoadingDialog loadingDialog = new LoadingDialog(this.activity);
         loadingDialog.setCancelable(false);
         loadingDialog.show();
         if (delayed) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> this.requestVerifyOrder(loadingDialog, purchaseToken, googleOrderId, purchase), 1000L);
         } else {
            this.requestVerifyOrder(loadingDialog, purchaseToken, googleOrderId, purchase);
         }
      }
   }

   /**
    * With skipVerify the dialog offers only refresh, which reports failure, and customer service.
    * Otherwise it offers retry, cancel and customer service.
    */
   private void showRetryDialog(String purchaseToken, String googleOrderId, Purchase purchase) {
      if (this.skipVerify) {
         DeviceInfo2.report(this.activity, "mmc_gm_pay_info", "跳过验证弹框");
      } else {
         DeviceInfo2.report(this.activity, "mmc_gm_pay_info", "重试弹框");
      }

      AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
      builder.setTitle(this.activity.getString(R.string.pay_gm_retry_dialog_title));
      if (this.skipVerify) {
         builder.setMessage(this.activity.getString(R.string.pay_gm_skip_verify_dialog_msg));
         builder.setNegativeButton(this.activity.getString(R.string.pay_gm_retry_dialog_click_refresh), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
               if (payCallback != null) {
                  payCallback.onPurchaseFail(activity.getString(R.string.pay_gm_verify_order_fail));
               }
               DeviceInfo2.report(activity, "mmc_gm_pay_info", "跳过验证弹框--点击刷新");
            }
         });
         builder.setNeutralButton(this.activity.getString(R.string.pay_gm_retry_dialog_kefu), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
               CustomerServiceHandler supportService = ActivityChecker.getCustomerServiceHandler();
               if (supportService != null) {
                  supportService.openCustomerService(activity);
               }
               DeviceInfo2.report(activity, "mmc_gm_pay_info", "跳过验证弹框--点击联系客服");
            }
         });
      } else {
         builder.setMessage(this.activity.getString(R.string.pay_gm_retry_dialog_msg));
         builder.setPositiveButton(this.activity.getString(R.string.pay_gm_retry_dialog_ok), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
               // Subscriptions retry with the purchase's own token and order id after the
               // one-second delay. One-time purchases retry immediately with the values passed in.
               if (isSubscription) {
                  retryVerifyDelayed(purchase.getPurchaseToken(), purchase.getOrderId(), purchase);
               } else {
                  verifyOrderMaybeDelayed(purchaseToken, googleOrderId, purchase, false);
               }
               DeviceInfo2.report(activity, "mmc_gm_pay_info", "重试弹框--点击重试");
            }
         });
         builder.setNegativeButton(this.activity.getString(R.string.pay_gm_retry_dialog_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
               if (payCallback != null) {
                  payCallback.onPurchaseFail(activity.getString(R.string.pay_gm_verify_order_fail));
               }
               DeviceInfo2.report(activity, "mmc_gm_pay_info", "重试弹框--点击取消");
            }
         });
         builder.setNeutralButton(this.activity.getString(R.string.pay_gm_retry_dialog_kefu), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
               CustomerServiceHandler supportService = ActivityChecker.getCustomerServiceHandler();
               if (supportService != null) {
                  supportService.openCustomerService(activity);
               }
               DeviceInfo2.report(activity, "mmc_gm_pay_info", "重试弹框--点击联系客服");
            }
         });
      }

      // Not cancelable, so the user must pick a button, and each button ends in a callback, a new
      // attempt or the support screen.
      builder.setCancelable(false);
      builder.show();
   }

   private void retryVerifyDelayed(String purchaseToken, String googleOrderId, Purchase purchase) {
      // Only a null activity stops this path; unlike verifyOrderMaybeDelayed, it does not check
      // whether the activity is finishing.
      if (this.activity == null) {
         return;
      }

      LoadingDialog loadingDialog = new LoadingDialog(this.activity);
      loadingDialog.setCancelable(false);
      loadingDialog.show();
      new Handler(Looper.getMainLooper()).postDelayed(() -> this.verifyOrder(purchaseToken, googleOrderId, loadingDialog, purchase), 1000L);
   }

   /**
    * INSTANCE is created when Holder is first used, which happens on the first getInstance call,
    * and class initialization guarantees a single instance.
    */
   private static class Holder {
      private static final GooglePayManager INSTANCE = new GooglePayManager();

      static GooglePayManager getInstance() {
         return INSTANCE;
      }
   }
}
