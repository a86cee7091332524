package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.wz.platform.base.R
import com.wz.platform.bazi.R as BaziR
import com.wz.platform.bazi.bean.PaiPanDataXiPanBean
import com.wz.platform.bazi.bean.PaiPanSingleLineData
import com.wz.platform.bazi.bean.SingleValueBean
import com.wz.platform.bazi.enum_.PaiPanLineInfoEnum

import java.util.ArrayList

@Composable
internal fun drawXiPanSection(
    modifier: Modifier,
    xiPanData: PaiPanDataXiPanBean,
    age: String,
    clickTodayCallback: () -> Unit,
) {
    Column(
        modifier = modifier.padding(start = 10.dp, end = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Column(
                modifier = Modifier.weight(1.0f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    stringResource(BaziR.string.pan_dayun_liunian_qiyun_title) + xiPanData.pan.qiDaYun,
                    fontSize = 12.sp,
                    color = colorResource(R.color.black),
                    modifier = Modifier,
                )
                Text(
                    stringResource(BaziR.string.pan_dayun_liunian_jiaoyun_title) + xiPanData.pan.jiaoYun,
                    fontSize = 12.sp,
                    color = colorResource(id = R.color.black),
                    modifier = Modifier.padding(top = 3.dp),
                )
            }
            // The fixed 115dp width keeps the age, siling and back-to-current-year button in
            // place, while the weighted column on the left takes the remaining space.
            Row(
                modifier = Modifier.width(115.dp),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top,
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End,
                ) {
                    // The age line appears only when age is non-empty; otherwise the siling line
                    // moves up to the top of the column.
                    if (age.length > 0) {
                        Text(
                            stringResource(BaziR.string.pan_xipan_age, age),
                            fontSize = 12.sp,
                            color = colorResource(R.color.black),
                            modifier = Modifier,
                        )
                    }
                    Text(
                        buildAnnotatedString {
                            append(stringResource(BaziR.string.pan_xipan_siling))
                            // The span color comes from the same text it wraps, so the colored
                            // part always matches its own value.
                            val colorId = WuXingColors.getPillarColor(xiPanData.renYuanSiLingFenYe)
                            withStyle(style = SpanStyle(color = colorResource(colorId))) {
                                append(xiPanData.renYuanSiLingFenYe)
                            }
                        },
                        fontSize = 12.sp,
                        color = colorResource(R.color.black),
                        modifier = Modifier,
                    )
                }
                // Tapping the icon calls clickTodayCallback without a ripple; the empty content
                // description means screen readers are given no label for it.
                Image(
                    painterResource(BaziR.drawable.pan_xipan_back_current_year),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(start = 5.dp)
                        .size(37.dp)
                        .clickableWithoutRipple(clickTodayCallback)
                )
            }
        }

        // The warning spans the full width below both columns, so a long message wraps there
        // instead of squeezing the row above.
        Text(
            xiPanData.pan.jiaoYunWarn,
            fontSize = 10.sp,
            color = colorResource(R.color.base_theme_color_paid),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 5.dp),
        )
    }
}

@Composable
internal fun drawSingleLineList(modifier: Modifier, lineDataList: List<PaiPanSingleLineData>) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Lines are drawn in list order, and an empty list gives an empty column.
        for (lineData in lineDataList) {
            val lineBackModifier: Modifier = when {
                // Lines are told apart by their flag value rather than by the enum instance
                // itself.
                lineData.typeEnum.flag == PaiPanLineInfoEnum.LINE_ZANG_GAN.flag ->
                    Modifier.fillMaxWidth().background(colorResource(R.color.base_color_f5))
                // Padding goes before background here, so the 12dp top gap stays uncolored and
                // only the line below it is painted white.
                lineData.typeEnum.flag == PaiPanLineInfoEnum.LINE_SHEN_SHA.flag ->
                    Modifier.fillMaxWidth().padding(top = 12.dp).background(colorResource(R.color.white))
                else ->
                    Modifier.fillMaxWidth().background(colorResource(R.color.white))
            }
            drawPaiPanLine(lineBackModifier, lineData)
        }
    }
}

// Colored spans only when the pan setting enables them; plain text otherwise
private fun buildValueText(
    ssVal: SingleValueBean,
    bzVal: SingleValueBean,
    shouldLn: Boolean = true
): CharSequence {
    // The setting is read on every call, so output follows the current preference without any
    // caching here.
    if (PanSettings.getInstance().isShowDayunLiunianColor()) {
        return buildAnnotatedString {
            withStyle(SpanStyle(color = StringUtils3.parseColor(ssVal.color))) {
                append(ssVal.value)
            }
            // shouldLn false runs the two values together in one line, e.g. "A" and "B" become
            // "AB".
            if (shouldLn) {
                append("\n")
            }
            withStyle(SpanStyle(color = StringUtils3.parseColor(bzVal.color))) {
                append(bzVal.value)
            }
        }
    } else {
        // With colors off the line break is always inserted, so shouldLn has no effect on this
        // branch.
        return ssVal.value + "\n" + bzVal.value
    }
}

/**
 * A null targetList leaves sourceList untouched; only a non-null list, even an empty one, clears
 * it and replaces its contents.
 */
private fun replaceListContents(sourceList: ArrayList<String>, targetList: List<String>?) {
    targetList?.let {
        sourceList.clear()
        sourceList.addAll(it)
    }
}
