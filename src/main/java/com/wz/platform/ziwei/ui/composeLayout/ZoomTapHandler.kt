/*
 * Handles taps on the zoomable layout. A double tap toggles scale between minScale and maxScale
 * and shifts the offset so the tapped point stays put. A single tap toggles the selected item
 * index. It writes the same scale and offset state that the transform handler updates and clamps.
 */
package com.wz.platform.ziwei.ui.composeLayout

import android.util.Log
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import core.ItemOffset
import kotlin.jvm.internal.Ref

internal suspend fun PointerInputScope.zoomTapHandler(
    minScale: Float,
    maxScale: Float,
    scale: MutableFloatState,
    offsetState: MutableState<Offset>,
    itemOffset: Ref.ObjectRef<List<ItemOffset>>,
    currentSelectedIndex: MutableIntState
) {
    Log.e("test", "第二个pointerInput：${scale.floatValue}")
    // Double-tap example: width 1000, scale 1 going to maxScale 3, and a tap at x 700, which is
    // 200 from the centre. The ratio 3 gives offsetX 600 minus 200 = 400, so the x offset becomes
    // -400, inside the bound of 1000 times 2 over 2 = 1000.
    detectTapGestures(
        // Double tap toggles between min and max scale, keeping the tapped point in place.
        onDoubleTap = { tapOffset ->
            Log.e("test", "双击")
            val targetScale = if (scale.floatValue > minScale) minScale else maxScale
            val calculateScale = targetScale / scale.floatValue
            scale.floatValue = targetScale
            val offsetX =
                (tapOffset.x - size.width / 2) * calculateScale - (tapOffset.x - size.width / 2)
            val offsetY =
                (tapOffset.y - size.height / 2) * calculateScale - (tapOffset.y - size.height / 2)
            offsetState.value = Offset(
                (offsetState.value.x - offsetX).coerceIn(
                    -(size.width * (scale.floatValue - 1) / 2),
                    (size.width * (scale.floatValue - 1) / 2)
                ), (offsetState.value.y - offsetY).coerceIn(
                    -(size.height * (scale.floatValue - 1) / 2),
                    (size.height * (scale.floatValue - 1) / 2)
                )
            )
        },
        // A tap selects the item under it, or clears the selection if it is already selected.
        onTap = {
            val index = findItemOffsetIndex(itemOffset.element, it)
            if (currentSelectedIndex.intValue == index) {
                // Tapping the item that is already selected stores -1, leaving nothing selected.
                currentSelectedIndex.intValue = -1
            } else {
                currentSelectedIndex.intValue = index
            }
        })

}
