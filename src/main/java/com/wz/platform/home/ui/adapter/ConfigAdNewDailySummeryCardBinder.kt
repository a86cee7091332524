/*
 * Renders a daily fortune summary card in Jetpack Compose from a
 * ConfigAdNewDailyFortuneSummeryCardBean. Content is the entry point: it turns the bean's positive
 * and negative energy lists into text, shows each with renderSection, then passes dayInfo to
 * renderDayInfo. renderDayInfo draws a fixed-height, non-scrolling two-column grid whose cells
 * buildTipsGrid fills through renderTipRow. The helpers share no state and read only their
 * arguments and Compose resources.
 */
package com.wz.platform.home.ui.adapter

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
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
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity

import com.wz.platform.base.R
import com.wz.platform.bazi.bean.BaZiNewFortuneDayBean
import com.wz.platform.home.R as HomeR
import com.wz.platform.home.bean.ConfigAdNewDailyFortuneSummeryCardBean


import app.core.BaseCardRenderer
import app.core.StringUtils3
import app.core.joinToText

/**
 * Card renderer for the daily summary bean; Content overrides the BaseCardRenderer hook and is its
 * only non-private member, with the other functions as helpers it calls.
 */
class ConfigAdNewDailySummeryCardBinder(
    private val activity: FragmentActivity
) : BaseCardRenderer<ConfigAdNewDailyFortuneSummeryCardBean>() {

    @Composable
    private fun renderSection(
        modifier: Modifier,
        title: String,
        content: String
    ) {
        // Background and border come before padding in the modifier chain, so they cover the full
        // bounds including the 15dp inset; moving padding first would draw them only around the
        // text.
        Column(
            modifier = modifier
                .background(
                    color = colorResource(R.color.white),
                    shape = RoundedCornerShape(8.dp)
                )
                .border(
                    width = 0.5.dp,
                    color = colorResource(HomeR.color.base_color_ccc),
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                color = colorResource(HomeR.color.base_ziwei_theme_pink_color),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
            // Full width lets long content wrap across the whole card, and the 10dp top padding is
            // the gap below the title.
            Text(
                text = content,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp),
                color = colorResource(R.color.base_color_373),
                fontSize = 15.sp
            )
        }
    }

    @Composable
    private fun renderTipRow(
        title: String,
        value: String,
        height: Dp
    ) {
        // The caller sets the height, 37dp from renderDayInfo; the pink fill at 20% alpha is what
        // shows as the outer rim around the inner box.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(height)
                .background(
                    color = colorResource(HomeR.color.base_ziwei_theme_pink_color).copy(0.2f),
                    shape = RoundedCornerShape(4.dp)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Padding comes before background here, so the inner white layer is inset 2dp and
            // leaves a 2dp pink frame visible on every side.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(2.dp)
                    .background(
                        color = Color.White.copy(0.5f),
                        shape = RoundedCornerShape(2.dp)
                    )
                    .border(width = 0.5.dp, color = Color.White, shape = RoundedCornerShape(2.dp)),
                contentAlignment = Alignment.TopStart
            ) {
                // Title and value share one string with only the value bold; title "A" and value
                // "B" give "A: B" with "B" in bold, centered in the cell.
                Text(
                    text = buildAnnotatedString {
                        append(title)
                        append(": ")
                        withStyle(
                            style = SpanStyle(fontWeight = FontWeight.Bold)
                        ) {
                            append(value)
                        }
                    },
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(HomeR.color.base_color_333),
                    fontSize = 14.sp
                )
            }
        }
    }

    @Composable
    private fun renderDayInfo(
        modifier: Modifier,
        dayBean: BaZiNewFortuneDayBean
    ) {
        // The grid height and every tip row use this value, so two rows plus one 10dp gap come to
        // 37 * 2 + 10 = 84dp and fit four tips exactly.
        val itemHeight = 37.dp
        Column(
            modifier = modifier
                .background(
                    color = colorResource(R.color.white),
                    shape = RoundedCornerShape(8.dp)
                )
                .border(
                    width = 0.5.dp,
                    color = colorResource(HomeR.color.base_color_ccc),
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(horizontal = 10.dp, vertical = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(HomeR.string.home_recommend_fortune_kaiyun_title),
                modifier = Modifier.padding(start = 5.dp),
                color = colorResource(HomeR.color.base_ziwei_theme_pink_color),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )

            // Two rows of tips plus the spacing between them
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier
                    .padding(top = 10.dp)
                    .fillMaxWidth()
                    .height(itemHeight * 2 + 10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                userScrollEnabled = false
            ) {
                // Runs inside the grid's LazyGridScope, which is why buildTipsGrid is declared as
                // an extension on that scope.
                buildTipsGrid(dayBean, itemHeight)
            }
        }
    }

    private fun LazyGridScope.buildTipsGrid(
        dayBean: BaZiNewFortuneDayBean,
        itemHeight: Dp
    ) {
        val tips = dayBean.tips
        // Every tip gets a grid slot, but from index 4 on the slot emits nothing; with three tips
        // the last cell of the second row stays blank, and with none the grid still takes its
        // 84dp.
        itemsIndexed(tips) { index, bean ->
            // Only the first four tips are shown
            if (index < 4) {
                renderTipRow(bean.title, bean.value, itemHeight)
            }
        }
    }

    @Composable
    override fun Content(item: ConfigAdNewDailyFortuneSummeryCardBean) {
        // Padding covers start, top and end only, so the card's bottom edge is left to the
        // surrounding layout.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 15.dp, top = 15.dp, end = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Lists with more than one entry are passed through take with their size minus one
            // before joining. Lists with one entry or none are joined unchanged, so an empty list
            // never reaches take.
            val positiveList = item.dayInfo.positiveEnergy
            // For a list of three entries, take(2) keeps the first two and joinToText joins just
            // those.
            val positiveContent = if (positiveList.size > 1) {
                positiveList.take(positiveList.size - 1).joinToText()
            } else {
                positiveList.joinToText()
            }
            val negativeList = item.dayInfo.negativeEnergy
            val negativeContent = if (negativeList.size > 1) {
                negativeList.take(negativeList.size - 1).joinToText()
            } else {
                negativeList.joinToText()
            }
            // The first section fills the width with no top padding, since the column's own 15dp
            // top padding already spaces it.
            renderSection(
                modifier = Modifier.fillMaxWidth(),
                stringResource(HomeR.string.home_recommend_fortune_summery_positive),
                positiveContent
            )
            // The 15dp top padding separates this section from the positive one above.
            renderSection(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 15.dp),
                stringResource(HomeR.string.home_recommend_fortune_summery_negative),
                negativeContent
            )
            // Reads the same dayInfo whose energy lists were used above; renderDayInfo needs only
            // its tips.
            renderDayInfo(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 15.dp),
                item.dayInfo
            )
        }
    }
}
