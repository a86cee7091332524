/*
 * Draws a bordered, multi-row chart in Jetpack Compose from a list of line data objects.
 * drawPaiPanLines walks the list and asks each line for its index-dependent colors. It gives each
 * line a background shaped by its position and hands it to drawPaiPanLine, which picks a renderer
 * by the line's runtime subtype. Value lines are turned into plain or annotated strings by the
 * private builders and drawn by drawValueRow, while stem-branch lines go to drawGanZhiRow. Each
 * row renderer keeps its own remembered row height, measured once, which sizes its vertical lines
 * and its translucent overlay.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.wz.platform.base.R
import com.wz.platform.bazi.R.drawable
import com.wz.platform.bazi.bean.PaiPanSingleLineCommonData
import com.wz.platform.bazi.bean.PaiPanSingleLineData
import com.wz.platform.bazi.bean.lineBgColor
import com.wz.platform.bazi.bean.topBottomPadding
import com.wz.platform.bazi.bean.valueTextSize
import com.wz.platform.bazi.bean.PaiPanSingleLineGanZhiLineData
import com.wz.platform.bazi.bean.PaiPanSingleLineZangGanShenShaData
import com.wz.platform.bazi.bean.SingleValueBean
import com.wz.platform.bazi.enum_.PaiPanLineInfoEnum

/**
 * Builds one multi-line cell. For each bean it appends its zangGan text in a 12sp span, tinted
 * with the bean's color only when showZangGanColor is set. The bean's value follows outside the
 * span, so it takes the row's valueSize and valueColor. Entries are separated by a newline, with
 * none after the last, so two beans A/x and B/y give "Ax\nBy". A null or empty list yields an
 * empty string.
 */
private fun buildZangGanAnnotatedString(list: List<SingleValueBean>?, showZangGanColor: Boolean): AnnotatedString {
    return buildAnnotatedString {
        list?.forEachIndexed { index, it ->
            if (showZangGanColor) {
                withStyle(style = SpanStyle(color = parseColor(it.color), fontSize = 12.sp)) {
                    append(it.zangGan)
                }
            } else {
                withStyle(style = SpanStyle(fontSize = 12.sp)) {
                    append(it.zangGan)
                }
            }

            // A null value adds nothing, so that entry shows only its zangGan part.
            append(it.value ?: "")

            if (index < list.size - 1) {
                append("\n")
            }
        }
    }
}

/**
 * Maps each of the five element characters to its tip icon. An empty or unrecognised value falls
 * back to the same icon as "金", so the Image always gets a resource.
 */
private fun wuxingIconRes(wx: String): Int = when (wx) {
    "土" -> drawable.bazi_pan_tip_tu
    "木" -> drawable.bazi_pan_tip_mu
    "水" -> drawable.bazi_pan_tip_shui
    "火" -> drawable.bazi_pan_tip_huo
    "金" -> drawable.bazi_pan_tip_jin
    else -> drawable.bazi_pan_tip_jin
}

/**
 * Draws one row of equal-weight text columns, with an optional title column on the left and an
 * optional 60dp slot on the right. Each dataList entry may be a String or an AnnotatedString; any
 * other type leaves its column blank but still takes its share of width and its click. The title
 * Box has the same weight as each column, so a title plus four values each take a fifth of the
 * left area. Divider, highlight and overlay heights come from rowHeight, which is 0 until the
 * first measurement, so they appear only after the recomposition that this state change triggers.
 */
