/*
 * Shows one contact archive as a scrolling detail screen that can switch between a BaZi view and a
 * ZiWei view. onLazyInit asks HomeArchiveDetailViewModel to load data for the current archive
 * while a loading indicator shows. The composables then read the view model's loaded properties
 * and draw nothing for any that are still null. renderDetailContent holds the selected tab index
 * (0 for BaZi, 1 for ZiWei) and passes it to the selector and to each section renderer, which use
 * it to pick titles, previews and where taps navigate. In each section the header and the preview
 * open the same screen through the BaZi, ZiWei or Home intent helpers, using the archive currently
 * in archiveLiveData.
 */
package com.wz.platform.home.ui.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.base.R as BaseR
import com.wz.platform.bazi.util.BaZiIntentHelper
import com.wz.platform.common.ui.fragment.CommonNeedArchiveFragment
import com.wz.platform.compass.R as CompassR
import com.wz.platform.home.R
import com.wz.platform.home.util.HomeIntentHelper
import com.wz.platform.home.viewmodel.HomeArchiveDetailViewModel
import com.wz.platform.ziwei.ui.composeLayout.SanHePanView
import com.wz.platform.ziwei.ui.composeLayout.drawMingShuMainItem
import com.wz.platform.ziwei.util.ZiWeiIntentHelper
import app.core.ArchiveSummary
import app.core.DayFortuneCard
import app.core.DayInfo
import core.TitleBar
import app.core.observeValue
import app.core.MingPanCard
import app.core.ResourceUtils
import app.core.SettingsItem
import app.core.ToastUtils
import app.core.clickableWithoutRipple
import app.core.drawSingleLineList

/**
 * Uses archiveLiveData, showLoading, hideLoading, _mActivity and onLazyInit, none of which are
 * declared here, so they come from CommonNeedArchiveFragment or its parents.
 */
class HomeArchiveDetailFragment : CommonNeedArchiveFragment() {

