package com.wz.platform.ziwei.ui.fragment

import androidx.compose.foundation.lazy.LazyListState

/**
 * Jumps the lazy list straight to the given index, with no animation.
 */
private suspend fun scrollToItemIndex(state: LazyListState, index: Int) {
    state.scrollToItem(index)
}
