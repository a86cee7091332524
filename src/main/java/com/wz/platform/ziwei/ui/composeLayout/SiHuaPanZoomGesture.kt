/*
 * Waits through pointer events until zooming is allowed, copying each event's pointer count into
 * currentEventCount. It returns with isCanZooming set to true, and it writes false for each event
 * that does not qualify.
 */
package com.wz.platform.ziwei.ui.composeLayout

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import app.core.assignIntState
import app.core.readFloatState
import app.core.writeBooleanState

suspend fun AwaitPointerEventScope.awaitSiHuaPanZoom(
    minScale: Float,
    currentEventCount: MutableIntState,
    scale: MutableFloatState,
    isCanZooming: MutableState<Boolean>,
) {
    var event = awaitPointerEvent()
    while (true) {
        val changesSize = event.changes.size
        assignIntState(currentEventCount, changesSize)
        // For example, a single pointer at a scale of exactly minScale loops again, while two or
        // more pointers, or any scale above minScale, return.
        if (changesSize >= 2 || readFloatState(scale) > minScale) {
            writeBooleanState(isCanZooming, true)
            break
        }
        writeBooleanState(isCanZooming, false)
        event = awaitPointerEvent()
    }
}
