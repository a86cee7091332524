/*
 * Renders one hour entry of a lazy list through VerticalCharButton and builds a LiuShiClickAction
 * for that item. The class holds the list and every shared selection state, so its invoke can act
 * as the item content callback. The selected flag is read from liuShiSelectedIndex during
 * composition.
 */
package com.wz.platform.ziwei.ui.composeLayout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import app.core.VerticalCharButton
import com.velviria.ziwei.professionalpanlib.bean.SanHeSingleTimeInfoBean

class LiuShiItemContent(
    private val items: List<Any?>,
    private val liuShiSelectedIndex: MutableIntState,
    private val onSelectChange: (Int, Int, Int, Int, Int, Int) -> Unit,
    private val currentLiuShiValue: MutableIntState,
    private val liuYueSelectedIndex: MutableIntState,
    private val liuRiSelectedIndex: MutableIntState,
    private val daXianSelectedIndex: MutableIntState,
    private val liuNianSelectedIndex: MutableIntState,
    private val currentPanType: MutableIntState,
    private val currentDaXianValue: MutableIntState,
    private val currentLiuNianValue: MutableIntState,
    private val currentLiuYueValue: MutableIntState,
    private val currentLiuRiValue: MutableIntState
) {
    @Composable
    fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int
    ) {
        // This throws if the index is out of range or the item is not a SanHeSingleTimeInfoBean.
        val bean = items[index] as SanHeSingleTimeInfoBean

        VerticalCharButton(
            bean.name,
            index == liuShiSelectedIndex.intValue,
            LiuShiClickAction(
                index, bean, onSelectChange, liuShiSelectedIndex, currentLiuShiValue, liuYueSelectedIndex,
                liuRiSelectedIndex, daXianSelectedIndex, liuNianSelectedIndex, currentPanType,
                currentDaXianValue, currentLiuNianValue, currentLiuYueValue, currentLiuRiValue
            )
        )
    }
}
