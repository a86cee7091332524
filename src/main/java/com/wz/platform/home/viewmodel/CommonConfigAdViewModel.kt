/*
 * Builds the home page's list of configurable cards. onLoadData takes block data from getBCData
 * and passes it to generateAdData, which keeps the visible AdBlockModel entries. It then loads
 * their background images and fetches the fortune and paipan data those blocks need, all in
 * parallel, and turns each block into a card bean chosen by its flag. The result goes to
 * loadSuccess and then to onDataLoaded. bindCardAdapters registers a binder for each bean class on
 * the RAdapter, so it has to run before those beans can be shown. contactArchive and
 * currentDayCalendar drive every request, and adCounter carries over from one load to the next.
 */
package com.wz.platform.home.viewmodel

import android.graphics.drawable.Drawable
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.bazi.bean.BaZiNewFortuneDataBean
import com.wz.platform.bazi.bean.PaiPanDataXiPanBean
import com.wz.platform.bazi.bean.PaiPanTotalDataBean
import com.wz.platform.home.bean.ConfigAdBaZiXiPanLiuYunCardBean
import com.wz.platform.home.bean.ConfigAdCurrentArchiveInfoCardBean
import com.wz.platform.home.bean.ConfigAdFestivalRemindCardBean
import com.wz.platform.home.bean.ConfigAdHotRecommendCardBean
import com.wz.platform.home.bean.ConfigAdHoursCardBean
import com.wz.platform.home.bean.ConfigAdHuangLiAndLingQianCardBean
import com.wz.platform.home.bean.ConfigAdHuangLiCardBean
import com.wz.platform.home.bean.ConfigAdQiFuKaiYunNumbersCardBean
import com.wz.platform.home.bean.ConfigAdQiFuTaiCardBean
import com.wz.platform.home.bean.ConfigAdZiWeiMingGeEnterCardBean
import com.wz.platform.home.bean.ConfigAdZwBzEnterCardBean
import com.wz.platform.home.bean.StickyTitleListBean
import com.wz.platform.home.ui.adapter.StickyTitleBinder
import java.util.ArrayList
import java.util.Calendar
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.random.Random
import app.core.AppContextHolder
import app.core.BaZiApi
import app.core.LiuYunCardView
import app.core.AdCardFactory
import app.core.ArchiveInfoCardItem
import app.core.FestivalRemindCard
import app.core.AdHotRecommendCard
import app.core.AdHoursCard
import app.core.HuangLiLingQianCard
import app.core.HuangLiCard
import common.ConfigAdQiFuKaiYunNumbersCardBinder
import app.core.QiFuTaiCardBinder
import app.core.ZiWeiBaZiEnterCard
import app.core.BaZiZiWeiEnterCard
import app.core.AppContext
import common.FortuneCardHelper
import com.scwang.smart.refresh.layout.api.RefreshLayout
import app.core.JsonExtKt
import oms.mmc.bcpage.viewmodel.BaseBCPageViewModel
import oms.mmc.fast.multitype.RAdapter
import oms.mmc.fastlist.view.FastListView
import oms.mmc.repository.dto.model.AdBlockModel

/**
 * doUILaunch, getBCData and loadSuccess used below come from BaseBCPageViewModel.
 */
class CommonConfigAdViewModel : BaseBCPageViewModel() {
    /**
     * Read by all three fetchers and by the archive-info and fortune branches. When it is null,
     * each fetcher resumes with null at once, so no cards needing archive data are built.
     */
    var contactArchive: ContactArchive? = null

    /**
     * Zero means the lucky-number count has not been set yet. Because it lives on the view model,
     * the count keeps growing across reloads instead of starting over.
     */
    private var adCounter = 0

    /**
     * Receives the same list that was just passed to loadSuccess, once per completed load.
     */
    var onDataLoaded: ((List<Any>) -> Unit)? = null

    /**
     * Created once with the view model, so every reload keeps using this date unless a caller
     * replaces it. The day-based cards and the fortune request both read it.
     */
    var currentDayCalendar = Calendar.getInstance()

