/*
 * Shows a centred card telling a user who has already subscribed to the monthly fortune when their
 * content unlocks, with the unlock date highlighted. renderContent lays out an image, a title, the
 * date sentence, a confirm button and a secondary text link. The confirm button only closes the
 * popup. The link closes it, logs a tracking event and then runs the callback from the
 * constructor, so the caller decides what a single purchase does.
 */
package com.wz.platform.common.ui.dialog

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velviria.composedialog.core.CCenterPopupView
import com.wz.platform.common.R
import app.core.CalendarUtils
import app.core.EventTracker
import app.core.clickableWithoutRipple
import java.util.Calendar

// 月运模块
class MonthFortuneSubedTipDialog(context: Context, willUnlockDate: Calendar, clickSinglePayCallback: () -> Unit) : CCenterPopupView(context) {

    /**
     * Formatted anew each time renderContent composes; only its date part is shown.
     */
    private val unlockDate: Calendar = willUnlockDate
    private val singlePayCallback: () -> Unit = clickSinglePayCallback

    private fun dismissDialog() {
        dismiss()
    }

    /**
     * Dismisses first, so the popup is already closing before the event is logged and the caller's
     * action runs.
     */
    private fun onSinglePayClick() {
        dismiss()
        EventTracker.trackEvent("month_subed_tip_click_pay_single|已订阅弹窗点击提前查看")
        singlePayCallback()
    }

    @Composable
    override fun renderContent() {
        // The pattern puts the Chinese year, month and day characters after each number. The
        // result is spliced between the two tip strings below.
        val unlockDateInfo = CalendarUtils.formatDate(unlockDate, "yyyy年MM月dd日")
        // Fixed 315dp card with a white background rounded at 10dp. The padding comes after the
        // background, so the white rounded area also covers the padding.
        Column(
            modifier = Modifier
                .width(315.dp)
                .background(Color.White, RoundedCornerShape(10.dp))
                .padding(start = 30.dp, end = 30.dp, top = 30.dp, bottom = 25.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Image(painter = painterResource(R.drawable.month_fortune_already_sub_tip_img), contentDescription = "", modifier = Modifier.height(70.dp), contentScale = ContentScale.FillHeight)

            Text(text = stringResource(R.string.month_already_sub_tip_dialog_title), modifier = Modifier.padding(top = 20.dp), color = colorResource(R.color.base_color_333), fontSize = 22.sp, fontWeight = FontWeight.Bold)

            // Builds one sentence from three parts: the first tip string, the date in the pink
            // theme colour and bold, then the second tip string. The whole sentence is centred.
            Text(buildAnnotatedString {
                append(stringResource(R.string.month_already_sub_tip_dialog_tips_1))
                withStyle(SpanStyle(color = colorResource(R.color.base_ziwei_theme_pink_color), fontWeight = FontWeight.Bold)) {
                    append(unlockDateInfo)
                }
                append(stringResource(R.string.month_already_sub_tip_dialog_tips_2))
            }, modifier = Modifier.padding(top = 20.dp), color = colorResource(R.color.base_color_333), fontSize = 16.sp, textAlign = TextAlign.Center)

            // Fixed 230 by 50dp button. The click handler sits on the Box, so a tap anywhere on
            // the coloured area closes the dialog, not just a tap on the label.
            Box(
                modifier = Modifier
                    .padding(top = 30.dp)
                    .size(230.dp, 50.dp)
                    .background(colorResource(R.color.base_theme_color_paid), RoundedCornerShape(7.dp))
                    .clickableWithoutRipple { dismissDialog() }
            ) {
                Text(
                    text = stringResource(R.string.month_already_sub_tip_dialog_know),
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            // Modifier order matters here. The 5dp top padding sits outside the click area. The
            // 15dp padding added after clickableWithoutRipple is inside it, which enlarges the tap
            // target around the text.
            Text(
                text = stringResource(R.string.month_already_sub_tip_dialog_pay_single),
                modifier = Modifier
                    .padding(top = 5.dp)
                    .clickableWithoutRipple { onSinglePayClick() }
                    .padding(start = 15.dp, top = 15.dp, end = 15.dp, bottom = 0.dp),
                color = colorResource(R.color.base_color_999),
                fontSize = 17.sp
            )
        }
    }
}
