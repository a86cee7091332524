/*
 * Renders a ten-year fortune forecast with Jetpack Compose. ForecastPanel is the entry point. When
 * isPaid is true it shows a white card with a title bar, then the future section and then the
 * formerly section. Each section has a header followed by one year section per entry in its dec
 * list. Otherwise it shows a pay guide of banner images and locked previews, and clicking it opens
 * the VIP dialog. Each year section draws a title, a bordered table card and a text section. The
 * card stacks fixed-height rows separated by 0.5dp dividers in one shared grey, and every row
 * splits its width by equal weights.
 */
package app.core

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.wz.platform.base.R as BaseR
import com.wz.platform.bazi.R
import com.wz.platform.bazi.bean.MingShuAnalysisTableViewSingleGanZhiInfo
import com.wz.platform.bazi.bean.ShiNianYunShiSingleYearBean
import com.wz.platform.bazi.bean.ShiNianYunShiYuCeBean
import oms.mmc.compose.fast.ext.getComposeContext

/**
 * 单个流年的表格卡片：表头、岁年、天干、地支、流月、行运、空亡各行。
 */
@Composable
private fun renderSingleYearCard(modifier: Modifier,
                                 info: ShiNianYunShiSingleYearBean) {
    // The 8dp rounded border is drawn on the Column itself; the header row's background uses
    // matching 8dp top corners so its fill follows the card outline.
    Column(modifier = modifier.border(width = 0.5.dp, colorResource(BaseR.color.base_color_ccc), shape = RoundedCornerShape(8.dp))) {
        // header
        renderTableRow(
            modifier = Modifier.fillMaxWidth(),
            data = listOf(
                stringResource(R.string.archive_mingshu_shinian_yunshi_table_date),
                stringResource(R.string.archive_mingshu_shinian_yunshi_table_liunian),
                stringResource(R.string.archive_mingshu_shinian_yunshi_table_xiaoyun),
                stringResource(R.string.archive_mingshu_shinian_yunshi_table_year),
                stringResource(R.string.archive_mingshu_shinian_yunshi_table_month),
                stringResource(R.string.archive_mingshu_shinian_yunshi_table_day),
                stringResource(R.string.archive_mingshu_shinian_yunshi_table_hour)
            ),
            isHeader = true
        )
        // age row
        val ageData = mutableListOf(
            stringResource(R.string.archive_mingshu_shinian_yunshi_table_suinian),
            stringResource(R.string.archive_mingshu_shinian_yunshi_table_year_age_tip,
                info.liuNianAge, info.liuNianYear),
            stringResource(R.string.archive_mingshu_shinian_yunshi_table_year_age_tip,
                info.daYunAge, info.daYunYear),
            "*", "*", "*", "*"
        )
        // The age row has seven cells, lining up with the seven header labels. The same format
        // string is filled with liuNianAge/liuNianYear and then with daYunAge/daYunYear, and the
        // last four cells are literal "*".
        renderTableRow(modifier = Modifier.fillMaxWidth(), data = ageData)

        // 流年天干 + 地支 行
        if (info.tianGanDiZhi.size > 1) {
            // These rows are drawn only when tianGanDiZhi holds at least two lists. Index 0 feeds
            // the tiangan row and index 1 the dizhi row, and any further lists are ignored. Each
            // item's value list is reduced to its inner value strings.
            val tianganRow = info.tianGanDiZhi[0].map {
                MingShuAnalysisTableViewSingleGanZhiInfo(it.ganZhi, it.color, it.value?.map { v -> v.value })
            }.toMutableList()
            // Inserting the label at index 0 shifts the data one cell right, so
            // renderAnalysisTable's index-0 styling (13sp, normal weight) lands on the label. For
            // example, four items become a five-cell row.
            tianganRow.add(0, MingShuAnalysisTableViewSingleGanZhiInfo(stringResource(R.string.archive_mingshu_shinian_yunshi_table_tiangan), null, null))
            renderAnalysisTable(modifier = Modifier.fillMaxWidth(), data = tianganRow)

            // Built the same way as the tiangan row, from the second list.
            val dizhiRow = info.tianGanDiZhi[1].map {
                MingShuAnalysisTableViewSingleGanZhiInfo(it.ganZhi, it.color, it.value?.map { v -> v.value })
            }.toMutableList()
            dizhiRow.add(0, MingShuAnalysisTableViewSingleGanZhiInfo(stringResource(R.string.archive_mingshu_shinian_yunshi_table_dizhi), null, null))
            renderAnalysisTable(modifier = Modifier.fillMaxWidth(), data = dizhiRow)
        }

        // 月份网格 + 当月干支行
        renderMonthlyGanZhiRow(modifier = Modifier.fillMaxWidth(), info = info)

        // 行运 行
        val xingyunData = mutableListOf(
            stringResource(R.string.archive_mingshu_shinian_yunshi_table_xingyun)
        )
        // The row has one label cell plus one cell per xingYun entry, all of equal weight, so its
        // columns match the header only when xingYun has six entries.
        xingyunData.addAll(info.xingYun)
        renderTableRow(modifier = Modifier.fillMaxWidth(), data = xingyunData)

        // 空亡 行
        val kongwangData = mutableListOf(
            stringResource(R.string.archive_mingshu_shinian_yunshi_table_kongwang)
        )
        kongwangData.addAll(info.kongWang)
        // isLast suppresses the trailing horizontal divider, so the card border alone closes the
        // bottom of the table.
        renderTableRow(modifier = Modifier.fillMaxWidth(), data = kongwangData, isLast = true)
    }
}

