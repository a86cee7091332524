/*
 * Shows a centered upgrade popup. The paid flag picks the header and check-button art, the body
 * text comes from an online config with two phrases styled, and the two buttons open an intro
 * route or a web page. onCreate clears the first-show preference, binds the views and then starts
 * one coupon POST per call. That request is executed on the IO dispatcher inside a suspending
 * bridge, which turns the blocking call into a Response holding either data or an error, plus a
 * code and message.
 */
package com.wz.platform.compass.ui.dialog

import android.content.Context
import android.text.SpannableString
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.core.AppContext
import app.core.ApiUrls
import app.core.CompassApiUrls
import app.core.ChatSettingRoute
import app.core.OnlineParamsManager
import app.core.MmcHttp
import app.core.JsonResponseConverter
import app.core.ObserverStateManager
import app.core.PreferenceStore
import app.core.ResourceUtils
import app.core.ViewClickUtils
import app.core.WebNavigator
import app.core.StringUtils3
import com.lxj.xpopup.core.CenterPopupView
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpMethod
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.utils.HttpErrorUtil
import com.velviria.bountycommunity.bean.HttpModel
import com.wz.platform.compass.R
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import oms.mmc.fast.vm.model.Response
import oms.mmc.fast.vm.util.CoroutineUtil
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume

/**
 * Passes the given context to CenterPopupView, which inflates the layout and reads strings with it.
 */
