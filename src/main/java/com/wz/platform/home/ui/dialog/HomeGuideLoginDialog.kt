/*
 * Shows a centered popup that asks the user to log in. It has a title, a tip and two equal-width
 * buttons. Login closes the popup and then starts a login through the current account session,
 * passing the popup's context. Cancel only closes the popup. The login button's background depends
 * on the paid-mode flag, which is read whenever the content composes.
 */
package com.wz.platform.home.ui.dialog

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
import com.wz.platform.base.R
import com.wz.platform.home.R as HomeR

/**
 * Keeps no state of its own: the visible body comes from renderContent and all behaviour comes
 * from the two click handlers.
 */
class HomeGuideLoginDialog(context: Context) : CCenterPopupView(context) {

    private fun onLoginClicked() {
        // The popup is dismissed before login is called, so it is already closed even if the login
        // call fails or opens another screen.
        dismiss()
        AccountManager.getInstance().getSession().login(context)
    }

    private fun onCancelClicked() {
        dismiss()
    }

    @Composable
    override fun renderContent() {
        // The card has a fixed width of 300 dp, a white background with 8 dp rounded corners and
        // 15 dp of inner padding, so the content area is 270 dp wide.
        Column(
            modifier = Modifier
                .width(300.dp)
                .background(Color.White, RoundedCornerShape(8.dp))
                .padding(15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(HomeR.string.guide_login_dialog_title),
                color = colorResource(id = R.color.base_color_373),
                fontSize = 15.sp,
            )
            // fillMaxWidth stretches the tip across the full content width, so wrapped lines start
            // at the left edge instead of being centered as a narrow block.
            Text(
                text = stringResource(HomeR.string.guide_login_dialog_login_tips),
                modifier = Modifier
                    .padding(top = 20.dp)
                    .fillMaxWidth(),
                color = colorResource(id = R.color.base_color_373),
                fontSize = 14.sp,
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp, bottom = 10.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The color is chosen each time this composes: the home guide color when
                // isPaidEnabled returns true, otherwise the base paid theme color.
                val colorBtnLogin =
                    if (ObserverStateManager.getInstance().isPaidEnabled()) {
                        colorResource(id = HomeR.color.color_guide_login_btn)
                    } else {
                        colorResource(id = R.color.base_theme_color_paid)
                    }
                // Both buttons use weight 1f, so they split the width left after the spacer
                // equally. For example, 270 dp minus the 20 dp spacer leaves 250 dp, so each
                // button is 125 dp wide.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(40.dp)
                        .background(colorBtnLogin, RoundedCornerShape(8.dp))
                        .clickableWithoutRipple { onLoginClicked() },
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = stringResource(HomeR.string.guide_login_dialog_login),
                        modifier = Modifier.align(Alignment.Center),
                        color = Color.White,
                        fontSize = 14.sp
                    )
                }

                Spacer(Modifier.width(20.dp))

                // The cancel button has a fixed background and a black label, so paid mode does
                // not change it.
                val colorBtnCancel = colorResource(id = R.color.color_F1F2F6)
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(40.dp)
                        .background(colorBtnCancel, RoundedCornerShape(8.dp))
                        .clickableWithoutRipple { onCancelClicked() },
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = stringResource(HomeR.string.guide_login_dialog_cancel),
                        modifier = Modifier.align(Alignment.Center),
                        color = Color.Black,
                        fontSize = 14.sp
                    )
                }
            }
        }
    }
}
