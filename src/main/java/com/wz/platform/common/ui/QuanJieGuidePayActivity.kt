/*
 * A full-screen page that steers non-VIP users to pay. It shows a title bar, a scrolling banner
 * and a list of images from a remote config, and a pay button fixed at the bottom. The companion
 * decides whether to open the page, using VIP status and the isJumpPage flag of
 * quanjie_guide_pay_config, and passes an optional ContactArchive in the intent. A tap on the
 * banner, any image or the button runs startPayment. It needs an archive with a recordId, takes
 * the package year from fortune_config and closes the page once the pay callback fires.
 */
@file:OptIn(com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi::class)

package com.wz.platform.common.ui

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.bumptech.glide.integration.compose.GlideImage
import com.talvavan.pay.model.PayOrderModel
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.base.ui.activity.BaseWzComposeActivity
import com.wz.platform.common.R
import app.core.InfoText
import app.core.OnlineParamsManager
import app.core.PayParamsFactory
import app.core.RelationPayManager
import app.core.StatusBarUtils
import app.core.VipManager
import app.core.clickableWithoutRipple
import core.getJsonBoolean
import core.getJsonList
import core.getJsonString
import core.getJsonValue
import java.util.Calendar

/**
 * 全接运势付费引导页面
 */
class QuanJieGuidePayActivity : BaseWzComposeActivity() {

    /**
     * Read from the intent on first use, which happens only in startPayment, and then kept for the
     * life of the activity. It is null when no archive was passed.
     */
    private val archiveLazy: ContactArchive? by lazy { readArchiveExtra() }

    companion object {
        /**
         * 是否需要跳转到全接运势付费引导页面
         */
        fun shouldJumpToPage(): Boolean {
            // 如果是VIP用户，不需要跳转
            if (VipManager.getInstance().isPlatformVip) {
                // VIP users never see this page, whatever the remote config says.
                return false
            }

            // The built-in JSON is used when the online parameter is absent. Only its isJumpPage
            // flag matters here, with false given as the fallback, so the page opens only when the
            // flag reads true.
            val quanjieGuidePayConfigJson = OnlineParamsManager.getInstance().getParam(
                "quanjie_guide_pay_config",
                "{\"isJumpPage\":true,\"banner\":\"https://cdn.example/image/394b8aba65f5753f5caf6566d228e7dc-750x387.png\",\"imgList\":[\"https://cdn.example/image/e3c33cee46c8b256e8f7f92656cabb64-728x541.png\",\"https://cdn.example/image/fdf2492c73b12a8a94f92e5df086562a-728x122.png\",\"https://cdn.example/image/003544100a8db02c68582f1d3bc5ffbf-728x857.png\",\"https://cdn.example/image/1250cb176720a905720607faa0789964-728x204.png\"]}"
            )!!

            return quanjieGuidePayConfigJson.getJsonBoolean("isJumpPage", false)
        }

        /**
         * 启动全接引导页面
         */
        fun launch(context: Context, archive: ContactArchive?) {
            val intent = Intent(context, QuanJieGuidePayActivity::class.java)
            // Without an archive the page still opens, but every payment tap does nothing, because
            // startPayment returns early.
            if (archive != null) {
                intent.putExtra("archive", archive)
            }
            context.startActivity(intent)
        }
    }

    private fun readArchiveExtra(): ContactArchive? {
        // A missing extra, or one that is not a ContactArchive, is treated as no archive.
        val value = intent.extras?.getSerializable("archive")
        return if (value is ContactArchive) value else null
    }

    private fun getArchive(): ContactArchive? = archiveLazy

