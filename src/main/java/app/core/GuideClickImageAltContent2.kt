/*
 * Draws the guide_click drawable in a box 51.5 dp wide; FillWidth scales it to that width and
 * keeps its aspect ratio.
 */
package app.core

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.wz.platform.home.R

object GuideClickImageAltContent2 {
    @Composable
    fun RenderGuideClickImageAlt2() {
        // The painter, width and scaling are the same as in RenderGuideClickImageAlt, so both
        // functions draw identical images.
        Image(
            painter = painterResource(id = R.drawable.guide_click),
            contentDescription = "guide_click",
            modifier = Modifier.width(51.5.dp),
            contentScale = ContentScale.FillWidth
        )
    }
}
