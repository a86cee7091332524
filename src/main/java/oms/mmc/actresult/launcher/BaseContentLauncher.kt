package oms.mmc.actresult.launcher

import android.os.Build
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.contract.ActivityResultContract

open class BaseContentLauncher<O>(caller: ActivityResultCaller, contract: ActivityResultContract<String, O>) :
    BaseLauncher<String, O>(caller, contract) {
    /**
     * Built once from the same caller at construction and reused for every launch.
     */
    private val permissionLauncher = RequestMultiplePermissionsLauncher(caller)

    private fun launchByPermission(type: String, tip: String, callback: ActivityResultCallback<O>) {
        // The spread turns the array into varargs; whether the trailing lambda runs only after a
        // grant depends on launchByTip.
        permissionLauncher.launchByTip(*permissionsFor(type), msg = tip) {
            launch(type, callback)
        }
    }

    companion object {
        private fun permissionsFor(mimeType: String): Array<String> {
            // Android 13+ grants read access per media type
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                when (mimeType) {
                    "image/*" -> arrayOf("android.permission.READ_MEDIA_IMAGES")
                    "video/*" -> arrayOf("android.permission.READ_MEDIA_VIDEO")
                    "audio/*" -> arrayOf("android.permission.READ_MEDIA_AUDIO")
                    else -> arrayOf(
                        "android.permission.READ_MEDIA_IMAGES",
                        "android.permission.READ_MEDIA_AUDIO",
                        "android.permission.READ_MEDIA_VIDEO"
                    )
                }
            } else {
                // Below API 33 every type maps to this single permission.
                arrayOf("android.permission.READ_EXTERNAL_STORAGE")
            }
        }

        fun getImagePermission(): String {
            // Index 0 exists because every branch returns at least one name: READ_MEDIA_IMAGES on
            // API 33+, otherwise READ_EXTERNAL_STORAGE.
            return permissionsFor("image/*")[0]
        }

        /** The permission asked before saving a picture to the gallery. */
        fun storagePermissions(): String {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) getImagePermission() else "android.permission.WRITE_EXTERNAL_STORAGE"
        }

    }

    /**
     * msg becomes the tip passed to launchByTip; callback receives the contract's output.
     */
    fun launchImage(msg: String, callback: ActivityResultCallback<O>) {
        launchByPermission("image/*", msg, callback)
    }
}
