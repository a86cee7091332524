/*
 * Shows a set of ming-shu pages as a top tab row above a horizontal pager, with the pages taken
 * from a view model, for the archive held by the base class. loadData asks the view model for the
 * pages and for the purchase state, and ComposeContent observes both LiveData values. The tab row
 * and the pager share one PagerState, so a tap on a tab, a pick in the selection dialog or a swipe
 * all move the same page. Each pay entry point, whether a page, the host activity's button or the
 * dialog, goes through startPayFlow, and refreshPayState re-checks the purchase afterwards.
 */
package com.wz.platform.ziwei.ui.fragment

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import app.core.AppPrefs
import app.core.ResUtils
import app.core.clickableWithoutRipple
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.common.ui.QuanJieGuidePayActivity
import com.wz.platform.common.ui.dialog.AnalysisUnlockPayDialog
import com.wz.platform.ziwei.R
import com.wz.platform.ziwei.base.BaseWithNeedPayArchiveFragment
import com.wz.platform.ziwei.config.ZiWeiMingPanDetailWithVipState
import com.wz.platform.ziwei.ui.activity.ZiWeiCommonAnalysisActivity
import com.wz.platform.ziwei.ui.composeLayout.drawMingShuPanel
import com.wz.platform.ziwei.ui.composeLayout.drawZiWeiGuideSection
import com.wz.platform.ziwei.ui.dialog.ZiWeiMingShuItemSelectDialog
import com.wz.platform.ziwei.util.ZiWeiIntentHelper
import com.wz.platform.ziwei.viewmodel.ZiWeiMingShuViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Calendar

class ZiWeiMingShuNewFragment : BaseWithNeedPayArchiveFragment() {

