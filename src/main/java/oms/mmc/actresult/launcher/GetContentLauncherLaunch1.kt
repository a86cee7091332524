/*
 * Holds a content launcher, a nullable input string and a callback so that a later no-argument
 * call runs launcher.launch(input, onActivityResult).
 */
package oms.mmc.actresult.launcher

import android.net.Uri
import androidx.activity.result.ActivityResultCallback

internal class GetContentLauncherLaunch1 constructor(
    private val launcher: GetContentLauncher,
    private val input: String?,
    private val onActivityResult: ActivityResultCallback<Uri?>
) : () -> Unit {

    override operator fun invoke() {
        launcher.launch(input, onActivityResult)
    }

}
