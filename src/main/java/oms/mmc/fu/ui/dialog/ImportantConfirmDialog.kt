/*
 * Shows a modal two-button confirmation popup whose body is drawn with Compose inside a centered
 * XPopup view. Callers use one of the companion factories, which read the title, body and both
 * button labels from string resources, build the dialog and call toggle() to show it. toggle()
 * turns off back-press and outside-tap dismissal, so the two buttons are the way out of the
 * dialog. Each button dismisses the popup first and then runs its callback; a null cancel callback
 * is skipped, and the cancel button then only closes the dialog.
 */
package oms.mmc.fu.ui.dialog

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lxj.xpopup.XPopup
import app.core.ResourceUtils
import app.core.clickableWithoutRipple
import com.velviria.composedialog.core.CCenterPopupView
import oms.mmc.fu.R

/**
 * Constructor arguments are held for renderContent; cancelBtnStr labels the left outlined button
 * and confirmBtnStr the right filled one, and cancelCallback is the only nullable action.
 */
class ImportantConfirmDialog(
    context: Context,
    private val title: String,
    private val content: String,
    private val cancelBtnStr: String,
    private val confirmBtnStr: String,
    private val confirmCallback: () -> Unit,
    private val cancelCallback: (() -> Unit)?
) : CCenterPopupView(context) {

    companion object {
        /**
         * Passes null as the cancel callback, so only confirmation produces an effect beyond
         * closing the popup.
         */
        fun showTips(
            context: Context,
            confirmCallback: () -> Unit
        ) {
            ImportantConfirmDialog(
                context,
                ResourceUtils.getString(R.string.fy_base_tips),
                ResourceUtils.getString(R.string.fy_fu_qianming_notice_6),
                ResourceUtils.getString(R.string.fy_base_cancel),
                ResourceUtils.getString(R.string.fy_base_ok),
                confirmCallback,
                null
            ).toggle()
        }

        /**
         * Both callbacks are required here; the third string fills the cancel slot and the fourth
         * the confirm slot, which sets which label appears on which side.
         */
        fun showHuafuTips(
            context: Context,
            confirmCallback: () -> Unit,
            cancelCallback: () -> Unit
        ) {
            ImportantConfirmDialog(
                context,
                ResourceUtils.getString(R.string.fy_huafu_tip1),
                ResourceUtils.getString(R.string.fy_huafu_tip2),
                ResourceUtils.getString(R.string.fy_huafu_tip3),
                ResourceUtils.getString(R.string.fy_huafu_tip4),
                confirmCallback,
                cancelCallback
            ).toggle()
        }

        /**
         * Asks for the signature (wish info) an amulet still lacks: "sign now" runs
         * confirmCallback, "sign later" runs cancelCallback.
         */
        fun showWishInfoConfirm(
            context: Context,
            confirmCallback: () -> Unit,
            cancelCallback: () -> Unit
        ) {
            // The "later" label is passed in the cancel slot and the "now" label in the confirm
            // slot, so "now" lands on the highlighted right-hand button.
            ImportantConfirmDialog(
                context,
                ResourceUtils.getString(R.string.fy_fu_qianming_tips_1),
                ResourceUtils.getString(R.string.fy_fu_qianming_notice_4),
                ResourceUtils.getString(R.string.fy_fu_qianming_btn_later),
                ResourceUtils.getString(R.string.fy_fu_qianming_btn_now),
                confirmCallback,
                cancelCallback
            ).toggle()
        }
    }

    /**
     * Builds a new XPopup configuration on each call; isDestroyOnDismiss(true) has XPopup tear the
     * view down after dismissal.
     */
    override fun toggle() {
        XPopup.Builder(context)
            .isDestroyOnDismiss(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(this)
            .show()
    }

    /**
     * Lays out title, body and a button row in one vertical column that is centered horizontally.
     */
    @Composable
    override fun renderContent() {
        // One color is shared by the title, the body, the cancel button's outline and label, and
        // the lower end of the confirm button's gradient.
        val textColor = Color(0xFFFDF263)
        // Modifier order matters: the first padding insets the panel 25dp from the popup edges
        // before the background is drawn, and the later 20dp padding spaces the content inside the
        // painted gradient.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 25.dp)
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            Color(0xFFA05217),
                            Color(0xFF813D09)
                        )
                    ),
                    shape = RoundedCornerShape(10.dp)
                )
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Text(
                text = title,
                modifier = Modifier.padding(top = 5.dp),
                color = textColor,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )

            Text(
                text = content,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 23.dp),
                color = textColor,
                fontSize = 15.sp
            )

            // Both boxes use weight(1f), so after the 15dp spacer they split the remaining width
            // equally; with a 40dp height, the 20dp corner radius equals half the height and gives
            // each button a pill shape.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 38.dp)
                    .height(40.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .border(0.8.dp, textColor, RoundedCornerShape(20.dp))
                        .clickableWithoutRipple {
                            // Dismissing before invoking the callback closes the popup even if the
                            // callback then opens another screen or dialog.
                            dismiss()
                            cancelCallback?.invoke()
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    // align(Alignment.Center) on the label overrides the box's TopStart content
                    // alignment, so the text is centered.
                    Text(
                        text = cancelBtnStr,
                        modifier = Modifier.align(Alignment.Center),
                        color = textColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                Spacer(modifier = Modifier.width(15.dp))
                // The gradient runs from a lighter top to the shared text color and is clipped to
                // the same pill shape as the outline.
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .fillMaxHeight()
                        .background(
                            brush = Brush.verticalGradient(
                                listOf(
                                    Color(0xFFFFF89D),
                                    textColor
                                )
                            ),
                            shape = RoundedCornerShape(20.dp)
                        )
                        .clickableWithoutRipple {
                            // Same order as the cancel button: the popup closes first, then the
                            // confirm callback runs.
                            dismiss()
                            confirmCallback.invoke()
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    // The label uses the panel's darker gradient color so it stays readable
                    // against the light fill.
                    Text(
                        text = confirmBtnStr,
                        modifier = Modifier.align(Alignment.Center),
                        color = Color(0xFF813D09),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }

}
