/*
 * Listens for double taps and hands each tap position, along with the zoom state, to onTap.
 */
package com.lt.compose_views.zoom

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

import app.core.ZoomState

suspend fun PointerInputScope.detectImageTaps(zoomState: ZoomState) {
    detectTapGestures(
        onDoubleTap = { offset: Offset ->
            onTap(zoomState, offset)
        }
    )
}

internal fun onTap(zoomState: ZoomState, offset: Offset) {
}
