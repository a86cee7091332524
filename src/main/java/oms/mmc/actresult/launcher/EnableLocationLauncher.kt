/*
 * Checks whether location is switched on and launches the base contract only when it is off.
 * Otherwise it reports true at once. launchLocation first asks for fine-location permission with a
 * tip message.
 */
package oms.mmc.actresult.launcher

import android.Manifest
import androidx.activity.result.ActivityResultCallback
import app.core.isLocationEnabled

class EnableLocationLauncher protected constructor() : BaseLauncher<Unit, Boolean>(
    null, null
) {

    private lateinit var requestPermissionLauncher: RequestPermissionLauncher

    override fun launchIfNeeded(callback: ActivityResultCallback<Boolean>?) {
        if (!isLocationEnabled(getContext())) {
            launch(null, callback)
        } else {
            callback?.onActivityResult(true)
        }
    }

    fun launchLocation(msg: String, callback: ActivityResultCallback<Boolean>?) {
        requestPermissionLauncher.launchByTip(
            Manifest.permission.ACCESS_FINE_LOCATION,
            msg,
        ) {
            // Reached only once the permission is granted, so the location check always follows
            // the permission step.
            launchIfNeeded(callback)
        }
    }
}
