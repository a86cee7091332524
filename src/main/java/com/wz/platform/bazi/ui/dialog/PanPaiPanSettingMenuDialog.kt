/*
 * Shows a small settings menu as a popup attached below an anchor view, drawn with Compose inside
 * an XPopup attach popup. The caller builds it with two flags, sets the two callbacks and then
 * calls showPopup. renderContent draws an arrow above a white rounded card whose items depend on
 * the paid state and on showXipanEntry. Each item's click handler first dismisses the popup and
 * then reports the choice through clickCallback or clickPanTypeChangeCallback.
 */
package com.wz.platform.bazi.ui.dialog

import android.content.Context
import android.view.View
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import com.wz.platform.bazi.R
import com.wz.platform.base.R as BaseR

/**
 * 排盘设置弹窗，根据参数动态显示“精简/详细”“普通/细盘/命盘”选项。
 */
class PanPaiPanSettingMenuDialog(
    context: Context,
    private val showXipanEntry: Boolean,
    private val xipanDetailed: Boolean
) : CAttachPopupView(context) {

    /** 点击普通/细盘/命盘选项时回调对应的类型。 */
    var clickCallback: ((String) -> Unit)? = null

    /** 点击切换精简/详细时回调切换后的状态。 */
    var clickPanTypeChangeCallback: ((Boolean) -> Unit)? = null

    /**
     * 内容渲染，根据入口配置展示对应的菜单项。
     */
    @Composable
    override fun renderContent() {
        // The paid flag is read once each time the content is composed. When it is true, the card
        // gets none of the menu items, so only the arrow and an empty padded card are drawn.
        val isPaid = ObserverStateManager.getInstance().isPaidEnabled
        Column(
            modifier = Modifier.width(88.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The arrow is aligned to the end of the 88dp column with 17dp end padding, so it sits
            // above the card near its right edge rather than centred.
            Image(
                painterResource(R.drawable.pan_total_menu_dialog_arrow),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(end = 17.dp)
            )
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color(0xFFFFFFFF), RoundedCornerShape(6.dp))
                    .padding(top = 10.dp, bottom = 10.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                val textColor = colorResource(BaseR.color.base_color_373)
                // A single modifier is reused for every divider: a 0.5dp light line inset 20dp on
                // each side, with 10dp of padding above and below separating the items.
                val dividerModifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 10.dp)
                    .height(0.5.dp)
                    .background(Color(0xFFF1F2F6))
                if (!isPaid) {
                    // The simple/detailed toggle is only shown when showXipanEntry is true. Its
                    // label follows the xipanDetailed value passed to the constructor, so it shows
                    // the detailed text when xipanDetailed is true.
                    if (showXipanEntry) {
                        Text(
                            if (xipanDetailed) stringResource(R.string.pan_xipan_xiangxi) else stringResource(
                                R.string.pan_xipan_simple
                            ),
                            Modifier.clickableWithoutRipple {
                                toggleXipanDetail()
                            },
                            color = textColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Bold
                        )
                        Box(dividerModifier)
                    }
                    Text(
                        stringResource(R.string.pan_setting_tab_common),
                        Modifier.clickableWithoutRipple {
                            onCommonClick()
                        },
                        color = textColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Box(dividerModifier)
                    Text(
                        stringResource(R.string.pan_setting_tab_xipan),
                        Modifier.clickableWithoutRipple {
                            onXipanClick()
                        },
                        color = textColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Box(dividerModifier)
                    Text(
                        stringResource(R.string.pan_setting_tab_mingpan),
                        Modifier.clickableWithoutRipple {
                            onMingpanClick()
                        },
                        color = textColor,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }

    /**
     * 点击切换精简/详细并通知回调。
     */
    private fun toggleXipanDetail() {
        // The popup is closed before the callback runs. The callback receives the opposite of the
        // constructor flag, so xipanDetailed = false sends true. Because the flag never changes
        // inside this dialog, a new dialog must be built to reflect the new state.
        dismiss()
        clickPanTypeChangeCallback?.invoke(!xipanDetailed)
    }

    private fun onCommonClick() {
        dismiss()
        // "common", "xipan" and "mingpan" are the only strings that clickCallback receives, one
        // for each of the three menu items.
        clickCallback?.invoke("common")
    }

    private fun onXipanClick() {
        dismiss()
        clickCallback?.invoke("xipan")
    }

    private fun onMingpanClick() {
        dismiss()
        clickCallback?.invoke("mingpan")
    }

    /**
     * 绑定到指定锚点展示弹窗。
     */
    fun showPopup(attachView: View) {
        // The 10dp vertical offset is converted to pixels for XPopup. The popup is placed at the
        // bottom of the anchor view, gets a shadowed background and uses this view as its custom
        // content.
        XPopup.Builder(context)
            .atView(attachView)
            .popupPosition(PopupPosition.Bottom)
            .offsetY(ViewFinder.dp2px(context, 10f))
            .hasShadowBg(true)
            .asCustom(this)
            .show()
    }
}
