/*
 * Draws the guide_click drawable at a fixed width of 51.5 dp, with FillWidth scaling that keeps
 * the image's aspect ratio.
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

object GuideClickImageContent {
    @Composable
    fun RenderGuideClickImage() {
        // The content description is a fixed literal rather than a string resource, so it is the
        // same in every locale.
        Image(
            painter = painterResource(id = R.drawable.guide_click),
            contentDescription = "guide_click",
            modifier = Modifier.width(51.5.dp),
            contentScale = ContentScale.FillWidth
        )
    }
}
