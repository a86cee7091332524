package app.core

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * Captures a laid-out view into a bitmap for sharing. The callback gets null when the view has no
 * size yet or the bitmap cannot be made.
 */
object ScreenshotHelper {

    fun capture(view: View, callback: (Bitmap?) -> Unit) {
        view.post {
            val bitmap = try {
                if (view.width <= 0 || view.height <= 0) null
                else Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
            } catch (e: Throwable) {
                null
            }
            callback(bitmap)
        }
    }
}
