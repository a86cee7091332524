/*
 * Builds the Compose screens of a VIP page from the page config, price and counts that a
 * VipViewModel exposes through observable values. VipPageContent is a scrolling sales page whose
 * confirm image also slides in as a sticky bottom button once the user scrolls down. VipMemberPage
 * is a member dashboard that shows either the price card or the coupon card inside a header card,
 * chosen by whether the first promo value is zero. Both pages share the price card, the confirm
 * image, the policy footer and a two-column tile grid. Grid tiles route clicks through
 * handleItemClick, which turns each item's action into a jump.
 */
@file:OptIn(ExperimentalGlideComposeApi::class)

package com.wz.platform.home.ui.componment

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.wz.platform.base.bean.JumpContentBean
import com.wz.platform.home.R
import com.wz.platform.home.bean.VipPageFunctionItemBean
import com.wz.platform.home.bean.ZiweiVipPageConfigBean
import com.wz.platform.home.controler.HomeJumpRouter
import com.wz.platform.home.viewmodel.VipViewModel
import java.text.SimpleDateFormat
import app.core.AccountManager
import app.core.AppContext
import app.core.OnlineParamsManager
import app.core.VipProtocolUrls
import app.core.VipPayHelper
import app.core.clickableWithoutRipple
import app.core.observeValue
import app.core.observeValueOr
import oms.mmc.compose.fast.ext.getComposeContext

/**
 * Sales layout: the banner, price card, introduce images and policy footer sit in one lazy list,
 * and a second confirm image floats at the bottom of the same Box.
 */
@Composable
fun VipPageContent(modifier: Modifier = Modifier, viewModel: VipViewModel, goPayCallback: () -> Unit) {
    // Until the view model emits a non-null page config, the function returns before drawing
    // anything, so the whole page stays blank.
    val bean = viewModel.getPageConfig().observeValue() ?: return
    Box(modifier = modifier) {
        val listState = rememberLazyListState()
        // derivedStateOf makes readers recompose only when the Boolean flips, not on every scroll
        // offset change. The banner is item 0, so at index 0 this is false; once the banner has
        // fully scrolled off and the price card (index 1) is first, it turns true.
        val isScrolled by remember { derivedStateOf { listState.firstVisibleItemIndex >= 1 } }

        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            verticalArrangement = Arrangement.spacedBy(15.dp),
        ) {
            // Item order matters for isScrolled: the banner must stay at index 0 for the threshold
            // of 1 to mean "banner scrolled away".
            item { showBannerImage(bean) }
            item { showPriceCard(false, bean, viewModel, goPayCallback) }
            // Each introduce entry becomes one full-width image; showUrlImage skips empty URLs,
            // though their list slot and its 15dp spacing remain.
            itemsIndexed(bean.introduce) { _, url ->
                showUrlImage(url)
            }
            item { showPolicyFooter() }
            item { Spacer(modifier = Modifier.height(25.dp)) }
        }

        // Both slide lambdas receive the content height, so the button starts and ends fully below
        // its own bottom edge.
        AnimatedVisibility(
            visible = isScrolled,
            modifier = Modifier.fillMaxWidth().align(Alignment.BottomCenter),
            enter = slideInVertically(initialOffsetY = { it }),
            exit = slideOutVertically(targetOffsetY = { it }),
        ) {
            // renew = false makes ConfirmButton use confirmBtn, the same image the price card
            // shows here, and it invokes the same goPayCallback.
            ConfirmButton(bean, { goPayCallback() }, Modifier.height(60.dp), false)
        }
    }
}

/**
 * Member dashboard in a plain scrolling Column. All rows are composed at once, unlike the lazy
 * list of VipPageContent.
 */
