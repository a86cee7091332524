/*
 * Draws a shichen (two-hour period) panel from a HuangLi record and a Calendar: a strip of twelve
 * labelled periods with their good/bad verdicts, then a card showing the current period's verdict,
 * direction, clashing animal and qiguan, plus four direction values for the day. HoursFortune lays
 * out the title and a white card, and a tap anywhere on it opens the hour detail screen. Inside,
 * HourStrip and DetailSection each take the current period index from the Calendar via
 * CalendarUtils.getHourIndex. buildHourLabels instead takes it from huangLi.lunar.cyclicalTime.
 * All per-period lookups index arrays directly with an index expected in 0..11, and nothing is
 * remembered, so labels are rebuilt on every recomposition.
 */
package app.core

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velviria.alg.huangli.core.HuangLi
import oms.mmc.numerology.Lunar
import com.wz.platform.base.R as BaseR
import com.wz.platform.bazi.R
import com.wz.platform.bazi.util.BaZiIntentHelper
import java.util.Calendar

/**
 * 时辰吉凶组件
 *
 * UI 结构：
 *  ┌ 标题                                        fortune_hours_title
 *  ├ [白底圆角卡片]
 *  │   ┌ 当前时辰高亮块 + 12时辰列表
 *  │   ├ 吉凶 / 方位 / 相冲 / qiguan 四列
 *  │   ├ 喜位 / 财位 / 生位 / 贵位 四列
 *  │   └ 查看方位吉凶详情 入口
 *  └
 *
 * 数据来源：
 *  - 当前时辰地支索引：Lunar.getDiZhiIndex(cyclicalTime)
 *  - huangLi.shichenxiongji[dzIndex]：-1=凶，其余为吉
 *  - huangLi.xishenfw/caishenfw/shengmenfw/guishenfw：方位索引
 *
 * 点击跳转：
 *  - 根组件            → 时辰详情页
 *  - 查看方位吉凶详情 → goMoreDirectionCallback
 */

@Composable
fun HoursFortune(
    modifier: Modifier,
    calendar: Calendar,
    huangLi: HuangLi,
    goMoreDirectionCallback: () -> Unit,
) {
    // Captured here because launchHoursDetail runs inside a click lambda, where the
    // composition-local context cannot be read.
    val context = LocalContext.current

    // The click handler sits on the outer Column, so taps on the title, strip and cells all open
    // the detail page. The only tap that does something else is the "more direction" row, which
    // has its own clickable.
    Column(
        modifier = modifier.clickableWithoutRipple { launchHoursDetail(context) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // ---- "时辰吉凶" 标题 ----
        SettingsItem(
            title = stringResource(R.string.fortune_hours_title),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp, bottom = 10.dp)
        )

        // ---- 卡片容器（白底圆角） ----
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(colorResource(BaseR.color.white), RoundedCornerShape(8.dp))
                .padding(5.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 上半：当前时辰高亮块 + 12时辰列表
            HourStrip(Modifier.fillMaxWidth(), calendar, huangLi)

            // 下半：吉凶/方位 + 喜位/财位/生位/贵位 + 查看详情
            DetailSection(Modifier.fillMaxWidth().padding(start = 3.dp, end = 3.dp), calendar, huangLi, goMoreDirectionCallback)
        }
    }
}

/**
 * Kept as a plain function so the click lambda holds only the context and no composable state.
 */
private fun launchHoursDetail(context: Context) {
    BaZiIntentHelper.goFortuneDailyHourDetail(context)
}

/**
 * The left block shows the current period label at 28sp over a background image and a time-range
 * badge. The right block shows twelve equal-width columns, one per period, with the current one on
 * a tinted background.
 */
