/*
 * Provides two stateless Compose pieces. One is a settings row with a bold title on the left and,
 * optionally, a grey subtitle and a small arrow on the right. The other is a white card with
 * rounded bottom corners that wraps an ArchiveSummary for a ContactArchive. Callers supply the
 * modifier, and SettingsItem reports taps only through its optional onClick.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.wz.platform.archive.bean.ContactArchive
import com.wz.platform.base.R

/**
 * The title is placed whatever the other arguments are. With a null or empty subtitle only the
 * title is shown, and neither onClick nor showArrow has any effect.
 */
@Composable
fun SettingsItem(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String? = null,
    showArrow: Boolean = true,
    onClick: (() -> Unit)? = null
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        Text(
            text = title,
            modifier = Modifier.align(Alignment.CenterStart),
            fontSize = 16.sp,
            fontWeight = FontWeight(600),
            color = colorResource(id = R.color.black)
        )
        // Only the subtitle row takes taps, not the whole item, so onClick can fire only from the
        // right-hand side and never when there is no subtitle.
        if (!subtitle.isNullOrEmpty()) {
            Row(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .clickableWithoutRipple { onClick?.invoke() },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier,
                    text = subtitle,
                    fontSize = 14.sp,
                    color = colorResource(id = R.color.base_color_999)
                )
                // The arrow is 8dp square and sits 4dp after the subtitle. It is left out when
                // showArrow is false, but the subtitle stays tappable.
                if (showArrow) {
                    Image(
                        painter = painterResource(id = R.drawable.talvavan_login_right_arrow),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .size(8.dp)
                    )
                }
            }
        }
    }
}

@Composable
fun ContactCard(
    modifier: Modifier,
    archive: ContactArchive
) {
    // Only the bottom two corners are rounded by 8dp, so the top edge stays square. The background
    // comes before the padding in the chain, so the white fill also covers the 15dp side and
    // bottom insets and the 12dp top inset.
    Box(
        modifier = modifier
            .background(
                color = colorResource(R.color.white),
                shape = RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp)
            )
            .padding(start = 15.dp, top = 12.dp, end = 15.dp, bottom = 15.dp),
        contentAlignment = Alignment.TopStart
    ) {
        ArchiveSummary(
            modifier = Modifier.fillMaxWidth(),
            archive = archive
        )
    }
}