class CompassUpgradeDialog(context: Context) : CenterPopupView(context) {
    companion object {
        /**
         * Returns true when the environment's release key equals any one of its test, sandbox or
         * dev keys, and false only when it differs from all three.
         */
        fun isUserLocked(): Boolean {
            val releaseKey = AppContext.getEnvironment().releaseKey
            val testKey = AppContext.getEnvironment().testKey
            val sandboxKey = AppContext.getEnvironment().sandboxKey
            val devKey = AppContext.getEnvironment().devKey
            return releaseKey == testKey ||
                    releaseKey == sandboxKey ||
                    releaseKey == devKey
        }

        /**
         * Only ever writes false under upgrade_first_show; nothing in this class sets it back to
         * true.
         */
        fun markUpgradeShown() {
            PreferenceStore.put("upgrade_first_show", false)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Runs after super.onCreate(), and on every onCreate() call, so reopening the dialog rewrites the same
        // false flag.
        markUpgradeShown()

        val topBg = findViewById<ImageView>(R.id.vUpgradeTopBg)
        val checkBtn = findViewById<TextView>(R.id.vUpgradeCheckBtn)
        val bottomBtn = findViewById<TextView>(R.id.vUpgradeBottom)

        // This flag only chooses the drawable pair: the lock variants when it is true, the plain
        // ones otherwise.
        val isPaid = ObserverStateManager.getInstance().isPaidEnabled
        if (isPaid) {
            topBg.setBackgroundResource(R.drawable.compass_upgrade_top_lock_bg)
            checkBtn.setBackgroundResource(R.drawable.compass_upgrade_btn_lock_bg)
        } else {
            topBg.setBackgroundResource(R.drawable.compass_upgrade_top_bg)
            checkBtn.setBackgroundResource(R.drawable.compass_upgrade_btn_bg)
        }

        ViewClickUtils.click(checkBtn) { openUpgradeIntro(it) }

        // The default JSON holds an empty upgradeContent, so a missing online param yields an
        // empty string below and the built-in intro string is shown instead.
        val config = OnlineParamsManager.getInstance().getParam(
            "V114_compass_upgrade_dialog_config", "{\"upgradeContent\":\"\"}"
        )
        val rawContent = StringUtils3.optString(config, "upgradeContent", "")
        val display = if (rawContent.isEmpty()) context.getString(R.string.compass_upgrade_intro) else rawContent
        // Both phrases are styled on the same SpannableString before it reaches the TextView, so
        // they must be applied ahead of setText.
        val styled = SpannableString(display)
        val boldTxt1 = context.getString(R.string.compass_upgrade_intro_bold1)
        ResourceUtils.applyStyleSpan(styled, boldTxt1, 1)
        val boldTxt2 = context.getString(R.string.compass_upgrade_intro_bold2)
        ResourceUtils.applyStyleSpan(styled, boldTxt2, 1)
        findViewById<TextView>(R.id.vUpgradeContent).setText(styled)

        ViewClickUtils.click(bottomBtn) { openPurchaseFlow(this@CompassUpgradeDialog, it) }
        fxlpSendCoupon()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_compass_upgrade

    private fun fxlpSendCoupon() {
        val uiScope = CoroutineUtil.instance
        // Headers and the converter are built on the UI scope; only the request itself moves to
        // the Dispatchers.IO context.
        uiScope.doUILaunch {
            val couponUrl = CompassApiUrls.INSTANCE.getFxlpCouponUrl()
            val authVal = ApiUrls.buildHeaders(ApiUrls.getOrderBaseUrl(), HttpMethod.POST.toString(), couponUrl)
            val modelTypeRef = HttpModelTypeToken().type
            // The converter needs the full generic type HttpModel<Any>, which erasure would lose,
            // so it comes from HttpModelTypeToken.
            val converter = JsonResponseConverter<HttpModel<Any>>(modelTypeRef)
            withContext(Dispatchers.IO) {
                val httpParams: HttpParams? = null
                val shouldCache = false
                val cacheKey: String? = null
                val cacheTime: Long? = null
                val req = MmcHttp.post<HttpModel<Any>>(couponUrl)
                httpParams?.let { req.params(it) }
                // Headers are attached only when buildHeaders returned non-null; otherwise the
                // POST goes out without them.
                if (authVal != null) {
                    req.headers(authVal)
                }
                if (shouldCache) {
                    req.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                    if (cacheKey != null) {
                        req.cacheKey(cacheKey)
                    }
                    if (cacheTime != null) {
                        req.cacheTime(cacheTime)
                    } else {
                        req.cacheTime(TimeUnit.HOURS.toMillis(2))
                    }
                }
                req.converter(converter)
                // The block calls execute() directly, so the IO thread blocks until the server
                // answers and the continuation is resumed inside the block itself.
                suspendCancellableCoroutine<Response<HttpModel<Any>>> { continuation ->
                    var response: Response<HttpModel<Any>>
                    try {
                        val adapted = req.adapt()
                        val rawResp = adapted.execute()
                        // A successful reply gives data with no error, and a failed one gives the
                        // raw error with null data.
                        response = if (rawResp.isSuccessful) {
                            Response<HttpModel<Any>>(rawResp.data, null)
                        } else {
                            Response<HttpModel<Any>>(null, rawResp.error)
                        }
                        val errInfo = HttpErrorUtil.getErrorInfo(rawResp)
                        if (!rawResp.isSuccessful) {
                            response.core = errInfo.code
                            response.msg = errInfo.msg
                        } else {
                            // On success HttpErrorUtil's code is kept unless it is -1. For
                            // example, code -1 gives core 200 with the literal message, while code
                            // 0 keeps 0 and errInfo's message.
                            response.core = if (errInfo.code != -1) errInfo.code else 200
                            response.msg = if (errInfo.code != -1) errInfo.msg else "成功"
                        }
                    } catch (ex: Throwable) {
                        ex.printStackTrace()
                        response = Response<HttpModel<Any>>(null, ex)
                    }
                    // Deliver the result only while the caller is still waiting
                    if (continuation.isActive) {
                        continuation.resume(response)
                    }
                }
            }
        }
    }

    /**
     * Navigates to the fixed /compass/upgrade_intro route, whichever view was clicked.
     */
    private fun openUpgradeIntro(v: View?) {
        ChatSettingRoute.navigate("/compass/upgrade_intro")
    }

    /**
     * Opens the web navigator with the dialog's own context; the clicked view plays no part.
     */
    private fun openPurchaseFlow(dialog: CompassUpgradeDialog, v: View?) {
        val ctx = dialog.context
        WebNavigator.openWeb(ctx)
    }
}
