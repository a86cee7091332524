/*
 * Shows the coupons of one status as a Compose list of cards, with an empty-state view when there
 * are none. createWithType stores the status code in the fragment arguments. onLazyInit copies it
 * into the fragment-scoped CouponListViewModel and loads data behind a loading view.
 * ComposeContent rebuilds when lastUpdateTime changes and reads couponList directly. A click on an
 * available card either opens the goods-fetch flow, which reloads through its callback, or routes
 * the coupon's action through HomeJumpRouter and sets pendingReload, so the next onResume reloads
 * once.
 */
package com.wz.platform.home.ui.fragment

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import com.talvavan.pay.model.CouponModel
import com.wz.platform.base.R
import com.wz.platform.base.ui.fragment.BaseLoadingComposeFragment
import com.wz.platform.home.R as HomeR
import com.wz.platform.home.util.HomeIntentHelper
import com.wz.platform.home.viewmodel.CouponListViewModel
import com.wz.platform.home.controler.HomeJumpRouter
import java.util.Date
import app.core.CalendarUtils
import app.core.clickableWithoutRipple
import oms.mmc.fastlist.R as FastListR
import oms.mmc.bcpage.R as BcPageR

/**
 * The fragment owns the view model's statusType, and every card reads it to choose its right-hand
 * button label and colour.
 */
class CouponListSingleStatusFragment : BaseLoadingComposeFragment() {

    /**
     * Scoped to this fragment, so each status tab keeps its own statusType and list.
     */
    private val viewModel: CouponListViewModel by viewModels()

    /** 通过跳转动作离开页面后，回来时 onResume 是否强制 reload */
    private var pendingReload: Boolean = false

