/*
 * Shows a centered popup with a static introduction image and a close button below it. The
 * background image has no click handler, so taps on it do nothing in this code and closing goes
 * through the button below it. renderContent builds this layout in Compose.
 */
package com.weldano.platform.name.ui.dialog

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import app.core.clickableWithoutRipple
import com.velviria.composedialog.core.CCenterPopupView
import com.wz.platform.name.R

class QiMingWuGeIntroduceDialog(context: Context) : CCenterPopupView(context){

    /**
     * The close button is the only tap target here that calls dismiss().
     */
    private fun onCloseClicked(){
        dismiss()
    }

    @Composable
    override fun renderContent() {

        // The width is fixed at 315 dp, so the full-width image below is also 315 dp wide.
        Column(
            modifier = Modifier.width(315.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // aspectRatio(315f / 316f) gives a height of 316 dp at the 315 dp width, and
            // FillBounds stretches the drawable to exactly that box.
            Image(
                painter = androidx.compose.ui.res.painterResource(id = R.drawable.name_wuge_introduce_dialog_bg),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(315f / 316f),
                contentScale = ContentScale.FillBounds
            )

            // This reuses the pay dialog's close drawable and is centered by its own align,
            // because the column aligns children to the start.
            Image(
                painter = androidx.compose.ui.res.painterResource(id = R.drawable.name_guide_pay_dialog_close),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = 20.dp)
                    .size(27.dp)
                    .clickableWithoutRipple {
                        onCloseClicked()
                    },
                contentScale = ContentScale.FillBounds
            )
        }
    }
}
