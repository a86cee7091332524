/*
 * Renders the archive-management heading as a settings row that spans the full width, with 15 dp
 * of horizontal and 5 dp of vertical padding, and takes its text from a string resource.
 */
package app.core

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.wz.platform.home.R

object ArchiveTitleItemContent {
    @Composable
    fun RenderArchiveTitle(scope: LazyItemScope) {
        val composerBeforeWidth = Modifier.fillMaxWidth()
        // The padding comes after fillMaxWidth in the modifier chain, so the spacing falls inside
        // the full-width bounds rather than shrinking the row.
        SettingsItem(
            composerBeforeWidth.padding(
                start = 15.dp,
                top = 5.dp,
                end = 15.dp,
                bottom = 5.dp
            ),
            stringResource(R.string.home_tools_archive_manage_title)
        )
    }
}
