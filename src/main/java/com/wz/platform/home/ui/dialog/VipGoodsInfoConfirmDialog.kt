/*
 * Shows a centered popup where the user confirms a goods item and the shipping details given for
 * it, then reports the choice to the caller. renderContent builds a 315dp white card in Compose
 * with a title, a goods panel, four label and value rows, a confirm button and two text links.
 * Each of the three tap handlers calls dismiss first. Only the confirm handler runs
 * confirmCallback. Back only closes the popup, and help closes it and then opens the help web
 * page. The constructor values are shown exactly as they are passed, with no formatting or checks.
 */
package com.wz.platform.home.ui.dialog

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.velviria.composedialog.core.CCenterPopupView
import com.wz.platform.base.R as base_R
import com.wz.platform.home.R
import app.core.WebNavigator
import app.core.clickableWithoutRipple

/**
 * Dialog that shows the goods and the shipping details for the user to confirm.
 */
class VipGoodsInfoConfirmDialog(
    context: Context,
    private val coverUrl: String,
    private val goodsName: String,
    private val userName: String,
    private val userPhone: String,
    private val userAddress: String,
    private val userDetailAddress: String,
    private val confirmCallback: () -> Unit,
) : CCenterPopupView(context) {

    /**
     * The opt-in is needed because GlideImage is marked as an experimental Glide Compose API.
     */
    @OptIn(ExperimentalGlideComposeApi::class)
    @Composable
    override fun renderContent() {
        Column(
            modifier = Modifier
                .width(315.dp)
                .background(Color.White, RoundedCornerShape(10.dp))
                .padding(15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(R.string.goods_fetch_dialog_title),
                modifier = Modifier.padding(top = 10.dp),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                color = colorResource(base_R.color.base_color_373)
            )

            // A Box stacks its children rather than laying them out in a row. The cover sits at
            // the top start, and the text column is pushed right by 65dp of start padding, which
            // is the 55dp image plus a 10dp gap. The quantity label aligns itself to the center
            // end of the panel.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp)
                    .background(
                        colorResource(R.color.color_F8F8FA),
                        RoundedCornerShape(8.dp)
                    ).padding(10.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The empty contentDescription gives accessibility services no text for the cover
                // image.
                GlideImage(
                    model = coverUrl,
                    contentDescription = "",
                    modifier = Modifier
                        .size(55.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    contentScale = ContentScale.Crop
                )

                Column(
                    modifier = Modifier
                        .padding(start = 65.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    Text(
                        text = goodsName,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        color = colorResource(base_R.color.base_color_373)
                    )

                    // The price always reads "¥ 0" whatever goods are shown. Only the currency
                    // sign is set at 12sp, so the space and the digit take the 16sp bold style
                    // from the Text below.
                    val price = buildAnnotatedString {
                        withStyle(SpanStyle(fontSize = 12.sp)) {
                            append("¥")
                        }
                        append(" ")
                        append("0")
                    }

                    Text(
                        text = price,
                        modifier = Modifier.padding(top = 5.dp),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        color = Color(0xFFF24A3E)
                    )
                }

                // The quantity is always "x1". Because of CenterEnd it sits halfway down the
                // panel's height on the right, however tall the text column becomes.
                Text(
                    text = "x1",
                    fontSize = 12.sp,
                    color = colorResource(base_R.color.base_color_999),
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                )
            }

            // Each pair joins a label string resource to its value. The list order sets the order
            // of the rows from top to bottom. An empty value gives a row with only its label.
            for (
                (title, value) in listOf(
                    R.string.goods_fetch_user_info_name_tip to userName,
                    R.string.goods_fetch_user_info_phone_tip to userPhone,
                    R.string.goods_fetch_user_info_address_tip to userAddress,
                    R.string.goods_fetch_user_info_address_detail_tip to userDetailAddress
                )
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 15.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // A fixed 85dp label width makes all four values start at the same x position.
                    // The value's weight(1f) then gives it the rest of the row width, where long
                    // addresses wrap.
                    Text(
                        text = stringResource(title),
                        fontSize = 14.sp,
                        modifier = Modifier.width(85.dp),
                        color = colorResource(base_R.color.base_color_999)
                    )

                    Text(
                        text = value,
                        fontSize = 13.sp,
                        modifier = Modifier.weight(1f),
                        color = colorResource(base_R.color.base_color_373)
                    )
                }
            }

            // A corner radius of 25dp is half of the 50dp height, so the button is a pill shape.
            // The whole box, not just its text, responds to taps.
            Box(
                modifier = Modifier
                    .padding(top = 25.dp)
                    .size(210.dp, 50.dp)
                    .background(
                        colorResource(base_R.color.base_theme_color_paid),
                        RoundedCornerShape(25.dp)
                    )
                    .clickableWithoutRipple {
                        onConfirmClick()
                    },
                contentAlignment = Alignment.TopStart
            ) {

                // The text centers itself with align, so the Box's TopStart contentAlignment has
                // no effect on it.
                Text(
                    text = stringResource(R.string.goods_fetch_user_info_confirm),
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    color = Color.White,
                    modifier = Modifier.align(Alignment.Center)
                )
            }

            Text(
                text = stringResource(R.string.goods_fetch_dialog_back),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                color = colorResource(base_R.color.base_theme_color_paid),
                modifier = Modifier
                    .padding(top = 18.dp)
                    .clickableWithoutRipple {
                        onBackClick()
                    }
            )

            Text(
                text = stringResource(R.string.goods_fetch_dialog_help),
                fontSize = 12.sp,
                color = colorResource(base_R.color.base_color_999),
                modifier = Modifier
                    .padding(top = 18.dp)
                    .clickableWithoutRipple {
                        onHelpClick()
                    }
            )
        }
    }

    /**
     * Closing with Back leaves confirmCallback uncalled, so the caller gets no signal that the
     * user backed out.
     */
    private fun onBackClick() {
        dismiss()
    }

    private fun onHelpClick() {
        dismiss()

        // The help page opens only after dismiss has been called, using the same context the popup
        // was built with.
        WebNavigator.openHelpPage(context)
    }

    /**
     * dismiss is called before the callback, so any UI the callback opens starts after the popup
     * has been asked to close. This is the only path that calls confirmCallback.
     */
    private fun onConfirmClick() {
        dismiss()

        confirmCallback.invoke()
    }
}
