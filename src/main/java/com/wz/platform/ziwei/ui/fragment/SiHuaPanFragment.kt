/*
 * Shows SiHuaPanScreen for the archive held by the base fragment, with the data loaded through
 * ZiWeiPaiPanViewModel. Setting an archive or lazy init reads the archive, shows loading and asks
 * the view model to load; the load callback hides the loading again. The composable observes the
 * view model's pan LiveData and shows either the chart or a status layout with retry.
 */
package com.wz.platform.ziwei.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.fragment.app.viewModels
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.base.R
import com.wz.platform.common.ui.fragment.CommonNeedArchiveFragment
import com.wz.platform.ziwei.ui.composeLayout.SiHuaPanScreen
import com.wz.platform.ziwei.viewmodel.ZiWeiPaiPanViewModel
import oms.mmc.compose.fast.components.StatusLayout

/**
 * 四化盘 Fragment
 */
class SiHuaPanFragment : CommonNeedArchiveFragment() {

    private val viewModel by viewModels<ZiWeiPaiPanViewModel>()

    @Composable
    override fun ComposeContent() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.base_color_f5)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Observing recomposes this column whenever the view model posts new data; null means
            // not yet loaded or cleared by refreshPan.
            val panData = viewModel.getFeiXingPanData().observeAsState()

            val currentPanData = panData.value
            if (currentPanData != null) {
                SiHuaPanScreen(currentPanData)
            } else {
                // Retry reruns onLazyInit, so it reloads only when an archive is set.
                StatusLayout(
                    Modifier.fillMaxSize(),
                    2
                ) { onRetryClick() }
            }
        }
    }

    private fun onRetryClick() {
        onLazyInit()
    }

    override fun onLazyInit() {
        super.onLazyInit()
        if (!isAdded) {
            return
        }
        // With no archive this returns before loading is shown, as nothing would hide it.
        val currentArchive = getArchiveLiveData().value ?: return
        showLoading()

        // The callback is the only path that hides the loading shown just above.
        viewModel.loadFeiXingPan(currentArchive, 0, 0, 0) { onPanLoaded(); Unit }
    }

    private fun onPanLoaded() {
        hideLoading()
    }

    /**
     * The archive is stored first because onLazyInit reads it back from the LiveData.
     */
    fun setArchive(archive: ContactArchive) {
        getArchiveLiveData().value = archive
        onLazyInit()
    }

    fun refreshPan() {
        if (isAdded) {
            // Clearing the data switches the screen to the status layout until the new load posts.
            viewModel.getFeiXingPanData().value = null
        }
        val archive = getArchiveLiveData().value ?: return
        viewModel.loadFeiXingPan(archive, 0, 0, 0, null)
    }
}
