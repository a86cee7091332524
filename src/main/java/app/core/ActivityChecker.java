/*
 * Bundles static payment helpers with instance methods that launch LINE Pay, WeChat (native and
 * H5) and Alipay (native and H5) payments. Each launcher reads a JSON payString, pulls the
 * provider's payload out of it, and then either passes it to the provider SDK or opens a URL. It
 * reports failures through OnPayResultListener. Results from a payment screen started for result
 * come back through the on...ActivityResult methods, which accept only RESULT_OK with data and
 * pick success, cancel or failure from the "pay_status" extra. Static fields hold configuration
 * and listeners for the whole process, while the Alipay flow keeps its listener in an instance
 * field until its worker thread posts the result back.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.alipay.sdk.app.PayTask;
import com.android.billingclient.api.Purchase;
import com.talvavan.pay.bean.GmProductDetails;
import com.talvavan.pay.model.PayOrderModel;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import core.NavigationCallback;
import core.PayResultCallback;

import oms.mmc.app.WebBrowserSupportActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityChecker {
    /**
     * Set only by initConfig and read back through getConfig, so it stays null until initConfig
     * has run.
     */
    private static NavigationCallback config;
    private static PayListener2 listener;
    private static PayCallback3 callback;
    /**
     * One handler instance is created eagerly, and getCustomerServiceHandler always returns that
     * same object.
     */
    private static final CustomerServiceHandler customerServiceHandler = new CustomerServiceHandler();
    /**
     * Holds the listener of the latest payWithAlipay call. A second call before the first result
     * arrives overwrites it, so the earlier result is delivered to the newer listener.
     */
    private OnPayResultListener payCallback;
    /**
     * Handler() binds to the Looper of the thread that constructs this object, so Alipay results
     * posted from the worker thread are handled there. The instance must therefore be created on a
     * thread that has a Looper, such as the main thread.
     */
    private Handler resultHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                // Only what == 1 is handled, which matches the message payWithAlipay posts. The
                // result map is parsed for its status: "9000" means success, "6001" means cancel,
                // and any other value, including null, means failure.
                String resultStatus = new PayResultParser((Map) msg.obj).getStatus();
                if (TextUtils.equals(resultStatus, "9000")) {
                    if (ActivityChecker.this.payCallback != null) {
                        ActivityChecker.this.payCallback.onPaySuccess();
                    }
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    if (ActivityChecker.this.payCallback != null) {
                        ActivityChecker.this.payCallback.onPayCancel();
                    }
                } else if (ActivityChecker.this.payCallback != null) {
                    ActivityChecker.this.payCallback.onPayFailure();
                }
            }
        }
    };

    /**
     * getPackageInfo throws when the package is not installed; that exception and any other lands
     * in the catch, so the method returns false rather than throwing.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        if (context == null) return false;
        try {
            PackageManager pm = context.getPackageManager();
            if (pm == null) return false;
            if (pm.getPackageInfo(packageName, 0) == null) return false;
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Does nothing unless the supplier is exactly "chinatrust" and an order number is present. The
     * invoice dialog opens only when the invoice check succeeds, and a failed check is silently
     * ignored.
     */
    public static void showChinaTrustDialog(final FragmentActivity activity, String paySupplier, final String orderNo) {
        if (TextUtils.isEmpty(paySupplier)) return;
        if (!paySupplier.equals("chinatrust")) return;
        if (TextUtils.isEmpty(orderNo)) return;
        PayApi.checkInvoice(activity, orderNo, new InvoiceCheckCallback() {
            @Override
            public void onFail(String msg) {
            }

            @Override
            public void onSuccess() {
                new InvoiceDialog(activity, orderNo).show();
            }
        });
    }

    public static void setListener(PayListener2 newListener) {
        listener = newListener;
    }

    public static void initConfig(boolean isProd, String appId, String appSecret, NavigationCallback sdkConfig) {
        PayApi.setSandbox(isProd);
        PayApi.setAccessKeyId(appId);
        PayApi.setSecretKey(appSecret);
        config = sdkConfig;
    }

    public static String formatDuration(long millis) {
        // All three fields come from whole seconds. For example, 3,725,000 ms is 3725 s, which
        // gives hours 1, minutes (3725/60)%60 = 2 and seconds 3725%60 = 5.
        long hours = (millis / 1000) / 3600;
        long minutes = ((millis / 1000) / 60) % 60;
        long seconds = (millis / 1000) % 60;
        return new StringBuilder()
                .append(String.format("", hours))
                .append(":")
                .append(String.format("", minutes))
                .append(":")
                .append(String.format("", seconds))
                .toString();
    }

    public static String formatMinutes(long millis) {
        long minutes = ((millis / 1000) / 60) % 60;
        long seconds = (millis / 1000) % 60;
        return new StringBuilder()
                .append(String.format("", minutes))
                .append(":")
                .append(String.format("", seconds))
                .toString();
    }

    public static PayListener2 getPayEventListener() {
        return listener;
    }

    public static PayCallback3 getCallback() {
        return callback;
    }

    public static CustomerServiceHandler getCustomerServiceHandler() {
        return customerServiceHandler;
    }

    public static long parseDate(String dateStr) {
        return parseDateWithPattern("yyyyMMddHHmmss", dateStr);
    }

    /**
     * A new SimpleDateFormat is built per call, so no formatter is shared between threads. A null
     * or unparsable string falls back to the current time instead of failing.
     */
    public static long parseDateWithPattern(String pattern, String dateStr) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        try {
            return format.parse(dateStr).getTime();
        } catch (Exception e) {
            e.printStackTrace();
            return System.currentTimeMillis();
        }
    }

    public static long hoursUntil(long endTime) {
        // Integer division truncates toward zero: 5,400,000 ms ahead gives 5400 s, which is 1
        // hour. A time less than an hour away gives 0, and a time well in the past gives a
        // negative count.
        return ((endTime - System.currentTimeMillis()) / 1000) / 3600;
    }

    public static String formatDate(long millis) {
        return formatDateWithPattern("yyyyMMddHHmmss", millis);
    }

    public static String formatDateWithPattern(String pattern, long millis) {
        return new SimpleDateFormat(pattern, Locale.getDefault())
                .format(new Date(millis));
    }

    public static NavigationCallback getConfig() {
        return config;
    }

    /**
     * Any missing key makes getString throw, so the method returns null instead of a partly filled
     * request. Callers must check for null.
     */
    private PayReq buildPayReq(Context context, JSONObject json) {
        try {
            PayReq req = new PayReq();
            req.appId = json.getString("appid");
            req.partnerId = json.getString("partnerid");
            req.prepayId = json.getString("prepayid");
            req.nonceStr = json.getString("noncestr");
            req.timeStamp = json.getString("timestamp");
            req.packageValue = json.getString("package");
            req.sign = json.getString("sign");
            return req;
        } catch (Exception e) {
            return null;
        }
    }

    public static int getTimezoneOffsetHours() {
        TimeZone tz = TimeZone.getDefault();
        // The raw offset ignores daylight saving, and integer division drops fractions: a +5:30
        // zone (19,800,000 ms) yields 5.
        return tz.getRawOffset() / 3600000;
    }

    public static int getPayStatus(int resultCode, Intent data) {
        // 0xFFFFFFFF is -1, the value of Activity.RESULT_OK. Any other result code, or missing
        // data, yields -1, and so does a missing "pay_status" extra.
        if (resultCode != 0xFFFFFFFF) return -1;
        int status = -1;
        if (data == null) return -1;
        status = data.getIntExtra("pay_status", -1);
        return status;
    }

    public static IWXAPI createWeChatApi(Context context, String appId, boolean debug, boolean registerApp) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId, debug);
        if (registerApp) {
            api.registerApp(appId);
        }
        return api;
    }

    /**
     * These three entry points apply the same RESULT_OK and non-null data check before
     * dispatching. Other outcomes notify no callback at all.
     */
    public static void onOrderActivityResult(int resultCode, Intent data, OrderResultCallback callback) {
        if (resultCode != 0xFFFFFFFF) return;
        if (data == null) return;
        dispatchOrderResult(data, callback);
    }

    public static void onPayActivityResult(int resultCode, Intent data, PayResultCallback callback) {
        if (resultCode != 0xFFFFFFFF) return;
        if (data == null) return;
        dispatchPayResult(data, callback);
    }

    public static void onPayResult(FragmentActivity activity, int resultCode, Intent data, PayResultCallback callback, WebPayCallback webCallback) {
        if (resultCode != 0xFFFFFFFF) return;
        if (data == null) return;
        dispatchPayResultWithWeb(activity, data, callback, webCallback);
    }

    private static void dispatchOrderResult(Intent data, OrderResultCallback callback) {
        int status = data.getIntExtra("pay_status", 0);
        // Unlike the other dispatchers, this one reads "pay_status" with a default of 0, so a
        // missing extra counts as failure. Only status 2 is success, and any other status calls
        // onOrderFailed with null.
        if (status == 2) {
            String orderJson = data.getStringExtra("pay_order_data");
            if (callback != null) {
                callback.onOrderSuccess(JsonUtils2.parse(orderJson, PayOrderModel.class));
                return;
            }
            return;
        }
        if (callback != null) {
            callback.onOrderFailed(null);
        }
    }

    private static void dispatchPayResult(Intent data, PayResultCallback callback) {
        int status = data.getIntExtra("pay_status", 0);
        if (status == 2) {
            String orderJson = data.getStringExtra("pay_order_data");
            String skuJson = data.getStringExtra("pay_sku_data");
            String purchaseJson = data.getStringExtra("pay_purchase_data");
            if (callback != null) {
                PayOrderModel orderModel = JsonUtils2.parse(orderJson, PayOrderModel.class);
                // An unparsable order falls back to an empty order id rather than null. The
                // purchase and product are passed on as JsonUtils2 returns them.
                String orderId = orderModel != null ? orderModel.getOrderId() : "";
                Purchase purchase = JsonUtils2.parse(purchaseJson, Purchase.class);
                GmProductDetails product = JsonUtils2.parse(skuJson, GmProductDetails.class);
                callback.onPaySuccess(orderId, purchase, product);
                return;
            }
            return;
        }
        // Status 4 maps to cancel. Any status other than 2 or 4, including a missing extra (0),
        // maps to failure with an empty message.
        if (status != 4) {
            if (callback != null) {
                callback.onFailure("");
            }
        } else if (callback != null) {
            callback.onCancel();
        }
    }

    public static void dispatchPayResultWithWeb(FragmentActivity activity, Intent data, PayResultCallback callback, WebPayCallback webPayCallback) {
        // The web callback is called on every branch below, so a DefaultWebPayCallback bound to
        // the activity stands in when none is given.
        if (webPayCallback == null) {
            webPayCallback = new DefaultWebPayCallback(activity);
        }
        int status = data.getIntExtra("pay_status", 0);
        if (status == 2) {
            String orderJson = data.getStringExtra("pay_order_data");
            String skuJson = data.getStringExtra("pay_sku_data");
            String purchaseJson = data.getStringExtra("pay_purchase_data");
            String webUrl = data.getStringExtra("pay_web_data");
            PayOrderModel orderModel = JsonUtils2.parse(orderJson, PayOrderModel.class);
            String orderId = orderModel != null ? orderModel.getOrderId() : "";
            if (callback != null) {
                Purchase purchase = JsonUtils2.parse(purchaseJson, Purchase.class);
                callback.onPaySuccess(orderId, purchase, JsonUtils2.parse(skuJson, GmProductDetails.class));
            }
            // On status 2 the web callback's onError receives the parsed order id and the
            // "pay_web_data" extra. This happens even when the main callback is null.
            webPayCallback.onError(orderId, webUrl);
        } else if (status == 4) {
            if (callback != null) {
                callback.onCancel();
            }
            webPayCallback.onCancel();
        } else {
            if (callback != null) {
                callback.onFailure("");
            }
            webPayCallback.onStart();
        }
    }

    public static boolean isActivityGone(Context context) {
        if (context == null) return true;
        // A null context counts as gone. A non-Activity context, such as the application context,
        // is never treated as gone, and an Activity counts as gone once it is finishing or
        // destroyed.
        if (!(context instanceof Activity)) return false;
        if (((Activity) context).isFinishing()) return true;
        if (((Activity) context).isDestroyed()) return true;
        return false;
    }

    public static boolean isLineInstalled(Context context) {
        return isAppInstalled(context, "jp.naver.line.android");
    }

    public static boolean isWeChatInstalled(Context context) {
        return isAppInstalled(context, "com.tencent.mm");
    }

    public void payWithLine(final FragmentActivity activity, String payString, final OnPayResultListener callback) {
        try {
            if (TextUtils.isEmpty(payString)) {
                if (callback != null) {
                    callback.onPayFailure();
                    if (callback instanceof OnPayResultListener) {
                        ((OnPayResultListener) callback).onPayError("LinePay payString is empty");
                    }
                }
                return;
            }
            // The payString wraps a "parameters" field that is itself a JSON string, so it is
            // parsed twice. If "info" or "paymentUrl" is absent, nothing is launched and the
            // callback is not called.
            String parameters = new JSONObject(payString).getString("parameters");
            JSONObject result = new JSONObject(parameters);
            JSONObject info = result.optJSONObject("info");
            if (info != null) {
                JSONObject paymentUrl = info.optJSONObject("paymentUrl");
                if (paymentUrl != null) {
                    String appUrl = paymentUrl.optString("app");
                    String webUrl = paymentUrl.optString("web");
                    // With LINE installed, the app URL is opened through ACTION_VIEW. Otherwise
                    // the web URL opens in the in-app browser. Neither path reports success, so
                    // the outcome must come from elsewhere.
                    if (isLineInstalled(activity)) {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(appUrl));
                        activity.startActivity(intent);
                    } else {
                        WebBrowserSupportActivity.goBrowser(activity, webUrl, "", "");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onPayFailure();
                if (callback instanceof OnPayResultListener) {
                    ((OnPayResultListener) callback).onPayError("LinePay Exception");
                }
            }
        }
    }

    public void releaseSdk() {
        WeChatPayManager.getInstance().release();
    }

    public void payWithWeChat(Activity activity, String payString, final OnPayResultListener callback) {
        try {
            if (TextUtils.isEmpty(payString)) {
                if (callback != null) {
                    callback.onPayFailure();
                    if (callback instanceof OnPayResultListener) {
                        ((OnPayResultListener) callback).onPayError("wx pay payString is empty");
                    }
                }
                return;
            }
            String parameters = new JSONObject(payString).getString("parameters");
            // A null request means at least one required field was missing from the parameters
            // JSON.
            PayReq req = buildPayReq(activity, new JSONObject(parameters));
            if (req == null) {
                if (callback != null) {
                    callback.onPayFailure();
                    if (callback instanceof OnPayResultListener) {
                        ((OnPayResultListener) callback).onPayError("wx pay req is null");
                    }
                }
                return;
            }
            // The app id is saved to preferences before the request is sent, so other code reading
            // that key after the payment sees the app id of the last request.
            PreferenceStore.putString("talvavan_pay_wx_app_id", req.appId);
            IWXAPI api = createWeChatApi(activity, req.appId, false, true);
            // The result callback is registered with WeChatPayManager before sendReq. onFirst maps
            // to success, onPair maps to failure carrying the error code, and onLast maps to
            // cancel.
            WeChatPayManager.getInstance().pay(activity, new WeChatPayCallback() {
                @Override
                public void onFirst(String transactionId) {
                    if (callback != null) {
                        callback.onPaySuccess();
                    }
                }

                @Override
                public void onPair(String merchantRefundNo, String errorCode) {
                    if (callback != null) {
                        callback.onPayFailure();
                        if (callback instanceof OnPayResultListener) {
                            ((OnPayResultListener) callback).onPayError("wx pay code:" + errorCode);
                        }
                    }
                }

                @Override
                public void onLast(String merchantPayNo) {
                    if (callback != null) {
                        callback.onPayCancel();
                    }
                }
            });
            api.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions in this flow report only onPayFailure, with no onPayError message.
            if (callback != null) {
                callback.onPayFailure();
            }
        }
    }

    public void payWithWeChatH5(Activity activity, String payString, OnPayResultListener callback) {
        try {
            if (TextUtils.isEmpty(payString)) {
                if (callback != null) {
                    callback.onPayFailure();
                    if (callback instanceof OnPayResultListener) {
                        ((OnPayResultListener) callback).onPayError("wx h5 pay payString is empty");
                    }
                }
                return;
            }
            String chargeUrl = new JSONObject(payString).getString("charge_url");
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(chargeUrl));
            // 0x10000000 is FLAG_ACTIVITY_NEW_TASK. The charge URL goes to whatever app handles
            // ACTION_VIEW, and no success callback is made here.
            intent.addFlags(0x10000000);
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onPayFailure();
                if (callback instanceof OnPayResultListener) {
                    ((OnPayResultListener) callback).onPayError("wx h5 pay exception");
                }
            }
        }
    }

    public void payWithAlipay(final Activity activity, String payString, OnPayResultListener callback) {
        // The listener is stored before validation, so even a call with an empty payString
        // replaces the listener for any Alipay result still pending.
        this.payCallback = callback;
        if (TextUtils.isEmpty(payString)) {
            if (callback != null) {
                callback.onPayFailure();
                if (callback instanceof OnPayResultListener) {
                    ((OnPayResultListener) callback).onPayError("ali pay payString is empty");
                }
            }
            return;
        }
        try {
            String parameters = new JSONObject(payString).getString("parameters");
            JSONObject result = new JSONObject(parameters);
            final String orderInfo = result.getString("string");
            // payV2 blocks while the payment runs, so it executes on a new thread. The result map
            // travels back as a what = 1 message to resultHandler, which calls the listener.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(activity);
                    Map<String, String> resultMap = alipay.payV2(orderInfo, true);
                    DebugConfig.log("msp result", resultMap.toString());
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = resultMap;
                    resultHandler.sendMessage(msg);
                }
            };
            new Thread(payRunnable).start();
        } catch (JSONException e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onPayFailure();
                if (callback instanceof OnPayResultListener) {
                    ((OnPayResultListener) callback).onPayError("ali pay json exception");
                }
            }
        }
    }

    public void payWithAlipayH5(Activity activity, String payString, OnPayResultListener callback) {
        try {
            if (TextUtils.isEmpty(payString)) {
                if (callback != null) {
                    callback.onPayFailure();
                    if (callback instanceof OnPayResultListener) {
                        ((OnPayResultListener) callback).onPayError("ali h5 pay payString is empty");
                    }
                }
                return;
            }
            String chargeUrl = new JSONObject(payString).getString("charge_url");
            // The charge URL opens in the in-app browser rather than an external app, and no
            // success callback is made.
            WebBrowserSupportActivity.goBrowser(activity, chargeUrl, "", "");
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onPayFailure();
                if (callback instanceof OnPayResultListener) {
                    ((OnPayResultListener) callback).onPayError("ali h5 pay exception");
                }
            }
        }
    }
}
