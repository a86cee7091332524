/*
 * Loads ad blocks for the payment-finished page and spreads them across the LiveData fields the
 * page observes. getPayFinishData starts a UI coroutine that suspends in getBCData until
 * AdRequester calls back through AdDataCallback. The callback routes each enabled block by its
 * flag: recommendFunctions is filled through buildDaoLiuList, couponList from an online-parameter
 * list plus random ad items, and the more* fields from one of two flags chosen by firstLoad. All
 * these fields are written inside the callback before the continuation resumes, so observers can
 * see them before loadSuccess runs.
 */
package com.wz.platform.compass.settlement.viewmodel

import android.app.Activity
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.core.AdRequester
import app.core.OnlineParamsManager
import com.wz.platform.compass.settlement.bean.PayFinishDaoLiu
import com.wz.platform.compass.settlement.bean.PayFinishDaoLiuBean
import java.util.ArrayList
import java.util.Collections
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.bcpage.config.BCPageConfig
import oms.mmc.bcpage.viewmodel.BaseBCPageViewModel
import oms.mmc.repository.dto.model.AdBlockModel
import oms.mmc.repository.dto.model.AdContentModel
import oms.mmc.repository.dto.model.AdDataModel

class PayFinishViewModel : BaseBCPageViewModel() {

    /**
     * In this class these fields are written only from AdDataCallback, not from the coroutine
     * after it resumes.
     */
    val recommendFunctions: MutableLiveData<List<Any?>> = MutableLiveData()
    val couponList: MutableLiveData<List<Any?>> = MutableLiveData()
    val moreServicesList: MutableLiveData<List<Any?>> = MutableLiveData()
    /**
     * moreTitle, moreServicesList and moreVisible are always set together, from whichever "more"
     * flag matches firstLoad.
     */
    val moreTitle: MutableLiveData<String?> = MutableLiveData("")
    val moreVisible: MutableLiveData<Boolean?> = MutableLiveData(false)

    /**
     * Filters ad items in buildDaoLiuList and also selects the shuffle-and-trim rule there.
     */
    private var positionId: String? = null
    private var pageId: String = ""
    /**
     * Decides whether the more_tools block or the more_services block fills the more* fields.
     */
    private var firstLoad = true

    companion object

    /**
     * Turns ad items into PayFinishDaoLiu rows with the fixed label "查看". A null image, content,
     * track point or content type becomes an empty string, and a null list gives an empty result.
     */
    private fun buildDaoLiuList(list: List<AdContentModel>?): List<PayFinishDaoLiu> {
        val daoLiuList: MutableList<PayFinishDaoLiu> = ArrayList<PayFinishDaoLiu>()

        if (list != null) {
            for (adContentModel in list) {
                val extend = adContentModel.extend
                // An item with an empty extend is always kept. A non-empty extend is kept only
                // when positionId is non-empty and appears inside it; for example, extend
                // "x,100350079" passes for that id.
                if (!TextUtils.isEmpty(extend)) {
                    if (TextUtils.isEmpty(extend) || TextUtils.isEmpty(this.positionId)) {
                        continue
                    }
                    if (!extend.contains(this.positionId!!)) {
                        continue
                    }
                }
                val item = PayFinishDaoLiu(
                    adContentModel.img ?: "",
                    adContentModel.title,
                    adContentModel.content ?: "",
                    adContentModel.trackPoint ?: "",
                    adContentModel.contentType ?: "",
                    "查看"
                )
                daoLiuList.add(item)
            }
        }

        // 该位置随机只保留前三个
        if ("100350079" == this.positionId && !daoLiuList.isEmpty()) {
            // For this position the list is shuffled in place and cut to its first three. For
            // example, five matching items give three random ones, while two items are both kept
            // in random order.
            Collections.shuffle(daoLiuList)
            val tempList: MutableList<PayFinishDaoLiu> = ArrayList<PayFinishDaoLiu>()

            for (i in daoLiuList.indices) {
                if (i < 3) {
                    tempList.add(daoLiuList.get(i))
                }
            }
            return tempList
        }

        return daoLiuList
    }

    /**
     * Does nothing when the context is not an Activity, including when it is null.
     */
    fun finishActivity() {
        val context = context
        if (context is Activity) {
            context.finish()
        }
    }

    fun trackExposure() {
        if (context == null) {
            return
        }
        if (pageId == "100350103") {
        } else if (pageId == "100350106") {
        }
    }

