/*
 * Sends a POST through MmcHttp and suspends until the result is wrapped in a Response, which holds
 * either the converted body or an exception. Optional params and headers are attached and caching
 * is set up if asked for. The synchronous execute() runs inside the suspension block, so the
 * calling thread waits for the network. HttpErrorUtil then supplies the code and message stored on
 * the Response.
 */
package com.velviria.bountycommunity.question.viewmodel

import app.core.MmcHttp
import com.lzy.okgo.convert.Converter
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.utils.HttpErrorUtil
import com.velviria.bountycommunity.bean.CommonRespBean
import com.velviria.bountycommunity.bean.OperationCommentResDataBean
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.fast.vm.model.Response
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume

internal suspend inline fun QuestionDetailViewModel.postHttpModelRequest(
    url: String,
    params: HttpParams?,  //请求参数
    headers: HttpHeaders?, //请求头
    isUseCache: Boolean, //是否使用缓存
    cacheKey: String?,  //缓存的key
    cacheTime: Long?,  //缓存的时间
    convert: Converter<CommonRespBean<OperationCommentResDataBean>>  //转换器
): Response<CommonRespBean<OperationCommentResDataBean>> {
    val request = MmcHttp.post<CommonRespBean<OperationCommentResDataBean>>(url)
    return suspendCancellableCoroutine { continuation ->
        if (params != null) {
            request.params(params)
        }
        if (headers != null) {
            request.headers(headers)
        }
        // cacheKey and cacheTime are ignored unless isUseCache is true.
        if (isUseCache) {
            // IF_NONE_CACHE_REQUEST returns a cached response when one exists and only uses the
            // network otherwise.
            request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
            if (cacheKey != null) {
                request.cacheKey(cacheKey)
            }
            // 未指定缓存时间时默认缓存两小时
            if (cacheTime != null) {
                request.cacheTime(cacheTime)
            } else {
                request.cacheTime(TimeUnit.HOURS.toMillis(2L))
            }
        }
        request.converter(convert)
        try {
            val result = request.adapt().execute()
            val response: Response<CommonRespBean<OperationCommentResDataBean>> = if (result.isSuccessful) {
                Response(result.body(), null)
            } else {
                Response(null, result.exception)
            }
            // Error info is read in both cases. On success, a code of -1 means no error was found,
            // so 200 and a fixed success message are used. Any other code keeps its own code and
            // message.
            val errorInfo = HttpErrorUtil.getErrorInfo(result)
            if (!result.isSuccessful) {
                response.core = errorInfo.code
                response.msg = errorInfo.msg
            } else {
                response.core = if (errorInfo.code != -1) errorInfo.code else 200
                response.msg = if (errorInfo.code != -1) errorInfo.msg else "成功"
            }
            // Resuming only while active avoids resuming a continuation that has already been
            // cancelled.
            if (continuation.isActive) {
                continuation.resume(response)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            val response = Response<CommonRespBean<OperationCommentResDataBean>>(null, e)
            if (continuation.isActive) {
                continuation.resume(response)
            }
        }
    }
}