    /**
     * viewModels scopes the view model to this fragment, and mingShuViewModel is only a getter
     * over that same lazy instance.
     */
    private val viewModelLazy by viewModels<ZiWeiMingShuViewModel>()
    private val mingShuViewModel get() = viewModelLazy
    /**
     * This is the page to open first, read from the arguments. A value of 0 leaves the pager on
     * its first page.
     */
    private var childIndex: Int = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key both fall back to 0.
        childIndex = arguments?.getInt("childIndex", 0) ?: 0
    }

    @Composable
    override fun ComposeContent() {
        // Before the first emission the value is null, and it is treated as not purchased.
        val isPurchased = mingShuViewModel.purchasedLiveData.observeAsState().value ?: false
        Box(
            Modifier
                .fillMaxSize()
                .background(colorResource(R.color.base_color_f5))
        ) {
            // Box is inline, so this return leaves ComposeContent while the list is null. The
            // tabs, pager, switch button and guide appear only after the view model posts a list.
            val mingShuList = mingShuViewModel.mingPanLiveData.observeAsState().value ?: return
            val coroutineScope = rememberCoroutineScope()
            // The pageCount lambda reads the size each time it is asked, so a new list changes the
            // number of pages.
            val pageState = rememberPagerState(initialPage = 0, pageCount = { mingShuList.size })
            val topMenuState = rememberLazyListState()

            // 初始化默认定位
            LaunchedEffect(mingShuList) {
                // The effect is keyed on the list, so it runs again for each new list. Index 0 is
                // skipped because the pager already starts there, and an index outside the list is
                // ignored: childIndex 5 with 3 pages stays on page 0.
                if (childIndex > 0 && childIndex < mingShuList.size) {
                    pageState.scrollToPage(childIndex)
                }
            }

            // 滑动后自动更新topMenu index
            val currentIndex = pageState.settledPage
            // settledPage changes only once a scroll has finished. The tab row then scrolls so the
            // selected tab sits about third from the left: page 5 scrolls to item 3, and pages 0
            // to 2 all scroll to item 0.
            LaunchedEffect(currentIndex) {
                topMenuState.animateScrollToItem((currentIndex - 2).coerceAtLeast(0))
            }
            Column(Modifier.fillMaxSize()) {
                LazyRow(
                    Modifier
                        .fillMaxWidth()
                        .height(40.dp)
                        .background(Color.White),
                    topMenuState,
                    horizontalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    // The row items are added to the LazyRow's own scope, passed in as listScope.
                    populateMingShuRow(
                        mingShuList,
                        currentIndex,
                        this@ZiWeiMingShuNewFragment,
                        coroutineScope,
                        pageState,
                        this@LazyRow
                    )
                }
                // weight(1f) gives the pager all of the height left below the 40dp tab row.
                HorizontalPager(
                    state = pageState,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)

                ) { index ->
                    Column(
                        Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState())
                    ) {
                        val vipBean = mingShuList[index]
                        // A bean carrying ziWeiDaShiZengYanBean gets the guide section, whose
                        // first callback starts payment and whose second opens the year fortune
                        // for the current archive. Any other bean gets the ming-shu panel.
                        if (vipBean.ziWeiDaShiZengYanBean != null) {
                            drawZiWeiGuideSection(vipBean, isPurchased, {
                                startPayFlow()
                            }, {
                                // 去流年分析
                                ZiWeiIntentHelper.instance.openYearFortune(_mActivity, archiveLiveData.value)
                            })
                        } else {
                            drawMingShuPanel(vipBean, isPurchased) {
                                startPayFlow()
                            }
                        }
                    }
                }
            }
            // This button is overlaid at the centre-right of the screen and opens the page
            // selection dialog, which scrolls the same pager.
            Image(
                painter = painterResource(R.drawable.zw_mingshu_icon_change_gongwei),
                contentDescription = null,
                modifier = Modifier
                    .padding(top = 100.dp, end = 10.dp)
                    .width(71.dp)
                    .align(Alignment.CenterEnd)
                    .clickableWithoutRipple {
                        showGongWeiSelectDialog(pageState, coroutineScope)
                    },
                contentScale = ContentScale.FillWidth
            )

            // It is composed last inside the Box, so the first-enter overlay is drawn above the
            // tabs, pager and button.
            showFirstEnterGuide()
        }
    }

    /**
     * Each tab's click jumps straight to its page with scrollToPage, without animation. The
     * settledPage change that follows then scrolls the tab row.
     */
    private fun LazyListScope.populateMingShuRow(
        mingShuList: List<ZiWeiMingPanDetailWithVipState>,
        index: Int,
        fragment: ZiWeiMingShuNewFragment,
        coroutineScope: CoroutineScope,
        pageState: PagerState,
        listScope: LazyListScope
    ) {
        listScope.itemsIndexed(mingShuList) { position, bean ->
            val isChecked = index == position
            // A bean of the zeng-yan kind shows a fixed string resource as its title; any other
            // bean shows its own title, with null shown as empty.
            val title = if (bean.ziWeiDaShiZengYanBean != null) {
                stringResource(R.string.mingshu_dashizengyan)
            } else {
                bean.ziWeiMingPanDetailBean.title.orEmpty()
            }
            fragment.drawTabTitle(title, isChecked) {
                coroutineScope.launch {
                    pageState.scrollToPage(position)
                }
            }
        }
    }

    /**
     * This reads the purchase value current at call time rather than observing it. It only acts
     * when the host activity is ZiWeiCommonAnalysisActivity and does nothing in any other host.
     */
    private fun setupPayButton() {
        val isPurchased = mingShuViewModel.purchasedLiveData.value ?: false
        val activity = _mActivity
        if (activity is ZiWeiCommonAnalysisActivity) {
            activity.setPayButton(
                isPurchased,
                ResUtils.getStringById(R.string.ziwei_analysis_pay_btn_mingshu)
            ) {
                startPayFlow()
            }
        }
    }

    private fun showGongWeiSelectDialog(
        pageState: PagerState,
        coroutineScope: CoroutineScope
    ) {
        // If the pages have not loaded yet, no dialog is shown.
        val mingShuList = mingShuViewModel.mingPanLiveData.value ?: return
        val isPurchase = mingShuViewModel.purchasedLiveData.value ?: false
        // The dialog gets the pages and the purchase flag, and the index it returns scrolls the
        // pager. toggle is the call that shows it.
        ZiWeiMingShuItemSelectDialog(
            _mActivity,
            isPurchase,
            mingShuList
        ) { index ->
            coroutineScope.launch {
                pageState.scrollToPage(index)
            }
        }.toggle()
    }

    /**
     * Without an archive nothing is requested. Otherwise it requests both sections, then the
     * purchase state, and then refreshes the host's pay button.
     */
    override fun loadData() {
        super.loadData()
        val archive = archiveLiveData.value ?: return
        // The second argument is a comma-separated string naming the two parts requested.
        mingShuViewModel.requestMingShu(
            archive,
            "mingPanDetail,daShiZengYan"
        )
        mingShuViewModel.checkMingShuPurchase(archive)
        setupPayButton()
    }

    /**
     * A change of archive reloads the pages and the purchase state through loadData.
     */
    override fun onArchiveChanged(newArchive: ContactArchive) {
        super.onArchiveChanged(newArchive)
        loadData()
    }

    fun requestCurrentYearAnalysis() {
        val archive = archiveLiveData.value ?: return
        // The year comes from the device calendar in the default time zone.
        val currentYear = Calendar.getInstance().get(Calendar.YEAR)
        // payType 1 is passed together with the current year.
        payForArchive(1, archive, currentYear)
    }

    /**
     * Only the purchase state and the pay button are refreshed here; the page list is not
     * requested again.
     */
    override fun refreshPayState() {
        val archive = archiveLiveData.value ?: return
        mingShuViewModel.checkMingShuPurchase(archive)
        setupPayButton()
    }


    /**
     * This is true while the pay dialog is open; the dialog's dismiss listener sets it back to
     * false.
     */
    private var dialogShowing = false
    private fun startPayFlow() {
        // When the guide pay page applies, it is launched instead of the dialog, and the method
        // returns without building one.
        if (QuanJieGuidePayActivity.shouldJumpToPage()) {
            QuanJieGuidePayActivity.launch(_mActivity, archiveLiveData.value)
            return
        }
        val payDialog = AnalysisUnlockPayDialog(_mActivity, true)
        // Both callbacks read archiveLiveData when they are clicked, so they use the archive
        // current at that moment.
        payDialog.clickPayTypeCallback = { payType, year ->
            payForArchive(payType, archiveLiveData.value, year)
        }
        payDialog.useQuanJieCouponCallback = { couponModel, payType ->
            payWithCoupon(archiveLiveData.value, payType, couponModel)
        }
        payDialog.setOnDismissListener { dialogShowing = false }
        payDialog.toggle()
        dialogShowing = true
    }

    @Composable
    private fun showFirstEnterGuide() {
        // The preference is read once when this composable enters composition. Keeping it in state
        // lets a dismissal hide the overlay at once, before the preference is read again.
        var flag by remember {
            mutableStateOf(
                AppPrefs.instance.isFirstEnterMingShu()
            )
        }
        // Once dismissed, nothing is drawn.
        if (!flag) return
        // 第一次进入，判断是否需要在紫薇命书布局上展示引导
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black.copy(0.5f))
                .clickableWithoutRipple {
                    flag = false
                    AppPrefs.instance.setFirstEnterMingShu(false)
                }
        ) {
            Column(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 50.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The arrow and hand images are stacked, both aligned to the top centre of the
                // same box.
                Box {
                    Image(
                        painter = painterResource(R.drawable.ziwei_mingshu_first_guide_arrow),
                        modifier = Modifier.align(Alignment.TopCenter),
                        contentDescription = null
                    )
                    Image(
                        painter = painterResource(R.drawable.ziwei_mingshu_first_guide_hand),
                        modifier = Modifier.align(Alignment.TopCenter),
                        contentDescription = null
                    )
                }
                Text(
                    text = stringResource(R.string.zw_mingshu_first_enter_guide_tips),
                    modifier = Modifier.padding(top = 2.dp),
                    color = colorResource(R.color.white),
                    fontSize = 14.sp
                )
                Box(
                    Modifier
                        .padding(top = 15.dp)
                        .size(200.dp, 40.dp)
                        .background(
                            colorResource(R.color.base_theme_color_paid),
                            RoundedCornerShape(25.dp)
                        )
                        .clickableWithoutRipple {
                            // This has the same effect as tapping the dimmed background: it hides
                            // the overlay and persists the flag.
                            flag = false
                            AppPrefs.instance.setFirstEnterMingShu(false)
                        }
                ) {
                    Text(
                        stringResource(R.string.zw_mingshu_first_enter_guide_i_know),
                        color = colorResource(R.color.white),
                        fontSize = 15.sp,
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }
        }
    }

    @Composable
    private fun drawTabTitle(title: String, checked: Boolean, onClick: () -> Unit) {
        // The selected tab gets the darker colour and bold weight, and the others get the grey
        // colour and normal weight.
        val color = if (checked) {
            colorResource(R.color.base_color_333)
        } else {
            colorResource(R.color.base_color_919)
        }
        val weight = if (checked) FontWeight.Bold else FontWeight.Normal
        Box(
            Modifier
                .fillMaxHeight()
                .padding(horizontal = 5.dp)
                .clickableWithoutRipple { onClick() }
        ) {
            Text(
                text = title,
                fontSize = 14.sp,
                color = color,
                fontWeight = weight,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(vertical = 8.dp)
            )
            // The short underline bar is drawn only under the selected tab, at the bottom centre.
            if (checked) {
                Box(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .size(20.dp, 3.dp)
                        .background(
                            colorResource(R.color.base_theme_color_paid),
                            RoundedCornerShape(2.dp)
                        ),
                )
            }
        }

    }

}
