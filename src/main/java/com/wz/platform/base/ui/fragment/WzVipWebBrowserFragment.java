/*
 * Hosts a WebView page described by the WebIntentParams in the fragment arguments. onCreate checks
 * the params, finishes the activity on any gap, and creates a PayHelper only when pay data exists.
 * onViewCreated builds the WebView, and initViews then wires the helper, page client, chrome
 * client and JS interfaces before loading the URL. PageWebViewClient switches between the WebView,
 * progress bar and reload layout as loads start, fail and finish, while JsChromeClient drives the
 * progress bar. Activity and permission results are forwarded to the pay, bridge and image-saver
 * helpers.
 */
package com.wz.platform.base.ui.fragment;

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

import com.wz.platform.base.impl.WzSimJsCallJavaImpl;

import app.core.ActivityUtils;
import app.core.DeviceInfo2;
import core.BrowserListener;
import app.core.BaseWebChromeClient;
import app.core.FragmentCallbacks;
import core.JsCallJavaBridge;
import app.core.ConfigManager;
import app.core.Listener2;
import app.core.DebugConfig;
import app.core.PayActivityProvider;
import app.core.PayHelper;
import app.core.UrlOverrideClient;
import app.core.WebImageSaver;
import app.core.WebViewHelper;

import oms.mmc.R;
import oms.mmc.app.fragment.BaseFragment;
import oms.mmc.web.MMCJsCallJava;
import oms.mmc.web.MMCJsCallJavaV2;
import oms.mmc.web.WebIntentParams;
import oms.mmc.widget.BaseLingJiWebView;
import com.lzy.okgo.interceptor.HostOverrideInterceptor;

/**
 * 使用WebView加载页面的Fragment
 */
public class WzVipWebBrowserFragment extends BaseFragment implements Listener2, BrowserListener, FragmentCallbacks {
    public static final String TAG = "WzVipWebBrowserFragment";
    /**
     * Set in onCreate from the arguments; when it is null, onViewCreated skips initViews entirely.
     */
    protected WebIntentParams intentParams;// 参数
    protected WebView webView;
    protected View reloadLayout;
    protected ProgressBar progressBar;
    /**
     * Created at the end of initViews and null before then, so permission results that arrive
     * earlier are dropped.
     */
    private WebImageSaver webHelper;
    /**
     * Kept so that a repeated SSL error reuses an open dialog instead of stacking a new one.
     */
    private AlertDialog sslDialog;
    /**
     * Created only when the params carry pay data, so it stays null for plain pages.
     */
    protected PayHelper payHelper;
    /**
     * Created in initBridge; the web client, the chrome client and the JS interfaces are all
     * attached through it.
     */
    protected WebViewHelper jsBridge;