@Composable
fun VipMemberPage(modifier: Modifier = Modifier, viewModel: VipViewModel, goPayCallback: () -> Unit) {

    // Both lists are read once per composition through remember, so later changes in VipPayHelper
    // do not reach this screen until it leaves and re-enters composition.
    val toolsItems = remember { VipPayHelper.INSTANCE.getTopFunctions() }
    val itemsList = remember { VipPayHelper.INSTANCE.getToolFunctions() }


    val scrollState = rememberScrollState()
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Missing values default to 0, and the haveVip default means a page with no observed value
        // is treated as noVip.
        val haveVip = viewModel.getPromoValueA().observeValue() ?: 0
        val hadFreeTime = viewModel.getPromoValueB().observeValue() ?: 0
        val vipEndTime = viewModel.getExpireTime().observeValue() ?: 0L
        val noVip = haveVip == 0
        // Column is inline, so this return leaves VipMemberPage itself: nothing in the column is
        // drawn until the page config is non-null. The three observations above are already
        // registered by then, so later emissions still recompose.
        val vipPageConfig = viewModel.getPageConfig().observeValue() ?: return

        // 顶部背景
        showTopBackgroundCard(vipEndTime) {
            // Exactly one card sits inside the header: the price card when noVip, otherwise the
            // coupon card.
            if (noVip) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 15.dp)
                ) {
                    // isFirst = true is passed to ConfirmButton as renew, so this price card shows
                    // the renewBtn image instead of confirmBtn.
                    showPriceCard(true, vipPageConfig, viewModel, goPayCallback)
                }
            } else {
                // haveVip is passed as the total count and hadFreeTime as the obtainable count.
                showCouponCountCard(
                    haveVip,
                    hadFreeTime,
                    toolsItems
                ) {
                    handleItemClick(viewModel, it)
                }
            }
        }

        // With noVip the coupon card is pushed below the header, so it appears exactly once in
        // either state.
        if (noVip) {
            Spacer(modifier = Modifier.height(15.dp))
            // 此时非顶部卡片
            showCouponCountCard(
                haveVip,
                hadFreeTime,
                toolsItems
            ) {
                handleItemClick(viewModel, it)
            }
        }

        Spacer(modifier = Modifier.height(15.dp))

        // The second grid draws its items as wide cards, and each card can show a coupon count
        // from the view model.
        showItemsCard(viewModel, itemsList) {
            handleItemClick(viewModel, it)
        }



        // The footer takes its default 15dp top padding, which adds to the 15dp spacer above it.
        showPolicyFooter()

        Spacer(modifier = Modifier.height(25.dp))
    }
}

/**
 * Draws a 45dp price strip above the confirm image. isFirst only selects which confirm image
 * ConfirmButton uses.
 */
@Composable
internal fun showPriceCard(isFirst: Boolean, bean: ZiweiVipPageConfigBean, viewModel: VipViewModel, goPay: () -> Unit) {
    Box(
        modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart
    ) {
        // Missing price defaults to 0, which shows "0" and a daily price of 0.00.
        val pay = viewModel.getPrice().observeValue() ?: 0
        // Falls back to "¥" through observeValueOr; the elvis covers a null result that still gets
        // through.
        val prefix = viewModel.getCurrencyCode().observeValueOr("¥") ?: ""
        // Spreads the price over 365 days with two decimals, e.g. pay 198 gives 198 / 365 =
        // 0.5424… shown as "0.54". String.format uses the default locale, so the separator can be
        // a comma.
        val dailyPrice =
            String.format("%.2f", pay / 365f)

        Box(
            modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart
        ) {
            // The 50dp bottom padding leaves room under the strip for the confirm image, which
            // sits at BottomCenter of the same Box. The clip follows the padding, so only the 45dp
            // strip gets rounded top corners before the fill and the border.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 30.dp)
                    .padding(bottom = 50.dp)
                    .height(45.dp)
                    .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
                    .background(color = Color(0XFF_FF_EE_B5))
                    .border(
                        width = 1.dp,
                        color = Color(0XFF_F1_87_40),
                        shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
                    ), contentAlignment = Alignment.TopStart
            ) {
                Image(
                    painter = painterResource(R.drawable.vip_price_time_flag),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = 8.dp)
                        .width(18.dp),
                    contentScale = ContentScale.FillWidth
                )
                // The 34dp start inset clears the flag icon, which starts at 8dp and is 18dp wide,
                // leaving an 8dp gap.
                Column(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = 34.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    Text(
                        text = "$prefix $pay",
                        modifier = Modifier,
                        color = colorResource(R.color.base_color_333),
                        fontSize = 19.sp, fontWeight = FontWeight.Bold
                    )
                    Text(
                        text = stringResource(
                            R.string.vip_page_daily_price_tip,
                            dailyPrice
                        ), modifier = Modifier, color = Color(0XFF_A2_59_0B), fontSize = 10.sp
                    )
                }

                // FillBounds stretches the badge background to exactly 56x17dp whatever its own
                // aspect ratio.
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 12.dp)
                        .size(width = 56.dp, height = 17.dp)
                        .paint(
                            painter = painterResource(id = R.drawable.vip_saved_flag_bg),
                            contentScale = ContentScale.FillBounds
                        )
                ) {
                    Text(
                        text = stringResource(id = R.string.vip_page_saved_flag_tip),
                        color = Color.White,
                        fontSize = 11.sp,
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(end = 4.dp),
                    )
                }


            }
            // ConfirmButton adds fillMaxWidth and its click handler after the alignment passed
            // here.
            ConfirmButton(bean, { goPay() }, Modifier.align(Alignment.BottomCenter).fillMaxWidth(), isFirst)
        }
    }
}


