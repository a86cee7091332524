/*
 * Loads paged YuanBao orders for a refresh list. It turns the repository's callback into a
 * suspending call and passes each page, with a fixed page size of 20, to loadSuccess.
 */
package com.velviria.bountycommunity.yuanbao.viewmodel

import androidx.fragment.app.FragmentActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.velviria.bountycommunity.yuanbao.YuanBaoRepository
import com.velviria.bountycommunity.yuanbao.bean.OrderInfo
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import oms.mmc.fastlist.viewmodel.BaseFastViewModel

class YuanBaoOrderListViewModel : BaseFastViewModel() {
    private val pageSize = 20

    override fun onLoadData(recyclerView: RefreshLayout, currentPage: Int) {
        doUILaunch {
            val record = async { requestYuanBaoOrderData(currentPage) }
            val data = record.await()
            // The same pageSize used in the request is passed here.
            loadSuccess(data,pageSize)
        }
    }

    /**
     * This suspends until the repository calls back, and a null result resumes with an empty list
     * so the page load still finishes.
     */
    private suspend fun requestYuanBaoOrderData(page:Int): List<OrderInfo> = suspendCancellableCoroutine { continuation ->
        YuanBaoRepository.getOrderList(context as FragmentActivity, page, pageSize) { orders ->
            if (orders != null) {
                val arr = arrayListOf<OrderInfo>()
                orders.forEach { arr.add(it) }
                continuation.resume(orders)
            } else {
                continuation.resume(emptyList())
            }
        }
    }
}
