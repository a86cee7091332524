/*
 * Performs a GET for question detail and returns the outcome as a Response rather than throwing.
 * invoke applies the constructor's optional params, headers and cache settings and attaches the
 * converter. It then executes synchronously inside suspendCancellableCoroutine and resumes with
 * the wrapped result. Both a failed call and a caught Throwable give a Response with null data.
 */
package com.velviria.bountycommunity.question.viewmodel

import app.core.MmcHttp
import com.lzy.okgo.convert.Converter
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.utils.HttpErrorUtil
import com.velviria.bountycommunity.bean.QuestionDetailResBean
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.fast.vm.model.Response

/**
 * One instance describes one request. cacheKey and cacheTime are read only when isUseCache is
 * true.
 */
private class QuestionDetailRequestBlock(
    private val url: String,
    private val params: HttpParams?,
    private val headers: HttpHeaders?,
    private val isUseCache: Boolean,
    private val cacheKey: String?,
    private val cacheTime: Long?,
    private val converter: Converter<QuestionDetailResBean>
) {

    /**
     * No dispatcher switch happens here, so execute() blocks whichever thread calls invoke.
     */
    suspend operator fun invoke(): Response<QuestionDetailResBean> {
        val request = MmcHttp.get<QuestionDetailResBean>(url)

        return suspendCancellableCoroutine { continuation ->
            if (params != null) {
                request.params(params)
            }

            if (headers != null) {
                request.headers(headers)
            }

            if (isUseCache) {
                request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                if (cacheKey != null) {
                    request.cacheKey(cacheKey)
                }
                // Under IF_NONE_CACHE_REQUEST a stored entry is used before the network. A null
                // cacheTime falls back to TimeUnit.HOURS.toMillis(2), which is 7,200,000 ms.
                if (cacheTime != null) {
                    request.cacheTime(cacheTime)
                } else {
                    request.cacheTime(TimeUnit.HOURS.toMillis(2))
                }
            }

            request.converter(converter)

            try {
                val result = request.adapt().execute().let {
                    if (it.isSuccessful) {
                        // In this branch core is errorInfo.code unless that code is -1. A code of
                        // -1 maps to core 200 and msg "成功".
                        Response(it.data, null).also { response ->
                            val errorInfo = HttpErrorUtil.getErrorInfo(it)
                            if (!it.isSuccessful) {
                                response.core = errorInfo.code
                                response.msg = errorInfo.msg
                            } else {
                                response.core = if (errorInfo.code != -1) errorInfo.code else 200
                                response.msg = if (errorInfo.code != -1) errorInfo.msg else "成功"
                            }
                        }
                    } else {
                        // On failure core and msg come from HttpErrorUtil, and the OkGo response's
                        // error is kept.
                        Response<QuestionDetailResBean>(null, it.error).also { response ->
                            val errorInfo = HttpErrorUtil.getErrorInfo(it)
                            if (!it.isSuccessful) {
                                response.core = errorInfo.code
                                response.msg = errorInfo.msg
                            } else {
                                response.core = if (errorInfo.code != -1) errorInfo.code else 200
                                response.msg = if (errorInfo.code != -1) errorInfo.msg else "成功"
                            }
                        }
                    }
                }
                // The result is delivered only if the coroutine is still active.
                if (continuation.isActive) {
                    continuation.resume(result)
                }
            } catch (t: Throwable) {
                // A caught Throwable becomes Response(null, t) without core or msg being set.
                t.printStackTrace()
                val result = Response<QuestionDetailResBean>(null, t)
                if (continuation.isActive) {
                    continuation.resume(result)
                }
            }
        }
    }

}
