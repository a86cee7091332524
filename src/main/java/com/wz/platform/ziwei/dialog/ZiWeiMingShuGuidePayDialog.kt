/*
 * Shows a centered pay-guide popup card and reports its show and click events to EventTracker.
 * toggle wraps this view in an XPopup and shows it, onViewAdded then logs the display event, and
 * renderContent draws the card. The hideCloseButton flag controls two things together. When true,
 * an outside tap closes the popup and no close icon is drawn. When false, outside taps are ignored
 * and a close icon under the card becomes the other way out besides the pay button.
 */
package com.wz.platform.ziwei.dialog

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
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
import app.core.EventTracker
import com.lxj.xpopup.XPopup
import app.core.clickableWithoutRipple
import com.velviria.composedialog.core.CCenterPopupView
import com.wz.platform.ziwei.R

/**
 * 紫微命书引导支付弹窗
 */
class ZiWeiMingShuGuidePayDialog(
    context: Context,
    private val hideCloseButton: Boolean = true,
    private val clickPayCallback: () -> Unit,
) : CCenterPopupView(context) {

    /**
     * The base class handles the view being added first, and only then is the display event
     * logged.
     */
    override fun onViewAdded() {
        super.onViewAdded()
        // 弹窗-紫微命书弹窗-显示
        EventTracker.trackEvent("zw_mingshu_guide_pay_dialog_show|紫微命书引导支付弹窗显示")
    }

    /**
     * Outside-tap dismissal follows hideCloseButton, so with the default of true the user can tap
     * away. With false, the user must tap the close icon drawn in renderContent or the pay button.
     * The popup is also set to be destroyed when it is dismissed.
     */
    override fun toggle() {
        XPopup.Builder(context).isDestroyOnDismiss(true)
            .dismissOnTouchOutside(hideCloseButton)
            .asCustom(this)
            .show()
    }

    @Composable
    override fun renderContent() {
        // The outer column stacks the card and, when shown, the close icon, centering both
        // horizontally.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The card has a fixed width of 310dp on a white background with 10dp rounded corners.
            // The inner content column centers its own children even though this column aligns to
            // the start.
            Column(
                modifier = Modifier
                    .width(310.dp)
                    .background(color = Color.White, RoundedCornerShape(10.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // FillWidth stretches the header image to the card's full width, and its height
                // follows from the image's aspect ratio.
                Image(
                    painter = painterResource(R.drawable.zw_minshu_guide_pay_dialog_top),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth(),
                    contentScale = ContentScale.FillWidth
                )
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 11.dp, bottom = 30.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // This 25dp band is inset 20dp on each side. Its gradient is transparent at
                    // both ends and passes through the given color stops in order, so the band
                    // fades out at its edges behind the tips text.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 20.dp)
                            .height(25.dp)
                            .background(
                                brush = Brush.horizontalGradient(
                                    listOf(
                                        Color.Transparent,
                                        Color(0x8AD8985C),
                                        Color(0xFFFCC999),
                                        Color(0x8AD8985C),
                                        Color.Transparent
                                    )
                                ),
                            ),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // align(Center) places the text in the middle of the band, overriding the
                        // box's TopStart alignment.
                        Text(
                            text = stringResource(R.string.guide_zw_mingshu_pay_tips),
                            modifier = Modifier
                                .align(Alignment.Center),
                            color = colorResource(R.color.base_color_333),
                            fontSize = 17.sp,
                        )
                    }
                    // Three string resources are each wrapped in their own color span and joined
                    // by " | ". The separators have no span, so they take the base 333 color. The
                    // 22sp bold styling applies to the whole line.
                    Text(
                        text = buildAnnotatedString {
                            withStyle(style = SpanStyle(color = Color(0xFFFB9203))) {
                                append(stringResource(R.string.guide_zw_mingshu_pay_item_caifu))
                            }
                            append(" | ")
                            withStyle(style = SpanStyle(color = Color(0xFF0392F9))) {
                                append(stringResource(R.string.guide_zw_mingshu_pay_item_shiye))
                            }
                            append(" | ")
                            withStyle(style = SpanStyle(color = Color(0xFFFD3DC2))) {
                                append(stringResource(R.string.guide_zw_mingshu_pay_item_ganqing))
                            }
                        },
                        modifier = Modifier
                            .padding(top = 20.dp),
                        color = colorResource(R.color.base_color_333),
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    )
                    // This row acts as the pay button. Padding comes before paint, so the
                    // stretched background image is inset 30dp on each side and is 50dp tall.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 30.dp, top = 25.dp, end = 30.dp)
                            .height(50.dp)
                            .paint(
                                painter = painterResource(R.drawable.zw_guide_pay_dialog_btn_bg),
                                contentScale = ContentScale.FillBounds
                            )
                            .clickableWithoutRipple {
                                // The popup is dismissed before the click is logged and before
                                // clickPayCallback runs, so the dialog is already closing when the
                                // caller's code takes over.
                                dismiss()
                                // 弹窗-紫微命书弹窗-去支付-点击
                                EventTracker.trackEvent("zw_mingshu_guide_pay_dialog_click|紫微命书引导支付弹窗点击")
                                // The dialog does no paying itself; what happens next is left
                                // entirely to the callback.
                                clickPayCallback()
                            },
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Center
                    ) {
                        // The label gets 15dp of start padding and the arrow 10dp more after it.
                        // Because of Arrangement.Center, the pair sits together in the middle of
                        // the button.
                        Text(
                            text = stringResource(R.string.guide_zw_mingshu_pay_confirm),
                            modifier = Modifier
                                .padding(start = 15.dp),
                            color = Color.White,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Bold,
                        )
                        Image(
                            painter = painterResource(R.drawable.zw_guide_pay_dialog_btn_arrow),
                            contentDescription = "",
                            modifier = Modifier
                                .padding(start = 10.dp)
                        )
                    }
                }
            }
            // The close icon is drawn only when hideCloseButton is false. This matches toggle,
            // which turns off outside-tap dismissal in that case.
            if (!hideCloseButton) {
                Image(
                    painter = painterResource(R.drawable.bc_dialog_close),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp)
                        .size(20.dp)
                        .clickableWithoutRipple {
                            // The close icon only dismisses the popup; it logs no event and does
                            // not call clickPayCallback.
                            dismiss()
                        }
                )
            }
        }
    }
}
