/*
 * Draws a full-size centred column with an icon, a message and, optionally, a grey pill button,
 * all chosen by an integer status. StatusLayout maps the status to content, and the preview and
 * emptyDataView call it with fixed codes. Text sizes come from spToTextUnit and taps from
 * clickableWithoutRipple in app.core.
 */
package oms.mmc.compose.fast.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.core.clickableWithoutRipple
import app.core.spToTextUnit
import oms.mmc.composefastapp.R

@Preview
@Composable
fun PreviewStatusLayout() {
    // Status 0 shows the loading text with no button.
    StatusLayout(modifier = Modifier.fillMaxWidth(), status = 0)
}

@Composable
fun StatusLayout(
    modifier: Modifier,
    status: Int = 0,
    isShowBtn: Boolean = true,
    clickCallback: (() -> Unit)? = null,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Codes 0, 1 and 2 give the loading, error and no-data texts with the same icon; any other
        // code returns from the column content, so status 3 draws an empty column.
        val (icon, text, btn) = when (status) {
            0 -> Triple(R.drawable.compose_base_empty_icon, "正在加载......", "")
            1 -> Triple(R.drawable.compose_base_empty_icon, "出错了～", "刷新")
            2 -> Triple(R.drawable.compose_base_empty_icon, "没有数据～", "刷新")
            else -> return@Column
        }

        // 图片
        Image(
            painter = painterResource(id = icon),
            contentDescription = ""
        )

        // 文本
        Text(
            text = text,
            modifier = Modifier.padding(top = 5.dp),
            color = Color(0xff333333),
            fontSize = 14f.spToTextUnit()
        )

        // 按钮
        if (status != 0 && isShowBtn) Text(
            text = btn,
            modifier = Modifier
                .padding(top = 10.dp)
                .background(
                    color = Color(0xffD2D2D2),
                    shape = RoundedCornerShape(20.dp)
                )
                .padding(start = 20.dp, top = 3.dp, end = 20.dp, bottom = 3.dp)
                .clickableWithoutRipple {
                    // The pill appears only for status 1 or 2 with isShowBtn true; its first
                    // padding sits outside the grey background and the second inside it; with no
                    // callback a tap does nothing.
                    clickCallback?.invoke()
                },
            color = Color(0xff333333),
            fontSize = 14f.spToTextUnit()
        )
    }
}

/** The empty state on its own: the empty icon and text, without the refresh button. */
@Composable
fun emptyDataView(modifier: Modifier) {
    // No callback is passed, since the button is hidden.
    StatusLayout(modifier = modifier, status = 2, isShowBtn = false)
}
