/*
 * Renders a weekly fortune card in Compose from one BaZiWeekFortuneInfoBean and a Calendar,
 * stacking a score chart, a tagged comment and a seven-day tab row with that day's text.
 * WeekFortuneCard picks the comment from the first figures entry and hands the calendar and bean
 * to the chart and day sections. Both sections derive the current day through
 * CalendarUtils.weekIndex, so the chart highlight and the initially selected tab use the same
 * index. The selected day lives only in WeekYunShiSection's remembered state, and tapping a tab
 * rewrites it to swap the panel below.
 */
package app.core

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.wz.platform.base.R
import com.wz.platform.base.ext.copyOnClick
import com.wz.platform.bazi.R as BaZiR
import com.wz.platform.bazi.bean.BaZiWeekFortuneInfoBean
import com.wz.platform.bazi.view.DailyFortuneWeekChartRectView
import java.util.Calendar

@Composable
fun WeekFortuneCard(modifier: Modifier, calendar: Calendar, weekBean: BaZiWeekFortuneInfoBean) {
    // The card reads only the first figures entry, so figures must not be empty.
    val firstFigures = weekBean.figures[0]
    // With more than one entry only the last is passed to join, e.g. three comments ["a","b","c"]
    // give join(["c"]); a list of one or zero entries is passed whole.
    val lastComment = if (firstFigures.comment.size > 1) {
        join(firstFigures.comment.takeLast(1))
    } else {
        join(firstFigures.comment)
    }
    Column(
        modifier = modifier
            .background(colorResource(R.color.white), shape = RoundedCornerShape(8.dp))
            .border(
                width = 0.5.dp,
                color = colorResource(R.color.base_color_ccc),
                shape = RoundedCornerShape(8.dp)
            )
            .padding(start = 15.dp, end = 15.dp, bottom = 22.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        WeekChartSection(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 15.dp),
            calendar = calendar,
            bean = weekBean
        )
        WeekCommentSection(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            comment = lastComment,
            tag = weekBean.tag
        )
        WeekYunShiSection(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 15.dp),
            calendar = calendar,
            bean = weekBean
        )
    }
}

@Composable
private fun WeekChartSection(modifier: Modifier, calendar: Calendar, bean: BaZiWeekFortuneInfoBean) {
    // The chart plots the same figures[0] entry the card reads, with weekIndex marking the current
    // day.
    val weekIndex = CalendarUtils.weekIndex(calendar)
    val scores = bean.figures[0].scores
    Box(
        modifier = modifier
            .background(colorResource(BaZiR.color.base_color_f5), shape = RoundedCornerShape(7.dp))
            .padding(3.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // AndroidView calls factory only when it creates the view and no update lambda is given,
        // so scores and weekIndex are applied once; later recompositions with other values leave
        // the chart as first drawn.
        AndroidView(
            modifier = Modifier.fillMaxWidth(),
            factory = { context -> createWeekChartView(scores, weekIndex, context) }
        )
    }
}

@Composable
private fun WeekCommentSection(modifier: Modifier, comment: String, tag: String) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // One resource id feeds both the styled heading and the copy title, so the copy title is
        // the plain string without the " | tag" suffix.
        val titleRes = BaZiR.string.bazi_yunshi_week_comment_title
        // Builds "title | tag"; only the tag span is set to 13sp normal weight, while the rest
        // takes the Text's 15sp bold.
        val title = buildAnnotatedString {
            append(stringResource(titleRes))
            append(" | ")
            withStyle(
                style = SpanStyle(
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Normal
                )
            ) {
                append(tag)
            }
        }
        Text(
            text = title,
            color = colorResource(BaZiR.color.base_ziwei_theme_pink_color),
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
        )
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp)
                .copyOnClick(
                    content = comment,
                    title = stringResource(titleRes)
                ),
            text = comment,
            color = colorResource(R.color.base_color_373),
            fontSize = 15.sp,
        )
    }
}

