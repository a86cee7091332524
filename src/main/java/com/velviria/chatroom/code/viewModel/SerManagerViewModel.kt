/*
 * Loads a service-category list and a teacher service list over HTTP and keeps them in one mixed
 * list, `items`, for a list UI. When both loads succeed, the category result sits at index 0 and
 * the services, or a placeholder, at index 1. getManagerInfo fetches both at once and rebuilds
 * `items`, while changeCategory replaces only the entry at index 1. updateServerStatus posts a
 * status change. Every request goes through awaitResponse, which runs a blocking request inside a
 * cancellable coroutine and turns both success and error into one Response.
 */
package com.velviria.chatroom.code.viewModel

import android.content.Context
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.base.Request
import com.lzy.okgo.utils.HttpErrorUtil
import com.velviria.bountycommunity.bean.HttpModel
import com.velviria.chatroom.R
import com.velviria.chatroom.code.ui.teainfo.item.TeaInfoCategoryViewBinder
import com.velviria.chatroom.code.ui.teainfo.model.NoDataModel
import com.velviria.chatroom.code.ui.teainfo.model.SerCategoryListResult
import com.velviria.chatroom.code.ui.teainfo.model.SerCategoryResult
import com.velviria.chatroom.code.ui.teainfo.model.TeaServiceListResult
import core.ChatUrls
import app.core.ResourceUtils
import com.google.gson.reflect.TypeToken
import app.core.JsonResponseConverter
import app.core.MmcHttp
import app.core.showLoadingPopup
import com.lzy.okgo.convert.Converter
import app.core.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import oms.mmc.fast.vm.BaseViewModel
import oms.mmc.fast.vm.model.Response
import kotlin.coroutines.resume

class SerManagerViewModel : BaseViewModel() {

    /**
     * Last category passed to changeCategory; when it is null, the list request sends category id
     * 0.
     */
    var category: SerCategoryResult? = null
        private set
    var userId = ""
    /**
     * Sent as the "status" parameter each time teaServerList builds a request, so set it before
     * loading.
     */
    var statusFilter = "all"
    /**
     * Holds mixed element types (category list, service list, NoDataModel), so position carries
     * meaning, not type.
     */
    val items = mutableListOf<Any>()

    /**
     * Returns null when the request fails or the body has no data, because a failed Response
     * carries null data.
     */
    private suspend fun teaSerCategoryList(): SerCategoryListResult? {
        var result: SerCategoryListResult?
        val url: String = ChatUrls.getSerCategoryListUrl()

        // The anonymous TypeToken subclass keeps the generic type at runtime so the converter can
        // parse the nested HttpModel.
        val type = object : TypeToken<HttpModel<SerCategoryListResult>>() {}.type
        val response = withContext(Dispatchers.IO) {
            val request: Request<HttpModel<SerCategoryListResult>, *> = MmcHttp.get(url)
            awaitResponse(request, null, JsonResponseConverter<HttpModel<SerCategoryListResult>>(type))
        }

        result = response.data?.data
        return result
    }

    private suspend fun teaServerList(userId: String, categoryId: Int = 0): TeaServiceListResult? {
        var result: TeaServiceListResult?
        val url: String = ChatUrls.getTeaServiceListUrl()
        val params = HttpParams()
        params.put("user_id", userId)
        params.put("category_id", categoryId)
        params.put("status", statusFilter)

        val type = object : TypeToken<HttpModel<TeaServiceListResult>>() {}.type
        val response = withContext(Dispatchers.IO) {
            val request: Request<HttpModel<TeaServiceListResult>, *> = MmcHttp.get(url)
            awaitResponse(request, params, JsonResponseConverter<HttpModel<TeaServiceListResult>>(type))
        }
        result = response.data?.data
        return result
    }

