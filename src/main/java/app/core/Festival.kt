/*
 * Draws a festival reminder section. FestivalList places a SettingsItem header with a "more"
 * action above a list of FestivalCard rows, and each card shows one festival from one AlmanacData
 * day. Each card is a row with three parts: a bordered badge showing the day and month, the
 * festival name with the full formatted date, and a countdown measured against currentDate. The
 * list walks every day and every festival within it in order, so a day with several festivals
 * produces several cards.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.wz.platform.common.bean.AlmanacData
import java.util.Calendar

@Composable
fun FestivalCard(
    modifier: Modifier,
    item: AlmanacData,
    festivalName: String,
    currentDate: Calendar
) {
    // solarMonth gets 1 added, so it is read as zero-based like Calendar.MONTH. A value of 0
    // displays as 1 followed by the month suffix.
    val solar = "${item.solarMonth + 1}${stringResource(oms.mmc.R.string.oms_mmc_month)}"
    val solar2 = "${item.solarDay}"

    Row(
        modifier = modifier
            .background(
                colorResource(id = com.wz.platform.base.R.color.white),
                RoundedCornerShape(10.dp)
            )
            .padding(10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .size(42.dp)
                .border(
                    1.dp,
                    Color(0xFFF1F2F6),
                    RoundedCornerShape(4.dp)
                )
        ) {
            Text(
                solar2,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
                color = Color(0xFFE6B476)
            )
            Text(
                solar,
                fontSize = 10.sp,
                color = Color(ColorProvider.getSecondary().toULong()),
            )
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .weight(1f)
                .padding(start = 10.dp, end = 10.dp)
        ) {
            // Long festival names get a smaller font
            val fontSize = (16 - maxOf(festivalName.length - 8, 0)).sp
            // With the size computed above, names of up to 8 characters stay at 16sp and each
            // extra character takes away 1sp, so 11 characters give 13sp. There is no lower bound,
            // so a 24-character name reaches 0sp.
            Text(
                festivalName,
                fontSize = fontSize,
                color = colorResource(id = com.wz.platform.base.R.color.black)
            )
            val dateText = CalendarUtils.format(item.solar, "yyyy年MM月dd日")
            Text(
                dateText,
                fontSize = 12.sp,
                modifier = Modifier.padding(top = 2.dp),
                color = colorResource(id = com.wz.platform.base.R.color.base_color_919),
            )
        }
        // The value from daysBetween picks the label. 0 shows the today text, 1 shows the tomorrow
        // text, and any other value, for example 5, shows as the number followed by the days-later
        // suffix.
        val day = CalendarUtils.daysBetween(item.solar, currentDate)
        val dayText = when (day) {
            0 -> "今天"
            1 -> "明天"
            else -> "${day}天后"
        }
        // The Row aligns its children to the top, but this fixed 55dp box is centered vertically,
        // so the countdown lines up with the middle of the row.
        Box(
            modifier = Modifier
                .width(55.dp)
                .align(alignment = Alignment.CenterVertically),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = dayText,
                fontSize = 14.sp,
                modifier = Modifier.align(Alignment.CenterEnd),
                color = colorResource(id = com.wz.platform.base.R.color.base_color_373),
            )
        }
    }
}

@Composable
fun FestivalList(
    modifier: Modifier,
    currentDate: Calendar,
    data: List<AlmanacData>,
    goMoreCallback: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SettingsItem(
            Modifier
                .fillMaxWidth()
                .padding(top = 10.dp, bottom = 10.dp),
            stringResource(com.wz.platform.tools.R.string.festival_remind_title),
            stringResource(oms.mmc.bcpage.R.string.bcpage_more),
            onClick = goMoreCallback
        )
        // Only the first two festivals are shown
        var count = 0
        // count keeps rising past 2, so the loops still visit every festival. Only the first two
        // in iteration order (day order, then festival order) become cards, and an empty data list
        // leaves only the header.
        for (item in data) {
            for (festival in item.festivalList) {
                if (count < 2) {
                    FestivalCard(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 10.dp),
                        item = item,
                        festivalName = festival.name,
                        currentDate = currentDate
                    )
                }
                count++
            }
        }
    }
}
