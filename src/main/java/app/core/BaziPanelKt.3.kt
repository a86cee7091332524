package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.wz.platform.base.R
import com.wz.platform.bazi.bean.PaiPanDataDaYunXiaoYunBean
import com.wz.platform.bazi.bean.PaiPanDataLiuYueOrDayItemBean

@Composable
private fun showDaYunItem(
    modifier: Modifier,
    titleStr: String,
    bean: PaiPanDataDaYunXiaoYunBean,
    isMatch: Boolean
) {
    // Only the first zhiShen entry is shown, so an empty zhiShen list throws here; the two
    // sub-values are joined with no separator.
    showGanZhiColumn(
        modifier,
        titleStr,
        ganZhiText(bean.tianGan, bean.diZhi),
        bean.shiShen.subValue + bean.zhiShen[0].subValue,
        isMatch
    )
}

@Composable
private fun showLiuYueItem(
    modifier: Modifier,
    titleStr: String,
    bean: PaiPanDataLiuYueOrDayItemBean,
    isMatch: Boolean
) {
    // Same layout as showDaYunItem for a month or day item; the same first-entry rule applies to
    // zhiShen.
    showGanZhiColumn(
        modifier,
        titleStr,
        ganZhiText(bean.tianGan, bean.diZhi),
        bean.shiShen.subValue + bean.zhiShen[0].subValue,
        isMatch
    )
}

/**
 * Draws one cell: title, a thin divider, then the gan-zhi text over the shiShen text.
 */
@Composable
private fun showGanZhiColumn(
    modifier: Modifier,
    titleStr: String,
    ganZhiStr: CharSequence,
    shiShenStr: String,
    isMatch: Boolean
) = Column(
    modifier, verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    val txtColor = colorResource(R.color.black)
    // A matched cell is marked three ways: bold gan-zhi, bold shiShen and a shaded background.
    val fontWeight = if (isMatch) FontWeight.Bold else FontWeight.Normal
    Text(
        titleStr,
        Modifier.padding(top = 2.dp, bottom = 2.dp),
        color = txtColor,
        fontSize = 11.sp,
        textAlign = TextAlign.Center,
    )
    grayBox(Modifier.fillMaxWidth().height(0.5.dp))
    // Weight 1f lets this inner column take the height left after the title and divider, so the
    // highlight fills the whole cell.
    Column(
        if (isMatch)
            Modifier.fillMaxWidth().weight(1f)
                .background(colorResource(R.color.base_color_ddd))
        else
            Modifier.fillMaxWidth().weight(1f),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Other CharSequence types show only the shiShen line.
        if (ganZhiStr is String) {
            Text(
                ganZhiStr,
                Modifier,
                txtColor,
                fontSize = 15.sp,
                fontWeight = fontWeight
            )
        } else if (ganZhiStr is AnnotatedString) {
            // The AnnotatedString overload keeps per-span styles; the shared color and weight
            // apply only where a span sets none.
            Text(
                ganZhiStr,
                Modifier,
                txtColor,
                fontSize = 15.sp,
                fontWeight = fontWeight
            )
        }
        Text(
            shiShenStr,
            Modifier,
            colorResource(R.color.color_F24A3E),
            fontSize = 12.sp,
            fontWeight = fontWeight
        )
    }
}