/**
 * Loads topBanner with Glide at full width; height follows the image's aspect ratio through
 * FillWidth.
 */
@Composable
internal fun showBannerImage(bean: ZiweiVipPageConfigBean) {
    GlideImage(
        model = bean.topBanner,
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.FillWidth,
        contentDescription = null,
    )
}

/**
 * The button is an image: its model is the button text chosen from the bean, and tapping it calls
 * onConfirm without a ripple.
 */
@Composable
private fun ConfirmButton(
    bean: ZiweiVipPageConfigBean?,
    onConfirm: () -> Unit,
    modifier: Modifier = Modifier,
    renew: Boolean = false
) {

    // A null bean or a null chosen field leaves the composable before drawing anything, so there
    // is no clickable area either.
    val title = (if (renew) bean?.renewBtn else bean?.confirmBtn) ?: return
    if (title.isEmpty()) return
    // The caller's modifier is applied first, so its height or alignment sits outside the forced
    // full width and the click handler.
    val clickableModifier = modifier.fillMaxWidth()
        .clickableWithoutRipple { onConfirm() }
    GlideImage(
        model = title,
        modifier = clickableModifier,
        contentScale = ContentScale.FillWidth,
        contentDescription = null,
    )

}

/**
 * A centered tip line whose tap opens the policy page in a web view through HomeJumpRouter.
 */
@Composable
private fun showPolicyFooter(top: Dp = 15.dp) {
    // The context lives in remembered state and is refreshed on each recomposition, so the click
    // lambda reads the current one when tapped.
    var context by remember { mutableStateOf<Context?>(null) }
    context = getComposeContext()
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = top)
            .clickableWithoutRipple {
                // The online parameter overrides the default protocol URL from VipProtocolUrls.
                val url = OnlineParamsManager.getInstance().getParam("vip_policy_url", VipProtocolUrls.INSTANCE.getProtocolUrl())
                context?.let {
                    // The !! throws NullPointerException if getParam returns null. With a null
                    // context the tap does nothing.
                    HomeJumpRouter.getInstance().openWebUrl(it, url!!, "")
                }
            }
    ) {
        Text(
            text = stringResource(id = R.string.vip_page_bottom_policy_tips),
            modifier = Modifier.align(Alignment.Center),
            color = Color(0XFF_A6_61_17),
            fontSize = 13.sp
        )
    }
}

/**
 * Lays items out two per row with 12dp gaps. itemContent draws one item and receives a click
 * lambda that is already bound to that item for onItemClick.
 */
@Composable
private fun PlanItemsGrid(items: List<VipPageFunctionItemBean>, onItemClick: (VipPageFunctionItemBean) -> Unit, itemContent: @Composable (VipPageFunctionItemBean, () -> Unit) -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // chunked(2) splits, e.g., 5 items into rows of 2, 2 and 1; an empty list yields no rows.
        items.chunked(2).forEach { rowItems ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top,
            ) {
                rowItems.forEach { item ->
                    Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
                        itemContent(item) { onItemClick(item) }
                    }
                }
                // The trailing weighted spacer keeps a lone last item at half width instead of
                // stretching it across the row.
                if (rowItems.size == 1) {
                    Spacer(modifier = Modifier.weight(1f))
                }
            }
        }
    }
}

