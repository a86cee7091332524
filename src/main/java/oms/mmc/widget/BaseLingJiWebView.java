package oms.mmc.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * Stand-in for the SDK's web view base: a plain WebView with JavaScript and DOM storage on, which
 * the pages and the JS bridge need.
 */
public class BaseLingJiWebView extends WebView {
    public BaseLingJiWebView(Context context) {
        this(context, null);
    }

    public BaseLingJiWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
    }
}
