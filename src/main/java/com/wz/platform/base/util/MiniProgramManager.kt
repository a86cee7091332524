/*
 * Sends a link either to a web page or into a WeChat mini program. open decides whether the middle
 * page must be forced, and launch then takes one of three routes: it wraps the url as the "url"
 * query parameter of baseUrl, opens an http url directly, or adds device, app and user parameters
 * to a mini program path, reports that path, and opens the mini program. Every launch reads the
 * ids, base url and opener held by the single lazily created instance.
 */
package com.wz.platform.base.util

import android.content.Context
import android.text.TextUtils
import app.core.AccountManager
import app.core.ActivityUtils
import app.core.AppContext
import app.core.AppContextHolder
import app.core.AppInfo2
import com.google.gson.annotations.SerializedName
import app.core.MmcHttp
import app.core.ParamEncryptor
import com.lzy.okgo.callback.StringCallback
import app.core.WebNavigator
import app.core.UrlExtKt
import com.lzy.okgo.model.HttpParams
import java.io.Serializable
import com.lzy.okgo.model.Response

class MiniProgramManager private constructor() {
    private var sandbox = false
    private var wxAppId = "YOUR_WECHAT_APP_ID"
    private var userName = "YOUR_MINI_PROGRAM_ID"
    private var baseUrl = "https://landing.example/appone/daoliang/common"
    /**
     * The opener is nullable, and the safe-call invocations do nothing when it is null, so web
     * routes then open nothing.
     */
    private var urlOpener: ((Context, String) -> Unit)? = { context, url ->
        WebNavigator.open(context, url)
    }

    /**
     * A null url yields "". Otherwise it uses "&" or "?" depending on whether the url already has
     * a query, so "pages/a" becomes "pages/a?deviceId=D&appId=A". The part "&userId=U" is added
     * only when the user is logged in and the id is non-empty.
     */
    private fun appendParams(url: String?): String {
        url?.let {
            val stringBuffer = StringBuffer(it)
            if (it.contains("?")) {
                stringBuffer.append("&")
            } else {
                stringBuffer.append("?")
            }
            stringBuffer.append("deviceId=${AppInfo2.getDeviceId(AppContextHolder.getInstance().getContext())}")
            stringBuffer.append("&appId=${AppContext.getInstance().getConfig().getAppId()}")
            if (AccountManager.getInstance().isLogin()) {
                AccountManager.getInstance().getUserId()?.let { userId ->
                    if (userId.isNotEmpty()) {
                        stringBuffer.append("&userId=${AccountManager.getInstance().getUserId()}")
                    }
                }
            }
            return stringBuffer.toString()
        }
        return ""
    }

    /**
     * The page stays "" and the map stays empty when there is no "?". Only the text between the
     * first and second "?" is parsed. Pieces without "=" are skipped, a repeated key keeps its
     * last value, and in "a=b=c" only "b" is kept. For example, "p/a?type=1&channel=c" gives
     * ("p/a", {type=1, channel=c}).
     */
    private fun splitPageAndParams(url: String): Pair<String, Map<String, String>> {
        val page = ""
        val map = hashMapOf<String, String>()
        val pair = url.split("?")
        var page1 = page
        if (pair.size > 1) {
            page1 = pair[0]
            val urls = pair[1].split("&")
            for (u in urls) {
                val d = u.split("=")
                if (d.size > 1) {
                    map[d[0]] = d[1]
                }
            }
        }
        return Pair(page1, map)
    }

    /**
     * The four trailing fields come from the query that appendParams built, and a key missing from
     * the map puts null. The post is encrypted and fire-and-forget, and its success body is
     * ignored.
     */
    private fun reportPageData(miniProgramId: String, pageUrl: String) {
        val reportUrlPrefix = if (sandbox) {
            "http://sandbox-api.report.example/app_component"
        } else {
            "https:/api.report.example/app_component"
        }
        val reportUrl = reportUrlPrefix +  "/wechat_xcx/app/report_page_data"
        val pageAndParams = splitPageAndParams(pageUrl)
        val httpParams = HttpParams().apply {
            put("mini_program_id", miniProgramId)
            put("page", pageAndParams.first)
            put("line", "cKT9Uk")
            put("point", "FXQUTG")
            put("type", pageAndParams.second["type"])
            put("channel", pageAndParams.second["channel"])
            put("user_id", pageAndParams.second["userId"])
            put("device_sn", pageAndParams.second["deviceId"])
        }
        MmcHttp.post<String>(reportUrl)
            .params(ParamEncryptor.encrypt(httpParams, true))
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>) {
                }
            })
    }

    companion object {
        val instance: MiniProgramManager by lazy { MiniProgramManager() }
    }

    /**
     * The caller's viaMiddlePage is honoured only when the config allows direct launch or the url
     * is http. A null url also takes the forced branch.
     */
    fun open(
        context: Context,
        url: String? = null,
        viaMiddlePage: Boolean? = false,
    ) {
        if (AppContext.getInstance().getConfig().isMiniProgramDirect()) {
            launch(context, url, viaMiddlePage, null)
        } else if (url != null && url.startsWith("http")) {
            launch(context, url, viaMiddlePage, null)
        } else {
            // Mini program targets go through the middle page here.
            launch(context, url, true, null)
        }
    }

    fun launch(
        context: Context,
        url: String?,
        viaMiddlePage: Boolean?,
        targetUserName: String?,
    ) {
        // An empty baseUrl makes this branch fall through even when the middle page is requested.
        // A null url opens baseUrl unchanged.
        if (viaMiddlePage == true && !TextUtils.isEmpty(baseUrl)) {
            var destinationUrl = baseUrl
            if (url != null) {
                destinationUrl = UrlExtKt.appendQueryParam(baseUrl, "url", url)
            }
            urlOpener?.invoke(context, destinationUrl)
        } else {
            if (url != null && url.startsWith("http")) {
                urlOpener?.invoke(context, url)
            } else {
                // A null url becomes an empty path here. The report is sent before the mini
                // program opens, whatever the outcome of that open.
                val miniProgramUrlWithParams = appendParams(url)
                val ubUserName = targetUserName ?: userName
                reportPageData(ubUserName, miniProgramUrlWithParams)
                ActivityUtils.openMiniProgram(context, wxAppId, ubUserName, miniProgramUrlWithParams)
            }
        }
    }

    /**
     * The SerializedName annotations map these fields to snake_case JSON keys for Gson.
     */
    data class MiniProgramDataExtraBean(
        @field:SerializedName("is_jump_by_h5") val isJumpByH5: Int,
        @field:SerializedName("middle_h5_url") val middleH5Url: String
    ): Serializable

    data class MiniProgramDataBean(
        val id: String,
        val name: String,
        @field:SerializedName("wx_app_id") val wxAppId: String,
        @field:SerializedName("ori_mini_program_id") val miniProgramId: String,
        val extra: String
    ): Serializable

    data class MiniProgramResponseBean(
        val data: MiniProgramDataBean,
        val code: String,
        val msg: String
    ): Serializable

}