/**
 * A 0.5dp-wide grey bar whose height comes entirely from the caller's modifier; every call in this
 * file passes fillMaxHeight.
 */
@Composable
private fun renderVerticalDivider(modifier: Modifier) {
    Box(modifier = modifier
            .width(0.5.dp)
            .background(colorResource(BaseR.color.base_color_ccc)))
}

/**
 * Chooses between full content and the pay guide on isPaid alone, whatever data holds.
 */
@Composable
fun ForecastPanel(modifier: Modifier, data: ShiNianYunShiYuCeBean, isPaid: Boolean) {
    Column(modifier = modifier) {
        if (isPaid) {
            Column(modifier = Modifier
                    .fillMaxWidth()
                    .background(color = colorResource(BaseR.color.white), shape = RoundedCornerShape(8.dp))
                    .padding(10.dp)) {
                renderTitleBar(modifier = Modifier.fillMaxWidth(), title = data.title)

                // Shared by both section headers to add 10dp of top spacing; year sections use
                // plain full width instead.
                val sectionModifier = Modifier.fillMaxWidth().padding(top = 10.dp)
                // 未来
                data.future?.let { future ->
                    renderSectionHeader(modifier = sectionModifier, title = future.title ?: "")
                    // Future years are drawn before past years. A null section or a null dec list
                    // is skipped without output, and a null title gives an empty header.
                    future.dec?.forEach { yearInfo: ShiNianYunShiSingleYearBean ->
                        renderYearDataSection(modifier = Modifier.fillMaxWidth(), info = yearInfo)
                    }
                }

                // 过去
                data.formerly?.let { formerly ->
                    renderSectionHeader(modifier = sectionModifier, title = formerly.title ?: "")
                    formerly.dec?.forEach { yearInfo: ShiNianYunShiSingleYearBean ->
                        renderYearDataSection(modifier = Modifier.fillMaxWidth(), info = yearInfo)
                    }
                }
            }
        } else {
            // The future title falls back to an empty string but the formerly title falls back to
            // a fixed literal, so the locked preview always shows a second heading even when
            // formerly is null.
            val futureTitle = data.future?.title ?: ""
            val formerlyTitle = data.formerly?.title ?: "过去五年运势"
            renderPayGuide(modifier = Modifier.fillMaxWidth(), futureTitle = futureTitle, formerlyTitle = formerlyTitle)
        }
    }
}

