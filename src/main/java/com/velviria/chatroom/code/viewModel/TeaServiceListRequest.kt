/*
 * Runs a GET request through MmcHttp with optional params, headers, cache settings and the given
 * converter, then resumes the coroutine with a Response. The Response holds either the converted
 * data or the error, together with a code and message. execute() runs synchronously inside the
 * suspendCancellableCoroutine block, so the calling thread waits for the network or cache result
 * before the coroutine resumes.
 */
package com.velviria.chatroom.code.viewModel

import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.base.Request
import com.lzy.okgo.utils.HttpErrorUtil
import com.velviria.bountycommunity.bean.HttpModel
import com.velviria.chatroom.code.ui.teainfo.model.TeaServiceListResult
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.fast.vm.model.Response
import app.core.MmcHttp
import com.lzy.okgo.convert.Converter

suspend fun teaServiceListRequest(
    url: String,
    params: HttpParams?,
    headers: HttpHeaders?,
    isUseCache: Boolean,
    cacheKey: String?,
    cacheTime: Long?,
    converter: Converter<HttpModel<TeaServiceListResult>>
): Response<HttpModel<TeaServiceListResult>> =
    suspendCancellableCoroutine { continuation ->
        val request: Request<HttpModel<TeaServiceListResult>, *> = MmcHttp.get(url)
        params?.let {
            request.params(params)
        }

        headers?.let {
            request.headers(headers)
        }
        // With caching on, the cache mode reads a stored entry when one exists and otherwise goes
        // to the network; a null cacheKey leaves the library's own key in place.
        if (isUseCache) {
            request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
            if (cacheKey != null) {
                request.cacheKey(cacheKey)
            }
            if (cacheTime != null) {
                request.cacheTime(cacheTime)
            } else {
                // When no cacheTime is given, entries live for two hours, which is 7,200,000 ms.
                request.cacheTime(TimeUnit.HOURS.toMillis(2))
            }
        }
        request.converter(converter)
        try {
            val response = request.adapt().execute()
            if (response.isSuccessful) {
                val result = Response(
                    response.data,
                    null
                )
                val error = HttpErrorUtil.getErrorInfo(response)
                if (!response.isSuccessful) {
                    result.core = error.code
                    result.msg = error.msg
                } else {
                    // An error code of -1 is reported as code 200 with "成功"; any other code and
                    // its message from HttpErrorUtil are kept as they are.
                    result.core =
                        if (error.code != -1) error.code else 200
                    result.msg =
                        if (error.code != -1) error.msg else "成功"
                }
                if (continuation.isActive) continuation.resume(result)
            } else {
                // Failed responses carry null data and the response's own error, so callers can
                // tell the two branches apart by which field is set.
                val result: Response<HttpModel<TeaServiceListResult>> = Response(
                    null,
                    response.error
                )
                val error = HttpErrorUtil.getErrorInfo(response)
                if (!response.isSuccessful) {
                    result.core = error.code
                    result.msg = error.msg
                } else {
                    result.core =
                        if (error.code != -1) error.code else 200
                    result.msg =
                        if (error.code != -1) error.msg else "成功"
                }
                if (continuation.isActive) continuation.resume(result)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            val errResult: Response<HttpModel<TeaServiceListResult>> = Response(
                null,
                e
            )
            if (continuation.isActive) continuation.resume(errResult)
        }
    }
