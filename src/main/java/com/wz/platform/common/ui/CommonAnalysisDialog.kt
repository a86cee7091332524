/*
 * Shows a bold title above a block of body text in a white, rounded card that pops up in the
 * centre of the screen. Compose draws it through CCenterPopupView's renderContent, and the title
 * and body are fixed when the dialog is built.
 */
package com.wz.platform.common.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velviria.composedialog.core.CCenterPopupView
import com.wz.platform.base.R

class CommonAnalysisDialog(
    context: Context,
    private val title: String,
    private val content: String
) : CCenterPopupView(context) {

    @Composable
    override fun renderContent() {
        // The card is 325dp wide. The white background is applied before the 15dp padding, so it
        // fills the whole card, and the text wraps within the remaining 295dp.
        Column (
            modifier = Modifier
                .width(325f.dp)
                .background(colorResource(R.color.white), RoundedCornerShape(8f.dp))
                .padding(15f.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                modifier = Modifier,
                text = title,
                color = colorResource(R.color.black),
                fontSize = 16f.sp,
                fontWeight = FontWeight.Bold
            )
            // The body takes the full card width, so its lines start at the left edge while the
            // title stays centred.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 15f.dp),
                text = content,
                color = colorResource(R.color.base_color_373),
                fontSize = 14f.sp
            )
        }
    }
}