/**
 * Uses the same grey and 0.5dp thickness as renderVerticalDivider, so horizontal and vertical grid
 * lines look alike.
 */
@Composable
private fun renderHorizontalDivider(modifier: Modifier) {
    Divider(modifier = modifier,
            color = colorResource(BaseR.color.base_color_ccc),
            thickness = 0.5.dp)
}

/**
 * The Column is fixed at 45dp. The Row takes weight(1f) of whatever the divider leaves, so the
 * text area is 44.5dp unless isLast drops the divider.
 */
@Composable
private fun renderTableRow(modifier: Modifier,
                           data: List<String>,
                           isHeader: Boolean = false,
                           isLast: Boolean = false) {
    Column(modifier = modifier.height(45.dp)) {
        // Only the header gets the theme background, rounded on the top corners to sit inside the
        // card border.
        val headerBackground = if (isHeader) {
            Modifier
                .fillMaxWidth()
                .weight(1f)
                .background(color = colorResource(BaseR.color.base_theme_color_paid),
                        shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp))
        } else {
            Modifier.fillMaxWidth().weight(1f)
        }
        val textColor = if (isHeader) colorResource(BaseR.color.white) else colorResource(BaseR.color.base_color_373)

        // Every cell gets weight 1f, so cell width is the row width divided by data.size; for
        // example, seven header labels each take one-seventh.
        Row(modifier = headerBackground, verticalAlignment = Alignment.Top) {
            data.forEachIndexed { index, text ->
                Box(modifier = Modifier.fillMaxHeight().weight(1f), contentAlignment = Alignment.Center) {
                    Text(text = text,
                        textAlign = TextAlign.Center,
                        color = textColor,
                        modifier = Modifier,
                        fontSize = 13.sp)
                    // A separator sits at the TopEnd of every cell except the last, so n cells get
                    // n−1 lines and the right edge relies on the card border.
                    if (index < data.size - 1) {
                        renderVerticalDivider(modifier = Modifier.align(alignment = Alignment.TopEnd).fillMaxHeight())
                    }
                }
            }
        }
        if (!isLast) {
            renderHorizontalDivider(modifier = Modifier.fillMaxWidth())
        }
    }
}

@Composable
private fun renderPayGuide(modifier: Modifier, futureTitle: String, formerlyTitle: String) {
    val futureText = stringResource(R.string.archive_mingshu_shinian_guide_pay_future_tip)
    val formerlyText = stringResource(R.string.archive_mingshu_shinian_guide_pay_formerly_tip)
    // The context is read during composition because the click lambda runs outside it and cannot
    // call composable functions.
    val context = getComposeContext()
    // 点击时读取最近一次组合写入的 context
    val contextState = remember { mutableStateOf<Context?>(null) }
    // Overwritten on each composition, so the remembered holder follows the current context rather
    // than keeping the first one.
    contextState.value = context
    Column(modifier = modifier.clickableWithoutRipple {
        // May pass null if the click arrives before any composition has written the state;
        // showOpenVipDialog receives whatever value the state holds.
        ArchiveDialogs.INSTANCE.showOpenVipDialog(contextState.value)
    }) {
            // aspectRatio derives each image's height from its width. For example, at 360dp wide
            // the banner is about 96dp tall (360 / 3.736), and tip1 is about 380dp tall (360 /
            // 0.946). FillBounds stretches each drawable to exactly that box.
            Image(modifier = Modifier.fillMaxWidth().aspectRatio(3.736f),
                    contentScale = ContentScale.FillBounds,
                    painter = painterResource(id = R.drawable.mingshu_shinian_banner),
                    contentDescription = "")

            Image(modifier = Modifier.padding(top = 15.dp).fillMaxWidth().aspectRatio(0.946f),
                    contentScale = ContentScale.FillBounds,
                    painter = painterResource(id = R.drawable.mingshu_shinian_tip1),
                    contentDescription = "")

            Image(modifier = Modifier.padding(top = 15.dp).fillMaxWidth().aspectRatio(0.986f),
                    contentScale = ContentScale.FillBounds,
                    painter = painterResource(id = R.drawable.mingshu_shinian_tip2),
                    contentDescription = "")

            // 未来运势
            Column(modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 15.dp)
                    .background(color = colorResource(BaseR.color.white), shape = RoundedCornerShape(8.dp))
                    .padding(horizontal = 10.dp, vertical = 10.dp)) {
                // Plain fillMaxWidth, shared by both locked overlays.
                val halfModifier = Modifier.fillMaxWidth()

                // Future and past previews share one white card, each laid out as header, bold tip
                // text, then locked overlay.
                renderSectionHeader(modifier = Modifier, title = futureTitle)
                Text(modifier = Modifier.padding(start = 5.dp, top = 10.dp),
                    text = futureText,
                    color = colorResource(BaseR.color.base_theme_color_paid),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 25.sp)
                renderLockedOverlay(modifier = halfModifier)

                // 过去运势
                renderSectionHeader(modifier = Modifier, title = formerlyTitle)
                Text(modifier = Modifier.padding(start = 5.dp, top = 10.dp),
                    text = formerlyText,
                    color = colorResource(BaseR.color.base_theme_color_paid),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                    lineHeight = 25.sp)
                renderLockedOverlay(modifier = halfModifier)
            }
    }
}

