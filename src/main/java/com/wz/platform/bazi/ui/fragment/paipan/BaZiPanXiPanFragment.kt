/*
 * Shows a scrollable BaZi chart screen in Compose: a profile summary, an hour picker, the chart
 * lines, and the DaYun, year, month, day and hour panels. Data flows from the archive into
 * viewModel.loadXiPanByTime, then into xiPanData. refreshLines then rebuilds lineData from
 * viewModel.buildSingleLines and stamps refreshTime, and the list recomposes from that. The
 * select* handlers write the shared current* and *List LiveData held in the view model. Each one
 * clears the lower levels before rebuilding the lines. Subclasses can extend the list through
 * addAllItems and addExtraItems.
 */
package com.wz.platform.bazi.ui.fragment.paipan

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData

import app.core.ArchiveSummary
import app.core.JsonUtils2
import app.core.judgeHourPicker
import app.core.LazyItemComposables
import app.core.observeValue
import app.core.HourRow
import app.core.LiuYueList
import app.core.MonthDayRow
import app.core.RelationPanel
import app.core.ShenshaAnalysisPanel
import app.core.drawSingleLineList
import app.core.drawXiPanSection
import app.core.showDaYunPanel
import app.core.clickableWithoutRipple

import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.bazi.bean.PaiPanDataCommonUserInfoBean
import com.wz.platform.bazi.bean.PaiPanDataDaYunXiaoYunBean
import com.wz.platform.bazi.bean.PaiPanDataLiuYueOrDayItemBean
import com.wz.platform.bazi.bean.PaiPanDataXiPanBean
import com.wz.platform.bazi.bean.PaiPanSingleLineData
import com.wz.platform.bazi.enum_.PaiPanLineInfoEnum
import com.wz.platform.bazi.util.BaZiIntentHelper
import com.wz.platform.bazi.viewmodel.BaZiPanBaseViewModel
import com.wz.platform.bazi.viewmodel.BaZiPanXiPanViewModel

open class BaZiPanXiPanFragment : BaZiPanBaseWithAnalysisFragment() {

    /**
     * Holds the selected tab, the current DaYun, year, month, day and hour, and their option
     * lists; every handler below reads and writes it.
     */
    private val viewModel: BaZiPanXiPanViewModel by viewModels()

    private val xiPanData = MutableLiveData<PaiPanDataXiPanBean>()

    private val lineData = MutableLiveData<List<PaiPanSingleLineData>>()

    /**
     * 用于记录刷新时间，变化时触发列表重组
     */
    private var refreshTime = MutableLiveData<Long>()

