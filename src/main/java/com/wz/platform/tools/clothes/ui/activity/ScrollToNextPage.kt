/*
 * Moves the pager forward one page with animation, or shows a no-more-data toast on the last page.
 */
package com.wz.platform.tools.clothes.ui.activity

import androidx.compose.foundation.pager.PagerState
import app.core.ToastUtils
import com.wz.platform.tools.R
import com.wz.platform.tools.clothes.viewmodel.WuXingClothesViewModel
import kotlinx.coroutines.CoroutineScope

/** 滚动到下一页 */
internal suspend fun scrollToNextPage(
    scope: CoroutineScope,
    pagerState: PagerState,
    weekDataList: List<WuXingClothesViewModel.WeekData>
) {
    // With three weeks, pages 0 and 1 move forward; page 2, or an empty list, only shows the
    // toast.
    if (pagerState.currentPage < weekDataList.size - 1) {
        val nextPage = pagerState.currentPage + 1
        pagerState.animateScrollToPage(nextPage)
    } else {
        ToastUtils.show(
            scope,
            R.string.wuxing_clothes_no_more_data
        )
    }
}
