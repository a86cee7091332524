package app.core

import androidx.fragment.app.FragmentActivity
import com.wz.platform.common.util.BaseCompassSensorManager
import com.wz.platform.common.util.CompassSensorManager
import oms.mmc.actresult.launcher.RequestPermissionLauncher

/**
 * A screen driven by the compass sensors: it gets the heading with pitch and roll, and the heading
 * with the tilt sines, from the sensor manager it creates.
 */
interface CompassSensorHost {
    fun onAzimuthChanged(f: Float, pitch: Float, roll: Float)

    fun onCompassDataChanged(f: Float, ds: DoubleArray?)

    fun getRequestPermissionLauncher(): RequestPermissionLauncher

    /**
     * Makes the sensor manager of activity, feeds its readings to this host and ties it to the
     * activity's lifecycle, which picks the sensors and starts and stops listening.
     */
    fun createSensorManager(activity: FragmentActivity): CompassSensorManager? {
        val manager = CompassSensorManager(activity)
        manager.addOrientationListener(object : BaseCompassSensorManager.OrientationListener {
            override fun onOrientation(azimuth: Float, pitch: Float, roll: Float) =
                onAzimuthChanged(azimuth, pitch, roll)
        })
        manager.addRotationListener(object : BaseCompassSensorManager.RotationListener {
            override fun onRotation(azimuth: Float, x: DoubleArray) = onCompassDataChanged(azimuth, x)
        })
        activity.lifecycle.addObserver(manager)
        return manager
    }
}
