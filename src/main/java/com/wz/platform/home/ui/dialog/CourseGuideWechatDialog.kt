/*
 * Draws a white card 315dp wide with rounded corners, stacking a header image, a bold title, a
 * centered tip and a rounded confirm button from top to bottom. The only interactive part is the
 * button. Tapping it calls onConfirmClick, which first closes the popup and then gives courseLink
 * to MiniProgramManager. courseLink is fixed when the dialog is created and is only read on that
 * click.
 */
package com.wz.platform.home.ui.dialog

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.clickableWithoutRipple
import com.velviria.composedialog.core.CCenterPopupView
import com.wz.platform.base.R.color
import com.wz.platform.base.util.MiniProgramManager
import com.wz.platform.home.R.drawable
import com.wz.platform.home.R.string

/**
 * Centered popup guiding the user to open courseLink in a mini program through the confirm button.
 */
class CourseGuideWechatDialog(context: Context, private val courseLink: String) :
    CCenterPopupView(context) {
    @Composable
    override fun renderContent() {
        // Padding comes after background, so the white rounded fill also covers the 25dp gap below
        // the button.
        Box(
            modifier = Modifier
                .width(315.dp)
                .background(colorResource(color.white), RoundedCornerShape(10.dp))
                .padding(bottom = 25.dp), contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // fillMaxWidth together with FillWidth scales the drawable to the card's width, so
                // its height follows the image's own aspect ratio.
                Image(
                    painter = painterResource(drawable.home_course_guide_wechat_top_bg),
                    contentDescription = "",
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth
                )
                Text(
                    text = stringResource(string.home_course_dialog_title),
                    modifier = Modifier.padding(
                        top = 23.dp
                    ),
                    color = colorResource(color.base_color_373),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold
                )
                // Filling the width makes the tip wrap at the card edge and centers each line
                // across the whole card.
                Text(
                    text = stringResource(string.home_course_dialog_tip),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = 20.dp
                        ),
                    color = colorResource(color.base_color_666),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )
                // Padding comes before size and background, so the 30dp top gap is neither colored
                // nor clickable. The corner radius of 25dp is half the 50dp height, which gives
                // the 210dp button fully round ends.
                Box(
                    modifier = Modifier
                        .padding(
                            top = 30.dp
                        )
                        .size(width = 210.dp, height = 50.dp)
                        .background(
                            colorResource(color.base_theme_color_paid), RoundedCornerShape(
                                25.dp
                            )
                        )
                        .clickableWithoutRipple { onConfirmClick() },
                    contentAlignment = Alignment.TopStart
                ) {
                    // Aligning the text to the center overrides the box's TopStart alignment for
                    // this label only.
                    Text(
                        text = stringResource(string.home_course_dialog_confirm),
                        modifier = Modifier.align(Alignment.Center),
                        color = colorResource(color.white),
                        fontSize = 17.sp
                    )
                }
            }
        }
    }

    private fun onConfirmClick() {
        // The popup is dismissed before the link is opened, so it is already closed even if open
        // fails.
        dismiss()
        // context is the popup view's own, inherited from the base class, because the constructor
        // parameter is not kept as a property.
        MiniProgramManager.instance.open(context, courseLink)
    }
}
