package app.core;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;

import com.velviria.base.http.HttpRequest;
import core.JsonCallback;

import java.util.Map;

import org.json.JSONObject;

public class LingjiApiClient {
    private static LingjiApiClient instance;
    private String channel;
    private String deviceId;
    private HttpClient httpClient;
    private String language;
    private String packageName;

    private LingjiApiClient(Context context) {
        if (context instanceof Activity) {
            context = context.getApplicationContext();
        }
        this.channel = ActivityUtils.getMetaData(context, "LINGJI_CHANNEL");
        if (this.channel == null) {
            this.channel = ActivityUtils.getMetaDataFallback(context, "LINGJI_CHANNEL");
        }
        if (this.channel == null || this.channel.equals("")) {
            this.channel = "lingjimiaosuan";
        }
        this.language = context.getResources().getConfiguration().locale.getLanguage();
        this.packageName = context.getPackageName();
        this.deviceId = DeviceSnUtil.getDeviceId(context);
        this.httpClient = HttpClientFactory.createHttpClient(context);
    }

    public static LingjiApiClient getInstance(Context context) {
        if (instance == null) {
            synchronized (LingjiApiClient.class) {
                if (instance == null) {
                    instance = new LingjiApiClient(context);
                }
            }
        }
        return instance;
    }

    public void cancelRequest(Object tag) {
        if (this.httpClient != null) {
            this.httpClient.cancel(tag);
        }
    }

    public void requestUserData(String userId, String version, JsonCallback<JSONObject> callback, Object requestTag) {
        HttpRequest.Builder builder = newRequestBuilder("", "");
        builder.setMethod(0);
        builder.addParam("user_id", userId);
        builder.addParam("data_version", version);
        logRequest(builder.build().getParams(), builder.build().getUrl());
        this.httpClient.send(builder.build(), callback, requestTag);
    }

    public void requestAmulet(String amuletName, JsonCallback<JSONObject> callback, Object requestTag) {
        HttpRequest.Builder builder = newRequestBuilder("", "");
        builder.setMethod(0);
        builder.addParam("amulet_name", TextEncoder.encode(amuletName));
        logRequest(builder.build().getParams(), builder.build().getUrl());
        this.httpClient.send(builder.build(), callback, requestTag);
    }

    public void submitUser(String userId, JsonCallback<JSONObject> callback, Object requestTag) {
        HttpRequest.Builder builder = newRequestBuilder("", "");
        builder.setMethod(1);
        builder.addParam("user_id", userId);
        logRequest(builder.build().getParams(), builder.build().getUrl());
        this.httpClient.send(builder.build(), callback, requestTag);
    }

    public void submitContent(String userId, String content, JsonCallback<JSONObject> callback, Object requestTag) {
        HttpRequest.Builder builder = newRequestBuilder("", "");
        builder.setMethod(1);
        builder.addParam("user_id", userId);
        builder.addParam("content", content);
        logRequest(builder.build().getParams(), builder.build().getUrl());
        this.httpClient.send(builder.build(), callback, requestTag);
    }

    private HttpRequest.Builder newRequestBuilder(String paramSignKey, String paramCodeKey) {
        String signKey = new String(Base64.decode("", 0));
        String code = new String(Base64.decode(paramCodeKey, 0));
        String sign = new String(Base64.decode(paramSignKey, 0));
        HttpRequest.Builder builder = new HttpRequest.Builder(signKey.concat(code).concat(sign));
        builder.addParam("mmc_code_tag", "1.0.0");
        builder.addParam("mmc_operate_tag", "1.0.0");
        builder.addParam("mmc_package", this.packageName);
        builder.addParam("mmc_channel", this.channel);
        ApplicationRegistry.instance().init();
        throw null;
    }

    private void logRequest(Map<String, String> params, String url) {
        if (DebugConfig.DEBUG) {
            System.out.println("------------------------------------");
            System.out.println("请求链接：" + url);
            for (String key : params.keySet()) {
                System.out.println(key + "===" + ((String) params.get(key)));
            }
            System.out.println("------------------------------------");
        }
    }
}
