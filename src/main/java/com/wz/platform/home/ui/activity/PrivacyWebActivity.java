/*
 * Shows a legal document in a WebView. onCreate reads the page index from the Intent, looks up the
 * URL for it through GmUrlProvider and sets the matching top bar title. It then configures the
 * WebView and loads the URL after passing it through HostOverrideInterceptor.rewrite.
 */
package com.wz.platform.home.ui.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.wz.platform.home.R;

import app.core.WebPageUtils;
import app.core.GmUrlProvider;

import oms.mmc.fastlist.view.TopBarView;
import com.lzy.okgo.interceptor.HostOverrideInterceptor;

public class PrivacyWebActivity extends AppCompatActivity {
    /**
     * Holds the index read in onCreate; the initial 1 matches the extra's default.
     */
    private int pageIndex = 1;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_easy_web_view);
        WebPageUtils.setup(this);
        // Index 1, also the default, selects the privacy policy title; any other value selects the
        // user agreement title. The same index picks the URL.
        this.pageIndex = getIntent().getIntExtra("index", 1);
        TopBarView topBarView = (TopBarView) findViewById(R.id.EasyWeb_topBar);
        // The URL lookup uses the same index as the title choice, so the title and the page stay
        // paired.
        String gmUrl = GmUrlProvider.getGmUrl(this.pageIndex);
        if (this.pageIndex == 1) {
            topBarView.setTitle(R.string.privacy_title_privacy_policy);
        } else {
            topBarView.setTitle(R.string.privacy_title_user_agreement);
        }
        topBarView.applyDefaultStyle();
        WebView webView = (WebView) findViewById(R.id.EasyWeb_webView);
        // Settings are applied before loadUrl so the first page load already uses them.
        configureWebSettings(webView);
        webView.loadUrl(HostOverrideInterceptor.rewrite(gmUrl));
    }

    private void configureWebSettings(WebView webView) {
        WebSettings settings = webView.getSettings();
        // HTTP resources can load inside an HTTPS page.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        settings.setSaveFormData(false);
        settings.setAllowFileAccess(true);
        settings.setDatabaseEnabled(true);
        settings.setJavaScriptEnabled(true);
        // Wide viewport plus overview mode lays the page out at its own width and zooms out to fit
        // the screen.
        settings.setUseWideViewPort(true);
        settings.setDomStorageEnabled(true);
        // Pinch zoom stays available through the built-in controls while the on-screen zoom
        // buttons are hidden.
        settings.setDisplayZoomControls(false);
        settings.setLoadWithOverviewMode(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setLoadsImagesAutomatically(true);
        settings.setSupportZoom(true);
        settings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        settings.setBuiltInZoomControls(true);
    }
}
