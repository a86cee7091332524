/*
 * Shows the result of fetching a VIP goods item as a centered popup. The message and the button
 * label both depend on the success flag. The flag is fixed at construction, so one instance always
 * shows the same result. CCenterPopupView calls renderContent to draw the card. The button runs
 * onConfirmClick, which dismisses the popup and then takes one of two paths: on success it runs
 * the caller's clickConfirmCallback, and on failure it opens WebNavigator with the dialog's
 * context. The callback never runs on failure.
 */
package com.wz.platform.home.ui.dialog

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.WebNavigator
import app.core.clickableWithoutRipple
import com.velviria.composedialog.core.CCenterPopupView
import com.wz.platform.base.R.color
import com.wz.platform.home.R.string

/**
 * 说明:vip商品获取结果弹窗
 */
class VipGoodsFetchResultDialog(
    context: Context,
    private val success: Boolean,
    private val clickConfirmCallback: () -> Unit
) : CCenterPopupView(context) {

    /**
     * Dismiss always runs first, on both paths. For example, with success = false the popup
     * closes, clickConfirmCallback is skipped and WebNavigator.open(context) is called. With
     * success = true only the callback runs after dismiss.
     */
    private fun onConfirmClick() {
        dismiss()
        if (success) {
            clickConfirmCallback()
        } else {
            WebNavigator.open(context)
        }
    }

    @Composable
    override fun renderContent() {
        Column(
            modifier = Modifier
                .width(280.dp)
                .background(
                    color = Color.White,
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(15.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {

            // Both strings are resolved during composition and chosen by the same flag, so they
            // always match. For example, success = true pairs goods_fetch_success with
            // goods_fetch_success_confirm.
            val content = if (success) {
                stringResource(id = string.goods_fetch_success)
            } else {
                stringResource(id = string.goods_fetch_fail)
            }

            val confirmText = if (success) {
                stringResource(id = string.goods_fetch_success_confirm)
            } else {
                stringResource(id = string.goods_fetch_fail_confirm)
            }

            // The message is the only text above the button. It uses 30sp line height for 15sp
            // text so that wrapped lines are spaced out and centered.
            Text(
                modifier = Modifier.padding(top = 10.dp),
                text = content,
                color = colorResource(id = color.base_color_373),
                fontSize = 15.sp,
                textAlign = TextAlign.Center,
                lineHeight = 30.sp
            )

            // This button has the same layout as the confirm button in the unknown-order dialog:
            // 10dp outer gaps around a 200x50dp pill whose 25dp radius is half its height.
            Box(
                modifier = Modifier
                    .padding(top = 10.dp, bottom = 10.dp)
                    .size(width = 200.dp, height = 50.dp)
                    .background(
                        color = colorResource(id = color.base_theme_color_paid),
                        shape = RoundedCornerShape(25.dp)
                    )
                    .clickableWithoutRipple {
                        onConfirmClick()
                    }
            ) {
                // Shows the label chosen by the flag, so on failure it reads
                // goods_fetch_fail_confirm, and the tap opens WebNavigator rather than running the
                // callback.
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = confirmText,
                    fontWeight = FontWeight.Bold,
                    color = Color.White,
                    fontSize = 15.sp
                )
            }
        }
    }
}
