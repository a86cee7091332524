/*
 * Adapts a span function taking scope, index and item into the scope-and-index form a lazy grid
 * uses, fetching each item from items.
 */
package oms.mmc.fu.ui.fragment

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import oms.mmc.fu.bean.AmuletListSingleBean

internal class AmuletTypeListViewSpan constructor(
    private val span: LazyGridItemSpanScope.(Int, Any) -> GridItemSpan,
    private val items: List<AmuletListSingleBean>
) :
    ((LazyGridItemSpanScope, Int) -> GridItemSpan) {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int): GridItemSpan {
        // An index outside items throws here.
        return span.invoke(scope, index, items[index])
    }

}
