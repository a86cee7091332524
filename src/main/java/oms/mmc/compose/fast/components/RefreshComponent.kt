/*
 * Wraps a LazyColumn, LazyVerticalGrid or LazyVerticalStaggeredGrid in a pull-to-refresh Box and
 * appends a loading row while more data is being fetched. The three public wrappers differ only in
 * the listType code (0, 1 or 2) and the scope lambda they forward to
 * RefreshAndLoadMoreListViewComponent. That function keeps two flags, isRefreshing and
 * isLoadingMore, and hands each caller callback a lambda that clears its flag. Callers must invoke
 * that lambda when their work ends, or the refresh placeholder or the loading row stays on screen.
 * The status code picks between the list (3) and StatusLayout (any other value).
 */
package oms.mmc.compose.fast.components

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A full-width, centered text row with 10dp above and below, added as the last item while
 * isLoadingMore is true.
 */
@Composable
fun LoadMoreLoadingLayout() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 10.dp, bottom = 10.dp), contentAlignment = Alignment.Center
    ) {
        Text("正在加载...")
    }
}

/**
 * 带下拉刷新、自动加载更多的LazyColumn
 */
@Composable
fun RefreshAndLoadMoreColumnComponent(
    /**
     * 修饰符
     */
    modifier: Modifier = Modifier,

    /**
     * 作用在scope容器上的modifier
     */
    scopeModifier: Modifier = Modifier,

    /**
     * LazyScope
     */
    lazyListScope: LazyListScope.() -> Unit,

    /**
     * 下拉刷新监听
     */
    onRefreshCallback: (() -> Unit) -> Unit,

    /**
     * 加载更多监听
     */
    loadMoreCallBack: ((() -> Unit) -> Unit)? = null,

    /**
     * 状态: 0空闲，1空，2错误，3成功
     */
    status: Int = 0,

    /**
     * 是否需要加载更多
     */
    isNeedLoadMore: Boolean = true
) {
    // Passes listType 0 with only the list scope set, so the grid and staggered arguments stay
    // null and the list branch is used.
    RefreshAndLoadMoreListViewComponent(
        modifier,
        scopeModifier,
        0,
        lazyListScope,
        null,
        null,
        null,
        null,
        onRefreshCallback,
        loadMoreCallBack,
        status,
        isNeedLoadMore
    )
}

/**
 * 带下拉刷新、自动加载更多的LazyGrid
 */
@Composable
fun RefreshAndLoadMoreGridComponent(
    /**
     * 修饰符
     */
    modifier: Modifier = Modifier,

    /**
     * 作用在scope容器上的modifier
     */
    scopeModifier: Modifier = Modifier,

    /**
     * LazyGridScope
     */
    lazyGridScope: LazyGridScope.() -> Unit,

    /**
     * LazyGridCell
     */
    gridCells: GridCells? = null,

    /**
     * 下拉刷新监听
     */
    onRefreshCallback: (() -> Unit) -> Unit,

    /**
     * 加载更多监听
     */
    loadMoreCallBack: ((() -> Unit) -> Unit)? = null,

    /**
     * 状态: 0空闲，1空，2错误，3成功
     */
    status: Int = 0,

    /**
     * 是否需要加载更多
     */
    isNeedLoadMore: Boolean = true
) {
    // Passes listType 1; a null gridCells later falls back to GridCells.Fixed(2).
    RefreshAndLoadMoreListViewComponent(
        modifier,
        scopeModifier,
        1,
        null,
        lazyGridScope,
        null,
        gridCells,
        null,
        onRefreshCallback,
        loadMoreCallBack,
        status,
        isNeedLoadMore
    )
}

/**
 * 带下拉刷新、自动加载更多的StaggeredGrid
 */
