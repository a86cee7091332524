/*
 * Draws one lazy-grid cell as a full-width box that the fragment fills with the content for its
 * index.
 */
package oms.mmc.fu.ui.fragment

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class AmuletTypeListViewItem constructor(private val fragment: LfHomeFragment, private val index: Int) :
    (@Composable (LazyGridItemScope) -> Unit) {
    @Composable
    override fun invoke(scope: LazyGridItemScope) {
        Box(modifier = Modifier.fillMaxWidth()) {
            // Passes the BoxScope rather than the grid item scope, so the fragment's content lays
            // out inside this box.
            fragment.invokeAmuletDeskAndFuImageView(this, index)
        }
    }

}
