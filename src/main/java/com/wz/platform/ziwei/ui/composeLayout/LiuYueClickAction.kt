/*
 * Handles a tap on one month item: it toggles that item's selection and clears both the day and
 * hour selections. It then recomputes the panel type from the five selection indices and reports
 * the current values through onSelectChange. The state lives in caller-owned MutableIntState
 * objects shared with the day and hour click actions. invoke only calls select.
 */
package com.wz.platform.ziwei.ui.composeLayout

import androidx.compose.runtime.MutableIntState
import app.core.firstSetIndex
import com.velviria.ziwei.professionalpanlib.bean.SanHeSingleTimeInfoBean

class LiuYueClickAction(
    private val index: Int,
    private val bean: SanHeSingleTimeInfoBean,
    private val onSelectChange: (Int, Int, Int, Int, Int, Int) -> Unit,
    private val liuYueSelectedIndex: MutableIntState,
    private val currentLiuYueValue: MutableIntState,
    private val liuRiSelectedIndex: MutableIntState,
    private val liuShiSelectedIndex: MutableIntState,
    private val currentLiuRiValue: MutableIntState,
    private val currentLiuShiValue: MutableIntState,
    private val daXianSelectedIndex: MutableIntState,
    private val liuNianSelectedIndex: MutableIntState,
    private val currentPanType: MutableIntState,
    private val currentDaXianValue: MutableIntState,
    private val currentLiuNianValue: MutableIntState
) : Function0<Unit> {

    fun select() {
        // A second tap on the selected month deselects it, setting the index to -1 and the value
        // to 0.
        if (liuYueSelectedIndex.intValue == index) {
            liuYueSelectedIndex.intValue = -1
            currentLiuYueValue.intValue = 0
        } else {
            liuYueSelectedIndex.intValue = index
            currentLiuYueValue.intValue = bean.index
        }
        // Day and hour are reset on every month tap, in either branch, so no finer selection
        // survives a month change.
        liuRiSelectedIndex.intValue = -1
        liuShiSelectedIndex.intValue = -1
        currentLiuRiValue.intValue = 0
        currentLiuShiValue.intValue = 0

        // For example, with month 5 and day 2 selected, tapping month 5 leaves month, day and hour
        // all at -1 here.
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
