/*
 * Supplies the festival screen's five tabs with lists of FestivalShowBean rows built from
 * AlmanacQuery results. createTabs binds each tab to its own MutableLiveData list, a fetch
 * callback and a load-more callback. A fetch queries a window of days starting now and replaces
 * the tab's list. A load-more queries the same-sized window shifted forward by whole pages and
 * appends to the list. Every replace or append also stamps the shared lastUpdateTime, and the
 * loaders are private, so the returned tabs are their only entry point.
 */
package com.wz.platform.tools.festival.viewmodel

import androidx.lifecycle.MutableLiveData
import app.core.AlmanacQuery
import app.core.ResourceUtils
import com.wz.platform.common.bean.AlmanacData
import com.wz.platform.tools.R
import com.wz.platform.tools.festival.activity.FestivalActivity
import com.wz.platform.tools.festival.bean.FestivalShowBean
import kotlinx.coroutines.async
import oms.mmc.compose.fast.bean.SingleTabInfo
import oms.mmc.fast.vm.BaseViewModel
import java.util.ArrayList
import java.util.Calendar

class FestivalViewModel : BaseViewModel() {

    private val almanacList = MutableLiveData<List<AlmanacData>>()

    /**
     * One list per tab, handed to SingleTabInfo as tabDataList in createTabs; the loaders below
     * only ever assign whole new lists to these.
     */
    private val foDaoList = MutableLiveData<List<FestivalShowBean>>()
    private val traditionalList = MutableLiveData<List<FestivalShowBean>>()
    private val chuYiShiWuList = MutableLiveData<List<FestivalShowBean>>()
    private val jieQiList = MutableLiveData<List<FestivalShowBean>>()
    private val zhaiRiList = MutableLiveData<List<FestivalShowBean>>()

    /** 某个tab加载完成后更新 */
    val lastUpdateTime = MutableLiveData<Long>()

    // ==================== 首次加载（重置列表） ====================

    private fun loadFoDaoFestivals(finishCallback: () -> Unit) {
        // Taken when the fetch is requested, so the 60-day window starts at the current moment.
        val calendar = Calendar.getInstance()
        doUILaunch {
            async { AlmanacQuery.INSTANCE.getFestivalsTypeThreeFour(calendar, 60) }
                .let { deferred ->
                    val result = deferred.await()
                    // With both flags false, buildShowBeans emits one row per entry in each day's
                    // festivalList, so a day with two festivals gives two rows and a day with none
                    // gives no row.
                    val list = buildShowBeans(result, isLunar = false, isSolar = false)
                    replaceFestivals(foDaoList, list, finishCallback)
                }
        }
    }

    private fun loadTraditionalFestivals(finishCallback: () -> Unit) {
        val calendar = Calendar.getInstance()
        doUILaunch {
            // Traditional festivals are queried over 200 days, unlike the 60-day windows used for
            // the shenfo and zhairi tabs.
            async { AlmanacQuery.INSTANCE.getFestivalsTypeTwo(calendar, 200) }
                .let { deferred ->
                    val result = deferred.await()
                    // Same expansion as the default branch of buildShowBeans: one row per festival
                    // name, none for a day with an empty festivalList.
                    val list = ArrayList<FestivalShowBean>()
                    result.forEach { data ->
                        data.festivalList.forEach { feast ->
                            list += FestivalShowBean(data, feast.name)
                        }
                    }
                    replaceFestivals(traditionalList, list, finishCallback)
                }
        }
    }

    private fun loadChuYiShiWuFestivals(finishCallback: () -> Unit) {
        val calendar = Calendar.getInstance()
        doUILaunch {
            async { AlmanacQuery.INSTANCE.getNewAndFullMoons(calendar, 200) }
                .let { deferred ->
                    val result = deferred.await()
                    // The lunar flag names each row by its lunar month and day string rather than
                    // by a festival name.
                    val list = buildShowBeans(result, isLunar = true, isSolar = false)
                    replaceFestivals(chuYiShiWuList, list, finishCallback)
                }
        }
    }

    private fun loadJieQiFestivals(finishCallback: () -> Unit) {
        val calendar = Calendar.getInstance()
        doUILaunch {
            async { AlmanacQuery.INSTANCE.getSolarTermDays(calendar, 200) }
                .let { deferred ->
                    val result = deferred.await()
                    // The solar flag names each row by the day's jieQiName.
                    val list = buildShowBeans(result, isLunar = false, isSolar = true)
                    replaceFestivals(jieQiList, list, finishCallback)
                }
        }
    }

