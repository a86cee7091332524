/*
 * Reads device orientation from one Android sensor source and forwards azimuth, pitch and roll in
 * degrees to registered listeners, and lets the user pick which source to use on the next start.
 * As a lifecycle observer, onCreate calls initSensors to choose sensors from the saved type or a
 * default preference order, onResume registers this object for the chosen source, and onPause
 * unregisters it. onSensorChanged routes each event by sensor type. It either computes angles from
 * a rotation vector or from filtered accelerometer and magnetometer readings, or takes legacy
 * orientation values directly, then passes the angles to the listener lists. When no sensor is
 * found, a delayed unsupported-device notice is posted; the companion object stores the chosen
 * type in preferences and shows the picker list.
 */
package com.wz.platform.common.util

import android.app.Activity
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.core.PreferenceStore
import app.core.ToastUtils
import com.lxj.xpopup.impl.BottomListPopupView

/**
 * 传感器管理类
 *
 */
open class BaseCompassSensorManager(private val activity: Activity) : SensorEventListener, DefaultLifecycleObserver {

    /**
     * Receives angles in degrees, with azimuth wrapped into 0..360 and pitch and roll as the
     * active source delivers them.
     */
    interface OrientationListener {
        fun onOrientation(azimuth: Float, pitch: Float, roll: Float)
    }

    interface RotationListener {
        /**
         * @param x 依次为 roll 和 pitch 的正弦值
         */
        fun onRotation(azimuth: Float, x: DoubleArray)
    }

    interface AccelerationListener {
        fun onAcceleration(value: Double)
    }

    private var sensorManager: SensorManager? = null
    private var magnetometerSensor: Sensor? = null
    private var orientationSensor: Sensor? = null
    private var accelerometerSensor: Sensor? = null
    private var rotationVectorSensor: Sensor? = null
    /**
     * Low-pass filtered readings, updated in place by lowPassFilter; both start at zero, so early
     * readings ramp up from zero.
     */
    private var accelValues = FloatArray(3)
    private var magneticValues = FloatArray(3)
    /**
     * Stays null until a rotation vector event arrives; once set, updateOrientation uses it
     * instead of the accelerometer and magnetometer pair. It may reference scratchValues, which
     * the next event with more than four values overwrites.
     */
    private var rotationVectorValues: FloatArray? = null
    private var sensorsAvailable = false
    /**
     * Compared with the clock in onSensorChanged to decide whether to recompute angles, and raised
     * only there.
     */
    private var lastSampleTime: Long = 0

    private var azimuth = 0f
    private var pitch = 0f
    private var roll = 0f
    private val orientationAngles = FloatArray(3)
    /**
     * Shared four-slot buffer that copyEventValues fills when an event carries more than four
     * values.
     */
    private val scratchValues = FloatArray(4)
    private val rotationMatrix = FloatArray(9)
    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Holds the saved sensor type read in initSensors; -1 means no choice was saved and the
     * default preference order applies.
     */
    private var currentSensorType = -1   //设置默认值

    /**
     * Always false, so the default path never picks the legacy orientation sensor.
     */
    private fun preferOrientationSensor() = false

    private val orientationListeners = mutableListOf<OrientationListener>()
    private val rotationListeners = mutableListOf<RotationListener>()
    private val accelerationListeners = mutableListOf<AccelerationListener>()

    fun addOrientationListener(listener: OrientationListener) {
        orientationListeners.add(listener)
    }

    fun addAccelerationListener(listener: AccelerationListener) {
        accelerationListeners.add(listener)
    }

    fun addRotationListener(listener: RotationListener) {
        rotationListeners.add(listener)
    }

    /**
     * Each rotation listener gets a fresh array of sin(roll) then sin(pitch); for example, roll
     * 30° and pitch 0° give [0.5, 0.0].
     */
    private fun notifyListeners() {
        orientationListeners.forEach {
            it.onOrientation(azimuth, pitch, roll)
        }
        rotationListeners.forEach {
            it.onRotation(azimuth, doubleArrayOf(Math.sin(Math.toRadians(roll.toDouble())), Math.sin(Math.toRadians(pitch.toDouble()))))
        }
    }

