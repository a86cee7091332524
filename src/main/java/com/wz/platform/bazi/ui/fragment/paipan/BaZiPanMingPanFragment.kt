/*
 * Builds a scrollable chart screen for the current archive: a summary card, an optional hour
 * picker, drawn chart lines and, when isPaidEnabled is false, relation tips, a relation tab row,
 * classic-book references and a trailing item. Data flows from onArchiveRefresh into
 * mingPanViewModel.requestMingPan, whose callback calls updateLiveData to rebuild lineDataLiveData
 * and stamp lastUpdateLiveData; the composables observe these and recompose. The hour picker and
 * the request share birthday and pickedBirthday: the picker sets pickedBirthday and requests
 * again, while an archive change resets both to the archive's birthday. requestInFlight blocks a
 * new request until the callback of the pending one runs.
 */
package com.wz.platform.bazi.ui.fragment.paipan

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData

import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.base.R
import com.wz.platform.base.bean.JumpContentBean
import com.wz.platform.bazi.R as BaziR
import com.wz.platform.bazi.bean.PaiPanDataCommonUserInfoBean
import com.wz.platform.bazi.bean.PaiPanSingleLineData
import com.wz.platform.bazi.enum_.PaiPanLineInfoEnum
import com.wz.platform.bazi.ui.component.paipan.GanzhiRelationRow
import com.wz.platform.bazi.ui.component.paipan.MingPanGuJiAllContentView
import com.wz.platform.bazi.ui.component.paipan.PaiPanRelationTips
import com.wz.platform.bazi.util.BaZiIntentHelper
import com.wz.platform.bazi.viewmodel.BaZiPanBaseViewModel
import com.wz.platform.bazi.viewmodel.BaZiPanMingPanViewModel

import app.core.ArchiveSummary
import app.core.ComposableItems
import app.core.JsonUtils2
import app.core.judgeHourPicker
import app.core.ObserverStateManager
import app.core.PaiPanLayoutHelper
import app.core.drawPaiPanLines
import app.core.ShenshaAnalysisPanel

class BaZiPanMingPanFragment : BaZiPanBaseWithAnalysisFragment() {
    /**
     * Filled by mingPanViewModel.buildPanLines; the list item falls back to an empty list while
     * this is null.
     */
    private val lineDataLiveData = MutableLiveData<List<PaiPanSingleLineData>>()
    /**
     * Stamped after each update so renderMingPanList recomposes, because that function reads
     * mingPanData straight from the view model rather than through LiveData.
     */
    private val lastUpdateLiveData = MutableLiveData<Long>()
    private var birthday = 0L //原始生日
    /**
     * This value, not birthday, is sent with requestMingPan; it matches birthday until the hour
     * picker reports another time.
     */
    private var pickedBirthday = 0L //用户挑选的生日

    override fun getViewModel(): BaZiPanBaseViewModel {
        return mingPanViewModel
    }

    /**
     * Created lazily by viewModels; getViewModel hands the same instance to the base fragment.
     */
    private val mingPanViewModel by viewModels<BaZiPanMingPanViewModel>()

    @Composable
    override fun ComposeContent() {
        val modifier = Modifier.fillMaxSize()
        Box(
            modifier = modifier,
        ) {
            renderMingPanList(modifier = Modifier.fillMaxSize())

        }
    }

    /**
     * Seeds both birthdays from the archive, using 0 when no archive is loaded yet, then starts
     * the first request.
     */
    override fun onLazyInit() {
        super.onLazyInit()
        birthday = archiveLiveData.value?.birthday ?: 0
        pickedBirthday = birthday
        onArchiveRefresh()
    }

    /**
     * Resets pickedBirthday as well, so an hour picked for the previous archive is not reused; no
     * request is started here.
     */
    override fun updateArchive2(newArchive: ContactArchive) {
        super.updateArchive2(newArchive)
        birthday = newArchive.birthday
        pickedBirthday = newArchive.birthday
    }


    /**
     * 用于检测当前正在请求中
     */
    private var requestInFlight = false

