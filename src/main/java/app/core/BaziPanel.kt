/*
 * Draws the Compose blocks of a bazi chart page: a luck-period panel (the first xiaoYun plus every
 * daYun) whose switch chooses between one year row and a ten-year timeline per period, rows for
 * months, days and hours, a relation text panel, a chart header and a list of chart lines.
 * Selection comes in from the caller as beans and goes out through click callbacks. The
 * composables only compare years or indexes to decide highlighting, and the switch state in
 * showDaYunPanel is the only state they keep. Cells go through showGanZhiColumn and
 * buildValueText, whose colored or plain output follows PanSettings, and grayBox draws the 0.5dp
 * dividers between cells.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.wz.platform.bazi.R
import com.wz.platform.bazi.bean.PaiPanDataDaYunXiaoYunBean
import com.wz.platform.bazi.bean.PaiPanDataXiPanPanInfoData
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import com.wz.platform.bazi.R.string
import com.wz.platform.bazi.bean.PaiPanDataLiuYueOrDayItemBean
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.wz.platform.bazi.bean.SingleValueBean
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.fragment.app.FragmentActivity
import com.wz.platform.bazi.util.BaZiIntentHelper
import com.wz.platform.bazi.R as BaziR
import com.wz.platform.base.R as BaseR
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.wz.platform.bazi.bean.PaiPanDataXiPanBean
import com.wz.platform.bazi.bean.PaiPanSingleLineData
import com.wz.platform.bazi.enum_.PaiPanLineInfoEnum
import java.util.ArrayList

/**
 * Year row for the collapsed panel: exactly ten equal-width cells for the selected period's
 * liuNian years, with a divider after each cell. A cell is bold and shaded when its year equals
 * selectedBean's year, and tapping it hands that bean to clickYearCallback.
 */
@Composable
private fun DayunRow(
    modifier: Modifier,
    xiPanData: PaiPanDataXiPanPanInfoData,
    daYunBean: PaiPanDataDaYunXiaoYunBean?,
    selectedBean: PaiPanDataDaYunXiaoYunBean?,
    clickYearCallback: (PaiPanDataDaYunXiaoYunBean) -> Unit,
) {
    // itemList is filled here, but the cells below come from daYunBean.liuNian. The step that
    // matters for display is the assignment on the next lines.
    val itemList = mutableListOf<PaiPanDataDaYunXiaoYunBean>()
    if (xiPanData.xiaoYun.isNotEmpty()) {
        // Writes the whole xiaoYun list into the first xiaoYun's liuNian while composing. When the
        // caller passes that first xiaoYun as the selected period, its year row then lists every
        // xiaoYun. daYunTimeline repeats the same assignment.
        xiPanData.xiaoYun[0].liuNian = xiPanData.xiaoYun.toMutableList()
        itemList.add(xiPanData.xiaoYun[0])
    }
    itemList.addAll(xiPanData.daYun)

        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The lambda parameter shadows the outer itemList and is the selected period's
            // liuNian. With no selected period, or a null liuNian, the Row draws nothing.
            daYunBean?.liuNian?.let { itemList ->
                for (i in 0 until 10) {
                    // Pads or truncates to ten slots. For example, a 7-year list gives 7 cells and
                    // 3 empty weighted boxes, so column widths stay aligned with the period
                    // columns above. Entries past the tenth are not shown.
                    if (i < itemList.size) {
                        val bean = itemList[i]
                        // Selection is matched by year, not by identity, so a bean equal in year
                        // to selectedBean is highlighted even when it is a different object.
                        val selected = selectedBean != null && bean.year == selectedBean.year
                        showDaYunItem(
                            Modifier
                                .weight(1f)
                                .fillMaxHeight()
                                .clickableWithoutRipple {
                                    clickYearCallback(bean)
                                },
                            bean.year.toString(),
                            bean,
                            selected,
                        )
                    } else {
                        Box(
                            Modifier
                                .fillMaxHeight()
                                .weight(1f)
                        )
                    }

                    // A divider follows every slot, including the last one, so there are ten
                    // dividers per row.
                    grayBox(
                        Modifier
                            .fillMaxHeight()
                            .width(0.5.dp)
                    )
                }
            }
        }
}

/**
 * Left title column of the year area. When showTips is true, it adds a tip at the top, a tip at
 * the bottom, and a subtitle under the main title. The middle column has weight 1, so it takes
 * whatever height the tips leave.
 */
