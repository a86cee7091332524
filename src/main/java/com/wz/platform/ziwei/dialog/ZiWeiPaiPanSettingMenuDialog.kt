/*
 * Shows a small popup menu attached below a view, drawn with Compose inside a CAttachPopupView.
 * showAttached stores whether the three toggle items should appear, then builds and shows the
 * popup. renderContent observes that flag and reads three boolean preferences, so each toggle's
 * label offers the opposite of the stored state. Clicking an item dismisses the popup, flips the
 * matching preference where there is one, and reports a fixed index (0 to 3) through
 * clickCallback, which should be set before the popup is shown.
 */
package com.wz.platform.ziwei.dialog

import android.content.Context
import android.view.View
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.MutableLiveData
import app.core.ConfigPrefs
import androidx.compose.runtime.livedata.observeAsState
import com.lxj.xpopup.XPopup
import app.core.ViewFinder
import app.core.clickableWithoutRipple
import com.lxj.xpopup.enums.PopupPosition
import com.velviria.composedialog.core.CAttachPopupView
import com.wz.platform.base.R as BaseR
import com.wz.platform.ziwei.R

class ZiWeiPaiPanSettingMenuDialog(context: Context) : CAttachPopupView(context) {

    /**
     * Written by showAttached just before showing and observed in renderContent, so the toggles
     * follow the latest call; it starts false, so only the explanation item appears until
     * showAttached sets it.
     */
    private val visibleLiveData = MutableLiveData(false)

    /** Receives the index of the clicked menu item. */
    var clickCallback: ((index: Int) -> Unit)? = null

    /**
     * Places the popup 10dp below attachView with dragging enabled; visible decides whether the
     * three toggle items are listed under the explanation item.
     */
    fun showAttached(attachView: View, visible: Boolean) {
        visibleLiveData.value = visible
        XPopup.Builder(context).atView(attachView)
            .popupPosition(PopupPosition.Bottom)
            .offsetY(ViewFinder.dp2px(context, 10f))
            .enableDrag(true)
            .asCustom(this)
            .show()
    }

    @Composable
    override fun renderContent() {
        val visible = visibleLiveData.observeAsState().value
        Column(modifier = Modifier.width(100.dp), verticalArrangement = Arrangement.Top) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(6.dp))
                , horizontalAlignment = Alignment.CenterHorizontally
            ) {
                menuItem(stringResource(R.string.starry_explanation)) { onExplanationClick() }
                // The observed state may yield null before a value is observed, so only an explicit
                // true shows the toggles.
                if (visible == true) {
                    // A 1dp divider inset 20dp on each side; dividers are drawn only between
                    // items, and only when the toggles are shown.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 20.dp, end = 20.dp)
                            .height(1.dp)
                            .background(Color(0xFFF1F2F6))
                    )
                    // The label names the action a click would take: a stored true offers the
                    // complete option, false offers the simplified one. The value is read during
                    // composition, not observed, so it reflects the preference at the time the
                    // menu was composed.
                    val enableSimplicityPaipan =
                        ConfigPrefs.INSTANCE.getBoolean("is_enable_simplicity_paipan", false)
                    menuItem(
                        stringResource(
                            if (enableSimplicityPaipan) R.string.complete_paipan
                            else R.string.simplicity_paipan
                        )
                    ) { onSimplicityPaipanClick(enableSimplicityPaipan) }

                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 20.dp, end = 20.dp)
                            .height(1.dp)
                            .background(Color(0xFFF1F2F6))
                    )

                    // A stored true here means the birth time is hidden, so the label offers to
                    // show it, and a click stores the opposite.
                    val              enableShengChen = ConfigPrefs.INSTANCE.getBoolean("is_hide_shengchen", false)
                    menuItem(
                        stringResource(
                            if (enableShengChen) R.string.show_shengchen
                            else R.string.hide_shengchen
                        )
                    ) { onShengchenToggleClick(enableShengChen) }

                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 20.dp, end = 20.dp)
                            .height(1.dp)
                            .background(Color(0xFFF1F2F6))
                    )

                    val enableSimplicityXingyao =
                        ConfigPrefs.INSTANCE.getBoolean("is_enable_simplicity_xingyao", false)
                    menuItem(
                        stringResource(
                            if (enableSimplicityXingyao) R.string.complete_xinyao
                            else R.string.simplicity_xinyao
                        )
                    ) { onSimplicityXingyaoClick(enableSimplicityXingyao) }
                }
            }
        }
    }

    @Composable
    fun menuItem(
        text: String,
        onClick: () -> Unit
    ) {
        Text(
            text,
            modifier = Modifier
                .padding(top = 15.dp, bottom = 15.dp)
                .background(Color.White)
                .clickableWithoutRipple { dismissAndRun(onClick) },
            color = colorResource(BaseR.color.base_color_373),
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold
        )
    }

    /**
     * Dismisses first, so any UI the action opens runs after this popup has been asked to close.
     */
    private fun dismissAndRun(onClick: () -> Unit) {
        dismiss()
        onClick()
    }


    /**
     * Index 0 changes no preference; only the receiver acts on it.
     */
    private fun onExplanationClick() {
        clickCallback?.invoke(0)
    }

    /**
     * visible is the value read when the label was composed, so storing its negation flips the
     * setting; for example, false read gives true stored. Index 1 is reported after the write, so
     * a receiver that reads the preference sees the new value.
     */
    private fun onSimplicityPaipanClick(visible: Boolean) {
        ConfigPrefs.INSTANCE.putBoolean("is_enable_simplicity_paipan",!visible)
        clickCallback?.invoke(1)
    }

    /**
     * Same flip pattern for the birth-time setting, then index 2 is reported.
     */
    private fun onShengchenToggleClick(visible: Boolean) {
        ConfigPrefs.INSTANCE.putBoolean("is_hide_shengchen",!visible)
        clickCallback?.invoke(2)
    }

    /**
     * Same flip pattern for the simplified star setting, then index 3 is reported.
     */
    private fun onSimplicityXingyaoClick(visible: Boolean) {
        ConfigPrefs.INSTANCE.putBoolean("is_enable_simplicity_xingyao",!visible)
        clickCallback?.invoke(3)
    }

}
