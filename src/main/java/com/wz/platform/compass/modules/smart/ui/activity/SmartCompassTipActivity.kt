/*
 * Shows a compass image that turns with the device's rotation sensor, plus an info view and a tip
 * view that read the same sensor manager. setupViews creates that manager inside setupCompassView
 * and only then binds the info and tip views, so they receive the instance it made. Each rotation
 * event updates both the view model and the compass view. refreshCompassImage runs after init and
 * on every resume, and picks a remote or bundled dial image from the unlock state, the stored
 * picture, the image type and the login state.
 */
package com.wz.platform.compass.modules.smart.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.common.util.BaseCompassSensorManager
import com.wz.platform.common.util.CompassSensorManager
import com.wz.platform.compass.R
import com.wz.platform.compass.databinding.ActivitySmartCompassTipBinding
import com.wz.platform.compass.modules.smart.viewmodel.SmartCompassViewModel
import com.wz.platform.pay.user.SettlementManager
import app.core.AccountManager
import app.core.ChatSettingRoute
import app.core.CompassPrefs
import app.core.CompassRepository
import app.core.ImageManager
import app.core.InsetsUtils
import app.core.StatusBarUtils
import app.core.onClick
import app.core.saveScreenshot
import oms.mmc.actresult.launcher.RequestPermissionLauncher
import oms.mmc.fast.base.BaseFastActivity

/**
 * 智能指南 - 指南提示页面
 */
@Route(path = "/compass/smart_tip")
class SmartCompassTipActivity : BaseFastActivity<ActivitySmartCompassTipBinding>() {

    /**
     * Holds the latest sensor degree and the unlock flag that refreshCompassImage sets and then
     * reads back.
     */
    private val viewModel: SmartCompassViewModel by viewModels()
    /**
     * Stays null until registerSensorListener runs, so anything that reads it must run after
     * setupCompassView.
     */
    private var sensorManager: CompassSensorManager? = null
    private val permissionLauncher = RequestPermissionLauncher(this)

    override fun createViewBinding(): ActivitySmartCompassTipBinding =
        ActivitySmartCompassTipBinding.inflate(layoutInflater)

    override fun initialize() {
        super.initialize()
        StatusBarUtils.setup(this)
        InsetsUtils.applyInsets(viewBinding.root)
    }

    override fun setupViews() {
        // 顶部栏：切换分析按钮
        viewBinding.topBarView.setRightText("切换分析") {
            ChatSettingRoute.navigate("/compass/smart_setting")
        }

        // 切换指南按钮
        viewBinding.compassChangeButton.onClick {
            ChatSettingRoute.navigation(activity, "/compass/my_compasses")
        }

        // 截图按钮
        viewBinding.compassScreenshotButton.onClick {
            saveScreenshot(permissionLauncher, "smart_compass_screenshot")
        }

        // 设置指南View
        setupCompassView()
        
        // 初始化字盘信息View
        startCompassUpdates()
        
        // 绑定指南Tip View的传感器
        bindCompassOverlay()
    }

    override fun afterInit() {
        super.afterInit()
        // 加载指南图片
        refreshCompassImage(null)
    }

    /**
     * 设置指南View
     */
    private fun setupCompassView() {
        // 禁用指南View自身的触摸和缩放事件
        viewBinding.compassView.setIsNeedHandleTouchEvent(false)
        viewBinding.compassView.setIsNeedHandleScaleEvent(false)
        
        // 设置指南View的显示参数
        viewBinding.compassView.post {
            // Runs inside post, so the view has been laid out and its width and height are
            // measured rather than zero.
            val width = viewBinding.compassView.width
            val height = viewBinding.compassView.height
            viewBinding.compassView.layoutCompass(
                width,
                height,
                0,
                height
            )
            viewBinding.compassView.zoomAndRecenter(1.2750001f)
        }
        
        // 注册传感器监听
        registerSensorListener()
    }
    
