/*
 * Builds, signs and sends the payment client's HTTP calls for orders, installations, pay channels,
 * product points, records, coupons, invoices and in-app purchase uploads, all as static methods
 * over shared static configuration. Most builders create an OkGo request on buildUrl, add signed
 * headers from buildHmacHeaders and app headers from buildAppHeaders, and attach parameters
 * through ParamEncryptor.encrypt. The callback-style methods run those builders and hand a model,
 * string, boolean, count or null to a ResultCallback4. The access key id and secret key must be
 * set before any builder runs, because buildHmacHeaders throws without them. setSandbox switches
 * host and protocol for every request built after it.
 */
package app.core;

import com.google.gson.JsonObject;
import com.google.gson.JsonArray;
import com.lzy.okgo.callback.StringCallback;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import com.talvavan.pay.bean.CallbackDataWithErrorMsg;
import com.talvavan.pay.bean.GooglePayUploadBean;
import com.talvavan.pay.model.CalraVioAdjustPriceModel;
import com.talvavan.pay.model.CouponDataModel;
import com.talvavan.pay.model.CouponModel;
import com.talvavan.pay.model.PayChannelModel;
import com.talvavan.pay.model.PayOrderModel;
import com.talvavan.pay.model.PayParams;
import com.talvavan.pay.model.PayPointModel;
import com.talvavan.pay.model.RecordGroupModel;
import com.talvavan.pay.model.RecordModel;
import com.talvavan.pay.model.ResultModel;
import com.talvavan.pay.model.UpLoadRecordModel;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.DeleteRequest;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.lzy.okgo.utils.HttpErrorUtil;
import com.lzy.okgo.utils.MMCHostManage;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;
import com.lzy.okgo.cache.policy.CachePolicy;

public class PayApi {

    /**
     * Read by getHost and buildUrlWithHost each time a request is built, so changing it affects
     * only requests built afterwards.
     */
    private static boolean sandbox;
    // 沙箱环境
    private static String sandboxZxcsHost = "sandbox-calc.paymaker.example";
    // 正式环境
    private static String zxcsHost = "calc.paymaker.example";
    // hmac 的 ID
    private static String accessKeyId;
    // hmac 的秘钥
    private static String secretKey;
    /**
     * Resolved lazily by buildAppHeaders on first use and then kept for the rest of the process,
     * so later changes to the manifest value are not picked up.
     */
    private static String marketId;

    // 沙箱环境
    private static String sandboxApiHost = "sandbox-api.payservice.example";
    // 正式环境
    private static String apiHost = "api.payservice.example";



    public static void setSandbox(boolean sandbox) {
        PayApi.sandbox = sandbox;
    }

    public static boolean isSandbox() {
        return sandbox;
    }

    /**
     * Every builder signs against this same host, so the Host header and the request URL agree as
     * long as sandbox does not change between the two calls.
     */
    public static String getHost() {
        return sandbox ? sandboxApiHost : apiHost;
    }

    public static String buildUrl(String path) {
        String host = getHost();
        return buildUrlWithHost(path, host);
    }

    /**
     * The protocol follows the sandbox flag rather than the host argument, so a caller passing its
     * own host still gets http in sandbox mode and https otherwise.
     */
    public static String buildUrlWithHost(String path, String host) {
        String protocol = "https://";
        if (sandbox) {
            protocol = "http://";
        }
        return protocol + host + path;
    }

