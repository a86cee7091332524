/*
 * Shows a centered, modal popup confirming that a monthly fortune subscription succeeded, with a
 * confirm button that hands control back to the caller. toggle builds and shows the popup through
 * XPopup, using this view as the custom content. renderContent supplies the Compose layout drawn
 * inside it. Back press and outside touch are both disabled, so within this class only the confirm
 * button closes it: handleConfirmClick runs the caller's clickCallback and then dismisses.
 */
package com.wz.platform.common.ui.dialog

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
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
import com.lxj.xpopup.XPopup
import app.core.clickableWithoutRipple
import com.velviria.composedialog.core.CCenterPopupView
import com.wz.platform.common.R

/**
 * 运势订阅成功的提示
 */
class MonthFortuneSubSuccessDialog(
    context: Context,
    private val clickCallback: () -> Unit
) : CCenterPopupView(context) {

    /**
     * Each call wraps this same instance in a new XPopup builder. isDestroyOnDismiss(true) lets
     * the popup be torn down once dismissed.
     */
    override fun toggle() {
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(this)
            .show()
    }

    @Composable
    override fun renderContent() {
        // The 315dp square card has 25dp padding on every side. That leaves a 265dp-wide content
        // area, which holds the 230dp confirm button centered horizontally.
        Column(
            modifier = Modifier
                .size(315.dp)
                .background(Color.White, RoundedCornerShape(10.dp))
                .padding(25.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            // The icon is fixed at 70dp, and FillWidth scales the drawable to match that width.
            Image(
                painter = painterResource(id = R.drawable.month_sub_success_icon),
                contentDescription = "",
                modifier = Modifier.size(70.dp),
                contentScale = ContentScale.FillWidth
            )
            Text(
                modifier = Modifier.padding(top = 20.dp),
                text = stringResource(id = R.string.month_sub_success_title),
                color = colorResource(id = R.color.base_color_333),
                fontSize = 22.sp,
                fontWeight = FontWeight.Bold
            )
            Text(
                modifier = Modifier.padding(top = 20.dp),
                text = stringResource(id = R.string.month_sub_success_tips),
                color = colorResource(id = R.color.base_color_333),
                fontSize = 16.sp
            )

            // The label and the arrow are layered inside this Box. The Box's
            // clickableWithoutRipple modifier makes the whole 230x50dp area the tap target without
            // a ripple effect.
            Box(
                modifier = Modifier
                    .padding(top = 30.dp)
                    .size(width = 230.dp, height = 50.dp)
                    .background(
                        color = colorResource(id = R.color.base_theme_color_paid),
                        shape = RoundedCornerShape(7.dp)
                    )
                    .clickableWithoutRipple {
                        handleConfirmClick()
                    }
            ) {
                // The label is centered across the full 230dp. The arrow below is aligned to the
                // end with 62dp of end padding, so its right edge sits 230 - 62 = 168dp from the
                // button's left, beside the text rather than at the corner.
                Text(
                    modifier = Modifier.align(Alignment.Center),
                    text = stringResource(id = R.string.month_sub_success_confirm),
                    color = Color.White,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )

                //箭头
                Image(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(end = 62.dp)
                        .width(9.dp),
                    painter = painterResource(id = R.drawable.common_pay_btn_arrow),
                    contentDescription = "",
                    contentScale = ContentScale.FillWidth
                )

            }
        }

    }

    /**
     * The callback runs before dismiss, so the caller's work starts while the popup is still
     * showing. If the callback throws, dismiss is never reached and the popup stays open.
     */
    private fun handleConfirmClick() {
        clickCallback.invoke()
        dismiss()
    }

}