    @Composable
    override fun ComposeContent() {

        // Same key and default as shouldJumpToPage, read again at each composition so the layout
        // follows the current remote values.
        val quanjieGuidePayConfigJson = OnlineParamsManager.getInstance().getParam(
            "quanjie_guide_pay_config",
            "{\"isJumpPage\":true,\"banner\":\"https://cdn.example/image/394b8aba65f5753f5caf6566d228e7dc-750x387.png\",\"imgList\":[\"https://cdn.example/image/e3c33cee46c8b256e8f7f92656cabb64-728x541.png\",\"https://cdn.example/image/fdf2492c73b12a8a94f92e5df086562a-728x122.png\",\"https://cdn.example/image/003544100a8db02c68582f1d3bc5ffbf-728x857.png\",\"https://cdn.example/image/1250cb176720a905720607faa0789964-728x204.png\"]}"
        )!!

        val banner = quanjieGuidePayConfigJson.getJsonString("banner")
        val imgList = quanjieGuidePayConfigJson.getJsonList("imgList")

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF3C884)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 顶部标题栏
            InfoText(
                modifier = Modifier.fillMaxWidth(),
                infoTitle = stringResource(R.string.common_pay_page_title)
            )

            // 滚动内容
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // banner 部分
                if (banner.isNotEmpty()) {
                    // Drawn only when the config gives a non-empty banner. FillWidth scales the
                    // image to the screen width and keeps its aspect ratio.
                    GlideImage(
                        model = banner,
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickableWithoutRipple {
                                onBannerClick()
                            },
                        contentScale = ContentScale.FillWidth
                    )
                }

                // 内容部分
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 6.dp, end = 6.dp, bottom = 15.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // One full-width image per imgList entry, each leading to the same payment. An
                    // empty list leaves only the padded, empty column.
                    imgList.forEach { item ->
                        GlideImage(
                            model = item,
                            contentDescription = "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 10.dp)
                                .clickableWithoutRipple {
                                    onImageClick()
                                },
                            contentScale = ContentScale.FillWidth
                        )
                    }
                }
            }

            // 底部按钮: starts the same payment as a tap on a picture
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp, end = 10.dp, top = 8.dp, bottom = 8.dp)
                    .height(50.dp)
                    .background(Color(0xFFC8352B), RoundedCornerShape(7.dp))
                    .clickableWithoutRipple {
                        startPayment()
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(R.string.bazi_analysis_guide_pay_btn_str),
                    color = Color.White,
                    fontSize = 19.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }

    /**
     * The status bar is styled after the base class has set up Compose.
     */
    override fun initCompose() {
        super.initCompose()
        // 状态栏设置
        StatusBarUtils.setStatusBar(this)
    }

    /**
     * The banner has its own handler, but like the image handler it only calls startPayment.
     */
    private fun onBannerClick() {
        startPayment()
    }

    private fun onImageClick() {
        startPayment()
    }

    private fun startPayment() {
        // Both guards return silently: with no archive or no recordId, no payment starts and the
        // page stays open.
        val archive = getArchive() ?: return
        val recordId = archive.recordId ?: return

        // The built-in JSON applies only when fortune_config is absent, and only packageYear is
        // read from it. That gives "2026" with the default JSON. If the key is missing, the year
        // from the device clock is used as a string.
        val configMapStr = OnlineParamsManager
            .getInstance()
            .getParam(
                "fortune_config",
                "{\"minYear\":2022,\"maxYear:\":2026,\"packageYear\":2026}"
            )!!
        // 获取年份
        val currentYear = configMapStr.getJsonValue(
            "packageYear",
            Calendar.getInstance()
                .get(Calendar.YEAR).toString()
        )

        // source is always 3 for payments started from this page, and recordId ties the order to
        // the archive that was passed in.
        val payParams = PayParamsFactory.createPayParams(
            recordId = recordId,
            source = 3,
            packageYear = currentYear
        )
        // The third argument is the completion callback. The page is closed from there, not right
        // after this call, so it stays up while the payment runs.
        RelationPayManager.companion.getInstance()
            .payWithParams(this, payParams, {
                // The result is not checked: success, failure or a null model all close the page.
                onPaymentFinished(it)
            }, null)
    }

    /**
     * 支付完成回调
     * @param payOrderModel 支付结果对象
     */
    private fun onPaymentFinished(payOrderModel: PayOrderModel?) {
        // 支付完成后关闭页面
        finish()
    }
}
