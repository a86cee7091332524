/*
 * Loads five chart, analysis and fortune results for one archive in parallel and copies them into
 * public nullable fields for the screen to read. Each fetch function wraps a callback API in
 * suspendCancellableCoroutine. loadArchiveData starts all five requests, awaits them, fills the
 * fields, builds an almanac for currentCalendar, then signals completion through timeLiveData and
 * finishCallback. Read the fields only after that signal, because they are written just before it.
 */
package com.wz.platform.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.velviria.alg.huangli.core.HuangLi
import com.velviria.alg.huangli.core.HuangLiFactory
import com.velviria.ziwei.professionalpanlib.bean.SanHePanDataBean
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.bazi.bean.ArchiveAnalysisTotalBean
import com.wz.platform.bazi.bean.BaZiNewFortuneDataBean
import com.wz.platform.bazi.bean.BaZiNewFortuneDayBean
import com.wz.platform.bazi.bean.MingPanZhenDuanBean
import com.wz.platform.bazi.bean.PaiPanDataCommonUserInfoBean
import com.wz.platform.bazi.bean.PaiPanDataXiPanBean
import com.wz.platform.bazi.bean.PaiPanSingleLineData
import com.wz.platform.ziwei.bean.ZiWeiDataBean
import com.wz.platform.ziwei.bean.ZiWeiMingPanDetailBean
import app.core.AlmanacProvider
import app.core.BaZiApi
import app.core.CalendarFormatter
import app.core.ChartLineBuilder
import app.core.ZiWeiRepository
import app.core.ZiweiPanApi
import java.util.Calendar
import kotlin.coroutines.resume
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.fast.vm.BaseViewModel

class HomeArchiveDetailViewModel : BaseViewModel() {

    var commonUserInfo: PaiPanDataCommonUserInfoBean? = null
    var singleLines: List<PaiPanSingleLineData>? = null
    var sanHePanData: SanHePanDataBean? = null
    var ziWeiMingPanDetail: ZiWeiMingPanDetailBean? = null
    var mingPanZhenDuan: MingPanZhenDuanBean? = null
    /**
     * Written only when the analysis bean is missing, so it holds fallback text; a later load that
     * does return a bean leaves the old text in place.
     */
    var analysisText: String? = null
    var baZiFortuneDay: BaZiNewFortuneDayBean? = null
    var huangLi: HuangLi? = null

    /**
     * Receives the wall-clock time at the end of each load and acts as a refresh signal rather
     * than a meaningful time value.
     */
    val timeLiveData = MutableLiveData<Long>()

    /**
     * Set once when the view model is created and not reassigned in this class, so the almanac and
     * the ZiWei date key use that moment, not the time of the load.
     */
    var currentCalendar = Calendar.getInstance()
        private set
    fun loadArchiveData(
        archive: ContactArchive,
        finishCallback:() -> Unit
    ) {
        doUILaunch {
            // All five tasks start before any await, so the requests run at the same time and the
            // total wait is set by the slowest one.
            val baZiPanDataTask = async<PaiPanDataXiPanBean?> {
                fetchBaZiPan(archive)
            }

            val baZiMingShuDataTask =
                async<Pair<ArchiveAnalysisTotalBean?, String?>> {
                    fetchBaZiMingShu(archive)
                }

            val baZiFortuneDataTask = async<BaZiNewFortuneDataBean?> {
                fetchBaZiFortune(archive)
            }

            val ziWeiSanHePanDataTask = async<SanHePanDataBean?> {
                fetchZiWeiSanHe(archive)
            }

            val ziWeiMngShuPanDataTask = async<ZiWeiDataBean?> {
                fetchZiWeiMingShu(archive)
            }


            // If any callback never fires, its await never returns, and neither the fields nor
            // finishCallback are updated.
            val baZiHuanDataBean = baZiPanDataTask.await()
            val baZiMingShuDataBean = baZiMingShuDataTask.await()
            val baZiFortuneDataBean = baZiFortuneDataTask.await()
            val ziWeiSanHePanDataBean = ziWeiSanHePanDataTask.await()
            val ziWeiMingPanDetailBean = ziWeiMngShuPanDataTask.await()

            // Overwritten on every load, becoming null when no analysis bean arrives.
            mingPanZhenDuan = baZiMingShuDataBean.first?.mingPanZhenDuanZongJie
            if (baZiMingShuDataBean.first == null) {
                analysisText = baZiMingShuDataBean.second
            }

            // Chart lines and user info are replaced only when XiPan data arrived; otherwise the
            // previous values stay.
            if (baZiHuanDataBean != null) {
                singleLines = ChartLineBuilder.buildXiPanLines(baZiHuanDataBean)
                commonUserInfo = baZiHuanDataBean.info
            }

            // Unlike the XiPan fields, this one is overwritten even with null.
            sanHePanData = ziWeiSanHePanDataBean

            // Only the first entry of mingPanDetail is kept; a null or empty list leaves the
            // previous value in place.
            ziWeiMingPanDetailBean?.data?.mingPanDetail?.let { list ->
                list.firstOrNull()?.let { ziWeiMingPanDetail = it }
            }

            // Null when either the fortune bean or its today entry is missing, and setupScore then
            // does not run.
            baZiFortuneDay = baZiFortuneDataBean?.today
            baZiFortuneDay?.setupScore()

            huangLi = AlmanacProvider.getInstance().factory.create(currentCalendar, HuangLiFactory.c())

            // Setting value directly requires the main thread; it is set after every field so
            // observers see the complete state.
            timeLiveData.value = System.currentTimeMillis()

            finishCallback()
        }
    }

