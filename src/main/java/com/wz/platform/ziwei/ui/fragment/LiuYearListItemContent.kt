/*
 * Draws one row of the year list as a tag chip, marked selected when the shared selectedItemIndex
 * equals its index, with an ItemClickAction as its click handler.
 */
package com.wz.platform.ziwei.ui.fragment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import com.wz.platform.ziwei.bean.ZiWeiLiuNianXiangPiBean

class LiuYearListItemContent(
    private val items: MutableList<MutableList<ZiWeiLiuNianXiangPiBean>>,
    private val fragment: ZiWeiFortuneYearFragment,
    private val onClickItem: (Int) -> Unit,
    private val selectedItemIndex: MutableIntState
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        val isSelected = ZiWeiFortuneYearFragment.readSelectedIndexFor(selectedItemIndex) == index
        // 使用第一个xiangpi的top作为显示文字
        val tag = item[0].top
        // Remembered so one handler is reused until isSelected, index or the callback changes; a
        // changed isSelected rebuilds it so the next click toggles the right way.
        val action = remember(isSelected, index, onClickItem) {
            ItemClickAction(isSelected, index, onClickItem, selectedItemIndex)
        }
        ZiWeiFortuneYearFragment.drawTagChipFor(fragment, tag, isSelected, action)
    }

}