@Composable
fun drawValueRow(
    modifier: Modifier,
    title: String?,
    hideLine: Boolean,
    dataList: List<Any>,         // 含 String 或 AnnotatedString
    valueColor: Color = colorResource(R.color.black),
    valueSize: TextUnit = 13.sp,
    topBottomPadding: Dp = 7.dp,
    needSplitLine: Boolean = false,
    clickCallback: ((index: Int, item: Any) -> Unit)? = null,
    highlightIndex: Int = -1,
    rowContent: @Composable (RowScope.() -> Unit)? = null
) {
    // 行高（首次测量后记录，按 dp 数值使用）
    var rowHeight by remember { mutableIntStateOf(0) }

    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // ↓ 左侧：标题 + 数据列 + 分隔线
        Box(
            modifier = modifier.weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // Only the title and the columns are measured here, not rowContent. The height is
            // stored only while rowHeight is still 0, so later size changes do not resize the
            // lines or the overlay. A measurement that converts to 0 leaves the state at 0, and
            // the next size change is tried again.
            Row(
                modifier = Modifier.fillMaxWidth()
                    .onSizeChanged { size ->
                        if (rowHeight == 0) {
                            // The pixel height is converted to a dp count and stored as an Int. It
                            // is read back later with .dp, so the lines match the row height only
                            // up to px2dp's rounding.
                            rowHeight = ViewFinder.px2dp(AppContextHolder.getInstance().getContext(), size.height.toFloat())
                        }
                    },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 最左侧标题
                if (title != null) {
                    Box(
                        modifier = Modifier.weight(1f)
                            .padding(top = topBottomPadding, bottom = topBottomPadding),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = title,
                            color = colorResource(R.color.base_color_919),
                            fontSize = 13.sp
                        )
                    }
                }
                // 中间每一列数据
                dataList.forEachIndexed { index, any ->
                    Box(
                        modifier = Modifier.weight(1f).clickableWithoutRipple {
                            // The callback gets the column index and the dataList item itself, so
                            // callers receive the String or AnnotatedString they passed in.
                            clickCallback?.invoke(index, any)
                        },
                        contentAlignment = Alignment.TopStart
                    ) {
                        // 文本（支持 String 或 AnnotatedString）
                        Box(
                            modifier = Modifier.fillMaxWidth()
                                .padding(top = topBottomPadding, bottom = topBottomPadding),
                            contentAlignment = Alignment.TopCenter
                        ) {
                            when (any) {
                                is AnnotatedString -> Text(
                                    text = any,
                                    color = valueColor,
                                    fontSize = valueSize,
                                    textAlign = TextAlign.Center
                                )
                                is String -> Text(
                                    text = any,
                                    color = valueColor,
                                    fontSize = valueSize,
                                    textAlign = TextAlign.Center
                                )
                                else -> {}
                            }
                        }
                        // 需要分割线（右侧 0.5dp 竖线）
                        if (needSplitLine && index != dataList.size - 1) {
                            // The divider is skipped for the last column, so no line is drawn
                            // against the row's right edge or against rowContent.
                            Box(
                                modifier = Modifier
                                    .align(Alignment.CenterEnd)
                                    .width(0.5.dp)
                                    .height(rowHeight.dp)
                                    .background(colorResource(R.color.base_color_ccc))
                            )
                        }
                        // 高亮竖线（右侧 1dp 竖线）
                        if (highlightIndex != -1 && highlightIndex == index) {
                            // The highlight line is independent of needSplitLine. When both apply
                            // to one column, the 1dp line is drawn over the 0.5dp one at the same
                            // right edge. A value of -1 turns highlighting off, and an index
                            // outside the columns matches nothing.
                            Box(
                                modifier = Modifier
                                    .align(Alignment.CenterEnd)
                                    .width(1.dp)
                                    .height(rowHeight.dp)
                                    .background(colorResource(R.color.base_color_ccc))
                            )
                        }
                    } // end 单列
                } // end for dataList
            } // end inner Row

            // 顶层遮罩（高度为行高）
            if (hideLine) {
                // This Box is declared after the inner Row inside the same Box, so it is drawn on
                // top of the title and columns and tints them with white_alpha_50. rowContent lies
                // outside this Box and stays untinted. The overlay has no height until the row has
                // been measured.
                Box(
                    modifier = Modifier.fillMaxWidth()
                        .height(rowHeight.dp)
                        .background(colorResource(R.color.white_alpha_50))
                )
            }
        } // end 左侧整体 Box

        // ↓ 右侧自定义内容（rowContent），宽度 60dp
        rowContent?.let {
            // The right slot has a fixed 60dp width and is measured first; the weighted left Box
            // then shares whatever width remains.
            Row(
                modifier = Modifier.width(60.dp),
                verticalAlignment = Alignment.Top
            ) {
                it() // RowScope content
            }
        }
    } // end 外层 Row
}

