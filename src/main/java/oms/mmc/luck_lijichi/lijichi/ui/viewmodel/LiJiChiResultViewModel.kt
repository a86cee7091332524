/*
 * Supplies the result page with the repository's compass list and gates actions behind a paid
 * unlock. loadData suspends until the repository callback returns the list, then passes it to
 * dataCallback unfiltered, unlike the introduction page, which keeps only types "1" and "2".
 * requirePayment watches the unlock state through SettlementManager and calls the given action
 * only on paid results.
 */
package oms.mmc.luck_lijichi.lijichi.ui.viewmodel

import androidx.lifecycle.LifecycleOwner
import kotlin.Function0
import app.core.CompassRepository
import com.wz.platform.compass.bean.CompassBean
import com.wz.platform.pay.user.SettlementManager
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.fast.vm.BaseViewModel
import kotlin.coroutines.resume

/**
 * 结果页面ViewModel
 */
class LiJiChiResultViewModel : BaseViewModel() {

    /**
     * 数据回调
     */
    var dataCallback: ((List<Any>) -> Unit)? = null

    /**
     * 结算回调，已支付时才回调
     */
    private fun invokeCallback(callback: Function0<Unit>, isPaid: Boolean) {
        // A false result is dropped rather than reported, so callers get no signal for the unpaid
        // case.
        if (isPaid){
            callback.invoke()
        }
    }

    /**
     * 查询 罗盘数据
     */
    private suspend fun loadCompassList(): List<CompassBean> {
        // The repository callback resumes this suspension; if the coroutine is cancelled first,
        // the later result goes unused.
        return suspendCancellableCoroutine { cont ->
            CompassRepository.getInstance().loadCompassList(
                "1",
                "",
                "19",
                ResultCompassCallback(cont)
            )
        }
    }

    private class ResultCompassCallback(private val cont: CancellableContinuation<List<CompassBean>>) :
        (List<CompassBean>) -> Unit {
        override fun invoke(compassList: List<CompassBean>) {
            onCompassList(compassList)
        }

        fun onCompassList(compassList: List<CompassBean>) {
            // Guards against resuming a cancelled or completed continuation; a second resume would
            // throw IllegalStateException.
            if (cont.isActive) {
                cont.resume(compassList)
            }
        }
    }

    fun requirePayment(owner: LifecycleOwner, callback: Function0<Unit>){
        val settlementManager = SettlementManager.getInstance()
        settlementManager.observeUnlock("weldano_luopan",owner){ isPaid ->
            invokeCallback(callback,isPaid)
        }
    }

    /**
     * 加载数据
     */
    fun loadData() {
        doUILaunch {
            val compassList = async {
                //获取罗盘
                loadCompassList()
            }.await()
            // The whole repository list is passed on as List<Any>. Nothing happens if dataCallback
            // is unset when the load completes.
            dataCallback?.invoke(compassList)
        }
    }

}