/**
 * Empty URLs draw nothing; otherwise the image fills the width and takes its height from its
 * aspect ratio.
 */
@Composable
internal fun showUrlImage(imgUrl: String) {
    if (imgUrl.isEmpty()) return
    GlideImage(
        model = imgUrl, modifier = Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth, contentDescription = null
    )
}

/**
 * White rounded card with a title image overlaid by the coupon-count text, followed by a tile
 * grid. The second padding is applied after the background, so its 10dp sits inside the white
 * area.
 */
@Composable
private fun showCouponCountCard(
    totalCount: Int, canGetCount: Int, items: List<VipPageFunctionItemBean>, onItemClick: (VipPageFunctionItemBean) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp)
            .background(Color.White, shape = RoundedCornerShape(7.dp))
            .padding(bottom = 10.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(id = VipPayHelper.INSTANCE.pickIcon(R.drawable.vip_zw_opened_quanyi1_title, R.drawable.vip_bz_opened_quanyi1_title)),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )

            // buildAnnotatedString is inline, which is why colorResource and stringResource can be
            // called inside it.
            Text(
                text = buildAnnotatedString {
                    // isZiwei picks the pink theme color from resources; otherwise a fixed red is
                    // used for the highlighted part.
                    val color = if (AppContext.getInstance().isZiwei()) {
                        colorResource(R.color.base_ziwei_theme_pink_color)
                    } else {
                        Color(0XFF_EA_3C_3C)
                    }
                    // The first part, filled with canGetCount, keeps the Text's grey; only the
                    // tip2 part with totalCount is colored.
                    append(stringResource(R.string.vip_func_mingshu_coupon_count_tip1, canGetCount))
                    withStyle(
                        SpanStyle(
                            color
                        )
                    ) {
                        append(stringResource(R.string.vip_func_mingshu_coupon_count_tip2, totalCount))
                    }
                },
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = 15.dp),
                color = colorResource(R.color.color_666666),
                fontSize = 14.sp
            )
        }
        // Tiles here use showFunctionItemTile, the centered icon-over-title layout.
        PlanItemsGrid(items, onItemClick) { item, onClick ->
            showFunctionItemTile(item, onClick)
        }
    }
}

/**
 * Stacks the header art, the user row and the caller's content in one Box. The Box height is the
 * tallest of these layers, so content taller than the image extends the card.
 */
@Composable
private fun showTopBackgroundCard(vipEndTime: Long, content: @Composable () -> Unit) {
    Box(
        modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart
    ) {
        // The image keeps its aspect ratio at full width, and the other layers are drawn on top of
        // it.
        Image(
            painter = painterResource(id = R.drawable.vip_zw_opened_top_bg),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        showUserInfoRow(vipEndTime)
        // The 80dp top inset places the content below the user row and over the lower part of the
        // background.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 80.dp), contentAlignment = Alignment.TopStart
        ) {
            content()
        }


    }

}

/**
 * Same card shell as the coupon card but without the count text; its grid uses
 * showFunctionItemCard, which needs the view model for coupon counts.
 */
@Composable
private fun showItemsCard(viewModel: VipViewModel, items: List<VipPageFunctionItemBean>, onItemClick: (VipPageFunctionItemBean) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 15.dp)
            .background(Color.White, shape = RoundedCornerShape(7.dp))
            .padding(bottom = 10.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(
                    id = VipPayHelper.INSTANCE.pickIcon(R.drawable.vip_zw_opened_quanyi2_title, R.drawable.vip_bz_opened_quanyi2_title)),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
        }
        // Each grid cell receives the click lambda bound to its item.
        PlanItemsGrid(items, onItemClick) { item, onClick ->
            showFunctionItemCard(viewModel, item, onClick)
        }
    }

}

/**
 * Shows the avatar, nickname and expiry date. getUserInfo is called once per field, and a null
 * user leaves both fields empty.
 */
