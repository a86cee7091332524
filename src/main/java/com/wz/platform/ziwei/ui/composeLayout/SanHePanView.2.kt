package com.wz.platform.ziwei.ui.composeLayout

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.core.CompassLabels
import app.core.ItemOffset
import app.core.MathUtils
import com.velviria.ziwei.professionalpanlib.bean.SanHePanDataBean

/**
 * 三合盘
 */
@Composable
fun SanHePanView(sanHePanDataBean: SanHePanDataBean, type: Int, isNoTouching: Boolean = false, height: Dp = 500.dp) {
    var scale by remember { mutableFloatStateOf(1f) }
    var offset by remember { mutableStateOf(Offset.Zero) }
    var isCanZooming by remember { mutableStateOf(true) }
    var currentEventCount by remember { mutableIntStateOf(0) }
    var currentSelectedIndex by remember { mutableIntStateOf(-1) }
    var palaceType by remember { mutableIntStateOf(0) }
    // Type values of 2 or below all collapse to 0.
    palaceType = if (type > 2) type else 0
    val itemOffset: SnapshotStateList<ItemOffset> = remember { mutableStateListOf() }

    val tempModifier = Modifier.fillMaxWidth().then(if (height > 0.dp) Modifier.height(height) else Modifier.fillMaxHeight())

    // Watches raw events without consuming them. A single-pointer gesture resets the count and
    // ends the loop. A multi-pointer gesture at scale 1 turns zooming off, which restarts the
    // transform handler below.
    val tempModifier2 = tempModifier.pointerInput(Unit) {
        awaitEachGesture {
            do {
                val event = awaitPointerEvent()
                if (event.changes.any { !it.isConsumed }) {
                    awaitPointerEvent()
                    if (event.changes.size == 1) {
                        currentEventCount = 0
                        break
                    } else {
                        currentEventCount = event.changes.size
                        if (scale == 1f) isCanZooming = false
                    }
                }
            } while (scale != 1f && event.changes.any { it.pressed })
        }
    }

    // Keyed on Unit, so isNoTouching is read once when the handler starts. A later change to it
    // does not restart tap handling.
    val tempModifier3 = tempModifier2.pointerInput(Unit) {
        if (!isNoTouching) {
            // Toggles between scale 1 and 2 and shifts the offset so the tapped point stays under
            // the finger. At ratio 1 the shift is zero.
            detectTapGestures(onDoubleTap = { pointerOffset ->
                // 双击在最小和最大缩放之间切换，并以点击位置为中心调整偏移
                val targetScale = if (scale > 1f) 1f else 2f
                val ratio = targetScale / scale
                scale = targetScale
                val dx = (pointerOffset.x - size.width / 2) * ratio - (pointerOffset.x - size.width / 2)
                val dy = (pointerOffset.y - size.height / 2) * ratio - (pointerOffset.y - size.height / 2)
                val maxX = (size.width * (scale - 1) / 2f)
                val maxY = (size.height * (scale - 1) / 2f)
                offset = Offset(
                    MathUtils.clamp(offset.x - dx, -maxX, maxX),
                    MathUtils.clamp(offset.y - dy, -maxY, maxY)
                )
            }, onTap = {
                val index = findItemOffsetIndex(itemOffset, it.packedValue)
                // 这里点相同的两次才取消选中
                currentSelectedIndex = if (currentSelectedIndex == index) -1 else index
            })
        }
    }

    // Keyed on isCanZooming, so this block restarts whenever the flag changes and the transform
    // detector only runs while it is true.
    val tempModifier4 = tempModifier3.pointerInput(isCanZooming) {
        // 如果产生过多点，则禁用缩放
        if (!isNoTouching && isCanZooming) {
            detectTransformGestures { _, pan, zoom, _ ->
                scale = MathUtils.clamp(scale * zoom, 1f, 2f)
                // Limits panning so the scaled content never uncovers the view's edge. With width
                // 1000 and scale 2, maxX is 500. At scale 1 both bounds are 0, which pins the
                // offset to zero.
                val maxX = (size.width * (scale - 1) / 2f)
                val maxY = (size.height * (scale - 1) / 2f)
                offset = Offset(
                    MathUtils.clamp(offset.x + pan.x, -maxX, maxX),
                    MathUtils.clamp(offset.y + pan.y, -maxY, maxY)
                )
            }
        }
    }.clipToBounds()

    BoxWithConstraints(modifier = tempModifier4) {
        val lineWidth = 0.5.dp
        val mHeight = maxHeight
        val mWidth = maxWidth
        // Four cells across after a 20dp margin, widened by one line so neighbouring borders
        // overlap. For example, 420dp gives 100.5dp.
        val cellWidth = ((mWidth - 20.dp) / 4) + lineWidth
        val cellHeight = ((mHeight - 20.dp) / 4) + lineWidth
        Box(modifier = Modifier
            .fillMaxSize()
            .graphicsLayer(
                scaleX = scale,
                scaleY = scale,
                translationX = offset.x,
                translationY = offset.y
            ), contentAlignment = Alignment.TopStart) {
            SanHePanLayout(sanHePanDataBean, cellWidth, cellHeight, lineWidth, currentSelectedIndex, type, palaceType) {
                // Replaced wholesale on every layout pass so taps are matched against the current
                // cell positions.
                itemOffset.clear()
                itemOffset.addAll(it)
            }
            CompassLabels()
        }
    }
}
