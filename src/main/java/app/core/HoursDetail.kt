/*
 * Shows a detail view for one of twelve hour slots: a two-row chip picker, a card of facts for the
 * chosen slot, a tip line, and a list of omens for that slot. hoursDetail keeps the chosen index
 * as remembered state and passes it down to HourChips, CurrentHourCard and OmenList. A chip tap
 * writes the new index back through onSelect, and the card and list then recompose. Every string
 * array read here, and the list of twelve omen groups, is indexed by that same index, so each must
 * hold its entries in the same slot order.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import oms.mmc.numerology.Lunar
import oms.mmc.numerology.LunarConverter
import com.wz.platform.base.R as BaseR
import com.wz.platform.bazi.R
import com.wz.platform.bazi.bean.HoursOmenData
import com.wz.platform.bazi.bean.HoursSingleHourOmenBean
import java.util.Calendar
import oms.mmc.R as MmcR

@Composable
fun hoursDetail(modifier: Modifier, calendar: Calendar, omenDataBean: HoursOmenData) {
    Column(modifier = modifier) {
        // remember has no key, so the calendar is read only on first composition. If a new
        // calendar arrives later, the user's selection is kept rather than reset.
        var hourIndex by remember { mutableIntStateOf(CalendarUtils.getHourIndex(calendar)) }
        HourChips(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 12.dp),
            selectedIndex = hourIndex,
            onSelect = { hourIndex = it }
        )
        // The card takes the calendar too, because some of its values come from a lunar conversion
        // of that date combined with the hour index.
        CurrentHourCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            calendar = calendar,
            hourIndex = hourIndex
        )
        Text(
            text = stringResource(R.string.bazi_hours_detail_zhengzhao_tip),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 5.dp, bottom = 10.dp),
            color = colorResource(BaseR.color.base_color_919),
            fontSize = 12.sp
        )
        // OmenList uses hourIndex to pick one of twelve groups, so an index above 11 would throw
        // there.
        OmenList(
            modifier = Modifier.fillMaxWidth(),
            data = omenDataBean,
            hourIndex = hourIndex
        )
    }
}

@Composable
private fun HourChips(
    modifier: Modifier,
    selectedIndex: Int,
    onSelect: (Int) -> Unit
) {
    val suffix = stringResource(MmcR.string.oms_mmc_hour)
    // The same array is indexed directly in CurrentHourCard, so chip labels and the card title
    // stay in step.
    val hours = stringArrayResource(R.array.bazi_hours_detail_dizhi)
    // The labels are split into rows of six. With twelve entries, indices 0 to 5 go to the top row
    // and 6 to 11 to the bottom row.
    val top = hours.take(6)
    val bottom = hours.drop(6)
    Column(modifier = modifier) {
        Row(modifier = Modifier.fillMaxWidth()) {
            top.forEachIndexed { index, item ->
                HourChip(
                    modifier = Modifier.weight(1f),
                    text = item + suffix,
                    index = index,
                    selectedIndex = selectedIndex,
                    onSelect = onSelect
                )
            }
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 9.dp)
        ) {
            // forEachIndexed restarts at 0 in this row, so top.size is added to keep indices
            // global. For example, the second bottom chip gets 1 + 6 = 7, which matches
            // selectedIndex and the other arrays.
            bottom.forEachIndexed { index, item ->
                HourChip(
                    modifier = Modifier.weight(1f),
                    text = item + suffix,
                    index = index + top.size,
                    selectedIndex = selectedIndex,
                    onSelect = onSelect
                )
            }
        }
    }
}

@Composable
private fun HourChip(
    modifier: Modifier,
    text: String,
    index: Int,
    selectedIndex: Int,
    onSelect: (Int) -> Unit
) {
    val selected = selectedIndex == index
    val bg = if (selected) colorResource(BaseR.color.base_theme_color_paid) else colorResource(BaseR.color.color_E9EEFE)
    val textColor = if (selected) Color.White else colorResource(BaseR.color.base_theme_color_paid)
    // no outer spacing for the first and last chip of each row of six
    val spacingStart = if (index % 6 == 0) 0.dp else 4.5f.dp
    // For index 6 the start padding is 0, and for index 11 (11 % 6 == 5) the end padding is 0.
    // Every chip in between gets 4.5 dp on both sides, giving a 9 dp gap between neighbours.
    val spacingEnd = if (index % 6 == 5) 0.dp else 4.5f.dp
    // The caller's weight comes first, so every chip gets an equal share of the row. Padding is
    // applied before background, so the gaps stay unpainted. A tap reports this chip's global
    // index.
    Box(
        modifier = modifier
            .padding(start = spacingStart, end = spacingEnd)
            .background(bg, RoundedCornerShape(5.dp))
            .height(27.dp)
            .clickableWithoutRipple { onSelect(index) },
        contentAlignment = Alignment.Center
    ) {
        Text(text = text, color = textColor, fontSize = 15.sp)
    }
}

@Composable
private fun CurrentHourCard(modifier: Modifier, calendar: Calendar, hourIndex: Int) {
    Column(
        modifier = modifier
            .background(colorResource(BaseR.color.white), RoundedCornerShape(8.dp))
            .padding(start = 10.dp, top = 15.dp, end = 10.dp, bottom = 15.dp)
    ) {
        // The 196 by 115 dp image is usually the largest child, so it sets the box height. The
        // title overrides the box's TopCenter alignment to sit at the top start. The large hour
        // label sits on the image's bottom edge.
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.TopCenter
        ) {
            Text(
                text = stringResource(R.string.bazi_hours_detail_current_title),
                modifier = Modifier.align(Alignment.TopStart),
                color = colorResource(BaseR.color.black),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold
            )
            Image(
                painter = painterResource(R.drawable.fortune_hours_detail_current_time_bg),
                contentDescription = "",
                modifier = Modifier.size(width = 196.dp, height = 115.dp),
                contentScale = ContentScale.FillBounds
            )
            Text(
                text = stringArrayResource(R.array.bazi_hours_detail_dizhi)[hourIndex] + stringResource(MmcR.string.oms_mmc_hour),
                modifier = Modifier.align(Alignment.BottomCenter),
                color = colorResource(BaseR.color.base_theme_color_paid),
                fontSize = 45.sp,
                fontWeight = FontWeight.Bold
            )
        }
        val times = stringArrayResource(R.array.bazi_hours_detail_time)[hourIndex]
        // Both lunar-derived values are recomputed on every composition of the card, using the
        // chosen index rather than the calendar's own hour.
        val xzs = getZhiShi(calendar, hourIndex)
        val nayins = getNaYinWuXing(calendar, hourIndex)
        // The index moves six places and wraps within twelve, then a fixed character is added in
        // front. For example, index 0 picks animal 6, and index 8 picks (8 + 6) % 12 = 2.
        val shenxiao = "冲" + stringArrayResource(oms.mmc.R.array.oms_mmc_animals)[(hourIndex + 6) % 12]
        val fangwei = stringArrayResource(R.array.bazi_hours_direction)[hourIndex]
        val qiguan = stringArrayResource(R.array.bazi_hours_qiguan)[hourIndex]
        val yiRaw = stringArrayResource(R.array.bazi_hours_yangsheng_yi)[hourIndex]
        val jiRaw = stringArrayResource(R.array.bazi_hours_yangsheng_ji)[hourIndex]
        // Each row holds three cells with weight 1f, so they share the width equally. The 4 dp
        // inner paddings make 8 dp gaps between cells.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            SmallInfo(
                modifier = Modifier
                    .padding(end = 4.dp)
                    .weight(1f),
                title = stringResource(R.string.bazi_hours_detail_time_range),
                content = times,
                contentColor = Color(0xFFC69B70)
            )
            SmallInfo(
                modifier = Modifier
                    .padding(start = 4.dp, end = 4.dp)
                    .weight(1f),
                title = stringResource(R.string.bazi_hours_detail_xing_name),
                content = xzs,
                contentColor = Color(0xFFF59B26)
            )
            SmallInfo(
                modifier = Modifier
                    .padding(start = 4.dp)
                    .weight(1f),
                title = stringResource(R.string.bazi_hours_detail_wuxing),
                content = nayins,
                contentColor = Color(0xFFF77C2F)
            )
        }
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            SmallInfo(
                modifier = Modifier
                    .padding(start = 4.dp, end = 4.dp)
                    .weight(1f),
                title = stringResource(R.string.bazi_hours_detail_shengxiao),
                content = shenxiao,
                contentColor = Color(0xFF4FAEAB)
            )
            SmallInfo(
                modifier = Modifier
                    .padding(start = 4.dp, end = 4.dp)
                    .weight(1f),
                title = stringResource(R.string.bazi_hours_detail_direction),
                content = fangwei,
                contentColor = Color(0xFFE9B12D)
            )
            SmallInfo(
                modifier = Modifier
                    .padding(start = 4.dp)
                    .weight(1f),
                title = stringResource(R.string.bazi_hours_detail_organ),
                content = qiguan,
                contentColor = Color(0xFF557BD4)
            )
        }
        // isYi decides both the label resource and the content colour: green when true, red when
        // false.
        TagLine(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            isYi = true,
            content = yiRaw
        )
        TagLine(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp),
            isYi = false,
            content = jiRaw
        )
    }
}

/**
 * Converts the solar calendar to a lunar date. Its cyclical day, the hour index and the
 * application context are passed to ZhiShiXingShenUtils, and that result is returned as is.
 */
