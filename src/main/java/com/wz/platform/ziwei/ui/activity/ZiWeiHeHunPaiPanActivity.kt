/*
 * Shows two people's Ming palace and Fu Qi palace side by side, and opens the match analysis from
 * a button at the bottom. onContentSet reads two ContactArchive extras and a relation id from the
 * intent. It then runs one chart request per person at the same time through requestMingPan, which
 * turns the repository's callback into a suspend call by way of MingPanResultCallback. Each result
 * is a (Ming palace, Fu Qi palace) pair written into its own LiveData. ComposeContent observes
 * both LiveData and draws only the title until both hold a value.
 */
package com.wz.platform.ziwei.ui.activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.MutableLiveData
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.base.ui.activity.BaseWzComposeActivity
import com.wz.platform.ziwei.R
import com.wz.platform.ziwei.bean.ZiWeiDataBean
import com.wz.platform.ziwei.bean.ZiWeiMingPanDetailBean
import com.wz.platform.ziwei.ui.composeLayout.drawPartTopCard
import com.wz.platform.ziwei.util.ZiWeiIntentHelper
import app.core.InfoText
import app.core.ZiWeiRepository
import app.core.clickableWithoutRipple
import androidx.compose.runtime.livedata.observeAsState
import app.core.SimplifiedToTraditional
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.async
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import oms.mmc.fast.vm.util.CoroutineUtil

class ZiWeiHeHunPaiPanActivity : BaseWzComposeActivity() {

    /**
     * Holds the male chart's pair: first feeds the Ming palace row and second feeds the Fu Qi
     * palace row. Either element is null when the response had no palace of that name.
     */
    private val maleMingPanData = MutableLiveData<Pair<ZiWeiMingPanDetailBean?, ZiWeiMingPanDetailBean?>>()
    private val femaleMingPanData = MutableLiveData<Pair<ZiWeiMingPanDetailBean?, ZiWeiMingPanDetailBean?>>()
    private var maleArchive: ContactArchive? = null
    private var femaleArchive: ContactArchive? = null
    /**
     * Falls back to an empty string when the intent has no "relationArchiveId"; the value is
     * passed unchanged to the analysis screen.
     */
    private var relationArchiveId: String = ""

    override fun shouldAdjustContent(): Boolean {
        return true
    }

    @Composable
    override fun ComposeContent() {
        Column(
            Modifier
                .fillMaxSize()
                .background(colorResource(R.color.base_color_f5)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            InfoText(
                Modifier.fillMaxWidth(),
                infoTitle = stringResource(R.string.ziwei_hehun_title),
            )
            // Returning from the Column lambda here means nothing below the title is composed
            // until both LiveData have been set.
            val maleMingPan = maleMingPanData.observeAsState().value ?: return@Column
            val femaleMingPan = femaleMingPanData.observeAsState().value ?: return@Column
            // weight(1f) gives the scroll area all the height left under the title, so the bottom
            // button can be laid over its lower edge.
            Box(
                Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                Column(
                    Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    drawGongTitleImage(R.drawable.ziwei_hehun_paipan_gong_title_ming)
                    val maleMingGong = maleMingPan.first
                    val femaleMingGong = femaleMingPan.first
                    // A palace row is skipped when either person lacks that palace, but the title
                    // image above it is still drawn.
                    if (maleMingGong != null && femaleMingGong != null) {
                        drawPairGongRow(maleGong = maleMingGong, femaleGong = femaleMingGong)
                    }
                    drawGongTitleImage(R.drawable.ziwei_hehun_paipan_gong_title_fuqi)
                    val maleFuQiGong = maleMingPan.second
                    val femaleFuQiGong = femaleMingPan.second
                    if (maleFuQiGong != null && femaleFuQiGong != null) {
                        drawPairGongRow(maleGong = maleFuQiGong, femaleGong = femaleFuQiGong)
                    }
                    // The 65.dp gap keeps the last cards clear of the overlaid button, which takes
                    // 50.dp plus 5.dp padding above and below, 60.dp in all.
                    Spacer(Modifier.height(65.dp))
                }
                // Aligned to BottomCenter inside the Box, so it floats over the scrolling content
                // instead of taking a place in the column.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .padding(start = 12.dp, top = 5.dp, end = 12.dp, bottom = 5.dp)
                        .height(50.dp)
                        .background(
                            colorResource(R.color.base_theme_color_paid),
                            shape = RoundedCornerShape(7.dp)
                        )
                        .clickableWithoutRipple {
                            openAnalysis()
                        }, contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = stringResource(R.string.ziwei_hehun_go_analysis),
                        modifier = Modifier.align(Alignment.Center),
                        color = colorResource(R.color.white),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    Image(
                        painter = painterResource(R.drawable.zw_mingshu_guide_pay_btn_arrow),
                        contentDescription = "",
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(end = 25.dp)
                            .size(12.dp),
                    )
                }
            }
        }
    }

