/*
 * Web browser fragment that extends WebBrowserSupportFragment. A WzSimJsCallJavaImpl bridge is
 * told about each resume and gets its login listener once the view exists. setupWebView installs
 * IntentSchemeWebClient, which launches intent: links as Android intents.
 */
package com.wz.platform.base.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import com.wz.platform.base.impl.WzSimJsCallJavaImpl
import oms.mmc.app.fragment.WebBrowserSupportFragment
import oms.mmc.web.WebIntentParams

class WzWebBrowserFragment : WebBrowserSupportFragment() {
    override fun onResume() {
        super.onResume()
        // Other bridge implementations get no resume callback.
        if (jsCallJava is WzSimJsCallJavaImpl) {
            (jsCallJava as WzSimJsCallJavaImpl).callJsWebOnResume()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 初始化监听登录/退出状态改变
        if (jsCallJava is WzSimJsCallJavaImpl) {
            (jsCallJava as WzSimJsCallJavaImpl).initLoginStatusListener()
        }
    }


    inner class IntentSchemeWebClient(context: Context?) : BrowserWebViewClient(context) {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // Null URLs and other schemes fall through to the base client at the end.
            if (url != null && url.startsWith("intent:")) {
                try {
                    val intent = Intent.parseUri(url, 1)
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    // With component and selector cleared, the intent resolves only by action,
                    // data and categories.
                    intent.component = null
                    intent.selector = null
                    val resolvedActivity = intent.resolveActivity(_mActivity.packageManager)
                    if (resolvedActivity != null) {//已安装
                        startActivity(intent)
                    }
                    // Returns true even when no app resolves, so the WebView never loads the
                    // intent: URL itself.
                    return true
                } catch (e: Exception) {
                    return false
                }
            }
            return super.shouldOverrideUrlLoading(view, url)
        }
    }


    companion object {
        fun newInstance(params: WebIntentParams?): WzWebBrowserFragment {
            val args = Bundle()
            val fragment = WzWebBrowserFragment()
            if (params != null) {
                args.putParcelable("com_velviria_web_intent_params", params)
                fragment.arguments = args
            }
            return fragment
        }
    }

    override fun setupWebView() {
        super.setupWebView()
        // Runs after super.setupWebView() so this client is the one left in place.
        webViewHelper.setWebViewClient(IntentSchemeWebClient(context))
    }
}
