/*
 * Shows a centered popup where the user chooses how to unlock a month fortune reading: a single
 * month or a subscription. At construction it reads the online "month_sub_config" string and takes
 * the discount from it. That discount fills the third subscription tip, and both tip lists are
 * built once as fields. renderContent keeps the chosen option in remembered Compose state and
 * draws two option cards through drawPayOption. Its pay button calls whichever callback matches
 * the choice and then dismisses, so callers should set paySingleMonthCallback and paySubCallback
 * before the dialog is shown.
 */
package com.wz.platform.common.ui.dialog

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velviria.composedialog.core.CCenterPopupView
import com.wz.platform.common.R
import com.wz.platform.base.R as BaseR
import app.core.AppContext
import app.core.OnlineParamsManager
import app.core.ResourceUtils
import app.core.StringUtils3
import app.core.clickableWithoutRipple

/**
 * 流月测算解锁支付
 */
class MonthFortuneUnlockPayDialog(context: Context) : CCenterPopupView(context) {

    // config 名称:"month_sub_config"
    private val subCongigString =
        OnlineParamsManager.getInstance().getParam(
            "month_sub_config",
            "{\"isShowSingle\":false,\"isShowSub\":true,\"subDiscount\":\"30\",\"subBtnStr\":\"\u7acb\u5373\u8a02\u95b1\",\"subPageTopImg\":\"https://assets.example/image/fa01860f08a41fb0a50c80b363e9b54c-750x510.png\",\"subPageContent\":[\"https://assets.example/image/8bc965c2bdd8b67eeb4ac9d712d925d4-710x650.png\",\"https://assets.example/image/e10997bbb574cd976b46d8666fa74e6d-710x1608.png\"]}"
        )!!
    /**
     * Reads the subDiscount key from the config string, falling back to an empty string. It is
     * used only as the format argument of the third subscription tip. Because this and the tip
     * lists are vals, a changed online config only shows up in a newly constructed dialog.
     */
    private val subDiscount = StringUtils3.optString(subCongigString, "subDiscount", "")

    // 单月提示信息
    private val singleTips = arrayListOf(
        ResourceUtils.getString(R.string.month_fortune_unlock_pay_single_tips1),
        ResourceUtils.getString(R.string.month_fortune_unlock_pay_single_tips2),
        ResourceUtils.getString(R.string.month_fortune_unlock_pay_single_tips3),
    )

    // 包月提示信息
    private val subTips = arrayListOf(
        ResourceUtils.getString(R.string.month_fortune_unlock_pay_sub_tips1),
        ResourceUtils.getString(R.string.month_fortune_unlock_pay_sub_tips2),
        ResourceUtils.getFormatString(R.string.month_fortune_unlock_pay_sub_tips3, subDiscount),
    )

    // 支付单月回调
    var paySingleMonthCallback: (() -> Unit)? = null

    // 支付订阅回调
    var paySubCallback: (() -> Unit)? = null

