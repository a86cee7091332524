/*
 * Wraps one WebView, caching its Context and WebSettings at construction. Clients set through the
 * setters are kept so activity results can be forwarded later. applySettings applies a fixed
 * configuration, choosing the cache mode from network availability at the moment it is called.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebSettings;
import android.webkit.WebView;

public class WebViewHelper {
    /**
     * Log tag used only by appendUserAgent's debug output.
     */
    protected static final String TAG = "r57";
    protected WebView webView;
    protected UrlOverrideClient webViewClient;
    protected BaseWebChromeClient chromeClient;
    protected Context context;
    protected WebSettings settings;

    /**
     * The settings object is fetched once here and reused by the later calls.
     */
    public WebViewHelper(WebView webView) {
        this.webView = webView;
        context = webView.getContext();
        settings = this.webView.getSettings();
    }

    /**
     *方法 addJavascriptInterface
     *(JavaScript与Android桥接)
     * @param object 注入到页面的Java对象
     * @param name  JS中访问该对象所用的名称
     */
    public void addJavascriptInterface(Object object, String name) {
        webView.addJavascriptInterface(object, name);
    }

    /**
     *方法 onActivityResult
     *(页面结果反馈处理)
     */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results are forwarded only after a non-null chrome client has been set; otherwise they
        // are dropped.
        if (chromeClient != null) {
            chromeClient.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     *方法 appendUserAgent
     * (在UA末尾追加标识)
     * @param useragent 追加的标识
     */
    public void appendUserAgent(final String useragent) {
        final String userAgent = settings.getUserAgentString();
        // A space separates the two strings, so "Base" plus "Tag" becomes "Base Tag". Each call
        // appends again, so calling it twice adds the tag twice.
        settings.setUserAgentString(userAgent + " " + useragent);
        if (DebugConfig.debug) {
            DebugConfig.log(TAG,"UA------------------>" + settings.getUserAgentString());
        }
    }

    /**
     *方法 setWebChromeClient
     *(设置WebChromeClient，为空时忽略)
     */
    public void setWebChromeClient(BaseWebChromeClient client) {
        // A null client leaves both the stored field and the WebView's current client unchanged.
        if (client != null) {
            chromeClient = client;
            webView.setWebChromeClient(client);
        }
    }

    /**
     *方法 setWebViewClient
     * (设置WebViewClient，为空时忽略)
     */
    public void setWebViewClient(UrlOverrideClient client) {
        // A null client leaves both the stored field and the WebView's current client unchanged.
        if (client != null) {
            webViewClient = client;
            webView.setWebViewClient(client);
        }
    }

    /**
     *方法 applySettings
     * (应用Webview配置)
     *
     */
    public void applySettings() {
        settings.setSaveFormData(false);
        settings.setAllowFileAccess(true);
        settings.setDatabaseEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        settings.setDisplayZoomControls(false);
        settings.setLoadWithOverviewMode(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setLoadsImagesAutomatically(true);
        settings.setSupportZoom(true);
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        settings.setBuiltInZoomControls(true);
        // 有网络时按默认策略加载，否则优先使用缓存
        if (DeviceKeyUtils.isNetworkAvailable(context)) {
            // The cache mode is fixed when this method runs and does not follow later connectivity
            // changes.
            settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        // Compatibility mode lets a secure page load some insecure subresources instead of
        // blocking all of them.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
    }
}
