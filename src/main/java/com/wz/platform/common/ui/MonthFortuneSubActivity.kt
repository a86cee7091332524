/*
 * Shows a scrollable monthly-subscription offer screen and runs its purchase flow. When content is
 * set, the activity reads a JSON config from online params into its LiveData fields: discount
 * text, button text, top image and content images. It then shows a loading indicator and asks the
 * view model for price details; the callback fills the price fields and hides the loading
 * indicator. ComposeContent observes all these fields, so each assignment recomposes the top
 * image, price block, pay button and content images. Tapping either pay button logs an event and
 * starts the subscription, and the success dialog then returns RESULT_OK and closes the screen.
 */
@file:OptIn(com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi::class)

package com.wz.platform.common.ui

import androidx.activity.viewModels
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.integration.compose.GlideImage
import com.wz.platform.base.ui.activity.BaseWzComposeActivity
import com.wz.platform.common.R
import com.wz.platform.common.ui.dialog.MonthFortuneSubSuccessDialog
import com.wz.platform.common.vm.MonthFortuneSubViewModel
import app.core.EventTracker
import app.core.InfoText
import app.core.OnlineParamsManager
import app.core.StatusBarUtils
import app.core.StringUtils3
import app.core.clickableWithoutRipple

/**
 * Page state lives in MutableLiveData fields on the activity, not in the view model, so every new
 * activity instance starts them from their initial values; contentImageUrls is the only one that
 * starts as null.
 */
class MonthFortuneSubActivity : BaseWzComposeActivity() {

    /**
     * The viewModels() delegate creates this lazily on first access and scopes it to this
     * activity; startPay and onContentSet both reach it through getViewModel.
     */
    private val subViewModel : MonthFortuneSubViewModel by viewModels()

    // 获取价格
    private val normalPrice = MutableLiveData("")

    // 实际显示的价格
    private val displayPrice = MutableLiveData("")

    // 订阅标题优惠文描
    private val discountText = MutableLiveData("")

    // 当前价格数值
    private val priceValue = MutableLiveData(0.0f)

    // 货币代码
    private val currencyCode = MutableLiveData("")

    // 底部按钮文字
    private val buttonText = MutableLiveData("")

    // 顶部图片地址
    private val topImageUrl = MutableLiveData("")

    // 内容图片列表
    private val contentImageUrls = MutableLiveData<List<String>>()