    /**
     * The super call runs first, then the method returns early if a request is pending or no
     * archive is loaded. Otherwise it sets the flag, shows loading and requests with
     * pickedBirthday. The callback clears the flag after updating the LiveData, so calls that
     * arrive in between, such as quick picker changes, are dropped rather than queued.
     */
    override fun onArchiveRefresh() {
        super.onArchiveRefresh()
        if (requestInFlight) {
            return //避免重复请求
        }
        val archive = archiveLiveData.value
        if (archive == null) return
        requestInFlight = true
        showLoading()
        mingPanViewModel.requestMingPan(
            archive,
            pickedBirthday,
            { data ->
                updateLiveData()
                hideLoading()
                requestInFlight = false
            })
    }

    /**
     * The opt-in is needed for stickyHeader, which pins the hour picker while the list scrolls.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun renderMingPanList(modifier: Modifier) {
        //订阅刷新时间，数据更新后触发重组
        val lastUpdateTime = lastUpdateLiveData.observeAsState().value
        // Read at each composition; together with isCelebrity it decides which items the list
        // contains.
        val isPaid = ObserverStateManager.getInstance().isPaidEnabled
        // For example, a celebrity archive gets no hour picker, so the chart lines follow the
        // summary card directly.
        val isCelebrity = archiveLiveData.value?.isCelebrityPersonArchive ?: false
        LazyColumn(modifier = modifier) {
            item {
                renderUserInfoCard(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(10.dp),
                    mingPanViewModel.mingPanData?.info
                )
            }
            if (!isCelebrity) {
                stickyHeader("HourJudge") {
                    val archive = archiveLiveData.value
                    // initialBirth is the archive birthday, not pickedBirthday, so the picker
                    // starts from the archive's own time.
                    judgeHourPicker(
                        modifier = Modifier.fillMaxWidth(),
                        notSupported = archive?.isExample ?: false,
                        initialBirth = birthday,
                        judgeCallback = {
                            pickedBirthday = it
                            request()
                        }
                    )
                }
            }
            item {
                // Observing inside the item limits recomposition from new lines to this item.
                val lineList = lineDataLiveData.observeAsState().value ?: emptyList()
                drawPaiPanLines(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp),
                    lineList
                )
            }
            // All items below are added only when isPaidEnabled is false.
            if (!isPaid) {
                item {
                    val modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 5.dp)
                    ShenshaAnalysisPanel(
                        modifier = modifier,
                        activity = _mActivity,
                    )
                }
                //天干地支关联
                val shouldShowTianGan =
                    mingPanViewModel.isItemShown(PaiPanLineInfoEnum.LINE_TIPS_TIAN_GAN.flag)
                val shouldShowDiZhi =
                    mingPanViewModel.isItemShown(PaiPanLineInfoEnum.LINE_TIPS_DI_ZHI.flag)
                item {
                    PaiPanRelationTips(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 12.dp, top = 10.dp, end = 12.dp),
                        bean = mingPanViewModel.mingPanData,
                        showTianGan = shouldShowTianGan,
                        showDiZhi = shouldShowDiZhi,
                        clickCallback = { shareChart() }
                    )
                }
                //天干地支关联tab
                item {
                    val modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 5.dp, top = 15.dp, end = 5.dp)
                    GanzhiRelationRow(
                        modifier = modifier,
                        clickCallback = { tabName -> shareChart(tabName) }
                    )
                }
                //古籍参考
                item {
                    renderGuJiReference(
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 15.dp)
                    )
                }
                item { ComposableItems.itemContentLambda.invoke(this, currentComposer, 0) }
            }
        }
    }

    /**
     * LiveData.value must be set on the main thread. The lines are set before the timestamp.
     */
    private fun updateLiveData() {
        lineDataLiveData.value = mingPanViewModel.buildPanLines()
        lastUpdateLiveData.value = System.currentTimeMillis()
    }

    /**
     * Routed through onArchiveRefresh, so picker changes obey the same in-flight guard.
     */
    private fun request() {
        onArchiveRefresh()
    }

    /**
     * 用户信息卡片
     */
    @Composable
    private fun renderUserInfoCard(
        modifier: Modifier,
        userInfo: PaiPanDataCommonUserInfoBean?
    ) {
        // Draws nothing until an archive is loaded; a null userInfo passes null for both texts.
        val info = archiveLiveData.observeAsState().value ?: return
        // The lunar text fills lunarText and the solar text fills solarText.
        val lunar = userInfo?.lunarText
        val lunarText = userInfo?.solarText
        ArchiveSummary(
            modifier = modifier,
            archive = info,
            showChangeButton = true,
            lunarText = lunar,
            solarText = lunarText,
            onChangeClick = { selectArchive() },
        )
    }


