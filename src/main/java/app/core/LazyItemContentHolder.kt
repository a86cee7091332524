/*
 * Keeps one reusable lazy item lambda that draws ItemBoxContentLambda's fixed-height empty box.
 */
package app.core

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

object LazyItemContentHolder {
    val itemContent: @Composable LazyItemScope.() -> Unit = {
        with(ItemBoxContentLambda) {
            Item()
        }
    }
}