    @Composable
    override fun ComposeContent() {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            renderLazyList(modifier = Modifier.fillMaxSize())
        }
    }

    @Composable
    private fun renderUserInfo(modifier: Modifier, userInfo: PaiPanDataCommonUserInfoBean) {
        // Renders nothing until an archive exists; the change button calls selectArchive.
        val archive = archiveLiveData.observeValue() ?: return
        Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
            // 用户信息
            ArchiveSummary(
                modifier = Modifier.fillMaxWidth(),
                archive = archive,
                showChangeButton = true,
                solarText = userInfo.solarText,
                lunarText = userInfo.lunarText,
            ) { selectArchive() }
        }
    }

    @Composable
    private fun renderLazyList(modifier: Modifier) {
        // 刷新数据页面
        refreshTime.observeValue()
        // lineData is read without observing, so the list is redrawn only when refreshTime above
        // changes. refreshLines sets lineData first, then refreshTime, so the redraw sees the new
        // lines. While lineData is null, even the profile row is not shown.
        val dataList = lineData.value ?: return
        // 用户信息
        val xiPanData = this.xiPanData.observeValue() ?: return
        // 大运信息
        val daYun2 = viewModel.currentDaYun.observeValue()
        val liuNian = viewModel.currentLiuNian.observeValue()
        val liuYue = viewModel.currentLiuYue.observeValue()
        val liuRi = viewModel.currentLiuRi.observeValue()
        val liuShi = viewModel.currentLiuShi.observeValue()
        // The archive is read here without observing; a celebrity archive hides the hour picker
        // and every DaYun, year, month, day and hour row.
        val isCelebrityImport = archiveLiveData.value?.isCelebrityPersonArchive ?: (false)
        LazyColumn(modifier = modifier) {
            item {
                // 命主信息
                renderUserInfo(modifier = Modifier.fillMaxWidth().padding(10.dp), userInfo = xiPanData.info)
            }
            if (!isCelebrityImport) {
                // The sticky header stays pinned while scrolling. A picked time is stored in
                // queryBirthday before reload, so if the reload is dropped because one is already
                // loading, the next refresh still uses the picked time.
                stickyHeader(key = "HourJudge") {
                    // 选择时辰后重新排盘
                    val isExample = archiveLiveData.value?.isExample ?: false
                    judgeHourPicker(modifier = Modifier.fillMaxWidth(), isExample, birthday) { time ->
                        queryBirthday = time
                        reload()
                    }
                }
            }
            // 列表其它条目
            addAllItems(dataList, xiPanData, isCelebrityImport, daYun2, liuNian, liuYue, liuRi, liuShi)
        }
    }

    override fun getViewModel(): BaZiPanBaseViewModel {
        return this.viewModel
    }

    /**
     * birthday stays the archive's own birth time and is passed to the picker; queryBirthday is
     * the time actually sent to loadXiPanByTime and may differ after a pick.
     */
    private var birthday: Long = 0
    private var queryBirthday: Long = 0

    override fun onLazyInit() {
        super.onLazyInit()
        // With no archive both times start at 0, and onArchiveRefresh then returns without
        // loading.
        birthday = this.archiveLiveData.value?.birthday ?: (0)
        queryBirthday = birthday
        onArchiveRefresh()
    }

    override fun updateArchive2(newArchive: ContactArchive) {
        super.updateArchive2(newArchive)
        birthday = newArchive.birthday
        // A new archive discards any hour picked for the previous one.
        queryBirthday = newArchive.birthday
    }

    /**
     * 重新获取喜盘数据并刷新页面
     */
    override fun onArchiveRefresh() {
        // A second refresh while one is in flight is dropped, not queued. The flag is set after
        // the archive check, so a null archive returns without blocking later refreshes.
        if (loading) {
            return
        }
        val currentArchive = this.archiveLiveData.value ?: return
        loading = true
        showLoading()
        viewModel.loadXiPanByTime(currentArchive, queryBirthday) {
            // The DaYun is updated before xiPanData is set and refreshLines runs, so the rebuilt
            // lines come after that update.
            if (!currentArchive.isCelebrityPersonArchive) {
                // 更新当前大限
                viewModel.updateCurrentDaYun()
            }
            xiPanData.value = it
            refreshLines()
            if (!currentArchive.isCelebrityPersonArchive) {
                // 更新当前流年信息
                viewModel.loadLiuYueList(archiveLiveData.value, null)
            }
            hideLoading()
            loading = false
        }
    }

    /**
     * 重新获取排盘总数据后刷新列表
     */
    private fun requestArchiveRefresh() {
        // Unlike onArchiveRefresh, this uses neither the loading flag nor the spinner; it only
        // rebuilds the lines when the data returns.
        viewModel.loadPanTotalData(archiveLiveData.value) {
            refreshLines()
        }
    }

    private fun goGanZhiRelationPage(type: String = "ganzhi") {
        val archive = archiveLiveData.value
        // Opens the page only after chart data has loaded; the archive itself may be null and is
        // passed on as it is.
        xiPanData.value?.let {
            val relationInfo = JsonUtils2.toJson(viewModel.getRelationInfoList())
            val tuShiInfo = JsonUtils2.toJson(viewModel.getTuShiInfoList())
            BaZiIntentHelper.goGanZhiRelationTotal(_mActivity, archive, tuShiInfo, relationInfo, type)
        }
    }

    private var loading = false

    private fun selectDaYun(item: PaiPanDataDaYunXiaoYunBean) {
        viewModel.currentDaYun.value = item
        // A new DaYun drops the chosen year. The month list is cleared and not reloaded here, so
        // the month, day and hour rows stay hidden until a year is picked.
        viewModel.currentLiuNian.value = null
        // 清空流月流日等数据
        viewModel.clearLiveData(viewModel.currentLiuYue, viewModel.currentLiuRi, viewModel.currentLiuShi,
            viewModel.liuYueList, viewModel.liuRiList, viewModel.liuShiList, )
        refreshLines()
    }

    private fun selectMonth(item: PaiPanDataLiuYueOrDayItemBean) {
        // 清理小时数据
        viewModel.clearLiveData(viewModel.currentLiuShi)
        val liuRi = viewModel.currentLiuRi.value
        viewModel.currentLiuRi.value = item
        // Reloads the hour list only when the item index changes. For example, index 3 then 3
        // keeps the list, while 3 then 5 clears it and loads it again. currentLiuShi is cleared in
        // both cases.
        if (liuRi == null || liuRi.index != item.index) {
            viewModel.clearLiveData(viewModel.liuShiList)
            viewModel.loadLiuShiList(archiveLiveData.value)
        }
        refreshLines()
    }

    private fun selectDay(item: PaiPanDataLiuYueOrDayItemBean) {
        // Only the hour choice changes; no list is loaded.
        viewModel.currentLiuShi.value = item
        refreshLines()
    }

    private fun selectYear(item: PaiPanDataLiuYueOrDayItemBean) {
        // 清理天和小时数据
        viewModel.clearLiveData(viewModel.currentLiuRi, viewModel.currentLiuShi, viewModel.liuShiList)
        val liuYue = viewModel.currentLiuYue.value
        viewModel.currentLiuYue.value = item
        // Same index check as selectMonth, one level up: a different index clears currentLiuRi and
        // loads the day list again.
        if (liuYue == null || liuYue.index != item.index) {
            viewModel.clearLiveData(viewModel.liuRiList)
            viewModel.loadLiuRiList(archiveLiveData.value, null)
        }
        refreshLines()
    }

    /**
     * This handles a liu nian choice; it clears month, day and hour state first and clears and
     * reloads the month list only when the year changes.
     */
    private fun selectXiaoYun(item: PaiPanDataDaYunXiaoYunBean) {
        // 清空流月流日流时
        viewModel.clearLiveData(viewModel.currentLiuYue, viewModel.currentLiuRi, viewModel.currentLiuShi,
            viewModel.liuRiList, viewModel.liuShiList, )
        val liuNian = viewModel.currentLiuNian.value
        viewModel.currentLiuNian.value = item
        if (liuNian == null || liuNian.year != item.year) {
            viewModel.clearLiveData(viewModel.liuYueList)
            viewModel.loadLiuYueList(archiveLiveData.value, null)
        }
        refreshLines()
    }

    private fun reload() {
        onArchiveRefresh()
    }

    private fun refreshLines() {
        // A null tab counts as tab 0.
        lineData.value = viewModel.buildSingleLines(viewModel.selectedTab.value ?: (0))
        refreshTime.value = System.currentTimeMillis()
    }

    fun isHourMode(): Boolean {
        // Tab 2 counts as hour mode; any other value, null included, does not.
        return viewModel.selectedTab.value == 2
    }

    fun setHourMode(hourMode: Boolean) {
        // Turning hour mode off always selects tab 0, so a tab 1 chosen earlier is replaced by 0.
        viewModel.selectedTab.value = if (hourMode) {
            2
        } else {
            0
        }
        refreshLines()
    }

    /**
     * 如果需要自定义添加项目，需要重写该方法
     */
    protected open fun LazyListScope.addExtraItems() {

    }

    /**
     * Override this to reorder or replace the rows; the base version adds the line rows, then the
     * extra rows.
     */
    protected open fun LazyListScope.addAllItems(dataList: List<PaiPanSingleLineData>, xiPanData: PaiPanDataXiPanBean, isCelebrityImport: Boolean, daYun2: PaiPanDataDaYunXiaoYunBean?, liuNian: PaiPanDataDaYunXiaoYunBean?, liuYue: PaiPanDataLiuYueOrDayItemBean?, liuRi: PaiPanDataLiuYueOrDayItemBean?, liuShi: PaiPanDataLiuYueOrDayItemBean?) {
        addLineItems(dataList, xiPanData, isCelebrityImport, daYun2, liuNian, liuYue, liuRi, liuShi)
        addExtraItems()
    }

    protected fun LazyListScope.addLineItems(
        dataList: List<PaiPanSingleLineData>,
        xiPanData: PaiPanDataXiPanBean,
        isCelebrityImport: Boolean,
        daYun2: PaiPanDataDaYunXiaoYunBean?,
        liuNian: PaiPanDataDaYunXiaoYunBean?,
        liuYue: PaiPanDataLiuYueOrDayItemBean?,
        liuRi: PaiPanDataLiuYueOrDayItemBean?,
        liuShi: PaiPanDataLiuYueOrDayItemBean?
    ) {
        item {
            // 排盘
            drawSingleLineList(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp), dataList)
        }
        item {
            // 神煞分析面板
            ShenshaAnalysisPanel(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 5.dp), _mActivity)
        }
        if (!isCelebrityImport) {
            // The start-of-luck section can ask for a refresh of the total chart data; it also
            // gets the age from the view model.
            if (viewModel.isQiYunJiaoYunShown()) {
                // 起运交运
                item {
                    drawXiPanSection(modifier = Modifier.fillMaxWidth().padding(top = 8.dp), xiPanData, viewModel.getAge()) {
                        // 刷新总数据
                        requestArchiveRefresh()
                    }
                }
            }
            item {
                // 大运面板
                showDaYunPanel(modifier = Modifier.fillMaxWidth().padding(top = 8.dp), xiPanData = xiPanData.pan, daYun2, liuNian, {
                    selectDaYun(it)
                }, {
                    selectXiaoYun(it)
                }, {
                    // This callback sets the DaYun alone; unlike selectDaYun, it leaves the year,
                    // month, day and hour choices and lists as they are.
                    viewModel.currentDaYun.value = it
                    refreshLines()
                })
            }
            item {
                // Each list is observed inside its own item, and the row is left out while that
                // list is null.
                val liuYueList = viewModel.liuYueList.observeValue()
                if (liuYueList != null) {
                    LiuYueList(modifier = Modifier.fillMaxWidth().padding(top = 3.dp), liuYueList, liuYue) {
                        selectYear(it)
                    }
                }
            }
            item {
                val liuRiList = viewModel.liuRiList.observeValue()
                if (liuRiList != null) {
                    MonthDayRow(modifier = Modifier.fillMaxWidth().padding(top = 3.dp), liuRiList, liuRi) {
                        selectMonth(it)
                    }
                }
            }
            item {
                val liuShiList = viewModel.liuShiList.observeValue()
                if (liuShiList != null) {
                    HourRow(modifier = Modifier.fillMaxWidth().padding(top = 3.dp), liuShiList, liuShi) {
                        selectDay(it)
                    }
                }
            }
        }
        item {
            // 天干/地支
            val showTianGanRelationRow = viewModel.isItemShown(PaiPanLineInfoEnum.LINE_TIPS_TIAN_GAN.flag)
            val showDiZhiRelationRow = viewModel.isItemShown(PaiPanLineInfoEnum.LINE_TIPS_DI_ZHI.flag)
            // Tapping anywhere in the panel and the panel's own callback both open the relation
            // page with the default "ganzhi" type.
            val modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, top = 15.dp, end = 10.dp)
                .clickableWithoutRipple {
                    goGanZhiRelationPage()
                }
            RelationPanel(modifier, showTianGanRelationRow, showDiZhiRelationRow, xiPanData.pan, daYun2, liuNian, liuYue, liuRi, liuShi) {
                goGanZhiRelationPage()
            }
        }
        item { LazyItemComposables.itemContent.invoke(this, currentComposer, 0) }
    }
}
