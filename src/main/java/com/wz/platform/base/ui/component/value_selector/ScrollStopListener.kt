package com.wz.platform.base.ui.component.value_selector

import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.calculateTargetValue
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.core.RememberedHolder
import kotlin.math.max
import kotlin.math.min
import kotlin.math.round
import kotlin.math.abs

class ScrollStopListener(
    private val flingSpec: DecayAnimationSpec<Float>,
    private val listState: RememberedHolder,
    private val itemHeight: Float,
    private val coroutineScope: CoroutineScope,
    private val values: ArrayList<String>,
) : NestedScrollConnection {

    /**
     * Called when a fling is about to begin. Scrolls the list by a number of items derived from
     * the fling velocity and reports the whole velocity as consumed.
     */
    override suspend fun onPreFling(available: Velocity): Velocity {
        // The decay target from the current offset and fling speed is cut to a quarter and turned
        // into a whole number of items; e.g. a 1200px target over 100px items moves 3 items.
        val itemNum = round(abs(flingSpec.calculateTargetValue(listState.listState.firstVisibleItemScrollOffset.toFloat(), available.y)).div(4).div(itemHeight)).toInt()
        coroutineScope.launch {
            if (available.y > 0) { // scroll down
                // Clamped at 0 so a fast downward fling stops at the first item.
                listState.listState.animateScrollToItem(max(0, listState.listState.firstVisibleItemIndex - itemNum), 0)
            } else { // scroll up
                // Capped at the looping list's item count, values.size times 10000.
                listState.listState.animateScrollToItem(min(values.size * 10000, listState.listState.firstVisibleItemIndex + itemNum), 0)
            }
        }
        // All velocity is reported as consumed, so the list runs no fling of its own after this
        // jump.
        return available
    }
}
