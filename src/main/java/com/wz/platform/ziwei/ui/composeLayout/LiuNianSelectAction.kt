/*
 * Switches the DaXian level of a shared selection on or off for the index given at construction,
 * and drops any LiuNian, LiuYue, LiuRi or LiuShi choice beneath it. As a () -> Unit, an instance
 * can serve as a click callback, and invoke simply forwards to applySelection. Once the Compose
 * int states are updated, the pan type is derived from the five selection indices and sent,
 * together with the current values, to onSelectChange.
 */
package com.wz.platform.ziwei.ui.composeLayout

import androidx.compose.runtime.MutableIntState
import app.core.firstSetIndex

internal class LiuNianSelectAction(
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
     * Calling twice with the same index returns the state to its starting point: for example,
     * index 2 first sets the DaXian index and value to 2, and the next call sets them to -1 and 0.
     */
    fun applySelection() {
        // Deselecting zeroes every current value, while selecting another index stores the
        // DaXian value and zeroes the year-and-below values.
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
        // This runs whichever branch was taken, leaving every level below DaXian at -1.
        liuNianSelectedIndex.intValue = -1
        liuYueSelectedIndex.intValue = -1
        liuRiSelectedIndex.intValue = -1
        liuShiSelectedIndex.intValue = -1
        // The pan type must be read after the indices are reset, otherwise it would reflect a
        // stale LiuNian or finer selection.
        currentPanType.intValue = firstSetIndex(
                daXianSelectedIndex.intValue,
                liuNianSelectedIndex.intValue,
                liuYueSelectedIndex.intValue,
                liuRiSelectedIndex.intValue,
                liuShiSelectedIndex.intValue,
            )
        // The callback receives the pan type followed by the DaXian, LiuNian, LiuYue, LiuRi and
        // LiuShi values. All values below DaXian are 0 here.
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
