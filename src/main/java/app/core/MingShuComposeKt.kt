/*
 * Draws parts of a chart-analysis screen with Jetpack Compose: a table whose header has four
 * columns and whose rows come from a MingShuAnalysisTableViewBean, a title bar, a tag, section
 * headers, text blocks that respond to clicks, and a locked overlay that opens a dialog.
 * renderTableView stacks the header and its data rows, passing plain string rows to
 * renderStringRow and colored cells to renderGanZhiCell. renderSection builds one click string
 * from its list with StringUtils3 and passes the raw list to renderAnnotatedTexts, which shows
 * each item with an optional bold span. The functions share no state; only renderLockedOverlay
 * keeps remembered state, and each call stands on its own.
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.wz.platform.base.R as BaseR
import com.wz.platform.base.ext.copyOnClick
import com.wz.platform.bazi.R
import com.wz.platform.bazi.bean.MingShuAnalysisTableViewBean
import com.wz.platform.bazi.bean.MingShuAnalysisTableViewSingleGanZhiInfo
import oms.mmc.compose.fast.ext.getComposeContext

/**
 * Draws one 40dp table row of centered 15sp strings; a null list draws nothing, so the table is
 * 40dp shorter, while an empty list still leaves an empty 40dp row.
 */
@Composable
private fun renderStringRow(list: List<String>?) {
    if (list != null) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Every value gets weight 1f, so n values split the width equally; with four values
            // each cell is a quarter wide and lines up under the header columns.
            list.forEach { value ->
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = value,
                        color = colorResource(BaseR.color.base_color_373),
                        fontSize = 15.sp,
                    )
                }
            }
        }
    }
}

/**
 * Draws the whole table: a header row, the zhuXing row, the tianGan and diZhi cell rows, the
 * fuXing row, a row of badge columns, then any extra content, all inside one rounded gray
 * background.
 */
@Composable
fun renderTableView(
    modifier: Modifier,
    tableViewBean: MingShuAnalysisTableViewBean,
) {
    // Read once here for the header cells; the other rows look up their own colors.
    val textColor = colorResource(BaseR.color.base_color_373)

    // The background comes before the bottom padding, so the 15dp gap below the last row is still
    // filled with the rounded gray color.
    Column(
        modifier = modifier
            .background(
                color = colorResource(BaseR.color.color_F8F8FA),
                shape = RoundedCornerShape(10.dp),
            )
            .padding(bottom = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only the top corners are rounded, matching the container's 10dp corners, so the header's
        // bottom edge meets the next row squarely.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp)
                .background(
                    color = colorResource(BaseR.color.color_E9EEFE),
                    shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The header always has four equal cells; data rows line up with it only when their
            // lists also have four entries, for example three entries would each take a third of
            // the width.
            val headerItems = listOf(
                stringResource(R.string.ming_pan_sizhu_year),
                stringResource(R.string.ming_pan_sizhu_month),
                stringResource(R.string.ming_pan_sizhu_day),
                stringResource(R.string.ming_pan_sizhu_hour),
            )
            headerItems.forEach { value ->
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = value,
                        color = textColor,
                        fontSize = 15.sp,
                    )
                }
            }
        }

        renderStringRow(list = tableViewBean.zhuXingList)

        // Unlike the string rows, the tianGan and diZhi lists are iterated without a null check,
        // so these two rows are always drawn at 40dp even when a list is empty.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            tableViewBean.tianGanList.forEach { info ->
                renderGanZhiCell(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    info = info,
                )
            }
        }

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            tableViewBean.diZhiList.forEach { info ->
                renderGanZhiCell(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight(),
                    info = info,
                )
            }
        }

        // Sits below the two cell rows and, like the zhuXing row, is left out entirely when its
        // list is null.
        renderStringRow(list = tableViewBean.fuXingList)

        // This row has no fixed height; with a null typedValueList it has no children and takes no
        // vertical space.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each outer entry is one equal-weight column, so a null inner list still holds its
            // share of the width and keeps the other columns in place.
            tableViewBean.typedValueList?.forEach { sections ->
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    sections?.forEach { value ->
                        if (value.isNotEmpty()) {
                            // Padding before the background sets the 4dp gap outside the badge,
                            // while the padding after the border spaces the text inside the
                            // outline.
                            Box(
                                modifier = Modifier
                                    .padding(top = 4.dp)
                                    .background(
                                        color = Color(0xFFF7ECDF),
                                        shape = RoundedCornerShape(7.dp),
                                    )
                                    .border(
                                        width = 1.dp,
                                        color = Color(0xFFD7A161),
                                        shape = RoundedCornerShape(7.dp),
                                    )
                                    .padding(start = 7.dp, top = 1.dp, end = 7.dp, bottom = 1.dp),
                                contentAlignment = Alignment.TopCenter,
                            ) {
                                Text(
                                    text = value,
                                    color = Color(0xFFF24A3E),
                                    fontSize = 11.sp,
                                )
                            }
                        }
                    }
                }
            }
        }

        // Runs with the Column as receiver, so whatever it emits is placed below the badge row and
        // above the 15dp bottom padding; a null value adds nothing.
        tableViewBean.extraLineContent?.invoke(this)
    }
}

