/*
 * Loads a list of exchangeable items through GoldenBeanExchangeViewModel, lets the user exchange
 * one, and shows the result in a dialog. onCreate shows a loading indicator and starts the list
 * request, and ComposeContent observes viewModel.exchangeData and draws each entry with
 * drawExchangeItem. Tapping an entry's button calls performExchange, which calls
 * viewModel.exchange; its callback then sets three pieces of Compose state (the dialog flag, the
 * success flag and the chosen item), and these make showExchangeDialog appear. Each dialog button
 * calls onDismissRequest before it navigates, so the dialog state is cleared before another screen
 * opens.
 */
package com.wz.platform.home.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.integration.compose.placeholder
import com.wz.platform.base.R as BaseR
import com.wz.platform.base.ext.getFontFamily
import com.wz.platform.base.ui.activity.BaseWzComposeActivity
import com.wz.platform.home.R
import com.wz.platform.home.bean.TaskGoldenExchangeBean
import com.wz.platform.home.controler.HomeJumpRouter
import com.wz.platform.home.util.HomeIntentHelper
import com.wz.platform.home.viewmodel.GoldenBeanExchangeViewModel
import app.core.EventTracker
import app.core.ModuleServiceLocator
import app.core.StatusBarUtils
import app.core.TopBar
import app.core.WebUrls
import app.core.clickableWithoutRipple
import app.core.observeAsValue

/**
 * Compose screen for spending golden beans; its UI comes from the ComposeContent override required
 * by BaseWzComposeActivity.
 */
class GoldenBeanExchangeActivity : BaseWzComposeActivity() {

