/*
 * Draws a 3dp Material3 tab indicator in the given color under the tab that matches the pager's
 * current page, for use as a TabRow indicator.
 */
package com.weldano.platform.name.ui.activity

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class TabIndicator(
    private val pagerState: PagerState,
    private val color: Color
) {
    @Composable
    operator fun invoke(tabPositions: List<TabPosition>) {
        with(TabRowDefaults) {
            Indicator(
                Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage]),
                height = 3.dp, color = color
            )
        }
    }
}
