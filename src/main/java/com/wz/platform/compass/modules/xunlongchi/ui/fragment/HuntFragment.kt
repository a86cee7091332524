/*
 * Drives a compass-style hunt screen with three inputs. Orientation events update a degree readout
 * and a direction label, built from a cached info list. Acceleration values feed a magnetic-power
 * readout while the screen is unlocked. While unlocked, a self-rescheduling handler task swings a
 * sword view at random intervals. The lock view's tag holds the current state string, and the
 * keyboard listener swaps the target/lock group for an edit bar, keeping unconfirmed input in the
 * target view's tag.
 */
package com.wz.platform.compass.modules.xunlongchi.ui.fragment

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import app.core.CompassCalculator
import app.core.DebouncedClickListener
import app.core.TaskDispatcher
import app.core.ToastUtils
import com.wz.platform.common.util.BaseCompassSensorManager
import com.wz.platform.compass.R
import com.wz.platform.compass.databinding.HomeHuntFragmentBinding
import com.wz.platform.compass.modules.smart.entity.SmartCompassInfo
import com.wz.platform.compass.modules.smart.entity.SmartCompassInfoBean
import com.wz.platform.compass.modules.xunlongchi.ui.dialog.HuntDescDialog
import com.wz.platform.compass.modules.xunlongchi.util.HuntSensorManager
import com.wz.platform.compass.modules.xunlongchi.util.KeyboardUtils
import java.lang.ref.WeakReference
import java.util.Random
import oms.mmc.fast.base.BaseFastFragment

/**
 * 藏宝/
 *
 */
class HuntFragment : BaseFastFragment<HomeHuntFragmentBinding>() {

    /**
     * Bound for the random delay between swings: nextInt(27) gives 0..26, plus 3, times 1000 ms,
     * so each delay is 3 to 29 seconds.
     */
    private val randomRange = 27
    private var sensorManager: HuntSensorManager? = null
    private var descDialog: HuntDescDialog? = null


    private var rotationAnimator: ObjectAnimator? = null
    private var handler: Handler? = Handler(Looper.getMainLooper())
    /**
     * Each run starts one swing and re-posts itself, so a single post keeps the loop going until
     * removeCallbacks in toggleLock or onDestroy.
     */
    private var tickRunnable: Runnable? = Runnable {

        startRotationAnimation()
        //继续执行Runnable（）
        tickRunnable?.let {
            handler?.postDelayed(it, ((Random().nextInt(randomRange) + 3) * 1_000L))
        }
    }

    override fun loadData() {

        viewBinding.topBarView.setRightText(getString(R.string.home_explanation)) {
            onExplanationClicked(it)
        }

        // Sensor setup runs only when a context is present, and the manager is added as a
        // lifecycle observer of this fragment.
        context?.let {

            val manager = HuntSensorManager(_mActivity).also {
                sensorManager = it
            }
            manager.addOrientationListener(object : BaseCompassSensorManager.OrientationListener {
                override fun onOrientation(azimuth: Float, pitch: Float, roll: Float) = onSensorChange(azimuth, pitch, roll)
            })
            sensorManager?.addAccelerationListener(object : BaseCompassSensorManager.AccelerationListener {
                override fun onAcceleration(value: Double) = onSensorMagneticChange(value)
            })
            lifecycle.addObserver(manager)
        }

        // The tag is preset to the unlock string so that toggleLock takes its locking branch, so
        // the screen starts locked with the swing loop stopped and the sword at 0.
        viewBinding.lock.tag = getString(R.string.home_unlock)
        toggleLock()

        // The listener is registered on the activity's window, so it holds the fragment weakly and
        // does nothing once the fragment's view is gone.
        val fragmentRef = WeakReference(this)
        KeyboardUtils.registerSoftInputChangedListener(_mActivity.window, true) { visibleHeight ->
            fragmentRef.get()?.takeIf { it.view != null }?.onKeyboardToggled(visibleHeight)
        }

        viewBinding.targetBackground.setOnClickListener(HideKeyboardClickListener())
        viewBinding.lockBackground.setOnClickListener(object : DebouncedClickListener() {
            override fun onDebouncedClick(v: View) {
                // Toggling in either direction needs non-empty target text; otherwise a prompt
                // toast is shown and the state is unchanged.
                if (viewBinding.target.text.length > 0) {
                    toggleLock()
                } else {
                    ToastUtils.show(context, getString(R.string.home_search_goods))
                }
            }
        })
    }

    private fun onExplanationClicked(view: View) {
        context?.let {
            showDescDialog(it)
        }
    }

    /**
     * Any positive visible height counts as the keyboard being shown. On show, the edit bar is
     * prefilled from target.tag. On hide, the current input is saved back into that tag, so
     * unconfirmed edits survive closing the keyboard.
     */
    private fun onKeyboardToggled(visibleHeight: Int) {
        val isVisible = visibleHeight > 0
        viewBinding.targetLockGroup.visibility = if (isVisible) View.GONE else View.VISIBLE
        viewBinding.editBar.visibility = if (isVisible) View.VISIBLE else View.GONE
        if (isVisible) {
            viewBinding.editBar.attach(this@HuntFragment)
            viewBinding.editBar.setCallback { input ->
                onInputTextEntered(input)
            }
            val cachedInput = viewBinding.target.tag as? String
            if (cachedInput != null) {
                viewBinding.editBar.setInputText(cachedInput)
            }
            viewBinding.editBar.requestInputFocus()
        } else {
            viewBinding.target.tag = viewBinding.editBar.getInputText()
        }
    }

