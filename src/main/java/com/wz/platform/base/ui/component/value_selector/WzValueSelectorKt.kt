/*
 * Draws a vertical wheel picker: a fixed-height box showing 2 × cacheSize + 1 rows of text, with
 * the center row styled as selected and the other rows sized and colored by their distance from
 * it. ValueSelector writes the starting list state and settings into the shared RememberedHolder.
 * It then watches isScrollInProgress, and once a scroll ends between rows it waits for the
 * position to settle and animates to the nearest whole row. The centered index is worked out from
 * the first visible item and its offset, then passed through buildItems to each ValueText. Rows
 * come either from the values padded with cacheSize spacers at each end or, when looping, from the
 * values repeated 10000 times.
 */
package com.wz.platform.base.ui.component.value_selector

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.material.Text
import kotlinx.coroutines.delay
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.core.RememberedHolder
import common.VerticalSpacer
import kotlin.math.abs
import kotlin.math.round

private val smallFontSize = 14.sp

private val mediumFontSize = 16.sp

private val largeFontSize = 18.sp

private val primaryColor = Color(0xFF333333)

private val secondaryColor = Color(0xFF0D8AFF)

/**
 * Default row height, used when itemHeightParam is not given.
 */
private val itemHeight: Dp = 41.dp

// First visible item index, moved on by one once the scroll offset passes half an item.
private fun currentCenterIndex(state: RememberedHolder, itemHeightInPx: Float): Int = state.listState.run {
    // Example: an offset of 60 px with 100 px rows rounds 0.6 to 1, so a first visible index of 7
    // reports 8.
    round(firstVisibleItemScrollOffset.div(itemHeightInPx)).toInt().plus(firstVisibleItemIndex)
}

/**
 * from index to Any
 */
private val indexKey: (index: Int) -> Any = { it }

/**
 * from value to Any
 */
private val identityKey: (index: Int, value: String) -> Any = { _, v -> v }

@ExperimentalFoundationApi
@Composable
fun ValueSelector(
    values: SnapshotStateList<String>,
    state: RememberedHolder,
    modifier: Modifier = Modifier,
    initialIndex: Int = 0,
    loop: Boolean = false,
    cacheSize: Int = 2,
    itemHeightParam: Dp = itemHeight,
    textSizes: SnapshotStateList<TextUnit> = remember {
        mutableStateListOf(mediumFontSize, smallFontSize)
    },
    selectedSize: TextUnit = largeFontSize,
    textColors: SnapshotStateList<Color> = remember {
        mutableStateListOf(primaryColor, primaryColor)
    },
    selectedColor: Color = secondaryColor,
) {
    // Runs on first composition and whenever one of these keys changes. It replaces
    // state.listState, which also restarts the LaunchedEffect keyed on it below.
    remember(values, state, initialIndex, loop, cacheSize, textSizes, textColors) {
        var firstIndex = if (state.savedIndex != null) state.currentIndex else initialIndex
        // Example: with 12 values, cacheSize 2 and firstIndex 3, the first visible item is 60000 +
        // 3 - 2 = 60001. Item 60003 is labelled 60001 by ValueText and shows values[60003 % 12] =
        // values[3], so value 3 sits in the center row.
        if (loop) {
            // Start in the middle of the repeated list so it can be scrolled both ways.
            firstIndex = values.size.times(10000).div(2) + firstIndex - cacheSize
        }
        state.listState = LazyListState(firstIndex)
        state.cacheSize = cacheSize
        state.valueCount = values.size
        state.loop = loop

        // The check runs after the holder is written, so a size mismatch throws
        // IllegalStateException during composition.
        check(textSizes.size == cacheSize && textColors.size == cacheSize) {
            "Size of [textSizes] and [textColors] must equals [cacheSize]"
        }
    }
    val density = LocalDensity.current
    // Snapping measures with the row height itemHeightParam, so it lines up with the rows.
    val itemHeightInPx = remember(density, itemHeightParam) { with(density) { itemHeightParam.toPx() } }
    val coroutineScope = rememberCoroutineScope()
    // Restarts whenever the holder gets a new LazyListState, which drops any earlier snap
    // tracking.
    LaunchedEffect(state.listState) {
        // Set while a scroll runs, so only a change from true to false starts a snap, not the
        // first false emission.
        var wasScrolling = false
        var job: Job? = null
        snapshotFlow { state.listState.isScrollInProgress }.collect {
            if (it) {
                wasScrolling = true
            } else {
                if (wasScrolling) {
                    // A new stop cancels any snap that is still waiting or animating.
                    job?.cancel()
                    // A zero offset means the list already rests on a row boundary, so no snap is
                    // launched.
                    if (state.listState.firstVisibleItemScrollOffset != 0) {
                        // Once the list has stopped moving, snap to the nearest item.
                        job = coroutineScope.launch {
                            var firstIndex = state.listState.firstVisibleItemIndex
                            var scrollOffset = state.listState.firstVisibleItemScrollOffset
                            // Polls every 50 ms until two reads match, so the snap starts only
                            // after any leftover movement has ended.
                            delay(50)
                            while (firstIndex != state.listState.firstVisibleItemIndex || scrollOffset != state.listState.firstVisibleItemScrollOffset) {
                                firstIndex = state.listState.firstVisibleItemIndex
                                scrollOffset = state.listState.firstVisibleItemScrollOffset
                                delay(50)
                            }
                            // Example: with 100 px rows and an offset of 60, 60 > 50, so
                            // isPositive is true and compareTo(false) gives 1, which snaps forward
                            // one item. An offset of 40 gives 0 and snaps back to the current
                            // first item.
                            val isPositive = state.listState.firstVisibleItemScrollOffset % itemHeightInPx > itemHeightInPx / 2
                            state.listState.animateScrollToItem(state.listState.firstVisibleItemIndex + isPositive.compareTo(false), 0)
                            job = null
                        }
                    }
                }
                wasScrolling = false
            }
        }
    }

    val listState: LazyListState = state.listState

    // Holds initialIndex until the flow first emits. It is remembered only on these three keys, so
    // it keeps the itemHeightInPx it first captured.
    val currentSelectIndex = remember(values.size, cacheSize, loop) {
        snapshotFlow { currentCenterIndex(state, itemHeightInPx) }
    }.collectAsState(initialIndex)
    // Fits 2 × cacheSize + 1 rows, for example 5 rows of 41 dp = 205 dp with the defaults, so the
    // middle row is the selected one.
    Box(
        modifier = modifier
            .height(itemHeightParam * cacheSize * 2 + itemHeightParam)
            .fillMaxWidth(),
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
        ) {
            buildItems(
                values,
                textSizes,
                loop,
                textColors,
                itemHeightParam,
                cacheSize,
                selectedSize,
                selectedColor,
                currentSelectIndex,
            )
        }
    }
}

