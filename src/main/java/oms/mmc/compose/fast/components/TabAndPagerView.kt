package oms.mmc.compose.fast.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import oms.mmc.compose.fast.bean.SingleTabInfo

/**
 * A title row over a pager with one page per tab. Each page lists its tab's tabDataList with
 * itemContent; the tab's fetch callback runs the first time the page is shown, and its load-more
 * callback asks for the next page once the last item is reached.
 */
@Composable
fun <T> TabAndPagerView(
    modifier: Modifier = Modifier,
    pageList: List<SingleTabInfo<T>>,
    pageTitleHeight: Dp = 44.dp,
    pageTitleScrollable: Boolean = false,
    pageTitlePadding: Dp = 10.dp,
    selectedTitleSize: TextUnit = TextUnit.Unspecified,
    unselectedTitleSize: TextUnit = TextUnit.Unspecified,
    unselectedTitleColor: Color = Color.Gray,
    selectedTitleColor: Color = Color.Black,
    indicatorHeight: Dp = 2.dp,
    indicatorColor: Color = Color.Black,
    indicatorWidth: Dp = 15.dp,
    showTitleDivider: Boolean = true,
    pageUserScrollEnabled: Boolean = true,
    onSelectedChange: (SingleTabInfo<T>) -> Unit = {},
    itemContent: @Composable (T) -> Unit,
    itemModifier: Modifier = Modifier,
) {
    val initialPage = pageList.indexOfFirst { it.isSelected }.coerceAtLeast(0)
    val pagerState = rememberPagerState(initialPage = initialPage, pageCount = { pageList.size })
    val scope = rememberCoroutineScope()
    LaunchedEffect(pagerState.currentPage, pageList) {
        if (pageList.isEmpty()) return@LaunchedEffect
        val current = pageList[pagerState.currentPage]
        pageList.forEach { it.isSelected = it === current }
        onSelectedChange(current)
    }
    Column(modifier = modifier) {
        val rowModifier = Modifier
            .fillMaxWidth()
            .height(pageTitleHeight)
            .let { if (pageTitleScrollable) it.horizontalScroll(rememberScrollState()) else it }
        Row(modifier = rowModifier) {
            pageList.forEachIndexed { index, tab ->
                val selected = index == pagerState.currentPage
                val titleModifier = Modifier
                    .fillMaxHeight()
                    .clickable { scope.launch { pagerState.animateScrollToPage(index) } }
                    .padding(horizontal = pageTitlePadding)
                Box(
                    modifier = if (pageTitleScrollable) titleModifier else titleModifier.weight(1f),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = tab.tabTitle,
                        color = if (selected) selectedTitleColor else unselectedTitleColor,
                        fontSize = if (selected) selectedTitleSize else unselectedTitleSize,
                    )
                    if (selected) {
                        Box(
                            modifier = Modifier
                                .align(Alignment.BottomCenter)
                                .width(indicatorWidth)
                                .height(indicatorHeight)
                                .background(indicatorColor)
                        )
                    }
                }
            }
        }
        if (showTitleDivider) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(0.5.dp)
                    .background(Color(0xFFEEEEEE))
            )
        }
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            userScrollEnabled = pageUserScrollEnabled,
        ) { page ->
            TabPage(pageList[page], itemContent, itemModifier)
        }
    }
}

@Composable
private fun <T> TabPage(tab: SingleTabInfo<T>, itemContent: @Composable (T) -> Unit, itemModifier: Modifier) {
    LaunchedEffect(tab) {
        if (!tab.isInitData) {
            tab.tabDataListFetchCallback?.invoke { tab.isInitData = true }
        }
    }
    val list = tab.tabDataList?.observeAsState()?.value ?: emptyList()
    LazyColumn(modifier = Modifier.fillMaxSize()) {
        items(list.size) { index ->
            Box(modifier = itemModifier) { itemContent(list[index]) }
            if (index == list.lastIndex) {
                LaunchedEffect(list.size) {
                    // The next page is asked for once per list length; a successful load moves the
                    // cached page on.
                    tab.tabDataListLoadMoreCallback?.invoke(tab.lastCachedPageIndex + 1) { success ->
                        if (success) tab.lastCachedPageIndex++
                    }
                }
            }
        }
    }
}
