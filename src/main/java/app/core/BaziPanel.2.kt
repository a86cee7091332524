package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.wz.platform.base.R
import com.wz.platform.bazi.R.string
import com.wz.platform.bazi.bean.PaiPanDataLiuYueOrDayItemBean

@Composable
fun MonthDayRow(
    modifier: Modifier,
    currentMonthDayList: MutableList<PaiPanDataLiuYueOrDayItemBean>,
    bean: PaiPanDataLiuYueOrDayItemBean? = null,
    clickDayCallback: (bean: PaiPanDataLiuYueOrDayItemBean) -> Unit,
) {
    /**
     * 每一天日行
     */
    Row(
        modifier = modifier
            .height(100.dp)
            .background(colorResource(id = R.color.white)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(id = string.pan_dayun_liunian_liuri_title_with_enter),
                modifier = Modifier,
                color = colorResource(id = R.color.black),
                fontSize = 15.sp,
            )

        }
        // A 0.5dp divider separates the fixed title column from the scrolling items.
        grayBox(Modifier.fillMaxHeight().width(0.5.dp))
        // The title and the items split the width 1:10; only this part scrolls, so the title stays
        // fixed while days scroll past it.
        Box(
            modifier = Modifier
                .weight(10f)
                .fillMaxHeight()
                .horizontalScroll(rememberScrollState()),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                currentMonthDayList.forEach {
                    // A null bean selects nothing, so no item is highlighted; matching is by index
                    // only, so two items sharing an index would both show as selected.
                    val selected = bean != null && it.index == bean?.index
                    // Each item is a fixed 30dp wide, so the scrolling content is about 30.5dp per
                    // entry including its divider, e.g. 31 days give roughly 945dp.
                    showLiuYueItem(
                        modifier = Modifier.fillMaxHeight().width(30.dp)
                            .clickableWithoutRipple {
                                // The tapped item is passed back; selection changes only when the
                                // caller supplies a new bean.
                                clickDayCallback.invoke(it)
                            }, timeValue = it.timeValue1, bean = it, selected = selected,
                    )
                    // A divider follows every item, including the last, so the scrolled content
                    // ends on a gray line.
                    grayBox(Modifier.fillMaxHeight().width(0.5.dp))
                }
            }
        }

    }
}

/**
 * 每一个时行
 */
@Composable
fun HourRow(
    modifier: Modifier,
    list: MutableList<PaiPanDataLiuYueOrDayItemBean>?,
    bean: PaiPanDataLiuYueOrDayItemBean? = null,
    clickHourCallback: (bean: PaiPanDataLiuYueOrDayItemBean) -> Unit,
) {
    Row(
        modifier = modifier
            .height(100.dp)
            .background(colorResource(id = R.color.white)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(id = string.pan_dayun_liunian_liushi_title_with_enter),
                modifier = Modifier,
                color = colorResource(id = R.color.black),
                fontSize = 15.sp,
            )

        }
        grayBox(Modifier.fillMaxHeight().width(0.5.dp))
        // Unlike the day row, the scrolling Row holds the items directly with no wrapping Box; the
        // 1:10 weight split with the title is the same.
        Row(
            modifier = Modifier
                .weight(10f)
                .fillMaxHeight()
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A null list renders an empty scrolling area beside the title, keeping the row at its
            // full 100dp height.
            list?.forEach {
                val selected = bean != null && it.index == bean?.index
                showLiuYueItem(
                    modifier = Modifier.fillMaxHeight().width(30.dp)
                        .clickableWithoutRipple {
                            clickHourCallback.invoke(it)
                        }, timeValue = it.timeValue1, bean = it, selected = selected,
                )
                grayBox(Modifier.fillMaxHeight().width(0.5.dp))
            }
        }

    }
}
