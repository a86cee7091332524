/*
 * Shows a compass screen that names the direction the phone faces and lets the user pick one of
 * five overlays, four of them locked until a payment unlocks them. Sensor callbacks feed the
 * compass view's tilt and the direction label, and only redraw the label once the heading moves by
 * at least one degree. A ComposeView below the compass holds the overlay buttons, their analysis
 * text and an hourly section driven by the view model. Paying changes the paid flag and then bumps
 * a time stamp that Compose observes, so the buttons recompose with the new lock state. loadData
 * builds the views and sensors before onLazyLoad reads the date, shows the first-run dialog and
 * loads pay state.
 */
package com.wz.platform.compass.ui.fragment

import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import app.core.AppConfigStore
import androidx.compose.runtime.livedata.observeAsState
import app.core.PayCallback2
import app.core.ResourceUtils
import app.core.clickableWithoutRipple
import app.core.ViewClickUtils
import com.talvavan.pay.model.PayOrderModel
import com.wz.platform.common.util.BaseCompassSensorManager
import com.wz.platform.compass.R
import com.wz.platform.compass.databinding.FragmentCaiweiLuopanBinding
import com.wz.platform.compass.ui.component.HourJiXiong
import com.wz.platform.compass.ui.dialog.LuoPanCorrectDialog
import com.wz.platform.compass.viewmodel.HourJiXiongViewModel
import com.wz.platform.pay.user.SettlementManager
import java.util.Calendar
import kotlin.math.abs
import oms.mmc.fast.base.BaseFastFragment

class CaiWeiLuoPanFragment : BaseFastFragment<FragmentCaiweiLuopanBinding>() {


    /**
     * Kept so the manager built in initSensors stays referenced for the fragment's lifetime.
     */
    private var sensorManager: BaseCompassSensorManager? = null

    /**
     * Plain var, not Compose state; the buttons see a new value only when refreshTime changes and
     * forces a recomposition.
     */
    private var paid = false

    private val viewModel by viewModels<HourJiXiongViewModel>()


    /**
     * Holds the time of the last pay-state refresh; only its change matters, as a signal to
     * recompose.
     */
    private val refreshTime = MutableLiveData(0L)

    /**
     * Last heading that updated the label, used to ignore changes under one degree.
     */
    private var lastAngle = 0f

    private var calendar = Calendar.getInstance()

    private val directionNames: Array<String> = ResourceUtils.getStringArray(R.array.alc_luopan_fangwei)

    // Maps the compass angle to one of 24 sectors of 15 degrees each
    private fun showDirection(rotation: Float) {
        // Example: 20 gives 12.5 / 15, truncated to 0, and the remainder 12 is above 0, so index
        // 1; 355 gives 23 plus 1, so 24, which falls back to index 0.
        val direction = ((rotation - 7.5).toFloat() / 15).toInt()
        // The remainder is truncated to an Int, so a heading less than one degree past a sector
        // edge (for example 8) is not rounded up.
        val index = direction + if (((rotation - 7.5).toFloat() % 15).toInt() > 0) 1 else 0
        viewBinding.fangweiText.text = if (index > 23 || index < 0) directionNames[0] else directionNames[index]
    }

