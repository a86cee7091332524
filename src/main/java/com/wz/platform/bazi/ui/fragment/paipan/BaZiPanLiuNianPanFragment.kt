/*
 * Shows a yearly-chart (流年盘) screen: an archive summary on top, then a ten-column grid of years,
 * each cell giving the age and year, the ganzhi and the changSheng text. onArchiveRefresh sends
 * two API requests for the current archive. Their callbacks store the results in totalData and
 * userInfo and set refreshTimestamp. ComposeContent observes userInfo, and liuNianPanContent
 * observes refreshTimestamp, so each callback triggers a recomposition even though totalData is
 * only read by plain value. Tapping a cell's changSheng row runs ChangShengTipsAction, which hands
 * that row's lines back to the fragment for display.
 */
package com.wz.platform.bazi.ui.fragment.paipan

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.MutableLiveData
import app.core.ArchiveSummary
import app.core.BaZiApi
import app.core.PaiPanLayoutHelper
import app.core.PanSettings
import app.core.clickableWithoutRipple
import com.wz.platform.base.R
import com.wz.platform.bazi.R.string
import com.wz.platform.bazi.bean.PaiPanDaYunPanData
import com.wz.platform.bazi.bean.PaiPanDataCommonUserInfoBean
import com.wz.platform.bazi.bean.PaiPanLiuNianPanSingleYearBean
import com.wz.platform.bazi.bean.PaiPanTotalDataBean

//流年盘Fragment
class BaZiPanLiuNianPanFragment : BaZiPanBaseWithAnalysisFragment() {

    /**
     * Holds the latest full chart response; composition reads it with .value, so changing it alone
     * does not cause a recomposition.
     */
    private val totalData: MutableLiveData<PaiPanTotalDataBean> = MutableLiveData<PaiPanTotalDataBean>()
    /**
     * Holds the user info from the dayun response; ComposeContent observes it to fill the
     * summary's lunar and solar text.
     */
    private val userInfo: MutableLiveData<PaiPanDataCommonUserInfoBean> = MutableLiveData<PaiPanDataCommonUserInfoBean>()
    /**
     * Set to the current time after each successful load; observing it is what makes
     * liuNianPanContent redraw with the new totalData.
     */
    private val refreshTimestamp: MutableLiveData<Long> = MutableLiveData<Long>(0L)

