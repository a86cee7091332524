/*
 * Records a selection in a Compose int state, then notifies the caller.
 */
package com.wz.platform.ziwei.ui.fragment

import androidx.compose.runtime.MutableIntState

internal class IndexSelector(
    private val isAll: Boolean,
    private val index: Int,
    private val onSelect: (Int) -> Unit,
    private val state: MutableIntState
) : () -> Unit {
    override fun invoke() {
        // With isAll true and index 3, the state becomes -1, yet onSelect still receives 3.
        writeSelectedIndex(state, if (isAll) -1 else index)
        onSelect(index)// 回调上层
    }
}