    /**
     * Draws the red gradient pay button used both inline and as the floating bottom button, so a
     * tap on either copy goes through the same event log and startPay call.
     */
    @Composable
    private fun drawButton(
        btnShowStr : String
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 10.dp)
                .height(50.dp)
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            Color(0xFFD50004),
                            Color(0xFFA50102)
                        )
                    ),
                    shape = RoundedCornerShape(7.dp)
                )
                .border(
                    width = 1.dp,
                    color = Color(0xFF9E0D0F),
                    shape = RoundedCornerShape(7.dp)
                )
                .clickableWithoutRipple {
                    // The event is logged before startPay, so every tap is counted whatever the
                    // outcome of the subscription.
                    EventTracker.trackEvent("month_sub_page_click_pay|月运势订阅页点击订阅")
                    startPay()
                },
            contentAlignment = Alignment.TopStart
        ) {
            // A full-width comma splits the label into a highlighted lead part and a plain
            // remainder; ComposeContent adds such a prefix to the label when the normal and
            // display prices differ.
            if (btnShowStr.contains("，")) {
                val firstData = btnShowStr.split("，")
                // Example: "A，B" becomes "A，" in yellow followed by "B" in the Text's white.
                val textAnnotated = buildAnnotatedString {
                    withStyle(style = SpanStyle(color = Color(0xFFFFF66E))) {
                        append(firstData[0])
                        append("，")
                    }
                    append(firstData[1])
                }
                Text(
                    text = textAnnotated,
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    fontSize = 19.sp,
                    fontWeight = FontWeight.Bold
                )
            } else {
                Text(
                    text = btnShowStr,
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    fontSize = 19.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }

    @Composable
    private fun drawImage(
        imgUrl: String
    ) {
        // Each content image is scaled to the full width, and its height follows the image's
        // aspect ratio through FillWidth.
        GlideImage(
            model = imgUrl,
            contentDescription = "",
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
    }

    /**
     * Both fields start non-null (0.0f and an empty string), so the early returns only act on a
     * null value; before the price callback runs, the block renders a price of 0.0 with no
     * currency.
     */
    @Composable
    private fun drawPriceInfo() {
        // 判断价格数据是否已加载
        val price = priceValue.observeAsState().value ?: return
        val currency = currencyCode.observeAsState().value ?: return
        // The struck-through original price is three times the current price: price 10.0 with code
        // "HK" shows "HK$10.0/月" and an original of "HK$30.0". Float concatenation keeps the ".0"
        // and any float rounding in the text.
        val priceTimes = price * 3

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier.fillMaxWidth()
        ) {
            // 显示实际价格（大字体）
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // 现价文案
                Text(
                    text = stringResource(R.string.month_sub_price_now_tips),
                    modifier = Modifier,
                    color = colorResource(R.color.base_color_333),
                    fontSize = 19.sp,
                    fontWeight = FontWeight.Bold,
                )

                // 实际价格
                Text(
                    text = currency + "$" + price + "/月",
                    modifier = Modifier
                        .padding(start = 5.dp),
                    color = Color(0xFFE42F2F),
                    fontSize = 19.sp,
                    fontWeight = FontWeight.Bold,
                )
            }

            // 原价（小字体）
            Text(
                text = stringResource(R.string.month_sub_price_origin_tips, currency + "$" + priceTimes),
                modifier = Modifier
                    .padding(top = 6.dp),
                color = Color.White,
                fontSize = 14.sp,
                textDecoration = TextDecoration.LineThrough,
            )
        }
    }

    /**
     * Passes the activity to the view model together with a callback that opens the success
     * dialog; startSubscribe decides when that callback runs.
     */
    private fun startPay() {
        getViewModel().startSubscribe(this) { 
            // 显示购买成功弹窗
            showSuccessDialog()
        }
    }

    private fun getViewModel() : MonthFortuneSubViewModel {
        return subViewModel
    }

    /**
     * 显示订阅成功弹窗
     */
    private fun showSuccessDialog() {
        // The dialog's callback is the only path here that sets RESULT_OK, and setResult runs
        // before finish so the caller receives the result.
        MonthFortuneSubSuccessDialog(this) {
            // 回调中返回成功结果并关闭当前页面
            setResult(RESULT_OK)
            finish()
        }.toggle()
    }

    @Composable
    override fun ComposeContent() {
        // The scroll position is in pixels and is read below to decide whether the floating button
        // appears.
        val scrollState = rememberScrollState()

        // 获取价格
        val normal = normalPrice.observeAsState().value ?: ""

        // 实际显示的价格
        val display = displayPrice.observeAsState().value ?: ""

        // 按钮文案
        val btnShowStr = buttonText.observeAsState().value ?: ""

        // 折扣文案
        val discount = discountText.observeAsState().value ?: ""

        // 订阅标题悬浮按钮不同文案
        val btnShowStr2 = if (normal.isEmpty() || normal != display) {
            "首月七折，$btnShowStr"
        } else {
            // The label gets the fixed discount prefix when no normal price is known yet (empty
            // string) or when the normal and display prices differ. For example, normal "HK$30"
            // with display "HK$21" gets the prefix, and two equal strings do not.
            btnShowStr
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFFFB34E)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 顶部标题栏
            InfoText(
                modifier = Modifier
                    .fillMaxWidth(),
                infoTitle = stringResource(R.string.month_sub_page_title)
            )

            // 主滚动区域
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // topImageUrl starts as an empty string rather than null, so this content is
                // composed from the first frame and not only after the config is read.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(scrollState),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // 顶部图片存在时才显示页面内容
                    topImageUrl.observeAsState().value?.let { topUrl ->
                        GlideImage(
                            model = topUrl,
                            contentDescription = "",
                            modifier = Modifier.fillMaxWidth(),
                            contentScale = ContentScale.FillWidth,
                        )
                        Spacer(modifier = Modifier.height(10.dp))

                        // 划线原价+现价
                        drawPriceInfo()
                        Spacer(modifier = Modifier.height(8.dp))

                        // 按钮
                        drawButton(btnShowStr2)

                        // 内容大图区域
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 10.dp, top = 25.dp, end = 10.dp),
                            verticalArrangement = Arrangement.spacedBy(10.dp),
                            horizontalAlignment = Alignment.Start
                        ) {
                            // 动态添加内容图片
                            contentImageUrls.observeAsState().value?.forEach { imgUrl ->
                                drawImage(imgUrl)
                            }

                            // 底部说明文案
                            Text(
                                text = stringResource(
                                    R.string.month_sub_bottom_introduce_content,
                                    normal,
                                    discount
                                ),
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 10.dp),
                                color = Color.White,
                                fontSize = 12.sp,
                            )

                            // 页面尾部留白区域
                            Spacer(modifier = Modifier.height(60.dp))
                        }
                    }
                }

                // 滚动超过400后显示底部固定按钮
                if (scrollState.value > 400) {
                    // The enclosing Box fills the area under the title bar, so aligning to
                    // BottomCenter pins this copy of the button over the scrolling content once
                    // the scroll passes 400 pixels.
                    Box(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(bottom = 5.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        drawButton(btnShowStr2)
                    }
                }
            }
        }
    }

    /**
     * Runs the base setup first, then sets the status bar style and logs the page-enter event on
     * each call.
     */
    override fun initCompose() {
        super.initCompose()

        // 状态栏颜色
        StatusBarUtils.setStatusBar(this)

        // 页面进入埋点
        EventTracker.trackEvent("month_sub_page_enter|月运势订阅页进入")
    }

    /**
     * The config fields are assigned before the price request, so the images and button label can
     * render while the loading indicator is showing.
     */
    override fun onContentSet() {
        super.onContentSet()

        // The second argument is the default JSON passed to the lookup, and each read below also
        // passes its own default: an empty string or an empty list.
        val configJson = OnlineParamsManager.getInstance().getParam(
            "month_sub_config",
            "{\"isShowSingle\":false,\"isShowSub\":true,\"subDiscount\":\"30\",\"subBtnStr\":\"立即訂閱\",\"subPageTopImg\":\"https://cdn.example/image/fa01860f08a41fb0a50c80b363e9b54c-750x510.png\",\"subPageContent\":[\"https://cdn.example/image/8bc965c2bdd8b67eeb4ac9d712d925d4-710x650.png\",\"https://cdn.example/image/e10997bbb574cd976b46d8666fa74e6d-710x1608.png\"]}"
        )

        // 从配置JSON中获取所需配置值
        discountText.value = StringUtils3.optString(
            configJson,
            "subDiscount", ""
        )
        buttonText.value = StringUtils3.optString(
            configJson,
            "subBtnStr", ""
        )
        topImageUrl.value = StringUtils3.optString(
            configJson,
            "subPageTopImg", ""
        )
        // Assigning this list moves contentImageUrls from null to a list, which lets the content
        // images render; an empty list shows none.
        contentImageUrls.value = StringUtils3.optStringList(
            configJson,
            "subPageContent", emptyList()
        )

        // 显示加载动画
        showLoading()
        // The callback delivers a discount flag, the normal and discounted price strings, the
        // numeric price and the currency code. Loading is dismissed only here, so the indicator
        // stays visible if the callback never runs.
        getViewModel().loadSubscribeDetails(this) {
                isDiscount, normalPriceStr, discountPriceStr, price, code ->
            // 价格加载完成
            dismissLoading()

            // 获取价格
            normalPrice.value = normalPriceStr

            // 显示价格
            if (isDiscount) {
                // 应用折扣价格
                displayPrice.value = discountPriceStr
            } else {
                // displayPrice is only compared with normalPrice to choose the button label; the
                // bottom text uses normalPrice and the config's discount text instead.
                displayPrice.value = normalPriceStr
            }

            // 价格数值
            priceValue.value = price

            // 货币代码
            currencyCode.value = code
        }
    }
}
