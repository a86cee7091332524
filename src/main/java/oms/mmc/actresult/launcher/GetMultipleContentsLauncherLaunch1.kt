/*
 * Holds a multiple-contents launcher, a nullable input and a callback taking a List<Uri?>, so that
 * a later no-argument call runs launcher.launch(input, onActivityResult).
 */
package oms.mmc.actresult.launcher

import android.net.Uri
import androidx.activity.result.ActivityResultCallback

internal class GetMultipleContentsLauncherLaunch1 constructor(
    private val launcher: GetMultipleContentsLauncher,
    private val input: String?,
    private val onActivityResult: ActivityResultCallback<List<Uri?>>
) : () -> Unit {

    override operator fun invoke() {
        launcher.launch(input, onActivityResult)
    }

}
