/*
 * Renders a chart's base information as Compose sections: five-element share bars that end in a
 * shared footer row, a two-column matching panel with a split ratio bar and five labelled values,
 * a tappable card that opens an analysis dialog, and a bordered list of single-line rows. The
 * public sections take bean data and pass parts of it down to private row builders. Those builders
 * take colours from resources and from WuXingColors lookups keyed by the displayed text. Taps go
 * either to dialogs opened on the supplied FragmentActivity or to callbacks stored on each line's
 * data object.
 */
package app.core

import androidx.compose.foundation.Image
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
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.bazi.R
import com.wz.platform.bazi.bean.PaiPanBaseInfoSingleLineData
import com.wz.platform.bazi.bean.PaiPanDataBaseInfoBean
import com.wz.platform.bazi.bean.PaiPanDataBaseInfoWuXingInfoBean
import com.wz.platform.bazi.bean.PaiPanDataBaseInfoWuXingSingleItemInfoBean
import com.wz.platform.bazi.ui.dialog.PanAnalysisChengGuDialog
import com.wz.platform.bazi.ui.dialog.PanAnalysisYinYangDialog
import com.wz.platform.bazi.ui.dialog.PanAnalysisZhiZhuDialog

/**
 * Stacks three share tables, built from the share, count and hidden-stem beans, each 20dp below
 * the previous one; all three get the same wangXiangXiuQiuSi list as their footer row.
 */
@Composable
fun baseInfoSection(
    modifier: Modifier,
    baseData: PaiPanDataBaseInfoBean,
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.Start) {
        wuXingInfoColumn(
            modifier = Modifier.fillMaxWidth().padding(top = 20.dp),
            bean = baseData.wuXingBiZhong,
            list = baseData.wangXiangXiuQiuSi,
        )
        wuXingInfoColumn(
            modifier = Modifier.fillMaxWidth().padding(top = 20.dp),
            bean = baseData.wuXingCount,
            list = baseData.wangXiangXiuQiuSi,
        )
        wuXingInfoColumn(
            modifier = Modifier.fillMaxWidth().padding(top = 20.dp),
            bean = baseData.zanGanCount,
            list = baseData.wangXiangXiuQiuSi,
        )
    }
}

/**
 * Draws one element row: the element label, a flexible grey track holding a coloured fill, then
 * fixed 40dp and 38dp slots for qiangRuo and remark, so columns line up across rows whatever the
 * label width.
 */
@Composable
private fun wuXingItemRow(
    modifier: Modifier,
    bean: PaiPanDataBaseInfoWuXingSingleItemInfoBean,
) {
    // One margin value is used both for the row's top padding and for the track's side gaps, so
    // changing it moves both together.
    val marginItem = 10f
    Row(
        modifier = modifier.padding(top = marginItem.dp).height(30.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = bean.wuXing,
            color = colorResource(id = com.wz.platform.base.R.color.black),
            fontSize = 17.sp,
        )
        // The track takes weight 1f, so it absorbs whatever width the label and the two fixed
        // slots leave over.
        Box(
            modifier = Modifier
                .padding(start = marginItem.dp, end = marginItem.dp)
                .weight(1f)
                .height(18.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The grey background fills the whole track; the coloured Row drawn after it sits on
            // top, so the grey stays visible only where no fill is drawn.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        colorResource(id = com.wz.platform.base.R.color.base_color_eee),
                        shape = RoundedCornerShape(9.dp)
                    )
            )
            // The fill colour resource is looked up from the element text itself, so the bar
            // colour follows whatever string bean.wuXing holds.
            val colorResId = WuXingColors.INSTANCE.getWuXingColor(bean.wuXing)
            Row(
                modifier = Modifier.fillMaxSize(),
                verticalAlignment = Alignment.Top
            ) {
                // biZhong arrives as text; an empty or non-numeric value becomes 0, and then no
                // fill is drawn and only the grey track shows.
                val biZhongValue = bean.biZhong.toIntOrNull() ?: 0
                // The fill width comes from weights rather than measured sizes: for biZhong "25"
                // the fill gets weight 0.25 and the spacer 0.75, so the fill covers a quarter of
                // the track.
                if (biZhongValue > 0) {
                    Box(
                        modifier = Modifier
                            .fillMaxHeight()
                            .weight(biZhongValue / 100f)
                            .background(
                                color = colorResource(id = colorResId),
                                shape = RoundedCornerShape(9.dp)
                            )
                    )
                    // Compose rejects a weight that is not above zero, so the spacer is added only
                    // when some share remains; at "100" it is skipped and the fill alone spans the
                    // track.
                    if (1 - biZhongValue / 100f > 0f) {
                        Box(
                            modifier = Modifier
                                .weight(1 - biZhongValue / 100f)
                        )
                    }
                }
            }
        }
        // Fixed widths here keep the strength text and the remark in the same horizontal positions
        // on every row, however long the label or bar is.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(40.dp),
            contentAlignment = Alignment.CenterStart
        ) {
            Text(
                text = bean.qiangRuo,
                color = colorResource(id = com.wz.platform.base.R.color.black),
                fontSize = 15.sp,
            )
        }
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(38.dp),
            contentAlignment = Alignment.CenterEnd
        ) {
            Text(
                text = bean.remark,
                color = colorResource(id = com.wz.platform.base.R.color.black),
                fontSize = 15.sp,
            )
        }
    }
}

