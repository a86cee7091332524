/*
 * Intercepts WebView navigation and sends some URLs to other apps instead of loading them. handle
 * returns true when it has dealt with the URL, so the WebView stays put. It returns false to let
 * the WebView load the URL itself, which also happens when an outside launch fails.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class UrlOverrideClient extends WebViewClient {
    private Context context;

    public static final String TAG = "jz3";

    public UrlOverrideClient(Context context) {
        this.context = context;
    }

    public boolean handle(WebView view, String url) {

        if (DebugConfig.isDebug) {
            DebugConfig.log(TAG, "shouldOverrideUrlLoading 地址 -------------> " + url);
        }
        // Each branch returns false when its handoff fails, leaving the URL to the WebView.
        if (url.startsWith("http://weixin.qq.com/r/")) { // WeChat QR code link
            if (!ActivityUtils.openWeChatLink(context, url, false)) {
                return false;
            }
        } else if (url.endsWith(".apk")) {
            if (!ActivityUtils.downloadApk(context, url)) {
                return false;
            }
        } else if (url.startsWith("wtai:")) {
            String telurl = url.replace("wtai://wp/mc;", "tel:");
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(telurl));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                return false;
            }
        } else if (!url.startsWith("http")) {
            // Any scheme not starting with http, which also excludes https, goes to whatever
            // activity claims it.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                context.startActivity(intent);
            } catch (Exception e) {
                return false;
            }
        } else if (url.contains("https://play.google.com") && url.contains("id=")) {
            // Takes the text after the first id= and before any second one.
            String id = url.split("id=")[1];
            boolean installed = AppInfoUtils.getPackageInfo(context, id) != null;
            // If the app is installed nothing opens, but true is still returned, so the store page
            // does not load either.
            if (!installed) {
                ActivityUtils.openAppStore(context, id);
            }
        } else {
            // Ordinary http and https pages load in the WebView.
            return false;
        }
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handle(view, url);
    }
}
