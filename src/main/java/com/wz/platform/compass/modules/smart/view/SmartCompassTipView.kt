/*
 * A FrameLayout banner that shows the title and digest of the tip matching the current compass
 * heading and opens a tip dialog when tapped. Headings from the sensor manager attached in bind
 * reach onCompassRotate, which drops them while lock or needHandleRotateEvent is set. Otherwise it
 * passes them to setDegree. setDegree normalizes the heading and asks the CompassTipManager
 * singleton for the matching tip data, loading the tip once through TaskDispatcher if none is
 * cached. The manager's loading flag makes overlapping updates skip, and beans are cached by rule
 * identifier and updated in place. updateVisibility gates updates, because setDegree does nothing
 * while the banner is GONE.
 */
package com.wz.platform.compass.modules.smart.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.core.AppConfigStore
import app.core.CompassCalculator
import app.core.CompassTipManager
import app.core.TaskDispatcher
import app.core.ViewClickUtils
import com.wz.platform.common.util.BaseCompassSensorManager
import com.wz.platform.common.util.CompassSensorManager
import com.wz.platform.compass.R
import com.wz.platform.compass.modules.smart.entity.SmartCompassTipBean
import com.wz.platform.compass.modules.smart.ui.dialog.SmartCompassTipDialog

class SmartCompassTipView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    private val titleView: TextView
    private val digestView: TextView

    /**
     * Set only by bind; until then taps on the banner do nothing.
     */
    private var activity: FragmentActivity? = null
    private var sensorManager: BaseCompassSensorManager? = null
    /**
     * Created on the first tap and reused afterwards. Later taps push only the latest degree
     * before toggling.
     */
    private var dialog: SmartCompassTipDialog? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_smart_compass_tip, this, true)
        titleView = findViewById(R.id.vCompassBlurTitle)
        digestView = findViewById(R.id.vCompassBlurDigest)
        setupClickListener()
    }

    private fun setupClickListener() {
        ViewClickUtils.setOnClick(this) { onTipClick(it) }
    }

    private fun onTipClick(view: View) {
        // Any tap on the banner, whatever the child view, opens or toggles the dialog.
        showTipDialog()
    }

    private fun onCompassRotate(azimuth: Float, pitch: Float, roll: Float) {
        if (lock || needHandleRotateEvent) return

        setDegree(azimuth)
    }

    /**
     * Normalized heading from the last setDegree call made while visible. It becomes the dialog's
     * degree.
     */
    private var degree = 0f

    private fun showTipDialog() {
        if (activity == null) {
            return
        }

        if (dialog == null) {
            dialog = SmartCompassTipDialog(activity!!, degree)
        } else {
            dialog?.setDegree(degree)
        }

        dialog?.toggle()
    }

    private var needHandleRotateEvent = false
    private var lock = false

    private fun setDegree(degree: Float) {
        // A hidden banner neither updates nor stores the heading, so the dialog opens with the
        // heading from before it was hidden.
        if (visibility == View.GONE) {
            return
        }

        this.degree = CompassCalculator.getInstance().normalizeDegree(degree)
        val tipManager = CompassTipManager.getInstance()
        // Captured so the asynchronous callback below uses this call's heading, not a later one.
        val tipDegree = this.degree
        // Skip while a previous update is still in progress
        if (tipManager.isLoading()) {
            return
        }

        tipManager.setLoading(true)
        if (tipManager.getTip() != null) {
            val info = tipManager.getTip()!!
            val rule = info.rule
            var bean = tipManager.getBeanMap()[rule.identifier]
            // Picks the rule's entry for this heading. When it or its detail is null, the text
            // views keep their previous content.
            val ruleInfo = tipManager.getTipData(tipDegree, rule)
            if (ruleInfo != null) {
                val detailInfo = ruleInfo.detail
                if (detailInfo != null) {
                    val title = info.title
                    val tip = ruleInfo.tip
                    val detailTitle = detailInfo.title
                    val abstract = detailInfo.abstract
                    val content = detailInfo.content
                    if (bean == null) {
                        bean = SmartCompassTipBean(title, tip, detailTitle, abstract, content)
                        tipManager.getBeanMap()[rule.identifier] = bean
                    } else {
                        bean.title = title
                        bean.tip = tip
                        bean.detailTitle = detailTitle
                        bean.abstract = abstract
                        bean.content = content
                    }
                    titleView.text = bean.title
                    digestView.text = bean.tip
                    // Cleared here because the early return skips the reset after the if block.
                    tipManager.setLoading(false)
                    return
                }
            }
            tipManager.setLoading(false)
        } else {
            // First-load path: the callback caches the tip for later calls. Every exit of the
            // callback clears the loading flag, including those with no matching data.
            TaskDispatcher.loadTip {
                tipManager.setTip(it)
                val rule = it.rule
                var bean = tipManager.getBeanMap()[rule.identifier]

                val info = tipManager.getTipData(tipDegree, rule)
                if (info == null) {
                    tipManager.setLoading(false)
                    return@loadTip
                }

                val detailInfo = info.detail
                if (detailInfo == null) {
                    tipManager.setLoading(false)
                    return@loadTip
                }

                val title = it.title
                val tip = info.tip
                val detailTitle = detailInfo.title
                val abstract = detailInfo.abstract
                val content = detailInfo.content
                if (bean == null) {
                    bean = SmartCompassTipBean(title, tip, detailTitle, abstract, content)
                    tipManager.getBeanMap()[rule.identifier] = bean
                } else {
                    bean.title = title
                    bean.tip = tip
                    bean.detailTitle = detailTitle
                    bean.abstract = abstract
                    bean.content = content
                }

                titleView.text = bean.title
                digestView.text = bean.tip
                tipManager.setLoading(false)
            }
        }
    }

    fun updateVisibility(hide: Boolean) {
        // The banner shows only when hide is false and the configured tipType is not empty. For
        // example, hide false with an empty tipType gives GONE.
        visibility = if (!hide && AppConfigStore.getInstance().tipType != "") View.VISIBLE else View.GONE
    }

    /**
     * Same wiring as the info card: a null activity makes this a no-op, and each call adds one
     * more listener.
     */
    fun bind(activity: FragmentActivity?, sensorManager: BaseCompassSensorManager?) {
        if (activity == null) {
            return
        }

        this.activity = activity
        this.sensorManager = sensorManager
        if (sensorManager == null) {
            this.sensorManager = CompassSensorManager(activity)
            activity.lifecycle.addObserver(this.sensorManager as CompassSensorManager)
        }
        // Adds this view's orientation listener; a shared manager notifies every view bound to it.
        this.sensorManager?.addOrientationListener(object : BaseCompassSensorManager.OrientationListener {
            override fun onOrientation(azimuth: Float, pitch: Float, roll: Float) = onCompassRotate(azimuth, pitch, roll)
        })
    }

    /**
     * While true, rotation events are ignored and the tip stays at the last heading.
     */
    fun setNeedHandleRotateEvent(need: Boolean) {
        this.needHandleRotateEvent = need
    }

    fun setLock(lock: Boolean) {
        this.lock = lock
    }
}
