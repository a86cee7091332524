package com.velviria.chatroom.code.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.MmcHttp
import com.lzy.okgo.convert.Converter
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.utils.HttpErrorUtil
import com.velviria.bountycommunity.bean.HttpModel
import com.velviria.bountycommunity.bean.MasterAnswerListBean
import com.velviria.chatroom.code.ui.teainfo.model.SerCategoryListResult
import com.velviria.chatroom.code.ui.teainfo.model.TeaEvaListResult
import com.velviria.chatroom.code.ui.teainfo.model.TeaInfoResult
import com.velviria.chatroom.code.ui.teainfo.model.TeaServiceListResult
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.fast.vm.model.Response

class TeaInfoViewModel : ViewModel() {

    class TeaEvaListType : TypeToken<HttpModel<TeaEvaListResult>>()

    /**
     * 同时请求老师信息、服务分类、回答列表和评价列表
     */
    fun getTeaInfo(uid: String) {
        /**
         * These requests are cancelled when the ViewModel is cleared.
         */
        viewModelScope.launch {
            val teaInfo = async { loadTeaInfo(uid) }
            val serCategoryList = async { loadSerCategoryList() }
            val teaAnswerList = async { getTeaAnswerList(uid) }
            val evaluate = async { evaluateList(uid) }
            // Any one failure cancels the other three, because they share this launch. The loaded
            // results are not kept here.
            awaitAll(teaInfo, serCategoryList, teaAnswerList, evaluate)
        }
    }

    /**
     * 请求评价列表
     */
    private suspend fun requestEvaluateList(
        url: String,
        params: HttpParams?, headers: HttpHeaders?,
        useCache: Boolean, cacheKey: String?, cacheTimeMills: Long?,
        converter: Converter<HttpModel<TeaEvaListResult>>
    ): Response<HttpModel<TeaEvaListResult>> {
        return suspendCancellableCoroutine { continuation ->
            val request = MmcHttp.get<HttpModel<TeaEvaListResult>>(url)
            params?.let { request.params(it) }
            headers?.let { request.headers(it) }

            if (useCache) {
                // Cached data is returned if there is any; the network is used only when nothing
                // is cached.
                request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                cacheKey?.let {
                    request.cacheKey(it)
                }
                // When no cache time is given, cached data is kept for 2 hours (7,200,000 ms).
                cacheTimeMills?.let { request.cacheTime(it) } ?: request.cacheTime(TimeUnit.HOURS.toMillis(2))
            }

            request.converter(converter)
            // The data is set only on success; the error is set only on failure.
            val response: Response<HttpModel<TeaEvaListResult>> = try {
                val okGoResponse = request.adapt().execute()
                val result: Response<HttpModel<TeaEvaListResult>> = if (okGoResponse.isSuccessful) {
                    Response(okGoResponse.data, null)
                } else {
                    Response(null, okGoResponse.error)
                }
                val errorInfo = HttpErrorUtil.getErrorInfo(okGoResponse)
                if (!okGoResponse.isSuccessful) {
                    // On failure the code and message come from the error info, and the data stays
                    // null.
                    result.core = errorInfo.code
                    result.msg = errorInfo.msg
                } else {
                    // 没有错误码时按成功处理
                    result.core = if (errorInfo.code != -1) errorInfo.code else 200
                    // An error code of -1 means none was reported, so a successful response gets
                    // code 200 and the message "成功".
                    result.msg = if (errorInfo.code != -1) errorInfo.msg else "成功"
                }
                result
            } catch (e: Throwable) {
                e.printStackTrace()
                Response(null, e)
            }

            // The request runs synchronously inside this block, so the caller may already be
            // cancelled by the time it finishes; resuming only while active avoids resuming a
            // cancelled continuation.
            if (continuation.isActive) {
                continuation.resume(response)
            }
        }
    }

    private suspend fun evaluateList(uid: String): TeaEvaListResult {
        return fetchEvaluateList(uid)
    }

    class TeaAnswerListType : TypeToken<HttpModel<MasterAnswerListBean>>()

    /**
     * 请求老师回答列表
     */
    private suspend fun requestTeaAnswerList(
        url: String,
        params: HttpParams?, headers: HttpHeaders?,
        useCache: Boolean, cacheKey: String?, cacheTimeMills: Long?,
        converter: Converter<HttpModel<MasterAnswerListBean>>
    ): Response<HttpModel<MasterAnswerListBean>> {
        return suspendCancellableCoroutine { continuation ->
            val request = MmcHttp.get<HttpModel<MasterAnswerListBean>>(url)
            params?.let { request.params(it) }
            headers?.let { request.headers(it) }

            if (useCache) {
                request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                cacheKey?.let {
                    request.cacheKey(it)
                }
                cacheTimeMills?.let { request.cacheTime(it) } ?: request.cacheTime(TimeUnit.HOURS.toMillis(2))
            }
            request.converter(converter)
            // Errors and caching are handled the same way as in requestEvaluateList.
            val response: Response<HttpModel<MasterAnswerListBean>> = try {
                val okGoResponse = request.adapt().execute()
                val result: Response<HttpModel<MasterAnswerListBean>> = if (okGoResponse.isSuccessful) {
                    Response(okGoResponse.data, null)
                } else {
                    Response(null, okGoResponse.error)
                }
                val errorInfo = HttpErrorUtil.getErrorInfo(okGoResponse)
                if (!okGoResponse.isSuccessful) {
                    result.core = errorInfo.code
                    result.msg = errorInfo.msg
                } else {
                    // 没有错误码时按成功处理
                    result.core = if (errorInfo.code != -1) errorInfo.code else 200
                    result.msg = if (errorInfo.code != -1) errorInfo.msg else "成功"
                }
                result
            } catch (e: Throwable) {
                e.printStackTrace()
                Response(null, e)
            }

            if (continuation.isActive) {
                continuation.resume(response)
            }
        }
    }

    private suspend fun getTeaAnswerList(uid: String): MasterAnswerListBean {
        val fetchTeaAnswerList = fetchTeaAnswerList(uid)
        return fetchTeaAnswerList
    }

    class TeaInfoType : TypeToken<HttpModel<TeaInfoResult>>()

    private suspend fun loadTeaInfo(uid: String): TeaInfoResult {

        val fetchTeaInfo = fetchTeaInfo(uid)
        return fetchTeaInfo
    }

    class ObjectHttpModelType : TypeToken<HttpModel<Any>>()

    class SerCategoryListType : TypeToken<HttpModel<SerCategoryListResult>>()

    private suspend fun loadSerCategoryList(): SerCategoryListResult {

        return fetchSerCategoryList()
    }

    class TeaServiceListType : TypeToken<HttpModel<TeaServiceListResult>>()

}
