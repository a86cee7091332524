/*
 * Jumps the menu list and then the content list to the same item index, without animation.
 */
package com.wz.platform.ziwei.ui.fragment

import androidx.compose.foundation.lazy.LazyListState

private suspend fun scrollToGongWei(
    menuLazyListState: LazyListState,
    index: Int,
    contentLazyListState: LazyListState
) {
    menuLazyListState.scrollToItem(index)
    /** 内容同样对齐到该宫位 */
    contentLazyListState.scrollToItem(index)
}
