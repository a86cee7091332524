/*
 * Handles a tap on one day item: it toggles that item's selection, clears the hour selection,
 * recomputes the panel type and reports the current values through onSelectChange. The state lives
 * in MutableIntState objects owned by the caller and shared with the other click actions, so every
 * write here reaches them. invoke only calls select, so an instance can serve as a click handler.
 */
package com.wz.platform.ziwei.ui.composeLayout

import androidx.compose.runtime.MutableIntState
import app.core.firstSetIndex
import com.velviria.ziwei.professionalpanlib.bean.SanHeSingleTimeInfoBean

class LiuRiClickAction(
    private val index: Int,
    private val bean: SanHeSingleTimeInfoBean,
    private val onSelectChange: (Int, Int, Int, Int, Int, Int) -> Unit,
    private val liuRiSelectedIndex: MutableIntState,
    private val currentLiuRiValue: MutableIntState,
    private val liuYueSelectedIndex: MutableIntState,
    private val liuShiSelectedIndex: MutableIntState,
    private val currentLiuShiValue: MutableIntState,
    private val daXianSelectedIndex: MutableIntState,
    private val liuNianSelectedIndex: MutableIntState,
    private val currentPanType: MutableIntState,
    private val currentDaXianValue: MutableIntState,
    private val currentLiuNianValue: MutableIntState,
    private val currentLiuYueValue: MutableIntState
) : Function0<Unit> {


    fun select() {
        // A second tap on the selected item deselects it. Index -1 means no selection, and the
        // value falls back to 0.
        if (liuRiSelectedIndex.intValue == index) {
            liuRiSelectedIndex.intValue = -1
            currentLiuRiValue.intValue = 0
        } else {
            liuRiSelectedIndex.intValue = index
            currentLiuRiValue.intValue = bean.index

            // Picking a day while no month is chosen sets the month index to 0.
            if (liuYueSelectedIndex.intValue == -1) {
                liuYueSelectedIndex.intValue = 0
            }
        }

        liuShiSelectedIndex.intValue = -1
        currentLiuShiValue.intValue = 0

        // This runs after all the writes above, so the type reflects the updated indices.
        val type: Int = firstSetIndex(
            daXianSelectedIndex.intValue,
            liuNianSelectedIndex.intValue,
            liuYueSelectedIndex.intValue,
            liuRiSelectedIndex.intValue,
            liuShiSelectedIndex.intValue
        )

        currentPanType.intValue = type

        onSelectChange(
            currentPanType.intValue,
            currentDaXianValue.intValue,
            currentLiuNianValue.intValue,
            currentLiuYueValue.intValue,
            currentLiuRiValue.intValue,
            currentLiuShiValue.intValue
        )
    }

    override fun invoke() {
        select()
    }
}
