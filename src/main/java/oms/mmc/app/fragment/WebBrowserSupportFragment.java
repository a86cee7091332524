package oms.mmc.app.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import app.core.BaseJsBridge;
import app.core.BaseWebChromeClient;
import app.core.ConfigManager;
import app.core.DebugConfig;
import app.core.FragmentCallbacks;
import app.core.PayActivityProvider;
import app.core.UrlOverrideClient;
import app.core.WebViewHelper;
import com.lzy.okgo.interceptor.HostOverrideInterceptor;
import core.JsCallJavaBridge;

import oms.mmc.R;
import oms.mmc.web.MMCJsCallJava;
import oms.mmc.web.MMCJsCallJavaV2;
import oms.mmc.web.WebIntentParams;
import oms.mmc.widget.BaseLingJiWebView;

/**
 * The web page of WebBrowserSupportActivity: loads the url of the WebIntentParams it is given,
 * shows the loading progress and a reload view on failure, and gives the page the JS bridge.
 */
public class WebBrowserSupportFragment extends BaseSupportFragment implements FragmentCallbacks {

    public static final String LOG_TAG = "WebBrowserSupportFragment";

    protected WebView mWebView;
    protected WebIntentParams mWebIntentParams;
    protected WebViewHelper webViewHelper;
    protected JsCallJavaBridge jsCallJava;
    protected ProgressBar progressBar;
    protected View reloadLayout;

    public static WebBrowserSupportFragment newInstance(WebIntentParams params) {
        WebBrowserSupportFragment fragment = new WebBrowserSupportFragment();
        if (params != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("com_velviria_web_intent_params", params);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        mWebIntentParams = bundle == null ? null : (WebIntentParams) bundle.getParcelable("com_velviria_web_intent_params");
        if (mWebIntentParams == null || TextUtils.isEmpty(mWebIntentParams.getUrl())) {
            DebugConfig.error(LOG_TAG, "WebIntentParams 和 Url 不能为空");
            getActivity().finish();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.oms_mmc_webbrowser_no_webview, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mWebIntentParams == null) {
            return;
        }
        progressBar = (ProgressBar) view.findViewById(R.id.web_progressbar);
        reloadLayout = view.findViewById(R.id.web_reload_layout);
        reloadLayout.setVisibility(View.GONE);
        reloadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reload();
            }
        });
        mWebView = new BaseLingJiWebView(getActivity());
        FrameLayout container = (FrameLayout) view.findViewById(R.id.web_container);
        container.addView(mWebView, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        setupWebView();
        Class<?> payActClass = getActivity() instanceof PayActivityProvider ? ((PayActivityProvider) getActivity()).getPayActClass() : null;
        jsCallJava = createJsBridge(payActClass);
        webViewHelper.addJavascriptInterface(new MMCJsCallJava(jsCallJava), "lingjiWebApp");
        webViewHelper.addJavascriptInterface(new MMCJsCallJavaV2(jsCallJava), "MMCWKEventClient");
        onPageCreated();
        mWebView.loadUrl(HostOverrideInterceptor.rewrite(mWebIntentParams.getUrl()));
    }

    /**
     * Settings and clients of the WebView; subclasses may swap the clients after this.
     */
    protected void setupWebView() {
        webViewHelper = new WebViewHelper(mWebView);
        webViewHelper.applySettings();
        webViewHelper.setWebViewClient(new BrowserWebViewClient(getContext()));
        BaseWebChromeClient.Launcher launcher = new BaseWebChromeClient.Launcher() {
            @Override
            public void startActivityForResult(Intent intent, int requestCode) {
                // The activity hands the result back through onActivityResult below.
                getActivity().startActivityForResult(intent, requestCode);
            }
        };
        webViewHelper.setWebChromeClient(new BaseWebChromeClient(getActivity(), launcher) {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                progressBar.setProgress(newProgress);
            }
        });
    }

    /**
     * The bridge the page calls: the one the app set up (WebBrowserSupportActivity.setupJsCallJava),
     * tied to this page, else a plain one.
     */
    protected JsCallJavaBridge createJsBridge(Class<?> payActClass) {
        JsCallJavaBridge bridge = ConfigManager.getInstance().getConfig();
        if (bridge == null) {
            return new BaseJsBridge(getActivity(), payActClass, mWebView, mWebIntentParams);
        }
        bridge.setData(getActivity(), payActClass, mWebView, mWebIntentParams);
        return bridge;
    }

    /**
     * Runs once the WebView and its bridge are set up, before the url loads.
     */
    protected void onPageCreated() {
    }

    /**
     * Runs each time the page comes into view.
     */
    protected void onFragmentVisible() {
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        onFragmentVisible();
    }

    public void reload() {
        if (mWebView != null) {
            mWebView.reload();
        }
    }

    public void refresh() {
        reload();
    }

    /**
     * Goes back a page in the WebView; false when there is none, so the screen closes.
     */
    public boolean handleBackPressed() {
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (webViewHelper != null) {
            webViewHelper.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        if (mWebView != null) {
            mWebView.setVisibility(View.GONE);
            mWebView.removeAllViews();
            mWebView.destroy();
            mWebView = null;
        }
        super.onDestroy();
    }

    /**
     * Shows the progress while a page loads and the reload view when it failed.
     */
    public class BrowserWebViewClient extends UrlOverrideClient {

        private boolean errorOccurred = false;

        public BrowserWebViewClient(Context context) {
            super(context);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            errorOccurred = false;
            progressBar.setVisibility(View.VISIBLE);
            reloadLayout.setVisibility(View.GONE);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressBar.setVisibility(View.GONE);
            view.setVisibility(errorOccurred ? View.GONE : View.VISIBLE);
            reloadLayout.setVisibility(errorOccurred ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            errorOccurred = true;
        }
    }
}
