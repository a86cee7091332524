/*
 * Turns a blocking, cached HTTP request for the course catalogue into a suspending call that runs
 * on the IO dispatcher. The request is executed synchronously inside suspendCancellableCoroutine.
 * Its result, or any thrown error, is wrapped in a Response with a status code and message, and
 * only the inner TotalSchoolModel is returned. Every failure path ends in null, which both view
 * models treat as a failed load.
 */
package com.wz.platform.tools.school.util

import app.core.ToolsApiUrls
import app.core.JsonResponseConverter
import app.core.MmcHttp
import app.core.TypeToken
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.utils.HttpErrorUtil
import com.velviria.bountycommunity.bean.HttpModel
import com.wz.platform.tools.school.bean.TotalSchoolModel
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import oms.mmc.fast.vm.model.Response

object SchoolData {

    suspend fun getTotalSchoolModel(): TotalSchoolModel? {
        val url = ToolsApiUrls.INSTANCE.getCourseUrl()
        // The TypeToken subclass keeps the full generic type, so the converter can parse
        // HttpModel<TotalSchoolModel> and not a raw type.
        val type = HttpModelTypeToken().type
        val converter = JsonResponseConverter<HttpModel<TotalSchoolModel>>(type)
        val data = withContext(Dispatchers.IO) {
            suspendCancellableCoroutine<Response<HttpModel<TotalSchoolModel>>> { continuation ->
                val request = MmcHttp.get<HttpModel<TotalSchoolModel>>(url)
                // Use the cached copy when present, otherwise fetch and keep it for two hours
                request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                // Two hours is 7,200,000 ms.
                request.cacheTime(TimeUnit.HOURS.toMillis(2))
                request.converter(converter)
                try {
                    // execute() blocks the calling thread, which is why the whole block runs under
                    // Dispatchers.IO.
                    val rn = request.adapt().execute()
                    val response: Response<HttpModel<TotalSchoolModel>> = if (rn.isSuccessful) {
                        val response = Response<HttpModel<TotalSchoolModel>>(rn.data, null)
                        val info = HttpErrorUtil.getErrorInfo(rn)
                        if (rn.isSuccessful) {
                            // When the error info reports code -1 on a successful call, the
                            // response gets 200 and a fixed message instead.
                            response.core = if (info.code == -1) 200 else info.code
                            response.msg = if (info.code == -1) "成功" else info.msg
                        } else {
                            response.core = info.code
                            response.msg = info.msg
                        }
                        response
                    } else {
                        // A failed call keeps its error and has null data, so the outer .data
                        // below becomes null.
                        val response = Response<HttpModel<TotalSchoolModel>>(null, rn.error)
                        val info = HttpErrorUtil.getErrorInfo(rn)
                        if (rn.isSuccessful) {
                            response.core = if (info.code == -1) 200 else info.code
                            response.msg = if (info.code == -1) "成功" else info.msg
                        } else {
                            response.core = info.code
                            response.msg = info.msg
                        }
                        response
                    }
                    // The coroutine is resumed only while it is still active, so a caller that was
                    // already cancelled is not resumed.
                    if (continuation.isActive) {
                        continuation.resume(response)
                    }
                } catch (e: Throwable) {
                    // Any throwable, such as a network or parse error, is printed and turned into
                    // a Response with null data, so it never propagates to callers.
                    e.printStackTrace()
                    val response = Response<HttpModel<TotalSchoolModel>>(null, e)
                    if (continuation.isActive) {
                        continuation.resume(response)
                    }
                }
            }
        }.data
        // There are two nullable layers: Response.data holds the HttpModel, and HttpModel.data
        // holds the payload.
        if (data != null) {
            return data.data
        }
        return null
    }

    class HttpModelTypeToken : TypeToken<HttpModel<TotalSchoolModel>>()
}
