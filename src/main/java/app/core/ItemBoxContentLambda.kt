/*
 * Supplies an empty, full-width box 79 dp tall as lazy-list item content, usable only inside a
 * LazyItemScope.
 */
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ItemBoxContentLambda {

    @Composable
    fun LazyItemScope.Item() {
        Box(modifier = Modifier.fillMaxWidth()
            .height(79.dp)
        )
    }
}
