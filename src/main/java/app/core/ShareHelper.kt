package app.core

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore

/**
 * Shares through the system share sheet: a chart or page as an image (saved to the gallery
 * first, so that other apps can read it) with an optional text, or a link to download the app.
 */
object ShareHelper {

    @JvmStatic
    fun share(activity: Activity, title: String?, text: String?, url: String?, bitmap: Bitmap?) {
        val intent = Intent(Intent.ACTION_SEND)
        val message = listOfNotNull(text, url).joinToString("\n")
        if (message.isNotEmpty()) {
            intent.putExtra(Intent.EXTRA_TEXT, message)
        }
        val image = bitmap?.let {
            MediaStore.Images.Media.insertImage(activity.contentResolver, it, title ?: "share", null)
        }
        if (image != null) {
            intent.type = "image/*"
            intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(image))
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            intent.type = "text/plain"
        }
        activity.startActivity(Intent.createChooser(intent, title))
    }

    @JvmStatic
    fun shareBitmap(activity: Activity, title: String?, text: String?, url: String?, bitmap: Bitmap?) =
        share(activity, title, text, url, bitmap)

    @JvmStatic
    fun shareImage(activity: Activity, title: String?, text: String?, url: String?, bitmap: Bitmap?) =
        share(activity, title, text, url, bitmap)

    /** Shares the app's name with its store page. */
    @JvmStatic
    fun shareApp(context: Context) {
        val text = AppInfoUtils.getAppName(context) +
            " https://play.google.com/store/apps/details?id=" + context.packageName
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, text)
        val chooser = Intent.createChooser(intent, null)
        if (context !is Activity) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(chooser)
    }
}
