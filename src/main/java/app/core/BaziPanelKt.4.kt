package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.wz.platform.base.R as BaseR
import com.wz.platform.bazi.R
import com.wz.platform.bazi.bean.PaiPanDataDaYunXiaoYunBean
import com.wz.platform.bazi.bean.PaiPanDataLiuYueOrDayItemBean
import com.wz.platform.bazi.bean.PaiPanDataXiPanPanInfoData

/**
 * Shows the heavenly-stem and earthly-branch relation rows for the chart combined with the given
 * periods. The two flags pick which rows appear.
 */
@Composable
fun RelationPanel(modifier: Modifier,
  showTianGanRelation: Boolean,
  showDiZhiRelation: Boolean,
  xiPanData: PaiPanDataXiPanPanInfoData,
  daYunXiaoYun: PaiPanDataDaYunXiaoYunBean?,
  xiaoYun: PaiPanDataDaYunXiaoYunBean?,
  year: PaiPanDataLiuYueOrDayItemBean?,
  month: PaiPanDataLiuYueOrDayItemBean?,
  day: PaiPanDataLiuYueOrDayItemBean?,
  onClick: (() -> Unit)? = null) {

  // With both rows off, nothing is emitted, not even an empty Column.
  if (!showTianGanRelation
      && !showDiZhiRelation) return

  Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
    // Start from the chart's own relations, then merge in those of each selected period.
    val xiPanTianGanList = ArrayList<String>()
    val xiPanDiZhiList = ArrayList<String>()
    // The chart's lists are copied into new lists, so the calls below never modify xiPanData's own
    // lists.
    xiPanTianGanList.addAll(xiPanData.tianGanRelation)
    xiPanDiZhiList.addAll(xiPanData.diZhiRelation)
    listOf(daYunXiaoYun,
      xiaoYun).forEach { dataBean ->
      replaceListContents(xiPanTianGanList, dataBean?.tianGanRelation)
      replaceListContents(xiPanDiZhiList, dataBean?.diZhiRelation)
    }
    arrayListOf(year,
      month,
      day).forEach { dataBean ->
      replaceListContents(xiPanTianGanList, dataBean?.tianGanRelation)
      replaceListContents(xiPanDiZhiList, dataBean?.diZhiRelation)
    }

    // Joins with a full-width comma, for example ["a", "b"] gives "a，b".
    val yinDayTianGanDesc = StringUtils3.join(xiPanTianGanList, "，")
    val yinDayDiZhiDesc = StringUtils3.join(xiPanDiZhiList, "，")

    if (showTianGanRelation)
      Row(modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
      ) {
        Text(text = stringResource(R.string.pan_sihzu_tiangan_tip_title),
          modifier = Modifier,
          color = colorResource(BaseR.color.base_color_333),
          fontSize = 13f.sp,
          lineHeight = 23.sp,
        )
        // The weight lets the text take the width left after the label, so long text wraps beside
        // it.
        showTitle(Modifier.weight(1f),
          yinDayTianGanDesc,
          titleTextColor = colorResource(BaseR.color.black),
          onTitleClick = { onClick?.invoke() },
        )
      }

    if (showDiZhiRelation)
      // The top padding applies even when the stem row is hidden.
      Row(modifier = Modifier.fillMaxWidth().padding(top = 5.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
      ) {
        Text(text = stringResource(R.string.pan_sihzu_dizhi_tip_title),
          modifier = Modifier,
          color = colorResource(BaseR.color.base_color_333),
          fontSize = 13f.sp,
          lineHeight = 23.sp,
        )
        showTitle(Modifier.weight(1f),
          yinDayDiZhiDesc,
          titleTextColor = colorResource(BaseR.color.black),
          onTitleClick = { onClick?.invoke() },
        )
      }
  }
}
