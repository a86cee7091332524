/*
 * Defers a preview capture until invoked, then calls TakePicturePreviewLauncher.launchWithCallback
 * with a null first argument and the Bitmap callback.
 */
package oms.mmc.actresult.launcher

import android.graphics.Bitmap
import androidx.activity.result.ActivityResultCallback
import app.core.TakePicturePreviewLauncher

private class LaunchTakePicturePreviewAction(private val callback: ActivityResultCallback<Bitmap>) : () -> Unit {
    override fun invoke() {
        TakePicturePreviewLauncher.launchWithCallback(
            null,
            callback
        )
    }
}