@Composable
private fun LiuNianTitleColumn(modifier: Modifier, showTips: Boolean) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The tips are shown only in the expanded timeline, where the column is 276dp tall. The
        // collapsed row is 92dp.
        if (showTips) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 3.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = stringResource(id = R.string.pan_dayun_liunian_start_tip),
                    color = colorResource(id = com.wz.platform.base.R.color.base_color_999),
                    fontSize = 11.sp
                )
            }

        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Text(
                text = stringResource(id = R.string.pan_dayun_liunian_liunian_title_with_enter),
                color = colorResource(id = com.wz.platform.base.R.color.black),
                fontSize = 15.sp
            )
            if (showTips) {
                Text(
                    modifier = Modifier.padding(top = 3.dp),
                    text = stringResource(id = R.string.pan_dayun_liunian_xiaoyun_title),
                    color = colorResource(id = com.wz.platform.base.R.color.base_color_999),
                    fontSize = 11.sp

                )
            }

        }
        if (showTips) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 3.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = stringResource(id = R.string.pan_dayun_liunian_end_tip),
                    color = colorResource(id = com.wz.platform.base.R.color.base_color_999),
                    fontSize = 11.sp
                )
            }

        }
    }
}

/**
 * Day row with a fixed 100dp height. The title box gets weight 1 and the scrolling area weight 10,
 * so the title keeps the same width as the other rows' titles.
 */
@Composable
fun MonthDayRow(
    modifier: Modifier,
    currentMonthDayList: MutableList<PaiPanDataLiuYueOrDayItemBean>,
    bean: PaiPanDataLiuYueOrDayItemBean? = null,
    clickDayCallback: (bean: PaiPanDataLiuYueOrDayItemBean) -> Unit,
) {
    /**
     * 每一天日行
     */
    Row(
        modifier = modifier
            .height(100.dp)
            .background(colorResource(id = R.color.white)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(id = string.pan_dayun_liunian_liuri_title_with_enter),
                modifier = Modifier,
                color = colorResource(id = R.color.black),
                fontSize = 15.sp,
            )

        }
        grayBox(Modifier.fillMaxHeight().width(0.5.dp))
        // Each day cell has a fixed 30dp width rather than a weight. Once the cells plus dividers
        // are wider than the area, for example 31 days × 30.5dp, the Box scrolls horizontally.
        Box(
            modifier = Modifier
                .weight(10f)
                .fillMaxHeight()
                .horizontalScroll(rememberScrollState()),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                currentMonthDayList.forEach {
                    // Selection compares index only. If bean is null, no cell is highlighted, and
                    // a tap still reports the tapped item.
                    val selected = bean != null && it.index == bean?.index
                    showLiuYueItem(
                        modifier = Modifier.fillMaxHeight().width(30.dp)
                            .clickableWithoutRipple {
                                // The callback receives the list item, not a copy. The caller
                                // decides whether it becomes the new bean passed back in.
                                clickDayCallback.invoke(it)
                            }, titleStr = it.timeValue1, bean = it, isMatch = selected,
                    )
                    grayBox(Modifier.fillMaxHeight().width(0.5.dp))
                }
            }
        }

    }
}

/**
 * 每一个时行
 */
@Composable
fun HourRow(
    modifier: Modifier,
    list: MutableList<PaiPanDataLiuYueOrDayItemBean>?,
    bean: PaiPanDataLiuYueOrDayItemBean? = null,
    clickHourCallback: (bean: PaiPanDataLiuYueOrDayItemBean) -> Unit,
) {
    // Same layout as MonthDayRow, except the weight-10 Row scrolls itself instead of a wrapping
    // Box, and a null list leaves the area empty.
    Row(
        modifier = modifier
            .height(100.dp)
            .background(colorResource(id = R.color.white)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(id = string.pan_dayun_liunian_liushi_title_with_enter),
                modifier = Modifier,
                color = colorResource(id = R.color.black),
                fontSize = 15.sp,
            )

        }
        grayBox(Modifier.fillMaxHeight().width(0.5.dp))
        Row(
            modifier = Modifier
                .weight(10f)
                .fillMaxHeight()
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            list?.forEach {
                // Like the day row, the hour highlight depends only on matching index values
                // between the list item and bean.
                val selected = bean != null && it.index == bean?.index
                showLiuYueItem(
                    modifier = Modifier.fillMaxHeight().width(30.dp)
                        .clickableWithoutRipple {
                            clickHourCallback.invoke(it)
                        }, titleStr = it.timeValue1, bean = it, isMatch = selected,
                )
                grayBox(Modifier.fillMaxHeight().width(0.5.dp))
            }
        }

    }
}

/**
 * Two stacked rows make up the panel. The first row is a 90dp header with one clickable column per
 * period. The second row shows the year area, either collapsed or expanded.
 */
@Composable
/**
 * 大运面板, 带流年显示开关
 * daYun:       选中的大运
 * liuNianBean: 流年选中值
 */
