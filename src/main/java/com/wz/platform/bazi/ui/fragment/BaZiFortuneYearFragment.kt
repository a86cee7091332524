/*
 * Shows a year-by-year fortune analysis for the contact archive held in archiveLiveData, with
 * controls to step or pick the year and a paywall in place of the analysis until it is paid for.
 * The view model holds the selected year, the loaded year fortune and the paid flag, and
 * ComposeContent redraws from the last two. Every path that changes the year (the two step
 * buttons, the picker dialog and onLazyInit) first updates the view model's year, then calls
 * refreshYearFortune to load data, then onPayFinished to re-check payment. Tapping the paywall
 * calls purchaseYearFortune, which hands the activity and the archive to the view model.
 */
package com.wz.platform.bazi.ui.fragment

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material.Text as MaterialText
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
import app.core.observeValue
import app.core.MathUtils
import app.core.PayGuideContent
import app.core.PayGuideTopSection
import app.core.clickableWithoutRipple
import app.core.join
import app.core.renderContentText
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.bazi.R
import com.wz.platform.bazi.bean.PaiPanBean
import com.wz.platform.bazi.ui.dialog.BaZiFortuneYearSelectDialog
import com.wz.platform.bazi.ui.fragment.paipan.BaZiPanBaseNeedPayFragment
import com.wz.platform.bazi.viewmodel.BaZiFortuneYearViewModel
import java.util.Calendar

/*八字流年运程页*/
class BaZiFortuneYearFragment : BaZiPanBaseNeedPayFragment() {

    /**
     * The view model is scoped to this fragment and is created the first time it is accessed.
     */
    private val viewModelDelegate by viewModels<BaZiFortuneYearViewModel>()

    //是否顯示上方用戶信息view  默认显示
    private var showTopUserInfo = true

