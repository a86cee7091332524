/*
 * Shows month-by-month fortune readings for one year of the current archive, with the full text
 * locked until it is paid for. ComposeContent observes LiveData from the fragment's view model and
 * the inherited archive, so the screen redraws as the archive, the selected month index, the
 * purchase flag and the monthly data change. Month taps, year picks, archive refreshes, lazy init
 * and finished payments all end in viewModel.loadFortune with the current archive, and each is
 * skipped while no archive is set. The fragment registers with StatusControllerManager in onCreate
 * and unregisters in onDestroy.
 */
package com.wz.platform.bazi.ui.fragment

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import app.core.ArchiveSummary
import app.core.MathUtils
import app.core.PayGuideContent
import app.core.PayGuideTopSection
import app.core.StatusControllerManager
import app.core.ArchiveListener
import app.core.clickableWithoutRipple
import app.core.joinToText
import app.core.observeValue
import app.core.renderContentText
import com.wz.platform.bazi.R
import com.wz.platform.bazi.bean.PaiPanBean
import com.wz.platform.bazi.ui.dialog.BaZiFortuneYearSelectDialog
import com.wz.platform.bazi.ui.fragment.paipan.BaZiPanBaseNeedPayFragment
import com.wz.platform.bazi.viewmodel.BaZiFortuneMonthViewModel
import java.util.Calendar

class BaZiFortuneMonthFragment: BaZiPanBaseNeedPayFragment(), ArchiveListener {

    /**
     * Scoped to this fragment; the nested MonthSelectAction also reaches it through its fragment
     * reference.
     */
    private val viewModel by viewModels<BaZiFortuneMonthViewModel>()

    /**
     * Set from arguments in onCreate and only read during composition. It is plain state, so a
     * later change would not trigger a recomposition.
     */
    private var isShowTopUserInfoView = true

    @Composable
    private fun renderYunChengSummary(item: PaiPanBean.LiuYueYunChengBean.YunChengBeanX) {
        Column(
            modifier = Modifier.fillMaxWidth(),
        ) {
            renderSectionItem(Modifier.fillMaxWidth(), stringResource(R.string.bazi_fortune_month_total), item.zhong_ti_yun_cheng.joinToText())
            renderSectionItem(Modifier.fillMaxWidth(), stringResource(R.string.bazi_fortune_month_ganqing), item.gan_qing_hun_yin_qing_kuang.joinToText())
            renderSectionItem(Modifier.fillMaxWidth(), stringResource(R.string.bazi_fortune_month_caiyun), item.cai_yun_fen_xi.joinToText())
            renderSectionItem(Modifier.fillMaxWidth(), stringResource(R.string.bazi_fortune_month_zhangbei), item.zhang_bei_shang_si_guan_xi.joinToText())
            renderSectionItem(Modifier.fillMaxWidth(), stringResource(R.string.bazi_fortune_month_zinv), item.zi_nv_xia_shu_guan_xi.joinToText())
        }
    }

    @Composable
    private fun renderYunChengDetail(
        modifier: Modifier,
        liuYueYunChengBean: PaiPanBean.LiuYueYunChengBean
    ) {
        // observeValue subscribes this composable, so it draws again when the month index changes;
        // until an index exists nothing is drawn.
        val monthIndex = viewModel.monthIndexLiveData.observeValue() ?: return
        // Bounds guard: with 12 entries in yun_cheng, index 12 falls outside 0 until 12, so
        // nothing is drawn instead of an IndexOutOfBoundsException.
        if (monthIndex !in 0 until liuYueYunChengBean.yun_cheng.size) {
            return
        }
        val item = liuYueYunChengBean.yun_cheng[monthIndex]
        // An unknown purchase state counts as not purchased, so the pay teaser is shown instead of
        // the full text.
        val bPurchased = viewModel.purchasedLiveData.observeValue() ?: false

        Column(
            modifier = modifier
                .background(Color.White, RoundedCornerShape(7.dp))
                .border(1.dp, Color(0xFFB8D5FF), RoundedCornerShape(7.dp))
                .padding(horizontal = 10.dp, vertical = 15.dp)
                .verticalScroll(rememberScrollState())
        ) {
            if (bPurchased) {
                renderYunChengSummary(item)
            } else {
                renderPayGuide(item)
            }
        }
    }

