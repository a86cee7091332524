/*
 * A ConstraintLayout card that turns the current compass heading into four readings and opens a
 * detail dialog or a URL when tapped. Headings arrive from the sensor manager attached in bind and
 * pass through onCompassRotate, which drops them while lock or needHandleRotateEvent is set.
 * Otherwise they go to setDegree. setDegree reads the info list from the CompassCalculator
 * singleton, loading it once through TaskDispatcher if needed, and reuses beans cached by
 * identifier before writing the first four into the text views. The calculator's shared updating
 * flag makes any call skip while another update is in progress. bind must run before
 * showInfoDialog can open anything.
 */
package com.wz.platform.compass.modules.smart.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import app.core.CompassCalculator
import app.core.ModuleServiceLocator
import app.core.TaskDispatcher
import app.core.ViewClickUtils
import com.wz.platform.common.util.BaseCompassSensorManager
import com.wz.platform.common.util.CompassSensorManager
import com.wz.platform.compass.R
import com.wz.platform.compass.modules.smart.entity.SmartCompassInfoBean
import com.wz.platform.compass.modules.smart.ui.dialog.SmartCompassInfoDialog

class SmartCompassInfoView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    private val posView: TextView
    private val locView: TextView
    private val guaXiangView: TextView
    private val baGuaView: TextView
    private val goBtn: TextView

    /**
     * Set only by bind, so until bind runs showInfoDialog returns without opening a dialog.
     */
    private var activity: FragmentActivity? = null
    /**
     * Either the caller's shared manager or one that bind creates and ties to the activity
     * lifecycle.
     */
    private var sensorManager: BaseCompassSensorManager? = null
    /**
     * Created on the first showInfoDialog and then reused, so later taps only refresh its lock
     * state and degree.
     */
    private var dialog: SmartCompassInfoDialog? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_smart_compass_info, this, true)
        posView = findViewById<TextView>(R.id.vCompassInfoPos)!!
        locView = findViewById<TextView>(R.id.vCompassInfoLoc)!!
        guaXiangView = findViewById<TextView>(R.id.vCompassInfoGuaXiang)!!
        baGuaView = findViewById<TextView>(R.id.vCompassInfoBaGua)!!
        goBtn = findViewById<TextView>(R.id.vCompassInfoGoBtn)!!

        setBackgroundResource(R.drawable.compass_smart_compass_info_bg)
        setupClickListener()
    }

    private fun setupClickListener() {
        // The listener is on the whole card, not only on goBtn, so a tap anywhere on the card
        // reaches onGoClick.
        ViewClickUtils.setOnClick(this) { onGoClick(it) }
    }

    private fun onGoClick(view: View) {
        // While the go button is hidden, taps on the card do nothing at all.
        if (goBtn.visibility == View.GONE) return

        // With showDialog true (the default) the dialog toggles. Otherwise the home service opens
        // the "compass_smart_info" route, and if that service is null the tap has no effect.
        if (showDialog) {
            showInfoDialog()
        } else {
            val dispatcher = ModuleServiceLocator.getInstance().homeService
            dispatcher?.openUrl(context, "compass_smart_info", "")
        }
    }

    /**
     * While either flag is true, rotation events are ignored and the readings stay at the last
     * heading. Their combination is also passed to the dialog as its locked state.
     */
    private var needHandleRotateEvent = false
    private var lock = false

    /**
     * Latest heading given to setDegree. It is stored before the busy check, so the dialog still
     * receives it when the display update was skipped.
     */
    private var degree = 0f

    fun setDegree(degree: Float) {
        this.degree = degree

        val calculator = CompassCalculator.getInstance()
        // Skip while a previous update is still in progress
        if (calculator.isUpdating()) {
            return
        }
        // The flag is on the singleton and is shared with other users of CompassCalculator. Both
        // branches clear it only after the text views are written.
        calculator.setUpdating(true)

        if (calculator.getInfoList() != null) {
            val infoList = calculator.getInfoList()!!
            val beans = ArrayList<SmartCompassInfoBean>()
            for ((index, item) in infoList.withIndex()) {
                // Only the first four entries are shown
                if (index > 3) {
                    break
                }

                // Beans are cached per identifier in the calculator and updated in place, so one
                // object per item persists across calls.
                var bean = calculator.getBeanCache()[item.identifier]
                val title = item.title
                val pos = calculator.formatPosition(degree, item)
                // Reads the opposite heading: for example 200 gives 20 and 90 gives 270.
                val loc = calculator.formatPosition(if (degree > 180) degree - 180 else degree + 180, item)
                // Re-read on every call, so an unlock shows on the next heading update.
                val showUnlockBtn = !calculator.isUnlocked()
                if (bean == null) {
                    bean = SmartCompassInfoBean(title, pos, loc, showUnlockBtn)
                    calculator.getBeanCache()[item.identifier] = bean
                } else {
                    bean.title = title
                    bean.itemPos = pos
                    bean.itemLoc = loc
                    bean.showUnlockBtn = showUnlockBtn
                }
                beans.add(bean)
            }

            // Slots one and two run their bean's itemPos through formatDirection with the heading
            // and keep the result in lastPos/lastLoc. Slots three and four show itemPos as is.
            beans.getOrNull(0)?.apply {
                lastPos = CompassCalculator.getInstance().formatDirection(degree, this@apply.itemPos)
                posView.text = lastPos
            }
            beans.getOrNull(1)?.apply {
                lastLoc = CompassCalculator.getInstance().formatDirection(degree, this@apply.itemPos)
                locView.text = lastLoc
            }
            beans.getOrNull(2)?.apply {
                guaXiangView.text = this@apply.itemPos
            }
            beans.getOrNull(3)?.apply {
                baGuaView.text = this@apply.itemPos
            }
            calculator.setUpdating(false)
        } else {
            // This path runs only when no list is cached yet. The callback stores the list so
            // later calls take the branch above. Until the callback clears the updating flag,
            // every setDegree call returns early.
            TaskDispatcher.loadInfoList { infoList ->
                calculator.setInfoList(infoList)
                var bean: SmartCompassInfoBean?
                val beans = ArrayList<SmartCompassInfoBean>()
                for ((index, item) in infoList.withIndex()) {
                    if (index > 3) {
                        break
                    }

                    bean = calculator.getBeanCache()[item.identifier]
                    val title = item.title
                    val pos = calculator.formatPosition(degree, item)
                    val loc = calculator.formatPosition(if (degree > 180) degree - 180 else degree + 180, item)
                    val showUnlockBtn = !calculator.isUnlocked()
                    if (bean == null) {
                        bean = SmartCompassInfoBean(title, pos, loc, showUnlockBtn)
                        calculator.getBeanCache()[item.identifier] = bean
                    } else {
                        bean.title = title
                        bean.itemPos = pos
                        bean.itemLoc = loc
                        bean.showUnlockBtn = showUnlockBtn
                    }
                    beans.add(bean)
                }

                beans.getOrNull(0)?.apply {
                    lastPos = CompassCalculator.getInstance().formatDirection(degree, this@apply.itemPos)
                    posView.text = lastPos
                }
                beans.getOrNull(1)?.apply {
                    lastLoc = CompassCalculator.getInstance().formatDirection(degree, this@apply.itemPos)
                    locView.text = lastLoc
                }
                beans.getOrNull(2)?.apply {
                    guaXiangView.text = this@apply.itemPos
                }
                beans.getOrNull(3)?.apply {
                    baGuaView.text = this@apply.itemPos
                }
                calculator.setUpdating(false)
            }
        }
    }

    /**
     * Only the azimuth is used; pitch and roll are ignored.
     */
    private fun onCompassRotate(azimuth: Float, pitch: Float, roll: Float) {
        if (lock || needHandleRotateEvent) {
            return
        }
        setDegree(azimuth)
    }

    fun showGoButton() {
        goBtn.visibility = View.VISIBLE
    }

    fun hideGoButton() {
        goBtn.visibility = View.GONE
    }

    /**
     * Handed to the dialog only when it is created. Assigning it later does not reach a dialog
     * that already exists.
     */
    var goPaySmartTipCallback: (() -> Unit)? = null

    var lastPos = ""
    var lastLoc = ""
    var showDialog = true

    /**
     * A null activity makes this a no-op. Each call registers one more orientation listener on the
     * chosen manager.
     */
    fun bind(activity: FragmentActivity?, sensorManager: BaseCompassSensorManager?) {
        if (activity == null) {
            return
        }

        this.activity = activity
        this.sensorManager = sensorManager
        if (sensorManager == null) {
            this.sensorManager = CompassSensorManager(activity)
            // A manager created here observes the activity's lifecycle, so the activity drives its
            // start and stop.
            activity.lifecycle.addObserver(this.sensorManager as CompassSensorManager)
        }
        // Adds this view's orientation listener; a shared manager notifies every view bound to it.
        this.sensorManager?.addOrientationListener(object : BaseCompassSensorManager.OrientationListener {
            override fun onOrientation(azimuth: Float, pitch: Float, roll: Float) = onCompassRotate(azimuth, pitch, roll)
        })
    }

    fun showInfoDialog() {
        if (activity == null) {
            return
        }

        if (dialog == null) {
            // The new dialog gets the same manager, so it receives the same orientation stream as
            // this view.
            dialog = SmartCompassInfoDialog(activity!!, if (lock || needHandleRotateEvent) true else false, degree, goPaySmartTipCallback)
            dialog?.bindSensor(activity!!, sensorManager)
        } else {
            dialog?.applyLockState(if (lock || needHandleRotateEvent) true else false, degree)
        }

        // Toggles on every tap, whether the dialog was just created or reused.
        dialog?.toggle()
    }

    fun setNeedHandleRotateEvent(need: Boolean) {
        this.needHandleRotateEvent = need
    }

    fun setLock(lock: Boolean) {
        this.lock = lock
    }
}
