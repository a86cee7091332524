/*
 * Shows a centered subscription-upgrade popup to users who have paid for month or year fortune
 * items, and limits how often it appears. The companion show() runs every gate and only then
 * builds the dialog and calls toggle(), which hands it to XPopup. onViewAdded stores the show time
 * that show() reads for its 3-day cooldown. onCancelClick stores the cancel time that show() reads
 * for its 30-day cooldown. renderContent draws a white card with a title, two tips, a subscribe
 * button and a cancel link, with a close icon below the card.
 */
package com.wz.platform.home.ui.dialog

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.EventTracker
import app.core.AppSettings
import app.core.FortuneCalendarHelper
import com.lxj.xpopup.XPopup
import app.core.RelationPayManager
import app.core.clickableWithoutRipple
import com.velviria.composedialog.core.CCenterPopupView
import com.wz.platform.home.R

/**
 * 月运势升级订阅弹窗
 */
class MonthFortuneUpgradeSubDialog(
    context: Context,
    private val clickSubCallback: () -> Unit
) : CCenterPopupView(context) {

    /**
     * Each failed check returns without showing anything, so the dialog appears only when every
     * check passes. The paid-items lookup runs last, after both cooldown checks have passed.
     */
    companion object {
        fun show(context: Context, clickSubCallback: () -> Unit) {
            // 检查是否被屏蔽
            if (FortuneCalendarHelper.INSTANCE.isUnlocked()) return

            // 检查冷却时间 - 显示后3天内不再显示
            val appSettings = AppSettings.getInstance()
            // A stored time of 0 or less counts as never shown and skips this cooldown.
            val lastShowTime = appSettings.getLastShowMonthUpgradeSubTime()
            val threeDaysInMillis = 3L * 24 * 60 * 60 * 1000
            // Example: a dialog shown 2 days ago gives 172,800,000 ms, which is below 259,200,000
            // ms, so show returns.
            if (lastShowTime > 0 && System.currentTimeMillis() - lastShowTime < threeDaysInMillis) {
                return
            }

            // 检查冷却时间 - 点击取消后30天内不再显示
            val lastCancelTime = appSettings.getLastClickMonthUpgradeCancelTime()
            // The 30L literal keeps the product in Long; 2,592,000,000 ms is larger than
            // Int.MAX_VALUE (2,147,483,647) and would overflow as Int arithmetic.
            val thirtyDaysInMillis = 30L * 24 * 60 * 60 * 1000
            if (lastCancelTime > 0 && System.currentTimeMillis() - lastCancelTime < thirtyDaysInMillis) {
                return
            }

            // 检查是否付费过月运势或者年运势
            if (!RelationPayManager.companion.getInstance().hasPaidMonthYearItems()) return

            // 创建并显示弹窗
            MonthFortuneUpgradeSubDialog(context, clickSubCallback).toggle()
        }
    }

    /**
     * The popup is dismissed before the event is tracked and the callback runs. No time is stored
     * here, so only the show-time cooldown limits the next appearance.
     */
    private fun onSubscribeClick() {
        dismiss()
        EventTracker.trackEvent("month_upgrade_sub_dialog_click|月运势升级订阅弹窗点击")
        clickSubCallback.invoke()
    }

    /**
     * The stored cancel time starts the 30-day cooldown that show() checks.
     */
    private fun onCancelClick() {
        EventTracker.trackEvent("month_upgrade_sub_dialog_cancel|月运势升级订阅弹窗点击取消")
        dismiss()
        // 记录取消时间
        val settings = AppSettings.getInstance()
        settings.setLastClickMonthUpgradeCancelTime(System.currentTimeMillis())
    }

    /**
     * Nothing is stored here, so only the 3-day show cooldown set in onViewAdded delays the next
     * appearance.
     */
    private fun onCloseClick() {
        // 只是关闭弹窗，不做额外处理
        dismiss()
    }

    /**
     * Each tip is one row: a 15dp arrow icon and the text.
     */
    @Composable
    private fun drawTip(text: String) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
            Image(
                painterResource(id = R.drawable.home_month_sub_upgrade_arrow), "",
                modifier = Modifier.size(15.dp), contentScale = ContentScale.FillWidth
            )
            // weight(1f) gives the text the width left after the icon and its 5dp start padding,
            // so long tips wrap inside the row.
            Text(
                text = text,
                modifier = Modifier
                    .padding(start = 5.dp)
                    .weight(1f),
                color = colorResource(id = R.color.base_color_333),
                fontSize = 15.sp
            )
        }
    }

    /**
     * The show time is written each time the view is added. show() compares it against the 3-day
     * window.
     */
    override fun onViewAdded() {
        super.onViewAdded()
        EventTracker.trackEvent("month_upgrade_sub_dialog_show|月运势升级订阅弹窗显示")
        // 记录弹窗显示时间
        AppSettings.getInstance().setLastShowMonthUpgradeSubTime(System.currentTimeMillis())
    }

    /**
     * Back presses and outside touches are disabled, so they do not close the popup. Each of the
     * three buttons calls dismiss() itself.
     */
    override fun toggle() {
        // 创建并显示弹窗
        XPopup.Builder(context)
            .setViewMode(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(this)
            .show()
    }

    @Composable
    override fun renderContent() {

        // The outer column stacks the white card and the close icon. The icon sits 15dp below the
        // card and is centered horizontally.
        Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Column(
                modifier = Modifier
                    .width(315.dp)
                    .background(color = Color.White, RoundedCornerShape(10.dp))
                    .padding(25.dp),
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // 标题
                Image(
                    painterResource(id = R.drawable.home_month_sub_upgrade_title), "",
                    modifier = Modifier.width(214.dp), contentScale = ContentScale.FillWidth
                )
                // Modifier order matters here: the grey background is drawn first, then the 0.5dp
                // border on the same rounded shape. The inner 15dp padding is applied last, so the
                // tips sit inside the border.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 20.dp)
                        .background(colorResource(id = R.color.color_F5F5F5), RoundedCornerShape(10.dp))
                        .border(0.5.dp, colorResource(id = R.color.base_color_ccc), RoundedCornerShape(10.dp))
                        .padding(15.dp),
                    verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
                ) {
                    // The tips are looked up from string resources.
                    drawTip(stringResource(id = R.string.month_fortune_upgrade_sub_dialog_tips1))
                    // A 7dp gap separates the two tips.
                    Spacer(modifier = Modifier.height(7.dp))
                    drawTip(stringResource(id = R.string.month_fortune_upgrade_sub_dialog_tips2))
                }
                // 订阅按钮
                Box(
                    modifier = Modifier
                        .padding(top = 20.dp)
                        .size(230.dp, 50.dp)
                        .paint(painterResource(id = R.drawable.home_month_sub_upgrade_btn_bg), contentScale = ContentScale.FillBounds)
                        .clickableWithoutRipple { onSubscribeClick() },
                    contentAlignment = Alignment.TopStart
                ) {
                    // The label is centered over the stretched button background image.
                    Text(
                        stringResource(id = R.string.month_fortune_upgrade_sub_dialog_confirm),
                        modifier = Modifier.align(Alignment.Center),
                        color = Color.White,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // The arrow is aligned to the center-end of the 230dp by 50dp button and inset
                    // 21dp from the right edge.
                    Image(
                        painterResource(id = R.drawable.common_pay_btn_arrow), "",
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(end = 21.dp)
                            .width(9.dp), contentScale = ContentScale.FillWidth
                    )
                }
                // 取消按钮
                Text(
                    text = stringResource(id = R.string.month_fortune_upgrade_sub_dialog_cancel),
                    modifier = Modifier
                        .padding(top = 15.dp)
                        .clickableWithoutRipple { onCancelClick() },
                    color = colorResource(id = R.color.base_color_999),
                    fontSize = 17.sp
                )
            }
            // 关闭按钮
            Image(
                painterResource(id = com.wz.platform.ziwei.R.drawable.zw_common_dialog_close), "",
                modifier = Modifier
                    .padding(top = 15.dp)
                    .align(Alignment.CenterHorizontally)
                    .size(27.dp)
                    .clickableWithoutRipple { onCloseClick() },
                contentScale = ContentScale.FillBounds
            )
        }
    }

}
