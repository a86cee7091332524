/*
 * Loads withdrawal records page by page: onLoadData awaits requestWithdrawalRecordData, which
 * wraps the repository callback in a suspending call, then passes the list to loadSuccess. The
 * element type is Any because the first page mixes a withdrawal flag with record items.
 */
package com.velviria.bountycommunity.yuanbao.viewmodel

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.velviria.bountycommunity.yuanbao.YuanBaoRepository
import kotlin.coroutines.resume
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.fastlist.viewmodel.BaseFastViewModel

class WithdrawalRecordViewModel : BaseFastViewModel() {

    override fun onLoadData(recyclerView: RefreshLayout,currentPage: Int) {
        doUILaunch {
            val record = async { requestWithdrawalRecordData(currentPage) }
            val list = record.await()
            loadSuccess(list)
        }
    }
    private suspend fun requestWithdrawalRecordData(currentPage: Int): List<Any> {
        return suspendCancellableCoroutine { continuation ->
            YuanBaoRepository.getWithdrawalRecords(currentPage){
                if (it != null) {
                    val list = ArrayList<Any>()
                    // When a page has no records the flag is skipped as well, so an empty first
                    // page yields an empty list.
                    if (it.content.list.isNotEmpty()){
                        // 第一次请求时添加要不要返回是否提现
                        if (currentPage == 1){
                            // The has_withdrawal value goes in at index 0, ahead of the records,
                            // on page 1 only; for example, page 1 with 3 records yields 4 items
                            // and page 2 with 3 yields 3.
                            list.add(it.has_withdrawal)
                        }
                        list.addAll(it.content.list)
                    }
                    continuation.resume(list)
                } else {
                    continuation.resume(emptyList())
                }
            }
        }
    }
}
