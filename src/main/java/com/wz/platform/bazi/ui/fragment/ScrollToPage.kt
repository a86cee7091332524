/*
 * Suspends until the pager jumps to the given page without animation, so it must be called from a
 * coroutine.
 */
package com.wz.platform.bazi.ui.fragment

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

@OptIn(ExperimentalFoundationApi::class)
suspend fun scrollToPage(pageState: PagerState, index: Int) {
  pageState.scrollToPage(index)
}