    @Composable
    private fun liuNianPanContent(modifier: Modifier) {
        // The value is unused; reading it as state only subscribes this composable to
        // refreshTimestamp.
        refreshTimestamp.observeAsState().value
        // Until a non-null chart has loaded, nothing is drawn here, not even the tips header.
        val currentData = totalData.value ?: return
        Column(modifier = modifier) {
            Box(modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)) {
                Text(
                    text = stringResource(string.pan_liunianpan_tips),
                    modifier = Modifier.align(Alignment.Center),
                    color = colorResource(R.color.black),
                    fontSize = 11.sp,
                    textAlign = TextAlign.Center,
                )
            }
            drawDivider()
            val tempLiuNianPanList = currentData.liuNianPan
            // When liuNianPan is null, the header and divider still show but no grid does.
            if (tempLiuNianPanList != null) {
                LiuNianPanYearContent(
                    modifier = Modifier.fillMaxWidth(),
                    yearList = tempLiuNianPanList,
                )
            }
        }
    }

    @Composable
    private fun LiuNianPanYearContent(modifier: Modifier, yearList: List<PaiPanLiuNianPanSingleYearBean>) {
        val itemHeight = 150.dp
        // The grid height is the row count rounded up, times 150 dp. For example, 25 years give 2
        // full rows plus 1, so 3 × 150 = 450 dp, and an empty list gives 0 dp. A fixed height is
        // required because the grid sits inside a vertically scrolling Column, and a lazy grid
        // cannot be measured with unbounded height.
        val totalHeight = itemHeight * (if (yearList.size % 10 == 0) {
            yearList.size / 10
        } else {
            (yearList.size / 10) + 1
        })
        val lineColor = colorResource(id = R.color.base_color_ccc)
        val yearBgColor = Color(0xFFF1F2F6)
        val textColor = colorResource(id = R.color.black)
        // Read at composition time rather than observed.
        val isShowDaYunLiuNianColor = PanSettings.getInstance().isLiunianPanShowGanzhiColor
        Column(modifier = modifier) {

            LazyVerticalGrid(
                columns = GridCells.Fixed(10),
                modifier = Modifier.fillMaxWidth().height(totalHeight)
            ) {
                // With a null key, items are identified by their position in yearList.
                itemsIndexed(items = yearList, key = null, itemContent = { itemIndex, singleYear ->
                    Box(modifier = Modifier
                        .fillMaxWidth()
                        .height(itemHeight)) {
                        Column(modifier = Modifier.align(Alignment.Center)) {
                            // The weights split the cell's height 1.2 : 1 : 1 between the age/year
                            // row, the ganzhi row and the changSheng row.
                            Box(modifier = Modifier
                                .fillMaxWidth()
                                .weight(1.2f)
                                .background(yearBgColor)) {
                                Text(
                                    text = stringResource(id = string.pan_liunianpan_age_year_tip, singleYear.age, singleYear.year),
                                    modifier = Modifier.align(Alignment.Center),
                                    color = textColor,
                                    fontSize = 12.sp,
                                    textAlign = TextAlign.Center,
                                )
                            }
                            drawDivider()
                            Box(modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f)) {
                                Text(
                                    text = PaiPanLayoutHelper.instance.ganZhiText(singleYear.gz, isShowDaYunLiuNianColor, currentComposer, 0),
                                    modifier = Modifier.align(Alignment.Center),
                                    color = textColor,
                                    fontSize = 14.sp,
                                )
                            }
                            drawDivider()
                            Box(modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f)
                                .clickableWithoutRipple(ChangShengTipsAction(singleYear, this@BaZiPanLiuNianPanFragment))) {
                                Text(
                                    text = singleYear.changSheng,
                                    modifier = Modifier.align(Alignment.Center),
                                    color = textColor,
                                    fontSize = 14.sp,
                                )
                            }
                        }
                        // The last cell gets neither the bottom nor the right line, while every
                        // other cell gets both, including cells that end a row.
                        if (itemIndex < yearList.size - 1) {
                            //绘制底部横线
                            Box(modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .fillMaxWidth()
                                .height(0.5.dp)
                                .background(lineColor))
                            //绘制右侧竖线
                            Box(modifier = Modifier
                                .align(Alignment.TopEnd)
                                .fillMaxHeight()
                                .width(0.5.dp)
                                .background(lineColor))
                        }
                    }
                })
            }

        }
    }

    /**
     * Callback for fetchPaiPan. Loading is hidden even on a null result, and in that case the
     * previous chart and timestamp stay unchanged.
     */
    private fun onTotalDataLoaded(bean: PaiPanTotalDataBean?) {
        hideLoading()
        if (bean == null) return
        totalData.value = bean
        refreshTimestamp.value = System.currentTimeMillis()
    }

    /**
     * Callback for fetchDaYunPan. It does not touch the loading indicator, and a null result
     * leaves the previous user info in place.
     */
    private fun onDaYunDataLoaded(data: PaiPanDaYunPanData?) {
        if (data == null) {
            return
        }
        userInfo.value = data.info
        refreshTimestamp.value = System.currentTimeMillis()
    }

    @Composable
    private fun drawDivider() {
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(0.5.dp)
            .background(colorResource(id = R.color.base_color_ccc)))
    }

    private fun onEditArchiveClick() {
        //跳转选择访客日志项
        selectArchive()
    }

    @Composable
    override fun ComposeContent() {
        Column(modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = R.color.base_color_f5))
            .padding(start = 5.dp, top = 10.dp, end = 5.dp, bottom = 10.dp)
            .verticalScroll(state = rememberScrollState())) {
            // Until an archive exists, the scrolling Column stays empty, so neither the summary
            // nor the chart shows.
            val currentArchive = archiveLiveData.observeAsState().value
            if (currentArchive == null) {
                return
            }
            val currentUserInfo = userInfo.observeAsState().value
            //访客信息
            ArchiveSummary(modifier = Modifier.fillMaxWidth(), archive = currentArchive, showChangeButton = true, lunarText = if (currentUserInfo == null) null else currentUserInfo.lunarText, solarText = if (currentUserInfo == null) null else currentUserInfo.solarText, onChangeClick = {
                onEditArchiveClick()
            })
            // The border is applied before the 1 dp padding and the white background, so the
            // background is drawn inside the border.
            liuNianPanContent(modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp)
                .border(1.dp, colorResource(id = R.color.base_color_ccc), RoundedCornerShape(7.dp))
                .padding(1.dp)
                .background(colorResource(id = R.color.white), RoundedCornerShape(7.dp)))
        }
    }

    override fun onLazyInit() {
        super.onLazyInit()
        // The first lazy initialization triggers the initial load through the same path as an
        // archive change.
        onArchiveRefresh()
    }

    override fun onArchiveRefresh() {
        super.onArchiveRefresh()
        // With no archive selected, nothing is requested and no loading is shown.
        val currentArchive = archiveLiveData.value ?: return
        // Only onTotalDataLoaded hides this. Nothing here orders the two callbacks, and each
        // writes only its own field.
        showLoading()
        //请求流年盘课
        BaZiApi.instance.fetchPaiPan(currentArchive.name, currentArchive.getProfessionalPanApiRequestBirthdayStr(), currentArchive.apiRequestGenderStr, currentArchive.getApiRequestAppRegionId()) { onTotalDataLoaded(it) }
        //请求大运盘数据
        BaZiApi.instance.fetchDaYunPan(currentArchive.name, currentArchive.getProfessionalPanApiRequestBirthdayStr(), currentArchive.apiRequestGenderStr, currentArchive.getApiRequestAppRegionId()) { onDaYunDataLoaded(it) }
    }
}