/**
 * Draws one row of stem-branch columns. Each bean's value is shown in bold at valueSize,
 * optionally followed by either its element icon or a vertical stack of strings from zangGanList.
 * Unlike drawValueRow it draws no divider lines. When zangGanList is given it is indexed by
 * column, so it needs at least as many entries as dataList, or get(index) throws.
 */
@Composable
fun drawGanZhiRow(
    modifier: Modifier,
    title: String?,
    hideLine: Boolean,
    dataList: List<SingleValueBean>,
    zangGanList: List<List<String>>? = null,
    withIcon: Boolean = false,
    withZhiShen: Boolean = false,
    showSiZhuColor: Boolean = true,
    showYinGanItalic: Boolean = true,
    valueSize: TextUnit = 20.sp,
    topBottomPadding: Dp = 3.dp,
    clickCallback: ((index: Int, bean: Any) -> Unit)? = null,
    highlightIndex: Int = -1,
    rowContent: @Composable (RowScope.() -> Unit)? = null
) {
    // 记录行高，用于遮罩与竖线高度
    var rowHeight by remember { mutableIntStateOf(0) }

    // Here the height is measured on the outer Row, which includes rowContent, so a taller right
    // slot also sets the height of the highlight line and the overlay. As in drawValueRow, the
    // height is recorded once while it is still 0.
    Row(
        modifier = Modifier.fillMaxWidth()
            .onSizeChanged { size ->
                if (rowHeight == 0) {
                    rowHeight = ViewFinder.px2dp(AppContextHolder.getInstance().getContext(), size.height.toFloat())
                }
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 左侧主体
        Box(
            modifier = modifier.weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 可空标题
                if (title != null) {
                    Box(
                        modifier = Modifier.weight(1f)
                            .padding(top = topBottomPadding, bottom = topBottomPadding),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = title,
                            color = colorResource(R.color.base_color_888),
                            fontSize = 13.sp
                        )
                    }
                }

                // 每列内容
                dataList.forEachIndexed { index, bean ->
                    val zangGanItem = zangGanList?.get(index)

                    // With showSiZhuColor off, every stem-branch text uses the same fixed color
                    // regardless of bean.color.
                    val mainColor = if (showSiZhuColor) {
                        parseColor(bean.color)
                    } else {
                        colorResource(R.color.base_color_333)
                    }

                    val value = bean.value ?: ""
                    // Whether the text is italic is decided by PaiPanLayoutHelper from the flag
                    // and the value together; this function does not inspect the value itself.
                    val style = if (PaiPanLayoutHelper.instance
                            .isHighlightable(showYinGanItalic, value)
                    ) FontStyle.Italic else FontStyle.Normal

                    Box(
                        modifier = Modifier.weight(1f).clickableWithoutRipple {
                            clickCallback?.invoke(index, bean)
                        },
                        contentAlignment = Alignment.TopStart
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth()
                                .padding(top = topBottomPadding, bottom = topBottomPadding),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // 主文本（干支）
                            Text(
                                text = value,
                                color = mainColor,
                                fontSize = valueSize,
                                fontStyle = style,
                                fontWeight = FontWeight.Bold
                            )

                            // 五行图标
                            if (withIcon) {
                                // A null element becomes an empty string, which wuxingIconRes maps
                                // to its fallback icon.
                                val wx = bean.wuxing ?: ""
                                Image(
                                    painter = painterResource(wuxingIconRes(wx)),
                                    contentDescription = "",
                                    modifier = Modifier.padding(top = 5.dp).size(20.dp)
                                )
                            }
                            // 或 藏干/十神纵排
                            else if (withZhiShen && zangGanItem != null) {
                                // This branch runs only when withIcon is false, so the icon and
                                // the stacked strings are never shown together. A null entry for
                                // this column shows neither.
                                Column(
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    zangGanItem.forEach { zg ->
                                        Text(
                                            text = zg,
                                            color = colorResource(id = R.color.base_color_333),
                                            fontSize = 12.sp
                                        )
                                    }
                                }
                            }
                        }

                        // 高亮竖线（右侧 1.dp，高度=行高）
                        if (highlightIndex != -1 && highlightIndex == index) {
                            // The same highlight rule as drawValueRow applies: -1 disables it, and
                            // the line sits on the column's right edge at the remembered row
                            // height.
                            Box(
                                modifier = Modifier
                                    .align(Alignment.CenterEnd)
                                    .width(1.dp)
                                    .height(rowHeight.dp)
                                    .background(colorResource(R.color.base_color_ccc))
                            )
                        }
                    } // end 单列
                } // end for
            } // end inner Row

            // 顶层遮罩（高度=行高）
            if (hideLine) {
                // The overlay is drawn last in the left Box, so it covers the title and columns
                // but not the right slot.
                Box(
                    modifier = Modifier.fillMaxWidth()
                        .height(rowHeight.dp)
                        .background(colorResource(id = R.color.white_alpha_50))
                )
            }
        } // end 左侧 Box

        // 右侧 rowContent（宽 60dp）
        rowContent?.let {
            Row(
                modifier = Modifier.width(60.dp),
                verticalAlignment = Alignment.Top
            ) {
                it()
            }
        }
    } // end 外层 Row
}

