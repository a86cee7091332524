/*
 * Adapts a span function that takes scope, index and item value into the scope-and-index form that
 * lazy grids call, looking the value up in items.
 */
package com.wz.platform.ziwei.ui.fragment

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

private class LiuYearTitleItemSpan(
    val span: (LazyGridItemSpanScope, Int, Int) -> GridItemSpan,
    val items: List<Int>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(iSpan: LazyGridItemSpanScope, index: Int): GridItemSpan {
        val span1 = span.invoke(iSpan, index, items[index])
        return span1
    }
}
