/*
 * Holds one shared lambda that any lazy list item can reuse to draw the 15 dp placeholder.
 */
package app.core

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object LazyItemSingletons {
    val lazyItemContent: @Composable LazyItemScope.() -> Unit =
        { LazyItemPlaceholder.drawPlaceholder(this) }
}