fun showDaYunPanel(modifier: Modifier,
                    xiPanData: PaiPanDataXiPanPanInfoData,
                    daYun: PaiPanDataDaYunXiaoYunBean?,
                    liuNianBean: PaiPanDataDaYunXiaoYunBean?,
                    clickDaYunCallback: (bean: PaiPanDataDaYunXiaoYunBean) -> Unit,
                    clickYearCallback: (bean: PaiPanDataDaYunXiaoYunBean) -> Unit,
                    updateDaYunWithoutResetYearCallback: (bean: PaiPanDataDaYunXiaoYunBean) -> Unit) {
    // The colors are resolved once per composition and reused in the loop below.
    val textDefaultColor: Color = colorResource(id = R.color.base_color_333)
    val boxTextColor: Color = colorResource(id = R.color.black)
    // The switch state lives only in this composable through remember. It survives recomposition
    // but goes back to false when the panel leaves the composition, and callers cannot read or set
    // it.
    var isShowDetailYearList by remember {
        mutableStateOf(false)
    } // 开关默认关闭
    val backgroundColor = colorResource(id = R.color.white)
    Column(modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        // -----  标题  -----
        Row(modifier = Modifier
            .fillMaxWidth()
            .height(90.dp)
            .background(backgroundColor),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {
            // Leading divider; each column below adds its own trailing divider.
            grayBox(Modifier.fillMaxHeight().width(0.5.dp))
            Column(Modifier.fillMaxHeight()
                .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally) {
                Text(text = stringResource(id = string.pan_dayun_liunian_dayun_title_with_enter), modifier = Modifier, color = textDefaultColor, fontSize = 13.sp)
                // Toggling the switch only flips the local state. The recomposition it triggers
                // changes the year area's height and content, and no callback is sent.
                Switch(checked = isShowDetailYearList, onCheckedChange = {
                    isShowDetailYearList = it
                }, modifier = Modifier.padding(top = 5.dp).scale(0.7f),
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = colorResource(id = R.color.white),
                        checkedTrackColor = colorResource(id = R.color.base_theme_color_paid),
                        checkedTrackAlpha = 1.0f,
                        uncheckedThumbColor = colorResource(id = R.color.base_color_999),
                        uncheckedTrackColor = colorResource(id = R.color.base_color_ccc),
                        uncheckedTrackAlpha = 1.0f
                    )
                )
            }
            grayBox(Modifier.fillMaxHeight().width(0.5.dp))

            // -----  大运 天干地支 和 十神字段  -----
            // 1, 计算出一个显示数组   年份 + 天干地支 + 十神
            val data = arrayListOf<PaiPanDataDaYunXiaoYunBean>()
            // The header uses only the first xiaoYun followed by every daYun. With one xiaoYun and
            // eight daYun, for example, the header has nine weight-1 columns beside the weight-1
            // title column.
            val xiaoyun = xiPanData.xiaoYun
            if (xiaoyun.isNotEmpty()) {
                data.add(xiaoyun[0]) // 取第一个小运
            }
            data.addAll(xiPanData.daYun)
            // 2, 创建一个大运的显示, 从左到右
            for (index in data.indices) {
                // The loop variable is named dayun, while the selected parameter is daYun. The
                // highlight test on the line with modifier_ compares their years.
                val dayun = data[index]
                // 往下(三行)
                Column(modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .clickableWithoutRipple {
                        // Tapping anywhere in the column, year label included, reports that period
                        // to the caller. The panel does not change its own highlight.
                        clickDaYunCallback(dayun)
                    },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {
                    // 年龄和年份
                    Box(modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f), contentAlignment = Alignment.Center) {
                        // Year and age are stacked on two lines, and maxLines = 2 keeps this top
                        // box from growing.
                        Text(text = "${dayun.year}\n${dayun.age}", modifier = Modifier, color = boxTextColor, fontSize = 12.sp, textAlign = TextAlign.Center, maxLines = 2)
                    }
                    grayBox(Modifier.fillMaxWidth().height(0.5.dp))
                    // 天干和地支是主体
                    var modifier_ = Modifier.fillMaxWidth().weight(1.15f)
                    // Only the gan-zhi box is shaded for the selected period; the year label above
                    // stays unshaded.
                    if (daYun != null && dayun.year == daYun.year) { modifier_ = modifier_.background(colorResource(id = R.color.base_color_ddd)) }
                    Row(modifier_, horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                        // buildValueText returns a String or an AnnotatedString depending on the
                        // color setting.
                        val tg_dz_string = buildValueText(dayun.tianGan, dayun.diZhi)
                        val sh_zhi_sb = StringBuilder()
                        // Only the first entry of zhiShen is shown, so every bean here needs at
                        // least one zhiShen entry.
                        sh_zhi_sb.append(dayun.shiShen.subValue).append("\n").append(dayun.zhiShen[0].subValue)
                        val sh_zhi_string: String = sh_zhi_sb.toString()
                        // The two branches exist because Text has separate String and
                        // AnnotatedString overloads. buildValueText only produces these two types,
                        // so one of the branches always runs.
                        if (tg_dz_string is String) {
                            Text(text = tg_dz_string, modifier = Modifier, color = boxTextColor, fontSize = 15.sp, fontWeight = FontWeight.Bold)
                        } else if (tg_dz_string is AnnotatedString) {
                            Text(text = tg_dz_string, modifier = Modifier, color = boxTextColor, fontSize = 15.sp, fontWeight = FontWeight.Bold)
                        }
                        // The shiShen and first zhiShen values are stacked with a newline and
                        // shown in red beside the gan-zhi.
                        Text(text = sh_zhi_string, modifier = Modifier, color = colorResource(id = R.color.color_F24A3E), fontSize = 13.sp, fontWeight = FontWeight.Bold)
                    }
                }
                grayBox(Modifier.fillMaxHeight().width(0.5.dp))
            }
        }

        // -----  流年区域  -----
        val dayunSplitHeight = if (isShowDetailYearList) 276.dp else 92.dp
        // The height is 276dp when expanded and 92dp when collapsed. Both children fill it, so the
        // title column and the year area always match in height.
        Row(modifier = Modifier.fillMaxWidth().padding(top = 8.dp).height(dayunSplitHeight).background(colorResource(id = R.color.white))) {
            // ------  左边分隔线  ------
            grayBox(Modifier.fillMaxHeight().width(0.5.dp))
            // -----  标题  -----
            LiuNianTitleColumn(Modifier.fillMaxHeight().weight(1f), isShowDetailYearList)
            // ------  分隔线  ------
            grayBox(Modifier.fillMaxHeight().width(0.5.dp))
            // -----  流年  -----
            if (isShowDetailYearList) {
                // The expanded view shows every period at once with its years. The collapsed
                // branch on the next line shows only the years of the selected period daYun.
                daYunTimeline(Modifier.fillMaxHeight().weight(10f), xiPanData, daYun, liuNianBean, clickYearCallback, updateDaYunWithoutResetYearCallback)
            } else {
                DayunRow(Modifier.fillMaxHeight().weight(10f), xiPanData, daYun, liuNianBean, clickYearCallback)
            }
        }
    }
}

