/*
 * Scrolls so two items precede the selection: index 5 targets 3, index 1 targets 0.
 */
package com.wz.platform.ziwei.ui.activity

import androidx.compose.foundation.lazy.LazyListState
import app.core.MathUtils

suspend fun scrollToMenuIndex(state: LazyListState, currentIndex: Int) {
    var target:Int = MathUtils.max(0, currentIndex - 2)
    state.animateScrollToItem(target)
}
