/*
 * Shows a Compose screen with a SanHePan chart for one contact archive and a button that opens the
 * daily fortune page. onContentSet resolves the archive, then loadPanData sends a first
 * fetchSanHePan request. Its result is scanned for the dayun whose liunian years contain the
 * current lunar year, and a second request uses that index with today's lunar date. onPanLoaded
 * posts the second result into panData, which ComposeContent observes, so the chart and button
 * appear only once data is non-null.
 */
package com.wz.platform.ziwei.ui.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.MutableLiveData
import oms.mmc.numerology.LunarConverter
import com.velviria.ziwei.professionalpanlib.bean.SanHePanDataBean
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.base.ui.activity.BaseWzComposeActivity
import com.wz.platform.ziwei.R
import com.wz.platform.ziwei.ui.composeLayout.SanHePanView
import app.core.ContactArchiveManager
import app.core.InfoText
import androidx.compose.runtime.livedata.observeAsState
import app.core.ModuleServiceLocator
import app.core.StatusBarUtils
import app.core.clickableWithoutRipple
import app.core.ZiweiPanApi
import java.util.ArrayList
import java.util.Calendar

class ZiWeiDailyPanActivity : BaseWzComposeActivity() {
    /**
     * Holds the second request's result; while null, only the header is drawn.
     */
    private val panData: MutableLiveData<SanHePanDataBean?> = MutableLiveData<SanHePanDataBean?>()
    /**
     * Set once in onContentSet and read by loadPanData; the Compose content does not observe it.
     */
    private var archiveLiveData : MutableLiveData<ContactArchive?> = MutableLiveData()

    protected override fun onContentSet() {
        super.onContentSet()
        StatusBarUtils.setup(this)
        // The extra is used only for its recordId; the archive itself is looked up again through
        // the manager.
        val paramArchive = getIntent().getExtras()?.getSerializable("archive") as ContactArchive?

        if (paramArchive != null) {
            val archiveManager = ContactArchiveManager.getInstance()
            archiveLiveData.value = archiveManager.findArchiveById(paramArchive.recordId?:"" )
        }

        // Falls back to the current archive when there is no extra or the lookup found nothing.
        if (archiveLiveData.value == null) {
            archiveLiveData.value = ContactArchiveManager.getInstance()
                .getCurrentArchive()
        }
        // If no archive was found, loadPanData returns at once and the screen keeps only the
        // header.
        loadPanData()
    }

    @Composable
    protected override fun ComposeContent() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(R.color.base_color_f5)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            InfoText(modifier = Modifier.fillMaxWidth(), infoTitle = stringResource(R.string.zw_dialy_pan_title))
            // observeAsState recomposes when panData changes; while it is null, the column stops
            // after the header.
            val bean = panData.observeAsState().value
            if(bean == null) return


            // weight(1f) gives the chart all height not used by the header and the button, which
            // keeps the button at the bottom.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 5.dp)
                    .weight(1f),
                contentAlignment = Alignment.TopStart,

            ) {
                SanHePanView(bean, 5)
            }

            // Guide button; a tap goes through onGuideClick to the daily fortune page.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 12.dp, top = 5.dp, end = 12.dp,5.dp)
                    .height(50.dp)
                    .background(color = colorResource(R.color.base_theme_color_paid), shape = RoundedCornerShape(7.dp) )
                    .clickableWithoutRipple { onGuideClick() },
                contentAlignment = Alignment.TopStart,

            ) {
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = stringResource(R.string.zw_dialy_pan_guide_fortune),
                    color = colorResource(R.color.white),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }

    }
    private fun onGuideClick() {
        openFortuneDaily()
    }
    private fun loadPanData() {
        val data = archiveLiveData.value ?: return
        // A null or empty region id becomes 0.
        val regionIdText: String? = data.appRealTimeRegionId
        val regionId = if (regionIdText.isNullOrEmpty()) {
            0
        } else {
            regionIdText.toInt()
        }
        // The loading indicator stays up across both requests and is dismissed only in
        // onPanLoaded.
        this.showLoading()
        // This first response is used only to find the dayun index; its callback chains straight
        // into the second request.
        ZiweiPanApi.INSTANCE.fetchSanHePan(
            data.name,
            data.apiRequestGenderStr,
            data.getApiRequestBirthdayStr(),
            regionId, 0, 1, 2022, 1, 1, 0, 1, 1
        ) { result->
            loadDetailedPan(data, regionId, result)
        }
    }

    private fun loadDetailedPan(
        data: ContactArchive,
        regionId: Int,
        result: SanHePanDataBean?
    ) {
        // Today's solar date is converted to lunar, and the lunar year is compared against each
        // liunian year.
        val calendar = Calendar.getInstance()
        val day = LunarConverter.solarToLunar(calendar)
        val currentYear = day.getLunarYear()
        val month = day.getLunarMonth()
        val calDay = day.getLunarDay()
        var dayunIndex = -1
        if (result != null) {
            val daYunInfo = result.daYunInfo
            if (daYunInfo != null) {
                for (dayun in daYunInfo) {
                    val liuNianInfo = dayun.liuNianInfo
                    // Each liunian year keeps its first four characters as an Int, so "2031"
                    // followed by anything gives 2031; null or unparsable text falls back to the
                    // current Gregorian year.
                    val liuNianYears: MutableList<Int?> = ArrayList<Int?>(10)
                    for (liunian in liuNianInfo) {
                        val year = liunian.year
                        val subYear = year?.take(4)
                        var value = subYear?.toIntOrNull()
                        value = value ?: Calendar.getInstance().get(Calendar.YEAR)
                        liuNianYears.add(value)
                    }
                    // When several dayun contain the year, the last one wins; with no match, a
                    // null result or null daYunInfo, the index stays -1.
                    if (liuNianYears.contains(currentYear)) {
                        dayunIndex = dayun.index
                    }
                }
            }
        }
        // Second request, carrying the found dayun index and today's lunar year, month and day.
        ZiweiPanApi.INSTANCE.fetchSanHePan(
            data.name, data.apiRequestGenderStr,
            data.getApiRequestBirthdayStr(), regionId,
            4, dayunIndex, currentYear, month, calDay, 0, 1, 1
        ) {result -> onPanLoaded(result) }
    }

    private fun onPanLoaded(result: SanHePanDataBean?) {
        // Dismisses the indicator even for a null result, which leaves only the header on screen.
        this.dismissLoading()
        panData.value = result
    }

    private fun openFortuneDaily() {
        // When homeService is null, the tap does nothing.
        val homeService = ModuleServiceLocator.getInstance().homeService
        homeService?.openUrl(this,"fortune_daily", "");
    }
}
