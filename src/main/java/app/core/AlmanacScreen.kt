/*
 * Draws a one-day almanac card in Jetpack Compose from a single AlmanacData value. AlmanacCard
 * chooses one accent color, red when isHoliday or isPublicHoliday is set and green otherwise, and
 * passes it to every border, divider, label strip and text on the card. The card is laid out as
 * three weighted columns. Most cell text comes from AlmanacTextFormatter.INSTANCE, and some raw
 * fields go through SimplifiedToTraditional.convert first. LabeledValue and YiJiRow are reusable
 * cells. No state is kept, so every string is derived again from almanacData on each
 * recomposition.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.wz.platform.common.bean.AlmanacData
import com.wz.platform.tools.R

/**
 * Stacks a title over a value, separated by a 1dp divider in the same color. Both boxes carry
 * weight 1f, so they split the height left after the divider equally; for example, 65dp of height
 * gives each half 32dp. The caller's modifier must give the column a bounded height, because the
 * weights have nothing to divide otherwise.
 */
@Composable
fun LabeledValue(modifier: Modifier, color: Color, title: String, value: String) {
    // Centering here only affects the divider and the boxes, and those already fill the width, so
    // the text position is set by the align calls inside each box.
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        // 标题部分
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // align(Alignment.Center) on the child overrides the box's TopStart contentAlignment,
            // so the title is centered both ways in its half.
            Text(
                text = title,
                modifier = Modifier.align(Alignment.Center), // 文字居中
                color = color,
                fontSize = 11f.sp
            )
        }
        // 分隔线
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp),
            color = color
        )
        // 内容部分
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            // This is centered the same way as the title, so both halves line up on the same
            // vertical axis.
            Text(
                text = value,
                modifier = Modifier.align(Alignment.Center), // 文字居中
                color = color,
                fontSize = 11f.sp
            )
        }
    }
}

/**
 * Builds the full card. The left column holds the lucky zodiac, the day's cyclical text,
 * huangdao/xingshen and the jishen list. The middle column holds the lunar date, weekday, hours,
 * the two YiJiRow lists and five LabeledValue cells. The right column holds the zodiac images,
 * taishen, the animal fortune and the lucky-god lines. Every color decision depends only on
 * isRestDay, so a holiday flag change restyles the whole card at once.
 */