/**
 * Chooses a row renderer from the runtime subtype of lineData and converts its data into what that
 * renderer takes. The highlighted column comes from PaiPanLayoutHelper.getColumnOffset, given the
 * column count and the line. A subtype that matches no branch draws nothing, because this when is
 * a statement with no else.
 */
@Composable
fun drawPaiPanLine(
    modifier: Modifier,
    lineData: PaiPanSingleLineData,
    rowContent: @Composable (RowScope.() -> Unit)? = null
) {
    when (lineData) {
        is PaiPanSingleLineZangGanShenShaData -> {
            val highlightIndex = PaiPanLayoutHelper.instance
                .getColumnOffset(lineData.list.size, lineData)
            val valueList = mutableListOf<Any>()
            // Lines whose type flag equals the flag of LINE_SHEN_SHA show each column as one
            // joined plain string of its values. The match is made on flag values, not on enum
            // identity.
            if (lineData.typeEnum.flag == PaiPanLineInfoEnum.LINE_SHEN_SHA.flag) {
                lineData.list.forEach {
                    valueList.add(it.joinValues())
                }
            } else {
                // Other lines of this subtype show each entry's zangGan followed by either its
                // value (when isInXiPan is set) or its element text, one entry per text line.
                // isShowZangGanColor controls the tint in both cases.
                if (lineData.isInXiPan) {
                    lineData.list.forEach {
                        valueList.add(
                            buildZangGanAnnotatedString(
                                it, lineData.isShowZangGanColor
                            )
                        )
                    }
                } else {
                    lineData.list.forEach {
                        valueList.add(
                            buildZangGanWuxingString(
                                it, lineData.isShowZangGanColor
                            )
                        )
                    }
                }
            }

            drawValueRow(
                modifier = modifier,
                title = lineData.leftShowTitle,
                hideLine = lineData.isHideLine,
                dataList = valueList,
                valueColor = colorResource(id = lineData.valueTextColorResource),
                valueSize = lineData.valueTextSize,
                topBottomPadding = lineData.topBottomPadding,
                needSplitLine = lineData.isNeedSplitLine,
                clickCallback = lineData.clickItemCallback,
                highlightIndex = highlightIndex,
                rowContent = rowContent
            )
        }
        is PaiPanSingleLineCommonData -> {
            // Common lines pass their list straight through, so only String or AnnotatedString
            // items become visible text.
            val highlightIndex = PaiPanLayoutHelper.instance
                .getColumnOffset(lineData.list.size, lineData)
            drawValueRow(
                modifier = modifier,
                title = lineData.leftShowTitle,
                hideLine = lineData.isHideLine,
                dataList = lineData.list,
                valueColor = colorResource(id = lineData.valueTextColorResource),
                valueSize = lineData.valueTextSize,
                topBottomPadding = lineData.topBottomPadding,
                needSplitLine = lineData.isNeedSplitLine,
                clickCallback = lineData.clickItemCallback,
                highlightIndex = highlightIndex,
                rowContent = rowContent
            )
        }

        is PaiPanSingleLineGanZhiLineData -> {
            val highlightIndex = PaiPanLayoutHelper.instance
                .getColumnOffset(lineData.ganZhiList.size, lineData)

            val zhiShenList = lineData.zhiShenList
            // Flattens zhiShenList from beans into their subValue strings, one inner list per
            // column, with null subValues becoming empty strings. The result stays null when
            // zhiShenList is null, which drawGanZhiRow treats as no stacked text for any column.
            var zhiShenList2: ArrayList<List<String>>? = null
            zhiShenList?.let { zhiShenList2 = ArrayList() }
            zhiShenList2?.let {
                zhiShenList?.forEach { zhiShen ->
                    val ss = ArrayList<String>()
                    zhiShen.forEach { bean ->
                        ss.add(bean.subValue ?: "")
                    }
                    it.add(ss)
                }
            }

            drawGanZhiRow(
                modifier = modifier,
                title = lineData.leftShowTitle,
                hideLine = lineData.isHideLine,
                dataList = lineData.ganZhiList,
                zangGanList = zhiShenList2,
                withIcon = lineData.isWithIcon,
                withZhiShen = lineData.isWithZhiShen,
                showSiZhuColor = lineData.isShowSiZhuColor,
                showYinGanItalic = lineData.isShowYinGanItalic,
                valueSize = lineData.valueTextSize,
                topBottomPadding = lineData.topBottomPadding,
                clickCallback = lineData.clickItemCallback,
                highlightIndex = highlightIndex,
                rowContent = rowContent
            )
        }
    }
}

