/*
 * Draws a tappable month chip labelled index + 1 and highlights it when its index equals
 * selectedIndex. A tap writes the index into the fragment's viewModelOf.monthIndex. Only when
 * archiveLiveDataOf already holds an archive does it then call loadFortune with the
 * "liuYueYunCheng" key.
 */
package com.wz.platform.ziwei.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.clickableWithoutRipple
import com.wz.platform.ziwei.R

class MonthItemContent (private val selectedIndex: Int?, private val fragment: ZiWeiFortuneMonthFragment) {

    @Composable
    fun MonthItem(scope: LazyItemScope, index: Int) {
        // A null selectedIndex equals no index, so no chip is highlighted.
        val isSelected = selectedIndex == index

        Box(
            modifier = Modifier
                .width(50.dp)
                .height(29.dp)
                .background(
                    color = if (isSelected) colorResource(R.color.color_3D60CD) else Color.White,
                    shape = RoundedCornerShape(15.dp)
                )
                .clickableWithoutRipple {
                    onMonthSelected(fragment, index)
                },
            contentAlignment = Alignment.TopStart,
        ) {
            Text(
                text = "${index + 1}月",
                color = if (isSelected) Color.White else Color.Black,
                fontSize = 14.sp,
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }

    companion object {
        // 选中月份后，若已有档案则重新加载该月运程
        private fun onMonthSelected(fragment: ZiWeiFortuneMonthFragment, index: Int) {
            fragment.viewModelOf.monthIndex.value = index
            // Without an archive, the month index is still updated but nothing is loaded.
            val archive = fragment.archiveLiveDataOf.value ?: return
            fragment.viewModelOf.loadFortune(archive, "liuYueYunCheng")
        }
    }
}
