/*
 * Draws the flying-star chart as twelve palace cells and one info panel, inside a view the user
 * can zoom, pan and tap. FeiXingPanView holds the zoom, pan and selection state, works out the
 * cell size from its constraints, and passes the tapped index down as centerGongIndex.
 * FeiXingPanLayout maps each grid slot to a palace index, places a GongCell for each palace and
 * then BasicInfoPanel, and sends the item offsets that GridLayout reports back up through
 * onReturn. Those offsets are kept in a state list that the tap handler searches to find which
 * cell was hit. GongCell draws the stars with their palace highlights, the birth-year and
 * life-palace badges, the bottom row of period, year and palace text, and the flying-hua lines.
 * Several parts show or hide according to ConfigPrefs flags that are read during composition.
 */
package com.wz.platform.ziwei.ui.composeLayout

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.util.fastForEach
import com.velviria.ziwei.professionalpanlib.bean.FeiXingPanDataBean
import com.velviria.ziwei.professionalpanlib.bean.PanSiHuaBean
import com.wz.platform.ziwei.R
import app.core.AppContextHolder
import app.core.ganZhiColor
import app.core.ConfigPrefs
import app.core.DrawFeiHuaLines
import core.ItemOffset
import app.core.MathUtils
import app.core.CompassLabels
import app.core.ResUtils
import app.core.StyledText
import app.core.GridLayout
import app.core.ViewFinder
import app.core.VerticalText
import app.core.getSiHuaColorRes

/**
 * Lays out the twelve palace cells followed by the basic-info panel as children of one GridLayout.
 * Every cell gets the same panelWidth and panelHeight. The info panel is twice a cell in each
 * direction minus two paddings: with cells of 90.5dp × 120.5dp and 0.5dp padding it becomes 180dp
 * × 240dp. GridLayout's item offsets are forwarded unchanged to onReturn.
 */
@Composable
fun FeiXingPanLayout(
    feiXingPanDataBean: FeiXingPanDataBean,
    panelWidth: Dp,
    panelHeight: Dp,
    panelPadding: Dp,
    centerGongIndex: Int,
    selectedGongIndex: Int,
    selectedYearIndex: Int,
    onReturn: (List<ItemOffset>) -> Unit,
) {
    // The 10dp padding on every side matches the 20dp that FeiXingPanView subtracts from maxWidth
    // and maxHeight before dividing by four.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(10.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // 10dp between the cells, in pixels.
        val debugScale = ViewFinder.dp2px(AppContextHolder.instance.context, 10f).toFloat()
        // The spacing is given in pixels, not Dp, so debugScale is converted through the context's
        // display metrics first.
        GridLayout(
            modifier = Modifier.background(Color.Transparent),
            spacing = debugScale,
            onReturn = { itemOffset -> onReturn(itemOffset) },
        ){
            // 布局顺序对应的宫位索引
            val arrayIndex =
                intArrayOf(5, 6, 7, 8, 4, 9, 3, 10, 2, 1, 0, 11)
            // Emits exactly twelve cells in arrayIndex order. arrayIndex holds each of 0..11 once,
            // so every palace appears once. For example, the first child emitted is palace 5 and
            // the fifth is palace 4.
            for (i in 0..11) {
                // gongIndex is the palace index, not the child position. It selects the data in
                // GongCell and is compared with centerGongIndex for the highlight.
                val gongIndex = arrayIndex[i]
                // The tapped cell (centerGongIndex equal to gongIndex) gets the color_F1EFFC
                // background. All other cells, and every cell when nothing is selected (-1), stay
                // white.
                GongCell(
                    modifier = Modifier
                        .width(panelWidth)
                        .height(panelHeight)
                        .background(if (centerGongIndex == -1) Color.White else if (centerGongIndex == gongIndex) colorResource(
                            R.color.color_F1EFFC
                        ) else Color.White)
                        .border(
                            width = .5.dp,
                            color = colorResource(id = com.wz.platform.base.R.color.base_color_999),
                            shape = RoundedCornerShape(3.dp)
                        ),
                    feiXingPanDataBean = feiXingPanDataBean,
                    index = gongIndex,
                    centerGongIndex = centerGongIndex,
                    selectedGongIndex = selectedGongIndex,
                    selectedYearIndex = selectedYearIndex
                )
            }
            // Emitted after the twelve cells, so it is GridLayout's thirteenth child. Its size
            // comes from the cell size, not from its content.
            BasicInfoPanel(
                modifier = Modifier
                    .width(panelWidth * 2 - panelPadding * 2)
                    .height(panelHeight * 2 - panelPadding * 2)
                    .background(Color.White)
                    .border(
                        width = .5.dp,
                        color = colorResource(id = com.wz.platform.base.R.color.base_color_999),
                        shape = RoundedCornerShape(3.dp)
                    ),
                sanHePanDataBean = feiXingPanDataBean
            )
        }
    }
}

