/*
 * Backs the coin detail list. Each page load starts a balance request and awaits one page of coin
 * details, which it passes to the list framework. The balance is written into coinCount;
 * addObserve binds that value to a TextView, and coinCount1 exposes it. Repository callbacks are
 * turned into suspending calls with suspendCancellableCoroutine.
 */
package com.velviria.bountycommunity.yuanbao.viewmodel

import android.content.Context
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.velviria.bountycommunity.yuanbao.YuanBaoRepository
import com.velviria.bountycommunity.yuanbao.bean.CoinDetail
import kotlin.coroutines.resume
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.fastlist.viewmodel.BaseFastViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.core.AccountManager
import app.core.ToastUtils

class GoldCoinDetailViewModel : BaseFastViewModel() {

    /**
     * Stays an empty string until the first balance reply arrives.
     */
    private val coinCount = MutableLiveData("")

    override fun onLoadData(recyclerView: RefreshLayout, currentPage: Int) {
        doUILaunch {
            val coin = async { requestCoinCount(context) }
            val record = async { requestYuanBaoDetailData(currentPage) }
            // requestCoinCount is not suspending, so this await only waits until the balance
            // request has been sent, not until it is answered.
            coin.await()
            val orderItems = record.await()
            loadSuccess(orderItems, Int.MAX_VALUE)

        }
    }

    private suspend fun requestYuanBaoDetailData(page: Int): List<CoinDetail> {
        // Suspends until the repository callback fires; a null result resumes with an empty list,
        // so the page loads with no items.
        return suspendCancellableCoroutine { continuation ->
            YuanBaoRepository.getCoinDetails(1,page, 20) { details ->
                if (details != null) {
                    val list = ArrayList<CoinDetail>()
                    for (detail in details) {
                        list.add(detail)
                    }
                    continuation.resume(details)
                } else {
                    continuation.resume(emptyList())
                }
            }
        }
    }

    val coinCount1: MutableLiveData<String> get() = coinCount

    fun addObserve(owner: LifecycleOwner, currentCoin: TextView){
        // The observer is bound to owner's lifecycle and gets updates only while owner is active.
        coinCount.observe(owner) { coin ->
            currentCoin.text = coin
        }
    }

    fun requestCoinCount(context: Context?) {
        val service = AccountManager.getInstance();
        // When the user is not logged in, a toast is shown and no request is made, so coinCount
        // keeps its last value.
        if (!service.isLogin) {
            ToastUtils.show(context, "请先登录")
            return
        }

        val repository = YuanBaoRepository
        repository.getYuanBaoBalance { code, balance ->
            coinCount.value = balance ?: "0.00"
        }
    }
}
