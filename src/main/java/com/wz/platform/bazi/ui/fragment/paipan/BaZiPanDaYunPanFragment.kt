/*
 * Fetches one chart dataset for the current archive and renders it as a bordered card under an
 * archive summary. The card has a table with one column per daYun entry and six labelled rows,
 * followed by a ten-column grid of xiaoYun cells. onLazyInit and onArchiveRefresh start each
 * fetch. The fetch callback writes panDataLiveData, and ComposeContent and renderContent read it
 * back. A sequence counter drops late responses, and a timestamp LiveData forces recomposition
 * because the summary reads the data without observing it. Each refresh clears the data before
 * fetching, so the card is empty until the new response arrives.
 */
package com.wz.platform.bazi.ui.fragment.paipan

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.times
import androidx.lifecycle.MutableLiveData

import com.wz.platform.base.R
import com.wz.platform.bazi.R as BaZiR
import com.wz.platform.bazi.bean.PaiPanDaYunPanData

import app.core.ArchiveSummary
import app.core.BaZiApi
import app.core.observeValue
import app.core.parseColor
import app.core.PaiPanLayoutHelper
import app.core.PanSettings
import app.core.StringUtils3
import app.core.clickableWithoutRipple

/**
 * Open so a subclass can override renderCard and wrap the card, while the fetch and layout logic
 * stay here.
 */
open class BaZiPanDaYunPanFragment : BaZiPanBaseWithAnalysisFragment() {

    /**
     * Holds null until a fetch succeeds, and is set back to null at the start of every refresh, so
     * renderContent draws nothing in between.
     */
    private val panDataLiveData = MutableLiveData<PaiPanDaYunPanData>()
    /**
     * Its value is not used for display; it is set at refresh start and on success only so that
     * observers recompose.
     */
    private val updateTimeLiveData = MutableLiveData(0L)
    /**
     * Counts refreshes; each fetch captures its own number, and the callback compares it to this
     * field to ignore responses from superseded requests.
     */
    private var fetchSeq = 0

