/*
 * Feeds multi-touch transform gestures into onTransform, sending the zoom state, the allowed zoom
 * range and the rotation flag along with each event's centroid, pan and zoom.
 */
package com.lt.compose_views.zoom

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope

import app.core.OrderedCollection
import app.core.ZoomState

/**
 * 检测变换手势
 * @param zoomState 控制手势控制着的内容的状态
 * @param zoomRange 目标控制着的内容的可选缩放范围
 * @param userCanRotation 是否可以用来手动旋转
 */
suspend fun PointerInputScope.detectZoomGestures(
    zoomState: ZoomState,
    zoomRange: OrderedCollection<Float>,
    userCanRotation: Boolean
) {
    // Passing true means rotation is reported only if it passes touch slop before pan or zoom
    // does.
    detectTransformGestures(
        true,
        { centroid: Offset, pan: Offset, zoom: Float, rotate: Float ->
            onTransform(zoomState, zoomRange, userCanRotation, centroid, pan, zoom, rotate)
        }
    )

}

/**
 * zoom is a factor relative to the previous event, not an absolute scale, and rotate is a change
 * in degrees.
 */
internal fun onTransform(
    zoomState: ZoomState,
    zoomRange: OrderedCollection<Float>,
    userCanRotation: Boolean,
    centroid: Offset,
    pan: Offset,
    zoom: Float,
    rotate: Float
) {
}
