/*
 * Shows a contact archive's fortune analysis as two levels of tabbed, swipeable pages, and unlocks
 * the content by payment state. ComposeContent observes the view model's total analysis, its error
 * message and its enabled flag. When an analysis is present, MingShuContent builds an outer pager
 * of type tabs. Each outer page calls MingShuTypeContent, which builds an inner pager of sub tabs,
 * and each inner page calls MingShuTabContent to pick a section view by tag. Both pagers share
 * MingShuPagerView. The lifecycle hooks call refreshAnalysis, which reloads the analysis and then
 * applies, once, a tab tag passed in through the fragment arguments.
 */
package com.wz.platform.bazi.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import app.core.CaiYunQinPiView
import app.core.CareerAnalysis
import app.core.DaYunSummary
import app.core.ForecastPanel
import app.core.MingGeQinPiScreen
import app.core.MingPanCard
import app.core.ShiShenAnalysisUi
import app.core.XingGeTeDianView
import app.core.yinYuanQinPiView
import app.core.clickableWithoutRipple
import app.core.hasText
import app.core.mingGongCard
import app.core.observeValue
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.bazi.R
import com.wz.platform.base.R as BaseR
import com.wz.platform.bazi.bean.ArchiveAnalysisTotalBean
import com.wz.platform.bazi.ui.component.mingshu.JianKangQinPiView
import com.wz.platform.bazi.ui.fragment.paipan.BaZiPanBaseNeedPayFragment
import com.wz.platform.bazi.util.BaZiIntentHelper
import com.wz.platform.bazi.viewmodel.BaZiMingShuViewModel
import java.util.Calendar
import kotlinx.coroutines.launch

/**
 * Payment gating and the shared archive come from the base fragment; the hooks overridden at the
 * end of this class feed the loading flow.
 */
class BaZiMingShuFragment : BaZiPanBaseNeedPayFragment() {

    /**
     * The view model is scoped to this fragment by viewModels(), so both the outer and inner
     * pagers read tab lists and initial indices from the same instance.
     */
    private val viewModel: BaZiMingShuViewModel by viewModels()

    /**
     * Holds a tab tag still waiting to be applied; an empty string means none. It is cleared after
     * the first load callback so that later refreshes do not jump back to that tab.
     */
    private var mingShuTab: String = ""

    /**
     * Each tabList entry is a (tag, display name) pair: the tab row shows the second value and the
     * page content receives the first. A tab is highlighted only when it matches settledPage, so
     * during a swipe the highlight moves only after the pager comes to rest.
     */
    @Composable
    private fun MingShuPagerView(
        modifier: Modifier,
        tabHeight: Dp,
        tabList: List<Pair<String, String>>,
        initialPage: Int = 0,
        tabItem: @Composable RowScope.(String, Boolean, () -> Unit) -> Unit,
        tabContent: @Composable (String) -> Unit,
        tabEnd: (@Composable RowScope.() -> Unit)? = null
    ) {
        val coroutineScope = rememberCoroutineScope()
        // The page count is read through a lambda over tabList.size. initialPage only takes effect
        // when the state is first remembered; later changes to the argument do not move the pager.
        val state = rememberPagerState(initialPage) { tabList.size }
        Column(modifier = modifier) {
            Row(
                modifier = Modifier.fillMaxWidth().height(tabHeight).background(Color.White)
            ) {
                // The tag is dropped here because tab items only need the label and whether they
                // are selected.
                tabList.forEachIndexed { index, (_, tabName) ->
                    tabItem(tabName, state.settledPage == index) {
                        // animateScrollToPage suspends, so the click launches it in a scope tied
                        // to this composition.
                        coroutineScope.launch {
                            state.animateScrollToPage(index)
                        }
                    }
                }
                // Invoked with the Row's scope so the trailing content can use weight and share
                // the row's width with the tabs.
                tabEnd?.invoke(this@Row)
            }
            // weight(1f) gives the pager all the height left below the fixed-height tab row. Page
            // n gets the tag of the n-th pair; for example, page 2 gets the third entry's tag.
            HorizontalPager(
                state = state,
                modifier = Modifier.fillMaxWidth().weight(1f)
            ) { page ->
                tabContent(tabList[page].first)
            }
        }
    }