    // ===== 共用的横向排栏组件 =====
    @Composable
    private fun renderSectionRow(
        modifier: Modifier,
        title: String,
        value: List<String>,
        colors: List<String?>?,
        fontSize: TextUnit = 15.sp,
        enableClick: Boolean = false,
        heightRatio: Float = 1f,
        rowType: Int = -1,
    ) {
        // The base height is scaled per row, for example 44dp × 1.3 = 57.2dp for the age/year row
        // and 44dp × 1.7 = 74.8dp for the zhiShen row.
        val rowHeight = 44.dp * heightRatio

        // Lays out a fixed 40dp title cell, a 0.5dp rule, then one equal-weight cell per value, so
        // rows with the same number of values line up column by column.
        Row(
            modifier = Modifier.then(modifier).height(rowHeight),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // 标题
            Box(
                modifier = Modifier
                    .width(40.dp)
                    .fillMaxHeight(),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    text = title,
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(R.color.black),
                    fontSize = 14.sp
                )
            }
            Box(
                modifier = Modifier
                    .width(0.5.dp)
                    .fillMaxHeight()
                    .background(colorResource(R.color.base_color_ccc))
            )
            // Each cell defaults to black and takes a colour from colors only by matching index
            // when that entry exists and is non-null; with 10 values and 8 colours, the last two
            // cells stay black.
            value.forEachIndexed { index, content ->
                var textColor = colorResource(R.color.black)
                if (colors != null
                    && colors.isNotEmpty()
                    && index in 0 until colors.size) {
                    val colorValue = colors[index]
                    if (colorValue != null) {
                        textColor = parseColor(colorValue)
                    }
                }
                // 内容项
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .run {
                            // Only clickable rows get a handler; it splits the cell text on
                            // newlines and passes the pieces with rowType, so a cell "A\nB" is
                            // sent as ["A", "B"].
                            if (enableClick) {
                                clickableWithoutRipple {
                                    showDataAnalysisByType(rowType, content.split("\n").toMutableList(), null)
                                }
                            } else {
                                this
                            }
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        modifier = Modifier.align(Alignment.Center),
                        text = content,
                        color = textColor,
                        fontSize = fontSize,
                        textAlign = TextAlign.Center,
                    )
                }
                // 中间的分割线
                if (index < value.size - 1) {
                    // Rules go only between cells, so n values produce n−1 inner rules and the row
                    // ends without one.
                    Box(
                        modifier = Modifier
                            .width(0.5.dp)
                            .fillMaxHeight()
                            .background(colorResource(R.color.base_color_ccc))
                    )
                }
            }
        }
    }

    // ===== 大运盘 =====
    @Composable
    private fun renderDaYunPanel(
        modifier: Modifier,
        panData: PaiPanDaYunPanData,
    ) {
        // Every row below is mapped from the same daYun list, so each row has exactly one cell per
        // daYun entry and the columns stay aligned across rows.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            //=== 标题栏
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .background(
                        colorResource(R.color.base_color_f5),
                        shape = RoundedCornerShape(7.dp, 7.dp, 0.dp, 0.dp)
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // The rounded header shows panData.qiDaYun as-is in small text above the table.
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = panData.qiDaYun,
                    color = colorResource(R.color.black),
                    fontSize = 11.sp,
                    textAlign = TextAlign.Center
                )
            }
            // === 分割线
            renderDivider()
            // 开始渲染栏目内容
            val daYun = panData.daYun
            // 1. 年龄+年份
            renderSectionRow(
                Modifier.fillMaxWidth(),
                stringResource(BaZiR.string.pan_dayunpan_title_age_year),
                daYun.map { bean ->
                    "${bean.age}\n${bean.year}"
                },
                colors = null,
                fontSize = 13.sp,
                heightRatio = 1.3f,
            )
            // === 分割线
            renderDivider()
            // 2. 十神
            renderSectionRow(
                Modifier.fillMaxWidth(),
                stringResource(BaZiR.string.pan_dayunpan_title_shishen),
                daYun.map { bean ->
                    bean.shiShen
                },
                colors = null,
                enableClick = true,
                rowType = 0,
            )
            // === 分割线
            renderDivider()
            // 3. 天干
            val tgList = daYun.map { bean -> bean.tg }
            val tgColor = daYun.map { bean -> bean.tgColor }
            // Stem colours are passed only when the isShowSiZhuColor setting is on; null makes
            // renderSectionRow fall back to black for every cell.
            val tgColorList = if (!PanSettings.getInstance().isShowSiZhuColor) {
                null
            } else {
                tgColor
            }
            renderSectionRow(
                Modifier.fillMaxWidth(),
                stringResource(BaZiR.string.pan_dayunpan_title_tiangan),
                tgList,
                colors = tgColorList,
            )
            // === 分割线
            renderDivider()
            // 4. 地支
            val dzList = daYun.map { bean -> bean.dz }
            val dzColor = daYun.map { bean -> bean.dzColor }
            // Branch colours follow the same isShowSiZhuColor setting as the stems, so the two
            // rows are always coloured or uncoloured together.
            val dzColorList = if (!PanSettings.getInstance().isShowSiZhuColor) {
                null
            } else {
                dzColor
            }
            renderSectionRow(
                Modifier.fillMaxWidth(),
                stringResource(BaZiR.string.pan_dayunpan_title_dizhi),
                dzList,
                colors = dzColorList,
            )
            // === 分割线
            renderDivider()
            // 5. 值神
            val zhiShen = daYun.map { bean -> StringUtils3.joinLines(bean.zhiShen) }
            // The joined zhiShen text can run to several lines, so this row is scaled to 74.8dp
            // and keeps its clicks on rowType 0, the same type as the shiShen row.
            renderSectionRow(
                Modifier.fillMaxWidth(),
                stringResource(BaZiR.string.pan_dayunpan_title_zhishen),
                zhiShen,
                colors = null,
                fontSize = 14.sp,
                enableClick = true,
                heightRatio = 1.7f,
                rowType = 0,
            )
            // === 分割线
            renderDivider()
            // 6. 星运
            val xingYun = daYun.map { bean -> bean.changSheng }
            // xingYun cells send rowType 1, which is the only row that uses that type; shiShen and
            // zhiShen send 0.
            renderSectionRow(
                Modifier.fillMaxWidth(),
                stringResource(BaZiR.string.pan_dayunpan_title_xingyun),
                xingYun,
                colors = null,
                enableClick = true,
                rowType = 1,
            )
        }

    }

    /**
     * Draws a full-width 0.5dp horizontal rule between header and rows.
     */
    @Composable
    private fun renderDivider() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(0.5.dp)
                .background(colorResource(R.color.base_color_ccc))
        )
    }

    // ===== 小运盘 =====
    @Composable
    private fun DaYunPanXiaoYunContent(
        modifier: Modifier,
        panData: PaiPanDaYunPanData,
    ) {
        // Unlike the table above, this column applies the caller's modifier.
        Column(
            modifier = Modifier.then(modifier),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            //=== 标题栏
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(48.dp)
                    .background(colorResource(R.color.base_color_f5)),
                contentAlignment = Alignment.TopStart
            ) {
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = stringResource(BaZiR.string.pan_dayunpan_title_paixiaoyun),
                    color = colorResource(R.color.black),
                    fontSize = 11.sp,
                    textAlign = TextAlign.Center
                )
            }
            //=== 排小运格子内容，总高度 = 格子高度 × 最大行数
            val itemHeight = 65.dp
            // Eight rows of 65dp give a fixed 520dp grid that shows up to 80 cells at ten per row;
            // further cells are reached by scrolling inside the grid.
            val maxRows = 8
            // A lazy grid cannot be measured with unbounded height inside the verticalScroll
            // parent, so it gets this explicit height.
            val gridHeight = maxRows * itemHeight
            val lineColor = colorResource(R.color.base_color_ccc)
            // The ganzhi colour setting is read once per composition and applied to every cell.
            val isShowDaYunLiuNianColor = PanSettings.getInstance().isDayunPanShowGanzhiColor
            LazyVerticalGrid(
                columns = GridCells.Fixed(10),
                modifier = Modifier
                    .fillMaxWidth()
                    .height(gridHeight)
            ) {
                // Each cell stacks the year over the ganzhi text; only the last item skips its
                // bottom and right lines.
                itemsIndexed(panData.xiaoYun) { index, item ->
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(itemHeight),
                        contentAlignment = Alignment.TopStart
                    ) {
                        Column(
                            modifier = Modifier.align(Alignment.Center),
                            horizontalAlignment = Alignment.Start,
                        ) {
                            Text(
                                text = item.year.toString(),
                                color = colorResource(R.color.black),
                                fontSize = 12.sp,
                            )
                            // The ganzhi text is built by PaiPanLayoutHelper from item.tgdz
                            // together with the colour flag read above.
                            Text(
                                modifier = Modifier.padding(top = 3.dp),
                                text = PaiPanLayoutHelper.instance.ganZhiText(item.tgdz, isShowDaYunLiuNianColor, currentComposer, 0),
                                color = colorResource(R.color.black),
                                fontSize = 14.sp,
                            )
                        }
                        // 最后一格不画边线
                        if (index < panData.xiaoYun.size - 1) {
                            // 格子的下边线
                            Box(
                                modifier = Modifier
                                    .align(Alignment.BottomCenter)
                                    .fillMaxWidth()
                                    .height(0.5.dp)
                                    .background(lineColor)
                            )
                            // 格子的右边线
                            Box(
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .fillMaxHeight()
                                    .width(0.5.dp)
                                    .background(lineColor)
                            )
                        }
                    }
                }
            }
        }
    }

    @Composable
    protected fun renderContent(modifier: Modifier) {
        // Renders nothing until a fetch has succeeded; observing the data recomposes this card
        // when it arrives.
        val data = panDataLiveData.observeValue() ?: return
        // The table and the grid share one data object, so both always show the same fetch result.
        Column(
            modifier = Modifier.then(modifier),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            renderDaYunPanel(Modifier.fillMaxWidth(), data)
            DaYunPanXiaoYunContent(Modifier.fillMaxWidth(), data)
        }
    }

    /**
     * The default card is just the content; ComposeContent passes in the border and background
     * modifier.
     */
    @Composable
    protected open fun renderCard(modifier: Modifier) {
        renderContent(modifier)
    }


    @Composable
    override fun ComposeContent() {
        // The whole page scrolls vertically, and the fixed-height grid keeps its lazy layout
        // measurable inside it.
        Column(
            Modifier
                .fillMaxSize()
                .background(colorResource(R.color.base_color_f5))
                .padding(top = 10.dp, bottom = 10.dp, start = 5.dp, end = 5.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Returning here leaves the column empty until an archive is available; observing it
            // recomposes when one is set.
            val archive = getArchiveLiveData().observeValue() ?: return
            // 订阅刷新时间，数据更新后触发重组
            val timestamp = updateTimeLiveData.observeValue()
            // Reads the value directly without subscribing, so the summary dates only update
            // because the timestamp observed above changes together with the data.
            val info = panDataLiveData.value?.info

            ArchiveSummary(
                modifier = Modifier.fillMaxWidth(),
                archive = archive,
                showChangeButton = true,
                solarText = info?.solarText,
                lunarText = info?.lunarText,
                onChangeClick = {
                    selectArchive()
                }
            )
            // The border is drawn first, then a 1dp inset, then a white rounded background, so the
            // fill sits inside the border instead of covering it.
            renderCard(
                Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp)
                    .run {
                        val borderColor = colorResource(R.color.base_color_ccc)
                        this
                            .border(
                                width = 1.dp,
                                color = borderColor,
                                shape = RoundedCornerShape(7.dp)
                            )
                            .padding(1.dp)
                            .background(
                                colorResource(R.color.white),
                                shape = RoundedCornerShape(7.dp)
                            )
                    })
        }
    }

    /**
     * The first fetch runs on lazy initialisation rather than at view creation.
     */
    override fun onLazyInit() {
        super.onLazyInit()
        onArchiveRefresh()
    }

    override fun onArchiveRefresh() {
        super.onArchiveRefresh()
        // Without an archive, nothing is fetched and the current data is left untouched.
        val archive = getArchiveLiveData().value ?: return
        // Example: refresh A takes seq 1, and refresh B takes seq 2 before A's response arrives;
        // A's callback then sees 1 ≠ 2 and is dropped.
        val seq = ++fetchSeq
        // Clearing the data and bumping the time make the previous chart disappear at once, before
        // the loading indicator shows.
        panDataLiveData.value = null
        updateTimeLiveData.value = System.currentTimeMillis()
        showLoading()
        BaZiApi.instance.fetchDaYunPan(
            archive.name,
            archive.getProfessionalPanApiRequestBirthdayStr(),
            archive.apiRequestGenderStr,
            archive.getApiRequestAppRegionId()
        ) { panData ->
            hideLoading()
            // A failed fetch leaves the panel empty, and a response from an earlier request is
            // ignored.
            if (panData == null || seq != fetchSeq) {
                // The loading indicator was already hidden above, so failed and stale responses
                // also end the loading state.
                return@fetchDaYunPan
            }
            // The data is set before the timestamp so that the recomposition triggered by the
            // timestamp reads the new info.
            panDataLiveData.value = panData
            updateTimeLiveData.value = System.currentTimeMillis()
        }
    }
}
