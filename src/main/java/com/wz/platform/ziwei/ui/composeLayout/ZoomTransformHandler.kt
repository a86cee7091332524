/*
 * Applies pinch and drag gestures to the shared scale and offset when isCanZooming allows it.
 * Scale is clamped to the given range, and the offset is clamped so the scaled content still
 * covers the view.
 */
package com.wz.platform.ziwei.ui.composeLayout

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

internal suspend fun PointerInputScope.zoomTransformHandler(
    isCanZooming: MutableState<Boolean>,
    minScale: Float,
    maxScale: Float,
    scale: MutableFloatState,
    offsetState: MutableState<Offset>,
) {
    // The flag is read only once, on entry. When it is false, this call returns without detecting
    // transforms.
    if (isCanZooming.value) {
        detectTransformGestures { centroid, pan, zoom, rotation ->
            scale.floatValue = (scale.floatValue * zoom).coerceIn(minScale, maxScale)
            // Keep the content within the bounds of the scaled area.
            val maxOffsetX = (size.width * (scale.floatValue - 1) / 2)
            // At width 1000 and scale 2 the x bound is 500. At scale 1 both bounds are 0, so
            // panning is pinned to the centre.
            val maxOffsetY = (size.height * (scale.floatValue - 1) / 2)
            offsetState.value = Offset(
                (offsetState.value.x + pan.x).coerceIn(-maxOffsetX, maxOffsetX),
                (offsetState.value.y + pan.y).coerceIn(-maxOffsetY, maxOffsetY)
            )
        }
    }
}