/**
 * Divider used across the file. The caller's modifier sets its size, for example 0.5dp wide with
 * full height or full width with 0.5dp height, and this function only adds the gray fill.
 */
@Composable
private fun grayBox(modifier: Modifier) {
    val color = colorResource(id = R.color.base_color_ccc)
    Box(modifier = modifier.background(color))
}

/**
 * 大運時間排來呈現大小運及大運流年
 * @param xiPanData: 命盤資料
 * @param selectedBigYuan: 目前選取的大運
 * @param currentBigYuan: 目前選取的流年
 */
@Composable
private fun daYunTimeline(
    modifier: Modifier,
    xiPanData: PaiPanDataXiPanPanInfoData,
    selectedBigYuan: PaiPanDataDaYunXiaoYunBean?,
    currentBigYuan: PaiPanDataDaYunXiaoYunBean?,
    clickYearCallback: (PaiPanDataDaYunXiaoYunBean) -> Unit,
    updateDaYunWithoutResetYearCallback: (PaiPanDataDaYunXiaoYunBean) -> Unit
) {
    // 將小運及大運放到一個列表內
    val allYunList = ArrayList<PaiPanDataDaYunXiaoYunBean>()
    // Same write as in DayunRow: the first xiaoYun gets the whole xiaoYun list as its liuNian, so
    // its column below lists every xiaoYun year.
    if (xiPanData.xiaoYun.isNotEmpty()) {
        xiPanData.xiaoYun[0].liuNian = xiPanData.xiaoYun.toMutableList()
        allYunList.add(xiPanData.xiaoYun[0])
    }
    allYunList.addAll(xiPanData.daYun)

    val textColor = colorResource(id = R.color.black)
    // Each period becomes a weight-1 column. From top to bottom it has a start-year label, ten
    // year slots and an end-year label, all with weight 1, so each slot is one twelfth of the
    // column's height.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        //大運個數
        allYunList.forEach { yun ->
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // 大運上方年份
                val topYear = yun.year.toString()
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = topYear,
                        modifier = Modifier,
                        color = textColor,
                        fontSize = 12.sp
                    )
                }
                // 大運流年個數
                var size = 10
                // If liuNian is null, no slots are drawn, size stays 10, and the end label reads
                // year + 9.
                val yearList = yun.liuNian
                if (yearList != null) {
                    // size is the full list length, even when more than ten entries exist and only
                    // ten slots are drawn.
                    size = yearList.size
                    repeat(10) { index ->
                        if (index < yearList.size) {
                            // A year is highlighted when it matches currentBigYuan's year, in
                            // whichever column it falls.
                            val isSelectedYear = currentBigYuan?.year == yearList[index].year
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f)
                                    .then(
                                        if (isSelectedYear){
                                            // The shading is added with then() so that unselected
                                            // slots keep the chain unchanged.
                                            Modifier.background(colorResource(id = R.color.base_color_ddd))
                                        }else{
                                            Modifier
                                        }
                                    )
                                    .clickableWithoutRipple (onClick = {
                                        clickYearCallback(yearList[index])
                                        if (selectedBigYuan != null &&
                                            (yearList[index].year < selectedBigYuan.year ||
                                                    yearList[index].year >= selectedBigYuan.year + size)){
                                            // This runs only when the tapped year falls outside
                                            // the selected period, and the range is measured with
                                            // this column's size. It then scans every column whose
                                            // range from it.year up to it.year plus its liuNian
                                            // count holds the year, and reports each match.
                                            // Example: the selected period starts in 2000, and
                                            // 1995 is tapped in a column starting in 1990 with 10
                                            // years. Since 1995 < 2000, the scan finds the 1990
                                            // column and hands it to
                                            // updateDaYunWithoutResetYearCallback, after
                                            // clickYearCallback has already been called.
                                            allYunList.forEach {
                                                if (yearList[index].year >= it.year &&
                                                    yearList[index].year < it.year + (it.liuNian?.size?: 0)){
                                                    updateDaYunWithoutResetYearCallback(it)
                                                }
                                            }
                                        }
                                    }),
                                contentAlignment = Alignment.Center
                            ) {
                                // shouldLn = false keeps gan and zhi on one line in the colored
                                // output, which suits the short timeline slots.
                                val text = buildValueText(
                                    ssVal = yearList[index].tianGan,
                                    bzVal = yearList[index].diZhi,
                                    shouldLn = false
                                )
                                // As in the header, the branch picks the matching Text overload
                                // for each of buildValueText's two return types.
                                when (text) {
                                    is String -> {
                                        Text(
                                            text = text,
                                            modifier = Modifier,
                                            color = textColor,
                                            fontSize = 12.sp,
                                            fontWeight = if (isSelectedYear) FontWeight.Bold else FontWeight.Normal
                                        )
                                    }

                                    is AnnotatedString -> {
                                        Text(
                                            text = text,
                                            modifier = Modifier,
                                            color = textColor,
                                            fontSize = 12.sp,
                                            fontWeight = if (isSelectedYear) FontWeight.Bold else FontWeight.Normal
                                        )
                                    }
                                }
                            }
                        } else {
                            // An empty weighted box fills each unused slot, so columns with fewer
                            // than ten years still line up row by row with their neighbours.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f)
                            )
                        }
                    }
                }
                // 大運下方年份
                val bottomYear = (yun.year + (size - 1)).toString()
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = bottomYear,
                        modifier = Modifier,
                        color = textColor,
                        fontSize = 12.sp
                    )
                }
            }
            // Trailing divider after each period column.
            grayBox(modifier = Modifier
                .fillMaxHeight()
                .width(0.5.dp))
        }
    }
}

