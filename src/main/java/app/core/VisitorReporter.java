/*
 * Fetches and caches ids for an anonymous visitor through one shared instance that the holder
 * class creates lazily. Three getters read stored ids from SpStore and return an empty string for
 * a null context. reportVisitor needs the stored ltv id; it posts that id with device details to
 * the visitor report endpoint and stores the returned user_id as the visitor id. Host and scheme
 * follow PayApi.isSandbox() on every call.
 */
package app.core;

import com.lzy.okgo.callback.StringCallback;

import android.content.Context;
import android.text.TextUtils;

import com.lzy.okgo.request.PostRequest;

import org.json.JSONObject;
import com.lzy.okgo.model.Response;

/**
 * 访客用户 ID 获取工具类
 * 用于调用 /auth/user/visitor/report 接口获取匿名访客用户 ID
 */
public class VisitorReporter {

    /**
     * 获取到访客ID后的回调接口
     */
    public interface Callback {
        /**
         * 成功获取访客ID
         * @param visitorId 服务器返回的匿名访客用户ID（user_id字段）
         */
        void onVisitorIdReceived(String visitorId);
    }

    private final String ltvIdKey = "ltv_id_sp_key";
    private final String visitorIdKey = "visitor_id_sp_key";
    private final String attributeIdKey = "attribute_id_sp_key";
    private String sandboxHost = "sandbox-api.service.example";
    private String apiHost = "api.service.example";

    /**
     * 构建请求URL
     *
     * @param path API路径
     * @param host 域名
     * @return 完整的URL
     */
    private String buildUrl(String path, String host) {
        String url = "";
        // Sandbox requests use plain http, all others https.
        if (PayApi.isSandbox()) {
            url = "http://";
        } else {
            url = "https://";
        }
        return url + host + path;
    }

    /**
     * 获取当前环境的域名
     * @return 域名
     */
    private String getHost() {
        if (PayApi.isSandbox()) {
            return sandboxHost;
        }

        return apiHost;
    }

    /**
     * 防止外部实例化
     */
    private VisitorReporter() {
    }

    /**
     * 静态内部类实现单例 - 线程安全
     */
    private static class Holder {
        private static final VisitorReporter INSTANCE = new VisitorReporter();

        static VisitorReporter getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 获取单例实例
     *
     * @return VisitorReporter 实例
     */
    public static VisitorReporter getInstance() {
        return Holder.getInstance();
    }


    /**
     * 获取归因ID
     */
    public String getAttributeId(Context context) {
        if (context == null) {
            return "";
        }

        // Defaults to an empty string when nothing is stored under the key.
        return (String) SpStore.get(context, attributeIdKey, "");
    }

    /**
     * 获取最小力度ID
     */
    public String getLtvId(Context context) {
        if (context == null) {
            return "";
        }

        return (String) SpStore.get(context, ltvIdKey, "");
    }

    /**
     * 获取访客ID
     */
    public String getVisitorId(Context context) {
        if (context == null) {
            return "";
        }

        return (String) SpStore.get(context, visitorIdKey, "");
    }

    /**
     * 异步调用接口获取访客用户ID
     *
     * @param callback 回调接口
     */
    public void reportVisitor(Context context, Callback callback) {
        // Without an ltv id no request is sent and the callback is never called.
        if (TextUtils.isEmpty(this.getLtvId(context))) {
            DebugConfig.log("最小力度id为空");
            return;
        }

        PostRequest request = MmcHttp.post(buildUrl("/auth/user/visitor/report", getHost()));

        // The request's own method name goes into the HMAC headers with the same host and path, so
        // the signature matches what is sent.
        String strMethodName = request.getMethod().toString();
        request.headers(PayApi.buildHmacHeaders(getHost(), strMethodName, "/auth/user/visitor/report"));

        // product_id carries the ltv id checked above.
        request.params("product_id", getLtvId(context), new boolean[0]);
        request.params("unique_id", AppInfo2.getUniqueId(context), new boolean[0]);
        request.params("platform", "device", new boolean[0]);
        request.params("app_version", AppInfoUtils.getVersionName(context), new boolean[0]);
        request.params("channel", DeviceInfo2.getChannel(context), new boolean[0]);

        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                try {
                    JSONObject jsonResponse = new JSONObject(response.body());

                    // The data field is read as text and parsed a second time, so user_id is taken
                    // from the nested object.
                    String dataMsg = jsonResponse.getString("data");
                    JSONObject jsonData = new JSONObject(dataMsg);

                    // user_id is stored under the visitor key before the callback runs, so
                    // getVisitorId returns it afterwards, even when the callback is null.
                    String data = jsonData.getString("user_id");

                    // 存储起来
                    SpStore.put(context, visitorIdKey, data);

                    if (callback != null) {
                        callback.onVisitorIdReceived(data);
                    }
                } catch (Exception e) {
                    // Any parse error stops before anything is stored, so the earlier visitor id
                    // stays and the callback is skipped.
                    e.printStackTrace();
                }
            }
        });
    }
}
