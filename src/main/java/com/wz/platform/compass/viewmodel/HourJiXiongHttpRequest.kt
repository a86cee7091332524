/*
 * Follows the same flow as requestCourse, typed for HourJiXiongDto: it configures an optional
 * cached GET, runs it synchronously inside a cancellable coroutine and maps the result or any
 * exception into a Response. Status code and message come from HttpErrorUtil, with defaults for
 * success. HourJiXiongViewModel calls it on Dispatchers.IO with an encrypted JSON converter.
 */
package com.wz.platform.compass.viewmodel

import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.utils.HttpErrorUtil
import com.wz.platform.compass.bean.HourJiXiongDto
import app.core.MmcHttp
import com.lzy.okgo.convert.Converter
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.fast.vm.model.Response

// ---------------------------------------------------------------------------
// 时辰吉凶请求
// ---------------------------------------------------------------------------

suspend fun requestHourJiXiong(
    url: String,
    params: HttpParams? = null,
    headers: HttpHeaders? = null,
    isUseCache: Boolean = false,
    cacheKey: String? = null,
    cacheTime: Long? = null,
    converter: Converter<HourJiXiongDto>
): Response<HourJiXiongDto> {
    val request = MmcHttp.get<HourJiXiongDto>(url)
    params?.let { request.params(it) }
    headers?.let { request.headers(it) }

    if (isUseCache) {
        // With caching on, a stored entry is returned if present and the network is used only
        // otherwise.
        request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
        cacheKey?.let { request.cacheKey(it) }
        if (cacheTime != null) {
            request.cacheTime(cacheTime)
        } else {
            // Without an explicit time the cache lasts two hours, 7,200,000 ms.
            request.cacheTime(TimeUnit.HOURS.toMillis(2))
        }
    }

    request.converter(converter)

    return suspendCancellableCoroutine { cont ->
        try {
            // Blocking call; decryption and parsing by the converter happen here.
            val rn = request.adapt().execute()
            val response: Response<HourJiXiongDto> = if (rn.isSuccessful) {
                Response(rn.data, null)
            } else {
                Response(null, rn.error)
            }

            val errorInfo = HttpErrorUtil.getErrorInfo(rn)
            if (!rn.isSuccessful) {
                response.core = errorInfo.code
                response.msg = errorInfo.msg
            } else {
                // Success with code -1 maps to 200 and "成功"; a real code and message are passed
                // through.
                response.core = if (errorInfo.code != -1) errorInfo.code else 200
                response.msg = if (errorInfo.code != -1) errorInfo.msg else "成功"
            }

            if (cont.isActive) {
                cont.resume(response)
            }
        } catch (e: Throwable) {
            // Exceptions are logged and returned as a data-less Response instead of propagating.
            e.printStackTrace()
            val response = Response<HourJiXiongDto>(null, e)
            if (cont.isActive) {
                cont.resume(response)
            }
        }
    }
}
