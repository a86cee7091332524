/*
 * Draws one day cell of a list as a vertical character button showing the bean's name. The cell is
 * selected while liuRiSelectedIndex equals its index. Its click is a LiuRiClickAction built from
 * the index, the bean and the shared MutableIntState holders.
 */
package com.wz.platform.ziwei.ui.composeLayout

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import app.core.VerticalCharButton
import com.velviria.ziwei.professionalpanlib.bean.SanHeSingleTimeInfoBean

class LiuRiItemContent(
        private val items: List<SanHeSingleTimeInfoBean>,
        private val liuRiSelectedIndex: MutableIntState,
        private val onSelectChange: (Int, Int, Int, Int, Int, Int) -> Unit,
        private val currentLiuRiValue: MutableIntState,
        private val liuYueSelectedIndex: MutableIntState,
        private val liuShiSelectedIndex: MutableIntState,
        private val currentLiuShiValue: MutableIntState,
        private val daXianSelectedIndex: MutableIntState,
        private val liuNianSelectedIndex: MutableIntState,
        private val currentPanType: MutableIntState,
        private val currentDaXianValue: MutableIntState,
        private val currentLiuNianValue: MutableIntState,
        private val currentLiuYueValue: MutableIntState
) {
    @Composable
    fun LazyItemScope.invoke(item: Int) {
        // An index outside items throws here before anything is drawn.
        val it = items[item]
        VerticalCharButton(
                content = it.name,
                selected = item == liuRiSelectedIndex.intValue,
                onClick = LiuRiClickAction(
                        item,
                        it,
                        onSelectChange,
                        liuRiSelectedIndex,
                        currentLiuRiValue,
                        liuYueSelectedIndex,
                        liuShiSelectedIndex,
                        currentLiuShiValue,
                        daXianSelectedIndex,
                        liuNianSelectedIndex,
                        currentPanType,
                        currentDaXianValue,
                        currentLiuNianValue,
                        currentLiuYueValue
                )
        )
    }
}