    public static WzVipWebBrowserFragment newInstance(WebIntentParams params) {
        WzVipWebBrowserFragment fragment = new WzVipWebBrowserFragment();
        Bundle args = new Bundle();
        // With null params no arguments are set, so onCreate finds none and finishes the host
        // activity.
        if (params != null) {
            args.putParcelable("com_velviria_web_intent_params", params);
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       // The layout has no WebView of its own; initViews creates one and inserts it into
       // web_container.
       return inflater.inflate(R.layout.oms_mmc_webbrowser_no_webview, null);
    }

    @Override
    public void onDestroy() {
        // The WebView is hidden and emptied before super.onDestroy and destroyed only afterwards;
        // any Throwable from destroy is swallowed so teardown always completes.
        if (webView != null) {
            webView.setVisibility(View.GONE);
            webView.removeAllViews();
        }
        super.onDestroy();
        if (webView != null) {
            try {
                webView.destroy();
            } catch (Throwable ignored) {
            }
            if (webView != null) {
                webView = null;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (webHelper != null) webHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void reloadWebView(View view) {
        webView.reload();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A failed check in onCreate leaves intentParams null, and in that case no WebView is
        // built.
        if (intentParams == null) return;
        initViews(view);
    }

    /**
     * 当Fragment中的View都初始化完成后，在该方法中进行扩展
     */
    protected void initViews(View view) {
        progressBar = view.findViewById(R.id.web_progressbar);
        reloadLayout = view.findViewById(R.id.web_reload_layout);
        FrameLayout webViewContainer = view.findViewById(R.id.web_container);
        webView = new BaseLingJiWebView(getActivity());
        // Index 0 places the WebView beneath any children already in the container.
        webViewContainer.addView(webView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        reloadLayout.setVisibility(View.GONE);
        // The reload layout starts hidden and is shown by PageWebViewClient after an error;
        // tapping it reloads the current page.
        reloadLayout.setOnClickListener(v -> reloadWebView(v));

        // initBridge must run first because the next three steps attach through jsBridge; the URL
        // is loaded last so the clients and JS interfaces are in place before the page runs.
        initBridge();
        setWebClient();
        setChromeClient();
        addJsInterfaces();
        loadPageUrl();

        webHelper = new WebImageSaver(getActivity(), webView);
        webHelper.setupTouchListeners();
    }

    private void showMessageDialog(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton(R.string.com_velviria_pay_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    protected void setChromeClient() {
        // The starter launches chooser intents from the host activity rather than from the
        // fragment.
        BaseWebChromeClient.Launcher as = new ActivityResultStarter();
        JsChromeClient chromeClient = new JsChromeClient(getActivity(), as);
        jsBridge.setWebChromeClient(chromeClient);
    }

    protected void initBridge() {
        jsBridge = new WebViewHelper(webView);
        jsBridge.applySettings();
        String referer = intentParams.getReferer();
        // The referer goes into the user agent only when pay data is present; otherwise null is
        // passed in its place.
        if (TextUtils.isEmpty(intentParams.getPayData())) {
            referer = null;
        }
        String channel = DeviceInfo2.getChannel(getActivity());
        String userAgent = ActivityUtils.buildUserAgent(getActivity(), intentParams.getUaName(), intentParams.isSslCheck(), referer, channel, intentParams.getUaExtra());
        jsBridge.appendUserAgent(userAgent);
    }

    protected void setWebClient() {
        PageWebViewClient client = new PageWebViewClient(getActivity());
        jsBridge.setWebViewClient(client);
    }

    public boolean goBackIfPossible() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public void reloadPage() {
        if (webView != null) webView.reload();
    }

    protected void showSslWarning(final SslErrorHandler handler) {
        // A new dialog, bound to the current handler, is built only when none exists or the
        // previous one has closed; a dialog that is still open is left as it is.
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
            // The dialog is not cancelable, so the load waits until the user picks continue
            // (proceed) or cancel.
            builder.setCancelable(false);
            sslDialog = builder.create();
        }
        if (sslDialog != null && !sslDialog.isShowing()) sslDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results go first to payHelper, then to the bridge; both are null-checked because either
        // may never have been created.
        if (payHelper != null) payHelper.onActivityResult(requestCode, resultCode, data);
        if (jsBridge != null)  jsBridge.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * PayHelper reports to these callbacks through setListener; they do nothing here and are open
     * for subclasses to override.
     */
    @Override
    public void onError(String error) {
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onFinish() {
    }

    protected void addJsInterfaces() {

        Class payActClass = null;
        // The host activity must supply the pay activity class; any other host makes this throw
        // IllegalArgumentException during initViews.
        if (getActivity() instanceof PayActivityProvider) {
            payActClass = ((PayActivityProvider) getActivity()).getPayActClass();
        } else {
            throw new IllegalArgumentException("当前Fragment对应的Activity必须实现IGetPayActivity接口");
        }

        JsCallJavaBridge callJava;
        // A bridge configured in ConfigManager is reused and given this page's activity, WebView
        // and params; without one, a WzSimJsCallJavaImpl is created.
        if (ConfigManager.getInstance().getConfig() == null) {
            callJava = new WzSimJsCallJavaImpl(getActivity(), payActClass, webView, intentParams);
        } else {
            callJava = ConfigManager.getInstance().getConfig();
            callJava.setData(getActivity(), payActClass, webView, intentParams);
        }
        // The same bridge is exposed under two JavaScript names, wrapped by MMCJsCallJava and
        // MMCJsCallJavaV2, so a page can reach it through either API.
        jsBridge.addJavascriptInterface(new MMCJsCallJava(callJava), "lingjiWebApp");
        jsBridge.addJavascriptInterface(new MMCJsCallJavaV2(callJava), "MMCWKEventClient");
    }

    protected void loadPageUrl() {
        String url = intentParams.getUrl();
        String channel = intentParams.getChannel();
        // A channel parameter is added only when the params have a channel and the text "channel"
        // appears nowhere in the URL. For example, /page?a=1 with channel c1 becomes
        // /page?a=1&channel=c1, and /page becomes /page?channel=c1.
        if (!TextUtils.isEmpty(channel) && !url.contains("channel")) {
            if (url.contains("?")) {
                url = url + "&";
            } else {
                url = url + "?";
            }
            url = url + "channel=" + channel;
        }
        if (DebugConfig.debug) DebugConfig.log(TAG, "WebView 加载的链接：" + url);
        webView.loadUrl(HostOverrideInterceptor.rewrite(url));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Each failed check logs a message, finishes the host activity and returns before
        // initPayHelper runs.
        if (arguments == null) {
            DebugConfig.log(TAG, "getArguments 参数不能为空");
            getActivity().finish();
            return;
        }

        intentParams = arguments.getParcelable("com_velviria_web_intent_params");
        if (intentParams == null) {
            DebugConfig.log(TAG, "WebIntentParams 必须不能为空");
            getActivity().finish();
            return;
        }
        if (TextUtils.isEmpty(intentParams.getUrl())) {
            DebugConfig.log(TAG, "Url不能为空");
            getActivity().finish();
            return;
        }

        initPayHelper(savedInstanceState);
    }

    /**
     * 若需要对PayHelper进行更改的话，需要重写该方法
     */
    protected void initPayHelper(Bundle savedInstanceState) {
        // Pay handling is set up only for pages whose params carry pay data, and
        // savedInstanceState is passed on to PayHelper.onCreate.
        if (intentParams != null && !TextUtils.isEmpty(intentParams.getPayData())) {
            payHelper = new PayHelper();
            payHelper.onCreate(savedInstanceState);
            payHelper.setListener(this);
        }
    }

    /**
     * Lets JsChromeClient open the message dialog on the given fragment.
     */
    static void showWebAlert(WzVipWebBrowserFragment fragment, String title, String msg) {
        fragment.showMessageDialog(title, msg);
    }

    public class JsChromeClient extends BaseWebChromeClient {
        public JsChromeClient(Activity activity, Launcher starter) {
            super(activity, starter);
        }

        @Override
        public boolean onJsAlert(WebView view, String url, final String message, JsResult result) {
            // In debug builds the page URL and the alert text are also shown in a native dialog,
            // and the default alert handling still runs afterwards.
            if (DebugConfig.debug) showWebAlert(WzVipWebBrowserFragment.this, "WebView Alert消息", "地址 : " + url + "\n消息 : " + message);
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // At 100 the bar is hidden; any smaller value shows it at that value, so 40 shows the
            // bar at 40.
            if (newProgress == 100) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
        }
    }

    public class ActivityResultStarter implements BaseWebChromeClient.Launcher {
        @Override
        public void startActivityForResult(Intent intent, int requestCode) {
            getActivity().startActivityForResult(intent, requestCode);
        }
    }

    public class PageWebViewClient extends UrlOverrideClient {

        /**
         * Set on a load error and cleared when the next page starts; onPageFinished reads it to
         * choose between the WebView and the reload layout.
         */
        private boolean hasError = false;
        /**
         * Set once shouldOverrideUrlLoading sees a URL with the scheme it checks; the next page
         * finish then closes the host activity.
         */
        private boolean finishOnRedirect = false;

        public PageWebViewClient(Context activity) {
            super(activity);
        }

        /**
         * Reports true unless an error occurred in the current load.
         */
        public boolean getLoadState() {
            return !hasError;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            progressBar.setVisibility(View.GONE);
            if (hasError) {
                webView.setVisibility(View.GONE);
                reloadLayout.setVisibility(View.VISIBLE);
            } else {
                webView.setVisibility(View.VISIBLE);
                reloadLayout.setVisibility(View.GONE);

                // Only after a successful load is the page's MMCReady JavaScript function invoked.
                webView.loadUrl("javascript:MMCReady()");
            }

            if (finishOnRedirect) {
                Activity activity = getActivity();
                if (activity != null) activity.finish();
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Clearing the flag here means a reload after an error can show the WebView again.
            hasError = false;
            progressBar.setVisibility(View.VISIBLE);
            webView.setVisibility(View.VISIBLE);
            reloadLayout.setVisibility(View.GONE);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            hasError = true;
            webView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            reloadLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // With SSL checking on, the user decides through the warning dialog.
            if (intentParams.isSslCheck()) {
                showSslWarning(handler);
            } else {
                // 不询问用户时不信任无效证书
                handler.cancel();
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Nothing here resets the flag, so once it is set, the next page finish ends the
            // activity; the base override logic still decides how this URL itself is handled.
            if (url.startsWith("weixin://")) finishOnRedirect = true;
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
}
