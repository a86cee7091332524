/*
 * Emits one Tab for each title resource from QiMingNameAnalysisActivity.tabTitles(). The selection
 * state and the bold font both follow pagerState.currentPage. A click launches an animated scroll
 * in the given scope, and the tabs re-render from the new current page.
 */
package com.weldano.platform.name.ui.activity

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TabRowContent(
    private val pagerState: PagerState,
    private val scope: CoroutineScope
) {

    /**
     * These parameters shadow the properties of the same name, and the only caller passes those
     * properties.
     */
    private fun scrollToPage(
        scope: CoroutineScope,
        pagerState: PagerState,
        page: Int
    ) {
        // animateScrollToPage is a suspend function, so it runs in a coroutine from the supplied
        // scope and not directly in the click callback.
        scope.launch {
            pagerState.animateScrollToPage(page)
        }
    }

    @Composable
    operator fun invoke() {
        // The position of each title in the list is used as its page index.
        QiMingNameAnalysisActivity.tabTitles().forEachIndexed { index, tabRes ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = { scrollToPage(scope, pagerState, index) },
                text = {
                    Text(
                        text = stringResource(tabRes),
                        fontSize = 14.sp,
                        fontWeight = if (pagerState.currentPage == index) FontWeight.SemiBold else FontWeight.Normal
                    )
                }
            )
        }
    }
}
