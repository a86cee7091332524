/*
 * Makes the same TakeVideoLauncher.launchWithCallback call as LaunchVideoAction (null first
 * argument, target uri, callback), but only when invoked.
 */
package oms.mmc.actresult.launcher

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import app.core.TakeVideoLauncher

private class LaunchVideoForMediaImageAction(
    private val uri: Uri,
    private val callback: ActivityResultCallback<Uri>
) : () -> Unit {
    override fun invoke() {
        TakeVideoLauncher.launchWithCallback(
            null,
            uri,
            callback
        )
    }
}
