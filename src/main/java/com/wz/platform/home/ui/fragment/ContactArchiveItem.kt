/*
 * Builds the content lambda for one lazy-list row, which has the fragment draw the given archive's
 * header across the row's full width.
 */
package com.wz.platform.home.ui.fragment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.wz.platform.archive.bean.ContactArchive

internal fun ContactArchiveItem(
    fragment: HomeArchiveDetailFragment,
    archive: ContactArchive
): @Composable LazyItemScope.() -> Unit = {
    fragment.renderArchiveHeader(Modifier.fillMaxWidth(), archive)
}
