/*
 * Renders a chart screen from ZiWeiPaiPanViewModel data and loads it from the contact archive.
 * onLazyInit shows loading and requests the data, and the load callback hides loading again.
 * ComposeContent observes the resulting LiveData and draws FeiXingPanScreen or a retryable
 * StatusLayout. updateArchive3 and clearPanData change state and then reload.
 */
package com.wz.platform.ziwei.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.fragment.app.viewModels

import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.base.R
import com.wz.platform.common.ui.fragment.CommonNeedArchiveFragment
import com.wz.platform.ziwei.ui.composeLayout.FeiXingPanScreen
import com.wz.platform.ziwei.viewmodel.ZiWeiPaiPanViewModel

import androidx.compose.runtime.livedata.observeAsState

import oms.mmc.compose.fast.components.StatusLayout

/**
 * 飞星盘
 *
 */
class FeiXingPanFragment : CommonNeedArchiveFragment() {

    private val viewModel: ZiWeiPaiPanViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.base_color_f5)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // observeAsState recomposes on every LiveData change, and is null before the first
            // value or after clearPanData.
            val panData = viewModel.feiXingDetailData.observeAsState().value
            if (panData != null) {
                FeiXingPanScreen(panData)
            } else {
                // Retry re-runs the whole onLazyInit path, including the archive check.
                StatusLayout(Modifier.fillMaxSize(), status = 2, clickCallback = this@FeiXingPanFragment::onRetry)
            }
        }
    }

    override fun onLazyInit() {
        super.onLazyInit()
        if (!isAdded) return
        // With no archive, the method returns here without requesting data, before the loading
        // indicator is shown.
        val archive = archiveLiveData.value ?: return
        showLoading()
        // the three int parameters keep their defaults
        viewModel.loadFeiXingDetail(archive, 0, 0, 0) { onPanLoaded(); Unit }
    }

    private fun onRetry() {
        onLazyInit()
    }

    private fun onPanLoaded() {
        hideLoading()
    }

    fun updateArchive3(archive: ContactArchive) {
        // Set before onLazyInit so that it reads the new archive.
        archiveLiveData.value = archive
        onLazyInit()
    }

    fun clearPanData() {
        if (isAdded) {
            // With the value nulled, the UI shows the StatusLayout until a reload delivers data.
            viewModel.feiXingDetailData.value = null
        }
        onLazyInit()
    }
}