    /**
     * Nullable: when it is null, its binders are not registered, and the fortune blocks are
     * dropped through return@forEach.
     */
    private var cardFactory: FortuneCardHelper? = FortuneCardHelper()

    /**
     * Does nothing when fastListView is null. Each call registers a new binder for every bean
     * class produced by generateAdData's branches.
     */
    fun bindCardAdapters(
        activity: FragmentActivity,
        fastListView: FastListView?,
        adapter: RAdapter
    ) {
        fastListView?.let {
            adapter.register(ConfigAdHuangLiAndLingQianCardBean::class.java, HuangLiLingQianCard(activity))

            adapter.register(ConfigAdHuangLiCardBean::class.java, HuangLiCard(activity))

            adapter.register(ConfigAdHoursCardBean::class.java, AdHoursCard(activity))

            adapter.register(ConfigAdFestivalRemindCardBean::class.java, FestivalRemindCard(activity))

            // The helper registers its own binders on the same adapter, between the calendar cards
            // and the entry cards.
            cardFactory?.registerBinders(activity, fastListView, adapter)

            adapter.register(ConfigAdZwBzEnterCardBean::class.java, BaZiZiWeiEnterCard(activity))

            adapter.register(ConfigAdQiFuTaiCardBean::class.java, QiFuTaiCardBinder(activity))

            // The sticky title binder needs the list's RecyclerView, and the !! throws if
            // vRecyclerView is not yet available.
            adapter.register(
                StickyTitleListBean::class.java,
                StickyTitleBinder(activity, fastListView.vRecyclerView!!)
            )

            adapter.register(ConfigAdCurrentArchiveInfoCardBean::class.java, ArchiveInfoCardItem(activity))

            adapter.register(ConfigAdZiWeiMingGeEnterCardBean::class.java, ZiWeiBaZiEnterCard(activity))

            adapter.register(ConfigAdBaZiXiPanLiuYunCardBean::class.java, LiuYunCardView(activity))

            adapter.register(ConfigAdQiFuKaiYunNumbersCardBean::class.java, ConfigAdQiFuKaiYunNumbersCardBinder(activity))

            adapter.register(ConfigAdQiFuKaiYunNumbersCardBean::class.java, ConfigAdQiFuKaiYunNumbersCardBinder(activity))

            adapter.register(ConfigAdHotRecommendCardBean::class.java, AdHotRecommendCard(activity))
        }
    }

    /**
     * recyclerView and op are not read: every load rebuilds the whole list from fresh block data.
     */
    override fun onLoadData(
        recyclerView: RefreshLayout,
        op: Int
    ) {
        doUILaunch {
            val result = getBCData()

            // The suspending build runs on Dispatchers.Default and resumes here before the results
            // are published.
            val newResult = generateAdData(result)

            loadSuccess(newResult, Int.MAX_VALUE)

            // Called after loadSuccess, so listeners see a list that has already been handed to
            // the base class.
            onDataLoaded?.invoke(newResult)
        }
    }