    /**
     * Declared on BoxScope so it can call align() and place itself in the parent Box. It draws a
     * fixed 80x30 dp button with the title centred.
     */
    @Composable
    private fun BoxScope.YearChangeButton(alignment: Alignment, title: String, onClick: () -> Unit) {
        Box(
            modifier = Modifier
                .align(alignment)
                .size(80.dp, 30.dp)
                .background(
                    colorResource(R.color.color_E9EEFE),
                    RoundedCornerShape(6.dp)
                ).clickableWithoutRipple(onClick),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = title,
                modifier = Modifier.align(Alignment.Center),
                color = colorResource(R.color.base_theme_color_paid),
                fontWeight = FontWeight.Bold,
                fontSize = 15.sp
            )

        }
    }

    /**
     * All three controls share one Box: previous at CenterStart, the year label at Center, next at
     * CenterEnd. They are placed by alignment, not by a Row.
     */
    @Composable
    private fun YearNavBar() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(10.dp),
            contentAlignment = Alignment.TopStart
        ) {

            //切换上一年按鈕
            YearChangeButton(Alignment.CenterStart, stringResource(R.string.bazi_year_analysis_prev_year)) {
                // Only decreaseYear receives the archive, which may be null. Data is reloaded and
                // payment re-checked only when it returns true, so a refused step leaves the
                // screen unchanged.
                if (viewModelDelegate.decreaseYear(archiveLiveData.value)) {
                    refreshYearFortune()
                    onPayFinished()
                }
            }

            //中间流年显示背景
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(100.dp, 30.dp)
                    .background(
                        colorResource(R.color.base_color_f5),
                        RoundedCornerShape(6.dp)
                    )
                    .clickableWithoutRipple { showYearPickerDialog() }
            ) {
                // When no year has been chosen, the label falls back to the device's current
                // calendar year followed by the year suffix string.
                val yearText = viewModelDelegate.selectedYear.value

                //中间流年显示
                Text(
                    text = "${yearText ?: Calendar.getInstance()
                        .get(Calendar.YEAR)}${stringResource( R.string.hepan_pan_year)}",
                    modifier = Modifier.align(Alignment.Center),
                    fontSize = 16.sp,
                    color = Color.Black
                )
            }

            //切换下一年按鈕
            YearChangeButton(Alignment.CenterEnd, stringResource(R.string.bazi_year_analysis_next_year)) {
                if (viewModelDelegate.increaseYear()) {
                    refreshYearFortune()
                    onPayFinished()
                }
            }
        }
    }

    /*刷新流年分析数据*/
    private fun refreshYearFortune() {
        (archiveLiveData.value)
            ?.let { viewModelDelegate.loadYearFortune(it) }
    }

    /*显示年份选择弹窗*/
    private fun showYearPickerDialog() {
        // Without an archive the dialog is not shown at all.
        val mContractArchive = (archiveLiveData.value) ?: return
        // The lower bound is the later of the archive's birth year and the view model's minYear.
        // For example, a birth year of 1990 and a minYear of 1900 give 1990.
        val minVal = MathUtils.max(
            viewModelDelegate.getBirthYear(mContractArchive),
            viewModelDelegate.minYear
        )
        val maxVal = viewModelDelegate.maxYear
        // The dialog opens on the selected year, or on the current calendar year if none is set.
        val changedValue = viewModelDelegate.selectedYear.value
            ?: Calendar.getInstance().get(Calendar.YEAR)

        // The selection callback follows the same order as the step buttons: store the year,
        // reload, then re-check payment.
        BaZiFortuneYearSelectDialog(
            _mActivity, minVal, maxVal,
            changedValue
        ) { selectedYear ->
            viewModelDelegate.setSelectedYear(selectedYear)
            refreshYearFortune()
            onPayFinished()
        }
            .toggle()
    }

    @Composable
    private fun YearFortuneList(yearFortune: PaiPanBean.LiuNianYunChengBean) {
        // Remembered so the scroll position survives recomposition for as long as this list stays
        // in composition.
        val listState = rememberLazyListState()

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState
        ) {
            // Each yun_cheng entry becomes one card. Its fen_xi parts are merged by join into a
            // single body text.
            items(yearFortune.yun_cheng) { bean ->
                FortuneSectionCard(Modifier.fillMaxWidth(), bean.biao_ti, join(bean.fen_xi))
            }
        }
    }

    /**
     * Shown in place of the analysis while the paid flag is not true. A tap anywhere in the
     * scrolling column starts the purchase.
     */
    @Composable
    private fun PayGuideContent() {
        // The summary is a triple. Its parts are passed to PayGuideTopSection in the order first,
        // third, second.
        val guideTexts = viewModelDelegate.getYunChengSummary()
        val first = guideTexts.first
        val second = guideTexts.second
        val third = guideTexts.third
        // Unlike the nav label, this falls back to an empty string rather than the current year.
        // It fills the title's format argument.
        val leftTopTips = viewModelDelegate.selectedYear.value ?: ""

        val scrollState = rememberScrollState()

        Column(
            modifier = Modifier
                .fillMaxSize()
                .clickableWithoutRipple { purchaseYearFortune() }
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            PayGuideTopSection(
                stringResource(R.string.bazi_fortune_year_guide_pay_title_1, leftTopTips),
                first,
                third,
                second
            )

            // Takes a section title followed by four fixed lists of three tip strings each, in
            // resource order: ganqing, caiyun, shiye, jiankang.
            PayGuideContent(
                stringResource(R.string.bazi_fortune_year_guide_pay_title_2),
                listOf(
                    stringResource(R.string.bazi_fortune_year_guide_pay_ganqing_tips_1),
                    stringResource(R.string.bazi_fortune_year_guide_pay_ganqing_tips_2),
                    stringResource(R.string.bazi_fortune_year_guide_pay_ganqing_tips_3)
                ),
                listOf(
                    stringResource(R.string.bazi_fortune_year_guide_pay_caiyun_tips_1),
                    stringResource(R.string.bazi_fortune_year_guide_pay_caiyun_tips_2),
                    stringResource(R.string.bazi_fortune_year_guide_pay_caiyun_tips_3)
                ),
                listOf(
                    stringResource(R.string.bazi_fortune_year_guide_pay_shiye_tips_1),
                    stringResource(R.string.bazi_fortune_year_guide_pay_shiye_tips_2),
                    stringResource(R.string.bazi_fortune_year_guide_pay_shiye_tips_3)
                ),
                listOf(
                    stringResource(R.string.bazi_fortune_year_guide_pay_jiankang_tips_1),
                    stringResource(R.string.bazi_fortune_year_guide_pay_jiankang_tips_2),
                    stringResource(R.string.bazi_fortune_year_guide_pay_jiankang_tips_3)
                )
            )
        }
    }

    /**
     * Draws a title row (a 3x15 dp coloured bar plus bold text) above the body, which
     * renderContentText draws. The caller's modifier is applied before the 20 dp bottom padding.
     */
    @Composable
    private fun FortuneSectionCard(modifier: Modifier, title: String, content: String) {

        Column(
            modifier = Modifier.then(modifier)
                .padding(bottom = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //标题
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                //左侧标题前指定颜色的矩形块
                Box(
                    modifier = Modifier
                        .size(3.dp, 15.dp)
                        .background(
                            colorResource(com.wz.platform.base.R.color.base_theme_color_paid),
                            RoundedCornerShape(1.dp)
                        )
                )
                // Uses the Material 2 Text imported under an alias, whereas the nav controls use
                // the Material 3 Text.
                MaterialText(
                    text = title,
                    modifier = Modifier.padding(start = 10.dp),
                    color = colorResource(com.wz.platform.base.R.color.base_color_333),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            //分析内容
            renderContentText(Modifier.fillMaxWidth(), content)
        }
    }

    /**
     * Returns the stored value's string form directly, with no fallback to the current year.
     */
    fun getYearText(): String {
        return viewModelDelegate.selectedYear.value.toString()
    }

    fun purchaseYearFortune() {
        // The archive is passed even when it is null; the view model decides what to do in that
        // case.
        viewModelDelegate.payForYear(_mActivity, archiveLiveData.value)
    }

    @Composable
    override fun ComposeContent() {
        // Column is inline, so the returns inside its content leave ComposeContent itself and skip
        // everything drawn after them.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(com.wz.platform.base.R.color.base_color_f5)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            //顶部用户档案信息
            if (showTopUserInfo) {
                // When the top summary is enabled and no archive has arrived yet, this return
                // draws nothing below it, including the year bar.
                val archive = archiveLiveData.observeValue() ?: return
                ArchiveSummary(
                    Modifier
                        .fillMaxWidth()
                        .padding(15.dp),
                    archive,
                    showInputTip = true,
                    onChangeClick = { selectArchive() })
            }

            /*顶部导航栏*/
            YearNavBar()

            //中间主要框箭信息
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .padding(horizontal = 10.dp, vertical = 15.dp)
                    .background(
                        colorResource(com.wz.platform.base.R.color.white),
                        RoundedCornerShape(7.dp)
                    )
                    .border(1.dp, Color(0xFFB8D5FF), RoundedCornerShape(7.dp))
                    .padding(10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Until a year fortune is loaded, this return leaves the bordered white panel
                // empty.
                val mYearFortune =
                    viewModelDelegate.yearFortune.observeValue() ?: return

                // A null or false paid value both lead to the pay guide. Only true shows the list.
                if (viewModelDelegate.getPaid().observeValue() == true) {
                    YearFortuneList(mYearFortune)
                } else {
                    //注意：支付流年运程引导页
                    PayGuideContent()
                }
            }
        }
    }


    override fun onLazyInit() {
        super.onLazyInit()
        // The view model is initialised before the first load. Load and payment check then run in
        // the same order as a year change.
        viewModelDelegate.initialize(_mActivity)
        refreshYearFortune()
        onPayFinished()
    }

    /**
     * After the base class stores the new archive, a selected year (or the current year, if none
     * is set) earlier than the new birth year is reset to the current year. For example, a
     * selected year of 1985 with a birth year of 1990 is reset. No reload happens here.
     */
    override fun updateArchive2(newArchive: ContactArchive) {
        super.updateArchive2(newArchive)
        val minVal = viewModelDelegate.getBirthYear(newArchive)
        val changedValue = viewModelDelegate.selectedYear.value
            ?: Calendar.getInstance().get(Calendar.YEAR)

        if (changedValue < minVal) {
            viewModelDelegate.selectedYear.value =
                (Calendar.getInstance().get(Calendar.YEAR))
        }
    }

    override fun onArchiveRefresh() {
        super.onArchiveRefresh()
        // Only reloads the year fortune; the payment re-check is not repeated on this path.
        refreshYearFortune()
    }

    /**
     * Does not call super. With no archive it does nothing; otherwise the view model shows the
     * analysis if the archive's year has been paid for.
     */
    override fun onPayFinished() {
        (archiveLiveData.value)?.let { viewModelDelegate.showAnalysisIfPaid(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The flag defaults to true both when no arguments bundle exists and when the key is
        // absent.
        showTopUserInfo = (arguments?.getBoolean("isShowTopUserInfoView", true)) ?: true
    }

}
