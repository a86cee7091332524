/*
 * Jumps the list straight to the given index, without animation.
 */
package com.wz.platform.ziwei.ui.fragment

import androidx.compose.foundation.lazy.LazyListState

private suspend fun initViewScrollToItem(listState: LazyListState, index: Int) {
    listState.scrollToItem(index)
}