/**
 * Draws one cell with a large bold centered value and, layered over it in the same Box, a row of
 * small remark strings that starts in the cell's right half.
 */
@Composable
private fun renderGanZhiCell(
    modifier: Modifier,
    info: MingShuAnalysisTableViewSingleGanZhiInfo,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // A null or empty color falls back to a fixed resource color; otherwise the string is
        // handed to StringUtils3.parseColor.
        val textColor = if (info.color.isNullOrEmpty()) {
            colorResource(BaseR.color.base_color_666)
        } else {
            // The fallback is given as the packed ULong value of a Compose Color, and the result
            // is turned back into a Color from that same packed form.
            Color(StringUtils3.parseColor(info.color, Color(0xFFCCCCCC).value.toLong()).toULong())
        }
        Text(
            text = info.value ?: "",
            color = textColor,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold,
        )
        // The Row wraps its height and is centered by the Box, so it sits at mid-height; the
        // Spacer and the inner Row each take weight 1f, which makes the remarks start at the
        // cell's midpoint plus 10dp of padding.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Spacer(modifier = Modifier.weight(1f))
            Row(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 10.dp, bottom = 1.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                info.remark?.let { remark ->
                    val fontSize = if (remark.size > 2) 10.sp else 12.sp
                    remark.forEach { remarkItem ->
                        Text(
                            text = remarkItem,
                            modifier = Modifier.padding(start = 1.dp),
                            color = colorResource(BaseR.color.base_color_373),
                            fontSize = fontSize,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws a centered white bold title over a stretched background drawable, 15dp below the top of
 * the given modifier.
 */
@Composable
fun renderTitleBar(
    modifier: Modifier,
    title: String,
) {
    Box(
        modifier = modifier.padding(top = 15.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The width never drops below 185dp but grows with the title plus its 40dp of horizontal
        // padding, and FillBounds stretches the drawable to whatever size results.
        Box(
            modifier = Modifier
                .sizeIn(minWidth = 185.dp)
                .paint(
                    painter = painterResource(R.drawable.mingshu_title_bg),
                    contentScale = ContentScale.FillBounds,
                )
                .padding(start = 20.dp, top = 5.dp, end = 20.dp, bottom = 5.dp),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = title,
                color = colorResource(BaseR.color.white),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

/**
 * Draws the title as a rounded pill in the paid theme color, 15dp below the top of the modifier.
 */
@Composable
fun renderHighlightTag(
    modifier: Modifier,
    title: String,
) {
    Box(
        modifier = modifier.padding(top = 15.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // align(Center) overrides the outer TopStart alignment, so the pill is centered whenever
        // the caller's modifier makes the outer Box wider than the pill.
        Box(
            modifier = Modifier
                .align(Alignment.Center)
                .background(
                    color = colorResource(BaseR.color.color_E9EEFE),
                    shape = RoundedCornerShape(16.dp),
                )
                .padding(start = 20.dp, top = 4.dp, end = 20.dp, bottom = 4.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            Text(
                text = title,
                color = colorResource(BaseR.color.base_theme_color_paid),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

/**
 * Joins the list into one AnnotatedString shown as a single 15sp Text; a null list draws nothing
 * at all.
 */
@Composable
fun renderAnnotatedTexts(
    modifier: Modifier,
    list: List<String>?,
) {
    if (list != null) {
        // Each item goes through StringUtils3.toPlainText, in pieces when it has a span, so
        // what is shown can differ from the raw strings passed in.
        val content = buildAnnotatedString {
            // A newline is added only between items, so three items give two line breaks and no
            // trailing blank line.
            list.forEachIndexed { index, rawString ->
                if (StringUtils3.containsSpan(rawString)) {
                    // The part between <span> and </span> is shown bold in the theme color.
                    val startIndex = rawString.indexOf("<span>")
                    val endIndex = rawString.indexOf("</span>")
                    // indexOf finds only the first <span> and the first </span>, so only the first
                    // tagged stretch in an item is bolded.
                    if (startIndex >= 0 && startIndex < endIndex) {
                        val before = rawString.substring(0, startIndex)
                        // Adding 6 skips the six characters of "<span>" so that the tag itself is
                        // not part of the bold text.
                        val inner = rawString.substring(startIndex + 6, endIndex)
                        val after = rawString.substring(endIndex)
                        append(StringUtils3.toPlainText(before))
                        withStyle(
                            SpanStyle(
                                color = colorResource(BaseR.color.base_theme_color_paid),
                                fontWeight = FontWeight.Bold,
                            ),
                        ) {
                            append(StringUtils3.toPlainText(inner))
                        }
                        append(StringUtils3.toPlainText(after))
                    }
                } else {
                    append(StringUtils3.toPlainText(rawString))
                }
                if (index < list.size - 1) {
                    append("\n")
                }
            }
        }

        Text(
            text = content,
            modifier = modifier,
            color = colorResource(BaseR.color.base_color_373),
            fontSize = 15.sp,
            lineHeight = 23.sp,
        )
    }
}

/**
 * Places renderAnnotatedTexts inside a 10dp-padded rounded gray box and gives it a click string
 * built from the same list.
 */
@Composable
fun renderSection(
    modifier: Modifier,
    list: List<String>?,
    title: String? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier
                .background(
                    color = colorResource(BaseR.color.color_F8F8FA),
                    shape = RoundedCornerShape(10.dp),
                )
                .padding(10.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // A null list becomes an empty string here, while renderAnnotatedTexts draws nothing
            // for it, which leaves only the 20dp of padding inside the gray box.
            val plainText = list?.let { StringUtils3.joinLines(it) }.orEmpty()
            // The string given to copyOnClick comes from joinLines plus toPlainText over the whole
            // list, while the text on screen is built item by item, so the two may differ.
            val formattedText = StringUtils3.toPlainText(plainText)
            renderAnnotatedTexts(
                modifier = Modifier
                    .fillMaxWidth()
                    .copyOnClick(formattedText, title),
                list = list,
            )
        }
    }
}

/**
 * Shows content as 15sp text with a 23sp line height, 10dp below the top of the modifier; copyable
 * decides which click handler is attached.
 */
@Composable
fun renderContentText(
    modifier: Modifier,
    content: String,
    copyable: Boolean = true,
    title: String? = null,
) {
    Box(
        modifier = modifier.padding(top = 10.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Both branches draw the same text; only the modifier differs, copyOnClick with content
        // and title versus clickableWithoutRipple with an empty handler.
        if (copyable) {
            Text(
                text = content,
                modifier = Modifier
                    .fillMaxWidth()
                    .copyOnClick(content, title),
                color = colorResource(BaseR.color.base_color_373),
                fontSize = 15.sp,
                lineHeight = 23.sp,
            )
        } else {
            Text(
                text = content,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickableWithoutRipple { },
                color = colorResource(BaseR.color.base_color_373),
                fontSize = 15.sp,
                lineHeight = 23.sp,
            )
        }
    }
}

/**
 * Draws a shadow image with a centered rounded button that carries a lock icon; guideComment
 * chooses both the button label and the dialog it opens, so the two always match.
 */
@Composable
fun renderLockedOverlay(
    modifier: Modifier,
    guideComment: Boolean = false,
) {
    // Held in state so the click handler always reads the current context.
    var context by remember { mutableStateOf<Context?>(null) }
    // Assigned on every recomposition, so the click lambda below reads the context of the latest
    // composition.
    context = getComposeContext()

    Box(
        modifier = modifier.padding(top = 10.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Height follows from width at a 1.288 ratio; for example a 360dp width gives a height of
        // about 279.5dp.
        Image(
            painter = painterResource(R.drawable.bazi_mingshu_shadow),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.288f),
            contentScale = ContentScale.FillBounds,
        )

        // The 23dp corner radius is just over half of the 45dp height, so both ends of the button
        // are fully round.
        Box(
            modifier = Modifier
                .size(width = 210.dp, height = 45.dp)
                .align(Alignment.Center)
                .background(
                    color = colorResource(BaseR.color.color_E9EEFE),
                    shape = RoundedCornerShape(23.dp),
                )
                .border(
                    width = 1.dp,
                    color = colorResource(BaseR.color.base_theme_color_paid),
                    shape = RoundedCornerShape(23.dp),
                )
                .clickableWithoutRipple {
                    // The same guideComment flag chooses the label below, so the text shown always
                    // names the dialog that opens.
                    if (guideComment) {
                        ArchiveDialogs.INSTANCE.showGuideDialog(context)
                    } else {
                        ArchiveDialogs.INSTANCE.showOpenVipDialog(context)
                    }
                },
            contentAlignment = Alignment.TopStart,
        ) {
            Row(
                modifier = Modifier.align(Alignment.Center),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(R.drawable.bazi_mingshu_lock),
                    contentDescription = "",
                    modifier = Modifier.size(20.dp),
                )
                Text(
                    text = if (guideComment) {
                        stringResource(R.string.archive_mingshu_guide_comment_title)
                    } else {
                        stringResource(R.string.archive_mingshu_open_vip_title)
                    },
                    modifier = Modifier.padding(start = 8.dp),
                    color = colorResource(BaseR.color.base_theme_color_paid),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}

/**
 * Draws a 3dp by 15dp bar in the theme color followed, 7dp later, by a bold 16sp title, 15dp below
 * the top of the modifier.
 */
@Composable
fun renderSectionHeader(
    modifier: Modifier,
    title: String,
) {
    Row(
        modifier = modifier.padding(top = 15.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // With no content, this Box is sized only by size(), giving the thin colored bar drawn
        // before the title.
        Box(
            modifier = Modifier
                .size(width = 3.dp, height = 15.dp)
                .background(
                    color = colorResource(BaseR.color.base_theme_color_paid),
                    shape = RoundedCornerShape(0.5.dp),
                ),
        )
        Text(
            text = title,
            modifier = Modifier.padding(start = 7.dp),
            color = colorResource(BaseR.color.base_color_373),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
