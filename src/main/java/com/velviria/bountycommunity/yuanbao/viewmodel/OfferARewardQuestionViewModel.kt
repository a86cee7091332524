/*
 * Loads one page of the user's question records for a paged list. onLoadData starts a UI coroutine
 * that awaits requestMyQuestionList, which turns the repository's callback into a suspending call,
 * then hands the page to loadSuccess. A null repository response becomes an empty list, and any
 * empty page also fires emptyListCallback.
 */
package com.velviria.bountycommunity.yuanbao.viewmodel

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.velviria.bountycommunity.yuanbao.YuanBaoRepository
import com.velviria.bountycommunity.yuanbao.bean.RecordMessage
import kotlin.coroutines.resume
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.fastlist.viewmodel.BaseFastViewModel

/**
 * 我的悬赏问题列表
 */
class OfferARewardQuestionViewModel : BaseFastViewModel() {

    /**
     * Passed as the first argument of every getRecordList call, so changing it before a load
     * changes which records are requested.
     */
    var question = "question"

    var emptyListCallback: ((hasnodata: Boolean) -> Unit)? = null;

    override fun onLoadData(recyclerView: RefreshLayout, currentPage: Int) {
        doUILaunch {
            val record = async { requestMyQuestionList(currentPage) }
            val list = record.await()
            loadSuccess(list)
            // Runs after loadSuccess on any empty page, not just the first, so a later page that
            // comes back empty also calls the listener with true.
            if (list.isEmpty()) {
                emptyListCallback?.invoke(true)
            }
        }
    }

    private suspend fun requestMyQuestionList(page: Int): List<RecordMessage> {
        // Page size is fixed at 10; the callback's items are copied into a new list before the
        // coroutine resumes.
        return suspendCancellableCoroutine { continuation ->
            YuanBaoRepository.getRecordList(question, page, 10) {
                if (it != null) {
                    val list = ArrayList<RecordMessage>()
                    list.addAll(it.list)
                    continuation.resume(list)
                } else {
                    continuation.resume(emptyList())
                }
            }
        }
    }
}
