/*
 * Shows a centered popup that walks the user through two guide pages. Each page pairs an image and
 * a tip with a single action button. A remembered step value decides which image, tip and button
 * label are shown, and changing it recomposes the content with the other page. The first page's
 * button moves to the second page. The second page's button, like the close icon on either page,
 * dismisses the popup through the inherited dismiss().
 */
package com.wz.platform.compass.ui.dialog

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velviria.composedialog.core.CCenterPopupView
import com.wz.platform.base.R as BaseR
import com.wz.platform.compass.R
import com.wz.platform.base.ext.debouncedClickable

class ShiJingGuideDialog(context: Context) : CCenterPopupView(context) {

    /**
     * Everything below reads the step value, so a click that writes it makes this function run
     * again and build the other page inside the same 315 dp card.
     */
    @Composable
    override fun renderContent() {
        // Two-step guide: 0 shows the first page, anything else the second
        val currentShowStepIndex = remember { mutableIntStateOf(0) }

        Column (
            modifier = Modifier
                .width(315.dp)
                .background(colorResource(BaseR.color.white), RoundedCornerShape(10.dp))
                .padding(15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Aligning to End inside the centered column pins the close icon to the card's end
            // edge. It dismisses at any step, skipping whatever is left of the guide.
            Image(
                painter = painterResource(R.drawable.compass_dialog_close),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.End)
                    .size(13.dp)
                    .debouncedClickable(onClick = {
                        dismiss()
                    })
            )

            // These are declared without initializers, so Kotlin's definite-assignment rule makes
            // each branch below set all four before use.
            val betterImage: Int
            val tipText: Int
            val nextText: Int
            val nextClick: () -> Unit
            if (currentShowStepIndex.intValue == 0) {
                betterImage = R.drawable.shijing_guide1
                tipText = R.string.shijing_guide_tip_1
                nextText = R.string.shijing_guide_next
                // This is the only write that moves the step forward, and nothing sets it back to
                // 0.
                nextClick = {
                    currentShowStepIndex.intValue = 1
                }
            } else {
                betterImage = R.drawable.shijing_guide2
                tipText = R.string.shijing_guide_tip_2
                nextText = R.string.shijing_guide_confirm
                // On the last page the button closes the popup instead of advancing, so the step
                // never goes past 1.
                nextClick = {
                    dismiss()
                }
            }

            // FillWidth scales the drawable to the padded card width and keeps its aspect ratio,
            // so the image height follows the drawable.
            Image(
                painter = painterResource(betterImage),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth().padding(start = 15.dp, top = 10.dp, end = 15.dp, bottom = 0.dp),
                contentScale = ContentScale.FillWidth
            )

            Text (
                text = stringResource(tipText),
                color = colorResource(BaseR.color.base_color_373),
                fontSize = 13.sp,
                modifier = Modifier.fillMaxWidth().padding(start = 15.dp, top = 17.dp, end = 15.dp, bottom = 0.dp),
                textAlign = TextAlign.Center
            )

            // A 25 dp corner radius on a 50 dp high box gives fully rounded ends. The click calls
            // whichever nextClick the current page picked.
            Box(
                modifier = Modifier
                    .padding(start = 0.dp, top = 30.dp, end = 0.dp, bottom = 15.dp)
                    .size(210.dp, 50.dp)
                    .background(colorResource(R.color.compass_theme_color), RoundedCornerShape(25.dp))
                    .debouncedClickable(onClick = {
                        nextClick.invoke()
                    })
            ) {
                Text (
                    text = stringResource(nextText),
                    color = colorResource(BaseR.color.white),
                    fontSize = 16.sp,
                    modifier = Modifier.align(Alignment.Center)
                )
            }
        }
    }
}
