/*
 * Shows a small menu popup attached below a given view, with daily, monthly and yearly fortune
 * entries. showAtView sets up XPopup with this view as the custom popup and shows it.
 * renderContent then draws an arrow image above a white rounded card. Tapping an entry dismisses
 * the popup and then passes "day", "month" or "year" to clickFortuneCallback. The entries appear
 * only when ObserverStateManager reports paid mode disabled.
 */
package com.wz.platform.bazi.ui.dialog

import android.content.Context
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.ObserverStateManager
import com.lxj.xpopup.XPopup
import app.core.ViewFinder
import app.core.clickableWithoutRipple
import com.lxj.xpopup.enums.PopupPosition
import com.velviria.composedialog.core.CAttachPopupView
import com.wz.platform.base.R.color
import com.wz.platform.bazi.R.drawable
import com.wz.platform.bazi.R.string

/**
 *  命盘内标题栏【总体分析 框架菜单】
 **/
class PanAnalysisMenuDialog(context: Context) : CAttachPopupView(context) {

    /**
     * Null means taps still run dismiss() but report nothing.
     */
    var clickFortuneCallback: ((String) -> Unit)? = null

    /**
     * The outer column has a fixed width of 88dp, and the card below stretches to fill it, so long
     * labels must fit inside that width.
     */
    @Composable
    override fun renderContent() {
        // This is read on each composition. If isPaidEnabled() returns true, no entries are added,
        // and the card shows as an empty white box 20dp tall, made only of its 10dp top and bottom
        // padding.
        val isPaid = ObserverStateManager.getInstance().isPaidEnabled()
        Column(
            modifier = Modifier
                .width(88.dp)
        ) {
            // The arrow is drawn above the card at its right edge, inset 17dp. Its
            // contentDescription is empty.
            Image(
                painter = painterResource(id = drawable.pan_total_menu_dialog_arrow),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(end = 17.dp)
            )

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(6.dp))
                    .padding(top = 10.dp, bottom = 10.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // One colour resource is resolved here and reused for all three labels, so
                // changing it restyles every entry.
                val textColor = colorResource(id = color.base_color_373)
                //高度为0.5dp的分割线 颜色
                val dividerModifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 10.dp)
                    .height(0.5.dp)
                    .background(Color(0xFFF1F2F6))

                if (!isPaid) {
                    Text(
                        text = stringResource(id = string.pan_total_menu_fortune_daily),
                        color = textColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.clickableWithoutRipple {
                            // dismiss() runs before the callback, so the callback works after that step.
                            dismiss()
                            clickFortuneCallback?.invoke("day")
                        }
                    )
                    // Both dividers reuse dividerModifier. Each one is 0.5dp tall with 10dp of
                    // padding above and below, so it puts 20.5dp between two entries and is inset
                    // 20dp on each side.
                    Box(modifier = dividerModifier)
                    Text(
                        text = stringResource(id = string.pan_total_menu_fortune_month),
                        color = textColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.clickableWithoutRipple {
                            dismiss()
                            // This follows the same order as the daily entry: dismiss first, then
                            // report the key, here "month".
                            clickFortuneCallback?.invoke("month")
                        }
                    )
                    Box(modifier = dividerModifier)
                    Text(
                        text = stringResource(id = string.pan_total_menu_fortune_year),
                        color = textColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.clickableWithoutRipple {
                            dismiss()
                            clickFortuneCallback?.invoke("year")
                        }
                    )
                }
            }
        }
    }

    /**
     * This anchors the popup below attachView and shifts it 10dp further down. The 10dp is turned
     * into pixels by ViewFinder.dp2px before it reaches offsetY.
     */
    fun showAtView(attachView: View) {
        // isDestroyOnDismiss(true) makes XPopup tear the popup down once it is dismissed. Every
        // menu tap triggers that dismissal before its callback runs.
        XPopup.Builder(context)
            .atView(attachView)
            .popupPosition(PopupPosition.Bottom)
            .offsetY(ViewFinder.dp2px(context, 10f))
            .isDestroyOnDismiss(true)
            .asCustom(this)
            .show()
    }
}