    /**
     * Scoped to this fragment through viewModels(), so the data loaded in onLazyInit is the data
     * the composables read.
     */
    private val viewModel: HomeArchiveDetailViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        // Box stacks its children, so the gradient banner below is drawn first and the Column is
        // laid over it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(BaseR.color.base_color_f5))
        ) {
            // The height follows the width: with aspectRatio 2.09, a 360dp-wide screen gives a
            // banner about 172dp tall. It fades from light blue into the page background, behind
            // the transparent title bar.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(2.09f)
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                Color(0xFFBCD6FC),
                                colorResource(BaseR.color.base_color_f5)
                            )
                        )
                    )
            )

            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Reads the current value once per composition and does not observe it. With no
                // archive, the title is an empty string.
                val archive = archiveLiveData.value
                val title = archive?.name ?: ""
                TitleBar(
                    modifier = Modifier.fillMaxWidth(),
                    title = title,
                    textColor = android.graphics.Color.WHITE,
                    backgroundColor = ResourceUtils.getColor(CompassR.color.transparent)
                )
                // weight(1f) gives the list all the height the title bar leaves, so the LazyColumn
                // scrolls inside that space and not past the screen.
                renderDetailContent(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .padding(start = 15.dp, top = 0.dp, end = 15.dp, bottom = 10.dp)
                )
            }
        }
    }

    @Composable
    private fun renderDetailContent(modifier: Modifier) {
        // The returned value is not used. The call is kept only for what it does besides returning
        // a value.
        viewModel.timeLiveData.observeValue()
        // Nothing is drawn below the title bar until an archive is present.
        val archive = archiveLiveData.observeValue() ?: return
        // Index 0 means BaZi and 1 means ZiWei. The value is kept with remember, not
        // rememberSaveable, so it only lasts while this composable stays in composition and
        // otherwise starts again at 0.
        var currentSelectedTypeIndex by remember { mutableIntStateOf(0) }
        LazyColumn(
            modifier = modifier
        ) {
            item { renderArchiveHeader(Modifier.fillMaxWidth(), archive) }
            item {
                renderTypeSelector(Modifier.fillMaxWidth(), currentSelectedTypeIndex) {
                    currentSelectedTypeIndex = it
                }
            }
            // All three sections get the same index, so one tap on the selector switches every
            // section together.
            item { renderFortuneSection(Modifier.fillMaxWidth(), currentSelectedTypeIndex) }
            item { renderMingShuSection(Modifier.fillMaxWidth(), currentSelectedTypeIndex) }
            item { renderPaiPanSection(Modifier.fillMaxWidth(), currentSelectedTypeIndex) }
        }
    }

    /**
     * Without an archive, no loading indicator is shown and nothing is loaded. Otherwise the
     * indicator stays up until the view model calls back.
     */
    override fun onLazyInit() {
        super.onLazyInit()
        val archive = archiveLiveData.value ?: return
        showLoading()
        viewModel.loadArchiveData(archive) {
            hideLoading()
        }
    }

    @Composable
    internal fun renderTypeSelector(
        modifier: Modifier,
        selectedIndex: Int,
        onSelectedIndexChange: (Int) -> Unit
    ) {
        Row(modifier = modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            // Both drawables depend on the same index, so exactly one of the two images is in its
            // selected state. Index 0 gives selected BaZi and normal ZiWei; any other value gives
            // the reverse.
            val baZiRes = if (selectedIndex == 0) R.drawable.home_archive_detail_type_bazi_selected else R.drawable.home_archive_detail_type_bazi_normal
            val ziWeiRes = if (selectedIndex == 0) R.drawable.home_archive_detail_type_ziwei_normal else R.drawable.home_archive_detail_type_ziwei_selected
            Image(
                painter = painterResource(baZiRes),
                contentDescription = "",
                modifier = Modifier
                    .weight(1f)
                    .aspectRatio(2.237f)
                    .clickableWithoutRipple {
                        // Tapping the tab that is already selected does nothing. For example, with
                        // selectedIndex 1 a tap here reports 0, and with selectedIndex 0 it does
                        // nothing.
                        if (selectedIndex == 1) onSelectedIndexChange(0)
                    },
                contentScale = ContentScale.FillBounds
            )
            // Leaves a 5dp gap; the two weight(1f) images share the rest of the width equally.
            Box(modifier = Modifier.width(5.dp))
            Image(
                painter = painterResource(ziWeiRes),
                contentDescription = "",
                modifier = Modifier
                    .weight(1f)
                    .aspectRatio(2.237f)
                    .clickableWithoutRipple {
                        if (selectedIndex == 0) onSelectedIndexChange(1)
                    },
                contentScale = ContentScale.FillBounds
            )
        }
    }

    @Composable
    internal fun renderArchiveHeader(modifier: Modifier, archive: ContactArchive) {
        // commonUserInfo may be null, and then both date texts are passed to ArchiveSummary as
        // null.
        val userInfo = viewModel.commonUserInfo
        Box(modifier = modifier) {
            ArchiveSummary(
                modifier = Modifier.fillMaxWidth(),
                archive = archive,
                lunarText = userInfo?.lunarText,
                solarText = userInfo?.solarText
            )
        }
    }

    @Composable
    internal fun renderFortuneSection(modifier: Modifier, selectedIndex: Int) {
        // Only the header title depends on the tab. The day fortune preview below is the same for
        // BaZi and ZiWei.
        val isBaZi = selectedIndex == 0
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SettingsItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp, bottom = 10.dp),
                title = if (isBaZi)
                    stringResource(R.string.home_archive_detail_fortune_bazi)
                else
                    stringResource(R.string.home_archive_detail_fortune_ziwei),
                subtitle = stringResource(R.string.home_archive_detail_go_more),
                onClick = {
                    archiveLiveData.value?.let { HomeIntentHelper.openFortune(_mActivity, it) }
                }
            )
            // The shade is aligned to the bottom of this Box and drawn over the preview, so the
            // preview fades out into white.
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                renderDayFortune(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickableWithoutRipple {
                            archiveLiveData.value?.let {
                                HomeIntentHelper.openFortune(_mActivity, it)
                            }
                        }
                )
                renderGradientShade(modifier = Modifier.align(Alignment.BottomCenter))
            }
        }
    }

    @Composable
    private fun renderDayFortune(modifier: Modifier) {
        // If either value has not loaded yet, the preview is empty and the section shows only its
        // header and the shade.
        val huangLi = viewModel.huangLi ?: return
        val bazi = viewModel.baZiFortuneDay ?: return
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // currentCalendar is read without a null check, unlike huangLi and the day fortune.
            val calendar = viewModel.currentCalendar
            DayInfo(
                modifier = Modifier.fillMaxWidth(),
                calendar = calendar,
                huangLi = huangLi
            )
            DayFortuneCard(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 15.dp),
                todayBean = bazi,
                showTitle = false
            )
        }
    }

    @Composable
    internal fun renderMingShuSection(modifier: Modifier, selectedIndex: Int) {
        val isBaZi = selectedIndex == 0
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SettingsItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp, bottom = 10.dp),
                title = if (isBaZi)
                    stringResource(R.string.home_archive_detail_mingshu_bazi)
                else
                    stringResource(R.string.home_archive_detail_mingshu_ziwei),
                subtitle = stringResource(R.string.home_archive_detail_go_more),
                onClick = {
                    archiveLiveData.value?.let { archive ->
                        if (isBaZi) {
                            // Both branches pass the archive read at tap time, not the one
                            // captured when the section was composed.
                            BaZiIntentHelper.goMingShuAnalysis(_mActivity, archive)
                        } else {
                            ZiWeiIntentHelper.instance.openMingShu(_mActivity, archive, "", true)
                        }
                    }
                }
            )
            // Picks the preview from the same isBaZi flag that chose the title and the header's
            // target, so the header and the preview open the same screen.
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                if (isBaZi) {
                    renderMingPanDiagnosis(modifier = Modifier.fillMaxWidth())
                } else {
                    renderZiWeiMingShu(modifier = Modifier.fillMaxWidth())
                }
                renderGradientShade(modifier = Modifier.align(Alignment.BottomCenter))
            }
        }
    }

    @Composable
    internal fun renderPaiPanSection(modifier: Modifier, selectedIndex: Int) {
        val isBaZi = selectedIndex == 0
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SettingsItem(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp, bottom = 10.dp),
                title = if (isBaZi)
                    stringResource(R.string.home_archive_detail_paipan_bazi)
                else
                    stringResource(R.string.home_archive_detail_paipan_ziwei),
                subtitle = stringResource(R.string.home_archive_detail_go_more),
                onClick = {
                    archiveLiveData.value?.let { archive ->
                        if (isBaZi) {
                            BaZiIntentHelper.goPaiPan(_mActivity, archive, 1)
                        } else {
                            ZiWeiIntentHelper.instance.openPaiPan(_mActivity, archive, -1)
                        }
                    }
                }
            )
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                if (isBaZi) {
                    renderPaiPanBaZi(modifier = Modifier.fillMaxWidth())
                } else {
                    renderSanHePan(modifier = Modifier.fillMaxWidth())
                }
                renderGradientShade(modifier = Modifier.align(Alignment.BottomCenter))
            }
        }
    }

    @Composable
    private fun renderMingPanDiagnosis(modifier: Modifier) {
        // The modifier passed in is used on MingPanCard, not on this wrapper Box.
        Box(modifier = Modifier) {
            val data = viewModel.mingPanZhenDuan
            if (data != null) {
                // Both the card and the overlay after it open the mingshu analysis.
                MingPanCard(
                    modifier = modifier.clickable {
                        archiveLiveData.value?.let { archive ->
                            BaZiIntentHelper.goMingShuAnalysis(_mActivity, archive)
                        }
                    },
                    data = data
                )
                // This is a transparent 400dp layer drawn over the top of the card that catches
                // taps without a ripple. With no archive it shows a toast, which the card's own
                // click does not do.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(400.dp)
                        .clickableWithoutRipple {
                            archiveLiveData.value?.let { archive ->
                                BaZiIntentHelper.goMingShuAnalysis(_mActivity, archive)
                            } ?: ToastUtils.showToast(this, "获取档案失败")
                        }
                )
            }
            // Text is shown only when there is no diagnosis and analysisText is non-empty. The
            // fallback string two lines down therefore applies only if analysisText turns null
            // between these reads.
            if (viewModel.mingPanZhenDuan == null && viewModel.analysisText.isNullOrEmpty().not()) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(300.dp)
                        .padding(start = 15.dp, end = 15.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    val text = viewModel.analysisText ?: "数据出错了，请重试"
                    Text(
                        text = text,
                        modifier = Modifier.align(Alignment.Center),
                        color = colorResource(BaseR.color.black),
                        fontSize = 14.sp
                    )
                }
            }
        }
    }

    @Composable
    private fun renderZiWeiMingShu(modifier: Modifier) {
        // The height is fixed at 500dp whatever drawMingShuMainItem draws, and the whole area
        // opens the ZiWei mingshu screen when tapped.
        Box(
            modifier = modifier
                .height(500.dp)
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            colorResource(BaseR.color.base_color_f5),
                            Color.White
                        )
                    ),
                    shape = RoundedCornerShape(8.dp)
                )
                .clickableWithoutRipple {
                    archiveLiveData.value?.let { archive ->
                        ZiWeiIntentHelper.instance.openMingShu(_mActivity, archive, "", true)
                    }
                },
            contentAlignment = Alignment.TopStart
        ) {
            // While the detail is null, only the gradient background is shown.
            val mingPan = viewModel.ziWeiMingPanDetail
            if (mingPan != null) {
                drawMingShuMainItem(ziWeiMingPanDetail = mingPan)
            }
        }
    }

    @Composable
    private fun renderPaiPanBaZi(modifier: Modifier) {
        Box(
            modifier = modifier
                .background(colorResource(id = BaseR.color.white), RoundedCornerShape(8.dp))
                .padding(5.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Nothing is drawn inside the white card until the lines load, and the tap overlay is
            // only present once they have.
            val lines = viewModel.singleLines
            if (lines != null) {
                drawSingleLineList(modifier = Modifier.fillMaxWidth(), lineDataList = lines)
                // This is a 380dp transparent layer over the top of the list, so taps there open
                // the BaZi paipan. Taps below 380dp fall through to the list itself.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(380.dp)
                        .clickableWithoutRipple {
                            archiveLiveData.value?.let { archive ->
                                BaZiIntentHelper.goPaiPan(_mActivity, archive, 1)
                            } ?: ToastUtils.showToast(this, "获取档案失败")
                        }
                )
            }
        }
    }

    @Composable
    private fun renderSanHePan(modifier: Modifier) {
        // The click is set on the Box itself, so it works even before sanHePanData loads. With no
        // archive it shows a toast.
        Box(
            modifier = modifier
                .background(colorResource(id = BaseR.color.white), RoundedCornerShape(8.dp))
                .padding(5.dp)
                .clickableWithoutRipple {
                    archiveLiveData.value?.let { archive ->
                        ZiWeiIntentHelper.instance.openPaiPan(_mActivity, archive, -1)
                    } ?: ToastUtils.showToast(this, "获取档案失败")
                },
            contentAlignment = Alignment.TopStart
        ) {
            val data = viewModel.sanHePanData
            if (data != null) {
                archiveLiveData
                SanHePanView(data, 0, true)
            }
        }
    }

    @Composable
    private fun renderGradientShade(modifier: Modifier) {
        // A 300dp overlay that goes from translucent white (alpha 0x40) to opaque white. Its
        // bottom corners are rounded 8dp to match the cards it covers, and its top corners are
        // square.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(300.dp)
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            Color(0x40FFFFFF),
                            Color(0xFFFFFFFF)
                        )
                    ),
                    shape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 8.dp, bottomStart = 8.dp)
                )
        )
    }
}