    @Composable
    private fun drawPairGongRow(maleGong: ZiWeiMingPanDetailBean, femaleGong: ZiWeiMingPanDetailBean) {
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            SinglePersonGongListView(maleGong)
            // The divider is fixed at 590.dp tall, whatever the number of cards in either column.
            Box(
                Modifier
                    .padding(horizontal = 20.dp)
                    .size(width = 1.dp, height = 590.dp)
                    .background(colorResource(R.color.base_color_ddd))
            )
            SinglePersonGongListView(femaleGong)
        }
    }

    @Composable
    private fun RowScope.SinglePersonGongListView(gong: ZiWeiMingPanDetailBean) {
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            val partTops = gong.part_tops
            partTops.forEachIndexed { i, partTop ->
                val tagDrawable = when (i) {
                    1 -> {
                        R.drawable.ziwei_mingshu_gongwei_zhao
                    }
                    2, 3 -> {
                        R.drawable.ziwei_mingshu_gongwei_hui
                    }
                    else -> -1
                }
                drawPartTopCard(
                    partTop,
                    bgImgDrawableRes = tagDrawable,
                    padding = 10.dp,
                    cardSize = DpSize(width = 127.dp, height = 145.dp),
                )
            }
        }
    }

    @Composable
    private fun drawGongTitleImage(drawRes: Int) {
        Image(
            painter = painterResource(drawRes),
            contentDescription = "",
            Modifier
                .padding(top = 20.dp)
                .width(115.dp),
            contentScale = ContentScale.FillWidth,
        )
    }

    override fun onContentSet() {
        super.onContentSet()
        // as? yields null for a missing or differently typed extra. In that case no request starts
        // and the screen keeps showing only the title.
        maleArchive = intent.extras?.getSerializable("maleInfo") as? ContactArchive
        femaleArchive = intent.extras?.getSerializable("femaleInfo") as? ContactArchive
        relationArchiveId = intent.extras?.getString("relationArchiveId", "") ?: ""
        if (maleArchive != null && femaleArchive != null) {
            CoroutineUtil.instance.doUILaunch {
                showLoading()
                // Both async blocks start before either one is awaited, so the two requests run at
                // the same time. The !! depends on the null check above, since these fields are
                // assigned only in this method.
                val deferredMale = async {
                    requestMingPan(maleArchive!!)
                }
                val deferredFemale = async {
                    requestMingPan(femaleArchive!!)
                }
                val maleMingPan = deferredMale.await()
                val femaleMingPan = deferredFemale.await()
                // Both LiveData are written only after both awaits return, and the loading
                // indicator is dismissed after that.
                maleMingPanData.value = maleMingPan
                femaleMingPanData.value = femaleMingPan
                dismissLoading()
            }
        }
    }

    private fun openAnalysis() {
        // Passes the archives as they are, including null if an extra was missing, though the
        // button only appears once both charts have loaded.
        ZiWeiIntentHelper.instance.openHeHunResult(this, relationArchiveId, maleArchive, femaleArchive)
    }

    /**
     * Implements the function type (ZiWeiDataBean?) -> Unit, so an instance can be handed to the
     * repository directly as its callback. It resumes the waiting coroutine with the parsed pair.
     */
    private class MingPanResultCallback(
        private val continuation: CancellableContinuation<Pair<ZiWeiMingPanDetailBean?, ZiWeiMingPanDetailBean?>>
    ) : (ZiWeiDataBean?) -> Unit {

        override fun invoke(dataBean: ZiWeiDataBean?) {
            handleResponse(dataBean)
        }

        // Picks the Ming palace and the Fu Qi palace out of the chart details
        private fun handleResponse(bean: ZiWeiDataBean?) {
            // A CancellableContinuation stops being active once it is cancelled or resumed. This
            // guard therefore drops a response that arrives after cancellation, and ignores any
            // later call after the first resume.
            if (continuation.isActive) {
                val mingPanDetailData = bean?.data?.mingPanDetail
                var mingGong: ZiWeiMingPanDetailBean? = null
                var fuQiGong: ZiWeiMingPanDetailBean? = null
                mingPanDetailData?.forEach {
                    // Each palace name is converted to simplified characters before matching, so
                    // names in traditional script still match. If a name occurs more than once,
                    // the last entry wins. A null bean or a missing detail list leaves both
                    // palaces null.
                    when (SimplifiedToTraditional.toSimplified(it.gong_wei)) {
                        "命宫" -> {
                            mingGong = it
                        }
                        "夫妻宫" -> {
                            fuQiGong = it
                        }
                    }
                }
                // Resumes with (null, null) when neither palace was found, and with one null when
                // only one was found.
                continuation.resume(mingGong to fuQiGong)
            }
        }
    }

    /**
     * Suspends until MingPanResultCallback resumes the continuation. The birth time is formatted
     * with "yyyyMMddHHmm", so 1990-05-01 08:30 becomes "199005010830". A missing region id is sent
     * as an empty string.
     */
    private suspend fun requestMingPan(contactArchive: ContactArchive): Pair<ZiWeiMingPanDetailBean?, ZiWeiMingPanDetailBean?> {
        return suspendCancellableCoroutine {
            ZiWeiRepository.INSTANCE.requestMingPan(
                contactArchive.name,
                contactArchive.apiRequestGenderStr,
                contactArchive.getBirthFormatByFormatStr("yyyyMMddHHmm"),
                0,
                1,
                "",
                "mingPanDetail",
                contactArchive.appRealTimeRegionId ?: "",
                MingPanResultCallback(it)
            )
        }
    }

}
