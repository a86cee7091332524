/*
 * Shows a vertically scrolling list of chart panels for the current archive, with a horizontal tab
 * row kept in step with it, and sends locked panels and the host's pay button into payment flows.
 * loadData asks the view model for the panel list and the purchase state, and ComposeContent
 * observes both LiveData values, rendering an empty background until the list arrives. The tab row
 * follows the content's first visible item unless a tab was just tapped, and any touch on the
 * content turns that following back on. The side image, the arrow button and the selection dialog
 * all scroll both lists to a chosen index. childIndex, read from the arguments in onCreate, sets
 * where the content opens.
 */
package com.wz.platform.ziwei.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.base.ext.debouncedClickable
import com.wz.platform.ziwei.R
import com.wz.platform.ziwei.base.BaseWithNeedPayArchiveFragment
import com.wz.platform.ziwei.config.ZiWeiMingPanDetailWithVipState
import com.wz.platform.ziwei.ui.activity.ZiWeiCommonAnalysisActivity
import com.wz.platform.ziwei.ui.composeLayout.drawMingShuPanel
import com.wz.platform.ziwei.ui.dialog.ZiWeiMingShuItemSelectDialog
import com.wz.platform.ziwei.viewmodel.ZiWeiMingShuViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.core.ResUtils
import app.core.clickableWithoutRipple
import androidx.compose.runtime.livedata.observeAsState

/**
 * Uses the inherited archiveLiveData, _mActivity, payForArchive and payWithCoupon, so every data
 * and payment call depends on the base class having an archive set.
 */
class ZiWeiMingShuFragment : BaseWithNeedPayArchiveFragment() {

    /**
     * Scoped to this fragment by viewModels(); it holds mingPanLiveData, the panel list, and
     * purchasedLiveData, the unlock flag read by both the panels and the pay button.
     */
    private val viewModelDelegate: ZiWeiMingShuViewModel by viewModels()

    /**
     * Set to true right after the pay dialog is toggled open, and back to false by that dialog's
     * dismiss listener.
     */
    private var isPayDialogShowing = false

    /** The archive and host activity for ContactOpener, which runs outside this fragment. */
    internal val archiveData: androidx.lifecycle.MutableLiveData<ContactArchive> get() = archiveLiveData
    internal val hostActivity: me.yokeyword.fragmentation.SupportActivity get() = _mActivity