/**
 * Builds one titled card: a bold title, then a white bordered panel with one item row per entry of
 * bean.dec, closed by the footer strings. An empty dec leaves only the footer inside the card.
 */
@Composable
private fun wuXingInfoColumn(
    modifier: Modifier,
    bean: PaiPanDataBaseInfoWuXingInfoBean,
    list: List<String>,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = bean.title,
            color = colorResource(id = com.wz.platform.base.R.color.base_color_333),
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 15.dp)
                .background(
                    color = colorResource(id = com.wz.platform.base.R.color.white),
                    shape = RoundedCornerShape(8.dp)
                )
                .border(
                    0.5.dp,
                    colorResource(id = com.wz.platform.base.R.color.base_color_ccc),
                    RoundedCornerShape(8.dp)
                ),
            horizontalAlignment = Alignment.Start
        ) {
            // The inner padding applies only to the item rows; the footer below sits outside it so
            // its tinted band reaches the card's edges.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp, top = 5.dp, end = 10.dp, bottom = 10.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Each entry of dec becomes its own full-width row, so the number of bars equals
                // the number of entries.
                bean.dec.forEach { zanGan ->
                    wuXingItemRow(
                        modifier = Modifier.fillMaxWidth(),
                        bean = zanGan,
                    )
                }
            }
            // The footer is the last child, which puts its bottom-rounded band at the bottom of
            // the card so its corners line up with the card's rounded border.
            stringListRow(
                modifier = Modifier.fillMaxWidth(),
                list = list
            )
        }
    }
}
/**
 * Shows a grey title followed by a value, with the whole row tappable without a ripple;
 * colorByWuXing chooses between a per-character coloured value and plain themed text.
 */
@Composable
private fun clickableInfoRow(
    modifier: Modifier,
    title: String,
    value: String,
    colorByWuXing: Boolean = false,
    callback: () -> Unit,
) {
    // The click modifier is applied after the padding, so the padded area is part of the tap
    // target.
    Row(
        modifier = modifier.padding(top = 7.dp, bottom =7.dp).clickableWithoutRipple(callback),
    ) {
        Text(
            text = title,
            color = colorResource(id = com.wz.platform.base.R.color.base_color_666),
            fontSize = 15.sp,
        )
        if (colorByWuXing){
            // Every character gets its own span coloured by getPillarColor, so the theme colour
            // passed to Text below is overridden for each character of the value.
            val processedText = buildAnnotatedString {
                value.indices.forEach {
                    val char = value[it].toString()
                    val resId = WuXingColors.INSTANCE.getPillarColor(char)
                    withStyle(style = SpanStyle(color = colorResource(id = resId))) {
                        append(char)
                    }
                }
            }
            Text(
                text = processedText,
                color = colorResource(id = com.wz.platform.base.R.color.base_theme_color_paid),
                fontSize = 15.sp,
            )
        } else {
            Text(
                text = value,
                color = colorResource(id = com.wz.platform.base.R.color.base_theme_color_paid),
                fontSize = 15.sp,
            )
        }
    }
}

/**
 * A new dialog is built from the riZhuShuXing part of the bean on each tap, and toggle is called
 * on it.
 */
private fun openZhiZhuDialog(
    activity: FragmentActivity,
    data: PaiPanDataBaseInfoBean,
) {
    PanAnalysisZhiZhuDialog(
        activity,
        data.riZhuShuXing,
    ).toggle()
}

/**
 * Works the same way as the day-master dialog, but passes the yinYangCanKao part of the bean
 * instead.
 */
