/*
 * Performs a GET for a comment reply list and wraps the outcome in a Response instead of throwing.
 * invoke builds the request and applies the optional params, headers and cache settings held by
 * the constructor. It then attaches the supplied converter, executes synchronously inside
 * suspendCancellableCoroutine and resumes with the wrapped result. A failed call and any caught
 * Throwable both end as a Response with null data, so callers inspect the Response rather than
 * catching.
 */
package com.velviria.bountycommunity.question.viewmodel

import app.core.MmcHttp
import com.lzy.okgo.convert.Converter
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.utils.HttpErrorUtil
import com.velviria.bountycommunity.bean.QuestionCommentListResBean
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.fast.vm.model.Response

/**
 * 评论回复列表数据请求
 *
 * @property url String
 * @property params HttpParams?
 * @property headers HttpHeaders?
 * @property isUseCache Boolean
 * @property cacheKey String?
 * @property cacheTime Long?
 * @property converter ResponseConverter<QuestionCommentListResBean>
 */
private class CommentReplyRequestBlock(
    private val url: String,
    private val params: HttpParams?,
    private val headers: HttpHeaders?,
    private val isUseCache: Boolean,
    private val cacheKey: String?,
    private val cacheTime: Long?,
    private val converter: Converter<QuestionCommentListResBean>
) {

    /**
     * No dispatcher switch happens here, so execute() blocks whichever thread calls invoke, and
     * the caller picks the dispatcher.
     */
    suspend operator fun invoke(): Response<QuestionCommentListResBean> {
        val request = MmcHttp.get<QuestionCommentListResBean>(url)

        return suspendCancellableCoroutine { continuation ->
            if (params != null) {
                request.params(params)
            }

            if (headers != null) {
                request.headers(headers)
            }

            // With caching on, IF_NONE_CACHE_REQUEST uses a stored entry when one exists and
            // otherwise goes to the network. Without a cacheTime the entry lasts 2 hours, which is
            // 7,200,000 ms.
            if (isUseCache) {
                request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                if (cacheKey != null) {
                    request.cacheKey(cacheKey)
                }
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
                        // In this branch the call succeeded, so core takes errorInfo.code unless
                        // that code is -1. In that case core is 200 and msg is "成功".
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
                        // On failure the OkGo response's error is kept, and core and msg come
                        // straight from HttpErrorUtil.
                        Response<QuestionCommentListResBean>(null, it.error).also { response ->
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
                // The result is delivered only while the coroutine is still active, so a result
                // produced after cancellation is dropped.
                if (continuation.isActive) {
                    continuation.resume(result)
                }
            } catch (t: Throwable) {
                // Any Throwable from executing or wrapping the call becomes Response(null, t).
                // core and msg are not set on this path.
                t.printStackTrace()
                val result = Response<QuestionCommentListResBean>(null, t)
                if (continuation.isActive) {
                    continuation.resume(result)
                }
            }
        }
    }

}
