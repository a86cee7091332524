package com.wz.platform.bazi.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.fragment.app.viewModels
import app.core.ResourceUtils
import app.core.hoursDetail
import com.wz.platform.base.ui.fragment.BaseLoadingComposeFragment
import com.wz.platform.bazi.R
import com.wz.platform.bazi.viewmodel.BaZiFortuneDailyHoursDetailViewModel
import oms.mmc.fastlist.view.TopBarView

/**
 * 时辰吉凶详情：today's twelve hours with the omens of the chosen hour.
 */
class BaZiFortuneDailyHourDetailFragment : BaseLoadingComposeFragment() {

    private val viewModel by viewModels<BaZiFortuneDailyHoursDetailViewModel>()

    @Composable
    override fun ComposeContent() {
        Column(
            Modifier
                .fillMaxSize()
                .background(colorResource(com.wz.platform.base.R.color.base_color_f5))
        ) {
            AndroidView(
                factory = { context ->
                    TopBarView(context).apply {
                        setTitle(ResourceUtils.getString(R.string.fortune_hours_title))
                    }
                },
                modifier = Modifier.fillMaxWidth()
            )
            // Nothing below the bar until the omens have arrived.
            val data = viewModel.hoursOmenLiveData.observeAsState().value ?: return@Column
            Column(
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(start = 15.dp, end = 15.dp, bottom = 15.dp)
            ) {
                hoursDetail(Modifier.fillMaxWidth(), viewModel.calendar, data)
            }
        }
    }

    override fun onLazyInit() {
        super.onLazyInit()
        viewModel.loadHoursOmen()
    }
}
