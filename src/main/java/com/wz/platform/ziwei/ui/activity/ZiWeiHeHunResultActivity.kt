/*
 * Shows the result screen for two ContactArchive records read from the launching intent.
 * onContentSet asks ZiWeiHeHunViewModel for the analysis and for the purchase state of
 * relationArchiveId, and ComposeContent draws the screen once hunData has a value. The content is
 * a row of four tabs kept in step with a four-page HorizontalPager, and each page draws one card
 * from the loaded data. The purchased flag is passed down as isPaid to every card: when it is
 * false, each text block is cut to one line and followed by an unlock button, and the bottom
 * button pays instead of opening the guide lamp.
 */
package com.wz.platform.ziwei.ui.activity

import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.base.ui.activity.BaseWzComposeActivity
import com.wz.platform.ziwei.R
import com.wz.platform.ziwei.bean.HunHouShengHuo
import com.wz.platform.ziwei.bean.HunPeiZhiShu
import com.wz.platform.ziwei.bean.HunYinWeiJi
import com.wz.platform.ziwei.bean.TitleAndDecBeanListBean
import com.wz.platform.ziwei.bean.TitleDecListBean
import com.wz.platform.ziwei.viewmodel.ZiWeiHeHunViewModel

import app.core.InfoText
import common.SafeLet
import app.core.clickableWithoutRipple

import kotlinx.coroutines.launch

/**
 * Keeps the intent data in fields so that click handlers inside the composables can pass
 * relationArchiveId to the view model.
 */
class ZiWeiHeHunResultActivity : BaseWzComposeActivity() {

    /**
     * Scoped to this activity through viewModels(), so the same instance survives configuration
     * changes and is read directly by every composable helper below.
     */
    private val viewModel: ZiWeiHeHunViewModel by viewModels()

    /**
     * Stays null when the matching extra is missing or is not a ContactArchive, because the safe
     * cast as? yields null instead of throwing.
     */
    private var maleArchive: ContactArchive? = null
    private var femaleArchive: ContactArchive? = null
    /**
     * Falls back to an empty string when the extra is absent; the value is passed unchanged to
     * checkPurchased and payForAnalysis.
     */
    private var relationArchiveId: String = ""

    override fun shouldAdjustContent(): Boolean = true

    /**
     * Reads the extras and starts the analysis request only when both archives are present; the
     * purchase check runs in every case, so a missing archive means no analysis request is made at
     * all.
     */
    override fun onContentSet() {
        super.onContentSet()
        maleArchive = intent.extras?.getSerializable("maleInfo") as? ContactArchive
        femaleArchive = intent.extras?.getSerializable("femaleInfo") as? ContactArchive
        relationArchiveId = intent.extras?.getString(
            "relationArchiveId", ""
        ) ?: ""
        // The lambda receives both archives as non-null values, which submitMatch requires, and
        // passes them on in male, female order.
        SafeLet.ifBothNotNull(maleArchive, femaleArchive) { male, female ->
            submitMatch(male, female)
        }
        // Runs even when an archive is missing; ComposeContent reads the purchase state from
        // purchasedLiveData.
        viewModel.checkPurchased(relationArchiveId)
    }

    /**
     * Shows the loading indicator before the request and hides it only inside the completion
     * lambda given to requestHeHun, so the indicator stays up until the view model invokes that
     * lambda.
     */
    private fun submitMatch(maleInfo: ContactArchive, femaleInfo: ContactArchive) {
        showLoading()
        viewModel.requestHeHun(maleInfo, femaleInfo) {
            dismissLoading()
        }
    }