    private fun loadZhaiRiFestivals(finishCallback: () -> Unit) {
        val calendar = Calendar.getInstance()
        doUILaunch {
            async { AlmanacQuery.INSTANCE.getTabooDays(calendar, 60) }
                .let { deferred ->
                    val result = deferred.await()
                    // Taboo days are shown like new and full moons, labelled by lunar date, over a
                    // 60-day window.
                    val list = buildShowBeans(result, isLunar = true, isSolar = false)
                    replaceFestivals(zhaiRiList, list, finishCallback)
                }
        }
    }

    /**
     * Adds a page to a tab's list. The flag passed to callback is false only when newData is null,
     * and in that case the existing rows are reassigned unchanged.
     */
    private inline fun appendFestivals(
        liveData: MutableLiveData<List<FestivalShowBean>>,
        newData: List<FestivalShowBean>?,
        callback: (Boolean) -> Unit,
    ) {
        // Copies the current rows into a new list so observers receive a new instance; a tab never
        // loaded yet (null value) starts from an empty list.
        val toMutableList = liveData.value?.toMutableList() ?: mutableListOf()
        val success = newData != null
        if (newData != null) {
            toMutableList += newData
        }
        // Assigning value directly, rather than posting it, has to happen on the main thread,
        // which is where the doUILaunch blocks call this from.
        liveData.value = toMutableList
        // Stamped for every tab alike, so an observer of lastUpdateTime learns that some tab
        // changed but not which one.
        lastUpdateTime.value = System.currentTimeMillis()
        callback(success)
    }

    /**
     * Initial-load counterpart of appendFestivals: it discards earlier pages instead of extending
     * them.
     */
    private fun replaceFestivals(
        liveData: MutableLiveData<List<FestivalShowBean>>,
        newData: List<FestivalShowBean>?,
        callback: () -> Unit,
    ) {
        // A null result clears the tab instead of leaving earlier rows in place.
        val safeData = newData ?: emptyList()
        liveData.value = safeData
        lastUpdateTime.value = System.currentTimeMillis()
        // Called after both LiveData values are set, so the completion handler already sees the
        // new list.
        callback()
    }

    // ==================== 加载更多 ====================

    private fun loadMoreChuYiShiWuFestivals(page: Int, finishCallback: (Boolean) -> Unit) {
        doUILaunch {
            val startCalendar = Calendar.getInstance().apply {
                // Page 1 gives an offset of 0 days, page 2 starts 200 days ahead and page 3 starts
                // 400 days ahead; each page then covers 200 days from that start.
                add(Calendar.DAY_OF_YEAR, (page - 1) * 200)
            }
            async { AlmanacQuery.INSTANCE.getNewAndFullMoons(startCalendar, 200) }
                .let { deferred ->
                    val result = deferred.await()
                    val list = buildShowBeans(result, isLunar = true, isSolar = false)
                    appendFestivals(chuYiShiWuList, list, finishCallback)
                }
        }
    }

    private fun loadMoreFoDaoFestivals(page: Int, finishCallback: (Boolean) -> Unit) {
        doUILaunch {
            val startCalendar = Calendar.getInstance().apply {
                // This tab pages in 60-day steps to match its 60-day window: page 2 starts 60 days
                // ahead and page 3 starts 120 days ahead.
                add(Calendar.DAY_OF_YEAR, (page - 1) * 60)
            }
            async { AlmanacQuery.INSTANCE.getFestivalsTypeThreeFour(startCalendar, 60) }
                .let { deferred ->
                    val result = deferred.await()
                    val list = buildShowBeans(result, isLunar = false, isSolar = false)
                    appendFestivals(foDaoList, list, finishCallback)
                }
        }
    }

    private fun loadMoreJieQiFestivals(page: Int, finishCallback: (Boolean) -> Unit) {
        doUILaunch {
            val startCalendar = Calendar.getInstance().apply {
                add(Calendar.DAY_OF_YEAR, (page - 1) * 200)
            }
            async { AlmanacQuery.INSTANCE.getSolarTermDays(startCalendar, 200) }
                .let { deferred ->
                    val result = deferred.await()
                    val list = buildShowBeans(result, isLunar = false, isSolar = true)
                    appendFestivals(jieQiList, list, finishCallback)
                }
        }
    }

    private fun loadMoreTraditionalFestivals(page: Int, finishCallback: (Boolean) -> Unit) {
        doUILaunch {
            val startCalendar = Calendar.getInstance().apply {
                add(Calendar.DAY_OF_YEAR, (page - 1) * 200)
            }
            async { AlmanacQuery.INSTANCE.getFestivalsTypeTwo(startCalendar, 200) }
                .let { deferred ->
                    val result = deferred.await()
                    // Uses the default branch of buildShowBeans, which gives the same rows as the
                    // inline loop in loadTraditionalFestivals.
                    val list = buildShowBeans(result, isLunar = false, isSolar = false)
                    appendFestivals(traditionalList, list, finishCallback)
                }
        }
    }