    /**
     * 注册传感器监听
     */
    private fun registerSensorListener() {
        // The manager is created and attached to the lifecycle only once, but a new rotation
        // listener is added on each call.
        if (sensorManager == null) {
            sensorManager = CompassSensorManager(this)
            // 将传感器生命周期绑定到Activity生命周期
            activity.lifecycle.addObserver(sensorManager as CompassSensorManager)
        }
        
        sensorManager?.addRotationListener(object : BaseCompassSensorManager.RotationListener {
            // Every sensor event forwards the azimuth and the array straight to setDegree.
            override fun onRotation(azimuth: Float, x: DoubleArray) = setDegree(azimuth, x)
        })
    }

    private fun setDegree(degree: Float, radians: DoubleArray) {
        // 更新ViewModel的传感器角度
        viewModel.setSensorDegree(degree)

        // 更新指南View的旋转角度
        viewBinding.compassView.setRotationWithTilt(degree, radians)
    }
    
    /**
     * 初始化字盘信息View（设置传感器）
     */
    private fun startCompassUpdates() {
        // Gets the manager created a few steps earlier in setupViews, and would get null if it
        // were called before setupCompassView.
        viewBinding.compassSmartInfoView.bind(this, sensorManager)
    }
    
    /**
     * 绑定指南Tip View的传感器
     */
    private fun bindCompassOverlay() {
        viewBinding.compassSmartTipView.bind(this, sensorManager)
    }

    override fun onResume() {
        super.onResume()
        // 重新加载指南图片
        refreshCompassImage(null)
        // Each resume reloads the dial image, since the unlock or login state may have changed
        // meanwhile, and calls updateVisibility(false) on the tip view.
        viewBinding.compassSmartTipView.updateVisibility(false)
    }

    /**
     * 刷新指南图片
     */
    private fun refreshCompassImage(isUnlocked: Boolean?) {
        // Both callers pass null, so the flag always comes from SettlementManager.
        viewModel.setUnlocked(isUnlocked ?: SettlementManager.getInstance().isUnlocked("weldano_luopan"))

        val picUrl = CompassPrefs.getInstance().getDefaultPicture()

        // Unlocked with a non-empty URL loads it, unless it is a second image while logged out.
        // Locked loads it only when it is a second image and the user is logged in. For example,
        // unlocked, a second image and logged out falls through to the bundled drawable.
        if (viewModel.isUnlocked()) {
            if (picUrl.isNotEmpty()) {
                val canDisplayUrl =
                    CompassRepository.getInstance().isSecondImage(picUrl) && !AccountManager.getInstance().isLogin()
                if (!canDisplayUrl) {
                    // The bitmap arrives in a callback, and the zoom is applied again after
                    // loadCompass so the new dial gets the same scale.
                    ImageManager.getInstance().showImage(activity, picUrl) { bitmap ->
                        viewBinding.compassView.loadCompass(
                            bitmap,
                            R.drawable.fslp_high_luopan_four,
                            false
                        )
                        viewBinding.compassView.zoomAndRecenter(1.2750001f)
                    }
                    // Returning here skips the bundled-drawable fallback at the end.
                    return
                }
            }
        } else {
            if (CompassRepository.getInstance().isSecondImage(picUrl) && AccountManager.getInstance().isLogin()) {
                ImageManager.getInstance()
                    .showImage(activity, picUrl) { bitmap ->
                        viewBinding.compassView.loadCompass(
                            bitmap,
                            R.drawable.fslp_high_luopan_four,
                            false
                        )
                        viewBinding.compassView.zoomAndRecenter(1.2750001f)
                    }

                return
            }
        }
        // Fallback used for an empty URL and for every combination that neither branch loads.
        viewBinding.compassView.setImageResource(R.drawable.fslp_high_luopan_four)
        viewBinding.compassView.zoomAndRecenter(1.2750001f)
    }
}
