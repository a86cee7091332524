package com.wz.platform.ziwei.ui.composeLayout

import androidx.compose.runtime.MutableIntState
import app.core.firstSetIndex

/**
 * Click action for a DaXian cell at a fixed index, toggling that selection and clearing every
 * finer level.
 */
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

    fun applySelection() {
        // Deselecting zeroes every current value, while selecting another index stores only the
        // DaXian value and leaves the year-and-below values as they were.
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
        // Indices below DaXian are cleared on both branches, so no year, month, day or hour stays
        // marked after a DaXian change.
        setLiuNianSelectedIndex(liuNianSelectedIndex, -1)
        setLiuYueSelectedIndex(liuYueSelectedIndex, -1)
        setLiuRiSelectedIndex(liuRiSelectedIndex, -1)
        setLiuShiSelectedIndex(liuShiSelectedIndex, -1)
        // The pan type must be derived after the indices above are reset, or it would still follow
        // the old finer selection.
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
