package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.wz.platform.bazi.R
import com.wz.platform.bazi.bean.PaiPanDataDaYunXiaoYunBean
import com.wz.platform.bazi.bean.PaiPanDataXiPanPanInfoData

@Composable
private fun DayunRow(
    modifier: Modifier,
    xiPanData: PaiPanDataXiPanPanInfoData,
    daYunBean: PaiPanDataDaYunXiaoYunBean?,
    selectedBean: PaiPanDataDaYunXiaoYunBean?,
    clickYearCallback: (PaiPanDataDaYunXiaoYunBean) -> Unit,
) {
    val itemList = mutableListOf<PaiPanDataDaYunXiaoYunBean>()
    if (xiPanData.xiaoYun.isNotEmpty()) {
        // This assigns the whole xiaoYun list as the liuNian of its own first entry, which changes
        // the shared bean in place.
        xiPanData.xiaoYun[0].liuNian = xiPanData.xiaoYun
        itemList.add(xiPanData.xiaoYun[0])
    }
    itemList.addAll(xiPanData.daYun)

        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Nothing is drawn when daYunBean or its liuNian is null, so the row stays empty
            // rather than failing.
            daYunBean?.liuNian?.let { itemList ->
                for (i in 0 until 10) {
                    if (i < itemList.size) {
                        val bean = itemList[i]
                        // Selection is matched by year, not by object identity, so a different
                        // bean instance with the same year is still highlighted.
                        val selected = selectedBean != null && bean.year == selectedBean.year
                        showDaYunItem(
                            Modifier
                                .weight(1f)
                                .fillMaxHeight()
                                .clickableWithoutRipple {
                                    clickYearCallback(bean)
                                },
                            bean.year.toString(),
                            bean,
                            selected,
                        )
                    } else {
                        // This empty placeholder takes the same weight as a real cell, so a short
                        // list keeps its columns lined up with a full row of ten.
                        Box(
                            Modifier
                                .fillMaxHeight()
                                .weight(1f)
                        )
                    }

                    // A divider follows every slot, the last one included, so a row always has ten
                    // dividers.
                    grayBox(
                        Modifier
                            .fillMaxHeight()
                            .width(0.5.dp)
                    )
                }
            }
        }
}

/**
 * The title sits centered in the height left over. When showTips is set, the start and end tips
 * frame it above and below, and a subtitle appears under it.
 */
@Composable
private fun LiuNianTitleColumn(modifier: Modifier, showTips: Boolean) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (showTips) {
            // The top padding keeps the tip text off the column edge. The end tip mirrors this
            // with bottom padding.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 3.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = stringResource(id = R.string.pan_dayun_liunian_start_tip),
                    color = colorResource(id = com.wz.platform.base.R.color.base_color_999),
                    fontSize = 11.sp
                )
            }

        }

        // weight(1f) fills whatever height the optional tip boxes leave, which keeps the title
        // vertically centered between them.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Text(
                text = stringResource(id = R.string.pan_dayun_liunian_liunian_title_with_enter),
                color = colorResource(id = com.wz.platform.base.R.color.black),
                fontSize = 15.sp
            )
            if (showTips) {
                Text(
                    modifier = Modifier.padding(top = 3.dp),
                    text = stringResource(id = R.string.pan_dayun_liunian_xiaoyun_title),
                    color = colorResource(id = com.wz.platform.base.R.color.base_color_999),
                    fontSize = 11.sp

                )
            }

        }
        if (showTips) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 3.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = stringResource(id = R.string.pan_dayun_liunian_end_tip),
                    color = colorResource(id = com.wz.platform.base.R.color.base_color_999),
                    fontSize = 11.sp
                )
            }

        }
    }
}