/**
 * In both modes the item at list index cacheSize + i is labelled i, so it matches
 * currentCenterIndex when i is the first visible index.
 */
@ExperimentalFoundationApi
private fun LazyListScope.buildItems(
    values: SnapshotStateList<String>,
    textSizes: SnapshotStateList<TextUnit>,
    loop: Boolean,
    textColors: SnapshotStateList<Color>,
    itemHeightDp: Dp,
    cacheSize: Int,
    selectedSize: TextUnit,
    selectedColor: Color,
    currentSelectIndex: State<Int>,
) {
    // Style for items farther away than the configured lists cover.
    val fallback = textSizes.last() to textColors.last()
    if (loop) {
        val size = values.size
        // An empty values list gives a count of 0, so no items are built. Keys are list indices,
        // which stay unique even though the values repeat.
        items(
            count = size * 10000,
            key = indexKey,
        ) { index ->
            val v = values[index % size]
            ValueText(index - cacheSize, v, currentSelectIndex.value, itemHeightDp, textSizes, selectedSize, textColors, selectedColor, fallback)
        }
    } else {
        // The cacheSize blank rows before and after the values let the first and last values reach
        // the center row.
        repeat(cacheSize) {
            item {
                VerticalSpacer(itemHeightDp)
            }
        }
        itemsIndexed(values, key = identityKey) { index, value ->
            ValueText(index, value, currentSelectIndex.value, itemHeightDp, textSizes, selectedSize, textColors, selectedColor, fallback)
        }
        repeat(cacheSize) {
            item {
                VerticalSpacer(itemHeightDp)
            }
        }
    }
}

/**
 * Draws one fixed-height row with centered text. The selected row uses selectedSize and
 * selectedColor.
 */
@Composable
private fun ValueText(
    index: Int,
    value: String,
    selectedIndex: Int,
    itemHeightDp: Dp,
    sizes: List<TextUnit>,
    selectedSize: TextUnit,
    colors: List<Color>,
    selectedColor: Color,
    fallback: Pair<TextUnit, Color>,
) {
    val size: TextUnit
    val color: Color
    if (selectedIndex != index) {
        // Example: with selected index 10, row 11 gives dis 0 and uses sizes[0]. Row 13 gives dis
        // 2, which is past a two-entry list, so the fallback last entries are used.
        val dis = abs(selectedIndex - index) - 1
        size = sizes.getOrNull(dis) ?: fallback.first
        color = colors.getOrNull(dis) ?: fallback.second
    } else {
        size = selectedSize
        color = selectedColor
    }
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(itemHeightDp),
    ) { Text(text = value, modifier = Modifier.align(Alignment.Center), color = color, fontSize = size) }
}