    @Composable
    private fun renderContent() {
        // Reading this state subscribes the composition, so a refreshPayState call reruns it and
        // picks up the new paid value.
        val refreshTiming = refreshTime.observeAsState().value
        // remember keeps the choice across recompositions, so the default of 4 applies only if
        // paid was already true at the first composition.
        val selectedIndex = remember { mutableIntStateOf(if (paid) 4 else 0) }
        // selectedIndex stays within 0 to 4, one analysis entry per button.
        val directionText = stringArrayResource(com.wz.platform.common.R.array.alc_luopan_fangwei_analysis)[selectedIndex.intValue]
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, end = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The list order fixes each button's index, which is also the index passed to the
                // compass view and the analysis array.
                listOf(
                    R.drawable.caiwei_luopan_yang,
                    R.drawable.caiwei_luopan_yin,
                    R.drawable.caiwei_luopan_xi,
                    R.drawable.caiwei_luopan_sheng,
                    R.drawable.caiwei_luopan_cai,
                ).forEachIndexed { index, imageId ->
                    val isEnabled = index == 0 || paid
                    val modifier = Modifier.padding(start = if (index == 0) 0.dp else 17.dp)
                    renderPositionButton(
                        modifier = modifier,
                        imageRes = imageId,
                        enabled = isEnabled
                    ) {
                        // A locked button starts payment instead of changing the selection.
                        if (isEnabled) {
                            selectedIndex.intValue = index
                            viewBinding.luopanView.setShowJiShen(index)
                        } else {
                            startPayment()
                        }
                    }
                }
            }
            Text(
                text = directionText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 17.dp),
                color = colorResource(com.wz.platform.base.R.color.base_color_373),
                fontSize = 14.sp
            )
        }
    }

    @Composable
    private fun renderPositionButton(
        modifier: Modifier,
        imageRes: Int,
        enabled: Boolean,
        onClick: () -> Unit
    ) {
        // The click fires whether enabled or not; the caller's lambda decides what to do.
        Box(
            modifier = Modifier
                .then(modifier)
                .size(48.dp)
                .clickableWithoutRipple { onClick() },
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(imageRes),
                contentDescription = "",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillBounds
            )
            // Locked buttons get a 20dp lock badge in the bottom-right corner over the icon.
            if (!enabled) {
                Image(
                    painter = painterResource(R.drawable.caiwei_lock),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .size(20.dp)
                )
            }
        }
    }

    private fun startPayment() {
        SettlementManager.getInstance().unlock(_mActivity, "caiweiluopan", object : PayCallback2 {
            override fun onPaySuccess(order: PayOrderModel?, message: String?) {
                // Re-reads the unlock state rather than assuming success, then triggers
                // recomposition.
                refreshPayState()
            }
        })
    }

    private fun showCorrectDialogIfNeeded() {
        // Clearing the flag right after showing means the calibration dialog appears only on the
        // first visit; the menu icon can still open it later.
        if (AppConfigStore.getInstance().isFirstEnter()) {
            LuoPanCorrectDialog(_mActivity).show()
            AppConfigStore.getInstance().setFirstEnter(false)
        }
    }


    private fun onOrientationChanged(angle: Float, yy: Float, zz: Float) {
        // A jump across 0/360 gives a large difference, so crossing north still updates the label.
        if (abs(lastAngle - angle) < 1) return
        lastAngle = angle
        showDirection(angle)
    }

    private fun onPositionChanged(angle: Float, position: DoubleArray) {
        viewBinding.luopanView.setRotationWithTilt(angle, position)
    }

    private fun refreshPayState() {
        // paid must be set before refreshTime changes, so the recomposition it causes reads the
        // new value.
        paid = SettlementManager.getInstance().isUnlocked("caiweiluopan")
        refreshTime.value = System.currentTimeMillis()
        viewBinding.payText.isVisible = !paid
    }

    private fun initSensors() {
        sensorManager = BaseCompassSensorManager(_mActivity).apply {
            addOrientationListener(object : BaseCompassSensorManager.OrientationListener {
                override fun onOrientation(azimuth: Float, pitch: Float, roll: Float) = onOrientationChanged(azimuth, pitch, roll)
            })
            addRotationListener(object : BaseCompassSensorManager.RotationListener {
                override fun onRotation(azimuth: Float, x: DoubleArray) = onPositionChanged(azimuth, x)
            })
        }.also {
            // Registered on the fragment lifecycle, so the sensor manager follows this fragment's
            // start, stop and destroy.
            lifecycle.addObserver(it)
        }
        // The compass view is given its dial drawable here, before any rotation callback draws it.
        viewBinding.luopanView.setupSingleCompass(R.drawable.fslp_high_luopan_two)
    }

    private fun initComposeView() {
        ComposeView(_mActivity).apply {
            setContent {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    renderContent()
                    HourJiXiong(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 20.dp, top = 24.dp, end = 20.dp),
                        viewModel = viewModel
                    ) {
                        // This lambda reloads the hourly data when the component asks for it.
                        viewModel.loadHourJiXiong()
                    }
                }
            }
        }.run {
            // Width matches the container while height wraps the composed content.
            viewBinding.contentLayout.addView(
                this,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
        }
    }

    override fun createViewBinding() = FragmentCaiweiLuopanBinding.inflate(layoutInflater)

    override fun loadData() {
        viewBinding.topBarView.setRightIcon(R.drawable.compass_caiwei_menu) {
            LuoPanCorrectDialog(_mActivity).show()
        }
        ViewClickUtils.setOnSafeClickListener(viewBinding.payText) {
            startPayment()
        }
        initSensors()
        initComposeView()
    }

    override fun onLazyLoad() {
        super.onLazyLoad()
        // Uses the time passed by the launching activity, or the current time when no extra is
        // present.
        calendar.timeInMillis = _mActivity.intent.getLongExtra("ext_data", System.currentTimeMillis())
        showCorrectDialogIfNeeded()
        refreshPayState()
        // Loaded here so the first load comes in the lazy-load step after the pay state is read.
        viewModel.loadHourJiXiong()
    }
}