    /**
     * 古籍参考详情
     */
    @Composable
    private fun renderGuJiReference(modifier: Modifier) {
        // The whole section is omitted unless the view model reports the LINE_GUJI flag as shown.
        val isShown = mingPanViewModel.isItemShown(PaiPanLineInfoEnum.LINE_GUJI.flag)
        if (!isShown) {
            return
        }
        Column(
            modifier = modifier.padding(
                start = 12.dp,
                top = 0.dp,
                end = 12.dp,
                bottom = 0.dp
            )
        ) {
            // The header uses rounded top corners and the body below uses rounded bottom corners,
            // so together they form one card.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(44.dp)
                    .background(
                        colorResource(id = R.color.base_theme_color_paid),
                        RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
                    )
            ) {
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = stringResource(id = BaziR.string.ming_pan_guji_cankao_title),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                    color = colorResource(id = R.color.white)
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        colorResource(id = R.color.white),
                        RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp)
                    )
                    .border(
                        width = 0.5.dp,
                        color = colorResource(id = R.color.base_color_ccc),
                        shape = RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp)
                    )
            ) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 12.dp, top = 5.dp),
                    text = stringResource(id = BaziR.string.ming_pan_guji_cankao_tips),
                    fontSize = 12.sp,
                    color = colorResource(id = R.color.base_color_919)
                )


                // Returns while the book list is not loaded, leaving only the title and the tips
                // text.
                val value = mingPanViewModel.guJiLiveData.observeAsState()
                    .value
                    ?: return//古籍参考详情

                //当前选中的古籍
                var selectedBookFlag by remember {
                    mutableStateOf(if (value.isNotEmpty()) value[0].identifier else "")
                }

                MingPanGuJiAllContentView(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp, bottom = 15.dp),
                    value,
                    selectedBookFlag = selectedBookFlag,
                    clickCallback = {
                        selectedBookFlag = it
                    },
                    goUrlCallback = { guJiBookBean ->
                        openBookUrl(guJiBookBean.bookName, guJiBookBean.defaultUrl)
                    },
                )
            }
        }
    }

    /**
     * 构建古籍详情的跳转内容
     */
    private fun openBookUrl(bookName: String, bookUrl: String) {
        JumpContentBean("internal-url", bookUrl, bookName)
    }

    /**
     * 跳转干支关系总览页
     */
    private fun shareChart(target: String = "ganzhi") {

        val archive = archiveLiveData.value ?: return
        val data = mingPanViewModel.mingPanData ?: return
        val siZhu = data.pan.siZhu
        // All tianGan wrappers come first, then all diZhi wrappers, and the boolean marks which
        // kind each one is. With 4 entries in siZhu the list has 8 wrappers: tianGan at 0–3 and
        // diZhi at 4–7.
        val siZhuList = siZhu.map {
            PaiPanLayoutHelper.instance.createRelationWrapper(it.tianGan, true)
        } + siZhu.map {
            PaiPanLayoutHelper.instance.createRelationWrapper(it.diZhi, false)
        }
        val tianGanTuShi = data.pan.tianGanTuShi
        val diZhiTuShi = data.pan.diZhiTuShi
        // The tuShi lists use the same order: tianGanTuShi entries (true), then diZhiTuShi entries
        // (false).
        val tuShiList = tianGanTuShi.map {
            PaiPanLayoutHelper.instance.createTuShiWrapper(it, true)
        } + diZhiTuShi.map {
            PaiPanLayoutHelper.instance.createTuShiWrapper(it, false)
        }
        // The !! below throws if toJson returns null for either list.
        val mainStr = JsonUtils2.toJson(siZhuList)
        val tuShiStr = JsonUtils2.toJson(tuShiList)
        // Argument order matters here: tuShiStr is passed before mainStr.
        BaZiIntentHelper.goGanZhiRelationTotal(
            _mActivity,
            archive,
            tuShiStr!!,
            mainStr!!,
            target
        )
    }
}
