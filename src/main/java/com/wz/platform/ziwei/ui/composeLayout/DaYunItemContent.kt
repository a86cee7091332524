/*
 * Draws one cell of a decade list as a two-line button, choosing its text and click action by
 * index. Index 0 shows the bean's ageRange over its daXianName and clicks into a
 * LiuNianSelectAction. Every later index shows a first year and age over a two-character name and
 * clicks into a LiuNianResetAction. Both actions get the same shared MutableIntState holders, and
 * the cell is drawn as selected while daXianSelectedIndex holds its index.
 */
package com.wz.platform.ziwei.ui.composeLayout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.dp
import app.core.TopBottomButton
import com.velviria.ziwei.professionalpanlib.bean.SanHeDaYunBean

/**
 * The eleven MutableIntState parameters are passed on by position, so two swapped here or at a
 * call site would still compile but wire the wrong state.
 */
class DaYunItemContent(
        private val items: List<SanHeDaYunBean>,
        private val onSelectChange: (Int, Int, Int, Int, Int, Int) -> Unit,
        private val daXianSelectedIndex: MutableIntState,
        private val currentDaXianValue: MutableIntState,
        private val currentLiuNianValue: MutableIntState,
        private val currentLiuYueValue: MutableIntState,
        private val currentLiuRiValue: MutableIntState,
        private val currentLiuShiValue: MutableIntState,
        private val liuNianSelectedIndex: MutableIntState,
        private val liuYueSelectedIndex: MutableIntState,
        private val liuRiSelectedIndex: MutableIntState,
        private val liuShiSelectedIndex: MutableIntState,
        private val currentPanType: MutableIntState
) {
    @Composable
    fun LazyItemScope.invoke(item: Int) {
        val it = items[item]
        val text: String
        val subText: String
        if (item == 0) {
            text = it.ageRange
            // Strips full-width parentheses, so a name written as （X） shows as X.
            subText = it.daXianName.replace("（", "").replace("）", "")
            TopBottomButton(
                    topString = text,
                    bottomString = subText,
                    selected = item == daXianSelectedIndex.intValue,
                    height = 5.dp,
                    onClick = LiuNianSelectAction(
                            item,
                            onSelectChange,
                            daXianSelectedIndex,
                            currentDaXianValue,
                            currentLiuNianValue,
                            currentLiuYueValue,
                            currentLiuRiValue,
                            currentLiuShiValue,
                            liuNianSelectedIndex,
                            liuYueSelectedIndex,
                            liuRiSelectedIndex,
                            liuShiSelectedIndex,
                            currentPanType
                    )
            )
        } else {
            // Needs a non-empty liuNianInfo and a year of at least four characters, or it throws;
            // a null year gives an empty string.
            val firstYear = it.liuNianInfo[0].year?.substring(0, 4) ?: ""
            // Drops the first two characters, so ab15 becomes 15; a null age stays null and the
            // template below prints it as null.
            val age = it.liuNianInfo[0].age?.substring(2, it.liuNianInfo[0].age?.length ?: 0)
            text = "$firstYear\n$age"
            // Throws if daXianName is shorter than two characters.
            subText = it.daXianName.substring(0, 2)
            TopBottomButton(
                    topString = text,
                    bottomString = subText,
                    selected = item == daXianSelectedIndex.intValue,
                    onClick = LiuNianResetAction(
                            item,
                            onSelectChange,
                            daXianSelectedIndex,
                            currentDaXianValue,
                            currentLiuNianValue,
                            currentLiuYueValue,
                            currentLiuRiValue,
                            currentLiuShiValue,
                            liuNianSelectedIndex,
                            liuYueSelectedIndex,
                            liuRiSelectedIndex,
                            liuShiSelectedIndex,
                            currentPanType
                    )
            )
        }

    }
}
