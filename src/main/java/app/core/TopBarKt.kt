/*
 * Draws a screen header with a back icon on the left, a centred title, and a tappable text on the
 * right. Each tap is passed to its matching callback. The bar keeps no state of its own.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.wz.platform.base.R

@Composable
fun TopBar(
    title: String,
    rightText: String,
    onBack: () -> Unit,
    onRightClick: () -> Unit
) {
    // statusBarsPadding comes before the fixed padding, so the 12dp top inset is added below the
    // system status bar instead of overlapping it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .statusBarsPadding()
            .padding(start = 12.dp, top = 12.dp, end = 12.dp, bottom = 10.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The width is fixed at 24dp, and FillWidth scales the icon height to keep its aspect
        // ratio.
        Image(
            painter = painterResource(id = R.drawable.base_common_back_black),
            contentDescription = null,
            modifier = Modifier
                .width(24.dp)
                .align(Alignment.CenterStart)
                .clickableWithoutRipple { onBack.invoke() },
            contentScale = ContentScale.FillWidth,
        )

        // The title is centred on the whole bar, not on the gap between the side items, so its
        // position does not depend on their widths.
        Text(
            text = title,
            modifier = Modifier.align(Alignment.Center),
            color = Color.Black,
            fontSize = 17.sp,
            fontWeight = FontWeight.SemiBold,
        )

        Text(
            text = rightText,
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .clickableWithoutRipple { onRightClick.invoke() },
            color = Color.Black,
            fontSize = 15.sp,
        )
    }
}
