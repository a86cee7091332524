/*
 * Shows a fixed-width centered popup that asks the user to log in, with a title, a tip line and
 * two equal-width buttons side by side. The popup's content comes from renderContent, and the two
 * buttons call onLoginClick and onCancelClick. Login closes the popup and passes the context to
 * the account manager's login entry. Cancel closes the popup and then runs callback. callback is a
 * public mutable field, so a caller has to assign it before the user taps cancel for it to take
 * effect.
 */
package com.wz.platform.vip.ui.dialog

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.AccountManager
import app.core.ObserverStateManager
import app.core.clickableWithoutRipple
import com.velviria.composedialog.core.CCenterPopupView
import com.wz.platform.vip.R

/**
 * 引导登录dialog
 */
class GuideLoginDialog(context: Context) : CCenterPopupView(context) {

    /**
     * 跳转登录
     */
    private fun onLoginClick() {
        // The popup is dismissed before the login flow starts. The login path does not run
        // callback, so callers only hear about the cancel case.
        dismiss()
        AccountManager.getInstance().login.goLogin(context)
    }

    /**
     * 取消
     */
    private fun onCancelClick() {
        dismiss()
        // With the safe call, a null callback means cancel only closes the popup.
        callback?.invoke()
    }

    // 取消时的回调
    var callback: (() -> Unit)? = null


    /**
     * Builds the popup body. The colors and strings are resolved from resources each time this
     * composes.
     */
    @Composable
    override fun renderContent() {
        // The 300dp width minus 15dp padding on each side leaves 270dp for content. The padding
        // comes after the background, so the white rounded card fills the full 300dp.
        Column(
            modifier = Modifier
                .width(300.dp)
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.guide_login_dialog_title),
                color = colorResource(id = com.wz.platform.base.R.color.base_color_373),
                fontSize = 15.sp
            )
            Text(
                text = stringResource(id = R.string.guide_login_after_pay_vip_tips),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp),
                color = colorResource(id = com.wz.platform.base.R.color.base_color_373),
                fontSize = 14.sp
            )
            // Inside the 270dp row, the 20dp spacer leaves 250dp, which the two weight(1f) boxes
            // split into 125dp each.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp, bottom = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The flag is read once while composing, so a change to it shows up only when this
                // content is composed again. A true flag picks the module's guide button color. A
                // false flag picks the base theme color.
                val btnColor = if (ObserverStateManager.getInstance().isPaidEnabled) {
                    R.color.color_guide_login_btn
                } else {
                    com.wz.platform.base.R.color.base_theme_color_paid
                }
                // The child Text's align(Alignment.Center) overrides the box's TopStart default,
                // so the label is centered in the 40dp-tall button.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(40.dp)
                        .background(
                            colorResource(id = btnColor),
                            RoundedCornerShape(8.dp)
                        )
                        .clickableWithoutRipple { onLoginClick() },
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = stringResource(id = R.string.guide_login_dialog_login),
                        color = Color.White,
                        fontSize = 14.sp,
                        modifier = Modifier.align(Alignment.Center)
                    )
                }

                Spacer(modifier = Modifier.width(20.dp))

                // The cancel button mirrors the login button's size and shape. Only its fill, its
                // label color and its click handler differ.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(40.dp)
                        .background(
                            colorResource(id = com.wz.platform.base.R.color.color_F1F2F6),
                            RoundedCornerShape(8.dp)
                        )
                        .clickableWithoutRipple { onCancelClick() },
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = stringResource(id = R.string.guide_login_dialog_cancel),
                        color = colorResource(id = oms.mmc.R.color.oms_mmc_black),
                        fontSize = 14.sp,
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
            }
        }
    }
}
