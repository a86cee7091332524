/*
 * Loads coin detail records in pages of 20, calling getCoinDetails with a fixed first argument of
 * 2, and hands each page to loadSuccess through the same async-and-await pattern used by the other
 * list view models here.
 */
package com.velviria.bountycommunity.yuanbao.viewmodel

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.velviria.bountycommunity.yuanbao.YuanBaoRepository
import com.velviria.bountycommunity.yuanbao.bean.CoinDetail
import kotlin.coroutines.resume
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.fastlist.viewmodel.BaseFastViewModel

class YuanBaoDetailViewModel : BaseFastViewModel() {


    override fun onLoadData(recyclerView: RefreshLayout,currentPage: Int) {
        doUILaunch {
            val record = async { requestYuanBaoDetailData(currentPage) }
            val list = record.await()
            // Unlike the other list view models here, this passes Int.MAX_VALUE as a second
            // argument to loadSuccess.
            loadSuccess(list, Int.MAX_VALUE)
        }
    }

    private suspend fun requestYuanBaoDetailData(page: Int): List<CoinDetail> {
        return suspendCancellableCoroutine { continuation ->
            YuanBaoRepository.getCoinDetails(2,page,20){
                if (it!=null){
                    val list = ArrayList<CoinDetail>()
                    list.addAll(it)
                    continuation.resume(it)
                }else{
                    // A null response resumes with an empty list instead of failing the coroutine.
                    continuation.resume(emptyList())
                }
            }
        }
    }
}
