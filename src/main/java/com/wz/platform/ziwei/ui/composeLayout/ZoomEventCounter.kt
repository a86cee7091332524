package com.wz.platform.ziwei.ui.composeLayout

import android.util.Log
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

// Zooming is enabled once two or more pointers are down or the view is already zoomed in.
internal suspend fun AwaitPointerEventScope.zoomEventCounter(
    minScale: Float,
    currentEventCount: MutableIntState,
    scale: MutableFloatState,
    isCanZooming: MutableState<Boolean>,
) {
    // Loops until zooming is enabled; while a single pointer is down at min scale every event
    // keeps the flag false and the loop continues.
    while (true) {
        val event = awaitPointerEvent()
        currentEventCount.intValue = event.changes.size
        Log.e("test", "当前事件数量" + event.changes.size)
        // At scale above minScale even one finger qualifies, so panning stays possible after
        // zoom-in.
        if (event.changes.size >= 2 || scale.floatValue > minScale) {
            isCanZooming.value = true
            break
        } else {
            isCanZooming.value = false
        }
    }
}
