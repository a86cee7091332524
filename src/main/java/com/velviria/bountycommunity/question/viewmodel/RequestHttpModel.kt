/*
 * Runs one GET through MmcHttp synchronously and packs the outcome into a Response instead of
 * throwing. Params, headers and cache settings are applied before execution, and the converter
 * turns the body into T. A successful call yields data plus a code and message from HttpErrorUtil.
 * A failed call yields the error with its code and message, and any thrown exception becomes a
 * Response holding it. Because execute blocks, the callers shown run this on Dispatchers.IO.
 */
package com.velviria.bountycommunity.question.viewmodel

import app.core.MmcHttp
import com.lzy.okgo.convert.Converter
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.utils.HttpErrorUtil
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.fast.vm.model.Response
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume

/**
 * Request a http request and adapt to [Response]
 */
internal suspend fun <T> requestHttpModel(
    url: String, params: HttpParams?,
    headers: HttpHeaders? = null,
    isUseCache: Boolean = false,
    cacheKey: String? = null,
    cacheTime: Long? = null,
    converter: Converter<T>
): Response<T> {

    val request = MmcHttp.get<T>(url)
    // The block runs at once on the current thread, so the continuation is resumed before the
    // block ends unless it was cancelled first.
    return suspendCancellableCoroutine { continuation ->
        params?.let { request.params(it) }
        headers?.let { request.headers(it) }
        if (isUseCache) {
            // Uses a cached copy when one exists and only otherwise goes to the network; with no
            // cacheTime the entry lasts two hours.
            request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
            cacheKey?.let { request.cacheKey(it) }
            if (cacheTime != null) {
                request.cacheTime(cacheTime)
            } else {
                request.cacheTime(TimeUnit.HOURS.toMillis(2))
            }
        }
        request.converter(converter)
        val result = try {
            val httpResult = request.adapt().execute()
            if (httpResult.isSuccessful) {
                val response = Response<T>(httpResult.data, null)
                val errorInfo = HttpErrorUtil.getErrorInfo(httpResult)
                if (!httpResult.isSuccessful) {
                    response.core = errorInfo.code
                    response.msg = errorInfo.msg
                } else {
                    // On a successful result an error code of -1 is reported as 200 with the fixed
                    // success message; any other code and its message pass through.
                    response.core = if (errorInfo.code == -1) 200 else errorInfo.code
                    response.msg = if (errorInfo.code == -1) "成功" else errorInfo.msg
                }
                response
            } else {
                // On failure the data is null and the HTTP error is kept, with the code and
                // message taken from HttpErrorUtil.
                val response = Response<T>(null, httpResult.error)
                val errorInfo = HttpErrorUtil.getErrorInfo(httpResult)
                if (!httpResult.isSuccessful) {
                    response.core = errorInfo.code
                    response.msg = errorInfo.msg
                } else {
                    response.core = if (errorInfo.code == -1) 200 else errorInfo.code
                    response.msg = if (errorInfo.code == -1) "成功" else errorInfo.msg
                }
                response
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            // Any exception, including one raised during conversion, becomes an error Response
            // without a code or message being set.
            Response<T>(null, e)
        }
        // Resumes only while the caller is still waiting; after cancellation the result is
        // dropped.
        if (continuation.isActive) {
            continuation.resume(result)
        }
    }
}
