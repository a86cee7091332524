/*
 * Holds a pick-content launcher, a nullable input string and a callback so that a later
 * no-argument call runs launcher.launch(input, onActivityResult).
 */
package oms.mmc.actresult.launcher

import android.net.Uri
import androidx.activity.result.ActivityResultCallback

internal class PickContentLauncherLaunch1 constructor(
    private val launcher: PickContentLauncher,
    private val input: String?,
    private val onActivityResult: ActivityResultCallback<Uri?>
) : () -> Unit {

    override operator fun invoke() {
        launcher.launch(input, onActivityResult)
    }

}
