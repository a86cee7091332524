/*
 * Shows the analysis screen for a house record, with a camera preview, a compass, a web fragment
 * and an analysis button driven by HouseAnalysisViewModel. setupViews reads the record from the
 * intent, loads the fragment, binds the button, asks for camera permission and starts the compass.
 * The preview starts only in the permission grant callback, and the camera is released in
 * onDestroy.
 */
package com.wz.platform.compass.modules.house.ui

import android.Manifest
import androidx.activity.viewModels
import app.core.RecyclerBindingConfig
import com.alibaba.android.arouter.facade.annotation.Route
import com.wz.platform.compass.databinding.HouseActivityZhaizhuAnalysisBinding
import com.wz.platform.compass.modules.house.viewmodel.HouseAnalysisViewModel
import oms.mmc.actresult.launcher.RequestPermissionLauncher
import oms.mmc.fast.base.BaseFastActivity

@Route(path = "/house/analysis")
class HouseAnalysisActivity : BaseFastActivity<HouseActivityZhaizhuAnalysisBinding>() {
    private val viewModel: HouseAnalysisViewModel by viewModels()
    override fun createViewBinding() = HouseActivityZhaizhuAnalysisBinding.inflate(layoutInflater)

    override fun createBindConfig(): RecyclerBindingConfig {
        // The view model gets the activity as its context here, before the binding config built
        // from it is returned.
        viewModel.context = this
        return RecyclerBindingConfig(viewModel)
    }

    override fun setupViews() {
        viewModel.readIntentRecord(intent)
        viewModel.loadWebFragment(this)
        viewModel.bindAnalysisButton(viewBinding)
        // Only a grant leads to startCameraAfterPermission, so without camera permission the
        // preview never starts.
        permissionLauncher.launchByTip(
            Manifest.permission.CAMERA,
            msg = "具体功能：宅主分析\n权限：%s权限\n用途：拍摄当前的位置内容，展示出来，对照罗盘。",
            onGranted = ::startCameraAfterPermission)
        viewModel.startCompass(this)
    }

    /**
     * Public entry point that reopens the analysis description through the view model.
     */
    fun refreshData() {
        viewModel.openAnalysisDesc()
    }

    /**
     * Property initializers run during construction, so this exists when setupViews uses it, even
     * though it is declared later.
     */
    private val permissionLauncher = RequestPermissionLauncher(this)
    private fun startCameraAfterPermission() {
        viewBinding.analysisCamera.startPreview()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the camera whose preview may have been started after the permission grant.
        viewBinding.analysisCamera.release()
    }
}
