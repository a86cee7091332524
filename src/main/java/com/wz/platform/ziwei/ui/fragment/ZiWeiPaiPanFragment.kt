/*
 * Shows three chart pages for one contact archive in a swipeable pager, with a tab strip and a
 * bottom button under it. When the fragment first initializes, it asks the view model to load the
 * three data sets for the archive. The composable observes four view-model LiveData values and
 * passes them to the page screens. The first page sends its selection changes back through
 * updatePanParams, which reloads only the san-he data. It also sends year picks through
 * selectPage, which loads the time info list. The pager and the tab strip share one PagerState, so
 * swiping and tapping tabs stay in sync.
 */
package com.wz.platform.ziwei.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels

import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.base.R
import com.wz.platform.common.ui.fragment.CommonNeedArchiveFragment
import com.wz.platform.ziwei.ui.composeLayout.FeiXingPanScreen
import com.wz.platform.ziwei.ui.composeLayout.SanHePanScreen
import com.wz.platform.ziwei.ui.composeLayout.SiHuaPanScreen
import com.wz.platform.ziwei.util.ZiWeiIntentHelper
import com.wz.platform.ziwei.viewmodel.ZiWeiPaiPanViewModel

import app.core.InfoText
import app.core.ResourceUtils
import app.core.ToastUtils
import app.core.clickableWithoutRipple
import app.core.observeValue

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The archiveLiveData, onLazyInit and ComposeContent members used here come from
 * CommonNeedArchiveFragment; this class supplies the loading and the layout.
 */
class ZiWeiPaiPanFragment : CommonNeedArchiveFragment() {

    /**
     * Starts the first loads for all three pages, passing 0 for every numeric parameter and null
     * for the last one. If no archive is set yet, nothing is requested and the pages get no data
     * from here.
     */
    override fun onLazyInit() {
        super.onLazyInit()
        archiveLiveData.value?.let {
            viewModel.loadSanHePan(it, 0, 0, 0, 0, 0, 0, null)
            viewModel.loadFeiXingPan(it, 0, 0, 0, null)
            viewModel.loadFeiXingDetail(it, 0, 0, 0, null)
        }
    }

    @Composable
    override fun ComposeContent() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = colorResource(id = R.color.base_color_f5)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Because Column is inline, this return leaves ComposeContent. Without an archive,
            // only the empty background column is drawn and nothing below is composed.
            val archive = archiveLiveData.value ?: return
            val scope = rememberCoroutineScope()
            val sanHePanDataBean = viewModel.sanHePanData.observeValue()
            // The data from feiXingPanData feeds the SiHuaPanScreen page, and feiXingDetailData
            // (next line) feeds FeiXingPanScreen. Keep this mapping in mind when changing either
            // loader.
            val siHuaPaiShiBean = viewModel.feiXingPanData.observeValue()
            val feiXingPanDataBean = viewModel.feiXingDetailData.observeValue()
            val panScreenItems = viewModel.timeInfoList.observeValue()

            // The page count comes from pageCount(), and the tab loop below reads
            // pagerState.pageCount. The tabs therefore always match the pages.
            val pagerState = rememberPagerState(pageCount = { pageCount() })

            InfoText(
                modifier = Modifier.fillMaxWidth(),
                infoTitle = archiveLiveData.value?.name ?: "",
                showRootViewTipText = true,
            )