/**
 * The 65dp row gives the label weight 1 and the grid weight 6, so the label is one-seventh wide
 * like a cell of a seven-cell row. Grid cells split the remaining six-sevenths equally; twelve
 * entries would each get one-twelfth of it.
 */
@Composable
private fun renderMonthlyGanZhiRow(modifier: Modifier, info: ShiNianYunShiSingleYearBean) {
    Column(modifier = modifier) {
        Row(modifier = Modifier.fillMaxWidth().height(65.dp), verticalAlignment = Alignment.Top) {
            Box(modifier = Modifier.fillMaxHeight().weight(1f), contentAlignment = Alignment.Center) {
                Text(text = stringResource(R.string.archive_mingshu_shinian_yunshi_table_liuyue),
                    color = colorResource(BaseR.color.base_color_373),
                    modifier = Modifier,
                    textAlign = TextAlign.Center,
                    fontSize = 13.sp)
            }
            renderVerticalDivider(modifier = Modifier.fillMaxHeight())

            Row(modifier = Modifier.fillMaxHeight().weight(6f), verticalAlignment = Alignment.Top) {
                // At least two lists are needed. tianganData drives the loop and dizhiData is read
                // at the same index, so dizhiData must be at least as long or the lookup throws
                // IndexOutOfBoundsException.
                if (info.liuYueGanZhi.size > 1) {
                    val tianganData = info.liuYueGanZhi[0]
                    val dizhiData = info.liuYueGanZhi[1]
                    tianganData.forEachIndexed { index, tiangan ->
                        val dizhi = dizhiData[index]
                        // Each cell stacks the tiangan text over the dizhi text on two lines, each
                        // span coloured from its own item's color string.
                        val ganzhi = buildAnnotatedString {
                            // The second line uses the dizhi item's own colour, matching the
                            // yearly dizhi row.
                            withStyle(style = SpanStyle(color = tiangan.color.toColor())) {
                                append(tiangan.ganZhi)
                            }
                            append("\n")
                            withStyle(style = SpanStyle(color = dizhi.color.toColor())) {
                                append(dizhi.ganZhi)
                            }
                        }
                        // The Box aligns to TopStart, but the Text overrides this with Center, so
                        // each pair is centred in its cell.
                        Box(modifier = Modifier.fillMaxHeight().weight(1f), contentAlignment = Alignment.TopStart) {
                            Text(modifier = Modifier.align(alignment = Alignment.Center), textAlign = TextAlign.Center, text = ganzhi)
                        }
                        // Unlike renderTableRow, a divider follows every grid cell, including the
                        // last.
                        renderVerticalDivider(modifier = Modifier.fillMaxHeight())
                    }
                }
            }
        }
        // Always drawn, since this row is never the last in the card.
        renderHorizontalDivider(modifier = Modifier.fillMaxWidth())
    }
}