@Composable
private fun HourStrip(
    modifier: Modifier,
    calendar: Calendar,
    huangLi: HuangLi
) {
    // This index drives the badge text and the tinted column. The white text colour inside the
    // labels comes from buildHourLabels' own index, so the two agree only if CalendarUtils and
    // huangLi.lunar resolve to the same period.
    val currentDzId = CalendarUtils.getHourIndex(calendar)

    // The first value of the pair is the current period's gan-zhi label, or empty if no period
    // matched. The second is the twelve styled labels in period order 0..11.
    val hoursInfo = buildHourLabels(huangLi)
    val sxSg = hoursInfo.first

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 当前时辰高亮块
        Box(
            modifier = Modifier
                .width(90.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(R.drawable.bazi_fortune_hours_current_bg),
                contentDescription = "",
                modifier = Modifier
                    .size(59.dp, 63.dp)
                    .align(Alignment.TopCenter)
            )

            Column(
                modifier = Modifier.align(Alignment.TopCenter).padding(top = 20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // The time-range array is indexed by the period index, so it needs an entry for
                // each of the twelve periods.
                val shichen = stringArrayResource(R.array.bazi_hours_detail_time)[currentDzId]

                Text(
                    text = sxSg,
                    modifier = Modifier,
                    color = colorResource(BaseR.color.base_theme_color_paid),
                    fontSize = 28.sp,
                )
                Box(
                    modifier = Modifier
                        .background(colorResource(BaseR.color.base_color_373), RoundedCornerShape(10.dp))
                        .padding(start = 8.dp, top = 2.dp, end = 8.dp, bottom = 2.dp)
                ) {
                    Text(
                        text = shichen,
                        modifier = Modifier,
                        color = colorResource(BaseR.color.white),
                        fontSize = 12.sp,
                    )
                }

            }
        }

        // weight(1f) lets this row take whatever width the fixed 90dp current-period block leaves.
        Row(
            modifier = Modifier.weight(1f).padding(start = 10.dp, end = 3.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each column gets weight(1f), so the twelve share the width equally whatever their
            // text length.
            repeat(12) { hour ->
                Box(
                    modifier = Modifier.weight(1f).padding(top = 3.dp, bottom = 3.dp).then(
                        if (hour == currentDzId) {
                            Modifier.background(colorResource(BaseR.color.color_d7a161), RoundedCornerShape(4.dp))
                        } else {
                            Modifier
                        }
                    )
                ) {
                    Text(
                        text = hoursInfo.second[hour],
                        modifier = Modifier.align(Alignment.Center),
                        color = colorResource(BaseR.color.base_color_373),
                        fontSize = 12.sp,
                    )
                }
            }
        }

    }
}


/**
 * A tappable text-plus-arrow row. The whole row calls clickCallback, without a ripple.
 */
@Composable
private fun MoreRow(modifier: Modifier, title: String, clickCallback: () -> Unit) {
    Row(
        modifier = modifier.clickableWithoutRipple { clickCallback() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            modifier = Modifier,
            color = colorResource(BaseR.color.base_theme_color_paid),
            fontSize = 12.sp
        )

        Image(
            painter = painterResource(R.drawable.fortune_hours_more_arrow),
            contentDescription = "",
            modifier = Modifier.padding(start = 5.dp).size(10.dp)
        )
    }
}

/**
 * A bordered cell showing a bold value over a small caption. aspectRatio(1.21f) fixes height to
 * width / 1.21, so four equal-weight cells in a row also share one height.
 */
@Composable
private fun InfoCell(
    modifier: Modifier,
    title: String,
    value: String,
    color: Color
) {
    Column(
        modifier = modifier.then(Modifier.aspectRatio(1.21f))
            .border(
                1.dp,
                colorResource(BaseR.color.color_E9EEFE),
                RoundedCornerShape(4.dp)
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Values longer than two characters drop to 16sp so they fit the cell. For example, a
        // 2-character direction renders at 18sp and a 3-character one at 16sp.
        val fontSize = if (value.length > 2) 16.sp else 18.sp

        Text(
            text = value,
            modifier = Modifier,
            color = color,
            fontSize = fontSize,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = title,
            modifier = Modifier.padding(top = 3.dp),
            color = colorResource(BaseR.color.base_color_373),
            fontSize = 12.sp
        )
    }
}

/**
 * A fixed 11dp gap placed between neighbouring InfoCells. The cells themselves carry no spacing.
 */
@Composable
private fun HorizontalSpacer() {
    Box(modifier = Modifier.width(11.dp))
}

/**
 * Builds two rows of four InfoCells plus the "more direction" link. The first row is per-period
 * data for the current period; the second is the day's direction indices from huangLi, mapped to
 * names.
 */
@Composable
private fun DetailSection(
    modifier: Modifier,
    calendar: Calendar,
    huangLi: HuangLi,
    goMoreDirectionCallback: () -> Unit,
) {
    Column(
        modifier = modifier.padding(top = 10.dp, bottom = 5.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val hoursJi = stringResource(R.string.fortune_hours_ji)
        val hoursXiong = stringResource(R.string.fortune_hours_xiong)

        // Current period index, 0..11, used for every lookup in the first row.
        val daySb = CalendarUtils.getHourIndex(calendar)
        // Only -1 counts as bad. Any other value, including 0 or other negatives, shows the good
        // label.
        val jx = if (huangLi.shichenxiongji[daySb] == -1) hoursXiong else hoursJi

        // The qiguan and direction arrays are indexed by period, so each must have at least twelve
        // entries.
        val qiguan = ResourceUtils.getStringArray(R.array.bazi_hours_qiguan)[daySb]

        // 方位
        val direction = ResourceUtils.getStringArray(R.array.bazi_hours_direction)[daySb]

        // 相冲：时辰冲生肖 = (时辰支 + 6) % 12
        val animals = ResourceUtils.getStringArray(oms.mmc.R.array.oms_mmc_animals)
        // The clashing animal is six places ahead, wrapping past 11. For example, index 0 gives 6,
        // and index 9 gives 15 % 12 = 3.
        val xc = animals[(daySb + 6) % 12]


        // ---------吉凶、方位、相冲、qiguan----------------
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // Each cell's value colour is chosen per cell: fire, wood, gold and water in this row.
            InfoCell(Modifier.weight(1f),
                stringResource(R.string.bazi_kaiyun_hours_menu_jixiong), jx, colorResource(BaseR.color.base_wuxing_color_fire))

            HorizontalSpacer()

            InfoCell(Modifier.weight(1f),
                stringResource(R.string.bazi_kaiyun_hours_menu_direction), direction, colorResource(BaseR.color.base_wuxing_color_wood))

            HorizontalSpacer()

            InfoCell(Modifier.weight(1f),
                stringResource(R.string.bazi_kaiyun_hours_menu_xiangchong), xc, colorResource(BaseR.color.base_wuxing_color_gold))

            HorizontalSpacer()

            InfoCell(Modifier.weight(1f),
                stringResource(R.string.bazi_kaiyun_hours_menu_qiguan), qiguan, colorResource(BaseR.color.base_wuxing_color_water))

        }

        // ---------喜、财、生、贵----------------
        Row(
            modifier = Modifier.fillMaxWidth().padding(top = 9.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // One name table serves all four cells. The HuangLi fields hold indices into it, so
            // each must be within its bounds.
            val array = stringArrayResource(R.array.almanac_fanwei)

            // This cell uses a literal brown instead of a theme colour resource.
            InfoCell(Modifier.weight(1f),
                stringResource(R.string.bazi_kaiyun_hours_menu_xiwei), array[huangLi.xishenfw], Color(0xFF946E3C))

            HorizontalSpacer()

            InfoCell(Modifier.weight(1f),
                stringResource(R.string.bazi_kaiyun_hours_menu_caiwei), array[huangLi.caishenfw], colorResource(BaseR.color.base_wuxing_color_gold))

            HorizontalSpacer()

            InfoCell(Modifier.weight(1f),
                stringResource(R.string.bazi_kaiyun_hours_menu_shengwei), array[huangLi.shengmenfw], colorResource(BaseR.color.base_wuxing_color_fire))

            HorizontalSpacer()

            InfoCell(Modifier.weight(1f),
                stringResource(R.string.bazi_kaiyun_hours_menu_guiwei), array[huangLi.guishenfw], colorResource(BaseR.color.base_wuxing_color_wood))
        }

        // The link calls goMoreDirectionCallback and does not launch the detail page itself. Its
        // own clickable consumes the tap before the outer Column's handler sees it.
        val title = stringResource(R.string.bazi_kaiyun_hours_menu_go_more_direction)
        MoreRow(Modifier.align(Alignment.CenterHorizontally).padding(top = 15.dp), title) { goMoreDirectionCallback() }

    }
}

/**
 * Composable only because it reads string and colour resources. It returns the current period's
 * "gan+zhi+时" label and twelve three-line labels: gan, zhi, then a small gap and the verdict.
 */
@Composable
private fun buildHourLabels(huangLi: HuangLi): Pair<String, List<AnnotatedString>> {
    val xiongColor = Color(0xFFE04F4C)
    val jiColor = Color(0xFF50B983)

    val hoursJi = stringResource(R.string.fortune_hours_ji)
    val hoursXiong = stringResource(R.string.fortune_hours_xiong)

    // Hour stems for the record's solar date, read by period index 0..11.
    val shichenGans= AlmanacManager.getShiChenGans(huangLi.solarYear, huangLi.solarMonth, huangLi.solarDay)
    // The highlight here comes from the lunar cyclical time in huangLi, not from the Calendar used
    // elsewhere.
    val currentDzId = Lunar.getDiZhiIndex(huangLi.lunar.cyclicalTime)

    val list = ArrayList<AnnotatedString>(12)
    var sxSg = ""

    // Period order matches shichenxiongji and the strip's columns, so list position equals period
    // index.
    for (hour in 0 until 12) {
        val isXiong = (huangLi.shichenxiongji[hour] == -1)
        val jx = if (isXiong) hoursXiong else hoursJi

        val isCurrent = (hour == currentDzId)

        val tiangan = shichenGans[hour]
        val dizhi = Lunar.getDiZhiString(hour)
        // The current period is drawn in white to show on the tinted background. Other periods
        // colour only their verdict red (bad) or green (good), while gan and zhi keep the Text's
        // default colour.
        val color = if (isCurrent) colorResource(BaseR.color.white) else if (isXiong) xiongColor else jiColor

        // The current period's gan and zhi get the white span. Other periods append them unstyled,
        // so they inherit the Text colour.
        val word = AnnotatedString.Builder().apply {
            // 上方天干地支，当前时辰单独着色
            if (isCurrent) {
                withStyle(
                    style = SpanStyle(
                        color = color,
                    )
                ) {
                    append("$tiangan\n$dizhi\n")
                }
            } else {
                append("$tiangan\n$dizhi\n")
            }

            // The extra newline is set at 8sp, so the gap before the verdict is shorter than a
            // full 12sp line.
            withStyle(
                style = SpanStyle(
                    fontSize = 8.sp,
                )
            ) {
                append("\n") // 换行
            }

            // 下方吉凶
            withStyle(
                style = SpanStyle(
                    color = color,
                )
            ) {
                append(jx)
            }
        }

        // Added in loop order, so index n holds period n's label.
        list.add(word.toAnnotatedString())

        // Set only when a period matches currentDzId, so a gan G and zhi Z give "GZ时". If no index
        // in 0..11 matches, it stays "".
        if (isCurrent) {
            sxSg = "$tiangan${dizhi}时"
        }
    }

    // Pair.first feeds the large label in HourStrip, and Pair.second feeds the twelve columns.
    return Pair(sxSg, list)
}