    @Composable
    override fun ComposeContent() {
        // 观察刷新时间，数据更新时触发重组
        val lastUpdateime = viewModel.lastUpdateTime.observeAsState()
        // The list is read directly, not observed; a change in couponList recomposes this only
        // because lastUpdateTime's value is read here, so loadData must update lastUpdateTime
        // whenever the list changes.
        lastUpdateime.value
        // A null list counts as empty, so the empty state is shown until the first load sets the
        // list.
        val dataList = viewModel.couponList.value ?: emptyList()

        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.base_color_f5))
                .padding(start = 12.dp, end = 12.dp, top = 0.dp, bottom = 0.dp)
        ){
            // An empty list and a missing list both take the else branch, so the LazyColumn is
            // only built when there is at least one item.
            if (dataList.isNotEmpty()) {
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    buildCouponList(dataList, this)
                }
            } else {
                renderEmptyState(Modifier.fillMaxSize())
            }
        }
    }

    @Composable
    private fun renderEmptyState(modifier: Modifier){
        Column(modifier = modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            Image(
                painter = painterResource(id = FastListR.drawable.fast_list_status_view_img_empty),
                contentDescription = "",
                contentScale = ContentScale.FillWidth,
                modifier = Modifier.width(200.dp)
            )
            Text(
                text = stringResource(id = BcPageR.string.fast_list_empty_data),
                fontSize = 14.sp,
                color = colorResource(id = R.color.base_color_919),
                modifier = Modifier.padding(top = 8.dp)
            )
        }
    }

    /**
     * Adds one item per coupon to the LazyColumn's scope passed in from ComposeContent. No key is
     * given, so items are identified by position. Each card gets 15dp of bottom spacing.
     */
    private fun buildCouponList(totalList: List<CouponModel>, scope: LazyListScope) {
        scope.apply {
            items(totalList){
                renderCouponModel(Modifier.fillMaxWidth().padding(bottom = 15.dp), it)
            }
        }
    }

    /**
     * If the fragment has no arguments, type is null and statusType falls back to 0, the "use now"
     * status used by renderCouponCard.
     */
    override fun onLazyInit() {
        super.onLazyInit()
        val type = arguments?.getInt("type")
        viewModel.statusType = type ?: 0

        // The loading view is hidden only when getData invokes its callback.
        showLoading()
        viewModel.getData {
            hideLoading()
        }
    }

    /**
     * pendingReload is set only by the router branch of onCouponClick. It is cleared before
     * reloading, so a later resume without another click does not reload again.
     */
    override fun onResume() {
        super.onResume()
        // 跳转其它页面返回时，刷新一次
        if (pendingReload) {
            pendingReload = false
            showLoading()
            viewModel.getData { hideLoading() }
        }
    }

    /**
     * 渲染优惠券卡片（待使用/已使用/已过期 三种状态共用）。
     */
    @Composable
    private fun renderCouponModel(modifier: Modifier, model: CouponModel) {
        // An expiredAt that CalendarUtils cannot parse becomes 0L, so the card shows the epoch
        // date. The card is available only when status is exactly "effected", and it uses discount
        // mode only when type is exactly "discount".
        renderCouponCard(
            modifier = modifier,
            price = model.maxSave.toString(),
            miniNumPrice = model.scope.amount.toString(),
            title = model.name,
            conditionText = model.description,
            expireTime = CalendarUtils.parseDate(model.expiredAt)?.time ?: 0L,
            isAvai = "effected" == model.status,
            isDiscount = "discount" == model.type,
            discount = model.discount.toFloat(),
            clickCallback = { onCouponClick(model) }
        )
    }

    /**
     * The "goods_fetch" action reloads through the helper's callback and never sets pendingReload.
     * Every other action sets pendingReload before leaving, so returning to this fragment triggers
     * one reload in onResume.
     */
    private fun onCouponClick(model: CouponModel) {
        when (model.extend.action) {
            "goods_fetch" -> {
                HomeIntentHelper.goVipGoodsFetch(_mActivity, model.extend.data, model.id) {
                    reloadAfterFetch()
                }
            }
            else -> {
                pendingReload = true
                HomeJumpRouter.getInstance().handleJumpAction(_mActivity, model.extend.action, model.extend.data, "")
            }
        }
    }

    /**
     * Reloads without showing the loading view, and its callback does nothing.
     */
    private fun reloadAfterFetch() {
        viewModel.getData { }
    }

    @Composable
    private fun renderCouponCard(
        modifier: Modifier,
        price: String,
        miniNumPrice: String,
        title: String,
        conditionText: String? = null,
        expireTime: Long,
        isAvai: Boolean,
        isDiscount: Boolean = false,
        discount: Float = 0f,
        clickCallback: () -> Unit
    ){
        // The card has a fixed 85dp height. It is a Row made of an 80dp price column, a 1dp
        // divider image, a middle column that takes the remaining width via weight(1f), and an
        // 80dp action box.
        Box(modifier = modifier
            .height(85.dp)
            .background(colorResource(id = R.color.white), RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.TopStart
        ){
            // 1. 最顶层的卡片布局
            Row(
                modifier = Modifier.fillMaxSize()
            ){
                // 2. 左边的价格模块
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(80.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ){
                    // In discount mode the discount value is divided by 10 before formatting. For
                    // example, 85f becomes 8.5 and is shown followed by "折". A discount of exactly
                    // 0f shows "免费" instead.
                    if (isDiscount){ // 折扣模式
                        Column(horizontalAlignment = Alignment.CenterHorizontally) {
                            Text(
                                text = if (discount==0f) "免费" else "${viewModel.formatAmount((discount/10).toString())}折",
                                modifier = Modifier,
                                color = Color(0xfff24a3e),
                                fontSize = 24.sp,
                                fontWeight = FontWeight.Bold
                            )
                            // price here is maxSave, shown as the cap on the reduction.
                            Text(
                                text = "最高减免${viewModel.formatAmount(price)}",
                                modifier = Modifier.padding(top = 3.dp),
                                color = colorResource(id = R.color.base_color_919),
                                fontSize = 11.sp
                            )
                        }
                    } else {
                        // In amount mode the currency sign is aligned to the bottom of the row so
                        // it sits on the baseline side of the larger 24sp amount.
                        Row {
                            Text(
                                text = "¥",
                                modifier = Modifier
                                    .align(Alignment.Bottom)
                                    .padding(end = 2.dp, bottom = 4.dp),
                                color = Color(0xfff24a3e),
                                fontSize = 12.sp
                            )
                            Text(
                                text = viewModel.formatAmount(price),
                                color = Color(0xfff24a3e),
                                fontSize = 24.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }
                }

                // 3. 虚线
                Image(
                    painter = painterResource(id = HomeR.drawable.coupon_split_line),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(top = 10.dp, bottom = 10.dp)
                        .width(1.dp),
                    contentScale = ContentScale.FillBounds
                )

                // 4. 中间的优惠券内容布局
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .weight(1f)
                        .padding(start = 15.dp, end = 5.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ){
                    // A single line with an ellipsis keeps long names from pushing the date out of
                    // the fixed-height card.
                    Text(
                        text = title,
                        color = colorResource(id = R.color.base_color_373),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // A null or empty description falls back to the use-condition resource string,
                    // formatted with scope.amount.
                    Text(
                        text = if (!conditionText.isNullOrEmpty()) conditionText
                            else stringResource(id = HomeR.string.coupon_list_item_use_condition, viewModel.formatAmount(miniNumPrice)),
                        modifier = Modifier.padding(top = 3.dp),
                        color = colorResource(id = R.color.base_color_666),
                        fontSize = 11.sp
                    )
                    // expireTime is epoch milliseconds. It is 0L when parsing failed.
                    Text(
                        text = CalendarUtils.format(Date(expireTime), "有效期：yyyy.MM.dd"),
                        modifier = Modifier.padding(top = 3.dp),
                        color = colorResource(id = R.color.base_color_999),
                        fontSize = 11.sp
                    )
                }

                // 5. 右边操作区域
                Box(modifier = Modifier
                    .fillMaxHeight()
                    .padding(start = 5.dp)
                    .width(80.dp),
                    contentAlignment = Alignment.Center
                ){
                    // 根据优惠券的状态作相应的文字展示
                    var title: String
                    var titleColor: Color
                    // The label depends on the tab's statusType, not on the coupon's own status. 0
                    // gives the theme-coloured "use now" label, 1 gives the used label, and any
                    // other value gives the expired label.
                    when (viewModel.statusType) {
                        0 -> {
                            title = stringResource(id = HomeR.string.chat_use_now)
                            titleColor = colorResource(id = R.color.base_theme_color)
                        }
                        1 -> {
                            title = stringResource(id = HomeR.string.chat_used_coupon)
                            titleColor = colorResource(id = R.color.base_color_ccc)
                        }
                        else -> {
                            title = stringResource(id = HomeR.string.chat_expired_coupon)
                            titleColor = colorResource(id = R.color.base_color_ccc)
                        }
                    }
                    // 状态按钮，仅可用时响应点击
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = 12.dp)
                            .height(27.dp)
                            .background(titleColor, RoundedCornerShape(15.dp))
                            .clickableWithoutRipple {
                                // Clicks on cards whose status is not "effected" are ignored,
                                // whatever label is shown.
                                if (isAvai){
                                    clickCallback()
                                }
                            },
                        contentAlignment = Alignment.Center
                    ){
                        Text(text = title, color = colorResource(id = R.color.white), fontSize = 12.sp)
                    }
                }
            }

            // 6. 不可用状态遮罩
            if (!isAvai){
                // This box is drawn after the Row inside the same Box, so it covers the whole card
                // with a translucent layer that uses the same 8dp corners.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color(0x40eeeeee), RoundedCornerShape(8.dp))
                )
            }
        }
    }

    companion object Factory {
        /**
         * The value is stored under the "type" key, which onLazyInit reads back to set statusType.
         */
        fun createWithType(type: Int): CouponListSingleStatusFragment {
            val fragment = CouponListSingleStatusFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }
}
