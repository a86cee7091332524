package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import com.wz.platform.base.R

/**
 * Colour of a stem, branch or element character by its wu xing; any other text is dark grey.
 */
@Composable
fun ganZhiColor(text: String): Color {
    return colorResource(WuXingColors.INSTANCE.resolveColor(text, R.color.base_color_333))
}
