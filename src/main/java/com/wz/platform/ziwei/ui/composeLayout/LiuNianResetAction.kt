package com.wz.platform.ziwei.ui.composeLayout

import androidx.compose.runtime.MutableIntState
import app.core.firstSetIndex

/**
 * Same toggle as the select action: a DaXian cell at a fixed index that clears every finer
 * selection level.
 */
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

    fun applySelection() {
        // Deselecting zeroes all current values, while selecting stores the index as the DaXian
        // value and keeps the other values.
        if (getDaXianSelectedIndex(daXianSelectedIndex) == index) {
            setDaXianSelectedIndex(daXianSelectedIndex, -1)
            setCurrentDaXianValue(currentDaXianValue, 0)
            setCurrentLiuNianValue(currentLiuNianValue, 0)
            setCurrentLiuYueValue(currentLiuYueValue, 0)
            setCurrentLiuRiValue(currentLiuRiValue, 0)
            setCurrentLiuShiValue(currentLiuShiValue, 0)
        } else {
            setDaXianSelectedIndex(daXianSelectedIndex, index)
            setCurrentDaXianValue(currentDaXianValue, index)
        }
        // Clearing these on both branches means a DaXian click always drops the finer selections.
        setLiuNianSelectedIndex(liuNianSelectedIndex, -1)
        setLiuYueSelectedIndex(liuYueSelectedIndex, -1)
        setLiuRiSelectedIndex(liuRiSelectedIndex, -1)
        setLiuShiSelectedIndex(liuShiSelectedIndex, -1)
        // Computed only after all indices are final, so the reported pan type matches the new
        // state.
        setCurrentPanType(
            currentPanType,
            firstSetIndex(
                getDaXianSelectedIndex(daXianSelectedIndex),
                getLiuNianSelectedIndex(liuNianSelectedIndex),
                getLiuYueSelectedIndex(liuYueSelectedIndex),
                getLiuRiSelectedIndex(liuRiSelectedIndex),
                getLiuShiSelectedIndex(liuShiSelectedIndex),
            ),
        )
        onSelectChange(
            getCurrentPanType(currentPanType),
            getCurrentDaXianValue(currentDaXianValue),
            getCurrentLiuNianValue(currentLiuNianValue),
            getCurrentLiuYueValue(currentLiuYueValue),
            getCurrentLiuRiValue(currentLiuRiValue),
            getCurrentLiuShiValue(currentLiuShiValue),
        )
    }
}
