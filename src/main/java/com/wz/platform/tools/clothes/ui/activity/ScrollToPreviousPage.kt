/*
 * Moves the pager back one page with animation, or shows a toast on the first page.
 */
package com.wz.platform.tools.clothes.ui.activity

import androidx.compose.foundation.pager.PagerState
import app.core.ToastUtils
import com.wz.platform.tools.R
import kotlinx.coroutines.CoroutineScope

/** 滚动到前一页 */
internal suspend fun scrollToPreviousPage(scope: CoroutineScope, pagerState: PagerState) {
    // Page 0 has no page before it, so the same no-more-data message is shown.
    if (pagerState.currentPage > 0) {
        val previousPage = pagerState.currentPage - 1
        pagerState.animateScrollToPage(previousPage)
    } else {
        ToastUtils.show(
            scope,
            R.string.wuxing_clothes_no_more_data
        )
    }
}
