/*
 * Hosts the VIP purchase web page and connects it to native code. addJsInterfaces builds one
 * VipSimJsCallJavaImpl and exposes it to page scripts under two names. loadPageUrl adds query
 * parameters to the intent URL before loading it. TitleWebClient keeps the top bar title in step
 * with page titles. notifyPayStatus lets the host pass a payment result back to the page through
 * the same handler, so it can only run after addJsInterfaces has set jsCallHandler.
 */
package com.wz.platform.vip.ui.fragment

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import app.core.AppChecker
import app.core.DebugConfig
import app.core.PayActivityProvider
import app.core.BaseJsBridge
import app.core.BaseWebChromeClient
import com.wz.platform.base.ui.fragment.WzVipWebBrowserFragment
import com.wz.platform.vip.R
import com.wz.platform.vip.util.VipSimJsCallJavaImpl
import oms.mmc.fastlist.view.TopBarView
import oms.mmc.web.MMCJsCallJava
import oms.mmc.web.MMCJsCallJavaV2
import oms.mmc.web.WebIntentParams
import java.util.regex.Pattern
import com.wz.platform.base.R as BaseR
import com.lzy.okgo.interceptor.HostOverrideInterceptor

class VipPayVipWebFragment : WzVipWebBrowserFragment() {


    /**
     * Set in initViews and updated later by TitleWebClient when the page reports a readable title.
     */
    private var topBarView: TopBarView? = null

    /**
     * JsBridge sdk
     */
    private var jsCallHandler: BaseJsBridge? = null

    /**
     * add js Interface
     */
    override fun addJsInterfaces() {
        // The host activity must implement PayActivityProvider; any other host stops setup with an
        // IllegalArgumentException before any interface is registered.
        val payActClass = if (activity is PayActivityProvider) {
            (activity as PayActivityProvider).getPayActClass()!!
        } else {
            throw IllegalArgumentException("当前Fragment对应的Activity必须实现IGetPayActivity接口")
        }

        jsCallHandler = VipSimJsCallJavaImpl(requireActivity(), payActClass, webView, intentParams)

        // The same handler is registered under both script names, so old and new page scripts
        // reach one shared state.
        jsBridge.addJavascriptInterface(MMCJsCallJava(jsCallHandler), "lingjiWebApp")
        jsBridge.addJavascriptInterface(MMCJsCallJavaV2(jsCallHandler), "MMCWKEventClient")
    }

    override fun loadPageUrl() {
        var page = intentParams.getUrl()
        val channel = intentParams.getChannel()
        if (!TextUtils.isEmpty(channel)) {
            // This is a substring test on the whole URL, so any existing occurrence of "channel"
            // skips the append. With URL "/vip" and channel "abc" the result is
            // "/vip?channel=abc".
            if (!page!!.contains("channel")) {
                page = "${appendParamSeparator(page)}channel=$channel"
            }
        }
        if (AppChecker.isCheckMode()) {
            if (!page!!.contains("check")) {
                // Continuing that example in check mode, appendParamSeparator now sees "?", giving
                // "/vip?channel=abc&check=1".
                page = "${appendParamSeparator(page)}check=1"
            }
        }
        if (DebugConfig.isDebug) {
            DebugConfig.log(TAG, "WebView 加载的链接：$page")
        }
        // The final string goes through HostOverrideInterceptor.rewrite before the WebView loads
        // it.
        webView.loadUrl(HostOverrideInterceptor.rewrite(page))
    }

    override fun initViews(view: View?) {
        super.initViews(view)
        topBarView = view?.findViewById(R.id.vTopBarView)
        topBarView?.isNeedStatusBarHeight = true
        // The intent title is shown first; TitleWebClient may replace it once the page reports its
        // own.
        topBarView?.title = intentParams?.getTitle() ?: ""
        topBarView?.titleColor = BaseR.color.color_1C2C6C
    }

    override fun setChromeClient() {
        jsBridge.setWebChromeClient(TitleWebClient(activity, ActivityResultStarter()))
    }

    private inner class TitleWebClient(private val activity: Activity?, callback: BaseWebChromeClient.Launcher?) :
        WzVipWebBrowserFragment.JsChromeClient(activity, callback) {
        override fun onReceivedTitle(view: WebView?, title: String?) {
            super.onReceivedTitle(view, title)
            var t = title
            // A null page title falls back to the intent title.
            if (t == null) {
                t = intentParams.getTitle()
            }

            // URL-like titles are skipped, so the bar keeps whatever it last showed.
            if (!isUrlLike(t!!)) {
                topBarView?.title = t
            }
        }
    }


    /**
     * Callable only after addJsInterfaces has run, since it depends on the handler created there.
     */
    fun notifyPayStatus(status: Boolean, callbackName: String?) {
        (jsCallHandler as VipSimJsCallJavaImpl).handleVipPayStatus(status, callbackName)
    }

    private fun appendParamSeparator(url: String): String {
        // Adds "&" when a query already exists and "?" otherwise, so the parameter that follows is
        // always appended correctly.
        return if (url.contains("?")) "$url&" else "$url?"
    }

    /**
     * 判断标题是否像链接（含字母、"." 或 "/"）
     */
    private fun isUrlLike(title: String): Boolean {
        // A title counts as URL-like when the trimmed text matches this letter pattern or contains
        // "." or "/". "会员中心" gives false and is displayed; "a.com" gives true and is ignored.
        val p = Pattern.compile(".*[a-zA-z].*".trim())
        val result = p.matcher(title.trim()).matches()
        if (!result && !title.contains(".") && !title.contains("/")) {
            return false
        }
        return true
    }

    companion object {
        fun newInstance(iWebIntentParams: WebIntentParams?): VipPayVipWebFragment {
            val fragment = VipPayVipWebFragment()
            val args = Bundle()
            // With null params, no arguments bundle is attached at all.
            if (iWebIntentParams != null) {
                args.putParcelable("com_velviria_web_intent_params", iWebIntentParams)
                fragment.arguments = args
            }
            return fragment
        }
    }
}
