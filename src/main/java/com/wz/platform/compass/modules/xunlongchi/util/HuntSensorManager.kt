/*
 * Sets up the sensors for a compass in an activity. It gets the system SensorManager and the
 * default accelerometer and magnetometer, then reports whether any usable sensor was found.
 */
package com.wz.platform.compass.modules.xunlongchi.util

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager

import com.wz.platform.common.util.BaseCompassSensorManager

class HuntSensorManager(private val activity: Activity) : BaseCompassSensorManager(activity) {
    override fun initSensors(): Boolean {
        setSensorManager(activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
        setAccelerometerSensor(getSensorManager()?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER))
        setMagnetometerSensor(getSensorManager()?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD))

        // getDefaultSensor returns null when the device lacks that sensor type. Setup fails only
        // if all four sensors are null, and this listener is detached first.
        if (getMagnetometerSensor() == null && getOrientationSensor() == null && getAccelerometerSensor() == null && getRotationVectorSensor() == null) {
            getSensorManager()?.unregisterListener(this)
            return false
        }
        return true
    }
}