    /**
     * 生成适用于当前用户和条件的广告块数据列表。
     *
     * 包含执行的异步任务：
     * 1. 针对每个广告块加载背景图片（并设置到广告块上）。
     * 2. 拉取运势、排盘喜盘、排盘总数据这三种八字数据，视广告块是否需要决定。
     *
     * @param originAdList 原始广告数据列表
     * @return 已筛选和补全数据的广告结果列表
     */
    private suspend fun generateAdData(originAdList: List<Any>): ArrayList<Any> =
        withContext(Dispatchers.Default) {
            // 筛选需要展示的广告块
            val newAds = ArrayList<Any>().apply {
                originAdList.forEach {
                    // Only AdBlockModel entries that AdCardFactory allows are kept. Any other
                    // item from getBCData() is dropped here and never reaches the list.
                    if (it is AdBlockModel && AdCardFactory.INSTANCE.isAdVisible(it)) {
                        add(it)
                    }
                }
            }

            // 异步预加载背景图
            val bdTasks = ArrayList<Deferred<Drawable?>>().apply {
                // After the filter every entry is an AdBlockModel, so each kept block gets exactly
                // one background task.
                newAds.forEach {
                    if (it is AdBlockModel) {
                        this += async { loadBlockBackgroundDrawable(it) }
                    }
                }
            }

            // 根据广告块决定是否异步获取各类八字相关信息
            val fortuneAsync =
                if (AdCardFactory.INSTANCE.containsBlockFlag(
                        newAds,
                        "block_fortune_card",
                        "block_fortune_card_bz",
                        "block_fortune_daily_summery_card",
                        "block_fortune_week_content_card"
                    )
                )
                    // Started only when containsBlockFlag finds one of these four flags in newAds;
                    // otherwise fortuneDataBean stays null and every fortune branch is skipped.
                    async { fetchBaZiNewFortuneDataAsync() }
                else null

            // Both paipan requests start together because the xipan liuyun card needs both
            // results. Without the flag, the Pair of nulls makes both awaits yield null.
            val (paipanLiuYunAsync, paipanAsync) =
                if (AdCardFactory.INSTANCE.containsBlockFlag(newAds, "bazi_index_xipan_liuyun")) {
                    Pair(
                        async { fetchPaiPanDataXiPanAsync() },
                        async { fetchPaiPanTotalDataAsync() }
                    )
                } else
                    Pair(null, null)

            // 等待背景加载完成
            bdTasks.forEach { it.await() }

            // 异步拉取完毕的各类八字数据
            val fortuneDataBean    = fortuneAsync?.await()
            // Every request was started before any await, so they run concurrently and the total
            // wait is roughly that of the slowest one.
            val paipanLiuYunBean   = paipanLiuYunAsync?.await()
            val paipanTotalBean    = paipanAsync?.await()

            ////// 以下代码生成最终要展示的数据 //////
            val finalResult = ArrayList<Any>().apply {
                // Blocks are mapped in their original order. The background results are not used
                // here; the drawables reach the UI through blockBgDrawable, which the loader sets
                // on each block.
                newAds.forEach {
                    if (it is AdBlockModel) {
                        val blockFlag = it.flag
                        // If this flag is present but fortuneDataBean or contactArchive is null,
                        // no later branch matches. The block then falls to the final else and
                        // stays in the list as a raw AdBlockModel.
                        if (blockFlag == "block_fortune_card" && fortuneDataBean != null && contactArchive != null) {
                            // A null from the helper, or a null helper, skips only this block,
                            // because return@forEach acts like continue.
                            val bean = cardFactory?.createFortuneCard(contactArchive!!, fortuneDataBean, it) ?: return@forEach
                            this += bean
                        }
                        else if (blockFlag == "block_fortune_daily_summery_card" && fortuneDataBean != null) {
                            val bean =
                                cardFactory?.createDailyFortuneSummeryCard(currentDayCalendar, fortuneDataBean) ?: return@forEach
                            this += bean
                        }
                        //运势
                        else if (blockFlag == "block_fortune_week_content_card" && fortuneDataBean != null) {
                            val bean =
                                cardFactory?.createWeekFortuneCard(currentDayCalendar, fortuneDataBean) ?: return@forEach
                            this += bean
                        }
                        //黄历和灵签
                        else if (blockFlag == "block_huangli_and_lingqian_card") {
                            this += AdCardFactory.INSTANCE.buildHuangLiAndLingQianCard(currentDayCalendar)
                        }
                        //黄历
                        else if (blockFlag == "block_huangli_card") {
                            this += AdCardFactory.INSTANCE.buildHuangLiCard(currentDayCalendar)
                        }
                        //时辰信息
                        else if (blockFlag == "block_hours_info_card") {
                            this += AdCardFactory.INSTANCE.buildHoursCard(currentDayCalendar)
                        }
                        //节日提醒
                        else if (blockFlag == "block_festival_remind_card") {
                            this += AdCardFactory.INSTANCE.buildFestivalRemindCard(currentDayCalendar)
                        }
                        //紫微和八字入口卡片
                        else if (blockFlag == "block_zw_bz_enter") {
                            // The bean receives 1 when showZiWei() is true and 0 otherwise.
                            this += ConfigAdZwBzEnterCardBean(if (AppContext.instance.moduleConfig().showZiWei()) 1 else 0)
                        }
                        else if (blockFlag == "block_qifutai_card") {
                            this += AdCardFactory.INSTANCE.buildQiFuTaiCard(it)
                        }
                        //标题栏
                        else if (blockFlag == "home_title_bar") {
                            this += AdCardFactory.INSTANCE.parseStickyTitleList(it)
                        }
                        //当前档案信息卡片
                        else if (blockFlag == "home_current_archive_info") {
                            // The let yields Unit, which is not null, so the elvis drops the block
                            // only when there is no archive.
                            contactArchive?.let { arc ->
                                this += ConfigAdCurrentArchiveInfoCardBean(arc)
                            } ?: return@forEach
                        }
                        // 紫微命格入口
                        else if (blockFlag == "block_gm_zw_bz_analysis_enter") {
                            // The year is taken from currentDayCalendar, not from the system
                            // clock.
                            this += ConfigAdZiWeiMingGeEnterCardBean(
                                AppContext.instance.moduleConfig().showZiWei(),
                                currentDayCalendar.get(Calendar.YEAR)
                            )
                        }
                        //八字运势卡片
                        else if (blockFlag == "block_fortune_card_bz" && fortuneDataBean != null) {
                            val bean =
                                cardFactory?.createFortuneBaZiCard(currentDayCalendar, fortuneDataBean) ?: return@forEach
                            this += bean
                        }
                        //八字首页喜盘流运卡片
                        else if (blockFlag == "bazi_index_xipan_liuyun" && paipanLiuYunBean != null && paipanTotalBean != null) {
                            // A null from buildBaZiXiPanCard drops the block.
                            val bean = AdCardFactory.INSTANCE.buildBaZiXiPanCard(paipanLiuYunBean, paipanTotalBean) ?: return@forEach
                            this += bean
                        }
                        //热门推荐
                        else if (blockFlag == "index_hot_recommend_cs") {
                            // Without an adList the block is dropped; otherwise its title and list
                            // are wrapped.
                            val bean = it.adList ?: return@forEach
                            this += ConfigAdHotRecommendCardBean(it.title, bean)
                        }
                        // 祈福开运数字：首次随机生成，之后每次递增一个随机值
                        else if (blockFlag == "index_qifu_kaiyun_numbers") {
                            if (adCounter == 0) {
                                // nextInt excludes the upper bound, so the first value lies
                                // between 500 and 999, for example 732.
                                adCounter = Random(System.currentTimeMillis()).nextInt(500, 1000)
                            } else {
                                // Each later build adds between 5 and 9, for example 732 becomes
                                // 738. Two such blocks in one build each bump the counter once.
                                adCounter =
                                    adCounter + Random(System.currentTimeMillis()).nextInt(5, 10)
                            }
                            this += ConfigAdQiFuKaiYunNumbersCardBean(adCounter)
                        }
                        //其他
                        else {
                            // Unrecognised flags, and known flags whose data is missing, keep the
                            // AdBlockModel itself in the list.
                            this += it
                        }
                    }
                }
                // Only the entries still raw after mapping pass through filterAdList; built beans
                // are not touched.
                this.forEach {
                    if (it is AdBlockModel) {
                        AdCardFactory.INSTANCE.filterAdList(it)
                    }
                }
            }
            // Returned from withContext, so onLoadData resumes on its own dispatcher with this
            // list.
            finalResult
        }