/**
 * The title is formatted from liuNianYear, liuNianGanZhi and liuNianAge. It is shown here and also
 * passed on to renderSection.
 */
@Composable
private fun renderYearDataSection(modifier: Modifier, info: ShiNianYunShiSingleYearBean) {
    Column(modifier = modifier) {
        val title = stringResource(R.string.archive_mingshu_shinian_yunshi_year_data_title,
                info.liuNianYear, info.liuNianGanZhi, info.liuNianAge)
        Text(modifier = Modifier.fillMaxWidth().padding(top = 10.dp),
            text = title,
                color = colorResource(id = BaseR.color.base_theme_color_paid),
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold)

        renderSingleYearCard(modifier = Modifier.fillMaxWidth().padding(top = 10.dp), info = info)

        // The order is content, " ", tianGanRelation, " ", diZhiRelation, " ", dec, with
        // single-space entries acting as separators. For example, 2 tiangan relations, 1 dizhi
        // relation and 3 dec lines give 1+1+2+1+1+1+3 = 10 entries.
        val contentList = mutableListOf<String>()
        contentList.add(info.content)
        contentList.add(" ")
        contentList.addAll(info.tianGanRelation)
        contentList.add(" ")
        contentList.addAll(info.diZhiRelation)
        contentList.add(" ")
        contentList.addAll(info.dec)

        renderSection(modifier = Modifier.fillMaxWidth().padding(top = 15.dp), list = contentList, title = title)
    }
}

/**
 * Draws a 60dp row of equal-width cells. Each cell's colour comes from item.color when it is
 * non-empty; otherwise the default grey is used.
 */
@Composable
private fun renderAnalysisTable(modifier: Modifier, data: List<MingShuAnalysisTableViewSingleGanZhiInfo>) {
    Column(modifier = modifier) {
        Row(modifier = Modifier.fillMaxWidth().height(60.dp), verticalAlignment = Alignment.Top) {
            data.forEachIndexed { index, item ->
                val textColor = if (item.color.isNullOrEmpty()) {
                    colorResource(BaseR.color.base_color_373)
                } else {
                    item.color!!.toColor()
                }
                // The first cell is styled as a label (13sp, normal weight) and the rest as
                // emphasised glyphs (20sp, bold).
                Box(modifier = Modifier.fillMaxHeight().weight(1f), contentAlignment = Alignment.Center) {
                    Text(text = item.value ?: "",
                        modifier = Modifier,
                        color = textColor,
                        fontSize = if (index == 0) 13.sp else 20.sp,
                        fontWeight = if (index == 0) FontWeight.Normal else FontWeight.Bold)

                    // This overlay shares the Box with the main text. The Spacer fills the left
                    // half and the remark column the right half, with 10dp start padding and
                    // remarks centred vertically. A null remark list leaves the column empty.
                    Row(modifier = Modifier.fillMaxWidth().fillMaxHeight(), verticalAlignment = Alignment.Top) {
                        Spacer(modifier = Modifier.weight(1f))
                        Column(modifier = Modifier
                                .weight(1f)
                                .fillMaxHeight()
                                .padding(start = 10.dp),
                                verticalArrangement = Arrangement.Center) {
                            item.remark?.forEach { remark ->
                                Text(text = remark,
                                    color = colorResource(BaseR.color.base_color_373),
                                    modifier = Modifier.padding(top = 0.dp),
                                    fontSize = 12.sp)
                            }
                        }
                    }
                }
                // A divider follows every cell, including the last.
                renderVerticalDivider(modifier = Modifier.fillMaxHeight())
            }
        }
        // A bottom divider is always drawn, so this row never closes the card.
        renderHorizontalDivider(modifier = Modifier.fillMaxWidth())
    }
}
