/*
 * Shows a Compose-drawn pay popup: a background image with a rounded red button whose label is a
 * formatted price tip. Each time the view is added, the price is loaded for a fixed id and
 * formatted into priceTip. The composable reads that LiveData, so the label updates when the price
 * arrives. Tapping the button dismisses the dialog and then runs the caller's callback.
 */
package com.wz.platform.compass.ui.dialog

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.MutableLiveData
import app.core.observeValue
import app.core.PayHelper
import app.core.ResourceUtils
import app.core.clickableWithoutRipple
import com.velviria.composedialog.core.CCenterPopupView
import com.wz.platform.base.R as BaseR
import com.wz.platform.compass.R

class CoursePayDialog(context: Context, private val clickPayCallback: () -> Unit) :
    CCenterPopupView(context) {

    /**
     * Starts empty, so the button shows no text until the price load first calls back.
     */
    private val priceTip = MutableLiveData<String>("")

    private fun onPayClicked() {
        // Hide the dialog, then hand over to the pay callback
        dismiss()
        clickPayCallback()
    }

    /**
     * A null price falls back to 1f, so the tip is never left blank. For example, null becomes
     * formatPrice(1f), which is inserted into course_pay_price_tip.
     */
    private fun updatePriceTip(price: Float?) {
        priceTip.value = ResourceUtils.getFormattedString(
            R.string.course_pay_price_tip,
            PayHelper.formatPrice(price ?: 1f)
        )
    }

    /**
     * Each add starts a fresh load, so a later callback simply overwrites the earlier tip.
     */
    override fun onViewAdded() {
        super.onViewAdded()
        // Reloads the price each time the view is added, replacing the tip when the callback fires.
        PayHelper.loadPrice(context, "103670018") { updatePriceTip(it) }
    }

    @Composable
    override fun renderContent() {
        Box(
            modifier = Modifier.size(290.dp, 343.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(id = R.drawable.course_guide_pay_dialog_bg),
                contentDescription = "",
                modifier = Modifier.fillMaxSize()
            )
            // Reading priceTip through observeValue ties recomposition to it, and a null value
            // becomes an empty label.
            val tip = priceTip.observeValue() ?: ""
            // The button is the 290dp box minus 20dp on each side, so 250dp wide. It is 50dp tall
            // with 25dp corners, which is half its height, so the ends are fully round, and it
            // sits 25dp above the bottom edge.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 25.dp)
                    .height(50.dp)
                    .background(color = Color(0xFFD04D44), shape = RoundedCornerShape(25.dp))
                    .clickableWithoutRipple { onPayClicked() },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = tip,
                    color = colorResource(id = BaseR.color.white),
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold
                )
            }
        }
    }
}
