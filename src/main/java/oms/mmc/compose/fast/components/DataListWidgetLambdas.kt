/*
 * Two stored composable lambdas with a RefreshLayoutState receiver each pass that receiver on to a
 * content function.
 */
package oms.mmc.compose.fast.components

import androidx.compose.runtime.Composable
import com.lt.compose_views.refresh_layout.RefreshLayoutState
import app.core.loadMoreRefreshContent
import app.core.refreshableContent

private val refreshableLayoutLambda: @Composable RefreshLayoutState.() -> Unit = {
    refreshableContent(refreshableLayout = this)
}

/**
 * Same receiver type as above, but the state goes positionally to loadMoreRefreshContent instead.
 */
private val refreshableLayoutAltLambda: @Composable RefreshLayoutState.() -> Unit = {
    loadMoreRefreshContent(this)
}