/**
 * Draws the whole chart as a column with 5dp side margins and a 0.5dp border rounded at 8dp. The
 * 1dp padding inside the border keeps the row backgrounds from painting over it.
 */
@Composable
fun drawPaiPanLines(
    modifier: Modifier,
    lineDataList: List<PaiPanSingleLineData>
) {
    Column(
        modifier = modifier
            .padding(start = 5.dp, end = 5.dp)
            .border(
                width = 0.5.dp,
                color = colorResource(R.color.base_color_ccc),
                shape = RoundedCornerShape(8.dp)
            )
            .padding(1.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // setColorByIndex runs for each line during composition, before lineBgColor is read just
        // below, so the background reflects this line's index.
        lineDataList.forEachIndexed { index, lineData ->
            lineData.setColorByIndex(index)
            val mod = Modifier.fillMaxWidth()
                .let { m ->
                    when (index) {
                        // The first row gets rounded top corners and the last row gets rounded
                        // bottom corners, matching the border's 8dp radius. With a single row,
                        // index 0 matches the first branch, so only its top corners are rounded.
                        // Every other row gets a square background.
                        0 -> m.background(
                            color = lineData.lineBgColor,
                            shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                        )
                        lineDataList.size - 1 -> m.background(
                            color = lineData.lineBgColor,
                            shape = RoundedCornerShape(bottomStart = 8.dp, bottomEnd = 8.dp)
                        )
                        else -> m.background(color = lineData.lineBgColor)
                    }
                }
            // No rowContent is passed here, so rows drawn by this function have no right slot.
            drawPaiPanLine(mod, lineData)
        }
    }
}


/**
 * Turns one column's beans into their values, with null values as empty strings, and hands them to
 * join. A null list gives an empty string.
 */
private fun List<SingleValueBean>?.joinValues(): String {
    return this?.map { it.value ?: "" }?.let { join(it) } ?: ""
}

/**
 * Works like buildZangGanAnnotatedString, but appends the element text after each zangGan inside
 * the same span. It sets no font size, so the whole cell takes the row's valueSize. A null or
 * empty list gives an empty string.
 */
private fun buildZangGanWuxingString(list: List<SingleValueBean>?, showZangGanColor: Boolean): AnnotatedString {
    return buildAnnotatedString {
        list?.forEachIndexed { index, it ->
            if (showZangGanColor) {
                withStyle(style = SpanStyle(color = parseColor(it.color))) {
                    append(it.zangGan)
                    append(it.wuxing)
                }
            } else {
                append(it.zangGan)
                append(it.wuxing)
            }

            // A newline is added only between entries, so the cell has no blank trailing line.
            if (index < list.size - 1) {
                append("\n")
            }
        }
    }
}
