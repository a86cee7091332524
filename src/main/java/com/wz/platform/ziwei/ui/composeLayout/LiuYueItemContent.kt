/*
 * Renders one month entry of a lazy list through TopBottomButton, showing the bean's name and
 * ganZhi, and attaches a LiuYueClickAction for that item. The class carries the list and all the
 * shared selection states, so its invoke can serve as the item content callback.
 */
package com.wz.platform.ziwei.ui.composeLayout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import app.core.TopBottomButton
import com.velviria.ziwei.professionalpanlib.bean.SanHeSingleTimeInfoBean

class LiuYueItemContent(
    private val items: List<Any?>,
    private val liuYueSelectedIndex: MutableIntState,
    private val onSelectChange: (Int, Int, Int, Int, Int, Int) -> Unit,
    private val currentLiuYueValue: MutableIntState,
    private val liuRiSelectedIndex: MutableIntState,
    private val liuShiSelectedIndex: MutableIntState,
    private val currentLiuRiValue: MutableIntState,
    private val currentLiuShiValue: MutableIntState,
    private val daXianSelectedIndex: MutableIntState,
    private val liuNianSelectedIndex: MutableIntState,
    private val currentPanType: MutableIntState,
    private val currentDaXianValue: MutableIntState,
    private val currentLiuNianValue: MutableIntState
) {
    @Composable
    fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int
    ) {
        // This throws on an out-of-range index or on an item that is not a
        // SanHeSingleTimeInfoBean.
        val bean = items[index] as SanHeSingleTimeInfoBean
        TopBottomButton(
            topString = bean.name,
            bottomString = bean.ganZhi,
            selected = index == liuYueSelectedIndex.intValue,
            onClick = LiuYueClickAction(
                index, bean, onSelectChange, liuYueSelectedIndex,currentLiuYueValue, liuRiSelectedIndex,
                liuShiSelectedIndex, currentLiuRiValue, currentLiuShiValue, daXianSelectedIndex,
                liuNianSelectedIndex, currentPanType, currentDaXianValue, currentLiuNianValue
            )
        )
    }
}
