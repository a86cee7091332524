/*
 * Draws a rounded, bordered white card for one day, split into a left date column, a thin vertical
 * divider and a wider right column. The left column takes the month and the large day number from
 * the Calendar, but the week and lunar text from the HuangLi. So callers should pass a Calendar
 * and a HuangLi for the same day, or the card will mix dates. The right column shows two
 * single-line rows, each with an icon, holding the HuangLi yidata and jidata formatted by
 * AlmanacProvider. LabeledText gives the date texts a shared bold style.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velviria.alg.huangli.core.HuangLi
import com.wz.platform.base.R.color
import com.wz.platform.bazi.R.drawable
import java.util.Calendar

/**
 * The caller's modifier is applied only to the outer Row, so size and placement come from the
 * caller. Every child starts from a fresh Modifier.
 */
@Composable
fun DayInfo(modifier: Modifier, calendar: Calendar, huangLi: HuangLi) {

    // Background and border use the same 8dp shape so the fill and the outline match. Padding
    // comes last and insets only the sides, so the top and bottom spacing comes from the
    // children's own padding (5dp at the top, 10dp under the lunar text).
    Row(
        modifier = modifier
            .background(
                color = colorResource(color.white),
                shape = RoundedCornerShape(8.dp)
            )
            .border(
                width = 1.dp,
                color = colorResource(color.base_color_333),
                shape = RoundedCornerShape(8.dp)
            )
            .padding(start = 12.dp, end = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // The weights split the width that is left after the fixed-width divider at 1 to 1.6. For
        // example, 260dp left over gives 100dp here and 160dp to the right column.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Row(
                modifier = Modifier
                    .padding(top = 5.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                LabeledText(
                    modifier = Modifier,
                    text = CalendarUtils.formatDate(calendar, "MM月")
                )
                LabeledText(
                    modifier = Modifier.padding(start = 30.dp),
                    text = CalendarUtils.weekName(huangLi.week)
                )
            }

            // DAY_OF_MONTH is shown without zero padding, so the 5th reads "5". The 33sp size
            // replaces LabeledText's 12sp default.
            LabeledText(
                modifier = Modifier.padding(top = 3.dp, bottom = 3.dp),
                text = calendar.get(Calendar.DAY_OF_MONTH).toString(),
                fontSize = 33.sp
            )

            // This is a fixed 80dp rule under the day number, centered by the column's
            // CenterHorizontally.
            Box(
                modifier = Modifier
                    .height(1.dp)
                    .width(80.dp)
                    .background(colorResource(color.base_color_333))
            )

            LabeledText(
                modifier = Modifier.padding(top = 5.dp, bottom = 10.dp),
                text = CalendarUtils.lunarText(huangLi.lunar, false)
            )

        }

        // Padding comes before width, so the 0.5dp width and the background apply only inside the
        // 20dp side gaps. The result is a 0.5dp line taking 40.5dp of fixed row width.
        Box(
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp)
                .width(0.5.dp)
                .height(85.dp)
                .align(Alignment.CenterVertically)
                .background(colorResource(color.base_color_333))
        )


        Column(
            modifier = Modifier
                .weight(1.6f)
                .align(Alignment.CenterVertically),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,


            ) {

            // Both strings are rebuilt through the getInstance() singleton on every recomposition,
            // because nothing caches them.
            val yiText = AlmanacProvider.getInstance().formatItems(huangLi.yidata)
            val jiText = AlmanacProvider.getInstance().formatItems(huangLi.jidata)
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(drawable.bazi_fortune_icon_yi),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp)
                )

                // maxLines = 1 with Ellipsis cuts off long item lists instead of letting the row
                // grow taller.
                Text(
                    modifier = Modifier.padding(start = 10.dp),
                    text = yiText,
                    color = colorResource(color.base_color_373),
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }

            Row(
                modifier = Modifier
                    .padding(top = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(drawable.bazi_fortune_icon_ji),
                    contentDescription = "",
                    modifier = Modifier.size(24.dp)
                )

                Text(
                    modifier = Modifier.padding(start = 10.dp),
                    text = jiText,
                    color = colorResource(color.base_color_373),
                    fontSize = 14.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }

    }
}


/**
 * Bold text in base_color_373. The 12sp default is used by every call here except the day number.
 */
@Composable
private fun LabeledText(
    modifier: Modifier,
    text: String,
    fontSize: TextUnit = 12.sp
) {
    Text(
        modifier = modifier,
        text = text,
        color = colorResource(color.base_color_373),
        fontSize = fontSize,
        fontWeight = FontWeight.Bold
    )
}
