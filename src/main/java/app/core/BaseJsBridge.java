package app.core;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONException;
import org.json.JSONObject;

import core.JsCallJavaBridge;
import oms.mmc.web.WebIntentParams;

/**
 * Base of the JS bridge objects a web page calls: builds the app, device and user info the page
 * asks for and answers through the page's callback ({@link #callJs}). Subclasses add login, pay,
 * share and routing.
 */
public class BaseJsBridge implements JsCallJavaBridge {

    protected FragmentActivity activity;
    protected Context context;
    protected Class<?> targetWebActivityClass;
    protected WebView webView;
    protected WebIntentParams params;

    public BaseJsBridge() {
    }

    public BaseJsBridge(FragmentActivity activity, Class<?> targetWebActivityClass, WebView webView, WebIntentParams params) {
        setData(activity, targetWebActivityClass, webView, params);
    }

    @Override
    public void setData(FragmentActivity activity, Class<?> targetWebActivityClass, WebView webView, WebIntentParams params) {
        this.activity = activity;
        this.context = activity == null ? null : activity.getApplicationContext();
        this.targetWebActivityClass = targetWebActivityClass;
        this.webView = webView;
        this.params = params;
    }

    /**
     * Calls the page's function {@code callBackId} with {"status", "data", "code"}; no callback
     * name, no call.
     */
    public static void callJs(final WebView webView, String callBackId, int status, Object data, Object code) {
        if (webView == null || TextUtils.isEmpty(callBackId)) {
            return;
        }
        JSONObject result = new JSONObject();
        try {
            result.put("status", status);
            result.put("data", data == null ? JSONObject.NULL : data);
            result.put("code", code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        final String script = "javascript:" + callBackId + "(" + result + ")";
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(script);
            }
        });
    }

    public static void callJs(WebView webView, String callBackId, Object data, Object code) {
        callJs(webView, callBackId, 1, data, code);
    }

    public JSONObject getAppJson() {
        JSONObject json = new JSONObject();
        if (context != null) {
            try {
                json.put("appname", AppInfoUtils.getAppName(context));
                json.put("appversion", AppInfoUtils.getVersionName(context));
                json.put("packagename", context.getPackageName());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return json;
    }

    public JSONObject getDeviceJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("module", Build.MODEL);
            json.put("systemversion", Build.VERSION.RELEASE);
            json.put("platform", "2");
            if (context != null) {
                json.put("deviceid", DeviceInfo.getDeviceId(context));
                json.put("language", DeviceInfo.getLanguage(context));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * The signed-in user; empty here, the login layer fills it.
     */
    public JSONObject getUserJson() {
        return new JSONObject();
    }

    public JSONObject getLastUserJson() {
        return getUserJson();
    }

    public JSONObject getOnlineUserJson(String isFreshToken) {
        return getUserJson();
    }

    /**
     * App, device and user info in one object.
     */
    public JSONObject getCommonJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("app", getAppJson());
            json.put("device", getDeviceJson());
            json.put("user", getUserJson());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    private String answer(String callBackId, JSONObject json) {
        callJs(webView, callBackId, 1, json, "100");
        return json.toString();
    }

    @JavascriptInterface
    public String getAppInfo() {
        return getAppJson().toString();
    }

    @JavascriptInterface
    @Override
    public String getAppInfo(String callBackId) {
        return answer(callBackId, getAppJson());
    }

    @JavascriptInterface
    @Override
    public String getDeviceInfo(String callBackId) {
        return answer(callBackId, getDeviceJson());
    }

    @JavascriptInterface
    @Override
    public String getUserInfo(String callBackId) {
        return answer(callBackId, getUserJson());
    }

    @JavascriptInterface
    @Override
    public String getLastUserInfoFromApp(String callBackId) {
        return answer(callBackId, getLastUserJson());
    }

    @JavascriptInterface
    @Override
    public String MMCGetCommonParams(String callBackId) {
        return answer(callBackId, getCommonJson());
    }

    @JavascriptInterface
    @Override
    public String MMCOnlineGetUserInfo(String value, String callBackId) {
        return answer(callBackId, getOnlineUserJson(value));
    }

    /**
     * Sign-in is the login layer's; the subclasses that have it open it.
     */
    @JavascriptInterface
    @Override
    public void MMCLogin(String callBackId) {
    }

    @JavascriptInterface
    @Override
    public void MMCLogout() {
    }

    /**
     * Going to a native page is routed by the subclasses, which know the app's pages.
     */
    @JavascriptInterface
    @Override
    public void MMCGoto(String value, String callBackId) {
    }

    @JavascriptInterface
    @Override
    public void MMCShare(String value, String callBackId) {
    }

    /**
     * Pays an order the page placed; the pay layer's subclass runs it.
     */
    public void v3Pay(String orderNum, JSONObject orderJson) {
    }

    public void v3GmPay(String orderNum, String orderPlatformId) {
    }
}
