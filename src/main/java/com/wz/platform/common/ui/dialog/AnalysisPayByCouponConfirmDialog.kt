/*
 * Shows a centered popup that asks the user to confirm unlocking with a coupon. It draws a
 * fixed-width card from a background image and overlays two equal buttons along its bottom edge.
 * Confirm dismisses the popup and then runs the caller's callback. Cancel only dismisses. The
 * dialog holds no state of its own beyond that callback.
 */
package com.wz.platform.common.ui.dialog

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.clickableWithoutRipple
import com.velviria.composedialog.core.CCenterPopupView
import com.wz.platform.common.R

/**
 * 使用优惠券解锁的确认弹窗
 *
 * 确定 / 取消
 */
class AnalysisPayByCouponConfirmDialog(
    context: Context,
    private val confirmCallback: () -> Unit,  // 确认点击回调
) : CCenterPopupView(context) {

    /**
     * dismiss() is called before confirmCallback, so the callback runs after the dismiss request
     * has been made.
     */
    private fun onConfirmClicked() { dismiss(); confirmCallback.invoke() }
    /**
     * Cancel never invokes confirmCallback, so the caller learns nothing when the user backs out.
     */
    private fun onCancelClicked() { dismiss() }

    /**
     * Builds the whole popup body from resources and the two click handlers.
     */
    @Composable
    override fun renderContent() {

        // The card's height comes from the background image: FillWidth scales the image to the
        // 315dp width and keeps its aspect ratio. The button row is then pinned to the card's
        // bottom, so a shorter image would let the buttons cover more of the artwork.
        Box(
            modifier = Modifier
                .width(315.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // 背景
            Image(
                painter = painterResource(R.drawable.common_archive_pay_by_coupon_dialog_bg),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )

            // 内容
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(25.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {

                // 确定
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(50.dp)
                        .background(colorResource(R.color.base_theme_color_paid), RoundedCornerShape(7.dp))
                        .clickableWithoutRipple { onConfirmClicked() },
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Modifier.align(Center) overrides the parent Box's TopStart alignment, so the
                    // label sits in the middle of the 50dp button.
                    Text(
                        text = stringResource(R.string.common_pay_use_coupon_confirm_confirm),
                        modifier = Modifier.align(Alignment.Center),
                        color = Color.White,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }

                // Both buttons use weight(1f), so they split what is left after the 25dp padding
                // on each side and this 15dp gap: 315 − 50 − 15 = 250dp, which gives 125dp each.
                Spacer(Modifier.width(15.dp))

                // 取消
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(50.dp)
                        .background(colorResource(R.color.base_color_eee), RoundedCornerShape(7.dp))
                        .clickableWithoutRipple { onCancelClicked() },
                    contentAlignment = Alignment.TopStart,
                ) {
                    // This mirrors the confirm label but uses grey text on a light background to
                    // set cancel apart.
                    Text(
                        text = stringResource(R.string.common_pay_use_coupon_confirm_cancel),
                        modifier = Modifier.align(Alignment.Center),
                        color = colorResource(R.color.base_color_666),
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        }
    }
}
