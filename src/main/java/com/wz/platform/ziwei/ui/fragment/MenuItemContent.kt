/*
 * Draws one row of the menu list. It looks up the item at the given index and compares that index
 * with the shared selected index. It then passes the item's title, the selection flag and an
 * IndexSelector click handler to the fragment's drawing method.
 */
package com.wz.platform.ziwei.ui.fragment

import android.annotation.SuppressLint
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import com.wz.platform.ziwei.config.ZiWeiMingPanDetailWithVipState

private class MenuItemContent(
    private val items: List<ZiWeiMingPanDetailWithVipState>,
    private val fragment: ZiWeiMingShuFragment,
    private val onClickItem: (Int) -> Unit,
    private val selectedItemIndex: MutableIntState,
) {
    @SuppressLint("ComposableNaming")
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The index must lie within the bounds of items, or this lookup throws.
        val item = items[index]
        val selected = selectedItemIndex.intValue == index
        val title = item.ziWeiMingPanDetailBean.title
        // The handler is rebuilt only when the selection, index or callback changes, so other
        // recompositions reuse the same instance.
        val onClick = remember(selected, index, onClickItem) {
            IndexSelector(
                isAll = selected,
                index = index,
                onSelect = onClickItem,
                state = selectedItemIndex,
            )
        }
        // A null title is drawn as an empty string.
        fragment.drawMingShuMenuItem(title.orEmpty(), selected, onClick)
    }
}