/**
 * Shows the chart owner's basic data: name, yin-yang and ming ju, age, three time lines, the eight
 * characters, the major periods, and a legend for the four transformation colours. Everything is
 * read from basicInfo. The ba zi and da yun parts depend on one config flag.
 */
@Composable
private fun BasicInfoPanel(modifier: Modifier, sanHePanDataBean: FeiXingPanDataBean) {
    // Read once per composition with a default of true. This one flag controls both the ba zi row
    // and the whole da yun section further down.
    val isShowBaZiDaYun = ConfigPrefs.INSTANCE.getBoolean("fei_xing_pan_is_show_ba_zi_da_yun", true)
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(start = 10.dp, end = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Centred title from a string resource, above the left-aligned info lines.
        Text(
            text = stringResource(id = R.string.wanzongziwei),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 3.dp),
            color = Color.Black,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
        )
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // One annotated line: the name in blue, padding, then yin-yang, ming ju and age in
            // black. All parts are 9sp semibold.
            Text(
                buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            color = colorResource(id = R.color.color_3D60CD),
                            fontSize = 9.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    ) {
                        append(sanHePanDataBean.basicInfo.name)
                    }
                    // Pads the name to the width of four characters with transparent 字 glyphs, so
                    // the fields after it line up for short names. A two-character name gets two
                    // invisible glyphs. A name of four or more characters gives a count of zero or
                    // less, and repeat then adds nothing.
                    repeat(4 - sanHePanDataBean.basicInfo.name.length) {
                        withStyle(
                            SpanStyle(
                                color = Color.Transparent,
                                fontSize = 9.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                        ) {
                            append("字")
                        }
                    }
                    // Plain spaces between the parts take the text's default style, not the 9sp
                    // span style.
                    append("  ")
                    withStyle(
                        SpanStyle(
                            color = Color.Black,
                            fontSize = 9.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    ) {
                        append(sanHePanDataBean.basicInfo.yinYang)
                    }
                    append(" ")
                    withStyle(
                        SpanStyle(
                            color = Color.Black,
                            fontSize = 9.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    ) {
                        append(sanHePanDataBean.basicInfo.mingJu)
                    }
                    append("   ")
                    withStyle(
                        SpanStyle(
                            color = Color.Black,
                            fontSize = 9.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    ) {
                        // The age is followed by a suffix string taken from the pan library's
                        // resources, fetched through ResUtils rather than stringResource.
                        append(
                            "${sanHePanDataBean.basicInfo.age}${ResUtils.getStringById(
                                com.velviria.ziwei.professionalpanlib.R.string.pan_bottom_age_end_tip
                            )}"
                        )
                    }
                }
            )


            // Grey label followed by the true-solar-time text in black. When sunTimeSolarText is
            // null the line shows 无 instead.
            Text(
                buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            color = colorResource(id = R.color.color_9196A1),
                            fontSize = 9.sp,
                            fontWeight = FontWeight.W500
                        )
                    ) {
                        append(stringResource(id = R.string.zw_pan_middle_time_suntime) + "   ")
                    }
                    withStyle(
                        SpanStyle(
                            color = Color.Black,
                            fontSize = 9.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    ) {
                        append(sanHePanDataBean.basicInfo.sunTimeSolarText ?: "无")
                    }
                },
            )
            // Grey label and solar date. solarText is appended without a null fallback, unlike the
            // line above.
            Text(
                buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            color = colorResource(id = R.color.color_9196A1),
                            fontSize = 9.sp,
                            fontWeight = FontWeight.W500
                        )
                    ) {
                        append(stringResource(id = R.string.zw_pan_middle_time_solar) + "   ")
                    }
                    withStyle(
                        SpanStyle(
                            color = Color.Black,
                            fontSize = 9.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    ) {
                        append(sanHePanDataBean.basicInfo.solarText)
                    }
                },
            )
            // Grey label and lunar date, built the same way as the solar line.
            Text(
                buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            color = colorResource(id = R.color.color_9196A1),
                            fontSize = 9.sp,
                            fontWeight = FontWeight.W500
                        )
                    ) {
                        append(stringResource(id = R.string.zw_pan_middle_time_lunar) + "   ")
                    }
                    withStyle(
                        SpanStyle(
                            color = Color.Black,
                            fontSize = 9.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    ) {
                        append(sanHePanDataBean.basicInfo.lunarText)
                    }
                },
            )
            // The eight-character row appears only when the config flag is on. The label takes its
            // own width and the pillars share the rest.
            if (isShowBaZiDaYun) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(id = R.string.zw_pan_middle_time_jieqi) + "   ",
                        color = Color.Black,
                        fontSize = 9.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    // Each baZi entry gets weight 1f, so the entries split the remaining row width
                    // equally whatever their text length.
                    sanHePanDataBean.basicInfo.baZi.forEach {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,

                            ) {
                            // Each character of the entry sits on its own line, which stacks the
                            // pillar vertically; its colour comes from its wu xing.
                            it.toList().forEach {
                                Text(
                                    text = it.toString(),
                                    color = ganZhiColor(it.toString()),
                                    fontSize = 11.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    lineHeight = 13.sp,
                                )
                            }

                        }
                    }
                }
            }

        }
        // Starting age of the major periods and the period strip below it. Both are hidden
        // together with the ba zi row by the same flag.
        if (isShowBaZiDaYun) {
            val qiDaYun = sanHePanDataBean.basicInfo.qiDaYun
            Text(
                text = qiDaYun,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 5.dp),
                color = Color.Black,
                fontSize = 9.sp,
                fontWeight = FontWeight.W500,
                textAlign = TextAlign.Center,
            )
            // One equal-width column per daYun entry. Many entries make each column narrow,
            // because the weights split the fixed panel width.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Inside each period column: the gan-zhi characters stacked on the left, the shi
                // shen written vertically on the right, then the age with 岁 and the year
                // underneath.
                sanHePanDataBean.basicInfo.daYun.forEach { bean ->
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 5.dp)
                            .weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            modifier = Modifier,
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // Iterates the characters of ganZhi, so each character gets its
                                // own line and its own wu-xing colour from ganZhiColor.
                                bean.ganZhi.forEach {
                                    StyledText(
                                        text = it.toString(),
                                        color = ganZhiColor(it.toString()),
                                        fontSize = 9.sp,
                                        fontWeight = FontWeight.SemiBold,
                                        includeFontPadding = false
                                    )
                                }
                            }
                            // Shares the row equally with the gan-zhi column, through weight 1f on
                            // both.
                            VerticalText(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f),
                                text = bean.shiShen,
                                color = colorResource(
                                    id = R.color.color_9196A1
                                ),
                                fontSize = 6.sp,
                                fontWeight = FontWeight.SemiBold,
                                includeFontPadding = false
                            )
                        }
                        // The age is an Int-like value turned into text with 岁 appended, e.g. 23
                        // becomes 23岁.
                        StyledText(
                            modifier = Modifier.padding(top = 5.dp),
                            text = bean.age.toString() + "岁",
                            color = Color.Black,
                            fontSize = 6.sp
                        )
                        StyledText(
                            text = bean.year.toString(), color = Color.Black, fontSize = 6.sp
                        )
                    }
                }
            }
        }
        // Legend row: a grey caption, then the four transformation labels 禄 权 科 忌. Each label has
        // weight 1f and is coloured from its own color_sihua_* resource.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, top = 5.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = "四化颜色",
                color = colorResource(
                    id = R.color.color_9196A1
                ),
                fontSize = 9.sp,
                fontWeight = FontWeight.W500
            )
            Text(
                modifier = Modifier.weight(1f),
                text = "禄",
                color = colorResource(
                    id = R.color.color_sihua_lu
                ),
                fontSize = 9.sp,
                fontWeight = FontWeight.W500,
                textAlign = TextAlign.Center
            )
            Text(
                modifier = Modifier.weight(1f),
                text = "权",
                color = colorResource(
                    id = R.color.color_sihua_quan
                ),
                fontSize = 9.sp,
                fontWeight = FontWeight.W500,
                textAlign = TextAlign.Center

            )
            Text(
                modifier = Modifier.weight(1f),
                text = "科",
                color = colorResource(
                    id = R.color.color_sihua_ke
                ),
                fontSize = 9.sp,
                fontWeight = FontWeight.W500,
                textAlign = TextAlign.Center
            )
            Text(
                modifier = Modifier.weight(1f),
                text = "忌",
                color = colorResource(
                    id = R.color.color_sihua_ji
                ),
                fontSize = 9.sp,
                fontWeight = FontWeight.W500,
                textAlign = TextAlign.Center

            )
        }
    }
}

