/*
 * Renders one tab label of a lazy row by index, marking it selected when it matches currentIndex;
 * clicking it scrolls the pager to that page.
 */
package com.wz.platform.ziwei.ui.activity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ItemContent(
    private val items: List<String>,
    private val currentIndex: Int,
    private val activity: ZiWeiHeHunResultActivity,
    private val coroutineScope: CoroutineScope,
    private val pageState: PagerState
) {
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        i: Int
    ) {
        val item = items[i]
        activity.renderTabItem(item, currentIndex == i) {
            // scrollToPage suspends, so it runs in the supplied scope.
            coroutineScope.launch {
                pageState.scrollToPage(i)
            }
        }
    }
}
