/*
 * Hosts a web page inside a fragment. onCreate reads WebIntentParams from the arguments bundle
 * that newInstance fills, and finishes the host activity if the bundle, the params or the URL is
 * missing. onViewCreated then builds a WebView into the inflated container and uses a
 * WebViewHelper to set its user agent, page client, chrome client and JavaScript interfaces before
 * loading the URL. PageLoadClient and ProgressChromeClient share the progress bar, WebView and
 * reload layout, switching between the page and a retry view as loads start, fail and finish. A
 * PayHelper exists only when the params carry pay data, and activity and permission results are
 * passed on to whichever helpers exist.
 */
package oms.mmc.app.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import app.core.ActivityUtils;
import app.core.AppInfoUtils;
import app.core.PayHelper;
import app.core.BaseWebChromeClient;
import app.core.FragmentCallbacks;
import app.core.ConfigManager;
import app.core.DebugConfig;
import app.core.PayActivityProvider;
import core.BrowserListener;
import core.JsCallJavaBridge;
import app.core.UrlOverrideClient;
import app.core.WebImageSaver;
import app.core.WebViewHelper;

import oms.mmc.R;
import oms.mmc.web.MMCJsCallJava;
import oms.mmc.web.MMCJsCallJavaV2;
import oms.mmc.web.WebIntentParams;
import oms.mmc.web.jscall.BaseSimJsCallJavaImpl;
import oms.mmc.widget.BaseLingJiWebView;
import com.lzy.okgo.interceptor.HostOverrideInterceptor;

public class WebBrowserFragment extends BaseFragment implements BrowserListener, FragmentCallbacks {

    public static final String LOG_TAG = "WebBrowserFragment";

    /**
     * Created in initWebHelper; setupWebViewClient, setupChromeClient and registerJsBridge all use
     * it, so it must exist before they run.
     */
    protected WebViewHelper jsBridge;
    /**
     * Created at the end of initViews, so it stays null until the view exists and permission
     * results are dropped before then.
     */
    private WebImageSaver permissionHelper;

    protected WebView webView;
    protected ProgressBar progressBar;
    protected View reloadLayout;
    protected WebIntentParams params;
    /**
     * Only non-null when the params carry pay data; see initAuthHelper.
     */
    protected PayHelper authHelper;

    /**
     * With null params no arguments are set at all, so onCreate finds a null bundle and finishes
     * the activity.
     */
    public static WebBrowserFragment newInstance(WebIntentParams params) {
        WebBrowserFragment fragment = new WebBrowserFragment();
        Bundle bundle = new Bundle();
        if (params != null) {
            bundle.putParcelable("com_velviria_web_intent_params", params);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    private AlertDialog sslDialog;

    /**
     * Throws unless the host activity implements PayActivityProvider. If ConfigManager holds a
     * shared JsCallJavaBridge, it is rebound with setData to this activity, WebView and params;
     * otherwise a fresh BaseSimJsCallJavaImpl is built. The same bridge object is exposed to page
     * scripts under two names, one wrapped by MMCJsCallJava and one by MMCJsCallJavaV2.
     */
    protected void registerJsBridge() {
        if (!(getActivity() instanceof PayActivityProvider)) {
            throw new IllegalArgumentException("当前Fragment对应的Activity必须实现IGetPayActivity接口");
        }
        Class<?> activityClazz = ((PayActivityProvider) getActivity()).getPayActClass();

        JsCallJavaBridge jsPayHelper;

        // 第一次还没有进行实例化公用的
        if (ConfigManager.getInstance().getConfig() == null) {
            jsPayHelper = new BaseSimJsCallJavaImpl(getActivity(), activityClazz, webView, params);
        } else {
            jsPayHelper = ConfigManager.getInstance().getConfig();
            jsPayHelper.setData(getActivity(), activityClazz, webView, params);
        }

        jsBridge.addJavascriptInterface(new MMCJsCallJava(jsPayHelper), "lingjiWebApp");
        jsBridge.addJavascriptInterface(new MMCJsCallJavaV2(jsPayHelper), "MMCWKEventClient");
    }

    /**
     * Appends the channel as a query parameter unless it is empty or the URL already contains the
     * text "channel" anywhere. For example, "/page?x=1" with channel "c1" becomes
     * "/page?x=1&channel=c1", and "/page" becomes "/page?channel=c1". The result goes through
     * HostOverrideInterceptor.rewrite before loading.
     */
    protected void loadUrlWithChannel() {
        String url = params.getUrl();
        String channel = params.getChannel();
        if (!TextUtils.isEmpty(channel) && !url.contains("channel")) {
            if (url.contains("?")) {
                url += "&";
            } else {
                url += "?";
            }

            url += "channel=" + channel;
        }

        if (DebugConfig.isDebug) {
            DebugConfig.log(LOG_TAG, "WebView 加载的链接：" + url);
        }

        webView.loadUrl(HostOverrideInterceptor.rewrite(url));
    }

    /**
     * The helper gets the saved state and reports back through this fragment's onBegin, onError
     * and onFinish callbacks.
     */
    protected void initAuthHelper(Bundle savedInstanceState) {
        if (params != null && !TextUtils.isEmpty(params.getPayData())) {
            authHelper = new PayHelper();
            authHelper.onCreate(savedInstanceState);
            authHelper.setListener(this);
        }
    }

    /**
     * The order matters: the WebView must exist before the helper wraps it, and the clients and
     * JavaScript interfaces are installed before loadUrlWithChannel so that the first load already
     * sees them.
     */
    protected void initViews() {
        progressBar = (ProgressBar) findViewById2(R.id.web_progressbar);
        reloadLayout = findViewById2(R.id.web_reload_layout);
        FrameLayout rootView = (FrameLayout) findViewById2(R.id.web_container);
        webView = new BaseLingJiWebView(getActivity());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        // Index 0 puts the WebView first among the container's children, so the progress bar and
        // reload layout draw over it.
        rootView.addView(webView, 0, params);
        reloadLayout.setVisibility(View.GONE);
        reloadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the retry view reloads; PageLoadClient.onPageStarted then hides the
                // retry view again.
                webView.reload();
            }
        });

