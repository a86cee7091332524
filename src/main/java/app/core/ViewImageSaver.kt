package app.core

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.fragment.app.FragmentActivity

/** Saves what a view shows (e.g. a QR code image) to the gallery as "img_<time>.png". */
object ViewImageSaver {

    /** callback gets true when the picture was written; a view not laid out yet gives false. */
    fun save(activity: FragmentActivity, view: View, callback: (Boolean) -> Unit) {
        if (view.width <= 0 || view.height <= 0) {
            callback(false)
            return
        }
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        callback(saveImage(activity.applicationContext, bitmap, "img_" + System.currentTimeMillis() + ".png"))
    }
}
