/*
 * Calls loadMore when a lazy list, grid or staggered grid shows the item a set distance before its
 * end. A derived state checks the layout info, and a launched effect collects it through
 * snapshotFlow, which emits only on a change, so loadMore runs once each time the check turns
 * true; other ScrollableState types never trigger it.
 */
package oms.mmc.compose.fast.components

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow

@Composable
fun ScrollableState.OnBottomReached(buffer: Int = 0, loadMore: () -> Unit) {
    require(buffer >= 0) { "buffer 值必须是正整数" }
    // 如果已经到达最底部，才开启加载
    val shouldLoadMore = remember {
        derivedStateOf {
            when (this@OnBottomReached) {
                is LazyListState -> {
                    val lastIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index
                        ?: 0
                    // Needs an exact match: with 20 items and buffer 2 it is true only while index
                    // 17 is the last visible one; an empty list gives 0 == -1 - buffer, which is
                    // false.
                    lastIndex == layoutInfo.totalItemsCount - 1 - buffer
                }
                is LazyGridState -> {
                    val lastIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index
                        ?: 0
                    lastIndex == layoutInfo.totalItemsCount - 1 - buffer
                }
                is LazyStaggeredGridState -> {
                    val lastIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index
                        ?: 0
                    lastIndex == layoutInfo.totalItemsCount - 1 - buffer
                }
                else -> false
            }
        }
    }
    LaunchedEffect(shouldLoadMore) {
        snapshotFlow { shouldLoadMore.value }.collect {
            if (it) loadMore()
        }
    }
}