/**
 * 流月列表
 */
@Composable
fun LiuYueList(
    modifier: Modifier,
    list: List<PaiPanDataLiuYueOrDayItemBean>?,
    bean: PaiPanDataLiuYueOrDayItemBean? = null,
    clickMonthCallback: (PaiPanDataLiuYueOrDayItemBean) -> Unit
) {
    // Month row, 110dp tall. Unlike the day and hour rows it does not scroll: each month cell has
    // weight 1, so all months share the weight-10 width equally.
    Row(
        modifier.height(110.dp).background(colorResource(R.color.white)),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        Box(
            Modifier.weight(1f).fillMaxHeight(), contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(BaziR.string.pan_dayun_liunian_liuyue_title_with_enter),
                color = colorResource(R.color.black),
                fontSize = 15.sp,
            )
        }
        grayBox(
            Modifier.fillMaxHeight().width(0.5.dp)
        )
        Row(
            Modifier.weight(10f).fillMaxHeight(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            list?.forEach {
                // The month label joins timeValue1 and timeValue2 on two lines. The day and hour
                // rows show only timeValue1.
                val content = it.timeValue1 + "\n" + it.timeValue2
                // Unlike MonthDayRow and HourRow, this checks bean with a smart cast instead of a
                // safe call. The match is still by index.
                val isCurrentMonth = (bean != null && it.index == bean.index)
                showLiuYueItem(
                    Modifier.fillMaxHeight().weight(1f).clickableWithoutRipple{
                        clickMonthCallback.invoke(it)
                    },
                    content,
                    it,
                    isCurrentMonth
                )
                grayBox(
                    Modifier.fillMaxHeight().width(0.5.dp)
                )
            }

        }
    }
}

