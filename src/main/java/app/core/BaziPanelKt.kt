package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.wz.platform.base.R
import com.wz.platform.bazi.bean.PaiPanDataDaYunXiaoYunBean
import com.wz.platform.bazi.bean.PaiPanDataXiPanPanInfoData

@Composable
private fun grayBox(modifier: Modifier) {
    // Filled with the shared light gray base color, to be used as a divider line.
    val color = colorResource(id = R.color.base_color_ccc)
    Box(modifier = modifier.background(color))
}

/**
 * 大運時間排來呈現大小運及大運流年
 * @param xiPanData: 命盤資料
 * @param selectedBigYuan: 目前選取的大運
 * @param currentBigYuan: 目前選取的流年
 */
@Composable
private fun daYunTimeline(
    modifier: Modifier,
    xiPanData: PaiPanDataXiPanPanInfoData,
    selectedBigYuan: PaiPanDataDaYunXiaoYunBean?,
    currentBigYuan: PaiPanDataDaYunXiaoYunBean?,
    clickYearCallback: (PaiPanDataDaYunXiaoYunBean?) -> Unit,
    updateDaYunWithoutResetYearCallback: (PaiPanDataDaYunXiaoYunBean) -> Unit
) {
    // 將小運及大運放到一個列表內
    val allYunList = ArrayList<PaiPanDataDaYunXiaoYunBean>()
    // With no small luck entries, only the big luck columns are shown.
    if (xiPanData.xiaoYun.isNotEmpty()) {
        // The first small luck entry gets the whole small luck list as its liuNian, so one column
        // shows every small luck year, the same way a big luck shows its yearly entries.
        xiPanData.xiaoYun[0].liuNian = xiPanData.xiaoYun
        allYunList.add(xiPanData.xiaoYun[0])
    }
    allYunList.addAll(xiPanData.daYun)

    val textColor = colorResource(id = R.color.black)
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        //大運個數
        allYunList.forEach { yun ->
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // 大運上方年份
                val topYear = yun.year.toString()
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = topYear,
                        modifier = Modifier,
                        color = textColor,
                        fontSize = 12.sp
                    )
                }
                // 大運流年個數
                var size = 10
                // When liuNian is null, no year boxes are drawn and size stays 10, so the bottom
                // year is start year plus 9.
                val yearList = yun.liuNian
                if (yearList != null) {
                    size = yearList.size
                    // Always lays out ten equal-weight slots, so a shorter liuNian list gets blank
                    // boxes and the rows of every column line up; entries past the tenth are never
                    // shown.
                    repeat(10) { index ->
                        if (index < yearList.size) {
                            // Years are matched by value, so the highlight follows the current
                            // year even when it sits in another column's object.
                            val isSelectedYear = currentBigYuan?.year == yearList[index].year
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f)
                                    .then(
                                        if (isSelectedYear){
                                            // The selected year gets a darker background as well
                                            // as bold text.
                                            Modifier.background(colorResource(id = R.color.base_color_ddd))
                                        }else{
                                            Modifier
                                        }
                                    )
                                    .clickableWithoutRipple (action = {
                                        clickYearCallback(yearList[index])
                                        if (selectedBigYuan != null &&
                                            (yearList[index].year < selectedBigYuan.year ||
                                                    yearList[index].year > selectedBigYuan.year + size)){
                                            // Clicking a year outside the selected big luck looks
                                            // up every column whose span [year, year + liuNian
                                            // size) holds the clicked year, and reports each match
                                            // without resetting the chosen year.
                                            allYunList.forEach {
                                                if (yearList[index].year >= it.year &&
                                                    yearList[index].year < it.year + (it.liuNian?.size?: 0)){
                                                    updateDaYunWithoutResetYearCallback(it)
                                                }
                                            }
                                        }
                                    }),
                                contentAlignment = Alignment.Center
                            ) {
                                // The result may be plain or styled text, and each kind goes to
                                // the matching Text overload; any other type renders nothing.
                                val text = buildValueText(
                                    singleBean = yearList[index].tianGan,
                                    singleBean1 = yearList[index].diZhi,
                                    isMzgjAndJzpp = false
                                )
                                when (text) {
                                    is String -> {
                                        Text(
                                            text = text,
                                            modifier = Modifier,
                                            color = textColor,
                                            fontSize = 12.sp,
                                            fontWeight = if (isSelectedYear) FontWeight.Bold else FontWeight.Normal
                                        )
                                    }

                                    is AnnotatedString -> {
                                        Text(
                                            text = text,
                                            modifier = Modifier,
                                            color = textColor,
                                            fontSize = 12.sp,
                                            fontWeight = if (isSelectedYear) FontWeight.Bold else FontWeight.Normal
                                        )
                                    }
                                }
                            }
                        } else {
                            // Empty filler keeps the weight of a real year box so that column
                            // heights match.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .weight(1f)
                            )
                        }
                    }
                }
                // 大運下方年份
                val bottomYear = (yun.year + (size - 1)).toString()
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = bottomYear,
                        modifier = Modifier,
                        color = textColor,
                        fontSize = 12.sp
                    )
                }
            }
            // A thin gray divider follows every column, including the last one.
            grayBox(modifier = Modifier
                .fillMaxHeight()
                .width(0.5.dp))
        }
    }
}
