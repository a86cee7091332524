/*
 * Toggles the DaXian selection for one fixed index in shared Compose int states, then clears every
 * level below it and reports the result. The object is itself a () -> Unit, so it can be passed
 * directly as a click handler, and calling applySelection has the same effect. After the toggle,
 * it clears the LiuNian, LiuYue, LiuRi and LiuShi indices. It then recomputes the pan type from
 * the five indices and passes the pan type with the current values to onSelectChange.
 */
package com.wz.platform.ziwei.ui.composeLayout

import androidx.compose.runtime.MutableIntState
import app.core.firstSetIndex

internal class LiuNianResetAction(
    private val index: Int,
    private val onSelectChange: (Int, Int, Int, Int, Int, Int) -> Unit,
    private val daXianSelectedIndex: MutableIntState,
    private val currentDaXianValue: MutableIntState,
    private val currentLiuNianValue: MutableIntState,
    private val currentLiuYueValue: MutableIntState,
    private val currentLiuRiValue: MutableIntState,
    private val currentLiuShiValue: MutableIntState,
    private val liuNianSelectedIndex: MutableIntState,
    private val liuYueSelectedIndex: MutableIntState,
    private val liuRiSelectedIndex: MutableIntState,
    private val liuShiSelectedIndex: MutableIntState,
    private val currentPanType: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        applySelection()
    }

    /**
     * For example, with an index of 3 and a DaXian index of 5, one call sets the DaXian index and
     * value to 3, and a second call sets them to -1 and 0. The stored value is the index itself.
     */
    fun applySelection() {
        // Deselecting zeroes all current values, while selecting stores the index as the DaXian
        // value and zeroes the finer values.
        if (daXianSelectedIndex.intValue == index) {
            daXianSelectedIndex.intValue = -1
            currentDaXianValue.intValue = 0
            currentLiuNianValue.intValue = 0
            currentLiuYueValue.intValue = 0
            currentLiuRiValue.intValue = 0
            currentLiuShiValue.intValue = 0
        } else {
            daXianSelectedIndex.intValue = index
            currentDaXianValue.intValue = index
            currentLiuNianValue.intValue = 0
            currentLiuYueValue.intValue = 0
            currentLiuRiValue.intValue = 0
            currentLiuShiValue.intValue = 0
        }
        // These are cleared in both branches, so after any call only the DaXian level can remain
        // selected.
        liuNianSelectedIndex.intValue = -1
        liuYueSelectedIndex.intValue = -1
        liuRiSelectedIndex.intValue = -1
        liuShiSelectedIndex.intValue = -1
        // This is computed after the resets above, so it sees DaXian as the only index that may
        // still be set.
        currentPanType.intValue = firstSetIndex(
                daXianSelectedIndex.intValue,
                liuNianSelectedIndex.intValue,
                liuYueSelectedIndex.intValue,
                liuRiSelectedIndex.intValue,
                liuShiSelectedIndex.intValue,
            )
        // The pan type comes first, then the values from DaXian down to LiuShi. The four finer
        // values are always 0 at this point.
        onSelectChange(
            currentPanType.intValue,
            currentDaXianValue.intValue,
            currentLiuNianValue.intValue,
            currentLiuYueValue.intValue,
            currentLiuRiValue.intValue,
            currentLiuShiValue.intValue,
        )
    }
}