@Composable
fun RefreshAndLoadMoreStaggeredGridComponent(
    /**
     * 修饰符
     */
    modifier: Modifier = Modifier,

    /**
     * 作用在scope容器上的modifier
     */
    scopeModifier: Modifier = Modifier,

    /**
     * LazyStaggeredGridScope
     */
    lazyStaggeredGridScope: LazyStaggeredGridScope.() -> Unit,

    /**
     * StaggeredGridCells
     */
    staggeredGridCells: StaggeredGridCells? = null,

    /**
     * 下拉刷新监听
     */
    onRefreshCallback: (() -> Unit) -> Unit,

    /**
     * 加载更多监听
     */
    loadMoreCallBack: (() -> Unit) -> Unit,

    /**
     * 状态: 0空闲，1空，2错误，3成功
     */
    status: Int = 0,

    /**
     * 是否需要加载更多
     */
    isNeedLoadMore: Boolean = true
) {
    // Passes listType 2; unlike the other wrappers, loadMoreCallBack is not nullable here, so
    // load-more always has a callback to run.
    RefreshAndLoadMoreListViewComponent(
        modifier,
        scopeModifier,
        2,
        null,
        null,
        lazyStaggeredGridScope,
        null,
        staggeredGridCells,
        onRefreshCallback,
        loadMoreCallBack,
        status,
        isNeedLoadMore
    )
}