    /**
     * The keyboard is hidden only for non-empty input; an empty entry clears the target text but
     * leaves the keyboard open.
     */
    private fun onInputTextEntered(inputText: String) {
        viewBinding.target.text = inputText
        if (inputText.isNotEmpty()) {
            KeyboardUtils.hideSoftInput(viewBinding.inputContainer)
        }
    }

    private fun onSensorChange(orientation: Float, pitch: Float, roll: Float) {
        viewBinding.degree.text = CompassCalculator.getInstance().formatDegree(orientation)
        val compassCal = CompassCalculator.getInstance()
        // The updating flag drops events while a conversion is running, including while an
        // asynchronous list load is pending, but the degree text above still updates on every
        // event.
        if (compassCal.isUpdating()) return
        compassCal.setUpdating(true)

        // Builds the display beans for the first four entries, reusing cached beans
        fun convertMap(
            list: List<SmartCompassInfo>,
            compassCal: CompassCalculator,
            orientation: Float
        ): List<SmartCompassInfoBean> {

            val displayItems = arrayListOf<SmartCompassInfoBean>()
            // Indexes above 3 are skipped, so at most four beans are built; returning from the
            // lambda only moves to the next entry.
            list.forEachIndexed { index, it ->
                if (index > 3) {
                    return@forEachIndexed
                }
                val temp = compassCal.getBeanCache()[it.identifier]
                val title = it.title
                val itemPos = compassCal.formatPosition(orientation, it)
                // Uses the opposite heading: 200 becomes 20, 90 becomes 270, and exactly 180
                // becomes 360.
                val itemLoc =
                    compassCal.formatPosition(if (orientation > 180F) orientation - 180 else orientation + 180, it)
                val showUnlockBtn =
                    !compassCal.isUnlocked()
                // Beans cached by identifier are updated in place; a missing one is created and
                // stored, so later events reuse it.
                val currentItem = temp?.apply {
                    this.title = title
                    this.itemPos = itemPos
                    this.itemLoc = itemLoc
                    this.showUnlockBtn = showUnlockBtn
                } ?: SmartCompassInfoBean(title, itemPos, itemLoc, showUnlockBtn).also { item ->
                    compassCal.getBeanCache()[it.identifier] = item
                }
                displayItems.add(currentItem)
            }
            return displayItems
        }

        // A cached list is used directly. Otherwise it is loaded through TaskDispatcher and
        // stored, then converted with the orientation captured when this event arrived.
        compassCal.getInfoList()?.let { list ->
            val map = convertMap(list, compassCal, orientation)
            map.firstOrNull()?.let {
                viewBinding.direction.text = it.itemPos
            }
            compassCal.setUpdating(false)
        } ?: run {
            TaskDispatcher.loadInfoList {
                compassCal.setInfoList(it)
                val map = convertMap(it, compassCal, orientation)
                map.firstOrNull { null != it }?.let {
                    viewBinding.direction.text = it.itemPos
                }
                compassCal.setUpdating(false)
            }
        }
    }

    private fun onSensorMagneticChange(magneticValue: Double) {
        // The readout changes only while the lock tag holds the unlock string, and toInt truncates
        // toward zero, so 42.9 shows as 42.
        if (viewBinding.lock.tag == getString(R.string.home_unlock)) {
            viewBinding.magneticPower.text = magneticValue.toInt().toString()
        }
    }

    private fun startRotationAnimation() {
        // Animates from the current rotation to a random target of -60..59 degrees (nextInt(120)
        // gives 0..119), replacing the stored animator on each tick.
        rotationAnimator =
            ObjectAnimator.ofFloat(viewBinding.sword, "rotation", viewBinding.sword.rotation, Random().nextInt(120).toFloat() - 60)
        rotationAnimator?.duration = 2 * 1000L
        rotationAnimator?.start()
    }

    private fun showDescDialog(context: Context) {
        // The dialog is built on first use with the given context and reused after that.
        if (descDialog == null) {
            descDialog = HuntDescDialog(context)
        }
        descDialog?.show()
    }

    /**
     * Does nothing if tickRunnable is null. If the tag holds the lock string, the screen unlocks
     * by posting the runnable at once. Otherwise it locks: pending runs are removed, the animator
     * is paused, the sword is reset, and the power text is cleared. The tag and the visible text
     * both get the new state string.
     */
    private fun toggleLock() {
        tickRunnable?.let { runnable ->
            val newText = if (getString(R.string.home_lock) == viewBinding.lock.tag)
                getString(R.string.home_unlock).also {
                    handler?.post(runnable)
                }
            else
                getString(R.string.home_lock).also {
                    handler?.removeCallbacks(runnable)
                    rotationAnimator?.pause()
                    viewBinding.sword.rotation = 0F
                    viewBinding.magneticPower.text = ""
                }
            viewBinding.lock.tag = newText
            viewBinding.lock.text = newText
        }
    }

    override fun createViewBinding() =
        HomeHuntFragmentBinding.inflate(layoutInflater)

    /**
     * Removes pending runs and pauses the animator so the main-thread handler stops rescheduling
     * swings after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        rotationAnimator?.pause()
        tickRunnable?.let {
            handler?.removeCallbacks(it)
        }
    }

    /**
     * Tapping the target background toggles the soft keyboard for the tapped view, with the
     * debounce from DebouncedClickListener.
     */
    private class HideKeyboardClickListener :
        DebouncedClickListener() {

        override fun onDebouncedClick(v: View) {
            KeyboardUtils.toggleSoftInput(v)
        }
    }
}
