package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.wz.platform.base.R

/**
 * Kotlin form of the title bar InfoText.java draws: a TopBarView built by InfoText.createTopBar and
 * hosted through AndroidView. A page shown as the app's root (a home tab) leaves room for the status
 * bar; needPadding keeps the back icon's slot for pages opened over another one.
 */
@Composable
fun InfoText(
    modifier: Modifier = Modifier,
    infoTitle: String,
    showRootViewTipText: Boolean = false,
    showBottomLine: Boolean = true,
    needPadding: Boolean = !showRootViewTipText,
) {
    val factory = remember(infoTitle, showRootViewTipText, needPadding) {
        { context: android.content.Context ->
            InfoText.createTopBar(infoTitle, showRootViewTipText, null, null, null, needPadding, null, context)
        }
    }
    Column(modifier = modifier) {
        key(infoTitle, showRootViewTipText, needPadding) {
            AndroidView(factory = factory, modifier = Modifier.fillMaxWidth())
        }
        if (showBottomLine) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(colorResource(id = R.color.base_color_eee))
            )
        }
    }
}