    /**
     * The weight(2f) is measured against the sub tabs' weight(1f) each. With three sub tabs, for
     * example, the row is split into five shares, so each tab gets 1/5 of the width and this view
     * gets 2/5.
     */
    @Composable
    internal fun RowScope.MingShuTabFortuneGuideMonthYearView() {
        // The year is read from the device clock each time this composes and is passed as the
        // format argument of the year label.
        val currentDate = Calendar.getInstance()
        val year = currentDate.get(Calendar.YEAR)
        Row(
            modifier = Modifier.fillMaxHeight().weight(2f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier.weight(1f).fillMaxHeight().clickableWithoutRipple {
                    // Navigation uses whatever archive value exists at the moment of the click,
                    // which may be null.
                    BaZiIntentHelper.goMonthAnalysis(_mActivity, archiveLiveData.value)
                },
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = stringResource(R.string.bazi_mingshu_tab_type_just_month),
                    color = colorResource(R.color.base_color_919),
                    fontSize = 14.sp
                )
            }
            Box(
                modifier = Modifier.weight(1f).fillMaxHeight().clickableWithoutRipple {
                    BaZiIntentHelper.goYearAnalysis(_mActivity, archiveLiveData.value)
                },
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = stringResource(R.string.bazi_mingshu_tab_type_just_year, year),
                    color = colorResource(R.color.base_color_919),
                    fontSize = 14.sp
                )
            }
        }
    }

    /**
     * Outer type tab: when selected it gets a filled rounded theme-colored background with white
     * text; otherwise the background is transparent and the text is grey.
     */
    @Composable
    private fun RowScope.MingShuTypeItem(
        tabName: String,
        isSelected: Boolean,
        clickCallback: () -> Unit
    ) {
        Box(
            modifier = Modifier
                .fillMaxHeight().weight(1f)
                .padding(horizontal = 5.dp, vertical = 8.dp)
                .background(
                    if (isSelected) colorResource(R.color.base_theme_color_paid) else Color.Transparent,
                    RoundedCornerShape(6.dp)
                )
                .clickableWithoutRipple {
                    clickCallback()
                }
        ) {
            Text(
                modifier = Modifier.align(Alignment.Center),
                text = tabName, color = if (isSelected) Color.White else colorResource(BaseR.color.base_color_919), fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }

    @Composable
    private fun MingShuTabContent(
        tabTag: String,
        bean: ArchiveAnalysisTotalBean,
        isPayed: Boolean
    ) {
        // A tag that matches no branch renders nothing. Every section gets the same isPayed value,
        // passed under a different parameter name for each view.
        when (tabTag) {
            "caiyun" -> {
                //财运
                CaiYunQinPiView(
                    modifier = Modifier.fillMaxWidth(), bazi = bean.caiYunQinPi, isPayed = isPayed
                )
            }

            "minggong" -> {
                //命宫
                Column(modifier = Modifier.fillMaxWidth()) {
                    // The palace card and the ten-gods analysis share one page, separated by a 20
                    // dp gap.
                    mingGongCard(
                        modifier = Modifier.fillMaxWidth(), data = bean.mingGongJieXi, unlocked = isPayed
                    )
                    Spacer(Modifier.height(20.dp))
                    ShiShenAnalysisUi.ShiShenAnalysis(
                        modifier = Modifier.fillMaxWidth(),
                        data = bean.shiShenJieXi,
                        diShiMiMiBean = bean.diShiMiMi,
                        isUnlocked = isPayed
                    )
                }
            }

            "mingge" -> {
                //命格
                MingGeQinPiScreen.renderMingGeQinPi(
                    modifier = Modifier.fillMaxWidth(), data = bean.baZiMingGeQinPi, isOpen = isPayed
                )
            }

            "xingge" -> {
                //性格
                XingGeTeDianView(
                    modifier = Modifier.fillMaxWidth(),
                    bazi = bean.mingZhuXingGeTeDian,
                    isPayed = isPayed
                )
            }

            "ganqing" -> {
                //感情
                val hasMembership = viewModel.hasMembership.observeValue() ?: false
                // This section also unlocks when the view model's hasMembership is true, even if
                // isPayed is false.
                yinYuanQinPiView(
                    modifier = Modifier.fillMaxWidth(),
                    bean = bean.yinYuanQinPi,
                    open = isPayed || hasMembership
                )
            }

            "zongjie" -> {
                //总结
                MingPanCard(
                    modifier = Modifier.fillMaxWidth(),
                    data = bean.mingPanZhenDuanZongJie,
                    isPayed = isPayed
                )
            }

            "dayun" -> {
                //大运
                DaYunSummary(
                    modifier = Modifier.fillMaxWidth(), data = bean.daYunZongLun, isTeacherVip = isPayed
                )
            }

            "shiye" -> {
                //事业
                CareerAnalysis(
                    modifier = Modifier.fillMaxWidth(), data = bean.shiYeQinPi, isUnlocked = isPayed
                )
            }

            "liunian" -> {
                //流年
                ForecastPanel(
                    modifier = Modifier.fillMaxWidth(),
                    data = bean.shiNianYunShiYuCe,
                    isPaid = isPayed
                )
            }

            "jiankang" -> {
                //健康
                JianKangQinPiView(
                    modifier = Modifier.fillMaxWidth(), data = bean.jianKangWeiJiQinPi, isVip = isPayed
                )
            }
        }
    }

    /**
     * Each outer page builds its own inner pager from getSubTabs(tabTypeTag). All of them start at
     * the same viewModel.subTabType index.
     */
    @Composable
    private fun MingShuTypeContent(
        tabTypeTag: String,
        bean: ArchiveAnalysisTotalBean,
        isPayed: Boolean
    ) {
        // The list is passed as the inner pager's tabList, so its size is that pager's page count.
        val list = viewModel.getSubTabs(tabTypeTag)
        MingShuPagerView(
            modifier = Modifier.fillMaxSize(),
            tabHeight = 40.dp,
            tabList = list,
            initialPage = viewModel.subTabType,
            tabItem = { tabName, isSelected, clickCallback ->
                MingShuChildTypeItem(tabName, isSelected, clickCallback)
            },
            tabContent = { tabTag ->
                Column(
                    modifier = Modifier.fillMaxSize().padding(horizontal = 10.dp, vertical = 12.dp)
                        .verticalScroll(rememberScrollState()),
                ) {
                    // The 1 dp padding after the 1 dp border keeps the section content inside the
                    // stroke.
                    Box(
                        modifier = Modifier.fillMaxWidth()
                            .border(1.dp, Color(0xFFB8D5FF), RoundedCornerShape(7.dp))
                            .padding(1.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        MingShuTabContent(tabTag, bean, isPayed)
                    }
                }
            },
            tabEnd = {
                MingShuTabFortuneGuideMonthYearView()
            }
        )
    }

    /**
     * Inner sub tab: the text turns theme-colored when selected, and a 53×1 dp underline of the
     * same color is drawn 2 dp below it.
     */
    @Composable
    private fun RowScope.MingShuChildTypeItem(
        tabName: String,
        isSelected: Boolean,
        clickCallback: () -> Unit
    ) {
        Column(
            modifier = Modifier.fillMaxHeight().weight(1f).padding(5.dp).clickableWithoutRipple {
                clickCallback()
            },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = tabName,
                color = if (isSelected) colorResource(BaseR.color.base_theme_color_paid) else colorResource(
                    BaseR.color.base_color_919
                ),
                fontSize = 14.sp
            )
            // The underline exists only for the selected tab.
            if (isSelected) {
                Box(
                    modifier = Modifier.padding(top = 2.dp).size(53.dp, 1.dp)
                        .background(colorResource(BaseR.color.base_theme_color_paid))
                )
            }
        }
    }

    /**
     * Outer level of the two pagers. No tabEnd is passed, so the 50 dp row holds only the type
     * tabs. The month/year links appear only in the inner rows.
     */
    @Composable
    private fun MingShuContent(
        modifier: Modifier,
        bean: ArchiveAnalysisTotalBean,
        isPayed: Boolean
    ) {
        Column(
            modifier = modifier
        ) {
            val list = viewModel.typeTabs
            val typeTab = viewModel.typeTab.observeValue()
            val subTab = viewModel.subTab.observeValue()
            // The outer pager starts at viewModel.typeTabIndex, so a tab chosen through the view
            // model before this first composes decides the opening page.
            MingShuPagerView(
                modifier = Modifier.fillMaxSize(),
                tabHeight = 50.dp,
                tabList = list,
                initialPage = viewModel.typeTabIndex,
                tabItem = { tabName, isSelected, clickCallback ->
                    MingShuTypeItem(tabName, isSelected, clickCallback)
                },
                tabContent = { tabTag ->
                    MingShuTypeContent(tabTag, bean, isPayed)
                }
            )
        }
    }

    /**
     * Returns without showing a loader when there is no archive yet.
     */
    fun refreshAnalysis() {
        val archive = archiveLiveData.value ?: return
        showLoading()
        // The pending tab is applied inside the load callback, after hideLoading, rather than
        // before the request starts.
        viewModel.loadAnalysis(archive) {
            hideLoading()
            if (mingShuTab.isNotEmpty()) {
                // After the tag is applied it is cleared, so this selection happens at most once
                // per argument.
                viewModel.selectTab(mingShuTab)
                mingShuTab = ""
            }
        }
    }

    /**
     * Shows the analysis when one exists. If there is none, an error text is shown when
     * errorMessage has text; otherwise the grey column stays empty.
     */
    @Composable
    override fun ComposeContent() {
        // Reads analysisEnabled, which is separate from the view model's hasMembership used only
        // by the "ganqing" section.
        val hasMembership = viewModel.analysisEnabled.observeValue() ?: false
        val bazi = viewModel.totalAnalysis.observeValue()
        val errorMessage = viewModel.errorMessage.observeValue()
        // An example archive counts as paid. This value is read directly rather than observed, so
        // it is picked up only when something else causes a recomposition.
        val isExample = archiveLiveData.value?.isExample ?: false
        val isPayed = hasMembership || isExample
        Column(
            Modifier.fillMaxSize().background(colorResource(BaseR.color.base_color_f5)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (bazi != null) {
                MingShuContent(Modifier.fillMaxSize(), bazi, isPayed)
            } else if (hasText(errorMessage)) {
                Box(modifier = Modifier.fillMaxWidth().padding(10.dp), contentAlignment = Alignment.TopStart) {
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = errorMessage ?: "数据异常，请重试",
                        color = colorResource(BaseR.color.base_color_333),
                        fontSize = 15f.sp
                    )
                }
            }
        }
    }

    /**
     * The argument is read before refreshAnalysis starts, so the load callback can see the pending
     * tab.
     */
    override fun onLazyInit() {
        super.onLazyInit()
        mingShuTab = arguments?.getString("mingShuTab") ?: ""
        // The analysis state is loaded before the analysis itself, using the same archive value.
        viewModel.loadAnalysisState(archiveLiveData.value)
        refreshAnalysis()
    }

    /**
     * Calls super first so the base class applies the new archive before the reload reads
     * archiveLiveData.
     */
    override fun updateArchive2(newArchive: ContactArchive) {
        super.updateArchive2(newArchive)
        refreshAnalysis()
    }

    /**
     * Calls super before the reload for the same reason as updateArchive2.
     */
    override fun onArchiveRefresh() {
        super.onArchiveRefresh()
        refreshAnalysis()
    }

    /**
     * Only the state is reloaded here, not the analysis. isPayed is recomputed from the observed
     * analysisEnabled, so the views that are already loaded unlock without a new analysis request.
     */
    override fun onPayFinished() {
        super.onPayFinished()
        viewModel.loadAnalysisState(archiveLiveData.value)
    }
}