        initWebHelper();
        setupWebViewClient();
        setupChromeClient();
        registerJsBridge();
        loadUrlWithChannel();

        // The saver is created for each new view so it is bound to the current WebView.
        permissionHelper = new WebImageSaver(getActivity(), webView);
        permissionHelper.setupTouchListeners();
    }

    protected void setupChromeClient() {
        ActivityStarter as = new ActivityStarter();
        ProgressChromeClient chromeClient = new ProgressChromeClient(getActivity(), as);
        jsBridge.setWebChromeClient(chromeClient);
    }

    /**
     * Drives the shared progress bar from load progress and, in debug builds, shows JavaScript
     * alerts in a dialog before the base class handles them.
     */
    public class ProgressChromeClient extends BaseWebChromeClient {
        public ProgressChromeClient(Activity act, Launcher launcher) {
            super(act, launcher);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden; any lower value shows it and sets that value, so a load
            // reported at 40 shows the bar at 40.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            if (DebugConfig.isDebug) {
                // The dialog only shows the URL and message; the JsResult is still passed on to
                // super.
                showDebugAlert("WebView Alert消息", "地址 : " + url + "\n消息 : " + message);
            }
            return super.onJsAlert(view, url, message, result);
        }
    }

    /**
     * The referer is passed to buildUserAgent as the scheme only when pay data is present; with
     * empty pay data it is replaced by null.
     */
    protected void initWebHelper() {
        jsBridge = new WebViewHelper(webView);
        jsBridge.applySettings();

        String scheme = params.getReferer();
        if (TextUtils.isEmpty(params.getPayData())) {
            scheme = null;
        }
        String version = AppInfoUtils.getVersionName(getActivity());
        String s = ActivityUtils.buildUserAgent(getActivity(), params.getUaName(), params.isSslCheck(), scheme, version, params.getUaExtra());
        jsBridge.appendUserAgent(s);
    }

    protected void setupWebViewClient() {
        PageLoadClient wc = new PageLoadClient(getActivity());
        jsBridge.setWebViewClient(wc);
    }

    /**
     * Lets the chrome client start activities for results through the host activity, so the
     * results come back to onActivityResult.
     */
    public class ActivityStarter implements BaseWebChromeClient.Launcher {
        public void startActivityForResult(Intent intent, int requestCode) {
            getActivity().startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Tracks whether the current load failed and picks between showing the WebView and the retry
     * layout when the page finishes.
     */
    public class PageLoadClient extends UrlOverrideClient {

        public PageLoadClient(Context context) {
            super(context);
        }

        /**
         * Cleared at each page start and set by onReceivedError, so it describes only the latest
         * load.
         */
        private boolean errorOccurred = false;

        // 记录是否加载成功
        public boolean getLoadState() {
            return !errorOccurred;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Resetting here means a successful reload after a failure shows the page rather than
            // the retry view.
            errorOccurred = false;
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            reloadLayout.setVisibility(View.GONE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
            // A page that reported an error still reaches onPageFinished, so the flag decides
            // which view stays visible.
            if (errorOccurred) {
                webView.setVisibility(View.GONE);
                reloadLayout.setVisibility(View.VISIBLE);
            } else {
                webView.setVisibility(View.VISIBLE);
                reloadLayout.setVisibility(View.GONE);
                // On success the page's MMCReady function is called, telling the page the native
                // side is ready.
                webView.loadUrl("javascript:MMCReady()");
            }
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            errorOccurred = true;
            webView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            reloadLayout.setVisibility(View.VISIBLE);
        }

        /**
         * When the params ask for SSL checking the user chooses in a dialog; otherwise the load is
         * cancelled at once.
         */
        @Override
        public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
            if (params.isSslCheck()) {
                showSslWarning(handler);
            } else {
                // Invalid certificates are never trusted silently
                handler.cancel();
            }
        }
    }

    private void showDebugAlert(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.com_velviria_pay_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * The dialog is not cancelable, so it closes only through a button, and each button settles
     * the handler by proceeding or cancelling.
     */
    protected void showSslWarning(final SslErrorHandler handler) {
        // The dialog is built again for each SSL error that finds none showing, so its buttons act
        // on that error's handler.
        if (sslDialog == null || !sslDialog.isShowing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle(getString(R.string.oms_mmc_webView_ssl_warming_title));
            builder.setMessage(getString(R.string.oms_mmc_webView_ssl_warming));
            builder.setPositiveButton(getString(R.string.oms_mmc_webView_ssl_continue), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.proceed();
                }
            });
            builder.setNegativeButton(getString(R.string.oms_mmc_webView_ssl_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    handler.cancel();
                }
            });
            builder.setCancelable(false);
            sslDialog = builder.create();
        }
        // If a dialog is already showing, this call neither builds nor shows another.
        if (sslDialog != null && !sslDialog.isShowing()) {
            sslDialog.show();
        }
    }

    /**
     * webview 返回上一页
     */
    public boolean goBackIfPossible() {
        // Returns true only when the WebView handled the back step, so the caller can handle the
        // back press itself on false.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }

        return false;
    }

    /**
     * 刷新页面
     */

    public void reloadPage() {
        if (webView != null) {
            webView.reload();
        }
    }

    /**
     * 生命周期
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Each failed check finishes the activity and returns early; a missing bundle or params
        // leaves params null, which onViewCreated checks before building views.
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle == null) {
            DebugConfig.log(LOG_TAG, "getArguments 参数不能为空");
            getActivity().finish();
            return;
        }
        params = bundle.getParcelable("com_velviria_web_intent_params");
        if (params == null) {
            DebugConfig.log(LOG_TAG, "WebIntentParams 必须不能为空");
            getActivity().finish();
            return;
        }
        if (TextUtils.isEmpty(params.getUrl())) {
            DebugConfig.log(LOG_TAG, "Url不能为空");
            getActivity().finish();
            return;
        }
        // Runs only after all checks pass, so a PayHelper is never made for a rejected launch.
        initAuthHelper(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 惰性加载
        return inflater.inflate(R.layout.oms_mmc_webbrowser_no_webview, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Guards against building the WebView when onCreate could not read params.
        if (params == null) return;
        initViews();
    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to both helpers when present, each deciding itself whether the request code
        // belongs to it.
        super.onActivityResult(requestCode, resultCode, data);
        if (authHelper != null) {
            authHelper.onActivityResult(requestCode, resultCode, data);
        }
        if (jsBridge != null) {
            jsBridge.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        // The WebView is hidden and its children removed before super.onDestroy, and destroyed
        // only afterwards.
        if (null != webView) {
            webView.setVisibility(View.GONE);
            webView.removeAllViews();
        }
        super.onDestroy();
        if (null != webView) {
            // Any failure from destroy is swallowed so teardown still completes, and the field is
            // then cleared.
            try {
                webView.destroy();
            } catch (Throwable ex) {
            }

            if (null != webView) {
                webView = null;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Permission results are handed to the WebImageSaver set up in initViews.
        if (permissionHelper != null) {
            permissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
