/*
 * Shows an amulet's name and introduction as one black 18sp text block over the fy_lingfu_gongxiao
 * background. CCenterPopupView obtains this layout by calling renderContent.
 */
package oms.mmc.fu.ui.dialog

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velviria.composedialog.core.CCenterPopupView
import oms.mmc.fu.R
import oms.mmc.fu.utils.ext.backgroundRes

/**
 * 灵符功效
 * @property amuletName 灵符名称
 * @property introduce 灵符介绍
 */
class AmuletGongXiaoDialog(
    context: Context,
    private val amuletName: String,
    private val introduce: String,
) : CCenterPopupView(context) {

    @Composable
    override fun renderContent() {
        // The modifier order matters. The 10dp side padding before backgroundRes keeps the
        // drawable off the screen edges, and the 40/50dp padding after it keeps the text inside
        // the drawable's frame.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 10.dp)
                .backgroundRes(R.drawable.fy_lingfu_gongxiao)
                .padding(start = 40.dp, top = 50.dp, end = 40.dp, bottom = 50.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // The name is wrapped in 【】 ahead of the introduction, so name "A" with introduction
            // "B" shows 【A】B, and an empty name still leaves 【】. align(Center) overrides the Box's
            // TopStart for this child only.
            Text(
                "【$amuletName】$introduce",
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
                color = Color.Black,
                fontSize = 18.sp,
            )
        }
    }
}
