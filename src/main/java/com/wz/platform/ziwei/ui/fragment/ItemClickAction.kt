/*
 * Click handler for one chip: toggles the shared selection, writing -1 if this chip was selected
 * and its index otherwise, then passes the index to onClickItem even when deselecting.
 */
package com.wz.platform.ziwei.ui.fragment

import androidx.compose.runtime.MutableIntState

internal class ItemClickAction(
    private val isSelected: Boolean, //是否已选
    private val index: Int,
    private val onClickItem: (Int) -> Unit,
    private val selectedItemIndex: MutableIntState
) : Function0<Unit> {
    override fun invoke() {
        ZiWeiFortuneYearFragment.writeSelectedIndexFor(
            selectedItemIndex,
            if (isSelected) -1 else index
        )
        onClickItem.invoke(index)
    }
}