@Composable
private fun showUserInfoRow(vipEndTime: Long) {
    val avatar = AccountManager.getInstance().getUserInfo()?.avatar ?: ""
    val name = AccountManager.getInstance().getUserInfo()?.nickName ?: ""
    // The formatter is rebuilt on every recomposition. format treats the Long as epoch
    // milliseconds in the default time zone, so the fallback 0 shows the epoch date, e.g.
    // 1970-01-01 in UTC.
    val sdf = SimpleDateFormat("yyyy-MM-dd")
    val time = sdf.format(vipEndTime)
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 15.dp, top = 20.dp, end = 15.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        GlideImage(
            model = avatar, modifier = Modifier
                .size(45.dp)
                .clip(CircleShape), contentScale = ContentScale.Crop, contentDescription = ""
        )

        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = Color.White,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        append(name)
                    }
                    append("  ")
                    append(stringResource(R.string.vip_opened_tips))
                },
                modifier = Modifier,
                color = Color(0XFF_F6_CF_78),
                fontSize = 14.sp,
            )
            Text(
                text = stringResource(R.string.vip_opened_expired_date, time),
                modifier = Modifier
                    .padding(top = 5.dp),
                color = colorResource(R.color.base_color_ccc),
                fontSize = 12.sp
            )
        }
    }
}

/**
 * Wide tile: a top row with icon and title, and an action label at the bottom. The row and label
 * are both drawn over the background image that sets the tile height.
 */
@Composable
private fun showFunctionItemCard(
    viewModel: VipViewModel, item: VipPageFunctionItemBean, onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickableWithoutRipple {
                onClick()
            },
        contentAlignment = Alignment.TopStart
    ) {

        Image(
            painter = painterResource(
                id = VipPayHelper.INSTANCE.pickIcon(R.drawable.vip_zw_tools_item_bg, R.drawable.vip_bz_tools_item_bg)),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, top = 15.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            Image(
                painter = painterResource(id = item.iconResId),
                contentDescription = null,
                modifier = Modifier.size(41.dp),
            )
            Spacer(modifier = Modifier.width(10.dp))
            Text(
                text = stringResource(id = item.titleResId),
                color = colorResource(R.color.base_color_333),
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
        }

        // Every card shows the check-now label except items where isMingDeng is true. Those show
        // the coupon string filled with the third promo value, 0 when unobserved.
        var buttonString: String = stringResource(id = R.string.vip_func_check_now)
        if (item.isMingDeng()) {
            val freeCouponCount: Int = viewModel.getPromoValueC().observeValue() ?: 0
            buttonString = stringResource(id = R.string.vip_func_mingshu_coupon_count_tip2, freeCouponCount)
        }
        Text(
            text = buttonString,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(bottom = 8.dp),
            color = Color.White,
            fontSize = 15.sp
        )
    }
}

/**
 * Square-style tile with a 60dp icon centered above a bold title, drawn over the background image
 * that sets its height.
 */
@Composable
private fun showFunctionItemTile(
    item: VipPageFunctionItemBean, onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clickableWithoutRipple {
                onClick()
            },
        contentAlignment = Alignment.TopStart
    ) {

        Image(
            painter = painterResource(
                id = VipPayHelper.INSTANCE.pickIcon(R.drawable.vip_zw_top_item_bg, R.drawable.vip_bz_top_item_bg)),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )

        // Aligned TopCenter with 15dp inset, so the icon and title start near the top of the
        // background and do not scale with its height.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .padding(top = 15.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            Image(
                painter = painterResource(id = item.iconResId),
                contentDescription = null,
                modifier = Modifier.size(60.dp),
            )

            Spacer(modifier = Modifier.height(5.dp))

            Text(
                text = stringResource(id = item.titleResId),
                color = colorResource(R.color.base_color_333),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
        }
    }
}

/**
 * Plain function, not composable, called from the grid click lambdas. It builds a jump from the
 * item's actionType and actionContent and hands it to HomeJumpRouter.
 */
internal fun handleItemClick(model: VipViewModel, bean: VipPageFunctionItemBean) {
    // 跳转指定的页面即可
    val errorJumpContent = JumpContentBean.create(bean.actionType, bean.actionContent)
    // Without a context in the view model the click does nothing.
    model.context?.let {
        HomeJumpRouter.getInstance().handleJumpContent(
            it, errorJumpContent
        )
    }
}
