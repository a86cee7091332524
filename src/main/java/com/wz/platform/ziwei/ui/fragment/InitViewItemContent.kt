/*
 * Draws one lazy-list row by handing the row's first entry to the fragment's card-drawing method.
 */
package com.wz.platform.ziwei.ui.fragment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.wz.platform.ziwei.bean.ZiWeiLiuNianXiangPiBean

private class InitViewItemContent(
    val items: List<List<ZiWeiLiuNianXiangPiBean?>>,
    val fragment: ZiWeiFortuneYearFragment,
    val isCanShowContent: Boolean
) {

    @Composable
    fun LazyItemScope.invoke(index: Int) {
        val item = items[index]
        // Each row must hold at least one entry, and a null first entry draws nothing.
        val firstItem = item[0]
        firstItem?.apply {
            fragment.drawLiuNianCardFor(firstItem, isCanShowContent)
        }
    }
}