            // weight(1f) lets the pager take whatever height is left after the info text and the
            // fixed-height bottom panel.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxSize()
                    .weight(1f),
            ) { page ->
                when (page) {
                    // Only this page can change parameters. Its six selection values are combined
                    // with the archive captured above and sent to updatePanParams.
                    0 -> SanHePanScreen(
                        mSanHePanDataBean = sanHePanDataBean,
                        liuShiBean = panScreenItems,
                        onJumpJieDu = { openArchive(archive) },
                        onGetYearInfoData = { selectPage(it) },
                        onSelectChange = { gender, timeIndex, useSolarTime, isLeapMonth, targetYear, targetMonth ->
                            updatePanParams(
                                archive = archive,
                                gender = gender,
                                timeIndex = timeIndex,
                                useSolarTime = useSolarTime,
                                isLeapMonth = isLeapMonth,
                                targetYear = targetYear,
                                targetMonth = targetMonth,
                            )
                        },
                    )

                    1 -> SiHuaPanScreen(
                        bean = siHuaPaiShiBean,
                    )

                    else -> FeiXingPanScreen(
                        bean = feiXingPanDataBean,
                    )
                }
            }

            // The bottom panel stacks a divider, a spacer, the tab strip and the button. Its
            // height is fixed, so the pager absorbs any size changes.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp)
                    .background(color = Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(Color(0xFFE0E0E0)),
                )
                Box(modifier = Modifier.height(20.dp))
                Row(
                    modifier = Modifier
                        .width(199.dp)
                        .height(35.dp)
                        .background(color = colorResource(id = R.color.color_E9EEFE), shape = RoundedCornerShape(18.dp)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Titles are picked by index, and any index past 1 falls to the third title.
                    // Adding pages would repeat that title unless this when grows too.
                    for (index in 0 until pagerState.pageCount) {
                        val title = when (index) {
                            0 -> "三合"
                            1 -> "四化"
                            else -> "飞星"
                        }
                        // Each tab has weight 1f, so the 199dp strip splits into three boxes of
                        // about 66.3dp, each inset by 2dp. A tab is highlighted when currentPage
                        // equals its index. Since currentPage also changes during a swipe, the
                        // highlight follows the pager's current page.
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .weight(1f)
                                .padding(2.dp)
                                .background(
                                    color = if (pagerState.currentPage == index) colorResource(id = com.wz.platform.ziwei.R.color.color_3D60CD) else Color.Transparent,
                                    shape = RoundedCornerShape(18.dp),
                                )
                                .clickableWithoutRipple {
                                    // The scroll runs in the remembered composition scope, because
                                    // animateScrollToPage is a suspend function and cannot run in
                                    // a click handler.
                                    scrollToPage(scope, pagerState, index)
                                },
                            contentAlignment = Alignment.TopStart,
                        ) {
                            Text(
                                text = title,
                                modifier = Modifier.align(Alignment.Center),
                                color = if (pagerState.currentPage == index) Color.White else colorResource(id = R.color.base_color_373),
                                fontSize = 14.sp,
                            )
                        }
                    }
                }
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp, bottom = 20.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    Box(
                        modifier = Modifier
                            .width(315.dp)
                            .height(50.dp)
                            .background(
                                color = colorResource(id = com.wz.platform.ziwei.R.color.color_3D60CD),
                                shape = RoundedCornerShape(25.dp),
                            )
                            .clickableWithoutRipple {
                                // This is declared on RowScope, so it can only be called from
                                // inside a Row's content, as it is here.
                                showSwitchBookText()
                            },
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = "切换命书",
                            color = colorResource(id = R.color.white),
                            fontSize = 17.sp,
                        )
                    }
                }
            }
        }
    }

    /**
     * This is fixed at three, which matches the three branches of the pager's when and the three
     * tab titles.
     */
    private fun pageCount(): Int = 3

    private fun scrollToPage(
        scope: CoroutineScope,
        pagerState: PagerState,
        page: Int,
    ) {
        // Because the scope comes from rememberCoroutineScope, an animation still running is
        // cancelled when the composable leaves the composition.
        scope.launch {
            pagerState.animateScrollToPage(page)
        }
    }

    private fun openArchive(archive: ContactArchive) {
        // When the fragment is not attached, activity is null and the tap does nothing.
        activity?.let { ZiWeiIntentHelper.instance.openPaiPan(it, archive, -1) }
    }

    private fun RowScope.showSwitchBookText() {
        ToastUtils.show(this, "切换命书")
    }

    /**
     * The view model is scoped to this fragment and created lazily. Its first access is in
     * onLazyInit, so it survives recomposition but not the fragment.
     */
    private val viewModel: ZiWeiPaiPanViewModel by viewModels()

    /**
     * The index from onGetYearInfoData is passed unchanged. The result comes back through
     * timeInfoList and reaches SanHePanScreen as liuShiBean.
     */
    private fun selectPage(page: Int) {
        viewModel.loadTimeInfoList(page)
    }

    /**
     * Only the san-he data is reloaded here. The other two pages keep the data from the all-zero
     * loads made in onLazyInit. The trailing argument stays null, the same as in that first call.
     */
    private fun updatePanParams(
        archive: ContactArchive,
        gender: Int,
        timeIndex: Int,
        useSolarTime: Int,
        isLeapMonth: Int,
        targetYear: Int,
        targetMonth: Int,
    ) {
        viewModel.loadSanHePan(
            archive,
            gender,
            timeIndex,
            useSolarTime,
            isLeapMonth,
            targetYear,
            targetMonth,
            null,
        )
    }
}
