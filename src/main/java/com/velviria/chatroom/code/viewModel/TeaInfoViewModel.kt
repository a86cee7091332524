/*
 * Fetches and edits the data behind a teacher's page. GET requests load the intro, the service
 * categories, the services per category, a first page of answers and a first page of evaluations,
 * and a POST follows or unfollows the teacher. loadTeaInfo runs the fetches concurrently and
 * rebuilds items in a fixed order: intro, categories, services, answers, evaluations. It also
 * rebuilds headerItems with the intro. changeCategory and changeIntro later edit items in place by
 * position, reloadTeaInfoAfterFollow refreshes only headerItems, and each public method reports
 * back through a callback.
 */
package com.velviria.chatroom.code.viewModel

import app.core.AskUrls
import core.ChatUrls
import app.core.ResourceUtils
import app.core.ToastUtils
import com.lzy.okgo.model.HttpParams
import com.velviria.bountycommunity.bean.HttpModel
import com.velviria.bountycommunity.bean.MasterAnswerListBean
import com.velviria.chatroom.R
import com.velviria.chatroom.code.ui.teainfo.item.TeaInfoCategoryViewBinder
import com.velviria.chatroom.code.ui.teainfo.model.NoDataModel
import com.velviria.chatroom.code.ui.teainfo.model.SerCategoryListResult
import com.velviria.chatroom.code.ui.teainfo.model.SerCategoryResult
import com.velviria.chatroom.code.ui.teainfo.model.TeaEvaListResult
import com.velviria.chatroom.code.ui.teainfo.model.TeaInfoResult
import com.velviria.chatroom.code.ui.teainfo.model.TeaServiceListResult
import kotlinx.coroutines.async
import oms.mmc.fast.ext.getHttpModel
import oms.mmc.fast.ext.postHttpModel
import oms.mmc.fast.vm.BaseViewModel
import oms.mmc.fast.vm.model.Response
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.MmcHttp
import com.lzy.okgo.convert.Converter
import com.google.gson.reflect.TypeToken
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.utils.HttpErrorUtil
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class TeaInfoViewModel : BaseViewModel() {

    /**
     * Nothing in this class assigns it. changeCategory and changeIntro read it, so it must hold
     * the teacher's id before either runs, while loadTeaInfo takes its id as a parameter instead.
     */
    var userId = ""

    /**
     * Last intro fetched successfully. changeIntro puts it back when a refetch fails, so a failed
     * refetch leaves the old intro in the list.
     */
    var teaInfo: TeaInfoResult? = null

    /**
     * Holds the intro alone, so at most one entry. Both loadTeaInfo and reloadTeaInfoAfterFollow
     * clear it before adding.
     */
    val headerItems: MutableList<Any> = mutableListOf()

    /**
     * Mixed-type list whose order matters: changeCategory inserts at index 2, the slot after the
     * intro and the categories, and changeIntro inserts at index 0.
     */
    val items: MutableList<Any> = mutableListOf()

    private suspend fun fetchTeaInfo(userId: String): TeaInfoResult? {
        val url = ChatUrls.getTeaInfoUrl()
        val params = HttpParams().apply {
            put("user_id", userId)
        }
        val httpModel = getHttpModel<TeaInfoResult>(url, params)
        // The result is unwrapped twice, first the HttpModel envelope and then its data field. A
        // missing envelope gives null through the safe call, and a null payload gives null through
        // the nullable cast.
        return (httpModel.data as HttpModel<*>?)?.data as TeaInfoResult?
    }

    private suspend fun fetchSerCategoryList(): SerCategoryListResult? {
        val url = ChatUrls.getSerCategoryListUrl()
        val httpModel = getHttpModel<SerCategoryListResult>(url)
        return (httpModel.data as HttpModel<*>?)?.data as SerCategoryListResult?
    }

    /**
     * category 0 is the default, used by loadTeaInfo for the first load, while changeCategory
     * passes the chosen category's id.
     */
    internal suspend fun fetchTeaServiceList(userId: String, categoryId: Int = 0): TeaServiceListResult? {
        val url = ChatUrls.getTeaServiceListUrl()
        val params = HttpParams().apply {
            put("user_id", userId)
            put("category_id", categoryId)
        }
        val httpModel = getHttpModel<TeaServiceListResult>(url, params)
        return (httpModel.data as HttpModel<*>?)?.data as TeaServiceListResult?
    }

    private suspend fun fetchEvaluateList(userId: String): TeaEvaListResult? {
        val url = ChatUrls.getEvaluateListUrl()
        val params = HttpParams().apply {
            put("user_id", userId)
            // Only the first page of six evaluations is requested.
            put("page", 1)
            put("page_size", 6)
        }
        val httpModel = getHttpModel<TeaEvaListResult>(url, params)
        return (httpModel.data as HttpModel<*>?)?.data as TeaEvaListResult?
    }

    private suspend fun fetchTeaAnswerList(userId: String): MasterAnswerListBean? {
        val params = HttpParams().apply {
            put("user_id", userId)
            // Unlike the evaluation request, page and size go as strings here, asking for the
            // first three answers.
            put("page", "1")
            put("size", "3")
        }
        val url = AskUrls.getConsultantCommentListUrl()
        val httpModel = getHttpModel<MasterAnswerListBean>(url, params)
        val result = (httpModel.data as HttpModel<*>?)?.data as MasterAnswerListBean?
        return result
    }

    private suspend fun operateFollow(follow: Boolean, teacherUserId: String): Boolean {
        val url = if (follow) {
            AskUrls.getFollowUrl()
        } else {
            AskUrls.getCancelFollowUrl()
        }
        val params = HttpParams().apply {
            put("teacher_user_id", teacherUserId)
        }
        val httpModel = postHttpModel<Any>(url, params)
        // A true result needs both a successful request and an envelope code of 200. A null
        // envelope, any other code or a failed request gives false.
        if (httpModel.isSuccessful) {
            val data = httpModel.data as HttpModel<*>?
            if (data != null && data.code == 200) {
                return true
            }
        }
        return false
    }

    fun changeCategory(category: SerCategoryResult, callback: (isError: Boolean) -> Unit) {
        doUILaunch {
            // Removes the current service list and any type-0 NoDataModel, which is the
            // placeholder this method inserts on failure, so repeated switches never stack
            // entries. NoDataModels of other types stay.
            items.apply {
                val iterator = iterator()
                while (iterator.hasNext()) {
                    when (val item = iterator.next()) {
                        is TeaServiceListResult -> iterator.remove()
                        is NoDataModel -> if (item.type == 0) {
                            iterator.remove()
                        }
                    }
                }
            }
            val result = fetchTeaServiceList(userId, category.id)
            // The service list goes right after the intro and the category items
            if (result != null) {
                // Example: [intro, categories, services, answers] becomes [intro, categories,
                // answers], and the new list lands at index 2 again. With fewer than two items
                // left nothing is inserted and callback is not invoked. Otherwise it always
                // receives false.
                if (items.size >= 2) {
                    items.add(2, result)
                    callback(false)
                }
            } else {
                if (items.size >= 2) {
                    // The placeholder takes the service list's slot, and the next category change
                    // removes it again.
                    items.add(2, NoDataModel(0, ResourceUtils.getString(R.string.chat_network_error)))
                    callback(false)
                }
            }
        }
    }

    fun changeIntro(callback: (isError: Boolean) -> Unit) {
        doUILaunch{
            items.apply {
                // Every TeaInfoResult is removed before the refetch, so afterwards the intro sits
                // once at index 0. The only exception is when no intro has ever loaded and the
                // fetch fails.
                val iterator = iterator()
                while (iterator.hasNext()) {
                    when (iterator.next()) {
                        is TeaInfoResult -> iterator.remove()
                    }
                }
            }
            // If the fetch fails the previous intro is put back at index 0 and the callback
            // redraws the list as it was.
            val result = fetchTeaInfo(userId)
            if (result != null) {
                teaInfo = result
                items.add(0, result)
                callback(false)
            } else {
                teaInfo?.let { items.add(0, it) }
                callback(false)
            }
        }
    }

    fun follow(follow: Boolean, uid: String, callback: () -> Unit) {
        doUILaunch {
            // Only a confirmed success shows the toast and invokes callback. A failure does
            // nothing visible.
            val operateFollow = operateFollow(follow, uid)
            if (operateFollow) {
                val text = if (follow) {
                    ResourceUtils.getString(R.string.chat_follow_success)
                } else {
                    ResourceUtils.getString(R.string.chat_unfollow_success)
                }
                ToastUtils.showToast(text)
                callback()
            }
        }
    }

    fun loadTeaInfo(uid: String, callback: (isError: Boolean) -> Unit) {
        doUILaunch {
            // All five requests start together as children of the launch scope and are then
            // awaited in turn. The wait lasts about as long as the slowest request, and each null
            // result just leaves its entry out.
            val infoDef = async {
                fetchTeaInfo(uid)
            }
            val serCategoryDef = async {
                fetchSerCategoryList()
            }
            val teaServerDef = async {
                fetchTeaServiceList(uid)
            }
            val teaAnswerDef = async {
                fetchTeaAnswerList(uid)
            }
            val evaluateDef = async {
                fetchEvaluateList(uid)
            }
            val teaInfo = infoDef.await()
            val categoryList = serCategoryDef.await()
            val teaServiceList = teaServerDef.await()
            val teaAnswer = teaAnswerDef.await()
            val evaluateList = evaluateDef.await()
            // Both lists are cleared only after every request has finished, so the old content
            // stays until the new set is ready.
            headerItems.clear()
            items.clear()
            if (teaInfo != null) {
                this@TeaInfoViewModel.teaInfo = teaInfo
                headerItems.add(teaInfo)
                items.add(teaInfo)
            }
            // Reset the selected service category
            TeaInfoCategoryViewBinder.selectedPosition = 0
            if (categoryList != null) {
                items.add(categoryList)
            }
            if (teaServiceList != null) {
                items.add(teaServiceList)
            }
            if (teaAnswer != null) {
                items.add(teaAnswer)
            }
            if (evaluateList != null) {
                items.add(evaluateList)
            }
            // callback gets true here even when some or all fetches returned null, whereas the
            // other methods pass false.
            callback(true)
        }
    }

    fun reloadTeaInfoAfterFollow(uid: String, callback: (isErr: Boolean) -> Unit) {
        doUILaunch {
            val teaInfo = fetchTeaInfo(uid)
            // Only headerItems is replaced, and items keeps the intro it had. On failure callback
            // is not invoked.
            if (teaInfo != null) {
                this@TeaInfoViewModel.teaInfo = teaInfo
                headerItems.clear()
                headerItems.add(teaInfo)
                callback(false)
            }
        }
    }


    /**
     * Subclassing TypeToken keeps the full generic type HttpModel<TeaEvaListResult> at runtime for
     * Gson despite type erasure, and the other nested TypeToken classes do the same for their
     * types.
     */
    class TeaEvaListType : TypeToken<HttpModel<TeaEvaListResult>>()

    /**
     * 同时请求老师信息、服务分类、回答列表和评价列表
     */
    fun getTeaInfo(uid: String) {
        /**
         * The four loaders run as children of viewModelScope, so they are cancelled with the
         * ViewModel. awaitAll resumes once all four complete and fails with the first exception.
         * The one-argument loadTeaInfo call resolves to the private suspend overload, not the one
         * taking a callback.
         */
        viewModelScope.launch {
            val teaInfo = async { loadTeaInfo(uid) }
            val serCategoryList = async { loadSerCategoryList() }
            val teaAnswerList = async { getTeaAnswerList(uid) }
            val evaluate = async { evaluateList(uid) }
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
        // The request runs through a blocking execute inside the suspendCancellableCoroutine
        // block, so the calling coroutine's thread waits for the network, and resume happens
        // before the block returns.
        return suspendCancellableCoroutine { continuation ->
            val request = MmcHttp.get<HttpModel<TeaEvaListResult>>(url)
            params?.let { request.params(it) }
            headers?.let { request.headers(it) }

            if (useCache) {
                // With caching on, IF_NONE_CACHE_REQUEST serves a stored response when one exists
                // and otherwise goes to the network. The cache time falls back to two hours, which
                // is 7,200,000 ms, when none is given.
                request.cacheMode(CacheMode.IF_NONE_CACHE_REQUEST)
                cacheKey?.let {
                    request.cacheKey(it)
                }
                cacheTimeMills?.let { request.cacheTime(it) } ?: request.cacheTime(TimeUnit.HOURS.toMillis(2))
            }

            request.converter(converter)
            val response: Response<HttpModel<TeaEvaListResult>> = try {
                val okGoResponse = request.adapt().execute()
                val result: Response<HttpModel<TeaEvaListResult>> = if (okGoResponse.isSuccessful) {
                    Response(okGoResponse.data, null)
                } else {
                    Response(null, okGoResponse.error)
                }
                // On success, a code of -1 from getErrorInfo becomes 200 with the default success
                // message, while any other code, 0 for example, is kept together with its message.
                // On failure, code and message are copied as given.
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

            // Resuming only while active skips a continuation that has already been cancelled.
            if (continuation.isActive) {
                continuation.resume(response)
            }
        }
    }

    private suspend fun evaluateList(uid: String): TeaEvaListResult? {
        // Thin wrapper so getTeaInfo can start the evaluation fetch under its own name.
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
        /**
         * Same steps as requestEvaluateList, typed for MasterAnswerListBean: optional params and
         * headers, an optional cache with a two-hour default, a blocking execute, the code mapping
         * and caught errors.
         */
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

    private suspend fun getTeaAnswerList(uid: String): MasterAnswerListBean? {
        // Delegates directly to fetchTeaAnswerList and returns its possibly null result.
        val fetchTeaAnswerList = fetchTeaAnswerList(uid)
        return fetchTeaAnswerList
    }

    class TeaInfoType : TypeToken<HttpModel<TeaInfoResult>>()

    private suspend fun loadTeaInfo(uid: String): TeaInfoResult? {

        /**
         * Delegates directly to fetchTeaInfo. Unlike the public overload, it leaves teaInfo and
         * both lists untouched.
         */
        val fetchTeaInfo = fetchTeaInfo(uid)
        return fetchTeaInfo
    }

    class ObjectHttpModelType : TypeToken<HttpModel<Any>>()

    class SerCategoryListType : TypeToken<HttpModel<SerCategoryListResult>>()

    private suspend fun loadSerCategoryList(): SerCategoryListResult? {

        /**
         * Delegates directly to fetchSerCategoryList without touching items.
         */
        return fetchSerCategoryList()
    }

    class TeaServiceListType : TypeToken<HttpModel<TeaServiceListResult>>()
}