    @Composable
    override fun ComposeContent() {
        // A null value before the first purchase check comes back counts as not purchased, so
        // panels draw locked until a result arrives.
        val purchased = viewModelDelegate.purchasedLiveData.observeAsState().value ?: false
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.base_color_f5)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Column is inline, so this return leaves ComposeContent itself; nothing below is
            // composed, and the childIndex scroll does not run, until mingPanLiveData has a value.
            val mingShuTotalBean =
                viewModelDelegate.mingPanLiveData.observeAsState().value
                    ?: return
            // Tied to this composition, so any scroll launched from a click handler is cancelled
            // if the content leaves composition.
            val coroutineScope = rememberCoroutineScope()
            val contentLazyListState = rememberLazyListState()
            // derivedStateOf makes readers recompose only when the first visible index changes,
            // not on every pixel of scroll offset.
            val firstVisibleItemIndex =
                remember {
                    derivedStateOf { contentLazyListState.firstVisibleItemIndex }
                }
            val menuLazyListState = rememberLazyListState()
            // True after a tab tap; while it is true drawMingShuMenu stops copying the content
            // position into the tab selection, so the tapped tab stays highlighted during its own
            // scroll.
            val isClickMingShuMenuIndex = remember { mutableStateOf(false) }
            // Shared by the side image and the arrow button in the tab row, so both open the same
            // selection dialog.
            val clickChangeGongWeiListener: () -> Unit = {
                showGongWeiSelectDialog(
                    menuLazyListState,
                    contentLazyListState,
                    coroutineScope
                )
            }
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
                // The top padding leaves space for the tab row, which is composed later in the
                // same Box and therefore draws over the list.
                Column(
                    modifier = Modifier.padding(top = 40.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(start = 10.dp, end = 10.dp)
                            .weight(1f)
                            .pointerInput(Unit) {
                                // 用户手动操作内容区后，顶部菜单重新跟随内容滚动
                                awaitPointerEventScope {
                                    while (true) {
                                        awaitPointerEvent(PointerEventPass.Initial)
                                        isClickMingShuMenuIndex.value = false
                                    }
                                }
                            }, state = contentLazyListState,
                    ) {
                        buildContentLazyColumn(mingShuTotalBean, purchased, this)
                    }
                }
                // Aligned to the vertical centre at the end edge; the top padding pushes it below
                // the centre.
                Image(
                    painter = painterResource(id = R.drawable.zw_mingshu_icon_change_gongwei),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = 100.dp, end = 10.dp)
                        .width(71.dp)
                        .align(alignment = Alignment.CenterEnd)
                        .clickableWithoutRipple { clickChangeGongWeiListener() },
                    contentScale = ContentScale.FillWidth
                )
                // 进入时滚动到指定的子项
                LaunchedEffect(true) {
                    // Runs once, on the first composition after the data arrives. For example,
                    // childIndex 3 opens the list at the fourth panel.
                    contentLazyListState.scrollToItem(childIndex)
                }
                drawMingShuMenu(
                    menuLazyListState,
                    mingShuTotalBean,
                    isClickMingShuMenuIndex.value,
                    firstVisibleItemIndex.value,
                    { index ->
                        isClickMingShuMenuIndex.value = true
                        // The flag is set before the scroll starts, so the first-visible-index
                        // change caused by this scroll does not override the tab the user tapped.
                        coroutineScope.launch {
                            contentLazyListState.scrollToItem(index)
                        }
                    },
                    clickChangeGongWeiListener
                )
            }
        }
    }


    /**
     * Adds one item per bean in list order, so content index i and tab index i refer to the same
     * bean. The item callback opens the unlock or pay flow.
     */
    private fun buildContentLazyColumn(
        mingShuTotalBean: List<ZiWeiMingPanDetailWithVipState>,
        isVip: Boolean,
        it: LazyListScope,
    ) {
        mingShuTotalBean.let { list ->
            it.items(list.size) { index ->
                drawMingShuPanel(list[index], isVip) { showUnlockOrPayDialog() }
            }
        }
        it.item {
            // The trailing 200dp spacer lets the last panels scroll up toward the top. It is item
            // index list.size, which has no matching tab.
            Spacer(modifier = Modifier.height(200.dp))
        }
    }

    /**
     * 顶部菜单单项
     */
    @Composable
    internal fun drawMingShuMenuItem(
        title: String,
        isSelected: Boolean,
        onClick: () -> Unit,
    ) {
        val backgroundColor: Color
        val textColor: Color
        // A selected tab gets the theme colour behind white text; an unselected tab has a
        // transparent background and grey text.
        if (isSelected) {
            backgroundColor = colorResource(id = R.color.base_theme_color_paid)
            textColor = colorResource(id = R.color.white)
        } else {
            backgroundColor = Color.Transparent
            textColor = colorResource(id = R.color.color_9196A1)
        }
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .width(85.dp)
                .height(32.dp)
                .background(color = backgroundColor, shape = RoundedCornerShape(6.dp))
                .debouncedClickable { onClick() },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = title,
                modifier = Modifier.align(Alignment.Center),
                color = textColor,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }

    /**
     * 绘制顶部tab
     */
    @Composable
    private fun drawMingShuMenu(
        listState: LazyListState,
        mingShuMenuList: List<ZiWeiMingPanDetailWithVipState>,
        isClickMingShuMenuIndex: Boolean,
        firstVisibleItemIndex: Int,
        clickMingShuMenuListener: ((Int) -> Unit),
        clickChangeGongWeiListener: () -> Unit,
    ) {
        // Local selection; it is updated either by a tab tap or by the follow effect below.
        var selectedIndex by remember { mutableIntStateOf(0) }
        // The effect exists only while the flag is false. When the flag drops from true to false,
        // the effect enters composition again and at once resyncs to the current content position.
        if (!isClickMingShuMenuIndex) {
            // Keyed on the index, so it runs again each time the content's first visible item
            // changes. For example, scrolling from panel 2 to panel 3 selects tab 3 and scrolls
            // the tab row so that tab is first.
            LaunchedEffect(firstVisibleItemIndex) {
                selectedIndex = firstVisibleItemIndex
                listState.scrollToItem(firstVisibleItemIndex)
            }
        }
        Row(
            modifier = Modifier.background(color = colorResource(id = R.color.white)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp)
                    .weight(1f),
                contentAlignment = Alignment.CenterStart
            ) {
                LazyRow(
                    state = listState,
                    modifier = Modifier
                        .padding(
                            top = 5.dp,
                            bottom = 5.dp,
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(10.dp)
                ) {
                    itemsIndexed(mingShuMenuList) { index, item ->
                        drawMingShuMenuItem(item.ziWeiMingPanDetailBean.title.orEmpty(), selectedIndex == index) {
                            // The highlight is set at once, and the listener then sets the tap
                            // flag and scrolls the content to the same index.
                            selectedIndex = index
                            clickMingShuMenuListener(index)
                        }
                    }
                }
            }
            // A fixed 40dp button beside the scrolling tabs that opens the same dialog as the side
            // image.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clickableWithoutRipple { clickChangeGongWeiListener() },
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(id = R.drawable.zw_mingshu_more_gongwei_arrow),
                    contentDescription = "",
                    modifier = Modifier.size(15.dp)
                )
            }
        }
    }

    override fun loadData() {
        super.loadData()
        // Without an archive, nothing is requested and the pay button is not updated.
        val archive = archiveLiveData.value ?: return
        // The second argument is a comma-separated list of field names sent with the chart
        // request.
        viewModelDelegate.requestMingShu(archive, "mingPanDetail,daShiZengYan")
        viewModelDelegate.checkMingShuPurchase(archive)
        // The button is set from whatever purchasedLiveData holds at this moment.
        updatePayButton()
    }

    override fun onArchiveChanged(newArchive: ContactArchive) {
        super.onArchiveChanged(newArchive)
        // Reloads both the chart and the purchase state for the new archive.
        loadData()
    }

    /**
     * Rechecks only the purchase state and the button; the chart data is left as it is.
     */
    override fun refreshPayState() {
        val archive = archiveLiveData.value ?: return
        viewModelDelegate.checkMingShuPurchase(archive)
        updatePayButton()
    }

    fun openCurrentYearAnalysis() {
        val archive = archiveLiveData.value ?: return
        // Year is the current year from the device calendar in its default time zone.
        onPayTypeSelected(1, archive, java.util.Calendar.getInstance().get(java.util.Calendar.YEAR))
    }

    /**
     * Defaults to 0; onCreate sets it before any composition reads it in the initial scroll.
     */
    internal var childIndex = 0

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments or a missing key both give 0.
        childIndex = arguments?.getInt("childIndex", 0) ?: 0
    }

    private fun updatePayButton() {
        // The safe cast means no button is set when the host is any other activity.
        val isPurchased = viewModelDelegate.purchasedLiveData.value ?: false
        (_mActivity as? ZiWeiCommonAnalysisActivity)?.setPayButton(isPurchased, ResUtils.getStringById(R.string.ziwei_analysis_pay_btn_mingshu)) {
            showUnlockOrPayDialog()
        }
    }

    internal fun showUnlockOrPayDialog() {
        // When the guide page applies, it is launched with the current archive and the dialog is
        // not shown at all.
        if (com.wz.platform.common.ui.QuanJieGuidePayActivity.shouldJumpToPage()) {
            com.wz.platform.common.ui.QuanJieGuidePayActivity.launch(_mActivity, archiveLiveData.value)
            return
        }
        val dialog = com.wz.platform.common.ui.dialog.AnalysisUnlockPayDialog(_mActivity, true)
        // The archive is read when the user picks a pay type, not when the dialog opens, so it is
        // the archive current at click time.
        dialog.clickPayTypeCallback = { payType, analysisYear ->
            onPayTypeSelected(payType, archiveLiveData.value, analysisYear)
        }
        dialog.useQuanJieCouponCallback = { couponModel, payType ->
            onCouponSelected(couponModel, payType)
        }
        dialog.setOnDismissListener {
            onPayDialogDismissed()
        }
        // The showing flag is set only on this path, not when the guide page is opened instead.
        dialog.toggle()
        isPayDialogShowing = true
    }

    private fun onPayTypeSelected(payType: Int, archive: ContactArchive?, analysisYear : Int) {
        payForArchive(payType, archive, analysisYear)
    }

    private fun onCouponSelected(couponModel: com.talvavan.pay.model.CouponModel, payType: Int) {
        payWithCoupon(archiveLiveData.value, payType, couponModel)
    }

    private fun onPayDialogDismissed() {
        isPayDialogShowing = false
    }

    /**
     * 展开弹窗
     */
    private fun showGongWeiSelectDialog(
        listState: LazyListState,
        contentLazyListState: LazyListState,
        coroutineScope: CoroutineScope
    ) {
        // With no panel list there is nothing to choose from, so no dialog opens. The purchase
        // flag is captured at open time and passed to the dialog.
        val beans = viewModelDelegate.mingPanLiveData.value ?: return
        val purchased = viewModelDelegate.purchasedLiveData.value ?: false
        ZiWeiMingShuItemSelectDialog(
            _mActivity,
            purchased,
            beans
        ) {
            scrollMenuAndContent(coroutineScope, listState, contentLazyListState, it)
        }.toggle()
    }

    /**
     * 滚动点击事件
     */
    private fun scrollMenuAndContent(
        coroutineScope: CoroutineScope,
        listState: LazyListState,
        contentLazyListState: LazyListState,
        index: Int
    ) {
        // The tab row scrolls first, then the content. This path leaves the tap flag as it is, so
        // once the content reaches the new first item, the follow effect in drawMingShuMenu moves
        // the tab highlight there.
        coroutineScope.launch {
            listState.scrollToItem(index)
            contentLazyListState.scrollToItem(index)
        }
    }

}
