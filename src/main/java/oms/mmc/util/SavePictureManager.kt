/*
 * Saves a base64-encoded image to storage. savePicture first asks for storage permission through
 * the launcher. Only after the grant does it decode the string into a Bitmap, write it with
 * saveImage and pass saveImage's Boolean result to the callback.
 */
package oms.mmc.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Base64
import androidx.fragment.app.FragmentActivity
import app.core.saveImage
import oms.mmc.actresult.launcher.BaseContentLauncher
import oms.mmc.actresult.launcher.RequestPermissionLauncher

object SavePictureManager {

    private fun decodeBase64Bitmap(base64: String?) : Bitmap?{
        base64 ?: return null
        var bitmap: Bitmap? = null
        try {
            bitmap = if (base64.startsWith("data:image/")) {
                // A data URI such as "data:image/png;base64,AAAA" splits at the comma, and index 1
                // is the payload after the header.
                val decode = Base64.decode(base64.split(",")[1], Base64.DEFAULT)
                BitmapFactory.decodeByteArray(decode, 0, decode.size)
            } else {
                val decode = Base64.decode(base64, Base64.DEFAULT)
                BitmapFactory.decodeByteArray(decode, 0, decode.size)
            }

        } catch (e: Exception) {
        }
        return bitmap
    }

    @JvmStatic
    fun FragmentActivity.savePicture(
        permissionLauncher: RequestPermissionLauncher?,
        base64: String?,
        name: String?,
        callback: (Boolean) -> Unit
    ) {
        // A null or empty string returns before any permission prompt, so the callback is not
        // invoked.
        if (TextUtils.isEmpty(base64)) return
        permissionLauncher?.launchByTip(
            BaseContentLauncher.storagePermissions(), "具体功能：截图保存\n权限：%s权限\n用途：截取当前手机屏幕，保存到图库。"
        ) {
            // Without a name, the file is called compass_picture_<current millis>.png.
            val filename =
                if (!name.isNullOrEmpty() && !TextUtils.isEmpty(name)) name else "compass_picture_" + System.currentTimeMillis() + ".png"
            val bitmap = decodeBase64Bitmap(base64)
            // If the data cannot be decoded, the lambda ends without calling the callback.
            if (bitmap == null) return@launchByTip
            val saveImage = saveImage(this@savePicture.applicationContext, bitmap, filename)
            callback(saveImage)
        }
    }
}