private fun openYinYangDialog(
    activity: FragmentActivity,
    data: PaiPanDataBaseInfoBean,
) {
    PanAnalysisYinYangDialog(
        activity,
        data.yinYangCanKao,
    ).toggle()
}

/**
 * These empty bodies back the click callbacks of the strength and pattern entries, so tapping
 * either entry has no effect.
 */
private fun noOpClickOne(){
}

private fun noOpClickTwo(){
}

/**
 * Draws a value either in plain black or with per-character element colours, using the caller's
 * font size so it matches the title beside it.
 */
@Composable
private fun valueText(
    content: String,
    colorByWuXing: Boolean,
    fontSize: TextUnit,
) {
    if (!colorByWuXing) {
        Text(
            text = content,
            color = colorResource(id = com.wz.platform.base.R.color.black),
            fontSize = fontSize,
        )
    } else {
        // Only the characters before the full-width parenthesis get the wu xing colour.
        val kuoIndex = content.indexOf("（").let { if (it == -1) Int.MAX_VALUE else it }
        // For content "AB（C）" the full-width parenthesis sits at index 2, so only A and B get
        // colour spans; with no parenthesis the index becomes Int.MAX_VALUE and every character is
        // coloured.
        val processedText = buildAnnotatedString {
            content.indices.forEach {
                val char = content[it]
                if (it < kuoIndex) {
                    val resId = WuXingColors.INSTANCE.getPillarColor(char.toString())
                    withStyle(style = SpanStyle(color = colorResource(id = resId))) {
                        append(char.toString())
                    }
                } else {
                    // Characters from the parenthesis on are appended with no span, so they take
                    // the black colour passed to Text.
                    append(char.toString())
                }
            }
        }
        Text(
            text = processedText,
            color = colorResource(id = com.wz.platform.base.R.color.black),
            fontSize = fontSize,
        )
    }
}

/**
 * Builds the matching panel: a bold title, then a bordered card holding a two-by-two grid of
 * tappable entries, a two-sided ratio bar, and a tinted bottom band listing five labelled values.
 */
