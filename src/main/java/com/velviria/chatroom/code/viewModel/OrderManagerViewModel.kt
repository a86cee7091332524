/*
 * Backs a paged order list and two evaluation actions. onLoadData passes the stored status filter
 * and the requested page to getOrderList, which picks the teacher or student endpoint, fetches
 * inside doAsync and hands the list to loadSuccess. Call readStatus before the first load to
 * change the filter from "all". deleteEvaluate and remindEvaluate post single requests and report
 * the result by toast.
 */
package com.velviria.chatroom.code.viewModel

import android.content.Context
import android.os.Bundle
import core.ChatUrls
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.core.ToastUtils
import app.core.showLoadingPopup
import com.lzy.okgo.model.HttpParams
import com.velviria.bountycommunity.bean.HttpModel
import com.velviria.bountycommunity.utils.UserIdentityManager
import com.velviria.chatroom.R
import com.velviria.chatroom.code.ui.pay.model.OrderInfoResult
import com.velviria.chatroom.code.ui.pay.model.OrderManageResult
import com.velviria.chatroom.code.ui.teainfo.model.TeaInfoResult
import oms.mmc.fast.ext.getHttpModel
import oms.mmc.fast.ext.postHttpModel
import oms.mmc.fastlist.viewmodel.BaseFastViewModel

class OrderManagerViewModel : BaseFastViewModel() {

    /**
     * Read on every load, so a change made by readStatus only affects pages fetched afterwards.
     */
    private var status = "all"

    private fun getOrderList(status: String, currentPage: Int,callback: (List<OrderInfoResult>) -> Unit) {
        doAsync {

            // Teachers and regular users fetch their orders from different endpoints
            val apiUrl = if (UserIdentityManager.getInstance().isCurrentUserTeacher()){
                ChatUrls.teacherOrderUrl()
            }else{
                ChatUrls.studentOrderUrl()
            }
            val httpParams = HttpParams().apply {
                put(
                    "status",
                    status
                )
                put(
                    "page",
                    currentPage
                )
                // Each page asks for 10 orders.
                put("page_size", 10)
            }

            val response = getHttpModel<HttpModel<OrderManageResult>>(apiUrl, httpParams)

            // A null at any level yields an empty list, so the callback always runs and a failed
            // request looks like an empty page.
            val list = response.data?.data?.list?: emptyList()
            callback(list)
        }
    }

    fun deleteEvaluate(evaluateId: String,callback:()->Unit){
        doAsync {
            val apiUrl = ChatUrls.deleteEvaluateUrl()
            val httpParams = HttpParams().apply {
                put("evaluate_id", evaluateId)
            }

            val response = postHttpModel<HttpModel<Any>>(apiUrl, httpParams)

            if (response.isSuccessful) {
                ToastUtils.show(context!!.getString(R.string.chat_delect_evaluation_success))
                // The callback runs only on success, so the caller can refresh only after a real
                // deletion.
                callback.invoke()
            } else {
                // Shows the server message when it is non-empty, otherwise the local fallback
                // text.
                ToastUtils.show(response.msg.ifEmpty { context!!.getString(R.string.chat_delect_evaluation_failed) })
            }

        }
    }

    fun remindEvaluate(context:Context,orderInfo:OrderInfoResult){
        doAsync {
            // Uses the passed context for both the popup and its strings.
            val loading =showLoadingPopup(context, context.getString(R.string.chat_reminding_user_evaluate))
            val apiUrl = ChatUrls.remindEvaluateUrl()
            val httpParams = HttpParams().apply {
                put("consult_id", orderInfo.id)
            }

            val response = postHttpModel<HttpModel<TeaInfoResult>>(apiUrl, httpParams)

            // Dismissed before the result check, so the popup closes on success and on failure
            // alike.
            loading.dismiss()
            if (response.isSuccessful) {
                ToastUtils.show(context.getString(R.string.chat_remind_evaluation_success))
            } else {
                ToastUtils.show(response.msg.ifEmpty { context.getString(R.string.chat_remind_evaluation_failed) })
            }
        }
    }

    override fun onLoadData(recyclerView: RefreshLayout, page: Int) {
        getOrderList(status,page){
            loadSuccess(it)
        }
    }

    // Reads the order status filter from the arguments
    fun readStatus(bundle: Bundle?){
        // A null bundle keeps the current filter unchanged.
        if(bundle == null){
            return
        }
        // A missing "STATUS" key falls back to "all".
        status = bundle.getString("STATUS","all")
    }
}