@Composable
fun AlmanacCard(modifier: Modifier, almanacData: AlmanacData) {
    // 判断是否是休息日
    val isRestDay = almanacData.isHoliday || almanacData.isPublicHoliday
    // 获取颜色资源
    val colorRed = colorResource(id = R.color.huangli_red)
    // Both colors are resolved on every composition, even though only one is used, because
    // cardColor picks between them afterwards.
    val colorGreen = colorResource(id = R.color.huangli_green)
    // White is used for text drawn on top of cardColor-filled strips, so it stays readable on
    // either accent.
    val white = Color.White
    // 根据状态设置颜色
    val cardColor = if (isRestDay) colorRed else colorGreen
    // The card has a fixed height of 242dp. The 2dp padding equals the 2dp border width, so the
    // children start inside the stroke and leave about 238dp of usable height. The border is
    // placed before the background in the chain, so the stroke is drawn over the white fill rather
    // than hidden by it.
    Box(
        modifier = modifier
            .height(242.dp)
            .border(2.dp, cardColor) // 边框
            .background(Color.White) // 背景颜色
            .padding(2.dp), // 内边距
        contentAlignment = Alignment.TopStart
    ) {
        // The three columns use weights 1, 2.1 and 1, out of 4.1 in total. That gives roughly 24%,
        // 51% and 24% of the width left after the two 1dp vertical dividers.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Left column, in fixed-height sections from top to bottom: 65dp, 65dp, a 1dp divider,
            // 40dp and a 1dp divider. The jishen row then takes what is left, about 238 - 172 =
            // 66dp.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // 第一部分
                Column(
                    modifier = Modifier
                        .height(65.dp)
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The zodiac text is produced by the formatter from the whole AlmanacData, not
                    // from a single field.
                    Text(
                        text = AlmanacTextFormatter.INSTANCE.getLuckyZodiacText(almanacData),
                        fontSize = 14f.sp,
                        fontWeight = FontWeight.Bold,
                        color = cardColor
                    )
                    // This is a fixed caption from resources, placed 5dp below the zodiac text;
                    // only the color changes with the holiday state.
                    Text(
                        text = stringResource(R.string.huangli_lucky_shengxiao),
                        modifier = Modifier.padding(top = 5.dp), // 上边距
                        color = cardColor,
                        fontSize = 11f.sp
                    )
                }

                // 第二部分
                Column(
                    modifier = Modifier.height(65.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The divider comes first, so this section is visually closed off from the
                    // zodiac block above it.
                    Divider(modifier = Modifier.fillMaxWidth().height(1.dp), color = cardColor)
                    // The padding comes before the background, so the colored label strip is inset
                    // 2dp/1dp/1dp from the column edges instead of touching the dividers.
                    Box(modifier = Modifier
                        .padding(start = 2.dp, top = 1.dp, end = 1.dp)
                        .fillMaxWidth()
                        .height(19.dp)
                        .background(cardColor)) {
                        // White text on the cardColor strip; this pattern repeats for every
                        // section title on the card.
                        Text(
                            text = stringResource(R.string.huangli_today_bazi),
                            modifier = Modifier.align(Alignment.Center),
                            color = white,
                            fontSize = 11f.sp
                        )
                    }
                    // padding(top = 1dp) is applied before height(1dp), so there is a 1dp gap
                    // above the line, matching the strip's top padding.
                    Divider(modifier = Modifier.fillMaxWidth().padding(top = 1.dp).height(1.dp), color = cardColor)
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(top = 2.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Each string returned by getCyclicalLines becomes its own Text, placed
                        // side by side in a centered row with 3dp on each side. The number of
                        // columns therefore follows the size of the returned list.
                        AlmanacTextFormatter.INSTANCE.getCyclicalLines(almanacData).forEach { line ->
                            Text(
                                text = line,
                                modifier = Modifier.padding(start = 3.dp, end = 3.dp),
                                color = cardColor,
                                fontSize = 11f.sp
                            )
                        }
                    }
                }

                // Separates the cyclical block from the fixed 40dp huangdao row below.
                Divider(modifier = Modifier.fillMaxWidth().height(1.dp), color = cardColor)
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Both strings are converted during composition, so the conversion runs again
                    // on every recomposition of the card.
                    val huangdaoText = SimplifiedToTraditional.convert(almanacData.huangdaoStr)
                    val xingshenText = SimplifiedToTraditional.convert(almanacData.xingshenStr)
                    // A 19dp-wide colored strip that fills the 40dp row minus 1dp of top and
                    // bottom padding; the converted huangdao text sits in it in white.
                    Box(
                        modifier = Modifier
                            .padding(start = 2.dp, top = 1.dp, end = 1.dp, bottom = 1.dp)
                            .width(19.dp)
                            .fillMaxHeight()
                            .background(cardColor)
                    ) {
                        Text(
                            text = huangdaoText,
                            modifier = Modifier.align(Alignment.Center),
                            color = white,
                            fontSize = 11f.sp
                        )
                    }
                    // A vertical divider between the strip and the xingshen cell; it fills the
                    // row's 40dp height.
                    Divider(modifier = Modifier.fillMaxHeight().width(1.dp), color = cardColor)
                    // weight(1f) gives this box all the row width left after the 19dp strip and
                    // the divider.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                    ) {
                        Text(
                            text = xingshenText,
                            modifier = Modifier.align(Alignment.Center),
                            color = cardColor,
                            fontSize = 11f.sp
                        )
                    }
                }
                // Closes the huangdao row before the jishen row, which takes the remaining height
                // of the left column.
                Divider(modifier = Modifier.fillMaxWidth().height(1.dp), color = cardColor)
                // weight(1f) makes this row absorb whatever height the fixed sections above leave
                // in the left column.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The jishen field is split on "#", and each piece is converted separately.
                    // For example, "a#b#c#d" gives four items. An empty field gives a single empty
                    // item, and a trailing "#" adds an empty last item, because that is how
                    // Kotlin's split behaves.
                    val jishenList = almanacData.jishen.split("#").map { SimplifiedToTraditional.convert(it) }
                    // The title strip mirrors the huangdao strip's 19dp width and padding, so the
                    // two strips line up vertically.
                    Box(
                        modifier = Modifier
                            .padding(start = 2.dp, top = 1.dp, end = 1.dp, bottom = 1.dp)
                            .width(19.dp)
                            .fillMaxHeight()
                            .background(cardColor)
                    ) {
                        // The title comes from resources, not from almanacData, so it stays the
                        // same every day.
                        Text(
                            text = stringResource(R.string.huangli_today_jishen_title),
                            modifier = Modifier.align(Alignment.Center),
                            color = white,
                            fontSize = 11f.sp
                        )
                    }
                    // A vertical divider that runs the full weighted height of the jishen row.
                    Divider(modifier = Modifier.fillMaxHeight().width(1.dp), color = cardColor)
                    // The two item rows are centered as a block both vertically and horizontally
                    // within the remaining width.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // 前三项一行，第四到第六项另起一行
                        Row {
                            // The first row shows indices 0, 1 and 2. Fewer items simply leave the
                            // row shorter, and an empty list leaves it blank.
                            jishenList.forEachIndexed { index, item ->
                                if (index < 3) {
                                    Text(
                                        text = item,
                                        modifier = Modifier.padding(start = 1.dp, end = 1.dp),
                                        color = cardColor,
                                        fontSize = 10f.sp,
                                        lineHeight = 11f.sp
                                    )
                                }
                            }
                        }
                        // The second row is built only when there are more than three items, and
                        // it shows only indices 3 to 5. For example, seven items put a, b and c on
                        // row one and d, e and f on row two, and the seventh item is not drawn.
                        if (jishenList.size > 3) {
                            Row(modifier = Modifier.padding(top = 3.dp)) {
                                jishenList.forEachIndexed { index, item ->
                                    if (index in 3 until 6) {
                                        Text(
                                            text = item,
                                            modifier = Modifier.padding(start = 1.dp, end = 1.dp),
                                            color = cardColor,
                                            fontSize = 10f.sp,
                                            lineHeight = 11f.sp
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // 第三部分
            Divider(modifier = Modifier.fillMaxHeight().width(1.dp), color = cardColor)
            // The middle column has weight 2.1. Its height is split into a 65dp lunar/weekday row,
            // a 65dp hours row, a 1dp divider and a weighted bottom row of about 238 - 131 =
            // 107dp.
            Column(
                modifier = Modifier
                    .weight(2.1f)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Two equal-weight columns, one for the lunar date and one for the weekday, each
                // with a 24dp header over a filled block.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(65.dp),
                    horizontalArrangement = Arrangement.Start
                ) {
                    // fillMaxHeight lets the filled day block below stretch to the bottom of the
                    // 65dp row.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // A 24dp header; the text is centered by contentAlignment because the Text
                        // has no align modifier of its own.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(24.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            // Concatenates cyclicalYearStr, the year resource, a space and
                            // lunarMonthStr, then adds "大" only when maxLunarDays equals 30. Any
                            // other value adds "小", so 29 gives "小" and so would an unset 0.
                            Text(
                                text = "${almanacData.cyclicalYearStr}${stringResource(id = oms.mmc.R.string.oms_mmc_year)} ${almanacData.lunarMonthStr}${if (almanacData.maxLunarDays == 30) "大" else "小"}",
                                fontSize = 12f.sp,
                                color = cardColor
                            )
                        }
                        // weight(1f) gives the filled block the 65 - 24 = 41dp left below the
                        // header.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f)
                                .background(cardColor)
                        ) {
                            // The lunar day text is followed by a literal "日" and drawn large and
                            // bold in white on the colored block.
                            Text(
                                text = "${almanacData.lunarDayStr}日",
                                modifier = Modifier.align(Alignment.Center),
                                fontSize = 25f.sp,
                                fontWeight = FontWeight.Bold,
                                color = white
                            )
                        }
                    }
                    // This divider is only 24dp tall, so it separates the two header cells while
                    // the two filled blocks below meet without a line.
                    Divider(modifier = Modifier.height(24.dp).width(1.dp), color = cardColor)
                    // This column mirrors the lunar column's structure, so the header and block
                    // heights match across the row.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Same 24dp header height as the lunar side, so both header texts sit on
                        // one baseline band.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(24.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            // Kotlin's uppercase() ignores the device locale, so the English
                            // weekday is uppercased the same way on every device.
                            Text(text = almanacData.weekENStr.uppercase(), fontSize = 12f.sp, color = cardColor)
                        }
                        // The filled block takes the same 41dp as the lunar day block beside it.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f)
                                .background(cardColor)
                        ) {
                            // weekCNStr is shown unchanged, with no conversion or suffix.
                            Text(
                                text = almanacData.weekCNStr,
                                modifier = Modifier.align(Alignment.Center),
                                fontSize = 25f.sp,
                                fontWeight = FontWeight.Bold,
                                color = white
                            )
                        }
                    }
                }
                // The hours row is a 65dp band with a 19dp title strip, a divider and the
                // formatter's lines.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(65.dp),
                    horizontalArrangement = Arrangement.Start
                ) {
                    // padding(1dp) is applied before background, so the strip is inset 1dp on all
                    // sides and the divider beside it stays visible.
                    Box(
                        modifier = Modifier
                            .padding(1.dp)
                            .fillMaxHeight()
                            .width(19.dp)
                            .background(cardColor),
                        contentAlignment = Alignment.Center
                    ) {
                        // lineHeight equals fontSize so that multi-line titles pack tightly inside
                        // the narrow 19dp strip.
                        Text(
                            text = stringResource(id = R.string.huangli_today_hours_title),
                            color = white,
                            fontSize = 11f.sp,
                            lineHeight = 11f.sp
                        )
                    }
                    // A full-height divider between the title strip and the hour lines.
                    Divider(modifier = Modifier.fillMaxHeight().width(1.dp), color = cardColor)
                    // weight(1f) gives the hour lines all the width left after the strip and the
                    // divider.
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Every line from getShichenLines is shown side by side with 1dp gaps.
                        // Unlike the taishen and YiJi lists, this list is not cut to a fixed
                        // count.
                        AlmanacTextFormatter.INSTANCE.getShichenLines(almanacData).forEach { line ->
                            Text(
                                text = line,
                                modifier = Modifier.padding(start = 1.dp, end = 1.dp),
                                color = cardColor,
                                fontSize = 11f.sp,
                                lineHeight = 11f.sp
                            )
                        }
                    }
                }
                // Separates the hours band from the bottom row.
                Divider(modifier = Modifier.fillMaxWidth().height(1.dp), color = cardColor)
                // weight(1f) makes this row take the middle column's leftover height. Inside it,
                // the widths split 1 : 2 : 1 between the first list, the star block and the second
                // list.
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start
                ) {
                    // isYi = true selects the first title and item list. The matching call with
                    // false sits on the far side of the star block, so both lists frame it
                    // symmetrically.
                    YiJiRow(Modifier.weight(1f).fillMaxHeight(), cardColor, true, almanacData)
                    // Separates the first YiJi list from the star block.
                    Divider(modifier = Modifier.fillMaxHeight().width(1.dp), color = cardColor)
                    // 星宿部分
                    Row(
                        modifier = Modifier
                            .weight(2f)
                            .fillMaxHeight(),
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // The star block's title strip uses the same 1dp inset and 19dp width as
                        // the other strips.
                        Box(
                            modifier = Modifier
                                .padding(1.dp)
                                .fillMaxHeight()
                                .width(19.dp)
                                .background(cardColor),
                            contentAlignment = Alignment.Center
                        ) {
                            // A fixed resource title drawn in white on the accent strip.
                            Text(
                                text = stringResource(id = R.string.huangli_today_xingxiu_title),
                                color = white,
                                fontSize = 11f.sp,
                                lineHeight = 11f.sp
                            )
                        }
                        // Separates the title strip from the five LabeledValue cells.
                        Divider(modifier = Modifier.fillMaxHeight().width(1.dp), color = cardColor)
                        // Removes every "#" from the day's cyclical string, so "X#Y" becomes "XY".
                        val dayGanZhi = almanacData.cyclicalDayStr.replace("#", "")
                        // Takes the first character of dayGanZhi and adds the character at index 1
                        // of tianGanWuXingStr; "XY" with "pq" gives "Xq". This throws if dayGanZhi
                        // is empty or tianGanWuXingStr is shorter than two characters.
                        val tianGanText = dayGanZhi.substring(0, 1) + almanacData.tianGanWuXingStr[1]
                        // Takes everything after the first character and adds index 1 of
                        // diZhiWuXingStr; "XY" with "rs" gives "Ys". The same length precondition
                        // applies to diZhiWuXingStr.
                        val diZhiText = dayGanZhi.substring(1) + almanacData.diZhiWuXingStr[1]
                        // One modifier is shared by all five cells. Each use applies weight 1f in
                        // this Row, so the cells get equal widths. Compose modifiers are
                        // immutable, so reusing the value is allowed.
                        val itemModifier = Modifier.weight(1f).fillMaxHeight()
                        // The first two cells show the derived tianGanText and diZhiText. The
                        // other three show nayinwuxingStr, xingXiuStr and jianChuStr unchanged.
                        LabeledValue(itemModifier, cardColor, stringResource(R.string.huangli_today_xingxiu_tiangan), tianGanText)
                        Divider(modifier = Modifier.fillMaxHeight().width(1.dp), color = cardColor)
                        LabeledValue(itemModifier, cardColor, stringResource(R.string.huangli_today_xingxiu_dizhi), diZhiText)
                        Divider(modifier = Modifier.fillMaxHeight().width(1.dp), color = cardColor)
                        // nayinwuxingStr is passed unchanged, with no "#" stripping or indexing as
                        // used for the first two cells.
                        LabeledValue(itemModifier, cardColor, stringResource(R.string.huangli_today_xingxiu_nayin), almanacData.nayinwuxingStr)
                        Divider(modifier = Modifier.fillMaxHeight().width(1.dp), color = cardColor)
                        LabeledValue(itemModifier, cardColor, stringResource(R.string.huangli_today_xingxiu_erbaxiu), almanacData.xingXiuStr)
                        Divider(modifier = Modifier.fillMaxHeight().width(1.dp), color = cardColor)
                        // jianChuStr is the last of the five cells, so no divider follows it
                        // inside the star block.
                        LabeledValue(itemModifier, cardColor, stringResource(R.string.huangli_today_xingxiu_shiershen), almanacData.jianChuStr)
                    }
                    // Separates the star block from the second YiJi list.
                    Divider(modifier = Modifier.fillMaxHeight().width(1.dp), color = cardColor)
                    // isYi = false, so this cell shows the second title and item list.
                    YiJiRow(Modifier.weight(1f).fillMaxHeight(), cardColor, false, almanacData)
                }
            }

            // Separates the middle column from the right column.
            Divider(modifier = Modifier.fillMaxHeight().width(1.dp), color = cardColor)
            // The right column has weight 1 and three sections: a 65dp zodiac header, an 88dp
            // taishen/xiangsha row and a weighted lucky-god row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A 65dp header, matching the left column's first section, so the dividers under
                // both line up.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(65.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Two images sit side by side, vertically centered against each other, because
                    // their sizes differ (30dp and 21dp).
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // 生肖图标
                        val animalRes = AlmanacTextFormatter.INSTANCE.getAnimalImageRes(isRestDay, almanacData.animal)
                        // Looked up the same way as the main image, but from animalzc, so it
                        // changes with the holiday state too.
                        val animalzcRes = AlmanacTextFormatter.INSTANCE.getAnimalImageRes(isRestDay, almanacData.animalzc)
                        // The main zodiac image is drawn at 30dp.
                        Image(
                            painter = painterResource(animalRes),
                            contentDescription = "",
                            modifier = Modifier.size(30.dp),
                        )
                        // rotationY = 180f in graphicsLayer mirrors the smaller image
                        // horizontally, so it faces the opposite way from the main image.
                        Image(
                            painter = painterResource(animalzcRes),
                            contentDescription = "",
                            modifier = Modifier.size(21.dp).graphicsLayer(rotationY = 180f),
                        )
                    }
                    // 生肖字样
                    Text(
                        text = almanacData.animalzcStr.replace("\n", ""),
                        modifier = Modifier.padding(top = 5.dp), // 调整上边距
                        color = cardColor,
                        fontSize = 11f.sp
                    )
                }
                // Separates the zodiac header from the 88dp taishen/xiangsha row.
                Divider(modifier = Modifier.fillMaxWidth().height(1.dp), color = cardColor)
                // A fixed 88dp row split evenly by weight between the taishen column and the
                // xiangsha column.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(88.dp),
                    horizontalArrangement = Arrangement.Start
                ) {
                    // 胎神部分
                    Column(
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // A 19dp title bar with a 1dp inset, the horizontal version of the
                        // vertical strips used elsewhere.
                        Box(
                            modifier = Modifier
                                .padding(1.dp)
                                .fillMaxWidth()
                                .height(19.dp)
                                .background(cardColor),
                            contentAlignment = Alignment.Center
                        ) {
                            // A fixed resource title in white.
                            Text(text = stringResource(id = R.string.huangli_today_taishen), color = white, fontSize = 11f.sp)
                        }
                        // A horizontal divider under the title bar.
                        Divider(modifier = Modifier.fillMaxWidth().height(1.dp), color = cardColor)
                        // weight(1f) gives the taishen text roughly 88 - 21 - 1 = 66dp of height.
                        Row(modifier = Modifier.weight(1f)) {
                            // Only the first two lines are drawn, side by side. Each line is cut
                            // at five lines with an ellipsis, so a long entry cannot push past the
                            // 66dp area.
                            AlmanacTextFormatter.INSTANCE.getTaishenLines(almanacData).forEachIndexed { index, line ->
                                if (index < 2) {
                                    Text(
                                        text = line,
                                        modifier = Modifier.padding(start = 1.dp, end = 1.dp),
                                        fontSize = 11f.sp,
                                        lineHeight = 11f.sp,
                                        color = cardColor,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 5
                                    )
                                }
                            }
                        }
                    }
                    // Separates the taishen column from the xiangsha column.
                    Divider(modifier = Modifier.fillMaxHeight().width(1.dp), color = cardColor)
                    // This column mirrors the taishen column, so the two title bars and dividers
                    // line up.
                    Column(
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(1f),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Same 19dp inset title bar as the taishen column.
                        Box(
                            modifier = Modifier
                                .padding(1.dp)
                                .fillMaxWidth()
                                .height(19.dp)
                                .background(cardColor),
                            contentAlignment = Alignment.Center
                        ) {
                            // A fixed resource title in white.
                            Text(text = stringResource(id = R.string.huangli_today_xiangsha), color = white, fontSize = 11f.sp)
                        }
                        // Horizontal divider under the xiangsha title.
                        Divider(modifier = Modifier.fillMaxWidth().height(1.dp), color = cardColor)
                        // weight(1f) gives the lines the height left under the title bar.
                        Row(modifier = Modifier.weight(1f)) {
                            // Also limited to two lines, but with no maxLines or ellipsis, so a
                            // long line can overflow its slot.
                            AlmanacTextFormatter.INSTANCE.getAnimalFortuneLines(almanacData).forEachIndexed { index, line ->
                                if (index < 2) {
                                    Text(
                                        text = line,
                                        modifier = Modifier.padding(start = 1.dp, end = 1.dp),
                                        color = cardColor,
                                        fontSize = 11f.sp
                                    )
                                }
                            }
                        }
                    }
                }
                // Separates the 88dp row from the lucky-god row.
                Divider(modifier = Modifier.fillMaxWidth().height(1.dp), color = cardColor)
                // weight(1f) gives this row whatever height remains in the right column.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A vertical title strip, like the other 19dp strips on the card.
                    Box(
                        modifier = Modifier
                            .padding(1.dp)
                            .fillMaxHeight()
                            .width(19.dp)
                            .background(cardColor),
                        contentAlignment = Alignment.Center
                    ) {
                        // lineHeight is 12sp here rather than the 11sp used in the other strips,
                        // which spaces the title characters slightly further apart.
                        Text(
                            text = stringResource(id = R.string.huangli_today_jishen_location),
                            color = white,
                            fontSize = 11f.sp,
                            lineHeight = 12f.sp
                        )
                    }
                    // Divider between the title strip and the lucky-god lines.
                    Divider(modifier = Modifier.fillMaxHeight().width(1.dp), color = cardColor)
                    // weight(1f) gives the lines all the width left after the strip and the
                    // divider.
                    Row(
                        modifier = Modifier.weight(1f),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        // Every line from getLuckyGodLines is drawn side by side with 2dp gaps and
                        // no count limit.
                        AlmanacTextFormatter.INSTANCE.getLuckyGodLines(almanacData).forEach { line ->
                            Text(
                                text = line,
                                modifier = Modifier.padding(start = 2.dp, end = 2.dp),
                                color = cardColor,
                                fontSize = 11f.sp,
                                lineHeight = 12f.sp
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one list cell. isYi selects both the title resource and which list getYiJiItems returns.
 * The cell stacks a colored circle holding the title, a centered row of at most two items, and a
 * "^" rotated 180 degrees, so it points downward.
 */
@Composable
fun YiJiRow(modifier: Modifier, color: Color, isYi: Boolean, almanacData: AlmanacData) {
    // 垂直排列的列
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 标题
        Box(
            modifier = Modifier
                .padding(top = 5.dp)
                .size(25.dp)
                .background(color, RoundedCornerShape(25.dp)),
            contentAlignment = Alignment.Center
        ) {
            // The circle behind this text comes from a 25dp box with a 25dp corner radius.
            // RoundedCornerShape clamps the radius to half the side, which turns the box into a
            // full circle.
            Text(
                text = stringResource(if (isYi) com.wz.platform.common.R.string.almanac_huangli_yi else com.wz.platform.common.R.string.almanac_huangli_ji),
                color = Color.White,
                fontSize = 14.sp
            )
        }
        // 项目行
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 5.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // take(2) draws at most the first two items. A shorter list draws fewer, and an empty
            // list leaves the row blank while the title and marker still show.
            AlmanacTextFormatter.INSTANCE.getYiJiItems(almanacData, isYi).take(2).forEach { line ->
                Text(
                    text = line,
                    modifier = Modifier.padding(start = 2.dp, end = 2.dp),
                    color = color,
                    fontSize = 11f.sp
                )
            }
        }
        // 底部的箭头标记
        Text(
            text = "^",
            modifier = Modifier
                .padding(top = 5.dp)
                .rotate(180f),
            color = color,
            fontSize = 11f.sp
        )
    }
}
