/*
 * Draws an empty Box that fills the available width and is 15 dp tall, giving a lazy list item a
 * blank slot of fixed height.
 */
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object LazyItemPlaceholder {
    @Composable
    fun drawPlaceholder(scope: LazyItemScope) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(15.dp)
        )
    }
}