    /**
     * For the two listed page ids, closing only calls trackExposure and leaves the activity open.
     * Any other pageId, including the initial empty string, finishes it.
     */
    fun handleClose() {
        if (pageId == "100350103" || pageId == "100350106") {
            trackExposure()
        } else {
            finishActivity()
        }
    }

    /**
     * The LiveData side effects have already happened in the callback by the time loadSuccess
     * receives the blocks.
     */
    fun getPayFinishData() {
        doUILaunch {
            val adDataList = getBCData()
            loadSuccess(adDataList, Int.MAX_VALUE)
        }
    }

    /**
     * 获取广告数据
     */
    override suspend fun getBCData(): List<AdBlockModel> = suspendCancellableCoroutine { continuation ->
        val pageConfig = config
        // The coroutine stays suspended until the callback resumes it or the coroutine is
        // cancelled.
        AdRequester.loadAds(
            BCPageConfig.debugEnabled,
            pageConfig.title,
            pageConfig.pageUrlProvider?.invoke(),
            pageConfig.fallbackEnabled,
            pageConfig.cacheMode,
            null,
            AdDataCallback(continuation, this)
        )
    }

    /**
     * Passed to AdRequester as a plain function type. It holds the view model so it can write its
     * LiveData, and the continuation so it can finish the suspended getBCData.
     */
    private class AdDataCallback(
        private val continuation: CancellableContinuation<List<AdBlockModel>>,
        private val payFinishViewModel: PayFinishViewModel
    ) : (AdDataModel?) -> Unit {

        override fun invoke(adData: AdDataModel?) {
            if (adData != null) {
                var dataList = mutableListOf<AdBlockModel>()

                // Blocks with isEnableType false are skipped, and flags other than the four below
                // are ignored.
                adData.data.forEach { adBlock ->
                    if (adBlock.isEnableType) {
                        when (adBlock.flag) {
                            "hw_pay_finish_more_services" -> {
                                // Both "more" flags feed the same three fields, and firstLoad lets
                                // only one of them apply per load.
                                if (!payFinishViewModel.firstLoad) {
                                    payFinishViewModel.moreTitle.value = adBlock.title
                                    payFinishViewModel.moreServicesList.value = mutableListOf(adBlock)
                                    payFinishViewModel.moreVisible.value = true
                                }
                            }

                            "hw_pay_finish_recommend_function" -> {
                                payFinishViewModel.recommendFunctions
                                    .value = payFinishViewModel.buildDaoLiuList(adBlock.adList)
                            }

                            "hw_pay_finish_more_tools" -> {
                                if (payFinishViewModel.firstLoad) {
                                    payFinishViewModel.moreTitle.setValue(adBlock.title)
                                    payFinishViewModel.moreServicesList.setValue(mutableListOf(adBlock))
                                    payFinishViewModel.moreVisible.setValue(true)
                                }
                            }

                            "hw_pay_finish_random_coupon" -> {
                                // 先加入配置中的导流列表
                                val tmpList: MutableList<Any> = mutableListOf()
                                // Configured entries go first. A missing object or a null list
                                // simply adds nothing.
                                val oldBean = OnlineParamsManager.getInstance().getObject(
                                    "OnlineKeyConstant.PAY_FINISH_DAOLIU_LIST",
                                    "",
                                    PayFinishDaoLiuBean::class.java
                                )
                                if (null != oldBean) {
                                    val oldList = oldBean.list
                                    if (null != oldList) {
                                        for (item in oldList) {
                                            tmpList.add(item)
                                        }
                                    }
                                }

                                // 再随机加入最多三个adList项
                                val adList = adBlock.adList
                                if (null != adList) {
                                    // shuffle reorders the block's own adList in place, and then
                                    // up to three items are taken. For example, two configured
                                    // entries plus an adList of five give five coupons. When
                                    // adList is null, couponList keeps its previous value even if
                                    // configured entries were found.
                                    Collections.shuffle(adList)
                                    for (i in adList.indices) {
                                        if (i < 3) {
                                            tmpList.add(adList[i])
                                        }
                                    }

                                    // 更新couponList
                                    payFinishViewModel.couponList.setValue(tmpList)
                                }

                            }
                        }
                    }
                }

                // The resume is skipped once the coroutine has been cancelled or already resumed.
                if (continuation.isActive) {
                    continuation.resume(dataList)
                }
            } else {
                // A null response still resumes with an empty list, so getPayFinishData reaches
                // loadSuccess.
                val emptyList = emptyList<AdBlockModel>()
                if (continuation.isActive) {
                    continuation.resume(emptyList)
                }
            }
        }
    }
}