    /**
     * 异步加载广告块的背景 Drawable，并设置到 AdBlockModel，可在UI使用。
     *
     * @param adBlock 广告块模型
     * @return Drawable 背景或 null（加载失败/无效地址）
     */
    private suspend fun loadBlockBackgroundDrawable(adBlock: AdBlockModel): Drawable? =
        suspendCancellableCoroutine { continuation ->
            val cancel = { if (continuation.isActive) continuation.resume(null) }
            // The block's extend field holds JSON, and the background address is read from its
            // blockBgUrl field.
            val json = adBlock.extend
            // No JSON means no image: the function resumes with null without calling Glide.
            if (json.isNullOrEmpty()) {
                cancel.invoke()
                return@suspendCancellableCoroutine
            }
            val imgUrl = JsonExtKt.getStringField(json, "blockBgUrl", null)
            // An empty address is handled the same way, so await returns null for this block.
            if (imgUrl.isEmpty()) {
                cancel()
                return@suspendCancellableCoroutine
            }
            val target = object : SimpleTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    // The drawable is stored on the block before resuming, so it is already on the
                    // model when generateAdData's await returns.
                    adBlock.blockBgDrawable = resource
                    // The isActive guard stops a second resume after cancellation; resuming a
                    // finished continuation throws.
                    if (continuation.isActive) {
                        continuation.resume(resource)
                    }
                }

