/*
 * Adapts a span function that takes an index and its element to the (scope, index) form a lazy
 * grid calls. It does this by looking up items[it] and forwarding the LazyGridItemSpanScope.
 */
package com.wz.platform.home.ui.fragment

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * 根据下标和对应元素计算网格项的跨度。
 */
class TopToolsItemsSpanLambda(
    private val span: LazyGridItemSpanScope.(Int, Any) -> GridItemSpan,
    private val items: MutableList<Any>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan
{
    // The scope becomes the receiver of span, so span can read the grid's line sizes, such as
    // maxLineSpan, when it chooses a GridItemSpan.
    override fun invoke(gridItemSpanScope: LazyGridItemSpanScope, it: Int): GridItemSpan
    {
        return span.invoke(gridItemSpanScope, it, items[it])
    }


}
