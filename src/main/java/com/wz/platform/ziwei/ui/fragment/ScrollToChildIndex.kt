package com.wz.platform.ziwei.ui.fragment

import androidx.compose.foundation.lazy.LazyListState

/**
 * Jumps the list, without animation, to the fragment's childIndex as it is when this runs.
 */
private suspend fun scrollToChildIndex(state: LazyListState, fragment: ZiWeiMingShuFragment) {
    state.scrollToItem(fragment.childIndex)
}
