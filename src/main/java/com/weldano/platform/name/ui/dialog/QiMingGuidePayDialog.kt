/*
 * Shows a centered popup made of a tappable background image with a close button beneath it.
 * Tapping the image closes the popup and then runs the callback passed in the constructor, while
 * tapping the close button only closes it. Both taps use clickableWithoutRipple, and renderContent
 * builds the whole layout in Compose.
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

/**
 * clickCallback is kept for the popup's lifetime and is invoked only from onPayClicked.
 */
class QiMingGuidePayDialog(context: Context, private val clickCallback: () -> Unit) : CCenterPopupView(context){

    /**
     * dismiss() is called before clickCallback, so the callback always runs after it; keep this order
     * when changing either call.
     */
    private fun onPayClicked(){
        dismiss()
        clickCallback.invoke()
    }

    /**
     * Closing calls only dismiss(); clickCallback is never invoked on this path.
     */
    private fun onCloseClicked(){
        dismiss()
    }

    @Composable
    override fun renderContent() {

        // The fixed 315 dp width sets the size of everything below, since the background image
        // fills it.
        Column(
            modifier = Modifier.width(315.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // aspectRatio(252f / 312f) makes the height follow the width: at 315 dp wide the image
            // is 390 dp tall, since 315 × 312 / 252 = 390, and FillBounds stretches the drawable
            // to that box.
            Image(
                painter = androidx.compose.ui.res.painterResource(id = R.drawable.name_guide_pay_dialog_bg),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(252f / 312f)
                    .clickableWithoutRipple {
                        onPayClicked()
                    },
                contentScale = ContentScale.FillBounds
            )

            // This image is centered by its own align because the column aligns children to the
            // start; the 20 dp top padding spaces it below the background.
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
