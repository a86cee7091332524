/*
 * Animates the list to an index, then marks that index as selected; if the animation is cancelled,
 * the selection is left unchanged.
 */
package com.wz.platform.ziwei.ui.fragment

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState

private suspend fun liuYearTitleScrollToSelected(
    listState: LazyListState,
    currentScrolledIndex: Int,
    selectedItemIndex: MutableIntState
) {
    listState.animateScrollToItem(currentScrolledIndex)
    selectedItemIndex.intValue = currentScrolledIndex
}
