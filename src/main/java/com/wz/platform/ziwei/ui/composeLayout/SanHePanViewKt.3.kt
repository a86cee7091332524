package com.wz.platform.ziwei.ui.composeLayout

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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.ConfigPrefs
import app.core.DrawFeiHuaLines
import app.core.StyledText
import app.core.wrapLayout
import com.velviria.ziwei.professionalpanlib.bean.SanHePanDataBean
import com.wz.platform.ziwei.R

/**
 * @Description  一个宫位
 * @param gongIndex 十二宫中的下标
 * @param sanHeIndex 三合盘中的宫位
 * @param layer 盘的层级，为0时显示身宫
 *
 */
@Composable
fun GongCell(
    modifier: Modifier,
    sanHePanDataBean: SanHePanDataBean,
    gongIndex: Int,
    sanHeIndex: Int,
    layer: Int,
    lunarIndex: Int
) {
    val shiErGongBean = sanHePanDataBean.shiErGong[gongIndex]

    val yuanSi = sanHePanDataBean.gongWeiSiHua
    val borderWidth = 0.5.dp

    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .border(
                    borderWidth,
                    colorResource(com.wz.platform.base.R.color.base_color_999),
                    RoundedCornerShape(3.dp)
                )
                .padding(2.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                /**
                 * 主星：从左到右排列
                 */
                for (starBean in shiErGongBean.zhuXing) {
                    val starName: String = starBean.starName
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The first sihuaColor call uses Color.White as a sentinel. Any other
                        // result means this star carries a Si Hua mark, so the name switches to
                        // white to stay readable on the marked background. Otherwise it keeps the
                        // main-star red.
                        Text(
                            text = starName.toList().joinToString("\n"),
                            color = if (sihuaColor(yuanSi, gongIndex, sanHeIndex, Color.White, starName) != Color.White) Color.White else colorResource(
                                R.color.color_FF2B27
                            ),
                            fontSize = 10.sp,
                            modifier = Modifier
                                .background(
                                    sihuaColor(sanHePanDataBean.gongWeiSiHua, gongIndex, sanHeIndex, Color.Transparent, starName)
                                ),
                            lineHeight = 10.sp
                        )


                        /**
                         * 星曜旺度
                         */
                        StyledText(
                            text = starBean.wangDu ?: "",
                            color = Color.Black,
                            fontSize = 7.sp
                        )
                        // The Si Hua column is looked up by gongIndex and lunarIndex rather than
                        // sanHeIndex, so it follows the twelve-palace layer and not the San He
                        // position.
                        drawSiHuaColumn(sanHePanDataBean, gongIndex, lunarIndex, starName)
                    }
                }
                /**
                 * 辅星：显示吉星，蓝色显示
                 */
                for (starBean in shiErGongBean.jiXing) {
                    val starName: String = starBean.starName
                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // This is the same sentinel test as for main stars, but unmarked auxiliary
                        // stars fall back to blue instead of red.
                        Text(
                            text = starName.toList().joinToString("\n"),
                            color = if (sihuaColor(yuanSi, gongIndex, sanHeIndex, Color.White, starName) != Color.White) Color.White else colorResource(
                                R.color.color_3D60CD
                            ),
                            fontSize = 10.sp,
                            modifier = Modifier
                                .background(
                                    sihuaColor(sanHePanDataBean.gongWeiSiHua, gongIndex, sanHeIndex, Color.Transparent, starName)
                                ),
                            textAlign = TextAlign.Center,
                            lineHeight = 10.sp
                        )

                        /**
                         * 星曜旺度
                         */
                        StyledText(
                            text = starBean.wangDu ?: "",
                            color = Color.Black,
                            fontSize = 7.sp
                        )
                        // The auxiliary stars use the same Si Hua column as main stars, keyed by
                        // gongIndex and lunarIndex.
                        drawSiHuaColumn(sanHePanDataBean, gongIndex, lunarIndex, starName)
                    }
                }
                // The minor stars are dropped from composition entirely when the simplicity
                // setting for stars is on. This differs from the layout setting below, which only
                // hides content through alpha. The default is false, so minor stars are shown
                // unless the setting is explicitly enabled.
                if (!ConfigPrefs.isEnabled(
                        "is_enable_simplicity_xingyao",
                        false
                    )
                ) {
                    /*
                     * 杂曜：显示流煞，蓝色显示
                     */
                    for (starBean in shiErGongBean.liuShaXing) {
                        // Minor stars get no Si Hua background or column. Their colour is fixed
                        // and does not depend on gongWeiSiHua.
                        val starName: String = starBean.starName
                        Column(
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = starName.toList().joinToString("\n"),
                                color = colorResource(R.color.color_3A72CF),
                                fontSize = 7.sp,
                                lineHeight = 8.sp
                            )
                            StyledText(
                                text = starBean.wangDu ?: "",
                                color = Color.Black,
                                fontSize = 5.sp
                            )
                        }
                    }
                    /**
                     * 杂曜：显示乙级星，黑色显示
                     */
                    for (starBean in shiErGongBean.yiJiXing) {
                        // The B-grade stars also get no Si Hua treatment, and their colour is
                        // always black.
                        val starName: String = starBean.starName
                        Column(
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = starName.toList().joinToString("\n"),
                                color = Color.Black,
                                fontSize = 7.sp,
                                lineHeight = 8.sp
                            )
                            StyledText(
                                text = starBean.wangDu ?: "",
                                color = Color.Black,
                                fontSize = 5.sp
                            )
                        }
                    }
                }
            }
            /**
             * 占位（占剩余的空间）
             */
            Spacer(Modifier.fillMaxHeight().weight(1f))
            /**
             * 流年
             */
            if (!shiErGongBean.liuNian.isNullOrEmpty()) {
                // The label is only built when the list is non-empty, so the safe call and
                // joinToString never produce "null" here. With alpha 0 the text is invisible but
                // still takes space, which keeps the cell layout identical whether or not
                // simplicity mode is on.
                StyledText(
                    text = "流年" + ":" + shiErGongBean.liuNian?.joinToString(),
                    color = Color.Black,
                    fontSize = 6.sp,
                    modifier = Modifier
                        .alpha(
                            if (ConfigPrefs.isEnabled(
                                    "is_enable_simplicity_paipan", false
                                )
                            ) 0f else 1f
                        )
                )
            }

            /**
             * 小限
             */
            if (!shiErGongBean.xiaoXian.isNullOrEmpty()) {
                // This has the same rules as the 流年 line. It is skipped when the list is null or
                // empty, and it is hidden but still laid out under simplicity mode.
                StyledText(
                    text = "小限" + ":" + shiErGongBean.xiaoXian?.joinToString(),
                    color = Color.Black,
                    fontSize = 6.sp,
                    modifier = Modifier
                        .alpha(
                            if (ConfigPrefs.isEnabled(
                                    "is_enable_simplicity_paipan", false
                                )
                            ) 0f else 1f
                        )
                )
            }

            // The bottom row pairs a left column, which fades with simplicity mode, with a right
            // column that always shows 长生, 天干 and 地支. The right column takes the remaining width
            // through weight(1f).
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                /**
                 * 博士、年龄、将前、岁建
                 */
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier
                        .alpha(
                            if (ConfigPrefs.isEnabled(
                                    "is_enable_simplicity_paipan", false
                                )
                            ) 0f else 1f
                        )
                ) {
                    // 博士 and the age range share one line, with ageRange falling back to an empty
                    // string when it is null.
                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        // 博士
                        StyledText(
                            text = shiErGongBean.boShi,
                            color = Color.Black,
                            fontSize = 8.sp
                        )
                        // This is a fixed 3.5dp gap between 博士 and the age range.
                        Box(modifier = Modifier.width(3.5.dp))
                        // 年龄
                        StyledText(
                            text = shiErGongBean.ageRange ?: "",
                            color = Color.Black,
                            fontSize = 8.sp
                        )
                    }
                    // 将前
                    StyledText(
                        text = shiErGongBean.jiangQian,
                        color = Color.Black,
                        fontSize = 8.sp
                    )
                    // 岁建
                    StyledText(
                        text = shiErGongBean.suiJian,
                        color = Color.Black,
                        fontSize = 8.sp
                    )
                }
                /**
                 * 天干、地支、长生
                 */
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.End
                ) {
                    //长生
                    StyledText(
                        text = shiErGongBean.changSheng,
                        color = Color.Black,
                        fontSize = 8.sp
                    )
                    // 天干
                    StyledText(
                        text = shiErGongBean.tianGan,
                        color = Color.Black,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Medium
                    )
                    // 地支
                    StyledText(
                        text = shiErGongBean.diZhi,
                        color = Color.Black,
                        fontSize = 11.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }

        /**
         * 月名、宫位名称
         */
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(start = 20.dp, end = 20.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // 月名
            StyledText(
                text = shiErGongBean.yueName ?: "",
                color = colorResource(R.color.color_3A72CF),
                fontSize = 8.sp,
                modifier = Modifier.align(Alignment.BottomStart)
            )
            /**
             * 宫位名称
             */
            wrapLayout(Modifier.align(Alignment.BottomEnd), lineSpace = 0.dp, itemSpace = 5.dp) {
                // The index is passed to palaceColor, so each name's colour depends on its
                // position in gongName and not on its text.
                for (i in 0 until shiErGongBean.gongName.size) {
                    val name = shiErGongBean.gongName[i]
                    StyledText(
                        text = name,
                        color = colorResource(
                            palaceColor(i)
                        ),
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }


        /**
         * 六爻、身宫
         */
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterEnd)
                .alpha(
                    if (ConfigPrefs.isEnabled(
                            "is_enable_simplicity_paipan", false
                        )
                    ) 0f else 1f
                )
                .padding(end = 2.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The row is end-aligned, so the 六爻 columns stack from the right edge inward.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            ) {
                // 六爻
                val liuYao = sanHePanDataBean.liuYao
                // The size check keeps gongIndex in range. When liuYao is null or shorter than
                // twelve entries, cells past its end draw nothing instead of failing.
                if (liuYao != null && liuYao.size - 1 >= gongIndex) {
                    // Each string from cl() becomes one vertical column with one character per
                    // line. Its colour is chosen by pickPillarColor from the whole string.
                    liuYao[gongIndex].cl().forEach { yao ->
                        val nayinArray = yao.toList()
                        Text(
                            text = nayinArray.joinToString("\n"),
                            color = colorResource(pickPillarColor(yao)),
                            fontSize = 6.sp,
                            fontWeight = FontWeight.Medium
                        )
                    }
                }
            }

            /**
             * 身宫
             */
            if (layer == 0 && gongIndex == sanHePanDataBean.shenGongIndex) {
                // 身宫 is only marked on layer 0, and only in the cell whose gongIndex equals
                // shenGongIndex. It shares the CenterEnd area with the 六爻 row and sits on top of
                // it. It is drawn inside the box whose alpha follows the simplicity setting, so it
                // hides along with 六爻.
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .border(
                            0.5.dp,
                            colorResource(R.color.color_FF2B27),
                            RoundedCornerShape(1.dp)
                        )
                        .padding(
                            start = 1.dp,
                            end = 1.dp
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = stringResource(R.string.paipan_shen_gong),
                        color = colorResource(R.color.color_FF2B27),
                        fontSize = 8.sp
                    )
                }
            }
        }


        /**
         * 画飞化的线
         */
        shiErGongBean.feiHua?.let {
            // The lines are drawn last inside the outer Box, so they render above every other
            // element in the cell. Nothing is drawn when feiHua is null.
            DrawFeiHuaLines(gongIndex, it)
        }
    }
}