    @Composable
    private fun renderPayGuide(item: PaiPanBean.LiuYueYunChengBean.YunChengBeanX) {
        // Each preview is the first paragraph of its section cut to 50 characters, so an
        // 80-character paragraph shows its first 50. A null or empty list gives an empty string.
        val firstLine1 = item.zhong_ti_yun_cheng?.firstOrNull()?.take(50) ?: ""
        val firstLine2 = item.cai_yun_fen_xi?.firstOrNull()?.take(50) ?: ""
        val firstLine3 = item.gan_qing_hun_yin_qing_kuang?.firstOrNull()?.take(50) ?: ""

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clickableWithoutRipple {
                    pay()
                }
        ) {
            PayGuideTopSection(stringResource(R.string.bazi_fortune_month_guide_pay_title_1), firstLine1, firstLine2, firstLine3)
            // The three tip lists are passed in the order ganqing, caiyun, shiye, matching the
            // string resource names.
            PayGuideContent(stringResource(R.string.bazi_fortune_month_guide_pay_title_2),
                listOf(
                    stringResource(R.string.bazi_fortune_month_guide_pay_ganqing_tips_1),
                    stringResource(R.string.bazi_fortune_month_guide_pay_ganqing_tips_2),
                    stringResource(R.string.bazi_fortune_month_guide_pay_ganqing_tips_3)
                ),
                listOf(
                    stringResource(R.string.bazi_fortune_month_guide_pay_caiyun_tips_1),
                    stringResource(R.string.bazi_fortune_month_guide_pay_caiyun_tips_2),
                    stringResource(R.string.bazi_fortune_month_guide_pay_caiyun_tips_3)
                ),
                listOf(
                    stringResource(R.string.bazi_fortune_month_guide_pay_shiye_tips_1),
                    stringResource(R.string.bazi_fortune_month_guide_pay_shiye_tips_2),
                    stringResource(R.string.bazi_fortune_month_guide_pay_shiye_tips_3)
                ),null
            )
        }
    }

    @Composable
    private fun renderSectionItem(
        modifier: Modifier,
        title: String,
        content: String
    ) {
        Column(
            modifier = modifier.padding(bottom = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(
                    modifier = Modifier
                        .size(3.dp, 15.dp)
                        .background(colorResource(com.wz.platform.base.R.color.base_theme_color_paid), RoundedCornerShape(1.dp))
                )

                androidx.compose.material.Text(
                    text = title,
                    modifier = Modifier.padding(start = 10.dp),
                    color = colorResource(com.wz.platform.base.R.color.base_color_333),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            renderContentText(
                modifier = Modifier.fillMaxWidth(),
                content = content
            )
        }
    }

    @Composable
    private fun renderMonthSelector(
        modifier: Modifier,
        liuYueYunChengBean: PaiPanBean.LiuYueYunChengBean
    ) {
        // Like the detail panel, the selector draws nothing until a month index has been observed.
        val monthIndex = viewModel.monthIndexLiveData.observeValue() ?: return
        // Labels keep the order of yun_cheng, so a chip's position is the same index that
        // renderYunChengDetail reads from yun_cheng.
        val monthList = liuYueYunChengBean.yun_cheng.map { it.yue_fen }

        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Year badge showing nian_fen; tapping it opens the year picker.
            Box(
                modifier = Modifier
                    .size(50.dp, 30.dp)
                    .background(colorResource(com.wz.platform.bazi.R.color.color_E9EEFE), RoundedCornerShape(topEnd = 6.dp, bottomEnd = 6.dp))
                    .clickableWithoutRipple(onClick = { showYearPicker() }),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = liuYueYunChengBean.nian_fen.toString(),
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(R.color.base_theme_color_paid),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            // Starts the row scrolled to the selected month, using 0 for a negative index.
            // rememberLazyListState uses this index only when the state is first created, so later
            // selections do not scroll the row.
            val listState = rememberLazyListState(if (monthIndex >= 0) monthIndex else 0)
            LazyRow(
                state = listState,
                modifier = Modifier
                    .height(30.dp)
                    .weight(1f)
                    .padding(start = 10.dp),
            ) {
                // The fragment is passed in explicitly because buildMonthItems hands it to each
                // chip's click action.
                buildMonthItems(monthList, monthIndex, this@BaZiFortuneMonthFragment, this)
            }
        }
    }

    /**
     * An ordinary function that adds items to the LazyRow's scope; only the item content lambdas
     * are composable, which is why colorResource can be called inside them.
     */
    private fun buildMonthItems(
        monthList: List<String>,
        currentSelectedIndex: Int,
        fragment: BaZiFortuneMonthFragment,
        scope: LazyListScope
    ) {
        // One 50 dp chip per month. The chip whose index equals currentSelectedIndex gets the
        // theme color with white bold text; the others get the f5 background with black normal
        // text.
        scope.itemsIndexed(monthList) { index, yue ->
            val isSelected = index == currentSelectedIndex
            val bgColor = if (isSelected) {
                colorResource(com.wz.platform.base.R.color.base_theme_color_paid)
            } else {
                colorResource(com.wz.platform.bazi.R.color.base_color_f5)
            }
            val textColor = if (isSelected) {
                colorResource(com.wz.platform.base.R.color.white)
            } else {
                Color.Black
            }
            val weight = if (isSelected) FontWeight.Bold else FontWeight.Normal

            Box(
                modifier = Modifier
                    .padding(start = 10.dp)
                    .width(50.dp)
                    .fillMaxHeight()
                    .background(bgColor, RoundedCornerShape(6.dp))
                    .clickableWithoutRipple(MonthSelectAction(fragment, index)),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = yue,
                    modifier = Modifier.align(Alignment.Center),
                    color = textColor,
                    fontSize = 16.sp,
                    fontWeight = weight
                )
            }
        }
    }

    /**
     * Function object passed as a click handler; invoking it selects the month at its index.
     */
    private class MonthSelectAction(
        private val fragment: BaZiFortuneMonthFragment,
        private val index: Int
    ) : () -> Unit {
        override fun invoke() = selectMonth()

        private fun selectMonth() {
            // The index is set before the archive check, so the highlighted chip and the detail
            // panel change even when no archive exists and no reload happens.
            fragment.viewModel.monthIndexLiveData.value = index
            val archive = fragment.archiveLiveData.value ?: return
            fragment.viewModel.loadFortune(fragment._mActivity, archive)
        }
    }

    @Composable
    private fun renderUserInfoCard() {
        // Until an archive is present the card is left out; its change button opens archive
        // selection.
        val archive = archiveLiveData.observeValue() ?: return
        ArchiveSummary(
            modifier = Modifier
                .fillMaxWidth()
                .padding(15.dp),
            archive = archive,
            showChangeButton = true,
            onChangeClick = { selectArchive() }
        )
    }

    @Composable
    override fun ComposeContent() {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(colorResource(com.wz.platform.base.R.color.base_color_f5)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // When the card is shown it sits directly above the selector, so the selector gets
                // no top padding; without the card it gets 10 dp.
                val topPadding = if (isShowTopUserInfoView) {
                    renderUserInfoCard()
                    0.dp
                } else {
                    10.dp
                }

                // Column is inline, so this return exits ComposeContent. Until monthly data
                // arrives, at most the user card is drawn.
                val liuYueYunChengBean = viewModel.liuYueLiveData.observeValue() ?: return

                renderMonthSelector(
                    Modifier
                        .fillMaxWidth()
                        .background(Color.White)
                        .padding(top = topPadding, bottom = 10.dp),
                    liuYueYunChengBean
                )

                // weight(1f) makes the panel take the remaining height; its own verticalScroll
                // handles text longer than that.
                renderYunChengDetail(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 10.dp, top = 15.dp, end = 10.dp, bottom = 10.dp)
                        .weight(1f),
                    liuYueYunChengBean = liuYueYunChengBean,
                )
            }
        }
    }

    fun validateAndRefresh() {
        // Passes submitArchive to advanceMonth as a callback, and when advanceMonth returns true
        // it also reloads through onPayFinished.
        if (viewModel.advanceMonth({ submitArchive() })) {
            onPayFinished()
        }
    }

    fun getMonthLabel(): String? = viewModel.monthKey

    private fun submitArchive() {
        // Does nothing without an archive; otherwise it requests monthly fortune data for it.
        val archive = archiveLiveData.value
        if (archive == null) {
            return
        }
        viewModel.loadFortune(_mActivity, archive)
    }

    fun pay() {
        // The archive may still be null here; it is passed through to showPurchaseDialog
        // unchanged.
        viewModel.showPurchaseDialog(_mActivity, archiveLiveData.value)
    }

    fun isPayEnabled(): Boolean {
        // Returns the observed purchase flag, or false when it has not been set yet.
        return viewModel.purchasedLiveData.value ?: false
    }

    private fun showYearPicker() {
        val archive = archiveLiveData.value ?: return
        // The range starts at the later of the birth year and minYear; with birth year 1990 and
        // minYear 1900 it starts at 1990.
        val startYear = MathUtils.max(viewModel.getBirthYear(archive), viewModel.minYear)
        val endYear = viewModel.maxYear
        // Preselects the view model's year, or the current calendar year when none is set.
        val checkedYear = viewModel.yearLiveData.value ?: Calendar.getInstance().get(Calendar.YEAR)

        BaZiFortuneYearSelectDialog(_mActivity, startYear, endYear, checkedYear) { year ->
            onYearSelected(year)
        }.toggle()
    }

    private fun onYearSelected(year: Int) {
        // Stores the picked year in the view model before reloading, so the load uses the new
        // year.
        viewModel.setYear(year)
        submitArchive()
        onPayFinished()
    }

    override fun onLazyInit() {
        // Data is first requested on lazy init, once the base class has finished its own setup.
        super.onLazyInit()
        submitArchive()
        onPayFinished()
    }

    override fun onArchiveRefresh() {
        // After an archive change, the month data is requested again for the new archive.
        super.onArchiveRefresh()
        submitArchive()
    }

    override fun onPayFinished() {
        // Reloads the fortune data for the current archive; onRefresh reuses this path.
        val archive = archiveLiveData.value ?: return
        viewModel.loadFortune(_mActivity, archive)
    }

    override fun onRefresh() {
        onPayFinished()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument, or no arguments at all, leaves the user card visible.
        isShowTopUserInfoView = arguments?.getBoolean("isShowTopUserInfoView", true) ?: true
        // Paired with the unregister in onDestroy so the manager stops holding this fragment once
        // it is destroyed.
        StatusControllerManager.getInstance().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        StatusControllerManager.getInstance().unregister(this)
    }
}
