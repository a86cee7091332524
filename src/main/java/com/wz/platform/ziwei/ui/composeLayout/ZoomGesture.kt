/*
 * Loops over pointer events and copies each event's pointer count into shared state until zooming
 * may start, then sets isCanZooming to true and returns.
 */
package com.wz.platform.ziwei.ui.composeLayout

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

suspend fun AwaitPointerEventScope.detectZoomGesture(minScale:Float,
    currentPointerEventCount: MutableIntState,
    scale: MutableFloatState,
    isCanZooming:MutableState<Boolean>){
    while (true){
        val event = awaitPointerEvent()
        // 触摸点个数
        val eventSize = event.changes.size
        currentPointerEventCount.intValue = eventSize
        // For example, one finger at minScale keeps looping with the flag false, while two
        // fingers, or one finger at a larger scale, end the loop.
        if (eventSize<2 &&scale.floatValue<=minScale){
            isCanZooming.value = false
        }else{
            isCanZooming.value = true
            break
        }
    }
}