/**
 * 神煞解析
 */
@Composable
fun ShenshaAnalysisPanel(modifier: Modifier, activity: FragmentActivity) {
    // Hint line between two arrow images, then a row of two equal-width entry buttons.
    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            Modifier.align(alignment = Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Image(
                painterResource(BaziR.drawable.pan_shensha_click_tip_arrow),
                contentDescription = ""
            )
            Text(
                text = stringResource(BaziR.string.pan_shensha_total_shensha_click_tip),
                modifier = Modifier.padding(start = 5.dp, end = 5.dp),
                color = colorResource(R.color.base_color_919),
                fontSize = 11.sp,
            )
            Image(
                painterResource(BaziR.drawable.pan_shensha_click_tip_arrow),
                contentDescription = ""
            )
        }
        Row(
            Modifier.fillMaxWidth().padding(top = 5.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Center
        ) {
            // Each entry pairs a label with the lambda it runs. Adding a pair here adds another
            // weight-1 button with the same background.
            listOf(
                stringResource(BaziR.string.pan_shensha_total_shishen) to
                        { openShiShenDetail(activity) },
                stringResource(BaziR.string.pan_shensha_total_shensha) to
                        { openShenshaDetail(activity) }
            ).forEach { item ->
                Row(
                    Modifier.weight(1f).height(45.dp)
                        .paint(
                            painterResource(BaziR.drawable.pan_shensha_analysis_enter_bg),
                            contentScale = ContentScale.FillBounds
                        )
                        .clickableWithoutRipple(onClick = { item.second() }),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    Image(
                        painterResource(BaziR.drawable.pan_shensha_analysis_enter_tip),
                        contentDescription = "",
                        modifier = Modifier.size(16.dp),
                        contentScale = ContentScale.FillBounds
                    )
                    Text(
                        text = item.first,
                        modifier = Modifier.padding(start = 2.dp),
                        color = colorResource(R.color.black),
                        fontSize = 15.sp,
                    )
                }
            }
        }
    }
}


/**
 * Delegates to BaZiIntentHelper with the host activity and no extra arguments.
 */
private fun openShiShenDetail(activity: FragmentActivity) {
    BaZiIntentHelper.goPaiPanTotalSetting(activity)
}

/**
 * Passes the key "shensha" along with the activity to the helper.
 */
private fun openShenshaDetail(activity: FragmentActivity) {
    BaZiIntentHelper.goShenShaAnalysisTotal(activity, "shensha")
}

/**
 * Adapts a period bean into the shared cell. Unlike the header in showDaYunPanel, shiShen and the
 * first zhiShen are joined without a separator, and zhiShen must not be empty.
 */
@Composable
private fun showDaYunItem(
    modifier: Modifier,
    titleStr: String,
    bean: PaiPanDataDaYunXiaoYunBean,
    isMatch: Boolean
) {
    showGanZhiColumn(
        modifier,
        titleStr,
        buildValueText(bean.tianGan, bean.diZhi),
        bean.shiShen.subValue + bean.zhiShen[0].subValue,
        isMatch
    )
}

/**
 * Same adapter for month, day and hour beans, with the same requirement that zhiShen has at least
 * one entry.
 */
@Composable
private fun showLiuYueItem(
    modifier: Modifier,
    titleStr: String,
    bean: PaiPanDataLiuYueOrDayItemBean,
    isMatch: Boolean
) {
    showGanZhiColumn(
        modifier,
        titleStr,
        buildValueText(bean.tianGan, bean.diZhi),
        bean.shiShen.subValue + bean.zhiShen[0].subValue,
        isMatch
    )
}

/**
 * Shared cell: title, then a horizontal divider, then a weight-1 body shaded and bolded when
 * isMatch is true. The caller's modifier decides the cell's width and height.
 */
