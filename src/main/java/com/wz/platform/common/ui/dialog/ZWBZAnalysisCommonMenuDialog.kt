/*
 * Anchored drop-down menu for analysis pages that lists caller-supplied labels, each paired with
 * an action. showAt displays it below a given view through XPopup. renderContent draws the labels
 * top to bottom in a 100dp white rounded panel. Tapping a label closes the menu and then runs that
 * label's action.
 */
package com.wz.platform.common.ui.dialog

import android.content.Context
import android.view.View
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lxj.xpopup.enums.PopupPosition
import com.velviria.composedialog.core.CAttachPopupView
import com.wz.platform.base.R
import com.lxj.xpopup.XPopup
import app.core.ViewFinder
import app.core.clickableWithoutRipple

/**
 * 紫微斗数和八字分析页面菜单弹窗
 */
class ZWBZAnalysisCommonMenuDialog(context: Context, menuList: List<Pair<String, () -> Unit>>) : CAttachPopupView(context) {

    /**
     * The list order is the on-screen order. An empty list gives a panel with no rows.
     */
    private val menuItems: List<Pair<String, () -> Unit>> = menuList

    /**
     * renderContent uses this as the per-item wrapper. menuItem also wraps its click in
     * dismissAndRunItemClick, so a tap calls dismiss twice before the action runs.
     */
    private fun dismissAndRunMenuItem(clickFunction: () -> Unit) {
        dismiss()
        clickFunction()
    }

    private fun dismissAndRunItemClick(onClick: () -> Unit) {
        dismiss()
        onClick()
    }

    @Composable
    fun menuItem(text: String, onClick: () -> Unit) {
        // The padding comes before the background and the click handler, so the 15dp above and
        // below each label lies outside the tappable area.
        Text(
            text = text,
            modifier = Modifier
                .padding(top = 15.dp, bottom = 15.dp)
                .background(Color.White)
                .clickableWithoutRipple { dismissAndRunItemClick(onClick) },
            color = colorResource(R.color.base_color_373),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold
        )
    }

    /**
     * atView anchors the popup to attachView, and PopupPosition.Bottom places it below that view.
     * isDestroyOnDismiss(true) makes XPopup release the popup when it closes.
     */
    fun showAt(attachView: View) {
        // Offset is 10dp converted to pixels
        XPopup.Builder(context).atView(attachView).popupPosition(PopupPosition.Bottom).offsetY(ViewFinder.dp2px(context, 10f)).isDestroyOnDismiss(true).asCustom(this).show()
    }

    @Composable
    override fun renderContent() {
        Column(
            modifier = Modifier.width(100.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The inner column carries the white rounded background and centres each label
            // horizontally within the 100dp width.
            Column(modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(6.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Destructures each pair into its label and its action.
                menuItems.forEach {(text, onClick) ->
                    menuItem(text) { dismissAndRunMenuItem(onClick) }
                }
            }
        }
    }
}
