package app.core

import android.Manifest
import android.app.Activity
import android.content.Context
import android.location.LocationManager
import androidx.activity.result.ActivityResultCaller
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.core.app.ActivityCompat
import oms.mmc.actresult.launcher.RequestPermissionLauncher

/** Permission checks of the activity-result launchers. */
object PermissionHelper {

    /** Whether the system would show the reason for the permission (it was refused once, not for good). */
    @JvmStatic
    fun shouldShowRationale(caller: ActivityResultCaller, permission: String): Boolean = when (caller) {
        is Activity -> ActivityCompat.shouldShowRequestPermissionRationale(caller, permission)
        is Fragment -> caller.shouldShowRequestPermissionRationale(permission)
        else -> false
    }

    /** Asks for the camera that a live-view page (key) needs; onGranted runs once it is granted. */
    @JvmStatic
    fun requestPermission(activity: FragmentActivity, launcher: RequestPermissionLauncher, key: String, onGranted: () -> Unit) {
        launcher.launch(Manifest.permission.CAMERA, onGranted)
    }
}

fun ActivityResultCaller.shouldShowRationale(permission: String): Boolean =
    PermissionHelper.shouldShowRationale(this, permission)

/** Whether a location provider (GPS or network) is switched on. */
fun isLocationEnabled(context: Context): Boolean {
    val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
    return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
}