/**
 * 带下拉刷新、自动加载更多的列表布局
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RefreshAndLoadMoreListViewComponent(
    /**
     * 修饰符
     */
    modifier: Modifier = Modifier,

    /**
     * 作用在scope容器上的modifier
     */
    scopeModifier: Modifier = Modifier,

    /**
     * List布局类型：0 LazyColumn，1 LazyVerticalGrid，2 LazyVerticalStaggeredGrid
     */
    listType: Int,

    /**
     * LazyScope
     */
    lazyListScope: (LazyListScope.() -> Unit)? = null,

    /**
     * LazyGridScope
     */
    lazyGridScope: (LazyGridScope.() -> Unit)? = null,

    /**
     * LazyStaggeredGridScope
     */
    lazyStaggeredGridScope: (LazyStaggeredGridScope.() -> Unit)? = null,

    /**
     * LazyGridCell
     */
    gridCells: GridCells? = null,

    /**
     * StaggeredGridCells
     */
    staggeredGridCells: StaggeredGridCells? = null,

    /**
     * 下拉刷新监听
     */
    onRefreshCallback: (() -> Unit) -> Unit,

    /**
     * 加载更多监听
     */
    loadMoreCallBack: ((() -> Unit) -> Unit)? = null,

    /**
     * 状态: 0空闲，1空，2错误，3成功
     */
    status: Int = 0,

    /**
     * 是否需要加载更多
     */
    isNeedLoadMore: Boolean = true
) {
    /**
     * 是否正在下拉刷新
     */
    var isRefreshing by remember { mutableStateOf(false) }

    /**
     * 是否正在加载更多（默认false）
     */
    var isLoadingMore by remember { mutableStateOf(false) }

    /**
     * 下拉刷新监听
     */
    val onRefresh = {
        isRefreshing = true

        onRefreshCallback.invoke {
            // This lambda is the only place isRefreshing becomes false; if onRefreshCallback never
            // calls it, the list stays replaced by StatusLayout with status 0.
            isRefreshing = false
        }
    }

    /**
     * 构建下拉刷新监听
     */
    val pullRefreshState = rememberPullRefreshState(
        isRefreshing,
        onRefresh
    )

    /**
     * scrollState 用于监听列表滚动状态
     */
    val scrollState: ScrollableState? = when (listType) {
        // The state type matches listType, so the casts in the list branches below hold: 0 gives
        // LazyListState, 1 LazyGridState, 2 LazyStaggeredGridState.
        0 -> {
            rememberLazyListState()
        }
        1 -> {
            rememberLazyGridState()
        }
        2 -> {
            rememberLazyStaggeredGridState()
        }
        else -> {
            // Any other listType, for example 5, gives null, which turns off load-more and leaves
            // the status-3 branch with nothing to draw.
            null
        }
    }

    // 配置加载更多
    if (isNeedLoadMore && scrollState != null) {
        // isLoadingMore is set before the callback runs, so the loading row shows at once; it is
        // cleared only when the callback calls the lambda it receives. With a null
        // loadMoreCallBack the flag stays false.
        val loadMoreCallBackFunction: () -> Unit = {
            isLoadingMore = loadMoreCallBack != null

            // 回调加载更多监听
            loadMoreCallBack?.invoke {
                // Clears the flag so the loading row is dropped on the next recomposition.
                isLoadingMore = false
            }
        }

        // OnBottomReached is given the same state object that the chosen list scrolls with, so
        // load-more reacts to that list's scrolling.
        scrollState.OnBottomReached(loadMore = loadMoreCallBackFunction)
    }

    // 列表组件，负责覆盖上层下拉刷新
    Box(
        modifier = Modifier
            .pullRefresh(pullRefreshState)
            .then(modifier),
        contentAlignment = Alignment.TopStart
    ) {
        // While refreshing, the whole list is swapped for StatusLayout; the scroll state is
        // remembered above this Box, so the same state object is reused when the list comes back.
        if (!isRefreshing) {
            // Only status 3 shows the list; 0, 1, 2 or any other value goes to StatusLayout.
            when (status) {
                3 -> {
                    when (listType) {
                        0 -> {
                            // The caller's scopeModifier goes on the list itself, while modifier
                            // goes on the outer Box.
                            LazyColumn(
                                modifier = Modifier
                                    .then(scopeModifier),
                                state = scrollState as LazyListState
                            ) {
                                // Caller items are emitted first, so the loading row below always
                                // lands after them.
                                lazyListScope?.invoke(this)

                                // Read inside the content lambda, so flipping isLoadingMore adds
                                // or removes the trailing item.
                                if (isLoadingMore) {
                                    item {
                                        // 加载更多布局
                                        LoadMoreLoadingLayout()
                                    }
                                }
                            }
                        }
                        1 -> {
                            // With gridCells null the grid uses two fixed columns.
                            LazyVerticalGrid(
                                columns = gridCells ?: GridCells.Fixed(2),
                                modifier = Modifier.then(scopeModifier),
                                state = scrollState as LazyGridState
                            ) {
                                lazyGridScope?.invoke(this)

                                if (isLoadingMore) {
                                    // No span is given, so in the grid the loading row fills a
                                    // single cell rather than a whole line.
                                    item {
                                        // 加载更多布局
                                        LoadMoreLoadingLayout()
                                    }
                                }
                            }
                        }
                        // This branch passes scrollState to the staggered grid, so the state
                        // watched by onBottomReached is the one this grid scrolls with.
                        2 -> {
                            // With staggeredGridCells null the staggered grid uses two fixed
                            // lanes.
                            LazyVerticalStaggeredGrid(
                                columns = staggeredGridCells ?: StaggeredGridCells.Fixed(2),
                                modifier = Modifier.then(scopeModifier),
                                state = scrollState as LazyStaggeredGridState
                            ) {
                                lazyStaggeredGridScope?.invoke(this)

                                if (isLoadingMore) {
                                    // Like the grid case, the loading row takes one lane because
                                    // no span is set.
                                    item {
                                        // 加载更多布局
                                        LoadMoreLoadingLayout()
                                    }
                                }
                            }
                        }
                    }
                }
                else -> {
                    // The retry lambda runs the same onRefresh as a pull, so it sets isRefreshing
                    // and routes through onRefreshCallback.
                    StatusLayout(
                        Modifier,
                        status = status
                    ) {
                        onRefresh.invoke()
                    }
                }
            }
        } else {
            // Status 0 is passed regardless of the caller's status while a refresh is in progress.
            StatusLayout(Modifier, status = 0)
        }

        // The indicator is composed only while the pull state reports progress above zero, drawn
        // over the content at the top center because it is the last child of the Box.
        if (pullRefreshState.progress > 0) {
            // 下拉刷新指示器
            PullRefreshIndicator(
                isRefreshing,
                pullRefreshState,
                Modifier.align(Alignment.TopCenter)
            )
        }
    }
}
