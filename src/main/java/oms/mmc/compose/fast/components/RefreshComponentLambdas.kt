/*
 * Three stored composable lambdas, one for each lazy item scope (list, grid and staggered grid),
 * all draw LoadMoreLoadingLayout, so the same loading content fits each receiver type.
 */
package oms.mmc.compose.fast.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composable

private val itemLambda: @Composable LazyItemScope.() -> Unit = {
    LoadMoreLoadingLayout()
}
private val gridItemLambda: @Composable LazyGridItemScope.() -> Unit = {
    LoadMoreLoadingLayout()
}
/**
 * The body matches the two above; only the receiver type differs.
 */
private val staggeredGridItemLambda: @Composable LazyStaggeredGridItemScope.() -> Unit = {
    LoadMoreLoadingLayout()
}
