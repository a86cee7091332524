/*
 * Sends a POST for a comment operation and reports only whether it worked, through the
 * constructor's callback. invoke pins the request options to no extra headers and no cache
 * settings, and uses a fresh CommonHandleCommentRespTypeToken as the converter. It runs the
 * blocking execute inside withContext(Dispatchers.IO), wrapped in suspendCancellableCoroutine. The
 * outcome becomes a Response, and the callback then receives (true, null) or (false, msg). The
 * parsed body is never passed on.
 */
package com.velviria.bountycommunity.question.viewmodel

import app.core.MmcHttp
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.utils.HttpErrorUtil
import com.velviria.bountycommunity.bean.CommonRespBean
import com.velviria.bountycommunity.bean.OperationCommentResDataBean
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import oms.mmc.fast.vm.model.Response

/**
 * 通用的指定地址请求，无特殊字段要求
 *
 * @property url String
 * @property params HttpParams?
 * @property callback Function2<Boolean, String?, Unit>
 */
private class CommonHandleCommentBlock(
    private val url: String,
    private val params: HttpParams?,
    private val callback: (success: Boolean, message: String?) -> Unit
) {

    /**
     * The callback runs only after withContext returns, so it runs in the caller's coroutine
     * context rather than on the IO dispatcher.
     */
    suspend operator fun invoke() {
        // These locals keep the same option handling as the other request blocks but fix its
        // values. Because isUseCache is false, the cache branch below is skipped.
        val headers: HttpHeaders? = null
        val isUseCache = false
        val cacheKey: String? = null
        val cacheTime: Long? = null

        // A new converter is created for each call and parses the body as
        // CommonRespBean<OperationCommentResDataBean>.
        val converter = CommonHandleCommentRespTypeToken()

        // Dispatchers.IO keeps the synchronous execute off the caller's thread while invoke
        // suspends.
        val response: Response<CommonRespBean<OperationCommentResDataBean>> = withContext(Dispatchers.IO) {
            val request = MmcHttp.post<CommonRespBean<OperationCommentResDataBean>>(url)

            suspendCancellableCoroutine<Response<CommonRespBean<OperationCommentResDataBean>>> { continuation ->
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
                    if (cacheTime != null) {
                        request.cacheTime(cacheTime)
                    } else {
                        request.cacheTime(TimeUnit.HOURS.toMillis(2))
                    }
                }

                request.converter(converter)

                try {
                    val result = request.adapt().execute().let { rn ->
                        if (rn.isSuccessful) {
                            // In this branch the call succeeded, so core is errorInfo.code. When
                            // that code is -1, core becomes 200 and msg becomes "成功".
                            Response(rn.data, null).also {
                                val errorInfo = HttpErrorUtil.getErrorInfo(rn)
                                if (!rn.isSuccessful) {
                                    it.core = errorInfo.code
                                    it.msg = errorInfo.msg
                                } else {
                                    it.core = if (errorInfo.code != -1) errorInfo.code else 200
                                    it.msg = if (errorInfo.code != -1) errorInfo.msg else "成功"
                                }
                            }
                        } else {
                            // On failure core and msg come directly from HttpErrorUtil, and the
                            // OkGo response's error is kept.
                            Response<CommonRespBean<OperationCommentResDataBean>>(null, rn.error).also {
                                val errorInfo = HttpErrorUtil.getErrorInfo(rn)
                                if (!rn.isSuccessful) {
                                    it.core = errorInfo.code
                                    it.msg = errorInfo.msg
                                } else {
                                    it.core = if (errorInfo.code != -1) errorInfo.code else 200
                                    it.msg = if (errorInfo.code != -1) errorInfo.msg else "成功"
                                }
                            }
                        }
                    }
                    // The result is resumed only while the coroutine is active. A result produced
                    // after cancellation is dropped.
                    if (continuation.isActive) {
                        continuation.resume(result)
                    }
                } catch (t: Throwable) {
                    // Any Throwable from executing or wrapping the call becomes Response(null, t),
                    // with core and msg not set here. This means invoke does not throw for request
                    // errors.
                    t.printStackTrace()
                    val result = Response<CommonRespBean<OperationCommentResDataBean>>(null, t)
                    if (continuation.isActive) {
                        continuation.resume(result)
                    }
                }
            }

        }// end {withContext(IO)}

        // Success is decided by Response.isSuccessful. On failure the callback gets response.msg,
        // which this method does not set on the caught-Throwable path.
        if (response.isSuccessful) {
            callback(true, null)
        } else {
            callback(false, response.msg)
        }
    }

}
