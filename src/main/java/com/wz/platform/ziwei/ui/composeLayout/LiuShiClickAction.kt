/*
 * Handles a tap on one hour item: it toggles that item's selection and fills in month and day with
 * index 0 if either is unset. It then recomputes the panel type from the five selection indices
 * and reports the current values through onSelectChange. All state is held in caller-owned
 * MutableIntState objects shared with the other click actions. invoke only calls select.
 */
package com.wz.platform.ziwei.ui.composeLayout

import androidx.compose.runtime.MutableIntState
import app.core.firstSetIndex
import com.velviria.ziwei.professionalpanlib.bean.SanHeSingleTimeInfoBean

class LiuShiClickAction(
    private val index: Int,
    private val bean: SanHeSingleTimeInfoBean,
    private val onSelectChange: (Int, Int, Int, Int, Int, Int) -> Unit,
    private val liuShiSelectedIndex: MutableIntState,
    private val currentLiuShiValue: MutableIntState,
    private val liuYueSelectedIndex: MutableIntState,
    private val liuRiSelectedIndex: MutableIntState,
    private val daXianSelectedIndex: MutableIntState,
    private val liuNianSelectedIndex: MutableIntState,
    private val currentPanType: MutableIntState,
    private val currentDaXianValue: MutableIntState,
    private val currentLiuNianValue: MutableIntState,
    private val currentLiuYueValue: MutableIntState,
    private val currentLiuRiValue: MutableIntState
) : Function0<Unit> {

    fun select() {
        // Tapping the selected hour again clears it to -1 with value 0, while month and day keep
        // their selection.
        if (liuShiSelectedIndex.intValue == index) {
            liuShiSelectedIndex.intValue = -1
            currentLiuShiValue.intValue = 0
        } else {
            liuShiSelectedIndex.intValue = index
            currentLiuShiValue.intValue = bean.index
            // Selecting an hour with no month or day chosen picks index 0 for each, so an hour
            // selection never stands without the levels above it.
            if (liuYueSelectedIndex.intValue == -1) {
                liuYueSelectedIndex.intValue = 0
            }
            if (liuRiSelectedIndex.intValue == -1) {
                liuRiSelectedIndex.intValue = 0
            }
        }

        // For example, with liuNian 2, month -1 and day -1, tapping hour 4 leaves month 0, day 0
        // and hour 4 before the type is computed.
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