private fun getZhiShi(calendar: Calendar, hourIndex: Int): String {
    val lunar = LunarConverter.solarToLunar(calendar)
    return ZhiShiXingShenUtils.getZhiShiXingShen(AppContextHolder.Companion.getInstance().getContext(), lunar.cyclicalDay, hourIndex)
}

private fun getNaYinWuXing(calendar: Calendar, hourIndex: Int): String {
    // The cyclical value for this hour comes from the lunar date plus the index. The na yin text
    // is then looked up from that value.
    val cyclicaltime = Lunar.getCyclicalTime(LunarConverter.solarToLunar(calendar), hourIndex)
    var nayin = Lunar.getNaYingWuXingFromCyclica(cyclicaltime)
    // Every '#' becomes a space, for example "a#b" becomes "a b". The contains check skips
    // building a regex when there is nothing to replace.
    if (nayin.contains("#")) {
        nayin = nayin.replace("#".toRegex(), " ")
    }
    return nayin
}

/**
 * Puts a title above a rounded, tinted value box. The caller passes a colour for each field.
 */
@Composable
private fun SmallInfo(modifier: Modifier, title: String, content: String, contentColor: Color) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = title, color = colorResource(BaseR.color.base_color_373), fontSize = 14.sp)
        // The fixed 44 dp height keeps all boxes in a row the same size, whether the content takes
        // one line or two. Longer content is cut to two lines with an ellipsis.
        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .height(44.dp)
                .background(colorResource(BaseR.color.color_F8F8FA), RoundedCornerShape(4.dp)),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = content,
                color = contentColor,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }
}

