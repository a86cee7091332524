/*
 * Shows a fixed popup, centered by CCenterPopupView, about an unknown order. It has a bold title,
 * a centered body text and a pill-shaped confirm button, all taken from string and color
 * resources. CCenterPopupView draws the dialog by calling renderContent. The only state used is
 * the Context given to the constructor. Tapping the button runs onConfirmClick, which closes the
 * popup and then passes that same context to WebNavigator.open.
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
 * 说明:点击未知订单弹窗
 */
class UnknowOrderClickTipDialog(
    context: Context
) : CCenterPopupView(context) {

    /**
     * Calls dismiss before WebNavigator.open. This is the dialog's only action and runs only from
     * the confirm button; tapping outside the button does nothing here.
     */
    private fun onConfirmClick() {
        dismiss()
        WebNavigator.open(context)
    }

    @Composable
    override fun renderContent() {
        // The card is 280dp wide on a white background with 8dp rounded corners. Padding comes
        // after the background in the modifier chain, so the 15dp inset lies inside the white
        // area.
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

            Text(
                modifier = Modifier.padding(top = 10.dp),
                text = stringResource(id = string.order_unkonw_order_tip_title),
                fontWeight = FontWeight.Bold,
                color = colorResource(id = color.black),
                fontSize = 15.sp
            )

            // A lineHeight of 30sp is twice the 15sp font size, which spaces out the centered
            // lines of longer body text.
            Text(
                modifier = Modifier.padding(top = 10.dp),
                text = stringResource(id = string.order_unkonw_order_tip_content),
                color = colorResource(id = color.base_color_373),
                fontSize = 15.sp,
                textAlign = TextAlign.Center,
                lineHeight = 30.sp
            )

            // Padding comes before size, so the 10dp gaps sit outside the 200x50dp button. A 25dp
            // corner radius is half the 50dp height, which fully rounds both ends into a pill.
            Box(
                modifier = Modifier
                    .padding(top = 10.dp, bottom = 10.dp)
                    .size(width = 200.dp, height = 50.dp)
                    .background(
                        color = colorResource(id = color.base_theme_color_paid),
                        shape = RoundedCornerShape(25.dp)
                    )
                    .clickableWithoutRipple {
                        // Any tap on the button area, not only on its label, leads to
                        // onConfirmClick.
                        onConfirmClick()
                    }
            ) {
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = stringResource(id = string.order_unkonw_order_tip_confirm),
                    fontWeight = FontWeight.Bold,
                    color = Color.White,
                    fontSize = 15.sp
                )
            }
        }
    }
}
