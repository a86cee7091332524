/*
 * Shows the user's wish under a bold title from fy_user_info_wish_dialog_title. Both texts sit in
 * a Column over the same fy_lingfu_gongxiao background and padding that AmuletGongXiaoDialog uses.
 * CCenterPopupView obtains this layout by calling renderContent. The wish string is passed in at
 * construction and held in a private val, so it cannot be reassigned afterwards.
 */
package oms.mmc.fu.ui.dialog

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velviria.composedialog.core.CCenterPopupView
import oms.mmc.fu.R
import oms.mmc.fu.utils.ext.backgroundRes

/**
 * 用户愿望
 * @property wishContent 愿望内容
 */
class AmuletUserWishDialog(
    context: Context,
    private val wishContent: String,
) : CCenterPopupView(context) {

    @Composable
    override fun renderContent() {
        // This is the same modifier sequence as the efficacy dialog. The outer 10dp padding insets
        // the drawable, and the inner padding keeps both texts within it. Top arrangement with
        // Start alignment stacks the title, then the wish, from the top-left.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 10.dp)
                .backgroundRes(R.drawable.fy_lingfu_gongxiao)
                .padding(start = 40.dp, top = 50.dp, end = 40.dp, bottom = 50.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title comes from string resources, so it follows the device locale. 0xFF8D270B
            // has FF alpha, so the colour is fully opaque.
            Text(
                stringResource(R.string.fy_user_info_wish_dialog_title),
                modifier = Modifier
                    .fillMaxWidth(),
                color = Color(0xFF8D270B),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
            // The 8dp top padding separates the wish from the title. An empty wishContent still
            // renders this Text, which leaves only the title and the gap visible.
            Text(
                wishContent,
                modifier = Modifier
                    .fillMaxWidth().padding(top = 8.dp),
                color = Color(0xFF8D270B),
                fontSize = 14.sp
            )
        }
    }
}
