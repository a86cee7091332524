/*
 * Shows a daily fortune page in a scrolling column: an archive summary, an almanac card, day and
 * week fortune cards, an hour fortune entry, an hour omen list and an optional footer. Loading
 * starts from onLazyInit, which goes through onArchiveRefresh to ask the view model for data on
 * the current archive while a loading indicator shows. The view model's updateTime value is
 * observed, and each change rebuilds the list, so rows that read plain view model fields pick up
 * new data. Each row draws nothing while its data is null, so rows appear as their data arrives.
 */
package com.wz.platform.bazi.ui.fragment

import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import app.core.ArchiveSummary
import app.core.DayFortuneCard
import app.core.DayInfo
import app.core.HoursFortune
import app.core.ModuleServiceLocator
import app.core.WeekFortuneCard
import app.core.hoursDetail
import app.core.observeAsValue
import com.wz.platform.bazi.ui.fragment.paipan.BaZiPanBaseNeedPayFragment
import com.wz.platform.bazi.viewmodel.BaZiFortuneDailyViewModel

/**
 * 八字运势 >> 每日运势
 */
class BaZiFortuneDailyFragment(showFooter: Boolean = false) : BaZiPanBaseNeedPayFragment() {

    // Kept in the arguments, as a fragment the system recreates comes from the no-argument constructor.
    private var showFooter = showFooter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The stored argument wins over the constructor value; with no arguments bundle, the
        // constructor value stays and nothing is written back.
        showFooter = arguments?.getBoolean("showFooter", showFooter) ?: showFooter
        arguments?.putBoolean("showFooter", showFooter)
    }

    /**
     * Scoped to this fragment, so the same view model outlives recomposition and holds the loaded
     * fortune data.
     */
    private val viewModel by viewModels<BaZiFortuneDailyViewModel>()

    @Composable
    override fun ComposeContent() {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            //观察数据刷新，触发重组
            val list = viewModel.updateTime.observeAsValue()
            key(list) { // the rows read the view model's plain fields, so they are built anew with each update
            LazyColumn(
                Modifier
                    .fillMaxSize()
                    .padding(start = 15.dp, top = 10.dp, end = 15.dp, bottom = 10.dp)
            ) {
                // Row order here is the on-screen order, top to bottom.
                lazyColumn()
            }
            }
        }
    }

    //刷新命盘资料，则重新加载运势
    override fun onArchiveRefresh() {
        super.onArchiveRefresh()
        // With no archive selected, nothing is requested and no loading indicator is shown.
        val archive = archiveLiveData.value ?: return
        showLoading()
        // The loading indicator is hidden only from this callback.
        viewModel.getFortuneData(archive) {
            hideLoading()
        }
    }

    override fun onLazyInit() {
        super.onLazyInit()
        // The first lazy initialisation loads data through the same path as an archive change, so
        // both cases behave alike.
        onArchiveRefresh()
    }

    //====================================================界面================================================
    private fun LazyListScope.lazyColumn() {

        viewModel.run {

            //八字档案
            item { showArchiveCard(Modifier.fillMaxWidth()) }
            //日期老黄历
            item { showAlmanacCard(Modifier.fillMaxWidth()) }
            //日运
            item { showDayFortune(Modifier.fillMaxWidth()) }
            //周运
            item { showWeekFortune(Modifier.fillMaxWidth()) }
            //时辰运势
            item { showCompassEntry(Modifier.fillMaxWidth()) }
            //时辰吉凶
            item { showHoursOmen(Modifier.fillMaxWidth()) }
            // The footer row exists only when the flag from onCreate is true.
            if (showFooter) {
                item { footer() }
            }
        }
    }

    //空时候，不显示八字档案
    @Composable
    private fun showArchiveCard(modifier: Modifier) {
        // Observing the live data here redraws the card on its own when the selected archive
        // changes.
        val bean = archiveLiveData.observeAsValue() ?: return
        ArchiveSummary(
            Modifier.then(modifier),
            bean, showChangeButton = true
        ) { selectArchive() }
    }

    //每日老黄历
    @Composable
    private fun showAlmanacCard(modifier: Modifier) {
        // The almanac card and the hour fortune entry both depend on huangLi, so both stay hidden
        // until it is loaded.
        val detail = viewModel.huangLi ?: return
        val pModifier = Modifier.then(modifier).padding(top = 10.dp)
        DayInfo(pModifier, viewModel.calendar, detail)
    }

    @Composable
    private fun showDayFortune(modifier: Modifier) {
        val bean = viewModel.todayFortune ?: return
        DayFortuneCard(Modifier.then(modifier), bean)
    }

    @Composable
    private fun showWeekFortune(modifier: Modifier) {
        val list = viewModel.weekFortune ?: return
        WeekFortuneCard(
            Modifier
                .then(modifier)
                .padding(top = 20.dp), viewModel.calendar, list)
    }

    @Composable
    private fun showCompassEntry(modifier: Modifier) {
        val hoursFortune = viewModel.huangLi ?: return
        HoursFortune(
            Modifier.then(modifier),
            viewModel.calendar, hoursFortune
        ) { openCompass() }
    }

    //时辰详情
    @Composable
    private fun showHoursOmen(modifier: Modifier) {
        val hoursFortuneDetail = viewModel.hoursOmen ?: return
        hoursDetail(
            Modifier
                .then(modifier)
                .padding(top = 20.dp),
            viewModel.calendar, hoursFortuneDetail
        )
    }

    /**
     * Opens the "compass_index" route with an empty extra argument; if no home service is found,
     * the tap does nothing.
     */
    private fun openCompass() {
        ModuleServiceLocator
            .getInstance()
            .getHomeService()
            ?.openUrl(_mActivity, "compass_index", "")
    }

}
