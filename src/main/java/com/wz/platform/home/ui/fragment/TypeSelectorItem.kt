/*
 * Builds the content lambda for the row that holds the type selector, with a 15dp gap above it.
 * The selector's callback writes the chosen index into the shared state, and the content, footer
 * and tabs rows read that value.
 */
package com.wz.platform.home.ui.fragment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Writing state.intValue makes every row that read it recompose with the new index.
 */
internal fun TypeSelectorItem(
    fragment: HomeArchiveDetailFragment,
    state: MutableIntState
): @Composable LazyItemScope.() -> Unit = {
    fragment.renderTypeSelector(
        Modifier.fillMaxWidth().padding(top = 15.dp),
        state.intValue,
        // Remembered so the same callback instance is reused across recompositions
        remember {
            { selectedIndex: Int ->
                state.intValue = selectedIndex
            }
        }
    )
}
