/*
 * Turns a span function that takes index and item into the grid's form, which takes scope and
 * index. It looks up the item in items by that index.
 */
package com.wz.platform.tools.shengxiaoyunshi.ui

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

internal class ItemsIndexedSpanLambda(
    private val span: LazyGridItemSpanScope.(index: Int, item: Any) -> GridItemSpan,
    private val items: List<Any>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override operator fun invoke(
        scope: LazyGridItemSpanScope,
        index: Int,
    ) = span(scope, index, items[index])
}