    @Composable
    override fun ComposeContent() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.base_color_f5)),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Drawn before the early return below, so this header is the only thing visible while
            // the analysis is loading.
            InfoText(
                modifier = Modifier
                    .fillMaxWidth(),
                infoTitle = stringResource(id = R.string.ziwei_hehun_analysis_title),
            )

            // Returning here skips the rest of the composition until hunData emits a non-null
            // value; observeAsState then recomposes, and the remember calls below are composed for
            // the first time.
            val huoData = viewModel.hunData.observeAsState().value ?: return

            // The page count of 4 must equal the size of titleList and the cases 0 to 3 in the
            // pager's when block; a page index with no case would render an empty scroll column.
            val pageState = rememberPagerState(pageCount = { 4 })

            // settledPage changes only when a swipe or an animated scroll comes to rest, so the
            // tab highlight and the effect below follow the finished page. Example: while dragging
            // from page 1 to page 2, tab 1 stays highlighted until the pager settles on 2.
            val pagerState = pageState.settledPage
            val scrollState = rememberLazyListState()
            val coroutineScope = rememberCoroutineScope()
            // 同步页面tab
            LaunchedEffect(key1 = pagerState) {
                // The effect is keyed on the settled page index, so it restarts on each page
                // change and scrolls the tab row until the tab with the same index is its first
                // visible item.
                scrollState.animateScrollToItem(pagerState)
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // The order of these titles decides which page each tab opens, because a tab's
                // index is passed straight to animateScrollToPage.
                val titleList = listOf(
                    stringResource(id = R.string.ziwei_hehun_analysis_tab_1),
                    stringResource(id = R.string.ziwei_hehun_analysis_tab_2),
                    stringResource(id = R.string.ziwei_hehun_analysis_tab_3),
                    stringResource(id = R.string.ziwei_hehun_analysis_tab_4),
                )
                LazyRow(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .background(Color.White),
                    state = scrollState,
                    horizontalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // index == pagerState compares the tab's position with the settled page to
                    // pick the selected style; the click launches in the composition scope because
                    // animateScrollToPage is a suspend function.
                    itemsIndexed(titleList) { index, title ->
                        renderTabItem(title, index == pagerState) {
                            coroutineScope.launch {
                                pageState.animateScrollToPage(index)
                            }
                        }
                    }
                }
                // 是否已购买（用于判定锁定状态）
                val isPaid = viewModel.purchasedLiveData.observeAsState().value ?: false
                // isPaid falls back to false while purchasedLiveData has no value, so pages render
                // locked until the purchase state arrives; each page gets its own remembered
                // vertical scroll state.
                HorizontalPager(
                    pageState, modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                ) {
                    //根据pager 绘制view
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(10.dp)
                            .verticalScroll(rememberScrollState()),
                        horizontalAlignment = Alignment.Start
                    ) {
                        // it is the page index supplied by the pager, and the order of the cases
                        // must match the order of titleList.
                        when (it) {
                            0 -> {
                                renderPeiZhiShuCard(huoData.hunPeiZhiShu, isPaid)
                            }

                            1 -> {
                                renderHouShengHuoCard(huoData.hunHouShengHuo, isPaid)
                            }

                            2 -> {
                                renderTitleAndDecCard(huoData.hunHouBianHua, isPaid)
                            }

                            3 -> {
                                renderYinWeiJiCard(huoData.hunYinWeiJi, isPaid)
                            }
                        }
                    }
                }
                // Both vals are assigned exactly once in each branch, which satisfies Kotlin's
                // definite-assignment rule and keeps the label and the action consistent with the
                // same isPaid value.
                val buttonText: String
                val clickAction: () -> Unit
                if (isPaid) {
                    buttonText = stringResource(id = R.string.ziwei_hehun_analysis_bottom_guide_lamp)
                    clickAction = {
                        viewModel.openGuideLamp(this@ZiWeiHeHunResultActivity)
                    }
                } else {
                    buttonText = stringResource(id = R.string.ziwei_hehun_analysis_bottom_pay)
                    clickAction = {
                        viewModel.payForAnalysis(this@ZiWeiHeHunResultActivity, relationArchiveId)
                    }
                }
                // The whole rounded bar is the touch target: clickableWithoutRipple is given the
                // styled modifier and a click that invokes whichever action was chosen above.
                Box(
                    modifier = clickableWithoutRipple(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 5.dp, horizontal = 12.dp)
                            .height(50.dp)
                            .background(
                                colorResource(R.color.base_theme_color_paid),
                                shape = RoundedCornerShape(7.dp),
                            ),
                        onClickAction = { clickAction() }
                    )
                ) {
                    Text(
                        modifier = Modifier
                            .align(Alignment.Center),
                        text = buttonText,
                        color = colorResource(id = R.color.white),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                    )

                    // Aligned to the end of the same Box and padded 25dp inward, so the arrow sits
                    // inside the bar to the right of the centered label.
                    Image(
                        painter = painterResource(id = R.drawable.zw_mingshu_guide_pay_btn_arrow),
                        contentDescription = "",
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(end = 25.dp)
                            .size(12.dp),
                    )
                }
            }
        }
    }

    /**
     * Builds page 0 as two white panels stacked in a Column, with the section title drawn last in
     * the enclosing Box so that it overlays the top of the first panel. That panel's 60dp top
     * padding keeps its content below the 45dp title. The first panel puts a badge between two
     * avatar images, then shows the dec entries; the second panel holds mingDingBanLv.
     */
    @Composable
    private fun renderPeiZhiShuCard(data: HunPeiZhiShu, isPaid: Boolean) {
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            Column {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White, shape = RoundedCornerShape(7.dp))
                        .padding(start = 10.dp, end = 10.dp, bottom = 15.dp, top = 60.dp),
                ) {
                    Row(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(top = 20.dp, bottom = 15.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.archive_avatar_male),
                            contentDescription = "",
                            modifier = Modifier.size(60.dp)
                        )
                        Box(
                            modifier = Modifier.padding(
                                start = 25.dp, end = 25.dp,
                            )
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.ziwei_hehun_analysis_score_bg),
                                contentDescription = "",
                                modifier = Modifier
                                    .width(43.dp)
                            )
                            // analysisTitle is observed here inside the card, so the badge text
                            // recomposes when the view model updates it; a null value leaves the
                            // badge empty.
                            Text(
                                text = viewModel.analysisTitle.observeAsState().value ?: "",
                                modifier = Modifier.align(Alignment.Center),
                                color = colorResource(id = R.color.white),
                                fontSize = 17.sp,
                            )
                        }
                        Image(
                            painter = painterResource(id = R.drawable.archive_avatar_female),
                            contentDescription = "",
                            modifier = Modifier.size(60.dp)
                        )
                    }

                    // The lines of the first dec entry are joined with newlines and drawn with no
                    // maxLines limit, so this text is fully visible whether isPaid is true or not;
                    // an empty dec list, or a null dec on that entry, shows an empty string.
                    Text(
                        text = data.heHunJianDing.dec.firstOrNull()?.dec?.joinToString("\n") ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 5.dp),
                        color = colorResource(id = R.color.base_color_333),
                        fontSize = 15.sp
                    )

                    // drop(1) skips the first entry of dec, whose text is already shown in the
                    // block above, and renders every later entry. An empty dec or a single entry
                    // renders nothing here.
                    data.heHunJianDing.dec.drop(1).forEach { item ->
                        renderDecItem(isPaid, item)
                    }
                }

                Spacer(modifier = Modifier.height(15.dp))
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White, shape = RoundedCornerShape(7.dp))
                        .padding(start = 10.dp, end = 10.dp, bottom = 15.dp),
                ) {
                    renderMingDingBanLv(
                        isPaid, data.mingDingBanLv
                    )
                }
            }
            // Declared after the Column so that it draws on top, because Box children stack in
            // declaration order.
            renderSectionTitle(data.title)
        }
    }

    /**
     * Page 1 shows the score comparison from renderAnalysisSection, then five description items in
     * a fixed order. renderDecItem skips any item whose joined dec is empty, title included.
     */
    @Composable
    private fun renderHouShengHuoCard(data: HunHouShengHuo, isPaid: Boolean) {
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White, shape = RoundedCornerShape(7.dp))
                    .padding(start = 10.dp, end = 10.dp, bottom = 15.dp, top = 60.dp),
            ) {

                renderAnalysisSection()

                renderDecItem(isPaid, data.huanAi)

                renderDecItem(isPaid, data.shiYeFuChi)

                renderDecItem(isPaid, data.jiaoYu)

                renderDecItem(isPaid, data.jiaTingZhuDao)

                renderDecItem(isPaid, data.zhangBeiXiangChu)

            }
            renderSectionTitle(data.title)
        }


    }

    /**
     * Page 2 lists every entry of data.dec. The 45dp top padding equals the section title's
     * height, so each item's own 15dp top padding is the only gap below the overlaid title.
     */
    @Composable
    private fun renderTitleAndDecCard(data: TitleAndDecBeanListBean, isPaid: Boolean) {
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White, shape = RoundedCornerShape(7.dp))
                    .padding(start = 10.dp, end = 10.dp, bottom = 15.dp, top = 45.dp),
            ) {
                data.dec.forEach { item ->
                    renderDecItem(isPaid, item)
                }
            }
            renderSectionTitle(data.title)
        }
    }

    /**
     * Page 3 shows three single items and then the qianCaiGuanLi group through
     * renderMingDingBanLv, which draws its group title even when it skips every entry.
     */
    @Composable
    private fun renderYinWeiJiCard(data: HunYinWeiJi, isPaid: Boolean) {
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White, shape = RoundedCornerShape(7.dp))
                    .padding(start = 10.dp, end = 10.dp, bottom = 15.dp, top = 45.dp),
            ) {
                renderDecItem(isPaid, data.hePai)

                renderDecItem(isPaid, data.xiangChuJianYi)

                renderDecItem(isPaid, data.guanNianChaYi)

                renderMingDingBanLv(
                    isPaid, data.qianCaiGuanLi
                )
            }
            renderSectionTitle(data.title)
        }
    }

    /**
     * The selected tab differs in three ways: darker text, bold weight and a 20 by 3 dp bar at the
     * bottom center. The caller decides isSelect by comparing the tab's index with the pager's
     * settled page.
     */
    @Composable
    internal fun renderTabItem(tabTitle: String, isSelect: Boolean, clickCallback: () -> Unit) {

        val textColor = if (isSelect) {
            colorResource(id = R.color.base_color_333)
        } else {
            colorResource(id = R.color.base_color_919)
        }
        val fontWeight = if (isSelect) {
            FontWeight.Bold
        } else {
            FontWeight.Normal
        }
        Box(
            modifier = clickableWithoutRipple(
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(horizontal = 5.dp),
                onClickAction = { clickCallback() }
            )
        ) {
            Text(
                text = tabTitle,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(vertical = 8.dp),
                color = textColor,
                fontSize = 14.sp,
                fontWeight = fontWeight
            )
            if (isSelect) {
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .size(width = 20.dp, height = 3.dp)
                        .background(
                            colorResource(R.color.base_theme_color_paid),
                            shape = RoundedCornerShape(2.dp)
                        )
                )
            }
        }
    }

    /**
     * Draws the group title, then each entry's pink subtitle and its dec lines. An entry is
     * skipped when its dec is null or joins to an empty string: [] and [""] both give "", while
     * ["", ""] gives a single newline and is drawn. Unlike renderDecItem, tag is not shown here,
     * and when unpaid every drawn entry gets its own unlock button.
     */
    @Composable
    private fun renderMingDingBanLv(isPaid: Boolean, item: TitleAndDecBeanListBean) {
        Text(
            text = item.title,
            modifier = Modifier.padding(start = 0.dp, top = 15.dp),
            color = colorResource(id = R.color.black),
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
        )

        item.dec.forEach { subItem ->
            val value = subItem.dec?.joinToString("\n")
            value?.let {
                if (it.isNotEmpty()) {
                    Text(
                        text = subItem.title,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 15.dp),
                        fontSize = 14.sp,
                        color = colorResource(R.color.base_ziwei_theme_pink_color)
                    )
                    // Uses the same one-line cut as renderDecItem when isPaid is false.
                    Text(
                        text = it,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 5.dp),
                        color = colorResource(id = R.color.base_color_333),
                        fontSize = 15.sp,
                        overflow = TextOverflow.Clip,
                        maxLines = if (isPaid) Int.MAX_VALUE else 1,
                    )
                    if (!isPaid) {
                        renderUnlockButton()
                    }
                }
            }
        }
    }

    /**
     * Shared by all four pages. Returns before drawing anything when dec is null or joins to an
     * empty string, so an item with a title but no text leaves no trace. The color and fontWeight
     * defaults apply only to the title, and every call in this class passes just isPaid and item.
     */
    @Composable
    private fun renderDecItem(
        isPaid: Boolean,
        item: TitleDecListBean,
        color: Color = colorResource(id = R.color.black),
        fontWeight: FontWeight? = FontWeight.Bold
    ) {

        val value = item.dec?.joinToString("\n") ?: ""

        if (value.isEmpty()) {
            return
        }

        Text(
            text = item.title,
            modifier = Modifier.padding(start = 0.dp, top = 15.dp),
            color = color,
            fontSize = 15.sp,
            fontWeight = fontWeight
        )

        // The safe call followed by == true treats a null tag like an empty one; tag lines are
        // joined like dec and shown in pink between the title and the body.
        if (item.tag?.isNotEmpty() == true) {
            Text(
                text = item.tag.joinToString("\n"),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 15.dp),
                fontSize = 14.sp,
                color = colorResource(R.color.base_ziwei_theme_pink_color),
            )
        }
        // With isPaid false, maxLines 1 and Clip show only the first joined line: dec ["a", "b"]
        // becomes "a\nb", and only "a" appears.
        Text(
            text = value,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 5.dp),
            color = colorResource(id = R.color.base_color_333),
            fontSize = 15.sp,
            overflow = TextOverflow.Clip,
            maxLines = if (isPaid) Int.MAX_VALUE else 1,
        )

        // Each locked item gets its own button, so an unpaid page 1 whose five items all have text
        // shows five unlock buttons.
        if (!isPaid) {
            renderUnlockButton()
        }
    }

    /**
     * Puts a 210 by 45 dp button over a full-width shadow image. FillWidth scales the image to the
     * Box width, so the image's aspect ratio sets the Box height unless the button is taller. A
     * click calls payForAnalysis with the same arguments as the unpaid bottom button.
     */
    @Composable
    private fun renderUnlockButton() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 5.dp),
        ) {
            Image(
                painter = painterResource(id = R.drawable.bazi_mingshu_shadow),
                contentScale = ContentScale.FillWidth,
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
            )

            Row(
                modifier = clickableWithoutRipple(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(width = 210.dp, height = 45.dp)
                        .background(
                            colorResource(R.color.color_E9EEFE),
                            shape = RoundedCornerShape(7.dp)
                        )
                        .border(
                            width = 1.dp,
                            color = colorResource(R.color.base_theme_color_paid),
                            shape = RoundedCornerShape(7.dp),
                        ),
                    onClickAction = {
                        viewModel.payForAnalysis(this@ZiWeiHeHunResultActivity, relationArchiveId)
                    }
                ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.lock),
                    contentDescription = "",
                    modifier = Modifier
                        .size(20.dp)
                )

                Text(
                    text = stringResource(id = R.string.ziwei_hehun_analysis_click_to_unlock),
                    modifier = Modifier.padding(start = 10.dp),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    color = colorResource(R.color.base_theme_color_paid),
                )
            }
        }
    }

    /**
     * A fixed 45dp bar whose background is the pink theme color at 30% alpha, while the text uses
     * the same color at full strength; the cards set their top padding of 45 or 60 dp against this
     * height.
     */
    @Composable
    private fun renderSectionTitle(title: String) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(45.dp)
                .background(
                    colorResource(R.color.base_ziwei_theme_pink_color).copy(alpha = 0.3f),
                    shape = RoundedCornerShape(7.dp),
                )
        ) {
            Text(
                text = title,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .padding(start = 10.dp),
                fontSize = 15.sp,
                color = colorResource(R.color.base_ziwei_theme_pink_color),
                fontWeight = FontWeight.Bold
            )
        }

    }

    /**
     * Shows a legend row with the two notes at opposite ends, then one score row for each element
     * of xingFuScoresFirst. xingFuScoresSecond and xingFuLabels are read at the same index, so
     * both must be at least as long as xingFuScoresFirst or indexing throws
     * IndexOutOfBoundsException; any extra elements in them are ignored.
     */
    @Composable
    private fun renderAnalysisSection() {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                // The legend colors match the bars in renderScoreRow: pink for the first score,
                // the paid theme color for the second.
                renderLabelValue(
                    modifier = Modifier.align(Alignment.CenterStart),
                    name = viewModel.xingFuNoteFirst,
                    color = colorResource(R.color.base_ziwei_theme_pink_color)
                )

                renderLabelValue(
                    modifier = Modifier.align(Alignment.CenterEnd),
                    name = viewModel.xingFuNoteSecond,
                    color = colorResource(R.color.base_theme_color_paid)
                )
            }

            viewModel.xingFuScoresFirst.forEachIndexed { index, scoreFirst ->
                val scoreSecond = viewModel.xingFuScoresSecond[index]
                val label = viewModel.xingFuLabels[index]
                // The 20dp spacer comes before each row, so it also separates the first row from
                // the legend.
                Spacer(modifier = Modifier.height(20.dp))
                renderScoreRow(label, scoreFirst, scoreSecond)
            }
        }
    }

    /**
     * The label has a fixed width of 80dp, and the remaining width holds two bars stacked 12dp
     * apart, the first score above the second.
     */
    @Composable
    private fun renderScoreRow(title: String, scoreFirst: Int, scoreSecond: Int) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = title,
                modifier = Modifier.width(80.dp),
                fontSize = 15.sp,
                color = colorResource(R.color.base_color_333)
            )

            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.Start
            ) {
                renderScoreBar(scoreFirst, colorResource(R.color.base_ziwei_theme_pink_color))
                renderScoreBar(scoreSecond, colorResource(R.color.base_theme_color_paid))
            }
        }
    }

    /**
     * Draws a grey 12dp track that takes all the width except the 30dp right-aligned number, and
     * fills the track in proportion to score over 100.
     */
    @Composable
    private fun renderScoreBar(score: Int, color: Color) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(12.dp)
                    .background(
                        colorResource(R.color.base_color_f5),
                        shape = RoundedCornerShape(4.dp)
                    )
            ) {
                Row(
                    modifier = Modifier.fillMaxSize()
                ) {
                    // A score of 0 or below draws only the empty track, while the number beside it
                    // still shows the raw value.
                    if (score > 0) {
                        // Example: a score of 75 gives weight 0.75 to the fill and 0.25 to an
                        // empty spacer, so the fill covers three quarters of the track. A score of
                        // 100 leaves a rest of 0, and the spacer is left out because Compose
                        // rejects weights that are not positive; the fill alone then takes the
                        // whole track, as it does for any score above 100.
                        val scoreWeight = score.toFloat() / 100f
                        Box(
                            modifier = Modifier
                                .weight(scoreWeight)
                                .fillMaxHeight()
                                .background(
                                    color,
                                    shape = RoundedCornerShape(4.dp)
                                )
                        )
                        val restWeight = 1 - scoreWeight
                        if (restWeight > 0f) {
                            Box(
                                modifier = Modifier
                                    .weight(restWeight)
                            )
                        }
                    }
                }
            }
            Text(
                text = score.toString(),
                modifier = Modifier.width(30.dp),
                fontSize = 15.sp,
                color = colorResource(R.color.base_color_333),
                textAlign = TextAlign.End
            )
        }
    }

    /**
     * Draws a bold black name followed by a 30 by 15 dp swatch in the given color; the caller
     * supplies the outer modifier so it can align the whole row inside its Box.
     */
    @Composable
    private fun renderLabelValue(modifier: Modifier, name: String, color: Color) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = name,
                modifier = Modifier,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                color = colorResource(R.color.black)
            )
            Box(
                modifier = Modifier
                    .padding(start = 10.dp)
                    .size(width = 30.dp, height = 15.dp)
                    .background(color, shape = RoundedCornerShape(4.dp))
            )

        }
    }
}
