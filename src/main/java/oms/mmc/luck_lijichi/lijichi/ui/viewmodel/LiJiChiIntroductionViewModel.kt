/*
 * Builds the introduction page content. loadData suspends until the compass repository's callback
 * delivers a list, keeps only compasses whose type is "1" or "2", stores that filtered list in
 * compassData, and hands dataCallback a fixed list of banners, a title and the compass list.
 * compassData is the shared state: observeRefresh reruns a block on each change, and
 * cacheFirstCompass reads its first entry, so it only has something to save after loadData has set
 * a value. requirePayment forwards unlock results from SettlementManager and runs the given action
 * only when paid.
 */
package oms.mmc.luck_lijichi.lijichi.ui.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import kotlin.Function0
import app.core.CompassRepository
import app.core.CompassSelectManager
import app.core.resString
import com.wz.platform.compass.R
import com.wz.platform.compass.bean.CompassBean
import com.wz.platform.compass.modules.smart.entity.CompassChooseTitleBean
import com.wz.platform.pay.user.SettlementManager
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.fast.vm.BaseViewModel
import oms.mmc.luck_lijichi.lijichi.model.bean.LiJiChiIntroductionBannerBean
import oms.mmc.luck_lijichi.lijichi.model.bean.LiJiChiRvBean
import kotlin.coroutines.resume

/**
 * 介绍页ViewModel
 */
class LiJiChiIntroductionViewModel : BaseViewModel() {

    /**
     * 罗盘数据
     */
    val compassData = MutableLiveData<List<CompassBean>>()

    /**
     * 数据回调
     */
    var dataCallback: ((List<Any>) -> Unit)? = null

    /**
     * 结算回调
     */
    private fun invokeCallback(callback: Function0<Unit>, isPaid: Boolean) {
        // The action runs only on a paid result; a false result does nothing and is not reported.
        if (isPaid) {
            callback.invoke()
        }
    }

    /**
     * 加载罗盘列表的挂起函数
     */
    private suspend fun loadCompassList(): List<CompassBean> {
        // Turns the repository callback into a suspension: the coroutine resumes with whatever
        // list the callback receives, and if the coroutine is cancelled first, the callback's
        // later result is discarded.
        return suspendCancellableCoroutine { cont ->
            CompassRepository.getInstance().loadCompassList(
                "1",
                "",
                "19",
                CompassCallback(cont)
            )
        }
    }

    private class CompassCallback(
        private val cont: CancellableContinuation<List<CompassBean>>
    ) :
        (List<CompassBean>) -> Unit {
        override fun invoke(compassList: List<CompassBean>) {
            onCompassList(compassList)
        }

        fun onCompassList(compassList: List<CompassBean>) {
            // Skips a continuation that was already cancelled or resumed, since resuming it a
            // second time would throw IllegalStateException.
            if (cont.isActive) {
                cont.resume(compassList)
            }
        }
    }

    fun observeRefresh(owner: LifecycleOwner, block: () -> Unit) {
        // The new list value is ignored; block only learns that compassData changed.
        compassData.observe(owner) { block() }
    }

    fun requirePayment(owner: LifecycleOwner, callback: Function0<Unit>) {
        val settlementManager = SettlementManager.getInstance()
        settlementManager.observeUnlock("weldano_luopan", owner) { isPaid ->
            invokeCallback(callback, isPaid)
        }
    }

    /**
     * 加载数据
     */
    fun loadData() {
        doUILaunch {
            // Awaiting right away makes this a plain sequential load inside the launched
            // coroutine.
            val compassList = async {
                //获取罗盘
                loadCompassList()
            }.await()

            val dataList = ArrayList<Any>()

            //罗盘列表
            val compassRvList = ArrayList<CompassBean>()
            // Example: entries with types "1", "3" and "2" keep the first and third in their
            // original order; any other type is dropped.
            compassList.forEach {
                if (it.type == "1" || it.type == "2") compassRvList.add(it)
            }

            //赋值罗盘data
            compassData.value = compassRvList
            //banner 我上传的图片
            dataList.add(
                LiJiChiIntroductionBannerBean(
                    R.drawable.lijichi_upload_picture,
                    "upload"
                )
            )
            //banner 拍照
            dataList.add(
                LiJiChiIntroductionBannerBean(
                    R.drawable.lijichi_take_photo,
                    "take_photo"
                )
            )
            //banner 历史记录
            dataList.add(
                LiJiChiIntroductionBannerBean(
                    R.drawable.lijichi_history_record,
                    "history"
                )
            )
            //标题
            dataList.add(CompassChooseTitleBean(title = R.string.lijichi_compass_title.resString))
            //选择罗盘列表
            dataList.add(
                LiJiChiRvBean(
                    isAppCheck = false, //是否是vip
                    compassRvList
                )
            )
            // The list always holds five entries in display order: three banners, the title, then
            // one LiJiChiRvBean wrapping the filtered compasses, which may be empty. Nothing is
            // delivered if dataCallback is still null when the load finishes.
            dataCallback?.invoke(dataList)
        }
    }

    /**
     * 缓存第一个罗盘
     */
    fun cacheFirstCompass() {
        // Only fills an empty selection, so a compass already stored in CompassSelectManager is
        // never overwritten.
        if (TextUtils.isEmpty(CompassSelectManager.getInstance().getSelectedCompass())) {
            // Uses the first compass from the last loadData. Does nothing if loadData has not
            // published yet or if the filtered list was empty.
            compassData.value?.getOrNull(0)?.let { compass ->
                CompassSelectManager.getInstance()
                    .saveSelectedCompass(compass.img, compass.tag, compass.typeToInt(), compass.model)
            }
        }
    }
}
