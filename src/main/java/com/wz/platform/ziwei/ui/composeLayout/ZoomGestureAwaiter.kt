/*
 * Restarts zoomEventCounter for every new gesture, so isCanZooming is worked out again each time
 * from the pointer count and the current scale. awaitEachGesture waits for all pointers to lift
 * before the next round.
 */
package com.wz.platform.ziwei.ui.composeLayout

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.zoomGestureAwaiter(
    minScale: Float,
    currentEventCount: MutableIntState,
    scale: MutableFloatState,
    isCanZooming: MutableState<Boolean>,
) {
    awaitEachGesture {
        zoomEventCounter(
            minScale,
            currentEventCount, scale, isCanZooming
        )
    }
}
