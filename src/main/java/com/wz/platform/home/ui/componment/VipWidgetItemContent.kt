/*
 * Draws one image row of a lazy list, reading the image url from the shared item list by index.
 */
package com.wz.platform.home.ui.componment

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class VipWidgetItemContent(
    private val items: List<Any?>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Throws if the index is out of range or if the item is null or not a String.
        val url = items[index] as String
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            showUrlImage(url)
        }
    }
}
