/*
 * Hosts the three-combination chart screen in Compose, driven by the archive held in
 * archiveLiveData and the data in ZiWeiPaiPanViewModel. onLazyInit loads the chart with every time
 * field set to zero, and later date and time picks on the screen reload it through calculateChart.
 * Each load shows the loading indicator first and hides it in the view model's completion
 * callback. Until sanHePanData holds a value, a status layout is shown whose click retries
 * onLazyInit.
 */
package com.wz.platform.ziwei.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.fragment.app.viewModels
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.base.R
import com.wz.platform.common.ui.fragment.CommonNeedArchiveFragment
import com.wz.platform.ziwei.ui.composeLayout.SanHePanScreen
import com.wz.platform.ziwei.util.ZiWeiIntentHelper
import com.wz.platform.ziwei.viewmodel.ZiWeiPaiPanViewModel
import oms.mmc.compose.fast.components.StatusLayout

/**
 * 三合盘展示页。
 */
class SanHePanFragment : CommonNeedArchiveFragment() {

  /**
   * 紫微盘业务 ViewModel。
   */
  private val viewModel: ZiWeiPaiPanViewModel by viewModels()

  @Composable
  override fun ComposeContent() {
    Column(
      modifier = Modifier.fillMaxSize().background(colorResource(R.color.base_color_f5)),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // observeAsState recomposes this block whenever the LiveData changes and yields null before
      // the first value arrives.
      val sanHeData by viewModel.sanHePanData.observeAsState()
      val sanHeList by viewModel.timeInfoList.observeAsState()
      // 没有档案时整个页面不绘制任何内容
      val archive = archiveLiveData.value ?: return
      if (sanHeData != null) {
        // requireNotNull is used because a delegated state value cannot be smart-cast after the
        // null check.
        SanHePanScreen(
          mSanHePanDataBean = requireNotNull(sanHeData),
          liuShiBean = sanHeList,
          onJumpJieDu = { openArchive(archive) },
          onGetYearInfoData = ::selectIndex,
          onSelectChange = { year, month, day, hour, minute, second ->
            calculateChart(
              archive = archive,
              year = year,
              month = month,
              day = day,
              hour = hour,
              minute = minute,
              second = second
            )
          }
        )
      } else {
        // Clicking the status layout calls onLazyInit again, so a failed or missing load can be
        // retried.
        StatusLayout(
          modifier = Modifier.fillMaxSize(),
          status = 2,
          clickCallback = ::onLazyInit
        )
      }
    }
  }

  override fun onLazyInit() {
    super.onLazyInit()
    // The load runs only while the fragment is attached, and only when an archive is set.
    if (isAdded) {
      val archive = archiveLiveData.value ?: return
      showLoading()
      viewModel.loadSanHePan(archive, 0, 0, 0, 0, 0, 0) { hideLoading() }
    }
  }

  private fun openArchive(archive: ContactArchive) {
    // When the fragment has no activity, nothing is opened.
    activity?.let { ZiWeiIntentHelper.instance.openMingShu(it, archive, "", true) }
  }

  private fun selectIndex(index: Int) {
    // The result arrives through timeInfoList, which recomposes the screen.
    viewModel.loadTimeInfoList(index)
  }

  private fun calculateChart(
    archive: ContactArchive,
    year: Int,
    month: Int,
    day: Int,
    hour: Int,
    minute: Int,
    second: Int
  ) {
    showLoading()
    viewModel.loadSanHePan(archive, year, month, day, hour, minute, second) { hideLoading() }
  }

  /**
   * The archive is stored before onLazyInit runs, because onLazyInit returns early when there is
   * no archive.
   */
  fun setArchive(archive: ContactArchive) {
    archiveLiveData.value = archive
    onLazyInit()
  }

  /**
   * 清空当前盘面数据后重新加载。
   */
  fun clearChart() {
    if (isAdded) {
      // Setting the data to null makes ComposeContent fall back to the status layout until the
      // reload finishes.
      viewModel.sanHePanData.value = null
    }
    onLazyInit()
  }
}
