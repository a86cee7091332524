/*
 * Suspends on pointer events until zooming may begin, storing each event's pointer count and
 * setting isCanZooming to true at that point, and to false for every earlier event.
 */
package com.wz.platform.ziwei.ui.composeLayout

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import app.core.assignIntState
import app.core.readFloatState
import app.core.writeBooleanState

suspend fun AwaitPointerEventScope.awaitSanHePanZoom(
    minScale: Float,
    currentEventCount: MutableIntState,
    scale: MutableFloatState,
    isCanZooming: MutableState<Boolean>,
) {
    var event = awaitPointerEvent()
    while (true) {
        val changesSize = event.changes.size
        assignIntState(currentEventCount, changesSize)
        // For example, one pointer with the scale equal to minScale keeps waiting, while a second
        // pointer or a larger scale ends the wait.
        if (changesSize >= 2 || readFloatState(scale) > minScale) {
            writeBooleanState(isCanZooming, true)
            break
        }
        writeBooleanState(isCanZooming, false)
        event = awaitPointerEvent()
    }
}