/**
 * Draws a bordered badge for each life-palace transformation whose star name equals text and whose
 * palace equals gongIndex. Border and text use the colour from getSiHuaColorRes for that
 * siHuaType. When the config flag is off, nothing at all is emitted. When the flag is on but
 * nothing matches, an empty Column is emitted.
 */
@Composable
fun SiHuaBorderColumn(
    shengNianSiHua: List<PanSiHuaBean>,
    gongIndex: Int,
    text: String,
    fontSize: TextUnit = 11.sp,
) {
    // Read per composition with a default of true. GongCell calls this once per star, so a cell
    // with seven stars reads the flag seven times.
    if (ConfigPrefs.INSTANCE.getBoolean("fei_xing_pan_is_show_ming_gong_si_hua", true)) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Several entries can match the same star and palace, and each match adds its own
            // badge, stacked top to bottom in list order.
            shengNianSiHua.fastForEach { siHuaBean ->
                if (siHuaBean.huaXing == text && siHuaBean.gongIndex == gongIndex) {
                    Box(
                        modifier = Modifier
                            .padding(top = 1.dp)
                            .border(
                                width = 1.dp,
                                color = colorResource(getSiHuaColorRes(siHuaBean.siHuaType)),
                                shape = RoundedCornerShape(2.dp)
                            ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        StyledText(
                            modifier = Modifier.padding(
                                start = 1.dp,
                                end = 1.dp,
                                top = 0.5.dp,
                                bottom = 0.5.dp
                            ),
                            text = siHuaBean.siHuaType,
                            color = colorResource(getSiHuaColorRes(siHuaBean.siHuaType)),
                            fontSize = fontSize
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws a solid colour badge with white text for each birth-year transformation that matches star
 * name text and palace gongIndex. Unlike SiHuaBorderColumn, it has no config gate.
 */
@Composable
fun SiHuaBadgeRow(
    shengNianSiHua: List<PanSiHuaBean>,
    gongIndex: Int,
    text: String,
    fontSize: TextUnit = 11.sp,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Plain local var, reset on each composition. It only records whether the loop below
        // emitted anything during this pass.
        var empty = true
        // Matching uses both the star name and the palace index, so the same star name in another
        // palace does not produce a badge here.
        shengNianSiHua.fastForEach { siHuaBean ->
            if (siHuaBean.huaXing == text && siHuaBean.gongIndex == gongIndex) {
                StyledText(
                    modifier = Modifier.background(
                        colorResource(
                            getSiHuaColorRes(
                                siHuaBean.siHuaType
                            )
                        )
                    ),
                    text = siHuaBean.siHuaType,
                    color = Color.White,
                    fontSize = 11.sp
                )
                empty = false
            }
        }
        // When nothing matched, emits one empty transparent StyledText at the given fontSize, so
        // the column is never left without a child.
        if (empty) {
            StyledText(text = "", color = Color.Transparent, fontSize = fontSize)
        }
    }
}

/**
 * 单个宫位布局：显示星曜及其四化、流年信息、岁数区间、宫名与干支。
 *
 * @param modifier       Modifier（含尺寸/背景/边框）
 * @param feiXingPanDataBean 飞星排盘数据
 * @param index          宫位索引（0~11）
 * @param centerGongIndex 当前点选的宫位索引（-1 = 未选中）
 * @param selectedGongIndex 当前选中的大限索引（-1 = 未选中）
 * @param selectedYearIndex 流年索引（-1 时显示流年岁数与年份）
 */
@Composable
private fun GongCell(
    modifier: Modifier,
    feiXingPanDataBean: FeiXingPanDataBean,
    index: Int,
    centerGongIndex: Int,
    selectedGongIndex: Int,
    selectedYearIndex: Int,
) {
    // index comes from 0..11, so shiErGong must hold at least twelve palaces or this lookup
    // throws.
    val gongBean = feiXingPanDataBean.shiErGong[index]
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(2.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Adds up the sizes of zhuFuXing, shiXing, fuXing and shenSha, counting a null list as
            // zero. The total picks the text sizes below.
            val count =
                (gongBean.zhuFuXing?.size ?: 0) +
                        (gongBean.shiXing?.size ?: 0) +
                        (gongBean.fuXing?.size ?: 0)+ (gongBean.shenSha?.size?:0)
            // Crowded cells shrink. For example, 4 main stars + 2 shi stars + 1 fu star = 7, which
            // is more than 6, so stars render at 10sp and badges at 8sp. A total of 6 or less
            // keeps 14sp and 11sp.
            val textSize = if (count > 6) 10.sp else 14.sp
            val textSizeMingGong = if (count > 6) 8.sp else 11.sp
            // Every star becomes its own narrow column in one horizontal row. A long star list can
            // exceed the cell width, since the row does not wrap.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Main stars: each name is split into one character per line to read vertically.
                // Their default colour is color_FF2B27, while the other three groups use
                // color_EC8635.
                gongBean.zhuFuXing?.forEach {
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // 有宫位四化背景时文字用白色
                        val textColor = if (sihuaColor(
                                feiXingPanDataBean.gongWeiSiHua, index, centerGongIndex, Color.White, it
                            ) != Color.White
                        ) Color.White else colorResource(R.color.color_FF2B27)
                        // Two sihuaColor calls: one with a white default decides the text colour,
                        // and one with a transparent default decides the background. So an
                        // unhighlighted star has no background fill.
                        Text(
                            text = it.toList().joinToString("\n"),
                            modifier = Modifier.background(
                                sihuaColor(
                                    feiXingPanDataBean.gongWeiSiHua, index, centerGongIndex, Color.Transparent, it
                                )
                            ),
                            color = textColor,
                            fontSize = textSize,
                            lineHeight = 14.sp,
                        )
                        // Birth-year badges come directly under the star name, and life-palace
                        // badges come under those.
                        SiHuaBadgeRow(feiXingPanDataBean.shengNianSiHua, index, it,textSizeMingGong)
                        SiHuaBorderColumn(feiXingPanDataBean.mingGongSiHua, index, it,textSizeMingGong)
                    }
                }
                // Same structure as the main-star block, but with the orange default colour and
                // centred text.
                gongBean.shiXing?.forEach {
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        val textColor = if (sihuaColor(
                                feiXingPanDataBean.gongWeiSiHua, index, centerGongIndex, Color.White, it
                            ) != Color.White
                        ) Color.White else colorResource(R.color.color_EC8635)
                        Text(
                            text = it.toList().joinToString("\n"),
                            modifier = Modifier.background(
                                sihuaColor(
                                    feiXingPanDataBean.gongWeiSiHua, index, centerGongIndex, Color.Transparent, it
                                )
                            ),
                            color = textColor,
                            fontSize = textSize,
                            textAlign = TextAlign.Center,
                            lineHeight = 14.sp,
                        )
                        SiHuaBadgeRow(feiXingPanDataBean.shengNianSiHua, index, it,textSizeMingGong)
                        SiHuaBorderColumn(feiXingPanDataBean.mingGongSiHua, index, it,textSizeMingGong)
                    }
                }
                // Same as the shi-xing block. yueXing is drawn here but is not included in count,
                // so these stars do not affect the text-size choice.
                gongBean.yueXing?.forEach {
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        val textColor = if (sihuaColor(
                                feiXingPanDataBean.gongWeiSiHua, index, centerGongIndex, Color.White, it
                            ) != Color.White
                        ) Color.White else colorResource(R.color.color_EC8635)
                        Text(
                            text = it.toList().joinToString("\n"),
                            modifier = Modifier.background(
                                sihuaColor(
                                    feiXingPanDataBean.gongWeiSiHua, index, centerGongIndex, Color.Transparent, it
                                )
                            ),
                            color = textColor,
                            fontSize = textSize,
                            textAlign = TextAlign.Center,
                            lineHeight = 14.sp,
                        )
                        SiHuaBadgeRow(feiXingPanDataBean.shengNianSiHua, index, it,textSizeMingGong)
                        SiHuaBorderColumn(feiXingPanDataBean.mingGongSiHua, index, it,textSizeMingGong)
                    }
                }
                // Same as the blocks above, for the shen-sha entries.
                gongBean.shenSha?.forEach {
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        val textColor = if (sihuaColor(
                                feiXingPanDataBean.gongWeiSiHua, index, centerGongIndex, Color.White, it
                            ) != Color.White
                        ) Color.White else colorResource(R.color.color_EC8635)
                        Text(
                            text = it.toList().joinToString("\n"),
                            modifier = Modifier.background(
                                sihuaColor(
                                    feiXingPanDataBean.gongWeiSiHua, index, centerGongIndex, Color.Transparent, it
                                )
                            ),
                            color = textColor,
                            fontSize = textSize,
                            textAlign = TextAlign.Center,
                            lineHeight = 14.sp,
                        )
                        SiHuaBadgeRow(feiXingPanDataBean.shengNianSiHua, index, it,textSizeMingGong)
                        SiHuaBorderColumn(feiXingPanDataBean.mingGongSiHua, index, it,textSizeMingGong)
                    }
                }
            }
            // Weighted spacer that takes all leftover height, which pushes the info row to the
            // bottom of the cell.
            Spacer(modifier = Modifier.fillMaxHeight().weight(1f))
            // Bottom row: on the left, the flowing-year info for the selected major period; in the
            // middle, the age range and palace name; on the right, the stem and branch.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom,
            ) {
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // Only when a major period is selected. selectedGongIndex indexes ziWeiDaYun
                    // and the palace index indexes its liuNianInfo, so both lists must be long
                    // enough for these values.
                    if (selectedGongIndex != -1) {
                        // Age and year appear only while no flowing year is picked (-1). The
                        // period's palace name below is shown either way.
                        if (selectedYearIndex == -1) {
                            val bean =
                                feiXingPanDataBean.ziWeiDaYun[selectedGongIndex].liuNianInfo[index]
                            // A null age shows as an empty string. A null year skips its Text
                            // completely, so the column gets shorter.
                            Text(text = bean.age ?: "", modifier = Modifier, fontSize = 8.sp, color = colorResource(R.color.color_3A72CF))
                            bean.year?.let { Text(text = it.toString(), modifier = Modifier, fontSize = 8.sp, color = colorResource(R.color.color_3A72CF),) }
                        }
                        Text(
                            text = feiXingPanDataBean.ziWeiDaYun[selectedGongIndex].liuNianInfo[index].gongName,
                            modifier = Modifier,
                            fontSize = 8.sp,
                            color = colorResource(R.color.color_3A72CF),
                        )
                    }
                }
                // Takes the width left over between the left info column and the stem-branch text,
                // and right-aligns its two lines against the stem-branch column.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 3.dp, end = 3.dp)
                        .weight(1f),
                    horizontalAlignment = Alignment.End
                ) {
                    Text(text = gongBean.ageRange, modifier = Modifier, fontSize = 8.sp, color = Color.Black,)
                    Text(text = gongBean.gongName, modifier = Modifier, fontSize = 14.sp, color = Color.Black,fontWeight = FontWeight.Medium)
                }
                // Stem over branch, as two lines of one Text with the default style.
                Text(text = gongBean.tianGan + "\n" + gongBean.diZhi, modifier = Modifier)
            }

        }
        // Shows the lai yin badge only when laiYinGong equals exactly 1. With the simplicity
        // setting on, alpha 0 hides the badge but the layout still keeps its space.
        if (gongBean.laiYinGong == 1) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterEnd)
                    .alpha(if (ConfigPrefs.INSTANCE.getBoolean("is_enable_simplicity_paipan", false)) 0f else 1f)
                    .padding(end = 2.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // The inner box is aligned to the centre of the right edge, so the badge sits
                // halfway down the cell, on top of the column drawn earlier.
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .border(0.5.dp, colorResource(R.color.color_FF2B27), RoundedCornerShape(1.dp))
                        .padding(start = 1.dp, end = 1.dp),
                ) {
                    Text(
                        text = stringResource(R.string.paipan_lai_yin),
                        color = colorResource(R.color.color_FF2B27),
                        fontSize = 8.sp,
                    )
                }
            }
        }
        // Emitted last in the cell's Box, so whatever it draws is stacked above the stars, badges
        // and text of this cell.
        DrawFeiHuaLines(index, gongBean.feiHua)

    }
}