@Composable
fun paiPanMatchSection(
    modifier: Modifier,
    data: PaiPanDataBaseInfoBean,
    activity: FragmentActivity,
) {
    val marginTitleValue = 10f
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.base_pan_pipei_title),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = marginTitleValue.dp),
            color = colorResource(id = com.wz.platform.base.R.color.black),
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = marginTitleValue.dp)
                .background(
                    color = colorResource(id = com.wz.platform.base.R.color.white),
                    shape = RoundedCornerShape(8.dp)
                )
                .border(
                    0.5.dp,
                    colorResource(id = com.wz.platform.base.R.color.base_color_ccc),
                    RoundedCornerShape(8.dp)
                ),
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 8.dp, top = 12.dp, end = 8.dp, bottom = 5.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // The two entries in each row both get weight 1f, so each takes half the width;
                // only the day-master entry colours its characters.
                Row(modifier = Modifier.fillMaxWidth()) {
                    clickableInfoRow(
                        modifier = Modifier.weight(1f),
                        title = stringResource(id = R.string.base_pan_pipei_title_mingzhu),
                        value = data.riZhuShuXing.value,
                        colorByWuXing = true,
                        callback = {
                            openZhiZhuDialog(activity,data)
                        }
                    )
                    clickableInfoRow(
                        modifier = Modifier.weight(1f),
                        title = stringResource(id = R.string.base_pan_pipei_title_yinyang),
                        value = data.yinYangCanKao.value,
                        colorByWuXing = false,
                        callback = {
                            openYinYangDialog(activity, data)
                        }
                    )
                }
                // The strength and pattern values come as collections and are joined with an empty
                // separator before display.
                Row(modifier = Modifier.fillMaxWidth()) {
                    clickableInfoRow(
                        modifier = Modifier.weight(1f),
                        title = stringResource(id = R.string.base_pan_pipei_title_wangshuai),
                        value = StringUtils3.joinToString(data.wangShuai.value, ""),
                        colorByWuXing = false,
                        callback = {
                            noOpClickOne()
                        }
                    )
                    clickableInfoRow(
                        modifier = Modifier.weight(1f),
                        title = stringResource(id = R.string.base_pan_pipei_title_geju),
                        value = StringUtils3.joinToString(data.geJu.value, ""),
                        colorByWuXing = false,
                        callback = {
                            noOpClickTwo()
                        }
                    )
                }
                // The ratio row places a label at each end, with the split bar taking the
                // remaining width between them.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 5.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(id = R.string.base_pan_pipei_tongdang),
                        color = colorResource(id = com.wz.platform.base.R.color.black),
                        fontSize = 13.sp,
                    )
                    Row(
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 5.dp, end = 5.dp)
                            .height(16.dp),
                    ) {
                        // A missing first element gives 0. For a value of 37 the clamp below
                        // yields weights of 0.37 and 0.63, while for 0 it yields 0.01 and 0.99.
                        val tongDangValue = data.tongDangYiDang.getOrNull(0) ?: 0
                        // Clamped to [0.01, 0.99] so both bars keep a non-zero weight.
                        val tongDangFloat = MathUtils.coerceAtMost(
                            MathUtils.coerceAtLeast(tongDangValue/100f, 0.01f),
                            0.99f
                        )
                        // The left part is rounded only on its outer corners and the right part
                        // only on its outer corners, so together they read as one pill split at
                        // the ratio.
                        Box(
                            modifier = Modifier
                                .weight(tongDangFloat)
                                .fillMaxHeight()
                                .background(
                                    colorResource(id = com.wz.platform.base.R.color.base_wuxing_color_fire),
                                    RoundedCornerShape(16.dp, 0.dp, 0.dp, 16.dp)
                                ),
                            contentAlignment = Alignment.TopStart
                        ){
                            // The label shows the raw value rather than the clamped weight, so a
                            // value of 0 still prints "0%" even though the bar keeps a sliver of
                            // width.
                            Text(
                                text = "$tongDangValue%",
                                modifier = Modifier.align(Alignment.Center),
                                color = colorResource(com.wz.platform.base.R.color.white),
                                fontSize = 10.sp,
                            )
                        }
                        Box(
                            modifier = Modifier
                                .weight(1f - tongDangFloat)
                                .fillMaxHeight()
                                .background(
                                    colorResource(com.wz.platform.base.R.color.base_wuxing_color_water),
                                    RoundedCornerShape(0.dp, 16.dp, 16.dp, 0.dp)
                                ),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // The right label is derived as 100 minus the value, so the two labels
                            // always add up to 100 on screen.
                            Text(
                                text = "${100-tongDangValue}%",
                                modifier = Modifier.align(Alignment.Center),
                                color = colorResource(com.wz.platform.base.R.color.white),
                                fontSize = 10.sp,
                            )
                        }
                    }
                    Text(
                        text = stringResource(id = R.string.base_pan_pipei_yidang),
                        color = colorResource(id = com.wz.platform.base.R.color.black),
                        fontSize = 13.sp,
                    )
                }
            }
            // The band is padded after its background is drawn, so the tint also covers the
            // vertical padding; its bottom corners match the card's rounded border.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 5.dp)
                    .background(
                        colorResource(com.wz.platform.base.R.color.color_F8F8FA),
                        RoundedCornerShape(
                            0.dp,
                            0.dp,
                            8.dp,
                            8.dp
                        )
                    )
                    .padding(top = 5.dp, bottom = 5.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                val wushenInfo = data.wuShen
                // The list order sets the left-to-right column order; each title comes from a
                // string resource and each value from the wuShen bean.
                val list = listOf(
                    Pair(stringResource(id = R.string.base_pan_wushen_xi), wushenInfo.xiShenText),
                    Pair(stringResource(id = R.string.base_pan_wushen_yong), wushenInfo.yongShenText),
                    Pair(stringResource(id = R.string.base_pan_wushen_xian), wushenInfo.xianShenText),
                    Pair(stringResource(id = R.string.base_pan_wushen_ji), wushenInfo.jiShenText),
                    Pair(stringResource(id = R.string.base_pan_wushen_chou), wushenInfo.chouShenText)
                )
                // Each pair gets weight 1f, so the five columns share the band's width equally.
                for ((title, value) in list) {
                    Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                        Text(
                            text = title,
                            color = colorResource(id = com.wz.platform.base.R.color.black),
                            fontSize = 14.sp,
                        )
                        // The value colour is looked up from the value text, so each column is
                        // coloured by the element it names.
                        val wuXing = WuXingColors.INSTANCE.getWuXingColor(value)
                        Text(
                            text = value,
                            modifier = Modifier.padding(top = 4.dp),
                            color = colorResource(id = wuXing),
                            fontSize = 15.sp,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Splits a 40dp tinted band into equal-width cells, one per string; an empty list leaves an empty
 * band.
 */
@Composable
private fun stringListRow(
    modifier: Modifier,
    list: List<String>
) {
    Row(
        modifier = modifier
            .height(40.dp)
            .background(
                colorResource(id = com.wz.platform.base.R.color.base_color_f5),
                RoundedCornerShape(0.dp, 0.dp, 8.dp, 8.dp)
            )
    ) {
        list.forEach {
            Box(modifier = Modifier.weight(1f).fillMaxHeight(), contentAlignment = Alignment.Center) {
                Text(
                    text = it,
                    color = colorResource(id = com.wz.platform.base.R.color.black),
                    fontSize = 17.sp,
                )
            }
        }
    }
}
/**
 * Builds the bone-weight card: a header showing a title and an analysis link, plus a comment area.
 * The whole bordered card is one tap target that opens the analysis dialog.
 */
@Composable
fun chengGuSection(
    modifier: Modifier,
    data: PaiPanDataBaseInfoBean,
    activity: FragmentActivity,
    archive: ContactArchive?,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.base_pan_chenggu_tip),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 20.dp),
            color = colorResource(id = com.wz.platform.base.R.color.black),
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold,
        )
        // The click handler is attached to the outer column, so a tap on the header or on the
        // comment area opens the dialog.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 15.dp)
                .border(
                    1.dp,
                    colorResource(id = com.wz.platform.base.R.color.base_color_ccc),
                    RoundedCornerShape(8.dp)
                )
                .clickableWithoutRipple {
                    openChengGuDialog(archive, activity)
                },
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = Modifier
                    .height(45.dp)
                    .fillMaxWidth()
                    .background(
                        colorResource(id = com.wz.platform.base.R.color.white),
                        RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp)
                    )
                    .padding(start = 10.dp, end = 10.dp),
                contentAlignment = Alignment.CenterStart
            ) {
                // The resource text is used as a prefix placed directly before the chenGu title,
                // with no separator added.
                val title = stringResource(id = R.string.base_pan_chenggu_value) + data.chenGu.title
                Text(
                    text = title,
                    color = colorResource(id = com.wz.platform.base.R.color.black),
                    fontSize = 17.sp,
                )
                // Aligning this row to CenterEnd inside the Box draws the link over the same 45dp
                // strip as the title, pinned to the right edge.
                Row(modifier = Modifier.align(Alignment.CenterEnd), verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = stringResource(id = R.string.base_pan_chenggu_go_analysis),
                        color = colorResource(id = com.wz.platform.base.R.color.base_theme_color_paid),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Image(
                        painter = painterResource(id = R.drawable.base_pan_arrow),
                        contentDescription = "",
                        modifier = Modifier.size(14.dp),
                        contentScale = ContentScale.FillBounds,
                    )
                }
            }
            // heightIn(min = 45dp) keeps the comment area at least as tall as the header but lets
            // it grow for multi-line text.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 45.dp)
                    .background(
                        colorResource(id = com.wz.platform.base.R.color.color_F8F8FA),
                        RoundedCornerShape(0.dp, 0.dp, 8.dp, 8.dp)
                    )
                    .padding(start = 10.dp, top = 12.dp, end = 10.dp, bottom = 12.dp),
                contentAlignment = Alignment.TopStart
            ){
                // The dec lines are joined through StringUtils3 and appended after the resource
                // prefix, forming a single text block.
                val title =
                    stringResource(id = R.string.base_pan_chenggu_comment) +
                    StringUtils3.joinLines(data.chenGu.dec)
                Text(
                    text = title,
                    color = colorResource(id = com.wz.platform.base.R.color.black),
                    fontSize = 17.sp,
                )
            }
        }

    }
}