    /**
     * A null category keeps the stored one. The callback receives false and runs only when `items`
     * already has an entry.
     */
    fun changeCategory(category: SerCategoryResult? = null, callback: (Boolean) -> Unit) {
        if (category != null) {
            this.category = category
        }
        doUILaunch {
            // Drops the old service list and the type-0 error placeholder, leaving the category
            // entry at index 0.
            items.removeAll {
                it is TeaServiceListResult || (it is NoDataModel && it.type == 0)
            }
            val currCategory = category ?: this@SerManagerViewModel.category
            val tempResult: TeaServiceListResult? = teaServerList(userId, currCategory?.id ?: 0)
            if (tempResult != null) {
                // Inserting at index 1 needs a first entry. On an empty list nothing is added and
                // the callback never runs.
                if (items.size >= 1) {
                    items.add(1, tempResult)
                    callback(false)
                }
            } else {
                if (items.size >= 1) {
                    items.add(1, NoDataModel(0, ResourceUtils.getString(R.string.chat_network_error)))
                    callback(false)
                }
            }
        }
    }


    fun getManagerInfo(uid: String, callback: (Boolean) -> Unit) {
        doUILaunch {
            // Both requests run concurrently, and `items` is touched only after both finish.
            val serCategoryList = async { teaSerCategoryList() }
            val teaServerList = async { teaServerList(uid) }
            val result = serCategoryList.await()
            val tempResult = teaServerList.await()
            items.clear()
            // Resets the shared selection on TeaInfoCategoryViewBinder to the first position to
            // match the rebuilt list.
            TeaInfoCategoryViewBinder.selectedPosition = 0
            if (result != null) {
                items.add(result)
            }
            if (tempResult != null) {
                items.add(tempResult)
            }

            // Always passes true, even if both loads failed and `items` is empty.
            callback(true)
        }
    }

    fun updateServerStatus(context: Context, sid: String, status: String, callback: () -> Unit) {
        doUILaunch {

            // The popup is dismissed after the request on both success and failure.
            val dg = showLoadingPopup(context, context.getString(R.string.chat_handling))
            val url: String = ChatUrls.updateServerStatusUrl()
            val params = HttpParams()
            params.put("teacher_service_id", sid)
            params.put("status", status)
            val type = object : TypeToken<HttpModel<Any>>() {}.type
            val response = withContext(Dispatchers.IO) {
                awaitResponse(MmcHttp.post(url), params, JsonResponseConverter<HttpModel<Any>>(type))
            }

            dg.dismiss()
            // The callback runs only on success. On failure the server's message is shown.
            if (response.isSuccessful) {
                ToastUtils.showToast(context.getString(R.string.chat_operate_success))
                callback()
            } else {
                ToastUtils.showToast(response.msg)
            }
        }
    }

    // 协程的方式请求网络
    private suspend fun <T> awaitResponse(
        request: Request<T, *>,
        params: HttpParams?,
        converter: Converter<T>
    ): Response<T> = suspendCancellableCoroutine { continuation ->
        if(params!=null){
            request.params(params)
        }

        // The converter must be set before adapt() so execute() returns parsed data.
        request.converter(converter)
        kotlin.runCatching {
            // execute() blocks the thread, which is why each caller wraps this in
            // withContext(Dispatchers.IO).
            val rn = request.adapt().execute()
            val errorInfo = HttpErrorUtil.getErrorInfo(rn)
            val status: Response<T>
            if (rn.isSuccessful) {
                status = Response(rn.getData(), null)
                // A code of -1 means HttpErrorUtil found no error, so the result is marked 200.
                // Any other code is copied even on transport success.
                if (errorInfo.code != -1) {
                    status.setCore(errorInfo.code)
                    status.setMsg(errorInfo.msg)
                } else {
                    status.setCore(200)
                    status.setMsg("成功")
                }
            } else {
                status = (Response(null, rn.error))
                status.setCore(errorInfo.code)
                status.setMsg(errorInfo.msg)
            }
            // Resuming only while active avoids resuming a continuation that has been cancelled.
            if (continuation.isActive) {
                continuation.resume(status)
            }
        }.onFailure {
            it.printStackTrace()
            if (continuation.isActive) {
                // A thrown exception yields null data with the throwable, and no code or message
                // is set.
                continuation.resume(Response(null, it))
            }
        }
    }
}