    /**
     * Sends the order built by buildOrderRequest and passes the parsed PayOrderModel on success.
     * On failure it passes null, so callers cannot tell an error from an empty body, and it logs
     * the error afterwards.
     */
    private static void postOrder(Context context, String tag, PayParams payParams, final ResultCallback4<PayOrderModel> result) {
        final PostRequest<PayOrderModel> request = buildOrderRequest(context, tag, payParams);
        request.execute(new ApiCallback<PayOrderModel>() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<PayOrderModel> response) {
                // ActivityUtils.isFinishing is checked before any callback, so a screen reported
                // as finishing receives nothing at all, not even null.
                if (ActivityUtils.isFinishing(context)) return;
                if (result != null) {
                    result.onResult(response.body());
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<PayOrderModel> response) {
                if (ActivityUtils.isFinishing(context)) return;
                if (result != null) {
                    result.onResult(null);
                }
                logError(context, request, response);
            }
        });
    }

    /**
     * Describes this device and locale to the installations endpoint; registerInstallation reads
     * the new installation id from the "id" field of the reply.
     */
    public static <T> PostRequest<T> postInstallation(Context context, String tag) {
        PostRequest<T> postRequest = MmcHttp.post(buildUrl("/order_app/installations"));
        postRequest.tag(tag);
        // The verb is read back from the request itself so the signed request line matches the
        // method that is actually sent.
        String method = postRequest.getMethod().toString();
        postRequest.headers(buildHmacHeaders(getHost(), method, "/order_app/installations"));
        postRequest.headers(buildAppHeaders(context));
        HttpParams httpParams = new HttpParams();
        httpParams.put("system", "Android", new boolean[0]);
        httpParams.put("system_version", Build.VERSION.RELEASE, new boolean[0]);
        httpParams.put("device_brand", Build.BRAND, new boolean[0]);
        httpParams.put("device_model", Build.MODEL, new boolean[0]);
        httpParams.put("device_sn", DeviceSnUtil.getDeviceSn(context), new boolean[0]);
        httpParams.put("device_name", Build.MANUFACTURER, new boolean[0]);
        // Region and language come from the resource configuration locale, for example "US" and
        // "en", while the timezone uses the JVM default ID such as "Europe/Paris".
        Locale locale = context.getResources().getConfiguration().locale;
        httpParams.put("region", locale.getCountry(), new boolean[0]);
        httpParams.put("language", locale.getLanguage(), new boolean[0]);
        TimeZone timeZone = TimeZone.getDefault();
        httpParams.put("timezone", timeZone.getID(), new boolean[0]);
        postRequest.params(ParamEncryptor.encrypt(httpParams, true));
        return postRequest;
    }

    /**
     * The order id is part of the signed path, so a different id yields a different signature even
     * though the other headers are built the same way.
     */
    public static <T> GetRequest<T> getOrder(Context context, String tag, String orderId, String userId) {
        String url = "/order_app/orders/" + orderId;
        GetRequest<T> get = MmcHttp.get(buildUrl(url));
        get.tag(tag);
        String method = get.getMethod().toString();
        get.headers(buildHmacHeaders(getHost(), method, url));
        get.headers(buildAppHeaders(context));
        HttpParams httpParams = new HttpParams();
        httpParams.put("user_id", userId, new boolean[0]);
        // visitor_id is only a fallback for signed-out users: it is sent only when userId is empty
        // and a visitor id is known.
        if (TextUtils.isEmpty(userId) && !TextUtils.isEmpty(VisitorReporter.getInstance().getVisitorId(context))) {
            httpParams.put("visitor_id", VisitorReporter.getInstance().getVisitorId(context), new boolean[0]);
        }
        if (!TextUtils.isEmpty(VisitorReporter.getInstance().getLtvId(context))) {
            httpParams.put("product_id", VisitorReporter.getInstance().getLtvId(context), new boolean[0]);
        }
        if (!TextUtils.isEmpty(VisitorReporter.getInstance().getAttributeId(context))) {
            httpParams.put("attribution_id", VisitorReporter.getInstance().getAttributeId(context), new boolean[0]);
        }
        get.params(ParamEncryptor.encrypt(httpParams, true));
        return get;
    }

    /**
     * Optional filters are left out when empty, while page and per_page are sent on every call.
     */
    public static <T> GetRequest<T> getOrders(Context context, String tag, String deviceId, String userId, String entityName,
                                               String onlyCheckModule, String onlyCheckModuleCodes, String[] status, String[] products, int page, int perPage) {
        GetRequest<T> get = MmcHttp.get(buildUrl("/order_app/orders"));
        get.tag(tag);
        String method = get.getMethod().toString();
        get.headers(buildHmacHeaders(getHost(), method, "/order_app/orders"));
        get.headers(buildAppHeaders(context));
        HttpParams httpParams = new HttpParams();
        if (!TextUtils.isEmpty(deviceId)) {
            httpParams.put("device_sn", deviceId, new boolean[0]);
        }
        if (!TextUtils.isEmpty(userId)) {
            httpParams.put("user_id", userId, new boolean[0]);
        }
        if (!TextUtils.isEmpty(entityName)) {
            httpParams.put("module", entityName, new boolean[0]);
        }
        if (!TextUtils.isEmpty(onlyCheckModule)) {
            httpParams.put("modules", onlyCheckModule, new boolean[0]);
        }
        if (!TextUtils.isEmpty(onlyCheckModuleCodes)) {
            httpParams.put("module_ids", onlyCheckModuleCodes, new boolean[0]);
        }
        // Array filters are joined with commas; status {"paid","unpaid"} gives "paid,unpaid", the
        // last comma being removed, and an empty or null array leaves the parameter out.
        if (status != null && status.length > 0) {
            StringBuilder builder = new StringBuilder();
            for (String s : status) {
                builder.append(s).append(",");
            }
            builder.deleteCharAt(builder.length() - 1);
            httpParams.put("status", builder.toString(), new boolean[0]);
        }

        if (products != null && products.length > 0) {
            StringBuilder builder = new StringBuilder();
            for (String s : products) {
                builder.append(s).append(",");
            }
            builder.deleteCharAt(builder.length() - 1);
            httpParams.put("product_id", builder.toString(), new boolean[0]);
        }

        // Page numbers are passed as given, so whether paging starts at 0 or 1 is up to the
        // caller.
        httpParams.put("page", page, new boolean[0]);
        httpParams.put("per_page", perPage, new boolean[0]);
        get.params(ParamEncryptor.encrypt(httpParams, true));
        return get;
    }

    public static <T> GetRequest<T> getOrdersByUser(Context context, String tag, String deviceSn, String userId, String onlyCheckModule,
                                                    String[] status, String[] products, int page, int perPage) {

        // entityName and the module codes are passed as null here, so "module" and "module_ids"
        // never appear in this query.
        return getOrders(context, tag, deviceSn, userId, null, onlyCheckModule, null, status, products, page, perPage);
    }

    public static <T> GetRequest<T> getChannels(Context context, String tag, String appId) {
        // The app id is part of the signed path; this request carries only headers and no query
        // parameters.
        String channelUrl = "/order_app/apps/" + appId + "/channels";
        GetRequest<T> getRequest = MmcHttp.get(buildUrl(channelUrl));
        getRequest.tag(tag);
        String method = getRequest.getMethod().toString();
        getRequest.headers(buildHmacHeaders(getHost(), method, channelUrl));
        getRequest.headers(buildAppHeaders(context));
        return getRequest;
    }

    /**
     * Asks whether a PayPal-side order has been charged; checkPaid reads the boolean "paid" field
     * from the reply.
     */
    public static <T> GetRequest<T> getPaypalChargeResult(Context context, String tag, String channelId, String orderId, String paypalOrderId) {
        String path = "/order_app/pay/paypal/charge/result";
        String host = getHost();
        GetRequest<T> getRequest = MmcHttp.get(buildUrlWithHost(path, host));
        getRequest.tag(tag);
        getRequest.headers(buildHmacHeaders(host, getRequest.getMethod().toString(), path));
        getRequest.headers(buildAppHeaders(context));
        HttpParams httpParams = new HttpParams();
        httpParams.put("channel_id", channelId, new boolean[0]);
        httpParams.put("order_id", orderId, new boolean[0]);
        httpParams.put("paypal_order", paypalOrderId, new boolean[0]);
        getRequest.params(ParamEncryptor.encrypt(httpParams, true));
        // OkGo retries a failed connection up to two more times before onError runs, so
        // checkPaid's callback can arrive after as many as three attempts.
        getRequest.retryCount(2);
        return getRequest;
    }

    /**
     * The product ids arrive already joined, such as "a-b" from getPoints, and form part of the
     * signed path.
     */
    public static <T> GetRequest<T> getProductPoints(Context context, String tag, String productId, String priceProductId, String priceType) {

        String productUrl = "/order_app/products/" + productId;
        GetRequest<T> getRequest = MmcHttp.get(buildUrl(productUrl));
        HttpParams httpParams = new HttpParams();
        // The price override is sent only as a pair; if either value is empty, neither is sent.
        if (!TextUtils.isEmpty(priceProductId) && !TextUtils.isEmpty(priceType)) {
            httpParams.put("price_product_id", priceProductId, new boolean[0]);
            httpParams.put("price_type", priceType, new boolean[0]);
        }
        getRequest.params(ParamEncryptor.encrypt(httpParams, true));
        getRequest.tag(tag);
        String method = getRequest.getMethod().toString();
        getRequest.headers(buildHmacHeaders(getHost(), method, productUrl));
        getRequest.headers(buildAppHeaders(context));
        return getRequest;
    }

    /**
     * 获取支持的商品列表
     */
    public static void fetchGoods(Context context, String tag, StringCallback cb) {
        // Delegates with caching off, so every call goes to the network.
        fetchGoodsCached(context, tag, cb, false);
    }

    /**
     * 获取支持的商品列表
     *
     * @param ok      是否使用缓存
     */
    public static void fetchGoodsCached(Context context, String tag, StringCallback cb, boolean ok) {
        GetRequest<String> getRequest = MmcHttp.get(buildUrl("/order_app/goods"));
        getRequest.tag(tag);
        String method = getRequest.getMethod().toString();
        getRequest.headers(buildHmacHeaders(getHost(), method, "/order_app/goods"));
        getRequest.headers(buildAppHeaders(context));
        // With caching on, OkGo returns a stored response if one is younger than the cache time
        // and otherwise makes the request and stores the result.
        if (ok) {
            getRequest.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST);
            // 2 * 60 * 60 * 1000 = 7,200,000 ms, that is two hours.
            getRequest.cacheTime(2 * 60 * 60 * 1000);
        }
        getRequest.execute(cb);
    }

    public static <T> GetRequest<T> getRecordGroups(Context context, String tag) {
        // Unlike the other builders, this one adds only the signed headers, with no app headers
        // and no query parameters.
        GetRequest<T> getRequest = MmcHttp.get(buildUrl("/order_app/records/group/list"));
        getRequest.tag(tag);
        String method = getRequest.getMethod().toString();
        getRequest.headers(buildHmacHeaders(getHost(), method, "/order_app/records/group/list"));
        return getRequest;
    }

    /**
     * 获取历史记录
     *
     * @param context        上下文
     * @param tag            okgo不同请求标签
     * @param deviceSn       设备id
     * @param multipleDevice 合并联查的设备id
     * @param userId         用户id
     * @param module         模块名
     * @param entityName     实体名称
     * @param sort           排序
     * @param page           页标
     * @param perPage        页条数
     * @return getRequest
     */
    public static <T> GetRequest<T> getRecords(Context context, String tag, String deviceSn, String multipleDevice, String userId,
                                                String module, String entityName, String sort, int page, int perPage) {
        // entity_name and order_type are always sent, even when null, while the device,
        // multi-device, user and module filters are dropped when empty.
        GetRequest<T> getRequest = MmcHttp.get(buildUrl("/order_app/records"));
        getRequest.tag(tag);
        String method = getRequest.getMethod().toString();
        getRequest.headers(buildHmacHeaders(getHost(), method, "/order_app/records"));
        getRequest.headers(buildAppHeaders(context));
        HttpParams httpParams = new HttpParams();
        if (!TextUtils.isEmpty(deviceSn)) {
            httpParams.put("device_sn", deviceSn, new boolean[0]);
        }
        if (!TextUtils.isEmpty(multipleDevice)) {
            httpParams.put("multiple_device", multipleDevice, new boolean[0]);
        }
        if (!TextUtils.isEmpty(userId)) {
            httpParams.put("user_id", userId, new boolean[0]);
        }
        if (!TextUtils.isEmpty(module)) {
            httpParams.put("module", module, new boolean[0]);
        }
        httpParams.put("entity_name", entityName, new boolean[0]);
        httpParams.put("order_type", sort, new boolean[0]);
        httpParams.put("page", page, new boolean[0]);
        httpParams.put("per_page", perPage, new boolean[0]);
        getRequest.params(ParamEncryptor.encrypt(httpParams, true));
        return getRequest;
    }

    public static <T> PostRequest<T> postRecordExtension(Context context, String tag, String deviceSn, String userId, String recordId, String remarks, String groupId, String appRegionId) {
        // The record id becomes part of the signed path, and only the non-empty fields below are
        // sent, so an empty remarks string cannot clear existing remarks.
        String url = "/order_app/records/extension/" + recordId;
        PostRequest<T> postRequest = MmcHttp.post(buildUrl(url));
        postRequest.tag(tag);
        String method = postRequest.getMethod().toString();
        postRequest.headers(buildHmacHeaders(getHost(), method, url));
        postRequest.headers(buildAppHeaders(context));
        HttpParams httpParams = new HttpParams();
        if (!TextUtils.isEmpty(deviceSn)) {
            httpParams.put("device_sn", deviceSn, new boolean[0]);
        }
        if (!TextUtils.isEmpty(userId)) {
            httpParams.put("user_id", userId, new boolean[0]);
        }
        if (!TextUtils.isEmpty(remarks)) {
            httpParams.put("remarks", remarks, new boolean[0]);
        }
        if (!TextUtils.isEmpty(groupId)) {
            httpParams.put("group_id", groupId, new boolean[0]);
        }
        if (!TextUtils.isEmpty(appRegionId)) {
            httpParams.put("app_region_id", appRegionId, new boolean[0]);
        }
        postRequest.params(ParamEncryptor.encrypt(httpParams, true));
        return postRequest;
    }


    /**
     * Both the message and the key are encoded as UTF-8; the raw 20-byte SHA-1 MAC is returned and
     * is Base64-encoded by signAuthorization.
     */
    public static byte[] hmacSha1(String value, String key)
            throws Exception {
        byte[] keyBytes = key.getBytes("UTF-8");
        SecretKeySpec signingKey = new SecretKeySpec(keyBytes, "HmacSHA1");
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(signingKey);
        byte[] rawHmac = mac.doFinal(value.getBytes("UTF-8"));
        return rawHmac;
    }

    public static String httpDate() {
        // Uses the US locale so day and month names stay in English whatever the device language,
        // and forces GMT so the literal 'GMT' suffix is correct.
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date());
    }

    /**
     * Signs with the stored key pair and a fixed "HTTP/1.1" protocol, so only the verb, path and
     * date vary between requests.
     */
    public static String buildAuthorization(String method, String date, String uri) {
        return signAuthorization(accessKeyId, method, uri, "HTTP/1.1", secretKey, date);
    }

    /**
     * The signed text is the Date header line followed by the request line. For a GET of
     * /order_app/goods with date D, it signs "date: D\nGET /order_app/goods HTTP/1.1". The header
     * lists "date request-line" to say which parts were signed.
     */
    public static String signAuthorization(String accessKeyId, String method, String uri, String protocol, String secretKey, String date) {
        String header = "date request-line";
        // Query and form parameters are not part of the request line used here, so they do not
        // affect the signature.
        String value = String.format("date: %1$s\n%2$s %3$s %4$s", date, method, uri, protocol);
        DebugConfig.log("Header", "EncryptHeader===>" + value);
        try {
            return String.format("hmac username=\"%1$s\",algorithm=\"%2$s\",headers=\"%3$s\",signature=\"%4$s\"",
                    accessKeyId, "hmac-sha1", header, Base64Util.encode(hmacSha1(value, secretKey)));
        } catch (Exception e) {
            // If hashing fails, the error is only printed and null is returned, which then becomes
            // the Authorization header value.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Null or empty arguments keep the current host, so one host can be replaced without repeating
     * the other.
     */
    public static void setHosts(String apiHost, String sandboxApiHost) {
        if (!TextUtils.isEmpty(apiHost)) {
            PayApi.apiHost = apiHost;
        }
        if (!TextUtils.isEmpty(sandboxApiHost)) {
            PayApi.sandboxApiHost = sandboxApiHost;
        }
    }

    /**
     * Must be called, together with setSecretKey, before any builder runs, because
     * buildHmacHeaders throws when either value is empty.
     */
    public static void setAccessKeyId(String accessKeyId) {
        PayApi.accessKeyId = accessKeyId;
    }

    public static void setSecretKey(String secretKey) {
        PayApi.secretKey = secretKey;
    }

    /**
     * Follows the same rule as setHosts: empty arguments leave the stored value unchanged.
     */
    public static void setZxcsHosts(String zxcsHost, String sandboxZxcsHost) {
        if (!TextUtils.isEmpty(zxcsHost)) {
            PayApi.zxcsHost = zxcsHost;
        }
        if (!TextUtils.isEmpty(sandboxZxcsHost)) {
            PayApi.sandboxZxcsHost = sandboxZxcsHost;
        }
    }

    /**
     * Package-level entry to postOrder, used by createOrderWithInstallation once an installation
     * id has been obtained.
     */
    static void submitOrder(Context context, String tag, PayParams payParams, final ResultCallback4<PayOrderModel> result) {
        postOrder(context, tag, payParams, result);
    }

    /**
     * 获取介绍人图片
     */
    public static <T> GetRequest<T> getIntroducerImages(Context context, String tag) {
        // Asks the app pages endpoint for "service_link" pages; getIntroducerImage takes the image
        // of the first entry.
        GetRequest<T> getRequest = MmcHttp.get(buildUrl("/order_app/apppages"));
        getRequest.tag(tag);
        String method = getRequest.getMethod().toString();
        getRequest.headers(buildHmacHeaders(getHost(), method, "/order_app/apppages"));
        getRequest.headers(buildAppHeaders(context));
        HttpParams httpParams = new HttpParams();
        httpParams.put("type", "service_link", new boolean[0]);
        getRequest.params(ParamEncryptor.encrypt(httpParams, true));
        // The fixed cache key makes every caller share one stored response. The cache time of 1000
        // ms means the stored copy counts as valid for only one second.
        getRequest.cacheKey("talvavan_pay_introducer_img");
        getRequest.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST);
        getRequest.cacheTime(1000);
        // OkGo CachePolicy built for this request; getIntroducerImage handles both onCacheSuccess
        // and onSuccess, so a caller may be called back from the cache and again from the network.
        getRequest.cachePolicy(new CachePolicy<>(getRequest));
        return getRequest;
    }

    /**
     * 提交订单
     */
    public static void createOrderWithInstallation(final Context context, final String tag, final PayParams payParams, final ResultCallback4<PayOrderModel> result) {
        // An installation id already present in payParams is used as is; otherwise the stored id
        // is reused, and only when that fails is a new installation registered before ordering.
        if (TextUtils.isEmpty(payParams.getInstallationId())) {
            String pay_version_id = (String) SpStore.get(context, "talvavan_pay_version_id", "");
            String installationId = null;
            // The stored id counts only if it was saved under the current version name, so
            // updating the app forces a new registration.
            if (pay_version_id.equals(AppInfoUtils.getVersionName(context))) {
                installationId = (String) SpStore.get(context, "talvavan_pay_installed_id", "");
            }
            if (!TextUtils.isEmpty(installationId)) {
                payParams.setInstallationId(installationId);
                postOrder(context, tag, payParams, result);
                return;
            }
            // After registration the order goes through submitOrder; an empty id ends the flow
            // with null and no order request is made.
            registerInstallation(context, tag, new ResultCallback4<String>() {
                @Override
                public void onResult(String s) {
                    if (TextUtils.isEmpty(s)) {
                        result.onResult(null);
                    } else {
                        payParams.setInstallationId(s);
                        submitOrder(context, tag, payParams, result);
                    }
                }
            });
            return;
        }
        postOrder(context, tag, payParams, result);
    }

    /**
     * 获取册安装ID
     */
    public static void registerInstallation(Context context, String tag, final ResultCallback4<String> result) {
        // Registers the device and reads the new id from the "id" field. The id and the current
        // version name are saved together, which is the pair that createOrderWithInstallation and
        // bindAccountWithInstallation check.
        PayApi.<String>postInstallation(context, tag).execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                if (ActivityUtils.isFinishing(context)) return;
                try {
                    String installationId = new JSONObject(response.body()).getString("id");
                    SpStore.put(context, "talvavan_pay_installed_id", installationId);
                    SpStore.put(context, "talvavan_pay_version_id", AppInfoUtils.getVersionName(context));
                    if (result != null) {
                        result.onResult(installationId);
                    }
                } catch (Exception e) {
                    // A body that cannot be parsed, or that lacks "id", leads to a null result and
                    // nothing is saved.
                    e.printStackTrace();
                    if (result != null) {
                        result.onResult(null);
                    }
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                if (ActivityUtils.isFinishing(context)) return;
                if (result != null) {
                    result.onResult(null);
                }
            }
        });
    }

    /**
     * 获取订单
     *
     * @param orderId 订单ID
     * @param userId  用户ID
     */
    public static void getOrderPay(final Context context, final String tag, String orderId, String userId, final ResultCallback4<PayOrderModel> result) {
        // Fetches one order once. Unlike postOrder, the error path passes the error response's
        // body instead of a fixed null.
        final GetRequest<PayOrderModel> request = getOrder(context, tag, orderId, userId);
        request.execute(new ApiCallback<PayOrderModel>() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<PayOrderModel> response) {
                if (ActivityUtils.isFinishing(context)) return;
                if (result != null) {
                    result.onResult(response.body());
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<PayOrderModel> response) {
                if (ActivityUtils.isFinishing(context)) return;
                if (result != null) {
                    result.onResult(response.body());
                }
                logError(context, request, response);
            }
        });
    }

    /**
     * 轮询
     *
     * @param orderId 订单ID
     * @param userId  用户ID
     */
    public static void pollOrder(final Context context, final String tag, final Handler handler, String orderId, String userId, final int attempt, final ResultCallback4<PayOrderModel> result) {
        // Each attempt builds a new request. PayOrderPoller decides whether to report the result
        // or to schedule another attempt on the handler.
        GetRequest<PayOrderModel> getRequest = getOrder(context, tag, orderId, userId);
        getRequest.execute(new PayOrderPoller(context, attempt, result, handler, tag, orderId, userId, getRequest));
    }

    /**
     * 分页获取订单
     */
    public static void getOrdersPage(final Context context, final String tag, String deviceId, String userId, String onlyCheckModule,
                                 String[] status, String[] products, int page, int perPage, final ResultCallback4<ResultModel<PayOrderModel>> result) {

        // Goes through getOrdersByUser, so entity and module-code filters are never sent; both
        // paths pass the body through, which may be null.
        final GetRequest<ResultModel<PayOrderModel>> request = getOrdersByUser(context, tag, deviceId, userId, onlyCheckModule, status, products, page, perPage);
        request.execute(new ApiCallback<ResultModel<PayOrderModel>>() {
            @Override
            public void onError(com.lzy.okgo.model.Response<ResultModel<PayOrderModel>> response) {
                if (ActivityUtils.isFinishing(context)) return;
                if (result != null) {
                    result.onResult(response.body());
                }
                logError(context, request, response);
            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<ResultModel<PayOrderModel>> response) {
                if (ActivityUtils.isFinishing(context)) return;
                if (result != null) {
                    result.onResult(response.body());
                }
            }
        });
    }

    /**
     * 上报应用内购买扣款信息
     */
    public static void uploadIapCharge(Context context, String id, String payId, String orderId, StringCallback cb) {
        // No tag is set, so this request cannot be cancelled by tag. Note the mapping: the id
        // argument is sent as "type" and payId as "channel_id".
        String url = "/order_app/iap/charge";
        String host = getHost();
        PostRequest<String> postRequest = MmcHttp.post(buildUrlWithHost(url, host));
        postRequest.headers(buildHmacHeaders(host, postRequest.getMethod().toString(), url));
        postRequest.headers(buildAppHeaders(context));
        HttpParams httpParams = new HttpParams();
        httpParams.put("type", id, new boolean[0]);
        httpParams.put("order_id", orderId, new boolean[0]);
        httpParams.put("channel_id", payId, new boolean[0]);
        postRequest.params(ParamEncryptor.encrypt(httpParams, true));
        postRequest.execute(cb);
    }

    /**
     * 获取支付渠道列表
     */
    public static void getPayChannels(final Context context, final String tag, String appId, final ResultCallback4<ResultModel<PayChannelModel>> result) {
        // Passes the channel list body on success, and the error response's body on failure
        // followed by a logged error.
        final GetRequest<ResultModel<PayChannelModel>> request = getChannels(context, tag, appId);
        request.execute(new ApiCallback<ResultModel<PayChannelModel>>() {
            @Override
            public void onError(com.lzy.okgo.model.Response<ResultModel<PayChannelModel>> response) {
                if (ActivityUtils.isFinishing(context)) return;
                if (result != null) {
                    result.onResult(response.body());
                }
                logError(context, request, response);
            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<ResultModel<PayChannelModel>> response) {
                if (ActivityUtils.isFinishing(context)) return;

                if (result != null) {
                    result.onResult(response.body());
                }
            }
        });
    }

    /**
     * 检查是否支付
     *
     * @param channelId
     * @param orderId
     * @param paypalOrderId
     */
    public static void checkPaid(final Context context, String tag, String channelId, String orderId, String paypalOrderId, final ResultCallback4<Boolean> callback) {
        // Reports true only when the reply parses and its "paid" field is true. A network error,
        // bad JSON or a missing field all report false.
        final GetRequest<String> request = getPaypalChargeResult(context, tag, channelId, orderId, paypalOrderId);
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                if (ActivityUtils.isFinishing(context)) return;
                try {
                    JSONObject object = new JSONObject(response.body());
                    boolean b = object.getBoolean("paid");
                    callback.onResult(b);
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onResult(false);
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                if (ActivityUtils.isFinishing(context)) return;
                callback.onResult(false);
                logError(context, request, response);
            }
        });
    }

    /**
     * 获取支付页面所需数据
     */
    public static void getPoints(final Context context, final String tag, final PayParams payParams, final ResultCallback4<PayPointModel> result) {
        // Product ids are read from the JSON product string and joined with "-"; ids "a" and "b"
        // give the path "/order_app/products/a-b".
        Type type = new com.google.gson.reflect.TypeToken<List<PayParams.Products>>() {
        }.getType();
        List<PayParams.Products> list = (List<PayParams.Products>) JsonUtils2.fromJsonByType(payParams.getProductString(), type);
        StringBuilder productIds = new StringBuilder();
        for (int j = 0; j < list.size(); j++) {
            PayParams.Products p = list.get(j);
            if (j != 0) {
                productIds.append("-");
            }
            productIds.append(p.getId());
        }
        final GetRequest<PayPointModel> request = getProductPoints(context, tag, productIds.toString(), payParams.getPriceProductId(), payParams.getPriceType());
        request.execute(new ApiCallback<PayPointModel>() {
            @Override
            public void onError(com.lzy.okgo.model.Response<PayPointModel> response) {
                if (ActivityUtils.isFinishing(context)) return;
                if (result != null) {
                    result.onResult(response.body());
                    // Empty-body reporting runs only when a result callback was given, so passing
                    // null also skips that event.
                    logEmptyResponse(context, false, request, response);
                }
                logError(context, request, response);
            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<PayPointModel> response) {
                if (ActivityUtils.isFinishing(context)) return;

                if (result != null) {
                    result.onResult(response.body());
                    logEmptyResponse(context, true, request, response);
                }
            }
        });
    }

    /**
     * 获取历史记录分组列表
     */
    public static void getRecordGroupList(final Context context, final String tag, final ResultCallback4<RecordGroupModel> result) {
        // Both paths pass the body through; only the error path logs.
        final GetRequest<RecordGroupModel> request = getRecordGroups(context, tag);
        request.execute(new ApiCallback<RecordGroupModel>() {
            @Override
            public void onError(com.lzy.okgo.model.Response<RecordGroupModel> response) {
                if (ActivityUtils.isFinishing(context)) return;
                if (result != null) {
                    result.onResult(response.body());
                }
                logError(context, request, response);
            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<RecordGroupModel> response) {
                if (ActivityUtils.isFinishing(context)) return;

                if (result != null) {
                    result.onResult(response.body());
                }
            }
        });
    }

    public static void getRecordsAsc(Context context, String tag, String deviceSn, String userId, String module, String entityName, int page, int perPage, ResultCallback4<ResultModel<RecordModel>> changeCallBack4) {
        // Leaves out the multi-device filter and fixes the sort to "asc", which getRecords sends
        // as order_type.
        getRecordsPage(context, tag, deviceSn, null, userId, module, entityName, "asc", page, perPage, changeCallBack4);
    }

    /**
     * module 模块名称
     * sort 排序顺序
     * page 页码
     * perPage 每页条目数
     */
    public static void getRecordsPage(final Context context, String tag, String deviceSn, String multipleDevice, String userId, String module, String entityName, String sort, int page,
                                      int perPage, final ResultCallback4<ResultModel<RecordModel>> changeCallBack4) {
        // The parsed page, or null, is passed to changeCallBack4 on both paths, and errors are
        // logged.
        final GetRequest<ResultModel<RecordModel>> getRecord = getRecords(context, tag, deviceSn, multipleDevice, userId, module, entityName, sort, page, perPage);
        getRecord.execute(new RecordResponseConverter() {
            @Override
            public void onError(com.lzy.okgo.model.Response<ResultModel<RecordModel>> response) {
                if (ActivityUtils.isFinishing(context)) return;
                if (changeCallBack4 != null) {
                    changeCallBack4.onResult(response.body());
                }
                logError(context, getRecord, response);
            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<ResultModel<RecordModel>> response) {
                if (ActivityUtils.isFinishing(context)) return;

                if (changeCallBack4 != null) {
                    changeCallBack4.onResult(response.body());
                }
            }
        });
    }

    /**
     * 保存历史记录
     */
    public static void postRecordModel(Context context, String tag, String deviceSn, String userId, String entityName, RecordModel recordModel, ResultCallback4<RecordModel> changeCallBack4) {
        // Posts the record through buildRecordRequest and passes back the saved RecordModel as
        // parsed from the reply.
        PostRequest<RecordModel> postRequest = buildRecordRequest(context, tag, deviceSn, userId, entityName, recordModel);
        postRequest.execute(new ApiCallback<RecordModel>() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<RecordModel> response) {
                if (ActivityUtils.isFinishing(context)) return;
                if (changeCallBack4 != null) {
                    try {
                        RecordModel recordModel = response.body();
                        changeCallBack4.onResult(recordModel);
                    } catch (Exception e) {
                        changeCallBack4.onResult(null);
                    }
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<RecordModel> response) {
                if (ActivityUtils.isFinishing(context)) return;
                // The server's error message is shown to the user as a toast before the null
                // result is delivered.
                HttpErrorUtil.ErrorInfo errorInfo = HttpErrorUtil.getErrorInfo(response);
                ToastUtils.show(context, errorInfo.getMsg());
                if (changeCallBack4 != null) {
                    changeCallBack4.onResult(null);
                }
                logError(context, postRequest, response);
            }
        });
    }

    /**
     * 保存历史记录
     *
     * @param appModule 请求标签
     * @param deviceSn  客户端唯一id
     * @param userId    userId
     * @param entityName 记录实体名称
     * @param callBack  接口回调
     */
    public static void postRecord(Context context, String appModule, String deviceSn, String userId, String entityName, RecordModel record, ResultCallback4<String> callBack) {
        // Same request as postRecordModel, but parses the raw reply itself and passes back only
        // its "id", or null if it cannot be read.
        PostRequest<String> postRequest = buildRecordRequest(context, appModule, deviceSn, userId, entityName, record);
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                if (ActivityUtils.isFinishing(context)) return;
                if (callBack != null) {
                    try {
                        JSONObject obj = new JSONObject(response.body());
                        String id = obj.getString("id");
                        callBack.onResult(id);
                    } catch (Exception e) {
                        callBack.onResult(null);
                    }
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                if (ActivityUtils.isFinishing(context)) return;
                HttpErrorUtil.ErrorInfo errorInfo = HttpErrorUtil.getErrorInfo(response);
                ToastUtils.show(context, errorInfo.getMsg());
                if (callBack != null) {
                    callBack.onResult(null);
                }
                logError(context, postRequest, response);
            }
        });
    }

    /**
     * 更新历史记录扩展信息，失败时回调错误信息
     */
    public static void updateRecordExtension(Context context, String tag, String deviceSn, String userId, String recordId, String remarks,
                                             String groupId, String appRegionId, final ResultCallback4<CallbackDataWithErrorMsg<RecordModel>> result) {
        // Wraps the outcome so callers can show the error text. Failures carry a null model and
        // the message; a success carries the model and a null message.
        final PostRequest<RecordModel> postRequest = postRecordExtension(context, tag, deviceSn, userId, recordId, remarks, groupId, appRegionId);
        postRequest.execute(new ApiCallback<RecordModel>() {
            @Override
            public void onError(com.lzy.okgo.model.Response<RecordModel> response) {
                if (ActivityUtils.isFinishing(context)) return;
                if (result != null) {
                    String msg = HttpErrorUtil.getErrorInfo(response).getMsg();
                    result.onResult(new CallbackDataWithErrorMsg<>(null, msg));
                }
                logError(context, postRequest, response);
            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<RecordModel> response) {
                if (ActivityUtils.isFinishing(context)) return;
                if (result != null) {
                    try {
                        RecordModel model = response.body();
                        // A success with no parsed model delivers plain null rather than a
                        // wrapper, so callers must check the result itself for null before reading
                        // it.
                        if (model != null) {
                            result.onResult(new CallbackDataWithErrorMsg<>(model, null));
                        } else {
                            result.onResult(null);
                        }
                    } catch (Exception e) {
                        result.onResult(null);
                    }
                }
            }
        });
    }

    public static void updateRecordExtension(Context context, String tag, String deviceSn, String userId, String recordId, String remarks,
                                             ResultCallback4<CallbackDataWithErrorMsg<RecordModel>> result) {
        // Leaves group and region out, since the builder drops null values.
        updateRecordExtension(context, tag, deviceSn, userId, recordId, remarks, null, null, result);
    }

    public static void reportPayFailure(Context context, String type, String orderId, String thirdSn, StringCallback cb) {
        // Reports a failed payment with the third-party serial; the reply goes untouched to cb,
        // and no tag is set.
        String path = "/order_app/pay/failed/report";
        String host = getHost();
        PostRequest<String> postRequest = MmcHttp.post(buildUrlWithHost(path, host));
        postRequest.headers(buildHmacHeaders(host, postRequest.getMethod().toString(), path));
        postRequest.headers(buildAppHeaders(context));
        HttpParams httpParams = new HttpParams();
        httpParams.put("order_id", orderId, new boolean[0]);
        httpParams.put("third_sn", thirdSn, new boolean[0]);
        httpParams.put("type", type, new boolean[0]);
        postRequest.params(ParamEncryptor.encrypt(httpParams, true));
        postRequest.execute(cb);
    }

    /**
     * 获取优惠券|get
     *
     * @param moduleCode 模块code
     */
    public static void getCoupons(final Context context, String tag, String userId, String appId, String moduleCode, String extend1, String extend2,
                                  String distributionId, String adhibitionId, String status, final ResultCallback4<List<CouponModel>> result) {
        Type type = new com.google.gson.reflect.TypeToken<List<CouponModel>>() {
        }.getType();
        // Passing false selects the general coupons endpoint, where moduleCode is sent as
        // "prizerule". Errors deliver null and, unlike most calls here, are not logged.
        GetRequest<List<CouponModel>> getRequest = buildCouponRequestExtended(context, false,
                tag, userId, appId, moduleCode, extend1, extend2, distributionId, adhibitionId, status);
        getRequest.execute(new ApiCallback<List<CouponModel>>() {
            @Override
            public void onError(com.lzy.okgo.model.Response<List<CouponModel>> response) {
                if (ActivityUtils.isFinishing(context)) return;
                if (result != null) {
                    result.onResult(null);
                }
            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<List<CouponModel>> response) {
                if (ActivityUtils.isFinishing(context)) return;

                if (result != null) {
                    result.onResult(response.body());
                }
            }
        });
    }

    /**
     * 获取优惠券|short
     */
    public static void getCouponsShort(Context context, String tag, String userId, String appId, String moduleCode, String extend1, String extend2,
                                       String status, final ResultCallback4<List<CouponModel>> result) {
        // Empty distribution and adhibition ids are dropped by the builder, so those filters are
        // not sent.
        getCoupons(context, tag, userId, appId, moduleCode, extend1, extend2, "", "", status, result);
    }

    /**
     * 获取优惠券|basic
     */
    public static void getCouponsBasic(Context context, String tag, String userId, String appId, String moduleCode, String extend1, String extend2,
                                       final ResultCallback4<List<CouponModel>> result) {
        // An empty status is dropped as well, leaving only user, app, module and extend filters
        // plus the fixed sort.
        getCouponsShort(context, tag, userId, appId, moduleCode, extend1, extend2, "", result);
    }

    /**
     * 获取用户优惠券列表
     */
    public static void getUserCoupons(final Context context, String tag, String userId, String appId, String moduleCode, String extend1, String extend2, String distributionId, String adhibitionId,
                                       String status, String page, String perPage, final ResultCallback4<List<CouponModel>> result) {
        Type type = new com.google.gson.reflect.TypeToken<CouponDataModel>() {
        }.getType();
        // Uses the user coupons endpoint, whose reply wraps the list, and passes page sizes
        // through as strings.
        GetRequest<CouponDataModel> getRequest = buildCouponRequestFull(context, true,
                tag, userId, appId, moduleCode, extend1, extend2, distributionId, adhibitionId, status, page, perPage);
        getRequest.execute(new ApiCallback<CouponDataModel>() {
            @Override
            public void onError(com.lzy.okgo.model.Response<CouponDataModel> response) {
                if (ActivityUtils.isFinishing(context)) return;
                if (result != null) {
                    result.onResult(null);
                }
            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<CouponDataModel> response) {
                if (ActivityUtils.isFinishing(context)) return;

                CouponDataModel data = response.body();
                // The callback runs only when both wrapper levels are present; a reply missing
                // "data" leaves the caller with no callback at all.
                if (data != null && data.getData() != null) {
                    if (result != null) {
                        result.onResult(data.getData().getList());
                    }
                }
            }
        });
    }

    /**
     * 获取用户优惠券列表|all
     */
    public static void getUserCoupons(Context context, String tag, String userId, String appId, String moduleCode, String extend1, String extend2,
                                      String distributionId, String adhibitionId, String status,
                                      ResultCallback4<List<CouponModel>> result) {
        // Empty page and perPage are dropped by the builder, so the server's default paging
        // applies.
        getUserCoupons(context, tag, userId, appId, moduleCode, extend1, extend2, distributionId, adhibitionId, status, "", "", result);
    }

    /**
     * 获取用户优惠券列表|short2
     */
    public static void getUserCoupons(Context context, String tag, String userId, String appId, String moduleCode, String extend1, String extend2,
                                      String distributionId, String status,
                                      ResultCallback4<List<CouponModel>> result) {
        // An empty adhibition id leaves that filter out.
        getUserCoupons(context, tag, userId, appId, moduleCode, extend1, extend2, distributionId, "", status, result);
    }

    /**
     * 获取用户优惠券列表|basic2
     */
    public static void getUserCoupons(Context context, String tag, String userId, String appId, String moduleCode, String extend1, String extend2,
                                      String distributionId,
                                      ResultCallback4<List<CouponModel>> result) {
        // An empty status leaves that filter out.
        getUserCoupons(context, tag, userId, appId, moduleCode, extend1, extend2, distributionId, "", result);
    }

    /**
     * 获取小程序介绍人图片
     */
    public static void getIntroducerImage(Context context, String tag, final ResultCallback4<String> result) {
        // Routes cached and network replies through the same parser, so the callback may run once
        // from the cache and again from the network.
        GetRequest<String> getImages = getIntroducerImages(context, tag);
        getImages.execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                parseImage(response);
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                if (ActivityUtils.isFinishing(context)) return;
                if (result != null) {
                    result.onResult(null);
                }
            }

            @Override
            public void onCacheSuccess(com.lzy.okgo.model.Response<String> response) {
                parseImage(response);
            }

            // Takes the "image" of the first element of "list". A missing list, an empty list, a
            // missing field or bad JSON all leave the result null.
            private void parseImage(com.lzy.okgo.model.Response<String> response) {
                if (ActivityUtils.isFinishing(context)) return;
                String image = null;
                try {
                    JSONObject jsonObject = new JSONObject(response.body());
                    JSONArray array = jsonObject.getJSONArray("list");
                    if (array != null && array.length() > 0) {
                        JSONObject object = array.getJSONObject(0);
                        image = object.getString("image");
                    }

                } catch (Exception e) {
                }
                if (result != null) {
                    result.onResult(image);
                }
            }
        });
    }

    /**
     * 使用优惠券调整订单价格
     */
    public static void getCsAdjustPrice(Context context, String tag, String orderId, String couponId, final ResultCallback4<CalraVioAdjustPriceModel> result) {
        // Asks the server to reprice an order with a coupon; builds a POST and passes the parsed
        // price model, or null after a logged error.
        final PostRequest<CalraVioAdjustPriceModel> getRequest = buildCsPriceRequest(context, tag, orderId, couponId);
        getRequest.execute(new ApiCallback<CalraVioAdjustPriceModel>() {
            @Override
            public void onError(com.lzy.okgo.model.Response<CalraVioAdjustPriceModel> response) {
                if (ActivityUtils.isFinishing(context)) return;
                result.onResult(null);
                logError(context, getRequest, response);
            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<CalraVioAdjustPriceModel> response) {
                if (ActivityUtils.isFinishing(context)) return;
                result.onResult(response.body());
            }
        });
    }

    /**
     * 获取订单支付信息
     */
    public static void getPayCharge(Context context, String tag, String orderId, String channelId, String module, final ResultCallback4<String> result) {
        // Returns the charge reply as a raw string for the caller to parse, or null after a logged
        // error.
        final GetRequest<String> request = buildChargeRequest(context, tag, orderId, channelId, module);
        request.execute(new StringCallback() {
            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                if (ActivityUtils.isFinishing(context)) return;
                result.onResult(null);
                logError(context, request, response);
            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                if (ActivityUtils.isFinishing(context)) return;
                result.onResult(response.body());
            }
        });
    }

    /**
     * 注册登录绑定ID用户ID
     */
    public static void bindAccountWithInstallation(Context context, String tag, String installationId, String userId, final ResultCallback4<Boolean> checkInvoiceResult) {
        // Uses the same stored-id rule as createOrderWithInstallation: reuse the id saved for the
        // current version name, otherwise register a new installation first and report false if
        // that fails.
        if (TextUtils.isEmpty(installationId)) {
            String pay_version_id = (String) SpStore.get(context, "talvavan_pay_version_id", "");
            String installationIdTemp = null;
            if (pay_version_id.equals(AppInfoUtils.getVersionName(context))) {
                installationIdTemp = (String) SpStore.get(context, "talvavan_pay_installed_id", "");
            }
            if (!TextUtils.isEmpty(installationIdTemp)) {
                PayApi.bindAccountCheck(context, tag, installationIdTemp, userId, checkInvoiceResult);
                return;
            }
            PayApi.registerInstallation(context, tag, new ResultCallback4<String>() {
                @Override
                public void onResult(String s) {
                    if (TextUtils.isEmpty(s)) {
                        checkInvoiceResult.onResult(false);
                    } else {
                        PayApi.bindAccountCheck(context, tag, s, userId, checkInvoiceResult);
                    }
                }
            });
            return;
        }
        PayApi.bindAccountCheck(context, tag, installationId, userId, checkInvoiceResult);
    }

    /**
     * 注册登录绑定ID用户ID
     */
    public static void bindAccountCheck(Context context, String tag, String installationId, String userId, final ResultCallback4<Boolean> checkInvoiceResult) {
        // Posts the installation and user pair. The reply body is ignored and only the HTTP status
        // decides the result.
        PayApi.<String>buildBindRequest(context, tag, installationId, userId)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                        if (ActivityUtils.isFinishing(context)) return;
                        // Any 2xx reports true; for example, 204 with an empty body still counts
                        // as bound.
                        int code = response.code();
                        if (code >= 200 && code < 300) {
                            if (checkInvoiceResult != null) {
                                checkInvoiceResult.onResult(true);
                            }
                        } else {
                            if (checkInvoiceResult != null) {
                                checkInvoiceResult.onResult(false);
                            }
                        }
                    }

                    @Override
                    public void onError(com.lzy.okgo.model.Response<String> response) {
                        if (ActivityUtils.isFinishing(context)) return;
                        if (checkInvoiceResult != null) {
                            checkInvoiceResult.onResult(false);
                        }
                    }
                });
    }

    /**
     * 注册登录绑定ID用户ID
     *
     * @param userId           用户唯一ID
     * @param checkInvoiceResult 是否成功回调
     */
    public static void bindAccount(Context context, String tag, String userId, final ResultCallback4<Boolean> checkInvoiceResult) {
        // Passes a null installation id so the stored-id or registration path is always taken.
        PayApi.bindAccountWithInstallation(context, tag, null, userId, checkInvoiceResult);
    }

    public static HttpHeaders buildHmacHeaders(String host, String method, String uri) {
        HttpHeaders headers = new HttpHeaders();
        // Fails fast before anything is sent when the key pair has not been configured.
        if (TextUtils.isEmpty(accessKeyId) || TextUtils.isEmpty(secretKey)) {
            throw new IllegalArgumentException("请设置hmac的相关信息");
        }
        // The host is passed through the host manager first, and the returned value is what goes
        // into the Host header.
        host = MMCHostManage.getInstance().checkMMCHost(host);
        headers.put("Host", host);
        // The date is computed once and used both in the Date header and inside the signature; two
        // separate calls could fall on different seconds and the signature would not match.
        String date = httpDate();
        headers.put("Date", date);
        String authorization = buildAuthorization(method, date, uri);
        headers.put("Authorization", authorization);
        DebugConfig.log("Header", "Header Host===>" + host);
        DebugConfig.log("Header", "Header Date===>" + date);
        DebugConfig.log("Header", "Header Authorization===>" + authorization);
        return headers;
    }

    public static HttpHeaders buildAppHeaders(Context context) {
        // Looks up the store id in three steps and keeps the first non-empty one:
        // ActivityUtils.getMetaValue, then the integer meta-data "MARKET_ID" read with a default
        // of 2, then the string "2".
        if (TextUtils.isEmpty(marketId)) {
            marketId = ActivityUtils.getMetaValue(context, "MARKET_ID");
            if (TextUtils.isEmpty(marketId)) {
                try {
                    // Any exception here, such as a missing meta-data bundle, is swallowed so that
                    // the final default still applies.
                    marketId = String.valueOf(context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData.getInt("MARKET_ID", 2));
                } catch (Exception e) {
                }
                if (TextUtils.isEmpty(marketId)) {
                    marketId = "2";
                }
            }
        }
        HttpHeaders headers = new HttpHeaders();
        // The version name and device id are read again on every call; only the store id is
        // cached.
        headers.put("X-Talvavan-App-Version", AppInfoUtils.getVersionName(context));
        headers.put("X-Talvavan-App-Store", marketId);
        headers.put("X-Talvavan-App-DeviceId", AppInfo2.getDeviceId(context));
        return headers;
    }

    /**
     * 申请发票
     */
    public static void applyInvoice(Context context, String orderId, String state, String type, String name, String email,
                                    String phone, String address, String invoiceHeader, String number, final InvoiceApplyCallback result) {
        // Uses the order_oversea path prefix. order_id, state and type are always sent, and the
        // contact and invoice fields only when not empty.
        String path = "/order_oversea/invoice/apply";
        String host = getHost();
        PostRequest<String> postRequest = MmcHttp.post(buildUrlWithHost(path, host));
        postRequest.headers(buildHmacHeaders(host, postRequest.getMethod().toString(), path));
        postRequest.headers(buildAppHeaders(context));
        HttpParams httpParams = new HttpParams();
        httpParams.put("order_id", orderId, new boolean[0]);
        httpParams.put("state", state, new boolean[0]);
        httpParams.put("type", type, new boolean[0]);
        if (!TextUtils.isEmpty(name)) {
            httpParams.put("name", name, new boolean[0]);
        }
        if (!TextUtils.isEmpty(email)) {
            httpParams.put("email", email, new boolean[0]);
        }
        if (!TextUtils.isEmpty(phone)) {
            httpParams.put("phone", phone, new boolean[0]);
        }
        if (!TextUtils.isEmpty(address)) {
            httpParams.put("address", address, new boolean[0]);
        }
        if (!TextUtils.isEmpty(invoiceHeader)) {
            httpParams.put("invoice_header", invoiceHeader, new boolean[0]);
        }
        if (!TextUtils.isEmpty(number)) {
            httpParams.put("number", number, new boolean[0]);
        }
        postRequest.params(ParamEncryptor.encrypt(httpParams, true));
        postRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                String data = response.body();
                try {
                    // The reply must contain a "data" object, otherwise getJSONObject throws and
                    // failure is reported. The success callback runs only when "code" is 200,
                    // passing the url or an empty string.
                    JSONObject obj = JsonParser2.parseOrEmpty(data);
                    String image = obj.getJSONObject("data").optString("url");
                    if (obj.optInt("code") == 200) {
                        //返回申请成功
                        if (result != null) {
                            if (!TextUtils.isEmpty(image)) {
                                result.onSuccess(image);
                            } else {
                                result.onSuccess("");
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    if (result != null) {
                        result.onFail("请求失败");
                    }
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                super.onError(response);
                // The failure callback runs only when a raw HTTP response exists.
                Response response1 = response.getRawResponse();
                if (result != null && response1 != null) {
                    ResponseBody body = response1.body();
                    result.onFail(body.source().toString());
                }
            }
        });
    }

    /**
     * 检查订单是否有开发票的资格,200-可以开票 其他-不可以开票
     */
    public static void checkInvoice(Context context, String orderId, final InvoiceCheckCallback checkInvoiceResult) {
        // Checks one order's invoice eligibility; success and failure are decided by the "code"
        // field in the body, not by the HTTP status.
        String path = "/order_oversea/invoice/check";
        String host = getHost();
        GetRequest<String> getRequest = MmcHttp.get(buildUrlWithHost(path, host));
        getRequest.headers(buildHmacHeaders(host, getRequest.getMethod().toString(), path));
        getRequest.headers(buildAppHeaders(context));
        HttpParams httpParams = new HttpParams();
        httpParams.put("order_id", orderId, new boolean[0]);
        getRequest.params(ParamEncryptor.encrypt(httpParams, true));
        getRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                JSONObject obj = JsonParser2.parseOrEmpty(response.body());
                int code = obj.optInt("code");
                if (code == 200) {
                    //可以开票
                    if (checkInvoiceResult != null) {
                        checkInvoiceResult.onSuccess();
                    }
                } else {
                    //不可以开票
                    if (checkInvoiceResult != null) {
                        checkInvoiceResult.onFail("失败");
                    }
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                super.onError(response);
                Response response1 = response.getRawResponse();
                if (checkInvoiceResult != null && response1 != null) {
                    ResponseBody body = response1.body();
                    checkInvoiceResult.onFail(body.source().toString());
                }
            }
        });
    }

    /**
     * 上传谷歌订单信息
     */
    public static void uploadGoogleOrder(Context context, String type, String oneTimeType, String certificate, String channelId,
                                         String orderId, String paymentId, String outTradeSn, String iap, String purchaseToken, String subscriptionId) {
        // Uploads a Google Play purchase without waiting on its outcome: both callbacks do nothing
        // beyond the base handling, and no tag is set. Optional purchase fields are dropped when
        // empty.
        String url = "/order_app/google/order/upload";
        String host = getHost();
        PostRequest<GooglePayUploadBean> postRequest = MmcHttp.post(buildUrlWithHost(url, host));
        postRequest.headers(buildHmacHeaders(host, postRequest.getMethod().toString(), url));
        postRequest.headers(buildAppHeaders(context));
        HttpParams httpParams = new HttpParams();
        if (!TextUtils.isEmpty(oneTimeType)) {
            httpParams.put("one_time_type", oneTimeType, new boolean[0]);
        }
        if (!TextUtils.isEmpty(certificate)) {
            httpParams.put("certificate", certificate, new boolean[0]);
        }
        if (!TextUtils.isEmpty(paymentId)) {
            httpParams.put("payment_id", paymentId, new boolean[0]);
        }
        if (!TextUtils.isEmpty(iap)) {
            httpParams.put("iap", iap, new boolean[0]);
        }
        if (!TextUtils.isEmpty(purchaseToken)) {
            httpParams.put("purchase_token", purchaseToken, new boolean[0]);
        }
        if (!TextUtils.isEmpty(subscriptionId)) {
            httpParams.put("subscription_id", subscriptionId, new boolean[0]);
        }

        // type, channel, order and trade serial are always sent, and package_name comes from the
        // app's own package info.
        httpParams.put("type", type, new boolean[0]);
        httpParams.put("channel_id", channelId, new boolean[0]);
        httpParams.put("order_id", orderId, new boolean[0]);
        httpParams.put("out_trade_sn", outTradeSn, new boolean[0]);
        httpParams.put("package_name", AppInfoUtils.getPackageInfo(context).packageName, new boolean[0]);
        postRequest.params(httpParams);
        postRequest.execute(new ApiCallback<GooglePayUploadBean>() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<GooglePayUploadBean> response) {
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<GooglePayUploadBean> response) {
                super.onError(response);
            }
        });
    }

    /**
     * 订阅google会员
     */
    public static void subscribeGoogle(Context context, String purchaseToken, String channelId, String subscriptionId, String orderId, String paymentId, String outTradeSn, StringCallback ok) {
        // Every field is sent even when empty; the raw reply goes to ok, and the caller must
        // interpret it.
        String url = "/order_oversea/iap/google/subscribe";
        String host = getHost();
        PostRequest<String> postRequest = MmcHttp.post(buildUrlWithHost(url, host));
        postRequest.headers(buildHmacHeaders(host, postRequest.getMethod().toString(), url));
        postRequest.headers(buildAppHeaders(context));
        HttpParams httpParams = new HttpParams();
        httpParams.put("purchase_token", purchaseToken, new boolean[0]);
        httpParams.put("channel_id", channelId, new boolean[0]);
        httpParams.put("subscription_id", subscriptionId, new boolean[0]);
        httpParams.put("order_id", orderId, new boolean[0]);
        httpParams.put("payment_id", paymentId, new boolean[0]);
        httpParams.put("out_trade_sn", outTradeSn, new boolean[0]);
        httpParams.put("package_name", AppInfoUtils.getPackageInfo(context).packageName, new boolean[0]);
        postRequest.params(ParamEncryptor.encrypt(httpParams, true));
        postRequest.execute(ok);
    }

    /**
     * 上传谷歌内购订单
     */
    public static void uploadGoogleIap(Context context, String certificate, String channelId, String iap, String orderId, String paymentId, String outTradeSn, StringCallback ok) {
        // Type is fixed to "normal"; the signed path and the URL path must stay the same literal.
        String host = getHost();
        PostRequest<String> postRequest = MmcHttp.post(buildUrlWithHost("/order_oversea/iap/google", host));
        postRequest.headers(buildHmacHeaders(host, postRequest.getMethod().toString(), "/order_oversea/iap/google"));
        postRequest.headers(buildAppHeaders(context));
        HttpParams httpParams = new HttpParams();
        httpParams.put("type", "normal", new boolean[0]);
        httpParams.put("certificate", certificate, new boolean[0]);
        httpParams.put("channel_id", channelId, new boolean[0]);
        httpParams.put("iap", iap, new boolean[0]);
        httpParams.put("order_id", orderId, new boolean[0]);
        httpParams.put("payment_id", paymentId, new boolean[0]);
        httpParams.put("out_trade_sn", outTradeSn, new boolean[0]);
        httpParams.put("package_name", AppInfoUtils.getPackageInfo(context).packageName, new boolean[0]);
        postRequest.params(ParamEncryptor.encrypt(httpParams, true));
        postRequest.execute(ok);
    }

    /**
     * 返回内容为空时上报
     */
    public static void logEmptyResponse(Context context, boolean ok, Request request, com.lzy.okgo.model.Response<?> response) {
        // Only a null parsed body is reported; the ok flag records whether this came from the
        // success or the error path.
        if (response.body() == null) {
            DeviceInfo2.onEvent(context, "V3_pay_empty_msg", "接口：" + request.getUrl() + "，isSuccess：" + ok + "，返回空内容，无效数据");
        }
    }

    /**
     * 上报接口错误信息
     */
    public static void logError(Context context, Request<?, ?> request, com.lzy.okgo.model.Response<?> response) {
        // If building the error text throws, the event is still sent, with the exception message
        // in place of the server's message.
        try {
            DeviceInfo2.onEvent(context, "V3_pay_error_msg", "接口：" + request.getUrl() + "，错误信息：" + HttpErrorUtil.getErrorInfo(response).getMsg());
        } catch (Exception e) {
            DeviceInfo2.onEvent(context, "V3_pay_error_msg", "接口：" + request.getUrl() + "，错误信息：" + e.getMessage());
        }
    }

    /**
     * 删除历史记录
     *
     * @param order_record_id 删除的记录ID
     * @param deviceId        设备ID
     * @param userId          用户ID
     */
    public static void deleteOrderRecord(Context context, String tag, String order_record_id, String deviceId, String userId, final ResultCallback4<Integer> result) {
        // Reports the "deleted" count from the reply, or -1 on any error or unreadable reply, so
        // callers should treat negative values as failure.
        final DeleteRequest<String> deleteRequest = buildDeleteRecordRequest(context, tag, order_record_id, deviceId, userId);
        deleteRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                if (ActivityUtils.isFinishing(context)) return;
                if (result != null) {
                    try {
                        JSONObject obj = new JSONObject(response.body());
                        int deleted = obj.getInt("deleted");
                        result.onResult(deleted);
                    } catch (Exception e) {
                        result.onResult(-1);
                    }
                }
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                if (ActivityUtils.isFinishing(context)) return;
                if (result != null) {
                    result.onResult(-1);
                }
                logError(context, deleteRequest, response);
            }
        });
    }

    /**
     * 上传本地历史记录
     */
    public static void uploadRecords(Context context, String tag, String deviceSn, String userId, List<UpLoadRecordModel> list, final ResultCallback4<String> result) {
        // Uploads the local records as one JSON array and passes back the reply's "jobs" value as
        // a string, or null on failure.
        final PostRequest<String> postRequest = buildUploadRequest(context, tag, deviceSn, userId, list);
        postRequest.execute(new StringCallback() {
            @Override
            public void onError(com.lzy.okgo.model.Response<String> response) {
                if (ActivityUtils.isFinishing(context)) return;
                if (result != null) {
                    result.onResult(null);
                }
                logError(context, postRequest, response);
            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<String> response) {
                if (ActivityUtils.isFinishing(context)) return;
                if (result != null) {
                    try {
                        String jobs = new JSONObject(response.body()).getString("jobs");
                        result.onResult(jobs);
                    } catch (Exception e) {
                        result.onResult(null);
                    }
                }
            }
        });
    }

    /**
     * Turns PayParams into the order creation form. The installation id must already be set, which
     * createOrderWithInstallation ensures.
     */
    public static <T> PostRequest<T> buildOrderRequest(Context context, String tag, PayParams payParams) {

        PostRequest<T> postRequest = MmcHttp.post(buildUrl("/order_app/orders"));
        postRequest.tag(tag);
        String method = postRequest.getMethod().toString();
        postRequest.headers(buildHmacHeaders(getHost(), method, "/order_app/orders"));
        postRequest.headers(buildAppHeaders(context));
        HttpParams httpParams = new HttpParams();
        httpParams.put("installation_id", payParams.getInstallationId(), new boolean[0]);
        Type type = new com.google.gson.reflect.TypeToken<List<PayParams.Products>>() {
        }.getType();
        // The product list is rebuilt as a JSON array of objects with "id" and, when present,
        // "parameters" converted to a string; for example [{"id":"a"}].
        List<PayParams.Products> list = (List<PayParams.Products>) JsonUtils2.fromJsonByType(payParams.getProductString(), type);

        JsonArray jsonArray = new JsonArray();

        for (PayParams.Products p : list) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("id", p.getId());
            if (p.getParameters() != null) {
                jsonObject.addProperty("parameters", p.getParameters().toString());
            }
            jsonArray.add(jsonObject);
        }

        httpParams.put("products", jsonArray.toString(), new boolean[0]);
        // An existing record is referred to by id alone; without one, the entity name and its
        // attributes are sent so the server can create it.
        if (!TextUtils.isEmpty(payParams.getRecordId())) {
            httpParams.put("record_id", payParams.getRecordId(), new boolean[0]);
        } else {
            httpParams.put("entity_name", payParams.getEntityName(), new boolean[0]);
            httpParams.put("entity_attributes", JsonUtils2.toJson(payParams.getEntityAttributes()), new boolean[0]);
        }
        httpParams.put("module", payParams.getModule(), new boolean[0]);
        if (!TextUtils.isEmpty(payParams.getUserId())) {
            httpParams.put("user_id", payParams.getUserId(), new boolean[0]);
        }

        // As in getOrder, visitor_id is sent only for users without a user id.
        if (TextUtils.isEmpty(payParams.getUserId()) && !TextUtils.isEmpty(VisitorReporter.getInstance().getVisitorId(context))) {
            httpParams.put("visitor_id", VisitorReporter.getInstance().getVisitorId(context), new boolean[0]);
        }
        if (!TextUtils.isEmpty(VisitorReporter.getInstance().getLtvId(context))) {
            httpParams.put("product_id", VisitorReporter.getInstance().getLtvId(context), new boolean[0]);
        }

        if (!TextUtils.isEmpty(VisitorReporter.getInstance().getAttributeId(context))) {
            httpParams.put("attribution_id", VisitorReporter.getInstance().getAttributeId(context), new boolean[0]);
        }
        if (!TextUtils.isEmpty(payParams.getSubject())) {
            httpParams.put("subject", payParams.getSubject(), new boolean[0]);
        }
        if (!TextUtils.isEmpty(payParams.getDescription())) {
            httpParams.put("description", payParams.getDescription(), new boolean[0]);
        }
        if (payParams.getCustomAmount() != null) {
            if (payParams.getCustomAmount().floatValue() == 0.01 && DebugConfig.isDebug) {
                httpParams.put("custom_amount", payParams.getCustomAmount().floatValue(), new boolean[0]);
            } else if (payParams.getCustomAmount().floatValue() != 0.01) {
                httpParams.put("custom_amount", payParams.getCustomAmount().floatValue(), new boolean[0]);
            }
        }

        if (!TextUtils.isEmpty(payParams.getCouponId())) {
            httpParams.put("coupon_id", payParams.getCouponId(), new boolean[0]);
        }
        if (!TextUtils.isEmpty(payParams.getExtendInfo())) {
            httpParams.put("extend_info", payParams.getExtendInfo(), new boolean[0]);
        }
        // channel is always sent, even when null, while location and the other extras are dropped
        // when empty.
        httpParams.put("channel", payParams.getChannel(), new boolean[0]);
        if (!TextUtils.isEmpty(payParams.getLocation())) {
            httpParams.put("location", payParams.getLocation(), new boolean[0]);
        }
        // The price override is sent only when both values are present, matching getProductPoints.
        if (!TextUtils.isEmpty(payParams.getPriceProductId()) && !TextUtils.isEmpty(payParams.getPriceType())) {
            httpParams.put("price_product_id", payParams.getPriceProductId(), new boolean[0]);
            httpParams.put("price_type", payParams.getPriceType(), new boolean[0]);
        }

        postRequest.params(ParamEncryptor.encrypt(httpParams, true));
        return postRequest;
    }

    /**
     * The whole RecordModel is serialized into "attributes", and some extension and group fields
     * are also copied out as separate parameters when present.
     */
    public static <T> PostRequest<T> buildRecordRequest(Context context, String tag, String deviceSn, String userId, String entityName, RecordModel recordModel) {
        PostRequest<T> postRequest = MmcHttp.post(buildUrl("/order_app/records"));
        postRequest.tag(tag);
        String method = postRequest.getMethod().toString();
        postRequest.headers(buildHmacHeaders(getHost(), method, "/order_app/records"));
        postRequest.headers(buildAppHeaders(context));
        HttpParams httpParams = new HttpParams();
        if (!TextUtils.isEmpty(deviceSn)) {
            httpParams.put("device_sn", deviceSn, new boolean[0]);
        }
        if (!TextUtils.isEmpty(userId)) {
            httpParams.put("user_id", userId, new boolean[0]);
        }
        httpParams.put("entity_name", entityName, new boolean[0]);
        httpParams.put("attributes", JsonUtils2.toJson(recordModel), new boolean[0]);
        if (recordModel.getExtension() != null) {
            String remarks = recordModel.getExtension().getRemarks();
            if (!TextUtils.isEmpty(remarks)) {
                httpParams.put("remarks", remarks, new boolean[0]);
            }
            String appRegionId = recordModel.getExtension().getAppRegionId();
            if (!TextUtils.isEmpty(appRegionId)) {
                httpParams.put("app_region_id", appRegionId, new boolean[0]);
            }
            // The products JSON is forwarded as the string that is stored, without being parsed.
            String producesJsonStr = recordModel.getExtension().getProducesJsonStr();
            if (!TextUtils.isEmpty(producesJsonStr)) {
                httpParams.put("products", producesJsonStr, new boolean[0]);
            }
        }
        if (recordModel.getGroupInfo() != null) {
            String groupId = recordModel.getGroupInfo().getGroupId();
            if (!TextUtils.isEmpty(groupId)) {
                httpParams.put("group_id", groupId, new boolean[0]);
            }
        }
        postRequest.params(ParamEncryptor.encrypt(httpParams, true));
        return postRequest;
    }

    /**
     * The whole list is serialized once into "records"; device and user are dropped when empty.
     */
    public static <T> PostRequest<T> buildUploadRequest(Context context, String tag, String deviceSn, String userId, List<UpLoadRecordModel> list) {
        PostRequest<T> postRequest = MmcHttp.post(buildUrl("/order_app/records/upload"));
        postRequest.tag(tag);
        String method = postRequest.getMethod().toString();
        postRequest.headers(buildHmacHeaders(getHost(), method, "/order_app/records/upload"));
        postRequest.headers(buildAppHeaders(context));
        HttpParams httpParams = new HttpParams();
        if (!TextUtils.isEmpty(deviceSn)) {
            httpParams.put("device_sn", deviceSn, new boolean[0]);
        }
        if (!TextUtils.isEmpty(userId)) {
            httpParams.put("user_id", userId, new boolean[0]);
        }
        httpParams.put("records", JsonUtils2.toJson(list), new boolean[0]);
        postRequest.params(ParamEncryptor.encrypt(httpParams, true));
        return postRequest;
    }

    /**
     * Both ids are always sent, even when empty.
     */
    public static <T> PostRequest<T> buildBindRequest(Context context, String tag, String installationId, String userId) {
        PostRequest<T> postRequest = MmcHttp.post(buildUrl("/order_app/bind/account"));
        postRequest.tag(tag);
        String method = postRequest.getMethod().toString();
        postRequest.headers(buildHmacHeaders(getHost(), method, "/order_app/bind/account"));
        postRequest.headers(buildAppHeaders(context));
        HttpParams httpParams = new HttpParams();
        httpParams.put("installation_id", installationId, new boolean[0]);
        httpParams.put("user_id", userId, new boolean[0]);
        postRequest.params(ParamEncryptor.encrypt(httpParams, true));
        return postRequest;
    }

    /**
     * module is fixed to "coupon", so this request only applies coupon repricing.
     */
    public static <T> PostRequest<T> buildCsPriceRequest(Context context, String tag, String orderId, String couponId) {
        String host = getHost();
        PostRequest<T> getRequest = MmcHttp.post(buildUrlWithHost("/order_app/change/cs/price", host));
        getRequest.tag(tag);
        getRequest.headers(buildHmacHeaders(host, getRequest.getMethod().toString(), "/order_app/change/cs/price"));
        getRequest.headers(buildAppHeaders(context));
        HttpParams httpParams = new HttpParams();
        httpParams.put("order_id", orderId, new boolean[0]);
        httpParams.put("coupon_id", couponId, new boolean[0]);
        httpParams.put("module", "coupon", new boolean[0]);
        getRequest.params(ParamEncryptor.encrypt(httpParams, true));
        return getRequest;
    }

    /**
     * app_id is a fixed literal instead of an argument, and module is sent as given.
     */
    public static <T> GetRequest<T> buildChargeRequest(Context context, String tag, String orderId, String channelId, String module) {
        String host = getHost();
        GetRequest<T> getRequest = MmcHttp.get(buildUrlWithHost("/order_app/pay/charge", host));
        getRequest.tag(tag);
        getRequest.headers(buildHmacHeaders(host, getRequest.getMethod().toString(), "/order_app/pay/charge"));
        getRequest.headers(buildAppHeaders(context));
        HttpParams httpParams = new HttpParams();
        httpParams.put("order_id", orderId, new boolean[0]);
        httpParams.put("channel_id", channelId, new boolean[0]);
        httpParams.put("app_id", "30", new boolean[0]);
        httpParams.put("module", module, new boolean[0]);
        getRequest.params(ParamEncryptor.encrypt(httpParams, true));
        return getRequest;
    }

    public static <T> GetRequest<T> buildCouponRequest(Context context, String tag, String userId, String appId,
                                                        String moduleCode, String extend1, String extend2) {
        // Targets the general coupons endpoint with every optional filter empty, so only user,
        // app, the module code and extends are sent, plus the fixed sort.
        return buildCouponRequestFull(context, false, tag, userId, appId, moduleCode, extend1, extend2, "", "", "", "", "");
    }

    public static <T> GetRequest<T> buildCouponRequestExtended(Context context, boolean isUserCoupon,
                                                                String tag, String userId, String appId,
                                                                String moduleCode, String extend1, String extend2,
                                                                String distributionId, String adhibitionId, String status) {
        // Leaves page and per_page empty, so no paging is sent.
        return buildCouponRequestFull(context, isUserCoupon, tag, userId, appId, moduleCode, extend1, extend2, distributionId, adhibitionId, status, "", "");
    }

    public static <T> GetRequest<T> buildCouponRequestFull(Context context, boolean isUserCoupon,
                                                            String tag, String userId, String appId,
                                                            String moduleCode, String extend1, String extend2,
                                                            String distributionId, String adhibitionId, String status,
                                                            String page, String perPage) {
        String url;
        // The flag selects the endpoint and also how moduleCode is named below.
        if (isUserCoupon) {
            url = "/order_app/user_coupons";
        } else {
            url = "/order_app/coupons";
        }
        GetRequest<T> getRequest = MmcHttp.get(buildUrl(url));
        getRequest.tag(tag);
        String method = getRequest.getMethod().toString();
        getRequest.headers(buildHmacHeaders(getHost(), method, url));
        getRequest.headers(buildAppHeaders(context));
        HttpParams httpParams = new HttpParams();
        httpParams.put("user_id", userId, new boolean[0]);
        httpParams.put("app_id", appId, new boolean[0]);

        if (!TextUtils.isEmpty(moduleCode)) {
            // 大于4长度为二级
            if (isUserCoupon) {
                // For user coupons, "12345" (five characters) is sent as sub_module_code and
                // "1234" as module_code; for general coupons it is always "prizerule".
                if (moduleCode.length() > 4) {
                    httpParams.put("sub_module_code", moduleCode, new boolean[0]);
                } else {
                    httpParams.put("module_code", moduleCode, new boolean[0]);
                }
            } else {
                httpParams.put("prizerule", moduleCode, new boolean[0]);
            }
        }
        if (!TextUtils.isEmpty(extend1)) {
            httpParams.put("extend1", extend1, new boolean[0]);
        }
        if (!TextUtils.isEmpty(extend2)) {
            httpParams.put("extend2", extend2, new boolean[0]);
        }
        if (!TextUtils.isEmpty(distributionId)) {
            httpParams.put("distribution_id", distributionId, new boolean[0]);
        }
        if (!TextUtils.isEmpty(adhibitionId)) {
            httpParams.put("adhibition_id", adhibitionId, new boolean[0]);
        }
        if (!TextUtils.isEmpty(status)) {
            httpParams.put("status", status, new boolean[0]);
        }
        if (!TextUtils.isEmpty(page)) {
            httpParams.put("page", page, new boolean[0]);
        }
        if (!TextUtils.isEmpty(perPage)) {
            httpParams.put("per_page", perPage, new boolean[0]);
        }
        // Every coupon query is sorted by expiry, soonest first, whatever the caller passes.
        httpParams.put("order_by", "expired_at", new boolean[0]);
        httpParams.put("sort", "asc", new boolean[0]);
        getRequest.params(ParamEncryptor.encrypt(httpParams, true));
        return getRequest;
    }

    public static <T> DeleteRequest<T> buildDeleteRecordRequest(Context context, String tag,
                                                                 String orderRecordId, String deviceId, String userId) {
        // The record id forms part of the signed path, so it must not be null or empty, or the
        // path becomes "/order_app/records/" followed by "null" or nothing.
        String str = "/order_app/records/" + orderRecordId;
        DeleteRequest<T> deleteRequest = MmcHttp.delete(buildUrl(str));
        deleteRequest.tag(tag);
        String method = deleteRequest.getMethod().toString();
        deleteRequest.headers(buildHmacHeaders(getHost(), method, str));
        deleteRequest.headers(buildAppHeaders(context));
        HttpParams httpParams = new HttpParams();
        if (!TextUtils.isEmpty(deviceId)) {
            httpParams.put("device_sn", deviceId, new boolean[0]);
        }
        if (!TextUtils.isEmpty(userId)) {
            httpParams.put("user_id", userId, new boolean[0]);
        }
        deleteRequest.params(ParamEncryptor.encrypt(httpParams, true));
        return deleteRequest;
    }

    public static <T> PostRequest<T> buildBatchDeleteRequest(Context context, String tag, List<String> recordIds,
                                                             String deviceId, String userId) {
        PostRequest<T> postRequest = MmcHttp.post(buildUrl("/order_app/records/batch/delete"));
        postRequest.tag(tag);
        String method = postRequest.getMethod().toString();
        postRequest.headers(buildHmacHeaders(getHost(), method, "/order_app/records/batch/delete"));
        postRequest.headers(buildAppHeaders(context));
        HttpParams httpParams = new HttpParams();
        if (!TextUtils.isEmpty(deviceId)) {
            httpParams.put("device_sn", deviceId, new boolean[0]);
        }
        if (!TextUtils.isEmpty(userId)) {
            httpParams.put("user_id", userId, new boolean[0]);
        }
        StringBuilder ids = new StringBuilder();
        // Ids are joined with commas and no trailing comma; ["a","b","c"] gives "a,b,c", and an
        // empty list sends an empty string.
        for (int i = 0; i < recordIds.size(); i++) {
            ids.append(recordIds.get(i));
            if (i < recordIds.size() - 1) {
                ids.append(",");
            }
        }
        httpParams.put("ids", ids.toString(), new boolean[0]);
        postRequest.params(ParamEncryptor.encrypt(httpParams, true));
        return postRequest;
    }
}
