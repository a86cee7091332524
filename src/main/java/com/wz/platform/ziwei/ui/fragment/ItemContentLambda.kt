/*
 * Renders one lazy-list row by casting its item and handing it to the fragment's card renderer.
 */
package com.wz.platform.ziwei.ui.fragment

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.wz.platform.ziwei.bean.ZiWeiLiuYueYunChengBean

/**
 * 列表项内容：渲染每个月的运势卡片，第一项单独标记
 */
class ItemContentLambda(
    private val items: List<Any>,
    private val fragment: ZiWeiFortuneMonthFragment,
    private val itInlined: List<ZiWeiLiuYueYunChengBean>,
    private val isCanShowContent: Boolean
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // This throws ClassCastException if the item is not a GoogViewBean.
        val fortune = items[index] as ZiWeiLiuYueYunChengBean.GoogViewBean
        // itInlined must be non-empty, because every card receives its first element, and only
        // index 0 is flagged as first.
        fragment.renderFortuneMonthCardFor(fortune, itInlined[0], index == 0, isCanShowContent)
    }
}
