/*
 * Builds a GET request for course data through MmcHttp, optionally served from cache, runs it
 * synchronously and wraps the outcome in a Response carrying data, error, status code and message.
 * Failures are never thrown to the caller: they come back as a Response with null data. Because
 * execute() blocks, CourseViewModel calls this under Dispatchers.IO.
 */
package com.wz.platform.compass.viewmodel

import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.utils.HttpErrorUtil
import com.wz.platform.compass.bean.CourseDataBean
import app.core.MmcHttp
import com.lzy.okgo.convert.Converter
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.fast.vm.model.Response

// ---------------------------------------------------------------------------
// 课程相关请求
// ---------------------------------------------------------------------------

/**
 * 课程数据请求：isUseCache 为 true 时优先读取缓存。
 * @param cacheKey 缓存 key，传 null 使用默认 key
 * @param cacheTime 缓存时间（毫秒），传 null 默认两小时
 */
suspend fun requestCourse(
    url: String,
    params: HttpParams? = null,
    headers: HttpHeaders? = null,
    isUseCache: Boolean = false,
    cacheKey: String? = null,
    cacheTime: Long? = null,
    converter: Converter<CourseDataBean>
): Response<CourseDataBean> {
    val request = MmcHttp.get<CourseDataBean>(url)
    params?.let { request.params(it) }
    headers?.let { request.headers(it) }

    if (isUseCache) {
        // OkGo's IF_NONE_CACHE_REQUEST returns a cached entry when one exists and only goes to the
        // network otherwise.
        request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
        cacheKey?.let { request.cacheKey(it) }
        if (cacheTime != null) {
            request.cacheTime(cacheTime)
        } else {
            // 默认缓存两小时
            request.cacheTime(TimeUnit.HOURS.toMillis(2))
        }
    }

    request.converter(converter)

    return suspendCancellableCoroutine { cont ->
        try {
            // Runs synchronously on the current thread; the converter parses the body here.
            val rn = request.adapt().execute()
            val response: Response<CourseDataBean> = if (rn.isSuccessful) {
                Response(rn.data, null)
            } else {
                Response(null, rn.error)
            }

            val errorInfo = HttpErrorUtil.getErrorInfo(rn)
            if (!rn.isSuccessful) {
                response.core = errorInfo.code
                response.msg = errorInfo.msg
            } else {
                // A successful call with no error info (-1) is reported as 200 with "成功"; any
                // other code from HttpErrorUtil is kept as is.
                response.core = if (errorInfo.code != -1) errorInfo.code else 200
                response.msg = if (errorInfo.code != -1) errorInfo.msg else "成功"
            }

            // Resumes only while the coroutine is still active, so a cancelled caller gets no
            // result.
            if (cont.isActive) {
                cont.resume(response)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            // Any Throwable, converter failures included, becomes a Response with no data; core
            // and msg stay unset on this path.
            val response = Response<CourseDataBean>(null, e)
            if (cont.isActive) {
                cont.resume(response)
            }
        }
    }
}