    /**
     * 获取八字命书数据
     */
    private suspend fun fetchBaZiMingShu(archive: ContactArchive): Pair<ArchiveAnalysisTotalBean?, String?> =
        suspendCancellableCoroutine { cn ->

            BaZiApi.instance.fetchArchiveAnalysis(
                archive.name,
                archive.apiRequestGenderStr,
                archive.getApiRequestBirthdayStr(),
                archive.getApiRequestAppRegionId(),
            ) { analysisTotalBean: ArchiveAnalysisTotalBean?, analysisText: String? ->
                if (cn.isActive) cn.resume(Pair(analysisTotalBean, analysisText))
            }
        }


    /**
     *  获取紫微排盘数据
     */
    private suspend fun fetchZiWeiSanHe(archive: ContactArchive): SanHePanDataBean? =
        suspendCancellableCoroutine { cm ->
            val regionId: Int =
                if (!archive.appRealTimeRegionId.isNullOrEmpty()) archive.appRealTimeRegionId!!.toInt() else 0
            // A null or empty region becomes 0, while a non-numeric string makes toInt throw
            // inside the coroutine.
            ZiweiPanApi.INSTANCE.fetchSanHePan(
                archive.name,
                archive.apiRequestGenderStr,
                archive.getApiRequestBirthdayStr(),
                regionId, 0, 1, 2022, 1, 1, 0, 1, 1
            ) {
                // isActive turns false once the continuation has resumed or been cancelled, so a
                // repeated or late callback is dropped instead of resuming twice, which would
                // throw.
                if (cm.isActive) cm.resume(it)
            }
        }

    /**
     *获取八字运势详情
     */
    private suspend fun fetchBaZiFortune(archive: ContactArchive): BaZiNewFortuneDataBean? =
        suspendCancellableCoroutine { cancellableContinuation ->
            BaZiApi.instance.fetchNewFortune(
                archive.name,
                archive.getBirthFormatByFormatStr("yyyy-MM-dd HH:mm:ss"),
                archive.gender,
                Calendar.getInstance()
            ) {
                // Uses the current time at the moment of the request rather than currentCalendar,
                // unlike the ZiWei request.
                if (cancellableContinuation.isActive) cancellableContinuation.resume(it)
            }
        }

    /**
     *  获取紫微命盘详情
     */
    private suspend fun fetchZiWeiMingShu(archive: ContactArchive): ZiWeiDataBean? =
        suspendCancellableCoroutine { cm ->
            val ymd = CalendarFormatter.formatDateKey(currentCalendar)
            // The date key comes from currentCalendar, and the region is passed as a string, so
            // null becomes an empty string rather than the 0 used for SanHe.
            ZiWeiRepository.INSTANCE.requestMingPan(
                archive.name,
                archive.apiRequestGenderStr,
                archive.getBirthFormatByFormatStr("yyyyMMddHHmm"),
                0,
                1,
                ymd,
                "mingPanDetail",
                archive.appRealTimeRegionId ?: ""
            ) {
                // loadArchiveData keeps only the first mingPanDetail entry from this result.
                if (cm.isActive) cm.resume(it)
            }
        }

    /**
     * 获取喜用排盘数据
     */
    private suspend fun fetchBaZiPan(archive: ContactArchive): PaiPanDataXiPanBean? =
        suspendCancellableCoroutine {
            // Uses the professional-pan birthday format; the result feeds
            // ChartLineBuilder.buildXiPanLines.
            BaZiApi.instance.fetchXiPan(
                archive.name,
                archive.getProfessionalPanApiRequestBirthdayStr(),
                archive.apiRequestGenderStr,
                archive.getApiRequestAppRegionId()
            ) { bean ->
                if (it.isActive) it.resume(bean)
            }
        }

}