    /**
     * Draws one selectable card: a bold title, a white panel with one dotted line per tip, an
     * optional recommend badge, and a check icon when selected. Selection is not held here; the
     * caller passes selected and changes its own state in clickCallback, which then recomposes
     * both cards.
     */
    @Composable
    private fun drawPayOption(
        modifier: Modifier,
        title: String,
        subTitle: List<String>,
        selected: Boolean,
        showRecommend: Boolean,
        clickCallback: () -> Unit,
    ) {
        val isKpMode = AppContext.getInstance().isKpMode()
        // Both tints use alpha 0x33 (51/255, about 20% opacity), so a selected card shows only a
        // light wash of the mode's color. An unselected card uses the neutral color_F1F2F6.
        val themeCommonColor = Color(if (isKpMode) 0x33CD3D91 else 0x33CE994F)
        val backgroundColor =
            if (!selected) colorResource(R.color.color_F1F2F6) else themeCommonColor
        Box(
            modifier = modifier
                .heightIn(min = 85.dp)
                .background(backgroundColor, shape = RoundedCornerShape(8.dp))
                .clickableWithoutRipple {
                    // A tap on the card that is already selected is ignored, so clickCallback runs
                    // only when the selection actually changes.
                    if (!selected) {
                        clickCallback?.invoke()
                    }
                },
            contentAlignment = Alignment.TopStart
        ) {
            // The content column fills the card width and is centered in the Box. The Box itself
            // is at least 85dp tall and grows with the number of tips.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    title,
                    modifier = Modifier.padding(start = 5.dp, top = 12.dp),
                    color = colorResource(BaseR.color.base_color_333),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )

                // Modifier order matters here. The first padding insets the white panel 5dp from
                // the card's edges, leaving room for the tinted border and the title. The
                // background then paints the panel, and the last padding keeps the tip text 15dp
                // inside it. Only the panel's bottom corners are rounded so it meets the card's
                // bottom edge.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 5.dp,
                            top = 10.dp,
                            end = 5.dp,
                            bottom = 5.dp
                        )
                        .background(
                            Color.White,
                            shape = RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 0.dp,
                                bottomStart = 8.dp,
                                bottomEnd = 8.dp
                            )
                        )
                        .padding(horizontal = 15.dp, vertical = 15.dp),
                    verticalArrangement = Arrangement.spacedBy(5.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The bullet dots reuse the mode's hue at alpha 0x4D (77/255, about 30%),
                    // slightly stronger than the card tint.
                    val tipDotBg = Color(if (isKpMode) 0x4DCD3D91 else 0x4DCE994F)
                    subTitle.forEachIndexed { index, s ->
                        val useHotTextColor =
                            showRecommend && index == subTitle.size - 1 // sub 最后一条需要强调
                        val textColor =
                            if (useHotTextColor) Color(0xFFCD3D91) else colorResource(R.color.base_color_333)
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.Start
                        ) {
                            Box(
                                modifier = Modifier
                                    .size(4.dp)
                                    .background(
                                        tipDotBg,
                                        shape = RoundedCornerShape(4.dp)
                                    )
                            )
                            Text(
                                s,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(start = 5.dp),
                                color = textColor,
                                fontSize = 14.sp
                            )
                        }
                    }
                }
            }


            // The recommend badge is drawn only for the subscription card, pinned to the card's
            // top-left corner.
            if (showRecommend) {
                Box(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .graphicsLayer(translationY = -20f)
                        .size(75.dp, 20.dp)
                        .background(Color(0xFFE43F3F), shape = RoundedCornerShape(3.dp))
                        .border(1.dp, Color.White, shape = RoundedCornerShape(3.dp)),

                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        stringResource(R.string.month_fortune_unlock_pay_sub_recommend_flag),
                        Modifier.align(Alignment.Center),
                        color = Color.White,
                        fontSize = 11.sp
                    )
                }
            }

            // The check icon marks the selected card at its top-right corner, and the drawable
            // depends on isKpMode like the tints.
            if (selected) {
                Image(
                    painter = painterResource(if (isKpMode) R.drawable.common_pay_dialog_icon_selected else R.drawable.common_pay_dialog_icon_selected_bazi),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .size(20.dp, 18.dp)
                )
            }
        }
    }

    /**
     * Builds the whole popup: a 325dp white column holding the two option cards and the pay
     * button.
     */
    @Composable
    override fun renderContent() {
        Column(
            modifier = Modifier
                .width(325.dp)
                .background(
                    colorResource(BaseR.color.white),
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Index 0 means single month and 1 means subscription; it starts at 1, so the
            // subscription is preselected. Any other value would leave both cards unselected, and
            // the pay button would treat it as subscription.
            val selectedIndex = remember { mutableIntStateOf(1) }

            // The single month card. Its lambda runs only when this card is not already selected,
            // because drawPayOption ignores taps on the current choice.
            drawPayOption(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(R.string.month_fortune_unlock_pay_single_title),
                subTitle = singleTips,
                selected = selectedIndex.intValue == 0,
                showRecommend = false
            ) {
                selectedIndex.intValue = 0
            }

            // The subscription card, set 15dp below the single month card. It is the only card
            // with showRecommend, which adds the badge and colors its discount tip.
            drawPayOption(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 15.dp),
                title = stringResource(R.string.month_fortune_unlock_pay_sub_title),
                subTitle = subTips,
                selected = selectedIndex.intValue == 1,
                showRecommend = true
            ) {
                selectedIndex.intValue = 1
            }

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 25.dp, top = 25.dp, end = 25.dp, bottom = 10.dp)
                    .height(50.dp)
                    .background(
                        colorResource(BaseR.color.base_theme_color_paid),
                        shape = RoundedCornerShape(7.dp)
                    )
                    .clickableWithoutRipple {
                        // Each tap dispatches on the current index: 0 goes to the single month
                        // callback, and anything else goes to the subscription callback. A
                        // callback left null is skipped.
                        if (selectedIndex.intValue == 0) {
                            paySingleMonthCallback?.invoke()
                        } else {
                            paySubCallback?.invoke()
                        }
                        // The dialog closes after every pay tap, even when the matching callback
                        // was never set.
                        dismiss()
                    }
            ) {
                Text(
                    stringResource(R.string.common_pay_dialog_pirce_tip),
                    fontWeight = FontWeight.Bold,
                    fontSize = 17.sp,
                    color = colorResource(BaseR.color.white),
                    modifier = Modifier.align(Alignment.Center)
                )

                // The arrow is aligned to the button's end, and its 62dp end padding keeps it near
                // the centered label instead of at the button's edge.
                Image(
                    painter = painterResource(R.drawable.common_pay_btn_arrow),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 62.dp)
                        .width(9.dp),
                    contentScale = ContentScale.FillWidth
                )
            }
        }
    }

}
