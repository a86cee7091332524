/*
 * Animates the list to the selected month, or to item 0 when none is selected, leaving that item
 * 100dp in from the start edge.
 */
package com.wz.platform.ziwei.ui.fragment

import androidx.compose.foundation.lazy.LazyListState
import app.core.ViewFinder

/**
 * 滚动到选中的月
 */
suspend fun scrollToSelectedMonth(state: LazyListState, currentSelectedIndex: Int?, fragment: ZiWeiFortuneMonthFragment) {
    state.animateScrollToItem(
        index = currentSelectedIndex ?: 0,
        scrollOffset = -ViewFinder.dpToPx(fragment.getContext(), 100f)
    )
}
