/*
 * Shows a centered confirmation popup built on CCenterPopupView. renderContent lays out a white
 * rounded card with a title, a message, a divider and a two-button row. Either button first calls
 * dismiss() and then runs its callback. The companion functions fill the four texts from string
 * resources, build a dialog and call show() on it.
 */
package oms.mmc.fu.ui.dialog

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.ResourceUtils
import app.core.clickableWithoutRipple
import com.velviria.composedialog.core.CCenterPopupView
import oms.mmc.fu.R

/**
 * The four strings fill the title, message, left button and right button. cancelCallback defaults
 * to null, in which case the left button only dismisses.
 */
class CommonConfirmDialog(
    context: Context,
    private val title: String,
    private val content: String,
    private val cancelBtnStr: String,
    private val confirmBtnStr: String,
    private val confirmCallback: () -> Unit,
    private val cancelCallback: (() -> Unit)? = null
) : CCenterPopupView(context) {

    @Composable
    override fun renderContent() {
        // Modifier order matters here. The 25dp side padding comes before background, so the white
        // card is inset from the popup edges. The top padding comes after background, so that
        // space falls inside the card.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 25.dp, end = 25.dp)
                .background(Color.White, RoundedCornerShape(10.dp))
                .padding(top = 25.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = title,
                modifier = Modifier,
                color = Color(0xFF333333),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )

            // fillMaxWidth with 20dp side padding makes the message wrap within the card, rather
            // than being centered by the column's horizontal alignment.
            Text(
                text = content,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 25.dp, end = 20.dp),
                color = Color(0xFF777777),
                fontSize = 15.sp
            )

            // The 25dp top padding is applied before height, so the 0.5dp line sits below a 25dp
            // gap.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 25.dp)
                    .height(0.5.dp),
                color = Color(0xFFDDDDDD)
            )

            // Both buttons use weight(1f), so they split the row width left over after the 0.5dp
            // separator equally.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // dismiss() runs before the callback, so the popup closes even when cancelCallback
                // is null.
                Box(
                    modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .clickableWithoutRipple {
                        dismiss()
                        cancelCallback?.invoke()
                    },
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = cancelBtnStr,
                        modifier = Modifier.align(Alignment.Center),
                        color = Color(0xFF555555),
                        fontSize = 16.sp
                    )
                }

                // The 0.5dp separator fills the row's height and uses the divider's color.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(0.5.dp)
                        .background(Color(0xFFDDDDDD))
                )
                // The confirm button also dismisses first. confirmCallback is required, so it is
                // always invoked.
                Box(
                    modifier = Modifier
                            .weight(1f)
                            .fillMaxHeight()
                            .clickableWithoutRipple {
                        dismiss()
                        confirmCallback()
                    },
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = confirmBtnStr,
                        modifier = Modifier.align(Alignment.Center),
                        color = Color(0xFF8D270B),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }

    /**
     * Each factory passes its arguments positionally as title, message, cancel label and confirm
     * label.
     */
    companion object {

        /**
         * Here confirmCallback is an empty lambda, so the right button only closes the dialog.
         * Only the left button reaches the caller's callback.
         */
        fun showEditUserInfoCancelTipDialog(context: Context, cancelCallback: () -> Unit) {
            CommonConfirmDialog(
                context,
                ResourceUtils.getString(R.string.fy_fu_qianming_tips_1),
                ResourceUtils.getString(R.string.fy_fu_qianming_notice_2),
                ResourceUtils.getString(R.string.fy_fu_qianming_btn_later),
                ResourceUtils.getString(R.string.fy_fu_qianming_btn_now),
                confirmCallback = { },
                cancelCallback = cancelCallback
            ).show()
        }

        /**
         * No cancelCallback is passed, so it stays null. The left button then just dismisses, and
         * only the right button runs the caller's callback.
         */
        fun showEditUserInfoForceCommitDialog(context: Context, confirmCallback: () -> Unit) {
            CommonConfirmDialog(
                context,
                ResourceUtils.getString(R.string.fy_fu_qianming_tips_1),
                ResourceUtils.getString(R.string.fy_fu_qianming_notice_4),
                ResourceUtils.getString(R.string.fy_fu_qianming_btn_now),
                ResourceUtils.getString(R.string.fy_edit_user_info_dialog_force_commit),
                confirmCallback = confirmCallback
            ).show()
        }
    }
}