/**
 * With a null archive the tap is ignored and no dialog is created.
 */
private fun openChengGuDialog(content: ContactArchive?, activity: FragmentActivity) {
    if (content != null) {
        PanAnalysisChengGuDialog(
            activity,
            content,
        ).toggle()
    }
}

/**
 * Lays out one list line in up to three parts: a flexible main pair, an optional flexible second
 * pair, and an optional fixed 100dp right pair. Each of the first two is tappable through the
 * line's own callbacks.
 */
@Composable
private fun singleLineRow(
    modifier: Modifier,
    data: PaiPanBaseInfoSingleLineData
) {
    val fontSize = 15.sp
    Row(modifier = modifier.padding(top = 9.dp, bottom = 9.dp)) {
        Row(
            modifier = Modifier
                .weight(1f)
                .clickableWithoutRipple { invokeValueClick(data) }
        ) {
            Text(
                text = data.title,
                color = colorResource(id = com.wz.platform.base.R.color.base_color_919),
                fontSize = fontSize,
            )
            // Only String and AnnotatedString values are rendered: a String can be
            // element-coloured through valueText, an AnnotatedString keeps its own spans, and any
            // other type shows the title alone.
            if (data.valueContent is String){
                valueText(
                    content = data.valueContent,
                    colorByWuXing = data.isValueNeedWuXingColor,
                    fontSize = fontSize,
                )
            } else if (data.valueContent is AnnotatedString){
                Text(
                    text = data.valueContent,
                    color = colorResource(id = com.wz.platform.base.R.color.black),
                    fontSize = fontSize,
                )
            }
        }
        // The second pair is shown only when both its title and its value are present; otherwise
        // the main pair keeps the full flexible width.
        if (data.otherTitle != null && data.otherValue != null) {
            Row(
                modifier = Modifier
                    .weight(1f)
                    .clickableWithoutRipple { invokeOtherValueClick(data) }
            ) {
                Text(
                    text = data.otherTitle!!,
                    color = colorResource(id = com.wz.platform.base.R.color.base_color_666),
                    fontSize = fontSize,
                )
                valueText(
                    content = data.otherValue!!,
                    colorByWuXing = data.isOtherValueNeedWuXingColor,
                    fontSize = fontSize,
                )
            }
        }
        // The right pair has a fixed width and no click handler, and like the second pair it needs
        // both its title and its value.
        if (data.rightTitle != null && data.rightValue != null) {
            Row(
                modifier = Modifier.width(100.dp),
                horizontalArrangement = Arrangement.End,
            ) {
                Text(
                    text = data.rightTitle!!,
                    color = colorResource(id = com.wz.platform.base.R.color.base_color_666),
                    fontSize = fontSize,
                )
                Text(
                    text = data.rightValue!!,
                    color = colorResource(id = com.wz.platform.base.R.color.black),
                    fontSize = fontSize,
                )
            }
        }

    }
}

