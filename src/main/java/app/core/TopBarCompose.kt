package app.core

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import oms.mmc.fastlist.view.TopBarView

object TopBarCompose {

    @Composable
    fun TopBar(title: String, modifier: Modifier = Modifier) {
        // Keyed on title, so a new title builds a new factory lambda; AndroidView still creates
        // its view only once, so a later title change is applied in the update block.
        val factory = remember(title) {{ context: Context -> createTopBar(title, context) }}

        AndroidView(
            factory = factory,
            modifier = modifier.fillMaxWidth(),
            update = { view -> view.setTitle(title) }
        )
    }

    /**
     * Status-bar height is requested after the default style is applied.
     */
    private fun createTopBar(title: String, context: Context): TopBarView {
        return TopBarView(context).apply {
            setTitle(title)
            applyDefaultStyle()
            setNeedStatusBarHeight(true)
        }
    }
}