                // A failed load resumes with null, so one broken image neither hangs nor fails the
                // whole build.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    cancel()
                }
            }
            // Loads through the context from AppContextHolder rather than the activity passed to
            // bindCardAdapters.
            Glide.with(AppContextHolder.getInstance().getContext()).asDrawable()
                .load(imgUrl)
                .into(target)
        }

    /**
     * 异步获取排盘喜盘(xipan)数据。
     *
     * @return PaiPanDataXiPanBean 或 null
     */
    private suspend fun fetchPaiPanDataXiPanAsync(): PaiPanDataXiPanBean? =
        suspendCancellableCoroutine { continuation ->
            val arc = contactArchive ?: run {
                // Resuming with null right away lets generateAdData continue without the xipan
                // data.
                if (continuation.isActive) continuation.resume(null)
                return@suspendCancellableCoroutine
            }
            // The callback's data, null or not, becomes the await result for paipanLiuYunBean.
            BaZiApi.instance.fetchXiPan(
                arc.name,
                arc.getProfessionalPanApiRequestBirthdayStr(),
                arc.apiRequestGenderStr,
                arc.getApiRequestAppRegionId()
            ) { data ->
                if (continuation.isActive) continuation.resume(data)
            }
        }

    /**
     * 异步获取排盘总(total)数据。
     *
     * @return PaiPanTotalDataBean 或 null
     */
    private suspend fun fetchPaiPanTotalDataAsync(): PaiPanTotalDataBean? =
        suspendCancellableCoroutine { continuation ->
            val arc = contactArchive ?: run {
                // Same early null result as the xipan fetch, so the liuyun card cannot be built
                // without an archive.
                if (continuation.isActive) continuation.resume(null)
                return@suspendCancellableCoroutine
            }
            // Sends the same four archive fields as fetchXiPan, so both results describe the same
            // person.
            BaZiApi.instance.fetchTotal(
                arc.name,
                arc.getProfessionalPanApiRequestBirthdayStr(),
                arc.apiRequestGenderStr,
                arc.getApiRequestAppRegionId()
            ) { data ->
                if (continuation.isActive) continuation.resume(data)
            }
        }

    /**
     * 异步获取当前日期的新运势数据。
     *
     * @return BaZiNewFortuneDataBean 或 null
     */
    private suspend fun fetchBaZiNewFortuneDataAsync(): BaZiNewFortuneDataBean? =
        suspendCancellableCoroutine { continuation ->
            val arc = contactArchive ?: run {
                // With no archive, none of the fortune branches can match.
                if (continuation.isActive) continuation.resume(null)
                return@suspendCancellableCoroutine
            }
            // Unlike the paipan requests, the birth time is sent as text in this pattern,
            // including seconds.
            val afDate = arc.getBirthFormatByFormatStr("yyyy-MM-dd HH:mm:ss")
            val archiveName = arc.name
            val gender = arc.gender
            // Sends the raw gender field rather than apiRequestGenderStr. The fortune is requested
            // for the day held in currentDayCalendar.
            BaZiApi.instance.fetchNewFortune(
                archiveName,
                afDate,
                gender,
                currentDayCalendar
            ) { data ->
                if (continuation.isActive) continuation.resume(data)
            }
        }
}