    /**
     * @return 返回是否有传感器，没有传感器就返回false
     */
    open fun initSensors(): Boolean {
        // Must run before onResume, which registers only the sensors stored by this method.
        sensorManager = activity.getSystemService(Context.SENSOR_SERVICE) as SensorManager

        //获取保存的传感器类型
        currentSensorType = getSavedSensorType()

        // With no saved choice, the rotation vector sensor is tried first, and the accelerometer
        // and magnetometer pair is looked up only when it is missing.
        if (currentSensorType == -1) {
            if (preferOrientationSensor()) {
                orientationSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ORIENTATION)
            } else {
                //第一次运行，优先使用TYPE_ROTATION_VECTOR类型的传感器
                rotationVectorSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)

                if (rotationVectorSensor == null) {
                    //可能存在旋转向量为空的情况，改用重力传感器和磁场传感器
                    accelerometerSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
                    magnetometerSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
                }
            }
        } else {
            //如果设置了使用的传感器类型，就根据类型来获取传感器
            selectSensorsByType(currentSensorType)
        }

        /**
         * 没有任何传感器时，进行检查
         */
        if (rotationVectorSensor == null && orientationSensor == null && accelerometerSensor == null && magnetometerSensor == null) {
            /**
             * 当前没有任何想要的传感器，延迟提示
             */
            scheduleUnsupportedCheck()
            // Returning false leaves sensorsAvailable false, so onResume and onPause skip
            // registration.
            return false
        }
        return true
    }

    protected fun getRotationVectorSensor(): Sensor? = rotationVectorSensor

    protected fun getAccelerometerSensor(): Sensor? = accelerometerSensor

    protected fun getSensorManager(): SensorManager? = sensorManager

    protected fun getMagnetometerSensor(): Sensor? = magnetometerSensor

    protected fun getOrientationSensor(): Sensor? = orientationSensor

    /**
     * An unknown saved type matches no branch and leaves every sensor null, so initSensors reports
     * none. Either the accelerometer type or the magnetic field type selects both sensors, because
     * the pair is only used together.
     */
    private fun selectSensorsByType(sensorType: Int) {
        when (sensorType) {
            Sensor.TYPE_ROTATION_VECTOR -> {
                rotationVectorSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR)
            }
            Sensor.TYPE_ORIENTATION -> {
                orientationSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ORIENTATION)
            }
            Sensor.TYPE_ACCELEROMETER, Sensor.TYPE_MAGNETIC_FIELD -> {
                accelerometerSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
                magnetometerSensor = sensorManager?.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
            }
            else -> {
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        sensorsAvailable = initSensors()
    }

    /**
     * Unregisters this listener from every sensor it was registered for.
     */
    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        if (sensorsAvailable) {
            sensorManager?.unregisterListener(this)
        }
    }

    /**
     * Registers only one source, in the order legacy orientation, then rotation vector, then the
     * accelerometer and magnetometer pair, which needs both sensors present.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (sensorsAvailable && sensorManager != null) {
            if (orientationSensor != null) {
                sensorManager?.registerListener(this, orientationSensor, SensorManager.SENSOR_DELAY_GAME)
                return
            }
            if (rotationVectorSensor != null) {
                sensorManager?.registerListener(this, rotationVectorSensor, SensorManager.SENSOR_DELAY_GAME)
                return
            }
            if (accelerometerSensor != null && magnetometerSensor != null) {
                sensorManager?.registerListener(this, accelerometerSensor, SensorManager.SENSOR_DELAY_GAME)
                sensorManager?.registerListener(this, magnetometerSensor, SensorManager.SENSOR_DELAY_GAME)
            }

        }
    }

    /**
     * Arrays of up to four values are returned as the event's own array, not a copy; longer arrays
     * are cut to their first four values in scratchValues.
     */
    private fun copyEventValues(event: SensorEvent): FloatArray {
        var values = event.values
        if (values.size > 4) {
            System.arraycopy(values, 0, scratchValues, 0, 4)
            values = scratchValues
        }
        return values
    }

    /**
     * Moves each output slot a fifth of the way toward the input, in place; for example, output 0
     * and input 10 give 2, then 3.6 on the next identical reading. It loops over the input's
     * length, so output must be at least as long, and with null output the input is returned
     * unchanged.
     */
    private fun lowPassFilter(input: FloatArray, output: FloatArray?): FloatArray {
        if (output == null) {
            return input
        }

        val copyLength = input.size
        for (i in 0 until copyLength) {
            output[i] += 0.2f * (input[i] - output[i])
        }
        return output
    }

    private fun notifyAcceleration(event: SensorEvent) {
        val x = event.values[0]
        val y = event.values[1]
        val z = event.values[2]
        val value = Math.sqrt((x * x + y * y + z * z).toDouble())
        accelerationListeners.forEach {
            it.onAcceleration(value)
        }
    }

    /**
     * A stored rotation vector takes precedence; otherwise the matrix comes from the filtered
     * accelerometer and magnetometer readings.
     */
    private fun updateOrientation() {
        val vectorValues = rotationVectorValues
        if (vectorValues != null) {
            SensorManager.getRotationMatrixFromVector(rotationMatrix, vectorValues)
        } else {
            SensorManager.getRotationMatrix(rotationMatrix, null, accelValues, magneticValues)
        }

        SensorManager.getOrientation(rotationMatrix, orientationAngles)
        var newAzimuth = Math.toDegrees(orientationAngles[0].toDouble()).toFloat()
        var newPitch = Math.toDegrees(orientationAngles[1].toDouble()).toFloat()
        var newRoll = Math.toDegrees(orientationAngles[2].toDouble()).toFloat()
        // After conversion getOrientation's azimuth lies in -180..180 degrees; negatives are
        // shifted into 0..360, so -90 becomes 270.
        newAzimuth = if (newAzimuth < 0f) {
            newAzimuth + 360
        } else {
            newAzimuth
        }
        azimuth = newAzimuth
        pitch = newPitch
        roll = newRoll
        notifyListeners()
    }

    /**
     * Handles legacy orientation events, whose values are already azimuth, pitch and roll in
     * degrees, and writes the wrapped azimuth back into the event's own array.
     */
    private fun handleRotationVector(event: SensorEvent) {
        val values = event.values
        values[0] = if (values[0] < 0f) {
            values[0] + 360
        } else {
            values[0]
        }
        // For example, -10 becomes 350 in the step above, and 370 becomes 10 here.
        values[0] = if (values[0] > 360f) {
            values[0] - 360
        } else {
            values[0]
        }
        azimuth = values[0]
        pitch = values[1]
        roll = values[2]
        orientationListeners.forEach {
            it.onOrientation(azimuth, pitch, roll)
        }
        rotationListeners.forEach {
            it.onRotation(azimuth, doubleArrayOf(Math.sin(Math.toRadians(roll.toDouble())), Math.sin(Math.toRadians(pitch.toDouble()))))
        }
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ROTATION_VECTOR) {
            rotationVectorValues = copyEventValues(event)
            updateOrientation()
        } else if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            accelValues = lowPassFilter(copyEventValues(event), accelValues)
            val timeInMillis = SystemClock.elapsedRealtime()
            // When the clock is behind lastSampleTime, the recomputation is skipped and
            // lastSampleTime moves 50 ms past now; otherwise the angles are recomputed from the
            // latest filtered pair.
            if (timeInMillis < lastSampleTime) {
                lastSampleTime = timeInMillis + 50
            } else {
                updateOrientation()
            }
        } else if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
            magneticValues = lowPassFilter(copyEventValues(event), magneticValues)
            val timeInMillis = SystemClock.elapsedRealtime()
            if (timeInMillis < lastSampleTime) {
                lastSampleTime = timeInMillis + 50
            } else {
                updateOrientation()
            }
            notifyAcceleration(event)
        } else if (event.sensor.type == Sensor.TYPE_ORIENTATION) {
            handleRotationVector(event)
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    /**
     * 提示设备不支持的对话框，当没有任何可用的传感器时，会提示
     */
    protected open fun showUnsupportedDialog() {
        // Subclasses override this to show their own notice instead of this toast.
        ToastUtils.show(activity, "您的设备不支持陀螺仪无法使用该功能，您可以用家人或者朋友的手机试试。")
    }

    /**
     * Posts to the main looper after 1500 ms and skips the notice if the activity is finishing by
     * then.
     */
    protected fun scheduleUnsupportedCheck() {
        /**
         * 此处采用UI线程进行提示
         */
        handler.postDelayed({
            if (!activity.isFinishing) {
                activity.runOnUiThread { showUnsupportedDialog() }
            }
        }, 1500)
    }

    /**
     * Lets subclasses replace sensors chosen in initSensors; the change takes effect at the next
     * onResume registration.
     */
    protected fun setAccelerometerSensor(sensor: Sensor?) {
        accelerometerSensor = sensor
    }

    protected fun setSensorManager(manager: SensorManager?) {
        sensorManager = manager
    }

    protected fun setMagnetometerSensor(sensor: Sensor?) {
        magnetometerSensor = sensor
    }

    //使用枚举约束传感器种类
    /**
     * 每一个枚举需要保存三个值：
     *
     * 1. 传感器的名称
     *
     * 2. 传感器的种类（设置和获取使用传感器种类使用的数字）
     *
     * 3. 用于显示的列表的序号（用于根据传感器种类快速定位显示在列表上的位置）
     */
    enum class SensorType(val sName: String, val type: Int, val position: Int) {
        /**
         * Each position must match the index of its name in the array built in
         * showSensorTypePicker, since it selects the checked row.
         */
        DEFAULT_SENSOR_TYPE("默认传感器类型", -1, 0),
        ORIENTATION_SENSOR_TYPE("水平传感器类型（旧版API）", Sensor.TYPE_ORIENTATION, 1),
        ROTATION_VECTOR_SENSOR_TYPE("旋转向量传感器类型", Sensor.TYPE_ROTATION_VECTOR, 2),
        /**
         * Stores TYPE_ACCELEROMETER as its type; selectSensorsByType maps that to both the
         * accelerometer and the magnetometer.
         */
        ACCELEROMETER_MAGNETIC_SENSOR_TYPE("加速度和磁场传感器类型", Sensor.TYPE_ACCELEROMETER, 3)
    }

    //使用这个类来封装对传感器的选择等操作
    companion object SensorTypeHelper {
        /**
         * Unknown types fall back to 0, the default entry.
         */
        private fun getPositionForType(type: Int): Int {
            var position = 0
            for (sensorType in SensorType.values()) {
                if (type == sensorType.type) {
                    position = sensorType.position
                }
            }
            return position
        }

        /**
         * Matching is by display text; unmatched text yields DEFAULT_SENSOR_TYPE, whose type -1
         * restores the default preference order.
         */
        private fun findSensorTypeByName(typeName: String): SensorType {
            var currentType = SensorType.DEFAULT_SENSOR_TYPE
            for (sensorType in SensorType.values()) {
                if (typeName == sensorType.sName) {
                    currentType = sensorType
                }
            }
            return currentType
        }

        /**
         * 根据传入的列表选择对应的传感器对应的编号
         */
        private fun onSensorTypeSelected(context: Context, position: Int, text: String) {
            // The list position is not used; the type comes from the chosen entry's name.
            val type = findSensorTypeByName(text).type
            //保存选择的传感器的类型
            saveSensorType(type)
            ToastUtils.show(context, "切换传感器类型成功，将会在重启软件之后生效")
        }

        /**
         * 获取已经保存的传感器类型
         */
        fun getSavedSensorType(): Int {
            // Returns -1 when nothing was saved.
            return PreferenceStore.getInt("use_sensor_type", -1)
        }

        fun saveSensorType(type: Int) {
            PreferenceStore.putInt("use_sensor_type", type)
        }

        fun showSensorTypePicker(context: Context) {
            val popupList = BottomListPopupView(context, 0, 0)
            // Entries are listed in enum position order, so each row index equals its
            // SensorType.position.
            popupList.setStringData("选择传感器类型", arrayOf(SensorType.DEFAULT_SENSOR_TYPE.sName, SensorType.ORIENTATION_SENSOR_TYPE.sName, SensorType.ROTATION_VECTOR_SENSOR_TYPE.sName, SensorType.ACCELEROMETER_MAGNETIC_SENSOR_TYPE.sName), IntArray(0))
            popupList.setOnSelectListener { i, s ->
                onSensorTypeSelected(context, i, s)
            }
            popupList.setCheckedPosition(getPositionForType(getSavedSensorType()))
            popupList.toggle()
        }
    }
}
