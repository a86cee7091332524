/*
 * Defers a TakePictureLauncher capture until invoked; callback then gets uri on success and null
 * otherwise, as deliverResult decides.
 */
package oms.mmc.actresult.launcher

import android.net.Uri
import androidx.activity.result.ActivityResultCallback

private class LaunchPictureForMediaImageAction(
    private val launcher: TakePictureLauncher,
    private val uri: Uri,
    private val callback: ActivityResultCallback<Uri?>
) : () -> Unit {
    override fun invoke() {
        launcher.launchWithCallback(
            uri,
            callback
        )
    }
}
