package app.core

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/** Draws a laid-out view into a new bitmap of its size. */
object ViewShotHelper {

    /**
     * The view as a bitmap, also handed to onShot; null (and onShot not called) when the view has
     * no size yet or the bitmap cannot be made.
     */
    @JvmStatic
    fun shot(view: View, onShot: (Bitmap) -> Unit): Bitmap? {
        if (view.width <= 0 || view.height <= 0) {
            return null
        }
        return try {
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            onShot(bitmap)
            bitmap
        } catch (e: OutOfMemoryError) {
            null
        }
    }
}
