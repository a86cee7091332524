/*
 * Scrolls the lazy list to an item with animation and only then passes that index to
 * writeSelectedIndex.
 */
package com.wz.platform.ziwei.ui.fragment

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState

private suspend fun animateToMenuIndex(
    state: LazyListState,
    index: Int,
    selectedItemIndex: MutableIntState,
) {
    state.animateScrollToItem(index)
    writeSelectedIndex(selectedItemIndex, index)
}
