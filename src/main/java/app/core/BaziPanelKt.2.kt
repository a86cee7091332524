package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentActivity
import com.wz.platform.base.R
import com.wz.platform.bazi.util.BaZiIntentHelper
import com.wz.platform.bazi.bean.PaiPanDataLiuYueOrDayItemBean
import com.wz.platform.bazi.R as BaziR

/**
 * 流月列表
 */
@Composable
fun LiuYueList(
    modifier: Modifier,
    list: List<PaiPanDataLiuYueOrDayItemBean>?,
    bean: PaiPanDataLiuYueOrDayItemBean? = null,
    clickMonthCallback: (PaiPanDataLiuYueOrDayItemBean) -> Unit
) {
    // Fixed 110dp strip split 1:10 between the title cell and the month cells; the 0.5dp gray
    // boxes are dividers and take no weight.
    Row(
        modifier.height(110.dp).background(colorResource(R.color.white)),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        Box(
            Modifier.weight(1f).fillMaxHeight(), contentAlignment = Alignment.Center
        ) {
            Text(
                text = stringResource(BaziR.string.pan_dayun_liunian_liuyue_title_with_enter),
                color = colorResource(R.color.black),
                fontSize = 15.sp,
            )
        }
        grayBox(
            Modifier.fillMaxHeight().width(0.5.dp)
        )
        Row(
            Modifier.weight(10f).fillMaxHeight(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // A null list draws only the title and first divider; each month gets an equal share
            // of the weight-10 area, so more entries make each cell narrower rather than scroll.
            list?.forEach {
                // Two lines per cell, e.g. timeValue1 "正月" and timeValue2 "丙寅" render as "正月\n丙寅".
                val content = it.timeValue1 + "\n" + it.timeValue2
                // Highlighting matches by index, not by object identity, so a bean from a
                // different list instance still marks the right month; with bean null nothing is
                // highlighted.
                val isCurrentMonth = (bean != null && it.index == bean.index)
                showLiuYueItem(
                    Modifier.fillMaxHeight().weight(1f).clickableWithoutRipple{
                        clickMonthCallback.invoke(it)
                    },
                    content,
                    it,
                    isCurrentMonth
                )
                // A divider follows every item including the last, so n months produce n dividers
                // after the leading one.
                grayBox(
                    Modifier.fillMaxHeight().width(0.5.dp)
                )
            }

        }
    }
}

/**
 * 神煞解析
 */
@Composable
fun ShenshaAnalysisPanel(modifier: Modifier, activity: FragmentActivity) {
    Column(
        modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            Modifier.align(alignment = Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Same arrow drawable on both sides of the tip text; contentDescription is empty so it
            // is treated as decorative.
            Image(
                painterResource(BaziR.drawable.pan_shensha_click_tip_arrow),
                contentDescription = ""
            )
            Text(
                text = stringResource(BaziR.string.pan_shensha_total_shensha_click_tip),
                modifier = Modifier.padding(start = 5.dp, end = 5.dp),
                color = colorResource(R.color.base_color_919),
                fontSize = 11.sp,
            )
            Image(
                painterResource(BaziR.drawable.pan_shensha_click_tip_arrow),
                contentDescription = ""
            )
        }
        Row(
            Modifier.fillMaxWidth().padding(top = 5.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Center
        ) {
            // Label and action are paired so both entry cards share one layout; each takes half
            // the width via weight 1.
            listOf(
                stringResource(BaziR.string.pan_shensha_total_shishen) to
                        { openShiShenDetail(activity) },
                stringResource(BaziR.string.pan_shensha_total_shensha) to
                        { openShenshaDetail(activity) }
            ).forEach { item ->
                Row(
                    Modifier.weight(1f).height(45.dp)
                        .paint(
                            painterResource(BaziR.drawable.pan_shensha_analysis_enter_bg),
                            contentScale = ContentScale.FillBounds
                        )
                        .clickableWithoutRipple(onClick = { item.second() }),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center
                ) {
                    Image(
                        painterResource(BaziR.drawable.pan_shensha_analysis_enter_tip),
                        contentDescription = "",
                        modifier = Modifier.size(16.dp),
                        contentScale = ContentScale.FillBounds
                    )
                    Text(
                        text = item.first,
                        modifier = Modifier.padding(start = 2.dp),
                        color = colorResource(R.color.black),
                        fontSize = 15.sp,
                    )
                }
            }
        }
    }
}


/**
 * The 十神 entry opens the pan total settings screen, not a separate detail screen.
 */
private fun openShiShenDetail(activity: FragmentActivity) {
    BaZiIntentHelper.goPaiPanTotalSetting(activity)
}

private fun openShenshaDetail(activity: FragmentActivity) {
    // The "shensha" argument selects which tab or section the analysis screen opens on.
    BaZiIntentHelper.goShenShaAnalysisTotal(activity, "shensha")
}
