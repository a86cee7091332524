package core

import android.Manifest
import android.net.Uri
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import oms.mmc.actresult.launcher.RequestPermissionLauncher

/**
 * Lets the user pick one picture from the gallery: asks for the image-read permission with a tip
 * first, then hands the picked Uri (null when the user backs out) to the callback.
 * Must be created while the activity is being constructed, since it registers result launchers.
 */
class PictureSelectHelper(activity: ComponentActivity) {

    private var callback: ((Uri?) -> Unit)? = null

    private val permissionLauncher = RequestPermissionLauncher(activity)

    private val pickLauncher: ActivityResultLauncher<String> =
        activity.registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            callback?.invoke(uri)
        }

    fun selectPicture(tip: String, callback: (Uri?) -> Unit) {
        this.callback = callback
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            "android.permission.READ_MEDIA_IMAGES"
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        permissionLauncher.launchByTip(permission, tip) {
            pickLauncher.launch("image/*")
        }
    }

    fun release() {
        callback = null
        pickLauncher.unregister()
    }
}