@Composable
private fun WeekYunShiSection(modifier: Modifier, calendar: Calendar, bean: BaZiWeekFortuneInfoBean) {
    val weekIndex = CalendarUtils.weekIndex(calendar)
    // remember has no key, so the selection is seeded from the calendar on first composition only
    // and keeps the user's choice if a different calendar arrives later. The index must fall
    // within 0..6 because it indexes both dayNameResList and bean.yunShi.
    val selectedDayIndex = remember { mutableIntStateOf(weekIndex) }
    val weekDayNormalBgColor = colorResource(BaZiR.color.base_color_f5)
    val weekDaySelectedBgColor = colorResource(BaZiR.color.base_ziwei_theme_pink_color).copy(alpha = 0.2f)
    // A label's position in this list is the day index that selects an entry of bean.yunShi, so
    // the order must match that list.
    val dayNameResList = listOf(
        BaZiR.string.bazi_week_days_1,
        BaZiR.string.bazi_week_days_2,
        BaZiR.string.bazi_week_days_3,
        BaZiR.string.bazi_week_days_4,
        BaZiR.string.bazi_week_days_5,
        BaZiR.string.bazi_week_days_6,
        BaZiR.string.bazi_week_days_7,
    )
    Column(modifier = modifier) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            dayNameResList.forEachIndexed { index, dayNameRes ->
                val selected = index == selectedDayIndex.intValue
                // The selected tab gets pink text on a 20% alpha pink background; the others get
                // gray text on the f5 background.
                val dayNameColor = if (selected) {
                    colorResource(R.color.base_ziwei_theme_pink_color)
                } else {
                    colorResource(R.color.base_color_999)
                }
                val bgColor = if (selected) weekDaySelectedBgColor else weekDayNormalBgColor
                // weight(1f) gives each of the seven tabs an equal share of the width left after
                // the fixed spacers.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .background(bgColor, shape = RoundedCornerShape(10.dp))
                        .padding(top = 5.dp, bottom = 5.dp)
                        .clickableWithoutRipple {
                            // Writing the state recomposes this section, recolouring the tabs and
                            // replacing the title and content below.
                            selectedDayIndex.intValue = index
                        },
                ) {
                    Text(
                        modifier = Modifier.align(Alignment.Center),
                        text = stringResource(dayNameRes),
                        color = dayNameColor,
                        fontSize = 14.sp,
                    )
                }
                // Adds a spacer only between tabs, giving six 25dp gaps for seven tabs and none
                // after the last.
                if (index < dayNameResList.size - 1) {
                    Box(modifier = Modifier.width(25.dp))
                }
            }
        }
        // Any line breaks in the day label are removed so the panel title and the copy title show
        // as a single line.
        val todayTabTitle = stringResource(dayNameResList[selectedDayIndex.intValue]).replace("\n", "")
        // bean.yunShi needs an entry for every selectable index, at least seven, or this lookup
        // throws on tabs past its end.
        val todayYunShiData = bean.yunShi[selectedDayIndex.intValue]
        val content = todayYunShiData.content
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp)
                .background(colorResource(BaZiR.color.base_color_f5), shape = RoundedCornerShape(8.dp))
                .padding(10.dp)
        ) {
            Text(
                text = todayTabTitle,
                color = colorResource(BaZiR.color.base_ziwei_theme_pink_color),
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp)
                    .copyOnClick(
                        content = content,
                        title = todayTabTitle
                    ),
                text = content,
                color = colorResource(BaZiR.color.base_color_333),
                fontSize = 15.sp,
            )
        }
    }
}

/**
 * Builds the chart view for AndroidView's factory. The cast to List<Int> is unchecked under
 * erasure, so scores must hold Int values; a wrong element type fails only where the view reads
 * it.
 */
private fun createWeekChartView(scores: List<*>, weekIndex: Int, context: Context): DailyFortuneWeekChartRectView {
    return DailyFortuneWeekChartRectView(context, null).apply {
        setData(scores as List<Int>, weekIndex)
        // Passes color resource ids, not resolved color values, for the view to look up itself.
        setColors(
            BaZiR.color.base_ziwei_theme_pink_color,
            BaZiR.color.color_E0E0E0,
            BaZiR.color.color_E9EEFE
        )
    }
}
