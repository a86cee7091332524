/*
 * Draws the list's first item by delegating to the fragment's content section, stretched to the
 * full width of the list.
 */
package com.wz.platform.archive.ui.fragment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * First list item, drawn at full width.
 */
private class ArchiveListTopItem(
    private val fragment: HePanArchiveInputFragment
) {
    @Composable
    fun renderTopItem(receiver: LazyItemScope) {
        fragment.renderContentSection(Modifier.fillMaxWidth())
    }
}