/**
 * Hosts the chart in a 500dp-high area with pinch zoom between 1× and 2×, panning while zoomed,
 * double-tap zoom toggling, and tap-to-select. The selected index is kept here and passed down as
 * the highlight. selectedGongIndex and selectedYearIndex are passed through to every cell.
 */
@Composable
fun FeiXingPanView(feiXingPanDataBean: FeiXingPanDataBean, selectedGongIndex: Int, selectedYearIndex: Int) {
    var scale by remember { mutableFloatStateOf(1f) }  // 缩放
    var offset by remember { mutableStateOf(Offset.Zero) }  // 偏移
    var isCanZooming by remember { mutableStateOf(true) } // 允许缩放
    var currentEventCount by remember { mutableIntStateOf(0) } // 当前按下的手指数
    val minScale = 1f  // 最小缩放
    val maxScale = 2f  // 最大缩放
    val itemOffset = remember { mutableStateListOf<ItemOffset>() } // 各宫位区域，用于点击命中
    // Index of the tapped palace, where -1 means none. It becomes centerGongIndex, which drives
    // the cell highlight.
    var currentSelectedIndex by remember { mutableIntStateOf(-1) }
    // All three pointerInput blocks are keyed on Unit, so none of them restarts when state
    // changes; each reads scale, offset and the flags at event time. clipToBounds stops the scaled
    // layer from drawing outside this 500dp area.
    BoxWithConstraints(
        modifier = Modifier
            .fillMaxWidth()
            .height(500.dp)
            .pointerInput(Unit) {
                // Watches every event of each gesture until all pointers are up. Because it never
                // consumes changes, the tap and zoom detectors below still receive the same
                // events.
                awaitEachGesture {
                    do {
                        val event = awaitPointerEvent()
                        currentEventCount = event.changes.size
                        // 多指或已放大时才启用缩放/拖动
                        isCanZooming = event.changes.size > 1 || scale > minScale
                    } while (event.changes.any { it.pressed })
                }
            }
            .pointerInput(Unit) {
                // Double tap switches between 1× and 2×. Worked example: width 1000px, tap at
                // x=750 while at 1×, so zoom = 2. Then dx = (750−500)·2 − 250 = 250 and maxX =
                // 1000·1/2 = 500, so offset.x becomes −250, inside [−500, 500]. Zooming back to 1×
                // gives maxX 0, which snaps the offset to zero.
                detectTapGestures(
                    onDoubleTap = { tapOffset: Offset ->
                        val targetScale = if (scale > minScale) minScale else maxScale
                        val zoom = targetScale / scale
                        scale = targetScale
                        // 以点击位置为中心缩放，并限制偏移不超出边界
                        val dx = (tapOffset.x - size.width / 2) * zoom - (tapOffset.x - size.width / 2)
                        val dy = (tapOffset.y - size.height / 2) * zoom - (tapOffset.y - size.height / 2)
                        val maxX = size.width * (scale - 1) / 2
                        val maxY = size.height * (scale - 1) / 2
                        offset = Offset(
                            (offset.x - dx).coerceIn(-maxX, maxX),
                            (offset.y - dy).coerceIn(-maxY, maxY)
                        )
                    },
                    onTap = { tapOffset: Offset ->
                        val index = findItemOffsetIndex(itemOffset, tapOffset)
                        if (currentSelectedIndex == index){
                            // Tapping the already selected palace again clears the selection and
                            // removes the highlight.
                            currentSelectedIndex = -1
                        }else{
                            // Any other hit, including whatever findItemOffsetIndex returns for a
                            // tap that hits no cell, becomes the new selection.
                            currentSelectedIndex = index
                        }
                    }
                )
            }
            .pointerInput(Unit) {
                // Keyed on Unit and gated per event, so a flag change mid-gesture does not restart
                // and cancel the pinch.
                detectZoomWhile({ isCanZooming }) { pan, zoom ->
                    scale = (scale * zoom).coerceIn(minScale, maxScale)
                    // graphicsLayer scales around the centre by default, so the content extends
                    // width·(scale−1)/2 beyond each edge. At 1.5× on a 1000px box that is 250px,
                    // so the pan is clamped to ±250. At 1× the bound is 0 and panning is blocked.
                    val maxX = size.width * (scale - 1) / 2
                    val maxY = size.height * (scale - 1) / 2
                    offset = Offset(
                        (offset.x + pan.x).coerceIn(-maxX, maxX),
                        (offset.y + pan.y).coerceIn(-maxY, maxY)
                    )
                }
            }
            .clipToBounds()
    ) {
        // The 0.5dp added to each cell size is the same value FeiXingPanLayout subtracts twice
        // from the doubled size for the info panel.
        val panelPadding = 0.5.dp
        // Four cells per row after removing the 20dp outer padding. For example, maxWidth 380dp
        // gives 360/4 + 0.5 = 90.5dp. The fixed 500dp height gives 480/4 + 0.5 = 120.5dp.
        val panelWidth = (maxWidth - 20.dp) / 4 + panelPadding
        val panelHeight = (maxHeight - 20.dp) / 4 + panelPadding
        // Zoom and pan are applied only as a graphics-layer transform, so the cell sizes above and
        // the layout itself are not recomputed when scale changes.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer(
                    scaleX = scale,
                    scaleY = scale,
                    translationX = offset.x,
                    translationY = offset.y,
                )
        ) {

            // currentSelectedIndex goes in as centerGongIndex. Each time the layout reports item
            // offsets, the list is cleared and refilled, so the tap handler searches only the
            // latest rectangles.
            FeiXingPanLayout(
                feiXingPanDataBean,
                panelWidth,
                panelHeight,
                panelPadding,
                currentSelectedIndex,
                selectedGongIndex,
                selectedYearIndex
            ) { itemOffsetNew ->
                itemOffset.clear()
                itemOffset.addAll(itemOffsetNew)
            }
            // Composed after the chart inside the same transformed Box, so it zooms and pans
            // together with the chart and is drawn above it.
            CompassLabels()
        }
    }
}
