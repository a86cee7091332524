/*
 * Renders one entry of a LiuNian list as a two-line toggle button and, on click, rewrites shared
 * Compose int states that hold a selected index and a current value for each of DaXian, LiuNian,
 * LiuYue, LiuRi and LiuShi. A click toggles this entry's LiuNian selection, clears the three finer
 * levels, recomputes the pan type and reports the new state through onSelectChange. The states are
 * passed in, not owned, so all entries built from the same states share one selection.
 */
package com.wz.platform.ziwei.ui.composeLayout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import app.core.TopBottomButton
import app.core.firstSetIndex
import com.velviria.ziwei.professionalpanlib.bean.SanHePanLiuNianInfoBean

class LiuNianItemContent(
    private val items: List<SanHePanLiuNianInfoBean>,
    private val onGetYearInfoData: (Int) -> Unit,
    private val onSelectChange: (Int, Int, Int, Int, Int, Int) -> Unit,
    private val liuNianSelectedIndex: MutableIntState,
    private val currentLiuNianValue: MutableIntState,
    private val liuYueSelectedIndex: MutableIntState,
    private val liuRiSelectedIndex: MutableIntState,
    private val liuShiSelectedIndex: MutableIntState,
    private val currentLiuYueValue: MutableIntState,
    private val currentLiuRiValue: MutableIntState,
    private val currentLiuShiValue: MutableIntState,
    private val daXianSelectedIndex: MutableIntState,
    private val currentPanType: MutableIntState,
    private val currentDaXianValue: MutableIntState,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // Year text without its last character; parsed as the selected year value
        val value = item.year?.substring(0, item.year!!.length - 1) ?: "0"
        // The top text is the year value, a line break, then the age from its third character on,
        // and the age's first two characters form the bottom text; for example, an age of "abcd"
        // puts "cd" under the year and "ab" below.
        val year = value + "\n" + item.age?.substring(2, item.age!!.length)
        val age = item.age?.substring(0, 2) ?: ""
        val isSelected = index == liuNianSelectedIndex.intValue

        TopBottomButton(
            topString = year,
            bottomString = age,
            selected = isSelected,
        ) {
            // Clicking the selected entry clears it to -1 with value 0. Clicking another entry
            // first requests its year data, then stores the parsed year.
            if (liuNianSelectedIndex.intValue == index) {
                liuNianSelectedIndex.intValue = -1
                currentLiuNianValue.intValue = 0
            } else {
                liuNianSelectedIndex.intValue = index
                onGetYearInfoData(value.toInt())
                currentLiuNianValue.intValue = value.toInt()
            }
            // Reset in both branches, so no LiuYue, LiuRi or LiuShi selection survives a change of
            // year.
            liuYueSelectedIndex.intValue = -1
            liuRiSelectedIndex.intValue = -1
            liuShiSelectedIndex.intValue = -1
            currentLiuYueValue.intValue = 0
            currentLiuRiValue.intValue = 0
            currentLiuShiValue.intValue = 0
            currentPanType.intValue = firstSetIndex(
                    daXianSelectedIndex.intValue,
                    liuNianSelectedIndex.intValue,
                    liuYueSelectedIndex.intValue,
                    liuRiSelectedIndex.intValue,
                    liuShiSelectedIndex.intValue,
                )
            // The pan type comes first, then the values from DaXian down to LiuShi.
            onSelectChange(
                currentPanType.intValue,
                currentDaXianValue.intValue,
                currentLiuNianValue.intValue,
                currentLiuYueValue.intValue,
                currentLiuRiValue.intValue,
                currentLiuShiValue.intValue,
            )
        }
    }
}