    private fun loadMoreZhaiRiFestivals(page: Int, finishCallback: (Boolean) -> Unit) {
        doUILaunch {
            val startCalendar = Calendar.getInstance().apply {
                add(Calendar.DAY_OF_YEAR, (page - 1) * 60)
            }
            // Pages in 60-day steps, the same as the shenfo tab.
            async { AlmanacQuery.INSTANCE.getTabooDays(startCalendar, 60) }
                .let { deferred ->
                    val result = deferred.await()
                    val list = buildShowBeans(result, isLunar = true, isSolar = false)
                    appendFestivals(zhaiRiList, list, finishCallback)
                }
        }
    }

    // ==================== 工具方法 ====================

    private fun buildShowBeans(
        list: List<AlmanacData>,
        isLunar: Boolean,
        isSolar: Boolean,
    ): List<FestivalShowBean> {
        // Rows keep the order of the input days and, within a day, the order of its festival
        // entries.
        val result = ArrayList<FestivalShowBean>()
        // isSolar is checked first, so if both flags were true the row would be named by
        // jieQiName.
        if (isSolar) {
            list.forEach { data ->
                result += FestivalShowBean(data, data.jieQiName)
            }
        } else if (isLunar) {
            list.forEach { data ->
                val name = "${data.lunarMonthStr}${data.lunarDayStr}"
                result += FestivalShowBean(data, name)
            }
        } else {
            list.forEach { data ->
                data.festivalList.forEach { feast ->
                    result += FestivalShowBean(data, feast.name)
                }
            }
        }
        return result
    }

    // ==================== Tab 创建 ====================

    fun createTabs(activity: FestivalActivity): List<SingleTabInfo<FestivalShowBean>> {
        // These run around every initial fetch: showLoading before the query starts and
        // hideLoading before the tab's completion callback.
        val showLoading: () -> Unit = {}
        val hideLoading: () -> Unit = {}

        // The only tab created with isSelected set, so it is the initially selected tab.
        val shenfo = SingleTabInfo<FestivalShowBean>(
            ResourceUtils.getString(R.string.festival_type_shenfo),
            "shenfo"
        ).apply {
            isSelected = true
            tabDataList = foDaoList
            // it is the completion function supplied by the tab; it is only invoked after
            // replaceFestivals has stored the new list.
            tabDataListFetchCallback = {
                showLoading()
                loadFoDaoFestivals { hideLoading(); it() }
            }
            // The tab supplies the page number and the completion function, which receives the
            // success flag from appendFestivals.
            tabDataListLoadMoreCallback = { page, function -> loadMoreFoDaoFestivals(page, function) }
        }
        val traditional = SingleTabInfo<FestivalShowBean>(
            ResourceUtils.getString(R.string.festival_type_traditional),
            "traditional"
        ).apply {
            tabDataList = traditionalList
            tabDataListFetchCallback = {
                showLoading()
                loadTraditionalFestivals { hideLoading(); it() }
            }
            tabDataListLoadMoreCallback = { page, function -> loadMoreTraditionalFestivals(page, function) }
        }
        // Display order is shenfo, chuYiShiWu, traditional, jieqi, zhairi, which differs from the
        // order the tabs are built in above.
        return listOf(
            shenfo,
            SingleTabInfo<FestivalShowBean>(
                ResourceUtils.getString(R.string.festival_type_chuyishiwu),
                "chuYiShiWu"
            ).apply {
                tabDataList = chuYiShiWuList
                tabDataListFetchCallback = {
                    showLoading()
                    loadChuYiShiWuFestivals { hideLoading(); it() }
                }
                tabDataListLoadMoreCallback = { page, function ->
                    loadMoreChuYiShiWuFestivals(
                        page,
                        function
                    )
                }
            },
            traditional,
            SingleTabInfo<FestivalShowBean>(
                ResourceUtils.getString(R.string.festival_type_jieqi),
                "jieqi"
            ).apply {
                tabDataList = jieQiList
                tabDataListFetchCallback = {
                    showLoading()
                    loadJieQiFestivals { hideLoading(); it() }
                }
                tabDataListLoadMoreCallback = { page, function ->
                    loadMoreJieQiFestivals(
                        page,
                        function
                    )
                }
            },
            SingleTabInfo<FestivalShowBean>(
                ResourceUtils.getString(R.string.festival_type_zhairi),
                "zhairi"
            ).apply {
                tabDataList = zhaiRiList
                tabDataListFetchCallback = {
                    showLoading()
                    loadZhaiRiFestivals { hideLoading(); it() }
                }
                tabDataListLoadMoreCallback = { page, function ->
                    loadMoreZhaiRiFestivals(
                        page,
                        function
                    )
                }
            },
        )
    }
}
