/*
 * Renders the header row by calling the fragment's showTools with a full-width modifier that has
 * 30dp of top padding. All of the header's content comes from the fragment.
 */
package com.wz.platform.home.ui.fragment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class HeaderContent(
    private val fragment:HomePaidToolsFragment
)
{
    @Composable
    fun invoke(item: LazyItemScope)
    {
        fragment.showTools(Modifier
            .fillMaxWidth()
            .padding(top = 30.dp))
    }

}
