package app.core

import android.content.res.Resources

/** Fits a picture's size to the screen: a size wider than the screen is scaled down, keeping its shape. */
object SizeHelper {
    fun applySize(width: Int, height: Int, apply: (Int, Int) -> Unit) {
        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
        if (width > screenWidth && width > 0) {
            apply(screenWidth, height * screenWidth / width)
        } else {
            apply(width, height)
        }
    }
}