    /**
     * Obtained with viewModels(), so the same instance serves both the list request in onCreate
     * and each later exchange call while the activity lives.
     */
    val viewModel: GoldenBeanExchangeViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setTransparentStatusBar(this)
        StatusBarUtils.setStatusBarLightMode(this)
        // The indicator is dismissed only inside the callback passed to getGetExchangeList, so it
        // stays up until the view model invokes that callback.
        showLoading()
        viewModel.getGetExchangeList {
            dismissLoading()
        }
    }

    @Composable
    override fun ComposeContent() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = BaseR.color.base_color_f5))
        ) {
            // Until this value and its data field are both non-null, no list is drawn and the
            // white card below stays empty.
            val data = viewModel.exchangeData.observeAsValue()
            // Remembered here, above the card, and never reset on dismiss; after a dialog closes
            // it still points to the last exchanged item until the next exchange overwrites it.
            var exchangeItem by remember {
                mutableStateOf<TaskGoldenExchangeBean?>(null)
            }
            // Gradient strip behind the top bar; it is drawn first in this Box, so the Column
            // declared after it paints over it.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(179.dp)
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                Color(0xFFBCD6FC),  // 设置起始颜色
                                Color(0xFFF5F5F5)
                            )
                        )
                    )
            )
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                // The right-hand text opens the exchange rule web page, and the same rule string
                // is used as that page's title.
                TopBar(
                    title = stringResource(R.string.me_golden_bean_exchange_title),
                    rightText = stringResource(R.string.me_golden_bean_exchange_rule),
                    onBack = { finish() },
                    onRightClick = {
                        HomeJumpRouter.getInstance()
                            .openWebUrl(
                                this@GoldenBeanExchangeActivity,
                                WebUrls.exchangeRuleUrl(),
                                getString(R.string.me_golden_bean_exchange_rule)
                            )
                    }

                )
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(start = 15.dp, end = 15.dp, top = 5.dp)
                ) {
                    Text(
                        text = stringResource(R.string.me_golden_bean_exchange_gift),
                        fontSize = 17.sp,
                        fontFamily = getFontFamily(),
                        color = Color.Black,
                        modifier = Modifier.padding(top = 15.dp, bottom = 15.dp)
                    )
                    // White rounded card that holds the item list and the dialog state belonging
                    // to it.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(
                                color = Color.White,
                                shape = RoundedCornerShape(8.dp)
                            )
                    ) {
                        // showDialog and isExchangeSuccess are always written together by the
                        // exchange callback below and survive recomposition through remember.
                        var showDialog by remember {
                            mutableStateOf(false)
                        }
                        var isExchangeSuccess by remember {
                            mutableStateOf(false)
                        }
                        data?.data?.let { dataList ->
                            LazyColumn(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(15.dp),
                                verticalArrangement = Arrangement.spacedBy(space = 15.dp)
                            ) {
                                // Every row gets its own click handler bound to its item, so the
                                // callback records exactly the item whose button was tapped,
                                // whether the exchange succeeded or failed.
                                items(dataList) { item ->
                                    drawExchangeItem(item) {
                                        // All three state writes happen in one callback, so the
                                        // next recomposition sees the flag, the outcome and the
                                        // item together, even though showDialog is set first.
                                        performExchange(item) { success ->
                                            showDialog = true
                                            isExchangeSuccess = success
                                            exchangeItem = item
                                        }
                                    }
                                }
                            }
                        }

                        // Both the flag and a non-null exchangeItem are required; once any
                        // exchange has returned, exchangeItem is never null again.
                        if (showDialog) {
                            exchangeItem?.let {
                                showExchangeDialog(
                                    isExchangeSuccess,
                                    it
                                ) {
                                    // Dismissing only lowers the flag; isExchangeSuccess and
                                    // exchangeItem keep their last values.
                                    showDialog = false
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws a fixed 353dp result card in which success chooses the header tint, title, image,
     * button label and button action; for example, success false shows the fail title and image, a
     * button labelled golden_bean_get_more that calls HomeIntentHelper.goSignIn, and no coupon
     * link. exchangeBean supplies only the displayed name and, on success, the jump target.
     */
    @Composable
    fun showExchangeDialog(
        success: Boolean,
        exchangeBean: TaskGoldenExchangeBean,
        onDismissRequest: () -> Unit
    ) {
        Dialog(
            onDismissRequest = onDismissRequest,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(353.dp)
                    .background(color = Color.White, shape = RoundedCornerShape(15.dp))
            ) {
                // Header tint at half alpha, chosen by success and fading to white over 115dp; it
                // sits under the Column, so the title draws on top of it.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(115.dp)
                        .background(
                            brush = Brush.verticalGradient(
                                colors = listOf(
                                    if (success) Color(0xFFFFE386).copy(alpha = 0.5f) else Color(
                                        0xFFDCE5FF
                                    ).copy(alpha = 0.5f),  // 设置起始颜色
                                    Color.White
                                )
                            ),
                            shape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp)
                        )
                )
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier.fillMaxSize()
                ) {
                    Text(
                        text = stringResource(if (success) R.string.golden_bean_exchange_success else R.string.golden_bean_exchange_fail),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.SemiBold,
                        color = colorResource(id = BaseR.color.base_color_373),
                        modifier = Modifier.padding(top = 30.dp, bottom = 25.dp),
                    )
                    Image(
                        painter = painterResource(id = if (success) R.drawable.golden_bean_exchange_success else R.drawable.golden_bean_exchange_fail),
                        contentDescription = null,
                        contentScale = ContentScale.FillWidth,
                        modifier = Modifier.width(85.dp)
                    )
                    // Name of the item the dialog was opened for, taken from the bean passed in
                    // rather than from the list.
                    Text(
                        text = exchangeBean.name,
                        fontSize = 18.sp,
                        color = colorResource(id = BaseR.color.base_color_373),
                        modifier = Modifier.padding(top = 25.dp, bottom = 30.dp),
                    )
                    // Main button; onDismissRequest runs first, so the dialog is closed before
                    // navigation. On success it passes the bean's contentType and content to
                    // handleJumpAction with an empty last argument; on failure it calls goSignIn.
                    Box(
                        modifier = Modifier
                            .width(210.dp)
                            .height(50.dp)
                            .background(
                                color = colorResource(id = com.wz.platform.ziwei.R.color.color_F24A3E),
                                shape = RoundedCornerShape(25.dp)
                            )
                            .clickableWithoutRipple(onClick = {
                                onDismissRequest()
                                if (!success) {
                                    HomeIntentHelper.goSignIn(this@GoldenBeanExchangeActivity)
                                } else {
                                    HomeJumpRouter.getInstance().handleJumpAction(
                                        this@GoldenBeanExchangeActivity,
                                        exchangeBean.contentType,
                                        exchangeBean.content,
                                        ""
                                    )
                                }
                            }),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = stringResource(if (success) R.string.golden_bean_exchange_go_use else R.string.golden_bean_get_more),
                            color = Color.White,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Medium,
                        )
                    }
                    // Coupon link shown only after a successful exchange; it also dismisses first
                    // and then calls goCouponList.
                    if (success) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                            modifier = Modifier
                                .padding(top = 16.dp)
                                .clickableWithoutRipple(onClick = {
                                    onDismissRequest()
                                    HomeIntentHelper.goCouponList(this@GoldenBeanExchangeActivity)
                                })
                        ) {
                            Text(
                                text = stringResource(R.string.coupon_add_coupon_list),
                                fontSize = 13.sp,
                                color = colorResource(id = BaseR.color.base_color_919),
                                modifier = Modifier.padding(end = 3.5.dp)
                            )
                            // Small arrow image after the link text, scaled to a 5dp width while
                            // keeping its aspect ratio.
                            Image(
                                painter = painterResource(id = R.drawable.home_draw_prize_more),
                                contentDescription = null,
                                contentScale = ContentScale.FillWidth,
                                modifier = Modifier.width(5.dp)
                            )
                        }
                    }

                }

            }
        }
    }


    /**
     * Draws one list row: a 40dp-wide icon, a text column and the exchange button at the end. The
     * button only forwards onExchangeClick; the exchange logic stays in the caller.
     */
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    fun drawExchangeItem(bean: TaskGoldenExchangeBean, onExchangeClick: () -> Unit) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // If Glide fails to load iconImage, the local reward drawable is shown instead.
            GlideImage(
                model = bean.iconImage,
                contentDescription = "",
                failure = placeholder(R.drawable.golden_bean_exchange_offer_reward),
                contentScale = ContentScale.FillWidth,
                modifier = Modifier.width(40.dp)
            )
            // weight(1f) gives this column the width left over after the icon and button, so the
            // button stays at the row's end whatever the name's length.
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp, end = 10.dp)
                    .weight(1f)
            ) {
                Text(
                    text = bean.name,
                    fontSize = 15.sp,
                    color = colorResource(id = BaseR.color.base_color_373)
                )
                // Cost line; beanNum is joined directly to the golden_bean string, so a beanNum of
                // 100 shows "100" followed immediately by that string, with no space between.
                Text(
                    text = bean.beanNum.toString() + stringResource(R.string.golden_bean),
                    fontSize = 12.sp,
                    color = Color(0xFFF59B26)
                )
            }
            // Pill-shaped exchange button; its background is drawn before the padding, so the
            // tinted shape includes the 18dp and 4dp insets.
            Text(
                text = stringResource(R.string.me_golden_bean_exchange),
                fontSize = 13.sp,
                color = colorResource(id = BaseR.color.base_theme_color_paid),
                modifier = Modifier
                    .background(
                        color = colorResource(id = R.color.color_E9EEFE),
                        shape = RoundedCornerShape(15.dp)
                    )
                    .padding(start = 18.dp, end = 18.dp, top = 4.dp, bottom = 4.dp)
                    .clickableWithoutRipple(
                        onExchangeClick
                    )
            )
        }
    }

    /**
     * Sends the item's tag and name to viewModel.exchange and ignores the callback's second
     * argument. On success it first runs the side effects (a possible tool refresh, then event
     * tracking) and then reports the outcome to callback; on failure it only reports.
     */
    private fun performExchange(bean: TaskGoldenExchangeBean, callback: (Boolean) -> Unit) {
        viewModel.exchange(bean.tag, bean.name) { success, _ ->
            if (success) {
                // Only this one tag triggers a tool refresh; every other successful exchange is
                // only tracked.
                if (bean.tag == "today_dapaiwei") {
                    // getToolsService may return null, and then no refresh is attempted.
                    ModuleServiceLocator.getInstance().getToolsService()?.refreshTools()
                }
                // The event is tracked only after a successful exchange, with the item's tag and
                // name as its parameters.
                EventTracker.trackEventWithParams(
                    "V102_exchange_goods_|成功兑换商品_",
                    bean.tag,
                    bean.name
                )
            }
            // Invoked in both branches and after tracking, so a failed exchange also opens the
            // dialog, in its failure layout.
            callback.invoke(success)
        }
    }
}
