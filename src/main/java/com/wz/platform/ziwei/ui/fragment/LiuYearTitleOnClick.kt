/*
 * Handles a click on a year title: it updates the shared selection, notifies both callbacks, then
 * launches an instant scroll to the clicked index.
 */
package com.wz.platform.ziwei.ui.fragment

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LiuYearTitleOnClick(
    val isSelected: Boolean,
    val index: Int,
    val onSelect: () -> Unit,
    val onIndexSelected: (Int) -> Unit,
    val scope: CoroutineScope,
    val selectedItemIndex: MutableIntState,
    val listState: LazyListState
) : () -> Unit {
    override fun invoke() {
        // Clicking the already selected item clears the selection
        selectedItemIndex.intValue = if (isSelected) -1 else index
        onSelect.invoke()
        onIndexSelected.invoke(index)
        // The scroll runs in a coroutine because scrollToItem suspends, and both callbacks have
        // already run before it starts.
        scope.launch {
            listState.scrollToItem(index)
        }
    }
}
