/*
 * Fetches tea info with a GET through MmcHttp and returns a Response wrapping
 * HttpModel<TeaInfoResult> to the suspended caller. Params, headers and cache options are applied
 * only when supplied, then the converter is set before execution. The call runs synchronously via
 * execute() inside suspendCancellableCoroutine, so the result is ready before the coroutine would
 * suspend. HTTP failures and thrown errors are folded into the Response rather than propagated.
 */
package com.velviria.chatroom.code.viewModel

import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.base.Request
import com.lzy.okgo.utils.HttpErrorUtil
import com.velviria.bountycommunity.bean.HttpModel
import com.velviria.chatroom.code.ui.teainfo.model.TeaInfoResult

import java.util.concurrent.TimeUnit

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

import app.core.MmcHttp
import com.lzy.okgo.convert.Converter

import oms.mmc.fast.vm.model.Response

internal suspend fun getHttpModelForTeaInfo(
    url: String,
    params: HttpParams?,
    headers: HttpHeaders?,
    isUseCache: Boolean,
    cacheKey: String?,
    cacheTime: Long?,
    converter: Converter<HttpModel<TeaInfoResult>>
): Response<HttpModel<TeaInfoResult>> = suspendCancellableCoroutine { cont ->
    val requestPost: Request<HttpModel<TeaInfoResult>, *> =
        MmcHttp.get(url)
    if (params != null)
        requestPost.params(params)
    if (headers != null)
        requestPost.headers(headers)
    // Cache settings apply only when isUseCache is true. The mode returns a cached entry if
    // present and otherwise requests the network.
    if (isUseCache) {
        requestPost.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
        if (cacheKey != null)
            // A null cacheKey leaves the key to OkGo.
            requestPost.cacheKey(cacheKey)
        // cached entries live for two hours unless a time is given
        if (cacheTime != null)
            // A caller's cacheTime replaces the default of TimeUnit.HOURS.toMillis(2) = 7,200,000
            // ms.
            requestPost.cacheTime(cacheTime)
        else requestPost.cacheTime(TimeUnit.HOURS.toMillis(2))
    }

    requestPost.converter(converter)

    try {
        val response: Response<HttpModel<TeaInfoResult>>
        // This call blocks until the network or cache answers, and the converter above produces
        // rawResponse.data.
        val rawResponse: com.lzy.okgo.model.Response<HttpModel<TeaInfoResult>> = requestPost.adapt().execute()
        if (rawResponse.isSuccessful) {
            response = Response(rawResponse.data, null)
            val errorInfo =
                HttpErrorUtil.getErrorInfo(rawResponse)
            if (rawResponse.isSuccessful) {
                // If getErrorInfo returns code -1, core becomes 200 and msg the fixed success
                // text. A code such as 500 is kept together with its msg.
                response.core = if (errorInfo.code != -1) errorInfo.code else 200
                response.msg = if (errorInfo.code != -1) errorInfo.msg else "成功"
            } else {
                response.core = errorInfo.code
                response.msg = errorInfo.msg
            }
            if (cont.isActive) cont.resume(response)
        } else {
            // On failure the Response carries rawResponse.error and no data.
            response = Response(null, rawResponse.error)
            val errorInfo: HttpErrorUtil.ErrorInfo =
                HttpErrorUtil.getErrorInfo(rawResponse)
            if (rawResponse.isSuccessful) {
                response.core = if (errorInfo.code != -1) errorInfo.code else 200
                response.msg = if (errorInfo.code != -1) errorInfo.msg else "成功"
            } else {
                response.core = errorInfo.code
                response.msg = errorInfo.msg
            }
            // Resumes only while the coroutine is active, so a cancelled caller receives nothing.
            if (cont.isActive) cont.resume(response)
        }
    } catch (t: Throwable) {
        t.printStackTrace()
        // Exceptions are caught as Throwable and wrapped without core or msg, so callers must
        // check the error rather than core.
        val response: Response<HttpModel<TeaInfoResult>> = Response(null, t)
        if (cont.isActive) cont.resume(response)
    }
}
