package com.wz.platform.ziwei.ui.composeLayout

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.velviria.ziwei.professionalpanlib.bean.PanBasicInfoDaYunInfoBean
import com.velviria.ziwei.professionalpanlib.bean.SanHePanDataBean
import com.wz.platform.ziwei.R
import app.core.ConfigPrefs
import app.core.ResUtils
import app.core.StyledText
import app.core.VerticalText
import app.core.ganZhiColor
import app.core.clickableWithoutRipple
import kotlin.text.h

// 三合盘：基本信息、大运、命主身主子斗、四化颜色与四化切换
@Composable
fun SanHePanContent(
    modifier: Modifier,
    sanHePanDataBean: SanHePanDataBean,
    count: Int,
    palaceIndex: Int,
    onChangeSiHuaType: (Int) -> Unit
) {
    // One label per segment of the switch row; index i of this array, of
    // palaceBackgroundColors(palaceIndex) and of palaceTextColors(palaceIndex) must describe the
    // same segment, so all three need at least six entries in the same order.
    val siHuaText = arrayOf("本", "限", "年", "月", "日", "时")
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(start = 10.dp, end = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.wanzongziwei),
            color = Color.Black,
            textAlign = TextAlign.Center,
            fontWeight = FontWeight.Medium,
            fontSize = 14.sp,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 3.dp)
        )

        Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.Start) {
            // 第一行：姓名、阴阳、命局与年龄
            Text(buildAnnotatedString {
                withStyle(SpanStyle(
                    color = colorResource(R.color.color_3D60CD),
                    fontSize = 9.sp,
                    fontWeight = FontWeight.SemiBold
                )) {
                    append(sanHePanDataBean.basicInfo.name)
                }
                // Pads a name shorter than four characters with invisible "字" glyphs so the fields
                // after it start at the same offset as for a four-character name. Example: a
                // two-character name gets two transparent glyphs. A name of four or more
                // characters gives a zero or negative count, so the loop adds nothing and the
                // following fields simply shift right.
                val blankCount = 4 - sanHePanDataBean.basicInfo.name.length
                for (i in 0 until blankCount) {
                    withStyle(SpanStyle(
                        color = Color.Transparent,
                        fontSize = 9.sp,
                        fontWeight = FontWeight.SemiBold
                    )) {
                        // The padding glyph is a full-width character in the same size and weight
                        // as the name, so each one takes the width of one name character; only its
                        // transparent colour hides it.
                        append("字")
                    }
                }
                append("  ")
                withStyle(SpanStyle(
                    color = Color.Black,
                    fontSize = 9.sp,
                    fontWeight = FontWeight.SemiBold
                )) {
                    append(sanHePanDataBean.basicInfo.yinYang)
                }
                append(" ")
                withStyle(SpanStyle(
                    color = Color.Black,
                    fontSize = 9.sp,
                    fontWeight = FontWeight.SemiBold
                )) {
                    append(sanHePanDataBean.basicInfo.mingJu)
                }
                append("   ")
                withStyle(SpanStyle(
                    color = Color.Black,
                    fontSize = 9.sp,
                    fontWeight = FontWeight.SemiBold
                )) {
                    append(
                        sanHePanDataBean.basicInfo.age.toString() +
                            ResUtils.getString(com.velviria.ziwei.professionalpanlib.R.string.pan_bottom_age_end_tip)
                    )
                }
            })

            // 未隐藏生辰时显示出生时间与四柱
            if (!ConfigPrefs.SwitchSettings.getBoolean("is_hide_shengchen", false)) {
                Text(buildAnnotatedString {
                    withStyle(SpanStyle(
                        color = colorResource(R.color.color_9196A1),
                        fontSize = 9.sp,
                        fontWeight = FontWeight.W500
                    )) {
                        append(stringResource(R.string.zw_pan_middle_time_suntime) + "   ")
                    }
                    withStyle(SpanStyle(
                        color = Color.Black,
                        fontSize = 9.sp,
                        fontWeight = FontWeight.SemiBold
                    )) {
                        // The true-solar-time text may be null; "无" is shown in its place so the
                        // label never stands alone.
                        append(sanHePanDataBean.basicInfo.sunTimeSolarText ?: "无")
                    }
                })
                Text(buildAnnotatedString {
                    withStyle(SpanStyle(
                        color = colorResource(R.color.color_9196A1),
                        fontSize = 9.sp,
                        fontWeight = FontWeight.W500
                    )) {
                        append(stringResource(R.string.zw_pan_middle_time_solar) + "   ")
                    }
                    withStyle(SpanStyle(
                        color = Color.Black,
                        fontSize = 9.sp,
                        fontWeight = FontWeight.SemiBold
                    )) {
                        append(sanHePanDataBean.basicInfo.solarText)
                    }
                })
                Text(buildAnnotatedString {
                    withStyle(SpanStyle(
                        color = colorResource(R.color.color_9196A1),
                        fontSize = 9.sp,
                        fontWeight = FontWeight.W500
                    )) {
                        append(stringResource(R.string.zw_pan_middle_time_lunar) + "   ")
                    }
                    withStyle(SpanStyle(
                        color = Color.Black,
                        fontSize = 9.sp,
                        fontWeight = FontWeight.SemiBold
                    )) {
                        append(sanHePanDataBean.basicInfo.lunarText)
                    }
                })

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.Top
                ) {
                    Text(
                        text = stringResource(R.string.zw_pan_middle_time_jieqi) + "   ",
                        color = colorResource(R.color.color_9196A1),
                        fontSize = 9.sp,
                        fontWeight = FontWeight.W500
                    )
                    // Each baZi entry gets its own equal-width column, and h.dg splits the entry
                    // into characters that are stacked vertically, each coloured through
                    // ganZhiColor by its own character.
                    val baZi = sanHePanDataBean.basicInfo.baZi
                    baZi.forEach {
                        Column(
                            modifier = Modifier.fillMaxWidth().weight(1f),
                            horizontalAlignment = Alignment.Start
                        ) {
                            h.dg(it).forEach {
                                Text(
                                    text = it.toString(),
                                    color = ganZhiColor(it.toString()),
                                    fontSize = 11.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    lineHeight = 13.sp
                                )
                            }
                        }
                    }
                }

            }
        }

        // 未隐藏生辰时显示起大运与大运
        if (!ConfigPrefs.SwitchSettings.getBoolean("is_hide_shengchen", false)) {
            val qiDaYun = sanHePanDataBean.basicInfo.qiDaYun
            Text(
                text = qiDaYun,
                modifier = Modifier.fillMaxWidth().padding(top = 5.dp),
                color = Color.Black,
                fontSize = 9.sp,
                fontWeight = FontWeight.W500,
                textAlign = TextAlign.Center
            )

            //大运
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.Top
            ) {
                // Every luck cycle gets an equal share of the row width, so a longer list makes
                // each column narrower. Inside a column the ganZhi characters are stacked on the
                // left and shiShen is drawn vertically on the right.
                val daYunList = sanHePanDataBean.basicInfo.daYun
                daYunList.forEach {
                    Column(
                        modifier = Modifier.fillMaxWidth().padding(top = 5.dp).weight(1f),
                        horizontalAlignment = Alignment.Start
                    ) {
                        Row(
                            verticalAlignment = Alignment.Top
                        ) {
                            Column(
                                modifier = Modifier.fillMaxWidth().weight(1f),
                                horizontalAlignment = Alignment.Start
                            ) {
                                // Each character of ganZhi is coloured on its own, which lets the
                                // stem and the branch carry different colours. softWrap is off so
                                // a narrow column cannot break a glyph onto a second line.
                                it.ganZhi.forEach {
                                    StyledText(text = it.toString(),
                                        textColor = ganZhiColor(it.toString()),
                                        fontSize = 9.sp,
                                        fontWeight = FontWeight.SemiBold,
                                        softWrap = false
                                    )
                                }
                            }
                            VerticalText(
                                text = it.shiShen,
                                textColor = colorResource(R.color.color_9196A1),
                                fontSize = 6.sp,
                                fontWeight = FontWeight.SemiBold,
                                softWrap = false,
                                modifier = Modifier.fillMaxWidth().weight(1f)
                            )
                        }

                        // Age and year are drawn at 6 sp so they still fit when the row holds many
                        // columns.
                        StyledText(
                            text = it.age.toString() + "岁",
                            textColor = Color.Black,
                            fontSize = 6.sp,
                            modifier = Modifier.padding(top = 5.dp)
                        )
                        StyledText(
                            text = it.year.toString(),
                            textColor = Color.Black,
                            fontSize = 6.sp
                        )
                    }
                }
            }
        }

        // The three entries share the width equally through weight(1f) and each centres its text,
        // so they stay evenly spaced however long the values are.
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 7.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Center
        ) {
            Text(
                buildAnnotatedString {
                    withStyle(SpanStyle(
                        color = colorResource(R.color.color_9196A1),
                        fontSize = 9.sp,
                        fontWeight = FontWeight.W500
                    )) {
                        append("命主   ")
                    }
                    withStyle(SpanStyle(
                        color = Color.Black,
                        fontSize = 9.sp,
                        fontWeight = FontWeight.SemiBold
                    )) {
                        append(sanHePanDataBean.basicInfo.mingZhu)
                    }
                },
                modifier = Modifier.fillMaxWidth().weight(1f),
                textAlign = TextAlign.Center
            )

            Text(
                buildAnnotatedString {
                    withStyle(SpanStyle(
                        color = colorResource(R.color.color_9196A1),
                        fontSize = 9.sp,
                        fontWeight = FontWeight.W500
                    )) {
                        append("身主   ")
                    }
                    withStyle(SpanStyle(
                        color = Color.Black,
                        fontSize = 9.sp,
                        fontWeight = FontWeight.SemiBold
                    )) {
                        append(sanHePanDataBean.basicInfo.shenZhu)
                    }
                },
                modifier = Modifier.fillMaxWidth().weight(1f),
                textAlign = TextAlign.Center
            )

            Text(
                buildAnnotatedString {
                    withStyle(SpanStyle(
                        color = colorResource(R.color.color_9196A1),
                        fontSize = 9.sp,
                        fontWeight = FontWeight.W500
                    )) {
                        append("子斗   ")
                    }
                    withStyle(SpanStyle(
                        color = Color.Black,
                        fontSize = 9.sp,
                        fontWeight = FontWeight.SemiBold
                    )) {
                        append(sanHePanDataBean.basicInfo.ziNianDouJu)
                    }
                },
                modifier = Modifier.fillMaxWidth().weight(1f),
                textAlign = TextAlign.Center
            )
        }

        // The four legend entries take equal weight and the caption keeps its natural width. Each
        // colour here should match the colour the palace grid uses for that transformation, so a
        // change to one resource affects both places.
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 5.dp, end = 16.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Center) {
            Text(
                "四化顏色",
                color = colorResource(R.color.color_9196A1),
                fontSize = 9.sp,
                fontWeight = FontWeight.W500)
            Text("禄", color = colorResource(R.color.color_sihua_lu), modifier = Modifier
                .weight(1f), fontSize = 9.sp, fontWeight = FontWeight.W500, textAlign = TextAlign.Center)
            Text("权", color = colorResource(R.color.color_sihua_quan), modifier = Modifier
                .weight(1f), fontSize = 9.sp, fontWeight = FontWeight.W500, textAlign = TextAlign.Center)
            Text("科", color = colorResource(R.color.color_sihua_ke), modifier = Modifier
                .weight(1f), fontSize = 9.sp, fontWeight = FontWeight.W500, textAlign = TextAlign.Center)
            Text("忌", color = colorResource(R.color.color_sihua_ji), modifier = Modifier
                .weight(1f), fontSize = 9.sp, fontWeight = FontWeight.W500, textAlign = TextAlign.Center)
        }

        // The switch row is shown only when count is at least 3; below that the panel ends after
        // the colour legend.
        if (count >= 3) {
            // 四化切换行
            Row(
                verticalAlignment = Alignment.Bottom,
                horizontalArrangement = Arrangement.Center,
                modifier = Modifier
                    .fillMaxHeight()
                    .padding(bottom = 10.dp)
            ) {
                // The six segments are fixed here rather than taken from siHuaText.size, so
                // changing the label count means changing this bound and the index == 5 corner
                // checks together.
                for (index in 0 until 6) {
                    Box(
                        modifier = Modifier
                            .width(24.5f.dp)
                            .height(15.dp)
                            .clickableWithoutRipple {
                                // Reports the tapped segment index (0 to 5) to the caller; this
                                // composable keeps no selection state, so the highlighted segment
                                // changes only when the caller passes a new palaceIndex and the
                                // colour lists change.
                                onChangeSiHuaType(index)
                            }
                            .border(
                                0.5f.dp,
                                colorResource(com.wz.platform.base.R.color.base_color_999),
                                RoundedCornerShape(
                                    topStart = if (index == 0) 8.dp else 0.dp,
                                    topEnd = if (index == 5) 8.dp else 0.dp,
                                    bottomStart = if (index == 0) 8.dp else 0.dp,
                                    bottomEnd = if (index == 5) 8.dp else 0.dp,
                                )
                            )
                            .background(
                                colorResource(
                                    palaceBackgroundColors(palaceIndex)[index]
                                ), RoundedCornerShape(
                                    topStart = if (index == 0) 8.dp else 0.dp,
                                    topEnd = if (index == 5) 8.dp else 0.dp,
                                    bottomStart = if (index == 0) 8.dp else 0.dp,
                                    bottomEnd = if (index == 5) 8.dp else 0.dp,
                                )
                            )
                    ) {
                        Text(
                            text = siHuaText[index],
                            modifier = Modifier.align(Alignment.Center),
                            color = colorResource(id = palaceTextColors(palaceIndex)[index]),
                            fontSize = 10.sp,
                        )
                    }
                }
            }
        }
    }
}
