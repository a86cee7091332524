/*
 * Draws one grid cell of the year list as a tag chip labelled with the top of its group's first
 * entry. Selection is read from the shared selectedItemIndex state, and the chip's click handler
 * is a LiuYearTitleOnClick that receives the expand callback, coroutine scope and list state along
 * with the index and selection.
 */
package com.wz.platform.ziwei.ui.fragment

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import com.wz.platform.ziwei.bean.ZiWeiLiuNianXiangPiBean
import kotlinx.coroutines.CoroutineScope

class LiuYearGridItemContent(
    private val items: MutableList<MutableList<ZiWeiLiuNianXiangPiBean>>,
    private val fragment: ZiWeiFortuneYearFragment,
    private val selectedItemIndex: MutableIntState,
    private val onExpandChange: Function0<Unit>,
    private val onClickItem: (Int) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val rememberLazyListState: LazyListState
) {
    @Composable
    fun invoke(scope: LazyGridItemScope, index: Int) {
        val item = items[index]
        val isSelected = ZiWeiFortuneYearFragment.readSelectedIndexFor(selectedItemIndex) == index
        // Reading item[0] means each group must hold at least one entry; an empty group throws
        // here.
        val tag = item[0].top
        ZiWeiFortuneYearFragment.drawTagChipFor(
            fragment,
            tag,
            isSelected,
            LiuYearTitleOnClick(
                isSelected,
                index,
                onExpandChange,
                onClickItem,
                coroutineScope,
                selectedItemIndex,
                rememberLazyListState
            )
        )
    }

}
