/*
 * Holds a crop launcher, a crop request and a result callback so that a later no-argument call
 * runs launcher.launch(request, onActivityResult).
 */
package oms.mmc.actresult.launcher

import android.net.Uri
import androidx.activity.result.ActivityResultCallback

internal class CropPictureLauncherLaunchCropPicture1 constructor(
    private val launcher: CropPictureLauncher,
    private val request: CropPictureRequest,
    private val onActivityResult: ActivityResultCallback<Uri?>
) : () -> Unit {

    override operator fun invoke() {
        launcher.launch(request, onActivityResult)
    }

}
