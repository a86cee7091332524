/*
 * Builds the content lambda for a lazy-list row that draws the fragment's fortune section for the
 * type index held in the shared state.
 */
package com.wz.platform.home.ui.fragment

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier

internal fun TypeTabsItem(
    fragment: HomeArchiveDetailFragment,
    state: MutableIntState
): @Composable LazyItemScope.() -> Unit = {
    fragment.renderFortuneSection(Modifier.fillMaxWidth(), state.intValue)
}