@Composable
private fun showGanZhiColumn(
    modifier: Modifier,
    titleStr: String,
    ganZhiStr: CharSequence,
    shiShenStr: String,
    isMatch: Boolean
) = Column(
    modifier, verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    val txtColor = colorResource(R.color.black)
    // Bold applies to both the gan-zhi and the shiShen text, but not to the title.
    val fontWeight = if (isMatch) FontWeight.Bold else FontWeight.Normal
    Text(
        titleStr,
        Modifier.padding(top = 2.dp, bottom = 2.dp),
        color = txtColor,
        fontSize = 11.sp,
        textAlign = TextAlign.Center,
    )
    grayBox(Modifier.fillMaxWidth().height(0.5.dp))
    Column(
        if (isMatch)
            Modifier.fillMaxWidth().weight(1f)
                .background(colorResource(R.color.base_color_ddd))
        else
            Modifier.fillMaxWidth().weight(1f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Other CharSequence types show only the shiShen line.
        if (ganZhiStr is String) {
            Text(
                ganZhiStr,
                Modifier,
                txtColor,
                fontSize = 15.sp,
                fontWeight = fontWeight
            )
        } else if (ganZhiStr is AnnotatedString) {
            Text(
                ganZhiStr,
                Modifier,
                txtColor,
                fontSize = 15.sp,
                fontWeight = fontWeight
            )
        }
        Text(
            shiShenStr,
            Modifier,
            colorResource(R.color.color_F24A3E),
            fontSize = 12.sp,
            fontWeight = fontWeight
        )
    }
}

/**
 * Relation text panel. It shows the tianGan line, the diZhi line, or both, with a tap on either
 * line going to onClick.
 */
@Composable
fun RelationPanel(modifier: Modifier,
  showTianGanRelation: Boolean,
  showDiZhiRelation: Boolean,
  xiPanData: PaiPanDataXiPanPanInfoData,
  daYunXiaoYun: PaiPanDataDaYunXiaoYunBean?,
  xiaoYun: PaiPanDataDaYunXiaoYunBean?,
  year: PaiPanDataLiuYueOrDayItemBean?,
  month: PaiPanDataLiuYueOrDayItemBean?,
  day: PaiPanDataLiuYueOrDayItemBean?,
  onClick: (() -> Unit)? = null) {

  // With both flags off, the function returns before emitting anything, so no space is taken.
  if (!showTianGanRelation
      && !showDiZhiRelation) return

  Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
    // Start from the chart's own relations, then merge in those of each selected period.
    val xiPanTianGanList = ArrayList<String>()
    val xiPanDiZhiList = ArrayList<String>()
    xiPanTianGanList.addAll(xiPanData.tianGanRelation)
    xiPanDiZhiList.addAll(xiPanData.diZhiRelation)
    // replaceListContents clears the list and copies in every non-null relation list, so in the
    // order daYunXiaoYun, xiaoYun, year, month, day the last non-null list wins outright. Example:
    // the chart lists A and B, year lists C, and month and day are null, so the line shows only C.
    // The chart's own list is kept only when all five are null or have null lists, and a non-null
    // empty list leaves nothing to show.
    listOf(daYunXiaoYun,
      xiaoYun).forEach { dataBean ->
      replaceListContents(xiPanTianGanList, dataBean?.tianGanRelation)
      replaceListContents(xiPanDiZhiList, dataBean?.diZhiRelation)
    }
    arrayListOf(year,
      month,
      day).forEach { dataBean ->
      replaceListContents(xiPanTianGanList, dataBean?.tianGanRelation)
      replaceListContents(xiPanDiZhiList, dataBean?.diZhiRelation)
    }

    // Entries are joined with a full-width comma by the helper.
    val yinDayTianGanDesc = StringUtils3.joinToString(xiPanTianGanList, "，")
    val yinDayDiZhiDesc = StringUtils3.joinToString(xiPanDiZhiList, "，")

    if (showTianGanRelation)
      Row(modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
      ) {
        Text(text = stringResource(R.string.pan_sihzu_tiangan_tip_title),
          modifier = Modifier,
          color = colorResource(BaseR.color.base_color_333),
          fontSize = 13f.sp,
          lineHeight = 23.sp,
        )
        // Nothing is invoked when onClick is null, because the call goes through invoke with a
        // safe call.
        showTitle(Modifier.weight(1f),
          yinDayTianGanDesc,
          color = colorResource(BaseR.color.black),
          onClick = { onClick?.invoke() },
        )
      }

    if (showDiZhiRelation)
      Row(modifier = Modifier.fillMaxWidth().padding(top = 5.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
      ) {
        Text(text = stringResource(R.string.pan_sihzu_dizhi_tip_title),
          modifier = Modifier,
          color = colorResource(BaseR.color.base_color_333),
          fontSize = 13f.sp,
          lineHeight = 23.sp,
        )
        showTitle(Modifier.weight(1f),
          yinDayDiZhiDesc,
          color = colorResource(BaseR.color.black),
          onClick = { onClick?.invoke() },
        )
      }
  }
}

/**
 * Chart header. The left column, weight 1, shows two lines of period start information. A fixed
 * 115dp right block holds the age, a colored siling value and a back-to-current-year button. A
 * full-width warning line goes below.
 */
@Composable
internal fun drawXiPanSection(
    modifier: Modifier,
    xiPanData: PaiPanDataXiPanBean,
    age: String,
    clickTodayCallback: () -> Unit,
) {
    Column(
        modifier = modifier.padding(start = 10.dp, end = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                modifier = Modifier.weight(1.0f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    stringResource(BaziR.string.pan_dayun_liunian_qiyun_title) + xiPanData.pan.qiDaYun,
                    fontSize = 12.sp,
                    color = colorResource(R.color.black),
                    modifier = Modifier,
                )
                Text(
                    stringResource(BaziR.string.pan_dayun_liunian_jiaoyun_title) + xiPanData.pan.jiaoYun,
                    fontSize = 12.sp,
                    color = colorResource(id = R.color.black),
                    modifier = Modifier.padding(top = 3.dp),
                )
            }
            Row(
                modifier = Modifier.width(115.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End,
                ) {
                    // An empty age string hides the age line instead of formatting it into the
                    // template.
                    if (age.length > 0) {
                        Text(
                            stringResource(BaziR.string.pan_xipan_age, age),
                            fontSize = 12.sp,
                            color = colorResource(R.color.black),
                            modifier = Modifier,
                        )
                    }
                    Text(
                        buildAnnotatedString {
                            append(stringResource(BaziR.string.pan_xipan_siling))
                            // The span color is looked up from the renYuanSiLingFenYe text, so
                            // only that value is colored and the label before it stays black.
                            val colorId = WuXingColors.INSTANCE.getPillarColor(xiPanData.renYuanSiLingFenYe)
                            withStyle(style = SpanStyle(color = colorResource(colorId))) {
                                append(xiPanData.renYuanSiLingFenYe)
                            }
                        },
                        fontSize = 12.sp,
                        color = colorResource(R.color.black),
                        modifier = Modifier,
                    )
                }
                // The 37dp image is the only control here, and it forwards taps to
                // clickTodayCallback.
                Image(
                    painterResource(BaziR.drawable.pan_xipan_back_current_year),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 5.dp)
                        .size(37.dp)
                        .clickableWithoutRipple(clickTodayCallback)
                )
            }
        }

        Text(
            xiPanData.pan.jiaoYunWarn,
            fontSize = 10.sp,
            color = colorResource(R.color.base_theme_color_paid),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 5.dp),
        )
    }
}

