/*
 * Captures a full-size photo into an external-cache file through the TakePicture contract.
 * launchTakePicture names a .jpg by timestamp, turns it into a FileProvider Uri and launches
 * through launchWithMessage. launchWithCallback then turns the Boolean outcome into that Uri or
 * null, and getCacheFile maps a Uri back to a cache path by its last segment.
 */
package oms.mmc.actresult.launcher

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import oms.mmc.actresult.launcher.BaseLauncher
import java.io.File

class TakePictureLauncher(caller: androidx.activity.result.ActivityResultCaller) : BaseLauncher<Uri, Boolean>(caller, ActivityResultContracts.TakePicture()) {

    fun getCacheFile(uri: Uri) : File {
        // 取路径中最后一个 "/" 起的部分作为缓存文件名
        val photoPath = uri.path?.let { path ->
            val index = path.lastIndexOf("/")
            if (index != -1) path.substring(index) else path
        }

        return File(context.externalCacheDir.toString() + File.separator + photoPath)
    }

    fun launchTakePicture(msg: String, callback: ActivityResultCallback<Uri?>?) {
        // Named by System.currentTimeMillis plus .jpg; only the path is built here, and the file
        // itself is not created.
        val file = File(
            (context.externalCacheDir.toString()
                    + File.separator
                    + System.currentTimeMillis()).toString()

                    + ".jpg"
        )

        // The authority must match a FileProvider declared for this package with this suffix, or
        // getUriForFile fails.
        val uri = FileProvider.getUriForFile(context, "${context.packageName}.mmc.sdk.share.provider", file)

        launchWithMessage(msg) {
            launchWithCallback(uri, callback)
        }
    }

    internal fun launchWithCallback(
        uri: Uri,
        callback: ActivityResultCallback<Uri?>?
    ) {
        launch(uri) {
            deliverResult(callback, uri, it)
        }
    }

    private companion object {
        /**
         * Only success == true yields the uri; false or null yields null, and a null callback
         * drops the result.
         */
        fun deliverResult(callback: ActivityResultCallback<Uri?>?, uri: Uri?, success: Boolean?) {
            if (success == true) { callback?.onActivityResult(uri) } else { callback?.onActivityResult(null) }
        }
    }
}
