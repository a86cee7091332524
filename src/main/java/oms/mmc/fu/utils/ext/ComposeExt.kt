/*
 * Adds a Modifier that paints a drawable resource, such as a nine-patch, behind the content,
 * stretched to the full drawing size on every draw.
 */
package oms.mmc.fu.utils.ext

import androidx.annotation.DrawableRes
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.updateBounds

fun Modifier.add9PatchImgBg(@DrawableRes drawableResId: Int) = composed {
    // composed gives access to LocalContext, so the drawable is resolved with the current
    // composition's context.
    val bgImg = ContextCompat.getDrawable(LocalContext.current, drawableResId)
    Modifier.drawBehind {
        bgImg?.updateBounds(0, 0, size.width.toInt(), size.height.toInt())
        bgImg?.draw(drawContext.canvas.nativeCanvas)
    }
}
