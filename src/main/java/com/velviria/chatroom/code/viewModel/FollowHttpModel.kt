/*
 * Sends one POST through MmcHttp and hands the result to a suspended caller as a Response wrapping
 * HttpModel<Any>. Params, headers and cache settings are applied first, then the converter. The
 * request then runs synchronously inside the suspendCancellableCoroutine block, so the calling
 * thread waits for the network or cache. A success, an HTTP failure and a thrown error each become
 * a Response, not an exception.
 */
package com.velviria.chatroom.code.viewModel

import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.base.Request
import com.lzy.okgo.utils.HttpErrorUtil
import com.velviria.bountycommunity.bean.HttpModel

import java.util.concurrent.TimeUnit

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

import app.core.MmcHttp
import com.lzy.okgo.convert.Converter

import oms.mmc.fast.vm.model.Response

internal suspend fun postHttpModelForFollow(
    url: String,
    params: HttpParams?,
    headers: HttpHeaders?,
    isUseCache: Boolean,
    cacheKey: String?,
    cacheTime: Long?,
    converter: Converter<HttpModel<Any>>
): Response<HttpModel<Any>> = suspendCancellableCoroutine { cont ->
    val requestPost: Request<HttpModel<Any>, *> =
        MmcHttp.post(url)
    if (params != null)
        requestPost.params(params)
    if (headers != null)
        requestPost.headers(headers)
    // Caching is opt-in. OkGo's IF_NONE_CACHE_REQUEST returns a stored entry when one exists and
    // otherwise goes to the network.
    if (isUseCache) {
        requestPost.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
        if (cacheKey != null)
            requestPost.cacheKey(cacheKey)
        // cached entries live for two hours unless a time is given
        if (cacheTime != null)
            // A given cacheTime is passed on unchanged, so it is in milliseconds like the
            // fallback, TimeUnit.HOURS.toMillis(2) = 7,200,000.
            requestPost.cacheTime(cacheTime)
        else requestPost.cacheTime(TimeUnit.HOURS.toMillis(2))
    }

    requestPost.converter(converter)

    try {
        val response: Response<HttpModel<Any>>
        val rawResponse: com.lzy.okgo.model.Response<HttpModel<Any>> = requestPost.adapt().execute()
        if (rawResponse.isSuccessful) {
            response = Response(rawResponse.data, null)
            val errorInfo =
                HttpErrorUtil.getErrorInfo(rawResponse)
            if (rawResponse.isSuccessful) {
                // A code of -1 from getErrorInfo becomes core 200 with the fixed success text. Any
                // other code, e.g. 401, is copied along with its msg.
                response.core = if (errorInfo.code != -1) errorInfo.code else 200
                response.msg = if (errorInfo.code != -1) errorInfo.msg else "成功"
            } else {
                response.core = errorInfo.code
                response.msg = errorInfo.msg
            }
            // isActive is false after cancellation, and the result is then dropped.
            if (cont.isActive) cont.resume(response)
        } else {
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
        // A thrown error becomes a Response holding only the Throwable, and core and msg stay
        // unset.
        val response: Response<HttpModel<Any>> = Response(null, t)
        if (cont.isActive) cont.resume(response)
    }
}
