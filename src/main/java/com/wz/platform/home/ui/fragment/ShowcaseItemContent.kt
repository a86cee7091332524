/*
 * Renders the showcase row. invoke uses `with` to bring the fragment in as a receiver, which lets
 * its TopToolsView extension on SequenceShowcaseScope be called on the stored scope. The call
 * passes a full-width modifier and the stored SequenceShowcaseState.
 */
package com.wz.platform.home.ui.fragment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.core.SequenceShowcaseState
import com.wz.showcaseview.compose.sequence.SequenceShowcaseScope

class ShowcaseItemContent(
    private val fragment:HomePaidToolsFragment,
    private val scope:SequenceShowcaseScope,
    private val state:SequenceShowcaseState
)
{
    @Composable
    fun invoke(item: LazyItemScope)
    {
        with(fragment) { scope.TopToolsView(Modifier
            .fillMaxWidth(),
            state
            ) }
    }

}