/**
 * When no callback is set nothing happens; otherwise the callback gets the value's text form,
 * which for an AnnotatedString is its plain text.
 */
private fun invokeValueClick(lineData: PaiPanBaseInfoSingleLineData){
    lineData.valueClickCallback?.invoke(lineData.valueContent.toString())
}

/**
 * This runs only from the second pair, which is drawn only when otherValue is non-null, so the
 * string passed on is the real value.
 */
private fun invokeOtherValueClick(lineData: PaiPanBaseInfoSingleLineData){
    lineData.otherValueClickCallback?.invoke(lineData.otherValue.toString())
}

/**
 * Draws a bordered column of lines whose backgrounds are rounded to fit the border: top corners on
 * the first line, bottom corners on the last line, and square corners in between.
 */
@Composable
fun singleLineList(
    modifier: Modifier,
    lineDataList: List<PaiPanBaseInfoSingleLineData>
){
    Column(
        modifier = modifier.border(
            0.5.dp,
            colorResource(id = com.wz.platform.base.R.color.base_color_ccc),
            RoundedCornerShape(8.dp)
        ),
        horizontalAlignment = Alignment.Start
    ) {
        // setColorByIndex has to run before lineBgColor is read below, because the background is
        // taken from the object after this call.
        lineDataList.forEachIndexed { index, data ->
            data.setColorByIndex(index)
            // The index-0 branch is checked first, so a one-item list gets only top rounding; with
            // two items the first is rounded at the top and the second at the bottom.
            val lineModifier = when {
                index == 0 -> {
                    Modifier.fillMaxWidth().background(data.lineBgColor, RoundedCornerShape(8.dp, 8.dp, 0.dp, 0.dp))
                }
                index == lineDataList.size - 1 -> {
                    Modifier.fillMaxWidth().background(data.lineBgColor, RoundedCornerShape(0.dp, 0.dp, 8.dp, 8.dp))
                }
                else -> {Modifier.fillMaxWidth().background(data.lineBgColor)}
            }
            // The horizontal padding is added after the background, so the tint spans the full
            // width while the text is inset by 8dp.
            singleLineRow(
                modifier = lineModifier.padding(start = 8.dp, end = 8.dp),
                data = data,
            )
        }
    }
}