@Composable
private fun TagLine(modifier: Modifier, isYi: Boolean, content: String) {
    val tag = if (isYi) stringResource(R.string.bazi_hours_detail_yi) else stringResource(R.string.bazi_hours_detail_ji)
    val color = if (isYi) Color(0xFF50B983) else Color(0xFFF24A3E)
    Row(
        modifier = modifier
            .background(colorResource(BaseR.color.color_F8F8FA), RoundedCornerShape(4.dp))
            .padding(9.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = tag, color = colorResource(BaseR.color.base_color_373), fontSize = 14.sp)
        // The 10 dp padding comes before width and background, so only a 1 by 15 dp bar is
        // painted. The divider takes 21 dp of width in total.
        Box(
            modifier = Modifier
                .padding(start = 10.dp, end = 10.dp)
                .width(1.dp)
                .height(15.dp)
                .background(colorResource(BaseR.color.base_color_ddd))
        )
        Text(
            text = content,
            modifier = Modifier.fillMaxWidth(),
            color = color,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@Composable
private fun OmenList(modifier: Modifier, data: HoursOmenData, hourIndex: Int) {
    Column(
        modifier = modifier
            .background(colorResource(BaseR.color.white), RoundedCornerShape(8.dp))
            .padding(start = 10.dp, top = 15.dp, end = 10.dp, bottom = 15.dp)
    ) {
        Text(
            text = stringResource(R.string.bazi_hours_detail_zhengzhao_title),
            color = colorResource(BaseR.color.black),
            fontSize = 17.sp,
            fontWeight = FontWeight.Bold
        )
        // The twelve groups are listed in a fixed order so that position matches the chip and
        // array index. For example, index 0 picks data.zi and index 11 picks data.hai.
        val list = listOf(
            data.zi,
            data.chou,
            data.yin,
            data.mao,
            data.chen,
            data.si,
            data.wu,
            data.wei,
            data.shen,
            data.you,
            data.xu,
            data.hai
        )[hourIndex]
        // Each entry becomes one card. An empty group shows only the section title.
        list.forEach { OmenItem(modifier = Modifier.fillMaxWidth(), bean = it) }
    }
}

@Composable
private fun OmenItem(modifier: Modifier, bean: HoursSingleHourOmenBean) {
    // The top padding comes before background, so the 10 dp gap between items stays unpainted. The
    // later padding insets the content inside the tinted card.
    Column(
        modifier = modifier
            .padding(top = 10.dp)
            .background(colorResource(BaseR.color.color_F8F8FA), RoundedCornerShape(8.dp))
            .padding(start = 15.dp, top = 13.dp, end = 15.dp, bottom = 15.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // moduleIconResId is passed straight to painterResource, so it must be a valid
            // drawable id.
            Image(painter = painterResource(bean.moduleIconResId), contentDescription = "", modifier = Modifier.size(20.dp))
            Text(
                text = bean.module,
                modifier = Modifier.padding(start = 5.dp),
                color = colorResource(BaseR.color.base_theme_color_paid),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
        Text(
            text = bean.module_desc,
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(),
            color = colorResource(BaseR.color.base_color_373),
            fontSize = 15.sp
        )
        // A fixed prefix string is joined with the entry's content to build the omen line, which
        // is drawn in the fire colour.
        Text(
            text = stringResource(R.string.bazi_hours_detail_zhengzhao_name_prefix) + bean.content,
            modifier = Modifier.padding(top = 10.dp),
            color = colorResource(BaseR.color.base_wuxing_color_fire),
            fontSize = 15.sp
        )
    }
}
