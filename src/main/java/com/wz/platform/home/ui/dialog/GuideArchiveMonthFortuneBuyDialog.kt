/*
 * Shows a fixed-size popup that promotes one month's fortune and leads the user to payment. The
 * dialog class extends CCenterPopupView and draws its content in renderContent: a background
 * image, a title built from the month number, a row of three icon items, and a pay button. onShow
 * logs a display event. Tapping the button goes through handlePayClick, which closes the dialog,
 * logs a click event and then runs the caller's callback. The only state is the two constructor
 * values, and neither changes after construction.
 */
package com.wz.platform.home.ui.dialog

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.EventTracker
import app.core.clickableWithoutRipple
import com.velviria.composedialog.core.CCenterPopupView
import com.wz.platform.home.R

/**
 * The month is used only in the title text. It is never range-checked, so a value such as 0 or 13
 * is printed exactly as given.
 */
class GuideArchiveMonthFortuneBuyDialog(
    context: Context,
    private val month: Int,
    private val clickPayDialog: () -> Unit,
) : CCenterPopupView(context) {

    /**
     * The steps run in a fixed order: dismiss, then track, then callback. The dialog is therefore
     * already closing when clickPayDialog runs, and any pay dialog the callback opens does not
     * appear under this one.
     */
    private fun handlePayClick() {
        dismiss()
        // The tracker gets a single string that holds an event key and a label separated by a
        // pipe. The same format is used in onShow.
        EventTracker.trackEvent("guide_fortune_pay_dialog_click|引导月运势支付弹窗点击")
        clickPayDialog()
    }

    @Composable
    private fun monthItem(text: String, icon: Int, withTopPadding: Boolean = true) {
        Column(
            modifier = Modifier.padding(top = if (withTopPadding) 20.dp else 0.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // FillBounds stretches the icon to exactly 69 by 65 dp and ignores its aspect ratio,
            // so every item has the same footprint.
            Image(
                painter = painterResource(icon),
                contentDescription = "",
                modifier = Modifier.size(69.dp, 65.dp),
                contentScale = ContentScale.FillBounds,
            )

            Text(
                text = text,
                modifier = Modifier.padding(top = 10.dp),
                color = colorResource(R.color.base_color_333),
                fontSize = 17.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }

    override fun onShow() {
        // The super call comes first so the base popup's own show handling runs before the event
        // is tracked.
        super.onShow()
        EventTracker.trackEvent("guide_fortune_pay_dialog_show|引导月运势支付弹窗显示")
    }

    @Composable
    override fun renderContent() {
        // The 310 by 410 dp size is fixed and the background is stretched to fill it. All offsets
        // below are measured from the top of this box.
        Box(
            modifier = Modifier
                .size(310.dp, 410.dp)
                .paint(
                    painterResource(R.drawable.guide_month_fortune_pay_dialog_bg),
                    contentScale = ContentScale.FillBounds,
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Only the bracketed month part is red. The tip string that follows keeps the Text's
            // default 333 color.
            val titleText = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = colorResource(R.color.color_F24A3E),
                    )
                ) {
                    append(
                        buildString {
                            append("【")
                            append(month)
                            append("月】")
                        }
                    )
                }

                append(stringResource(R.string.guide_month_fortune_dialog_month_tips))
            }
            // Aligned to the top centre and padded 64dp down, so it sits above the item row, which
            // starts at 196dp.
            Text(
                text = titleText,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 64.dp),
                color = colorResource(R.color.base_color_333),
                fontSize = 29.sp,
                fontWeight = FontWeight.Bold
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 196.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // SpaceBetween with 30dp side padding pins the first and last items to the edges
                // and centres the middle one.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 30.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top,
                ) {
                    monthItem(
                        stringResource(R.string.guide_month_fortune_dialog_month_item_shiye),
                        R.drawable.guide_month_fortune_pay_dialog_item_shiye
                    )

                    // Passing false removes the 20dp top padding, so the middle item sits 20dp
                    // higher than the two outer items and the row looks staggered.
                    monthItem(
                        stringResource(R.string.guide_month_fortune_dialog_month_item_caifu),
                        R.drawable.guide_month_fortune_pay_dialog_item_caiyun,
                        false,
                    )

                    monthItem(
                        stringResource(R.string.guide_month_fortune_dialog_month_item_ganqing),
                        R.drawable.guide_month_fortune_pay_dialog_item_ganqing
                    )
                }

                // The padding comes before height and paint, so the background image fills only
                // the inner 50dp strip and not the 20dp margins. The tap area uses the same
                // bounds.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, top = 22.dp, end = 20.dp)
                        .height(50.dp)
                        .paint(
                            painterResource(R.drawable.guide_pay_dialog_btn_bg),
                            contentScale = ContentScale.FillBounds
                        )
                        .clickableWithoutRipple {
                            handlePayClick()
                        },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(R.string.guide_month_fortune_dialog_month_confirm),
                        modifier = Modifier.padding(start = 15.dp),
                        color = Color.White,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold
                    )
                    // The arrow follows the label, 10dp after it. Together they are centred inside
                    // the button.
                    Image(
                        painterResource(R.drawable.guide_pay_dialog_btn_arrow),
                        contentDescription = "",
                        modifier = Modifier.padding(start = 10.dp)
                    )
                }
            }
        }
    }
}