@Composable
internal fun drawSingleLineList(modifier: Modifier, lineDataList: List<PaiPanSingleLineData>) {
    // Draws each line in list order, choosing only the background and spacing here and leaving the
    // content to drawPaiPanLine.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        for (lineData in lineDataList) {
            val lineBackModifier: Modifier = when {
                // Types are matched by their flag value, not by enum identity.
                lineData.typeEnum.flag == PaiPanLineInfoEnum.LINE_ZANG_GAN.flag ->
                    Modifier.fillMaxWidth().background(colorResource(R.color.base_color_f5))
                // padding comes before background, so the 12dp gap above a shen-sha line stays
                // unpainted and only the line itself gets the white fill.
                lineData.typeEnum.flag == PaiPanLineInfoEnum.LINE_SHEN_SHA.flag ->
                    Modifier.fillMaxWidth().padding(top = 12.dp).background(colorResource(R.color.white))
                else ->
                    Modifier.fillMaxWidth().background(colorResource(R.color.white))
            }
            drawPaiPanLine(lineBackModifier, lineData)
        }
    }
}

// Colored spans only when the pan setting enables them; plain text otherwise
private fun buildValueText(
    ssVal: SingleValueBean,
    bzVal: SingleValueBean,
    shouldLn: Boolean = true
): CharSequence {
    // The setting is read on every call, so switching it takes effect at the next recomposition.
    // In this branch each part gets the color parsed from its own bean, and shouldLn decides
    // whether zhi goes on a second line.
    if (PanSettings.getInstance().isShowDayunLiunianColor()) {
        return buildAnnotatedString {
            withStyle(SpanStyle(color = parseColor(ssVal.color))) {
                append(ssVal.value)
            }
            if (shouldLn) {
                append("\n")
            }
            withStyle(SpanStyle(color = parseColor(bzVal.color))) {
                append(bzVal.value)
            }
        }
    } else {
        // The plain branch always puts a line break between the two values, whatever shouldLn
        // says.
        return ssVal.value + "\n" + bzVal.value
    }
}

/**
 * Does nothing when targetList is null. A non-null list, even an empty one, replaces the whole of
 * sourceList, so later calls win instead of adding to the list.
 */
private fun replaceListContents(sourceList: ArrayList<String>, targetList: List<String>?) {
    targetList?.let {
        sourceList.clear()
        sourceList.addAll(it)
    }
}
