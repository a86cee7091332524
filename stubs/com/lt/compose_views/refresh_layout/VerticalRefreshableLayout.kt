// Stand-in for the ComposeViews library's pull-to-refresh (com.lt.compose_views.refresh_layout), which no
// Maven repository serves for Android here. Only what the project calls: RefreshLayoutState,
// rememberRefreshLayoutState, RefreshContentStateEnum and VerticalRefreshableLayout. Pulling the content
// down at its top (or up at its bottom) through nested scrolling drags an indicator in; letting go past
// the threshold sets the state to Refreshing, which calls the state's refresh listener; the listener's
// owner ends it with setRefreshState(RefreshContentStateEnum.Stop).
package com.lt.compose_views.refresh_layout

import androidx.compose.animation.core.animate
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

enum class RefreshContentStateEnum { Stop, Dragging, Refreshing }

class RefreshLayoutState(private val onRefreshListener: RefreshLayoutState.() -> Unit) {
    internal var refreshState by mutableStateOf(RefreshContentStateEnum.Stop)
    /** How far (px) the indicator is pulled in. */
    internal var offset by mutableFloatStateOf(0f)

    fun getRefreshContentOffset(): Float = offset

    fun setRefreshState(state: RefreshContentStateEnum) {
        if (refreshState == state) return
        refreshState = state
        if (state == RefreshContentStateEnum.Refreshing) onRefreshListener()
    }
}

@Composable
fun rememberRefreshLayoutState(onRefreshListener: RefreshLayoutState.() -> Unit): RefreshLayoutState =
    remember { RefreshLayoutState(onRefreshListener) }

@Composable
private fun RefreshLayoutState.DefaultRefreshContent() {
    Box(Modifier.fillMaxWidth().height(60.dp), contentAlignment = Alignment.Center) {
        if (refreshState != RefreshContentStateEnum.Stop || offset > 0f)
            CircularProgressIndicator(Modifier.size(24.dp).padding(2.dp), strokeWidth = 2.dp)
    }
}

@Composable
fun VerticalRefreshableLayout(
    refreshLayoutState: RefreshLayoutState,
    loadMoreLayoutState: RefreshLayoutState,
    modifier: Modifier = Modifier,
    topRefreshContent: @Composable RefreshLayoutState.() -> Unit = { DefaultRefreshContent() },
    topUserEnable: Boolean = true,
    bottomRefreshContent: @Composable RefreshLayoutState.() -> Unit = { DefaultRefreshContent() },
    bottomIsLoadFinish: Boolean = false,
    bottomUserEnable: Boolean = true,
    content: @Composable () -> Unit,
) {
    val threshold = with(LocalDensity.current) { 60.dp.toPx() }
    val scope = rememberCoroutineScope()
    val top by rememberUpdatedState(if (topUserEnable) refreshLayoutState else null)
    val bottom by rememberUpdatedState(if (bottomUserEnable && !bottomIsLoadFinish) loadMoreLayoutState else null)
    // Moves a state's offset to where its state puts it: the threshold while refreshing, else 0.
    fun RefreshLayoutState.settle() {
        val target = if (refreshState == RefreshContentStateEnum.Refreshing) threshold else 0f
        scope.launch { animate(offset, target) { v, _ -> offset = v } }
    }
    for (state in listOf(refreshLayoutState, loadMoreLayoutState)) {
        LaunchedEffect(state, state.refreshState) {
            if (state.refreshState != RefreshContentStateEnum.Dragging) state.settle()
        }
    }
    val connection = remember {
        object : NestedScrollConnection {
            // Pull distance shrinks first when the finger goes back.
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                val t = top
                if (t != null && t.offset > 0f && available.y < 0f) {
                    val used = maxOf(available.y, -t.offset); t.offset += used; return Offset(0f, used)
                }
                val b = bottom
                if (b != null && b.offset > 0f && available.y > 0f) {
                    val used = minOf(available.y, b.offset); b.offset -= used; return Offset(0f, used)
                }
                return Offset.Zero
            }

            // What the content could not scroll pulls the indicator in, at half speed.
            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                if (source != NestedScrollSource.UserInput) return Offset.Zero
                val state = when {
                    available.y > 0f -> top
                    available.y < 0f -> bottom
                    else -> null
                } ?: return Offset.Zero
                if (state.refreshState == RefreshContentStateEnum.Stop) state.refreshState = RefreshContentStateEnum.Dragging
                state.offset = minOf(state.offset + kotlin.math.abs(available.y) / 2f, threshold * 2f)
                return Offset(0f, available.y)
            }

            override suspend fun onPreFling(available: Velocity): Velocity {
                for (state in listOfNotNull(top, bottom)) {
                    if (state.refreshState == RefreshContentStateEnum.Dragging)
                        state.setRefreshState(if (state.offset >= threshold) RefreshContentStateEnum.Refreshing else RefreshContentStateEnum.Stop)
                    state.settle()
                }
                return Velocity.Zero
            }
        }
    }
    Box(modifier.clipToBounds().nestedScroll(connection)) {
        val shift = refreshLayoutState.offset - loadMoreLayoutState.offset
        Box(Modifier.offset { IntOffset(0, shift.roundToInt()) }) { content() }
        Box(Modifier.align(Alignment.TopCenter).offset { IntOffset(0, (refreshLayoutState.offset - threshold).roundToInt()) }) {
            refreshLayoutState.topRefreshContent()
        }
        Box(Modifier.align(Alignment.BottomCenter).offset { IntOffset(0, (threshold - loadMoreLayoutState.offset).roundToInt()) }) {
            loadMoreLayoutState.bottomRefreshContent()
        }
    }
}
