/*
 * A centered popup telling the user the free archive limit is reached, with the limit read from
 * the "vip_config" online parameter during construction. renderContent draws a white card with a
 * title, a tip that embeds that limit, and a button, with a close icon below the card. onShow logs
 * a show event. The button handler dismisses, logs and opens the "vip" page through HomeService;
 * the close icon logs and dismisses. maxFreeCount is assigned in init, so it is ready before any
 * composition reads it.
 */
package com.wz.platform.archive.ui.dialog

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.EventTracker
import app.core.ModuleServiceLocator
import app.core.OnlineParamsManager
import app.core.clickableWithoutRipple
import app.core.StringUtils3
import com.velviria.composedialog.core.CCenterPopupView
import com.wz.platform.archive.R
import com.wz.platform.service.modules.HomeService

/**
 * Fun:档案馆添加已满弹窗
 */
class ArchiveAddMaxFreeCountTipDialog(context: Context) : CCenterPopupView(context) {

    /**
     * Set once per instance, so a config change after construction does not reach a dialog already
     * built.
     */
    private val maxFreeCount: Int

    init {
        //获取配置数量
        val vipConfigStr =
            OnlineParamsManager.getInstance().getParam("vip_config", "{\"maxFreeArchiveCount\":3}")
        // The getParam default JSON gives maxFreeArchiveCount 3 when the parameter is absent. The
        // !! throws if getParam returns null. 0 is the fallback passed to optInt with the key.
        maxFreeCount = StringUtils3.optInt(vipConfigStr!!, "maxFreeArchiveCount", 0)
    }

    override fun onShow() {
        super.onShow()
        // The base onShow runs first; the show event is tracked after it on every display.
        EventTracker.trackEvent("archive_max_count_dialog_show|档案已满提示弹窗显示")
    }

    @Composable
    override fun renderContent() {

        // The outer column stacks the white card above the close icon, leaving the icon outside
        // the card's background.
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Column(
                modifier = Modifier
                    .width(315.dp)
                    .background(
                        Color.White,
                        shape = RoundedCornerShape(7.dp)
                    )
                    .padding(horizontal = 40.dp, vertical = 25.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    modifier = Modifier,
                    text = stringResource(id = R.string.archive_max_free_title),
                    color = colorResource(id = R.color.base_color_333),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Bold
                )
                // maxFreeCount is the format argument of archive_max_free_tips, so a limit of 3
                // appears as 3 in the tip.
                Text(
                    modifier = Modifier.padding(vertical = 18.dp),
                    text = stringResource(id = R.string.archive_max_free_tips, maxFreeCount),
                    color = colorResource(id = R.color.base_color_333),
                    fontSize = 15.sp
                )

                // Box children set their own alignment, so contentAlignment has no effect on them:
                // the label is centered and the arrow sits at CenterEnd.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .background(
                            colorResource(id = R.color.base_theme_color_paid),
                            shape = RoundedCornerShape(7.dp)
                        )
                        .clickableWithoutRipple { onAddClick() },
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        modifier = Modifier.align(Alignment.Center),
                        text = stringResource(id = R.string.archive_max_free_buy_vip),
                        color = Color.White,
                        fontSize = 17.sp,
                        fontWeight = FontWeight.Bold,
                    )

                    // The 60dp end padding moves the 10dp-wide arrow inward, placing it beside the
                    // centered label instead of at the button's right edge.
                    Image(
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(end = 60.dp)
                            .width(10.dp),
                        painter = painterResource(id = R.drawable.archive_confirm_btn_arrow),
                        contentDescription = "",
                        contentScale = ContentScale.FillWidth
                    )
                }
            }

            // The icon is centered in the outer column, 25dp below the card.
            Image(
                modifier = Modifier
                    .align(alignment = Alignment.CenterHorizontally)
                    .padding(top = 25.dp)
                    .size(27.dp)
                    .clickableWithoutRipple { onCancelClick() },
                painter = painterResource(id = R.drawable.bc_dialog_close),
                contentDescription = ""
            )
        }
    }


    /**
     * The dialog is dismissed and the event logged before navigation; because homeService is
     * reached through ?., a null service skips openUrl, but the dismiss and the event still
     * happen.
     */
    private fun onAddClick() {
        dismiss()
        EventTracker.trackEvent("archive_max_count_dialog_click_add|档案已满提示弹窗点击添加")
        ModuleServiceLocator.getInstance().homeService?.openUrl(context, "vip", "")
    }

    /**
     * Tracking runs before dismiss(), the reverse of onAddClick; both paths always log their event.
     */
    private fun onCancelClick() {
        EventTracker.trackEvent("archive_max_count_dialog_click_cancel|档案已满提示弹窗点击取消")
        dismiss()
    }
}
