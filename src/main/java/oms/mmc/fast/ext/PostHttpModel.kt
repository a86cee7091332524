/*
 * Sends one HTTP POST through OkGo and returns its outcome as a Response instead of throwing. The
 * call switches to the IO dispatcher and builds the request with optional params, headers and
 * cache settings. It then runs the request synchronously inside a cancellable suspension and
 * resumes at most once: with the converted body on success, with the result's exception on
 * failure, or with any Throwable caught on the way.
 */
package oms.mmc.fast.ext

import app.core.JsonResponseConverter
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.convert.Converter
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.utils.HttpErrorUtil
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import oms.mmc.fast.vm.model.Response

/**
 * Every argument but url has a default, so a bare postHttpModel<Foo>(url) works; T is reified so
 * the fallback converter can capture it in a TypeToken, and the work runs on Dispatchers.IO
 * because execute() blocks.
 */
suspend inline fun <reified T> postHttpModel(url: String, params: HttpParams? = null, header: HttpHeaders? = null, isUseCache: Boolean = false, cacheKey: String? = null, cacheTime: Long? = null, converter: Converter<T>? = null): Response<T> = withContext(Dispatchers.IO) {
    val request = OkGo.post<T>(url)
    suspendCancellableCoroutine<Response<T>> { cont ->
        params?.run { request.params(this) }
        header?.run { request.headers(this) }
        // cacheKey and cacheTime matter only when isUseCache is true; a null cacheTime keeps the
        // entry TimeUnit.HOURS.toMillis(2) = 7,200,000 ms.
        if (isUseCache) {
            request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
            cacheKey?.run { request.cacheKey(this) }
            if (cacheTime != null) {
                request.cacheTime(cacheTime)
            } else {
                request.cacheTime(TimeUnit.HOURS.toMillis(2))
            }
        }
        // Without a converter the body is read as JSON of T.
        request.converter(converter ?: JsonResponseConverter<T>(object : TypeToken<T>() {}.type))
        try {
            val result = request.adapt().execute()
            if (result.isSuccessful) {
                val response = Response<T>(result.body(), null)
                // On success a code of -1 yields core 200 and the fixed success text, while any
                // other code and its msg are copied as they are.
                val errorInfo = HttpErrorUtil.getErrorInfo(result)
                if (!result.isSuccessful) {
                    response.core = errorInfo.code
                    response.msg = errorInfo.msg
                } else {
                    // A code of -1 means the error info carries no code of its own
                    response.core = if (errorInfo.code != -1) errorInfo.code else 200
                    response.msg =
                        if (errorInfo.code != -1) errorInfo.msg else "成功"
                }
                if (cont.isActive) cont.resume(response)
            } else {
                val response = Response<T>(null as T?, result.exception)
                val errorInfo = HttpErrorUtil.getErrorInfo(result)
                if (!result.isSuccessful) {
                    response.core = errorInfo.code
                    response.msg = errorInfo.msg
                } else {
                    response.core = if (errorInfo.code != -1) errorInfo.code else 200
                    response.msg =
                        if (errorInfo.code != -1) errorInfo.msg else "成功"
                }
                if (cont.isActive) cont.resume(response)
            }
        } catch (e: Throwable) {
            // Any Throwable thrown while executing or converting is printed and then wrapped; only
            // the exception is set, and this code leaves core and msg untouched.
            e.printStackTrace()
            val response = Response<T>(null, e)
            if (cont.isActive) cont.resume(response)
        }
    }
}
