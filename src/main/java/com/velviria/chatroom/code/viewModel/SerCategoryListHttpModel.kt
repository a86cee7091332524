/*
 * Fetches the service category list with a GET through MmcHttp and resumes the caller with a
 * Response wrapping HttpModel<SerCategoryListResult>. The request is built in a fixed order:
 * optional params and headers, optional caching, then the converter that turns the body into
 * rawResponse.data. execute() then blocks the thread that entered the suspendCancellableCoroutine
 * block until a reply or cached entry is ready. Failures are reported inside the Response instead
 * of being thrown.
 */
package com.velviria.chatroom.code.viewModel

import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.base.Request
import com.lzy.okgo.utils.HttpErrorUtil
import com.velviria.bountycommunity.bean.HttpModel
import com.velviria.chatroom.code.ui.teainfo.model.SerCategoryListResult

import java.util.concurrent.TimeUnit

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

import app.core.MmcHttp
import com.lzy.okgo.convert.Converter

import oms.mmc.fast.vm.model.Response

internal suspend fun getHttpModelForSerCategoryList(
    url: String,
    params: HttpParams?,
    headers: HttpHeaders?,
    isUseCache: Boolean,
    cacheKey: String?,
    cacheTime: Long?,
    converter: Converter<HttpModel<SerCategoryListResult>>
): Response<HttpModel<SerCategoryListResult>> = suspendCancellableCoroutine { cont ->
    val requestPost: Request<HttpModel<SerCategoryListResult>, *> =
        MmcHttp.get(url)
    if (params != null)
        requestPost.params(params)
    if (headers != null)
        requestPost.headers(headers)
    // With isUseCache false, no cache mode, key or time is set on the request. With it true,
    // IF_NONE_CACHE_REQUEST serves a stored entry before trying the network.
    if (isUseCache) {
        requestPost.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
        if (cacheKey != null)
            requestPost.cacheKey(cacheKey)
        // cached entries live for two hours unless a time is given
        if (cacheTime != null)
            // cacheTime is in milliseconds. Leaving it null falls back to 7,200,000 ms.
            requestPost.cacheTime(cacheTime)
        else requestPost.cacheTime(TimeUnit.HOURS.toMillis(2))
    }

    requestPost.converter(converter)

    try {
        val response: Response<HttpModel<SerCategoryListResult>>
        val rawResponse: com.lzy.okgo.model.Response<HttpModel<SerCategoryListResult>> =
            requestPost.adapt().execute()
        if (rawResponse.isSuccessful) {
            // A successful reply keeps the converted data and no error.
            response = Response(rawResponse.data, null)
            val errorInfo =
                HttpErrorUtil.getErrorInfo(rawResponse)
            if (rawResponse.isSuccessful) {
                // getErrorInfo's -1 means core is set to 200 and msg to the fixed success text.
                // Otherwise both come from getErrorInfo, e.g. code 0 stays 0.
                response.core = if (errorInfo.code != -1) errorInfo.code else 200
                response.msg = if (errorInfo.code != -1) errorInfo.msg else "成功"
            } else {
                response.core = errorInfo.code
                response.msg = errorInfo.msg
            }
            if (cont.isActive) cont.resume(response)
        } else {
            // An unsuccessful reply has no data, only rawResponse.error, with core and msg taken
            // from getErrorInfo.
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
            if (cont.isActive) cont.resume(response)
        }
    } catch (t: Throwable) {
        t.printStackTrace()
        // Any Throwable raised while building or executing ends here as a Response carrying only
        // that error, with core and msg left unset.
        val response: Response<HttpModel<SerCategoryListResult>> = Response(null, t)
        if (cont.isActive) cont.resume(response)
    }
}
