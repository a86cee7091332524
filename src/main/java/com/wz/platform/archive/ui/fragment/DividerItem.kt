/*
 * Renders the header row as a list item by delegating to the fragment, spanning the full width
 * with 10 dp of space above it.
 */
package com.wz.platform.archive.ui.fragment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class DividerItem(
    private val fragment: HePanArchiveInputFragment
) {
    @Composable
    fun renderDivider(receiver: LazyItemScope) {
        fragment.renderHeaderRow(
            Modifier
                .fillMaxWidth()
                .padding(top = 10.dp)
        )
    }
}
